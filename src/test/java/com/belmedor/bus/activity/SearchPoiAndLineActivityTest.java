/*
 * Robolectric tests of search and of a searched place. Typed words query line/search. Lines,
 * stations and places are shown in separate lists, with lines capped and a "more" entry opening
 * the full list. Picking a line logs the word to the server, stores it in the local history and
 * opens the line. A place opens on a map, and "go there" requests transfer plans from the cached
 * location to it.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belmedor.bus.BusBackendRule;
import com.belmedor.bus.R;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.bus.util.SearchPoiAndLineHistory;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Search: lines, stations and places for the typed words; a pick is reported, kept and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchPoiAndLineActivityTest {
    @Rule
    public BusBackendRule server = new BusBackendRule();

    @Test
    public void showsResultsByKindAndOpensAPickedLine() throws Exception {
        // Builds four line results, 601路 to 604路, with keys k601 to k604.
        StringBuilder lines = new StringBuilder("[");
        for (int i = 1; i <= 4; i++) {
            lines.append(i > 1 ? "," : "").append("{\"type\":1,\"key\":\"k60").append(i).append("\",\"lineNo\":\"60").append(i)
                    .append("\",\"name\":\"60").append(i).append("路\"}");
        }
        // Four lines, one station and no places.
        server.waitbus("line/search", "{\"lines\":" + lines + "],\"stations\":[{\"type\":2,\"name\":\"市政府\",\"stationId\":\"201\",\"lat\":27.8,\"lng\":113.1}],\"pois\":[]}");
        // Answers the POST that records a picked search word.
        server.answer("POST/gatewayServer/waitbus/public/line/search-log.json", "{}");
        SearchPoiAndLineActivity activity = Robolectric.buildActivity(SearchPoiAndLineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPoiAndLineActivity.class)).setup().get();

        ((EditText) activity.findViewById(R.id.keyword_view)).setText("60");
        ListView lineList = activity.findViewById(R.id.line_listview);
        BusBackendRule.await(() -> lineList.getAdapter().getCount() > 0);
        assertTrue(server.request("line/search"), server.request("line/search").contains("key=60"));
        // Only three of the four lines are listed, and the "more lines" entry becomes visible.
        assertEquals(3, lineList.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_search_more_line).getVisibility());
        assertEquals(1, ((ListView) activity.findViewById(R.id.site_listview)).getAdapter().getCount());
        // With an empty pois list the place section stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.search_poi_layout).getVisibility());

        // Position 1 is 602路, the second result.
        lineList.performItemClick(lineList, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("602", detail.getStringExtra("lineNo"));
        BusBackendRule.await(() -> server.request("line/search-log") != null);
        // The logged word is the picked line's name, not the typed "60". The same name is first in
        // the local history.
        assertTrue(server.request("line/search-log"), server.request("line/search-log").contains("\"word\":\"602路\""));
        List<PoisBean> history = SearchPoiAndLineHistory.getInstance().readHistory(activity);
        assertEquals("602路", history.get(0).getName());

        // "More" passes all four lines in the data extra, and the one-kind screen lists every one
        // of them under the 线路 title.
        activity.findViewById(R.id.tv_search_more_line).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchOneTypeActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(4, ((List) more.getSerializableExtra("data")).size());
        SearchOneTypeActivity oneKind = Robolectric.buildActivity(SearchOneTypeActivity.class, more).setup().get();
        assertEquals("线路", ((android.widget.TextView) oneKind.findViewById(R.id.tv_search_title_name)).getText().toString());
        assertEquals(4, ((ListView) oneKind.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void aPlaceOpensOnTheMapAndPlansATripThere() throws Exception {
        // No plans are needed here, only that the request is made and the plans screen opens.
        server.waitbus("line/solutions", "{\"suggestWalking\":false,\"solutionItems\":[]}");
        // the last location fix, as the location service keeps it
        com.belmedor.library.util.utils.CacheUtils.get(RuntimeEnvironment.getApplication())
                .put("location_model", "{\"lat\":27.85,\"lng\":113.15,\"poiName\":\"中心广场\"}");
        // Type 3 is a place result, parsed with Gson the way a search answer item would be.
        PoisBean poi = new com.google.gson.Gson().fromJson("{\"type\":3,\"name\":\"神农公园\",\"address\":\"天元区\",\"lat\":27.83,\"lng\":113.12}", PoisBean.class);
        BusPoiDetailActivity activity = Robolectric.buildActivity(BusPoiDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusPoiDetailActivity.class).putExtra("bean", poi)).setup().get();

        assertEquals("天元区", ((android.widget.TextView) activity.findViewById(R.id.tv_poi_address)).getText().toString());
        // One marker, for the place itself.
        assertEquals(1, ((com.amap.api.maps.MapView) activity.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
        activity.findViewById(R.id.tv_go_ther).performClick();
        BusBackendRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The place's latitude is sent as the trip's end, latEnd=27.83.
        assertTrue(server.request("line/solutions"), server.request("line/solutions").contains("latEnd=27.83"));
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferTypeActivity.class.getName(), plans.getComponent().getClassName());
        // The plans screen receives the place as its end, under endStationModel.
        assertEquals("神农公园", ((com.belmedor.base.model.SearchResultModel) plans.getSerializableExtra("endStationModel")).getName());
    }
}
