/*
 * Checks that the home-and-company picker, opened with the home-address type, titles itself for
 * the home address, searches POIs as a keyword is typed and, on a tap, finishes with the place as
 * a JSON string.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Setting the home address for the transfer screen: the pick goes back under the address code. */
public class SelectHomeAndCompanyActivityTest extends NetcarTestSupport {

    @Test
    public void homeAddressGoesBackAsJsonUnderTheAddressCode() throws Exception {
        answerAt("GET", "/gatewayServer/usercenter/public/lines/poi",
                "[{\"name\":\"湘江花园\",\"address\":\"芦淞区\",\"center\":{\"lat\":27.8,\"lng\":113.1}}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectHomeAndCompanyActivity.class);
        // The type extra selects the home variant, which sets the title checked below.
        intent.putExtra("type", Contects.setHomeAddressFlag);
        SelectHomeAndCompanyActivity activity = Robolectric.buildActivity(SelectHomeAndCompanyActivity.class, intent).setup().get();
        assertEquals("设置家庭地址", ((TextView) activity.findViewById(com.belmedor.base.R.id.title_view)).getText().toString());

        ((EditText) activity.findViewById(R.id.keyword_view)).setText("湘江");
        ListView results = activity.findViewById(R.id.search_result_listView);
        // Results arrive after the text change, so the test polls before tapping.
        until(() -> results.getCount() == 1);
        // Unlike SelectAddressActivity, a tap here returns at once with no map step.
        results.performItemClick(null, 0, 0);

        assertTrue(activity.isFinishing());
        // The result code is addressRequestCode, not RESULT_OK.
        assertEquals(Contects.addressRequestCode, shadowOf(activity).getResultCode());
        String json = shadowOf(activity).getResultIntent().getStringExtra("model");
        // The extra is a JSON string rather than a serializable, so Gson parses it back to read
        // the name.
        assertEquals("湘江花园", new Gson().fromJson(json, SearchResultModel.class).getName());
    }
}
