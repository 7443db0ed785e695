/*
 * Robolectric tests of two station screens. The first shows every station sharing a name as a map
 * marker and lists the lines at the picked one. Tapping another marker reloads the lines for that
 * station, and a line row opens the line screen. The second, opened with a station id from the
 * line screen, lists that station's lines under a pull-to-refresh list.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.belmedor.bus.BusBackendRule;
import com.belmedor.bus.R;
import com.belmedor.bus.model.StationBean;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Stations: the same-name stations on the map with the lines at the picked one, and the lines at a station. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BusSiteListDetailActivityTest {
    @Rule
    public BusBackendRule server = new BusBackendRule();

    /**
     * Two lines at the station. 603 stops there as label 2 in direction 1 toward 西站. 12 stops as
     * label 7 in direction 0.
     */
    static final String LINES = "[{\"lineNo\":\"603\",\"lineName\":\"603路\",\"labelNo\":2,\"isUpDown\":1,\"endStationName\":\"西站\",\"lineType\":2,\"lineTypeText\":\"3分钟\"},"
            + "{\"lineNo\":\"12\",\"lineName\":\"12路\",\"labelNo\":7,\"isUpDown\":0}]";

    @Test
    public void marksTheStationsAndListsTheLinesOfThePickedOne() throws Exception {
        // Two stations share the name 市政府, with ids 201 and 205.
        server.waitbus("station/name/list", "[{\"id\":\"201\",\"name\":\"市政府\",\"latitude\":27.80,\"longitude\":113.10},"
                + "{\"id\":\"205\",\"name\":\"市政府\",\"latitude\":27.81,\"longitude\":113.11}]");
        server.waitbus("common/lines", LINES);
        // as a station found by search opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusSiteListDetailActivity.class)
                .putExtra("name", "市政府").putExtra("stationid", "205").putExtra("lat", 27.81).putExtra("lng", 113.11);
        BusSiteListDetailActivity activity = Robolectric.buildActivity(BusSiteListDetailActivity.class, intent).setup().get();
        ListView lines = activity.findViewById(R.id.station_line_listview);
        BusBackendRule.await(() -> lines.getAdapter().getCount() == 2);

        // The name may be sent percent-encoded as UTF-8 or as raw text, so either form is
        // accepted.
        assertTrue(server.request("station/name/list").contains("stationName=%E5%B8%82%E6%94%BF%E5%BA%9C")
                || server.request("station/name/list").contains("stationName=市政府"));
        assertTrue(server.request("common/lines"), server.request("common/lines").contains("stationId=205"));
        MapView map = activity.findViewById(R.id.map);
        // One marker for each same-named station.
        assertEquals(2, map.getMap().getMapScreenMarkers().size());
        // The first row reads 开往 followed by 603's endStationName.
        assertEquals("开往西站", ((TextView) lines.getAdapter().getView(0, null, lines).findViewById(R.id.tv_line_to)).getText().toString());

        // another marker picks its station and reloads the lines there
        map.getMap().performMarkerClick(map.getMap().getMapScreenMarkers().get(0));
        assertEquals("201", ((StationBean) map.getMap().getMapScreenMarkers().get(0).getObject()).getId());
        BusBackendRule.await(() -> server.requests().stream().anyMatch(r -> r.contains("stationId=201")));

        // Row 0 is 603, so the line screen gets lineNo 603 and its labelNo 2 at this station.
        lines.performItemClick(lines, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("603", detail.getStringExtra("lineNo"));
        assertEquals(2, detail.getIntExtra("labelNo", 0));
    }

    @Test
    public void listsTheLinesAtTheStationOfTheLineScreen() throws Exception {
        server.waitbus("common/lines", LINES);
        // Started with the stationId extra, as the line screen's station-lines button sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationLineListActivity.class).putExtra("stationId", "102");
        StationLineListActivity activity = Robolectric.buildActivity(StationLineListActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_refresh_listView)).getRefreshableView();
        // The pull-to-refresh list adds header views to the adapter count, so they are subtracted
        // to count the two lines.
        BusBackendRule.await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() == 2);

        assertTrue(server.request("common/lines").contains("stationId=102"));
        assertEquals("同站线路", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        // Header count + 1 is the second data row, 12路, whose intent must carry its direction 0.
        list.performItemClick(list, list.getHeaderViewsCount() + 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("12路", detail.getStringExtra("name"));
        assertEquals(0, detail.getIntExtra("isUpDown", -1));
    }
}
