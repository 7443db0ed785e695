/*
 * Checks the points screen that the charge order opens with a money amount. The cached user holds
 * 500 points, and the config answer gives a factor of 0.01. The screen should show the rule note
 * and the user's points, clamp a larger typed amount to those points, price it by the factor and
 * return the count as its result. The setup must run before the activity is built, because the
 * screen reads the cached user and requests the config while starting.
 */
package com.belmedor.charge.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.ChargeBackend;
import com.belmedor.chargenew.R;
import com.google.gson.Gson;
import com.tmkj.library_application.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The points picker that the order screen opens: the rule, the cap at the user's points, the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CheckJiFenActivityTest {
    @Rule
    public ChargeBackend backend = new ChargeBackend();

    @Before
    public void setUp() throws Exception {
        // The cached integral of 500 is the ceiling that the typed amount is held to.
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\",\"integral\":500}", UserModel.class));
        backend.answer("GET", "usercenter/integral/config", "{\"factor\":0.01,\"note\":\"100积分抵1元\"}");
    }

    @Test
    public void pointsAboveTheUsersAreCappedPricedByTheRuleAndReturned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckJiFenActivity.class).putExtra("money", "15.00");
        CheckJiFenActivity activity = Robolectric.buildActivity(CheckJiFenActivity.class, intent).setup().get();
        TextView note = activity.findViewById(R.id.tv_note);
        // The note is filled asynchronously from the config request, so the test waits for it
        // before reading the other fields.
        ChargeBackend.await(() -> note.getText().toString().equals("积分使用规则：100积分抵1元"));
        assertEquals("500", ((TextView) activity.findViewById(R.id.tv_integral)).getText().toString());

        EditText input = activity.findViewById(R.id.ed_jifen);
        // Typing 800 exceeds the 500 held, so the field is rewritten to 500, and the money field
        // then shows 500 × 0.01 = 5.00.
        input.setText("800");
        assertEquals("500", input.getText().toString());
        assertEquals("5.00", ((TextView) activity.findViewById(R.id.ed_money)).getText().toString());

        activity.findViewById(R.id.btn_sure).performClick();
        // Confirming finishes with RESULT_OK and puts the clamped 500 under the jifennumber extra,
        // not the 800 typed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(500, shadowOf(activity).getResultIntent().getIntExtra("jifennumber", 0));
    }
}
