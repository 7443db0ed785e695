/*
 * Checks both tabs of the coupon screen against the coupon group request. The unused tab must
 * request ticketState=0, list the two served groups and show their summed count on its radio
 * button. Switching to the used tab must send a second request with ticketState=1, and an empty
 * answer must hide the list and show the empty-coupon tip.
 */
package com.belmedor.charge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.charge.ChargeBackend;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The charging coupons that the elder-mode "mine" page opens: unused and used, each a request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChargeCouponActivityTest {
    @Rule
    public ChargeBackend backend = new ChargeBackend();

    @Test
    public void listsUnusedCouponsWithTheirCountThenAsksForUsedOnes() throws Exception {
        backend.answer("GET", "marketing/ticket/user/group", "[{\"ticketTitle\":\"充电满减券\",\"ticketAmount\":500,\"numb\":\"2\"},"
                + "{\"ticketTitle\":\"充电折扣券\",\"ticketAmount\":300,\"numb\":\"3\"}]");
        ChargeCouponActivity activity = Robolectric.buildActivity(ChargeCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChargeCouponActivity.class)).setup().get();
        RadioButton unused = activity.findViewById(R.id.charge_find_activity);
        // Counts are summed across groups: numb 2 plus numb 3 gives a label ending in 5.
        ChargeBackend.await(() -> unused.getText().toString().equals("未使用5"));

        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.coupon_listview)).getRefreshableView();
        // The adapter's count includes header views, so they are taken off to leave the two
        // groups.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertTrue(backend.requests("GET", "marketing/ticket/user/group").get(0).query.contains("ticketState=0"));

        // Nothing used yet: the used tab asks again and shows the empty view.
        backend.answer("GET", "marketing/ticket/user/group", "[]");
        ((RadioButton) activity.findViewById(R.id.charge_find_advisory)).setChecked(true);
        // The answer file is replaced before the switch so this second request gets the empty
        // list. The wait needs both conditions: the request count proves a new request went out,
        // and the GONE list proves its answer was handled.
        ChargeBackend.await(() -> backend.requests("GET", "marketing/ticket/user/group").size() == 2
                && activity.findViewById(R.id.coupon_listview).getVisibility() == View.GONE);
        assertTrue(backend.requests("GET", "marketing/ticket/user/group").get(1).query.contains("ticketState=1"));
        assertEquals(activity.getString(R.string.get_data_null_tips_my_coupon),
                ((TextView) activity.findViewById(com.belmedor.base.R.id.tips_view)).getText().toString());
    }
}
