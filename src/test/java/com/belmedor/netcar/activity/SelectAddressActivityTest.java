/*
 * Drives the address picker from a typed keyword to what it does with the confirmed place, which
 * depends on the flag it was opened with. place builds a serializable point, open starts the
 * activity with a flag and a fixed start, and pick types a keyword, waits for the POI result, taps
 * it and answers the map screen with RESULT_OK. With the home end flag, the picker then asks for
 * lines between start and end. It opens the recommended list when lines come back, or the car pool
 * screen when none do. With the transfer start flag, it returns the place to its caller.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubs.backend.Backend;

/** Picking a place: keyword search, the map check, then lines between the two points. */
public class SelectAddressActivityTest extends NetcarTestSupport {

    /**
     * Builds a SearchResultModel with only a name and a centre, ready to travel as a serializable
     * intent extra.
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

    /**
     * The search endpoint and a one-result answer shared by the three tests; its latitude 27.83 is
     * what the lines query must carry.
     */
    private static final String POI_PATH = "/gatewayServer/usercenter/public/lines/poi";
    private static final String POIS = "[{\"name\":\"神农城\",\"address\":\"天元区\",\"center\":{\"lat\":27.83,\"lng\":113.08}}]";

    private SelectAddressActivity open(String flag) {
        // As the car pool home opens it for the destination, the start being the current place.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity.class);
        intent.putExtra("flag", flag);
        // The start is fixed at the station so the lines query and the car pool intent have a
        // known origin.
        intent.putExtra("start", place("火车站", 27.85, 113.15));
        intent.putExtra("showMap", true);
        return Robolectric.buildActivity(SelectAddressActivity.class, intent).setup().get();
    }

    /**
     * Requires POI_PATH to be stubbed; each test does so before calling this.
     */
    private void pick(SelectAddressActivity activity) throws Exception {
        ((EditText) activity.findViewById(R.id.keyword_view)).setText("神农");
        // The search follows the text change, so the test polls until the one stubbed result is
        // listed.
        until(() -> ((ListView) activity.findViewById(R.id.search_result_listView)).getCount() == 1);
        Backend.Request search = last(POI_PATH);
        // The keyword may travel in the query or the body, so both are searched; the expected text
        // is the UTF-8 percent-encoding of the typed keyword.
        assertTrue(search.query + search.body, (search.query + search.body).contains("keyword=%E7%A5%9E%E5%86%9C"));

        ListView results = activity.findViewById(R.id.search_result_listView);
        results.performItemClick(null, 0, 0);
        // Tapping a result does not pick it at once; it starts the map screen for a result, which
        // the next step answers.
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShowAddressByMapActivity.class.getName(), map.intent.getComponent().getClassName());
        // The map screen confirms the place.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void linesBetweenThePointsOpenTheRecommendedList() throws Exception {
        answerAt("GET", POI_PATH, POIS);
        answer("GET", "/public/carpoolLine", "[{\"id\":\"L1\",\"startStationName\":\"火车站\",\"endStationName\":\"神农城\"}]");

        SelectAddressActivity activity = open(Contects.chooseHomeEndFlag);
        pick(activity);
        Backend.Request lines = await("/public/carpoolLine");

        // The end latitude comes from the picked result's centre, 27.83, not from the start.
        assertTrue(lines.query, lines.query.contains("endLat=27.83"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecommendedLineListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((List<?>) next.getSerializableExtra("list")).size());
        assertEquals("神农城", ((SearchResultModel) next.getSerializableExtra("end")).getName());
        // The picker finishes once it has handed the lines over.
        assertTrue(activity.isFinishing());
        // The confirmed place is kept in the search history.
        assertEquals("神农城", StoreSearchPoiHistory.getInstance().loadHistory(activity).get(0).getName());
    }

    @Test
    public void noLinesOpenStartingACarPool() throws Exception {
        answerAt("GET", POI_PATH, POIS);
        answer("GET", "/public/carpoolLine", "[]");

        SelectAddressActivity activity = open(Contects.chooseHomeEndFlag);
        pick(activity);
        await("/public/carpoolLine");

        // An empty line array leads to starting a car pool instead, carrying the start that open
        // passed in.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarPoolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("火车站", ((SearchResultModel) next.getSerializableExtra("start")).getName());
    }

    @Test
    public void transferStartPickGoesBackToTheCaller() throws Exception {
        answerAt("GET", POI_PATH, POIS);

        SelectAddressActivity activity = open(Contects.chooseTransferStartFlag);
        pick(activity);

        assertTrue(activity.isFinishing());
        // The result code is homeStartRequestCode rather than RESULT_OK, and the place goes back
        // as a serializable under "model".
        assertEquals(Contects.homeStartRequestCode, shadowOf(activity).getResultCode());
        assertEquals("神农城", ((SearchResultModel) shadowOf(activity).getResultIntent().getSerializableExtra("model")).getName());
    }
}
