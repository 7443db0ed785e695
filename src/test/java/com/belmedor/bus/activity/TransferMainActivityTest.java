/*
 * Robolectric tests of transfer planning. Two picker results on the main screen set a start and an
 * end and request line/solutions. With plans, the plan-type screen opens and lists them, and a
 * plan opens its detail with a header and its legs. With suggestWalking set, a map-app chooser
 * dialog appears instead and no screen is started.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.bus.BusBackendRule;
import com.belmedor.bus.R;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Transfer planning: a start and an end give the plans by strategy; a plan opens its legs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TransferMainActivityTest {
    @Rule
    public BusBackendRule server = new BusBackendRule();

    /**
     * One plan: 75 minutes and one transfer. Its guide has a 300 m walk to 中心广场 and a 603路 leg to
     * 西站 over stationCount 5.
     */
    static final String PLANS = "{\"suggestWalking\":false,\"solutionItems\":[{\"cost\":2,\"lineNames\":[\"603路\",\"12路\"],\"needTime\":75,\"waitTime\":5,"
            + "\"stops\":9,\"transferCount\":1,\"walkDistance\":1260,\"guide\":{\"needTime\":\"75\",\"walkDistance\":1260,\"transferCount\":\"1\",\"stopCount\":\"9\","
            + "\"items\":[{\"walk\":true,\"distance\":300,\"walkTime\":\"4\",\"downStationName\":\"中心广场\"},"
            + "{\"walk\":false,\"lineNo\":\"603\",\"lineName\":\"603路\",\"lineEndStationName\":\"西站\",\"upStationName\":\"中心广场\",\"downStationName\":\"西站\",\"stationCount\":5,\"busType\":0,\"stationNames\":[\"中心广场\",\"西站\"]}]}}]}";

    /**
     * Builds a picker result with a name and a center holding the coordinates, as the address
     * picker hands back.
     */
    private static SearchResultModel place(String name, double lat, double lng) {
        SearchResultModel model = new SearchResultModel();
        model.setName(name);
        CenterBean center = new CenterBean();
        center.setLat(lat);
        center.setLng(lng);
        model.setCenter(center);
        return model;
    }

    @Test
    public void plansFromThePickedPlacesAndOpensAPlan() throws Exception {
        server.waitbus("line/solutions", PLANS);
        // An empty line/list answer for any line list the main screen loads.
        server.waitbus("line/list", "[]");
        TransferMainActivity main = Robolectric.buildActivity(TransferMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferMainActivity.class)).setup().get();
        // the address picker hands back the start and then the end
        main.onActivityResult(Contects.homeEndRequestCode, Contects.homeStartRequestCode, new Intent().putExtra("model", place("东站", 27.80, 113.10)));
        main.onActivityResult(Contects.carpoolRequestCode, Contects.homeStartRequestCode, new Intent().putExtra("model", place("西站", 27.90, 113.20)));
        BusBackendRule.await(() -> shadowOf(main).peekNextStartedActivity() != null);

        String query = server.request("line/solutions");
        // 27.80 goes out as 27.8 and 113.20 as 113.2. NO_SUBWAY is the preference used when none
        // is picked.
        assertTrue(query, query.contains("latStart=27.8") && query.contains("lngEnd=113.2") && query.contains("transferPreference=NO_SUBWAY"));
        Intent types = shadowOf(main).getNextStartedActivity();
        assertEquals(TransferTypeActivity.class.getName(), types.getComponent().getClassName());

        TransferTypeActivity plans = Robolectric.buildActivity(TransferTypeActivity.class, types).setup().get();
        assertEquals("东站", ((TextView) plans.findViewById(R.id.start_poi_view)).getText().toString());
        ListView list = plans.findViewById(R.id.transfer_listview);
        BusBackendRule.await(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // needTime 75 is split into hours and minutes: 75 = 60 + 15, giving 1小时15分钟.
        assertEquals("1小时15分钟", ((TextView) row.findViewById(R.id.tv_transfer_need_time)).getText().toString());

        list.performItemClick(row, 0, 0);
        Intent detailIntent = shadowOf(plans).getNextStartedActivity();
        assertEquals(TransferDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class, detailIntent).setup().get();
        ListView legs = detail.findViewById(R.id.transfer_listview);
        // The walk and the bus leg, after one header row, give 3.
        assertEquals(3, legs.getAdapter().getCount()); // the header and two legs
        View bus = legs.getAdapter().getView(2, null, legs);
        // The bus leg's stationCount of 5 is shown as 乘坐4站.
        assertEquals("乘坐4站", ((TextView) bus.findViewById(R.id.tv_station_number)).getText().toString());
        // The summary reuses the guide's needTime of 75, with the 预计 prefix.
        assertEquals("预计1小时15分钟", ((TextView) detail.findViewById(R.id.tv_need_time)).getText().toString());
    }

    @Test
    public void placesTooCloseSuggestWalkingInsteadOfPlans() throws Exception {
        server.waitbus("line/solutions", "{\"suggestWalking\":true,\"solutionItems\":[]}");
        TransferMainActivity main = Robolectric.buildActivity(TransferMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferMainActivity.class)).setup().get();
        main.onActivityResult(Contects.homeEndRequestCode, Contects.homeStartRequestCode, new Intent().putExtra("model", place("东站", 27.80, 113.10)));
        // The end is 0.001 degrees of latitude north of the start, roughly 110 m, and the answer
        // suggests walking.
        main.onActivityResult(Contects.carpoolRequestCode, Contects.homeStartRequestCode, new Intent().putExtra("model", place("东站北门", 27.801, 113.10)));
        // the map-app chooser for a walk opens instead of the plans
        BusBackendRule.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.gaode_btn) != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // With walking suggested, no plans screen is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
