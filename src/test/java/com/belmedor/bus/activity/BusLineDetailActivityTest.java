package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.belmedor.bus.BusBackendRule;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.LineInfoStationListAdapter;
import com.belmedor.bus.model.LineFlightModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.tmkj.library_application.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The real-time line screen: directions, stations, the nearest buses and the station's reminders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BusLineDetailActivityTest {
    @Rule
    public BusBackendRule server = new BusBackendRule();

    static final String LINES = "[{\"isUpDown\":0,\"lineNo\":\"603\",\"firstStation\":\"东站\",\"lastStation\":\"西站\",\"routeName\":\"开往西站\",\"offLineList\":[],"
            + "\"pointPreList\":[{\"pointLat\":27.80,\"pointLng\":113.10},{\"pointLat\":27.90,\"pointLng\":113.20}],"
            + "\"stationList\":[{\"stationId\":101,\"stationName\":\"东站\",\"labelNo\":1,\"lat\":27.80,\"lng\":113.10},"
            + "{\"stationId\":102,\"stationName\":\"中心广场\",\"labelNo\":2,\"lat\":27.85,\"lng\":113.15},"
            + "{\"stationId\":103,\"stationName\":\"西站\",\"labelNo\":3,\"lat\":27.90,\"lng\":113.20}]},"
            + "{\"isUpDown\":1,\"lineNo\":\"603\",\"firstStation\":\"西站\",\"lastStation\":\"东站\",\"routeName\":\"开往东站\",\"offLineList\":[],"
            + "\"stationList\":[{\"stationId\":103,\"stationName\":\"西站\",\"labelNo\":1,\"lat\":27.90,\"lng\":113.20}]}]";

    @Before
    public void setUp() throws Exception {
        // 27.851, 113.149 is about 0.001 degrees from 中心广场 (27.85, 113.15) but about 0.05 from 东站
        // and 西站. That makes label 2 the nearest station.
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        cache.put("default_lat", "27.851");
        cache.put("default_lng", "113.149");
        server.waitbus("line/static/info", LINES);
        // Both the wait reminder and the get-on reminder start off for the station.
        server.waitbus("line/station/info", "{\"waitBusStatus\":false,\"upClockStatus\":false}");
        // One flight, bus 8801 shown by its number, fills the three-bus grid. One bus on station
        // label 1 is drawn on the station strip and on the map.
        server.waitbus("line/runtime/info", "{\"runStatus\":0,\"flightList\":[{\"status\":\"3\",\"statusText\":\"2站\",\"time\":\"5分钟\",\"showType\":\"busNo\",\"busNo\":\"8801\"}],"
                + "\"busList\":[{\"labelNo\":1,\"onStation\":1,\"busNo\":\"8801\"}],\"roadList\":[]}");
    }

    /**
     * Opens the screen as the nearby list does and waits until the runtime request has been made
     * and the header names the nearest station. That header contains 最近 only once the nearest
     * station is known, as in "距 中心广场 最近1辆车".
     */
    private BusLineDetailActivity open() throws Exception {
        // as the nearby list opens it: line, name and the direction of the tapped row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class)
                .putExtra("lineNo", "603").putExtra("name", "603路").putExtra("isUpDown", 0);
        BusLineDetailActivity activity = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
        BusBackendRule.await(() -> server.request("line/runtime/info") != null
                && ((TextView) activity.findViewById(R.id.tv_lest_station)).getText().toString().contains("最近"));
        return activity;
    }

    @Test
    public void showsTheDirectionItsStationsAndTheNearestBusToTheNearestStation() throws Exception {
        BusLineDetailActivity activity = open();

        assertEquals("603路", ((TextView) activity.findViewById(R.id.tv_line_name)).getText().toString());
        assertEquals("东站", ((TextView) activity.findViewById(R.id.tv_line_start_site)).getText().toString());
        assertEquals("开往西站", ((TextView) activity.findViewById(R.id.tv_line_info_time)).getText().toString());
        LineInfoStationListAdapter stations = (LineInfoStationListAdapter) ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.lv_line_info_station)).getAdapter();
        assertEquals(3, stations.getItemCount());
        // the station nearest to the cached location (中心广场, label 2) is picked and polled
        assertEquals("距 中心广场 最近1辆车", ((TextView) activity.findViewById(R.id.tv_lest_station)).getText().toString());
        // The runtime poll asks for label 2, the station chosen from the cached location.
        assertTrue(server.request("line/runtime/info"), server.request("line/runtime/info").contains("labelNo=2"));
        assertEquals("8801", ((LineFlightModel) ((android.widget.GridView) activity.findViewById(R.id.last_three_grid_view)).getAdapter().getItem(0)).getBusNo());
        // the bus at station 1 is drawn on the strip
        assertEquals(1, stations.getStationList().get(0).getOnStationBusList().size());

        // Switching to direction 1 reloads the stations, leaving the single 西站 row, which also
        // becomes the start station.
        activity.findViewById(R.id.image_line_info_up_down).performClick();
        BusBackendRule.await(() -> stations.getItemCount() == 1);
        assertEquals("西站", ((TextView) activity.findViewById(R.id.tv_line_start_site)).getText().toString());
    }

    @Test
    public void followsTheStationOnTheServerAndKeepsTheGetOffReminderLocally() throws Exception {
        // Answers the POST that follow, get-on and switch actions send to favor.
        server.answer("POST/gatewayServer/waitbus/public/favor.json", "{}");
        BusLineDetailActivity activity = open();

        // Following posts to favor with type 2 and stationId 102, the picked 中心广场.
        activity.findViewById(R.id.tv_collect).performClick();
        BusBackendRule.await(() -> server.request("public/favor") != null);
        String follow = server.request("public/favor");
        assertTrue(follow, follow.startsWith("POST") && follow.contains("\"type\":2") && follow.contains("\"stationId\":102"));

        // The get-off reminder is written to CacheUtils under getOffRemindStation, and the tip
        // text changes at once, without waiting for the network.
        activity.findViewById(R.id.tv_getoff).performClick();
        String cached = CacheUtils.get(activity).getString("getOffRemindStation");
        assertTrue(cached, cached.contains("中心广场"));
        assertEquals("已开启下车提醒", ((TextView) activity.findViewById(R.id.tv_tip1)).getText().toString());

        // the station's lines and the timetable open from here
        activity.findViewById(R.id.tv_line).performClick();
        Intent lines = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationLineListActivity.class.getName(), lines.getComponent().getClassName());
        assertEquals("102", lines.getStringExtra("stationId"));
    }

    @Test
    public void opensTheTimetableAndTheMap() throws Exception {
        // Two timetable ranges, 06:00-09:00 and 09:00-22:00, so the timetable list shows 2 rows.
        server.waitbus("line/fixed/plan", "{\"lineName\":\"603路\",\"firstStation\":\"东站\",\"lastStation\":\"西站\",\"startTime\":\"06:00\",\"endTime\":\"22:00\","
                + "\"planRange\":[{\"planRange\":\"06:00-09:00\",\"time\":[\"06:00\",\"06:15\"],\"nextTime\":\"06:15\"},{\"planRange\":\"09:00-22:00\",\"time\":[\"09:00\"]}]}");
        BusLineDetailActivity activity = open();

        activity.findViewById(R.id.tv_line_bus_time).performClick();
        // The timetable opens only once the plan answer arrives, so the test waits for a started
        // activity rather than taking it at once.
        BusBackendRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The plan request carries the direction shown, isUpDown=0.
        assertTrue(server.request("line/fixed/plan"), server.request("line/fixed/plan").contains("isUpDown=0"));
        BusLineTimeDetailActivity timetable = Robolectric.buildActivity(BusLineTimeDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("06:00", ((TextView) timetable.findViewById(R.id.tv_line_info_start_time)).getText().toString());
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) timetable.findViewById(R.id.lv_line_info_station)).getAdapter().getItemCount());

        activity.findViewById(R.id.image_map_show).performClick();
        BusLineMapActivity map = Robolectric.buildActivity(BusLineMapActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The detail screen made the first runtime request. The map's own poll makes the second.
        BusBackendRule.await(() -> server.requests().stream().filter(r -> r.contains("line/runtime/info")).count() >= 2);
        // three stations and the bus between them
        BusBackendRule.await(() -> ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers().size() == 4);
    }

    /**
     * Builds the map from the intent the detail screen's map button starts, and returns the
     * controller so a test can drive the map's lifecycle.
     */
    private ActivityController<BusLineMapActivity> openMap() throws Exception {
        BusLineDetailActivity activity = open();
        activity.findViewById(R.id.image_map_show).performClick();
        return Robolectric.buildActivity(BusLineMapActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    @Test
    public void theMapDrawsThePickedStationWithItsName() throws Exception {
        java.util.List<Marker> markers = ((MapView) openMap().get().findViewById(R.id.map)).getMap().getMapScreenMarkers();
        // 中心广场 (label 2) is the picked station: its name stands over the pin, above 东站's bare pin
        assertTrue(markers.get(1).getIcon().getHeight() > markers.get(0).getIcon().getHeight());
    }

    @Test
    public void aTapOnABusOnTheMapLeavesTheStations() throws Exception {
        AMap map = ((MapView) openMap().get().findViewById(R.id.map)).getMap();
        BusBackendRule.await(() -> map.getMapScreenMarkers().size() == 4);
        // Marker 3 is the bus. Tapping it must leave all four markers in place, stations included.
        map.performMarkerClick(map.getMapScreenMarkers().get(3));
        assertEquals(4, map.getMapScreenMarkers().size());
    }

    @Test
    public void aMapClosedWhileItsBusRequestIsUnderWayPollsNoMore() throws Exception {
        ActivityController<BusLineMapActivity> controller = openMap();
        BusLineMapActivity map = controller.get();
        // Waits until the map has queued its next poll as message 0.
        BusBackendRule.await(() -> map.handler.hasMessages(0));
        // the next poll asks for the buses, and the map is closed before the answer arrives
        map.handler.dispatchMessage(map.handler.obtainMessage(0));
        Dialog loading = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();

        // The dialog closes once the answer is handled, after the map was destroyed. At that point
        // no message 0 may be queued again.
        BusBackendRule.await(() -> !loading.isShowing());
        assertFalse(map.handler.hasMessages(0));
    }

    @Test
    public void withoutBusesOutOfServiceHoursAreShown() throws Exception {
        // runStatus 1 with no flights is the out-of-service case.
        server.waitbus("line/runtime/info", "{\"runStatus\":1,\"flightList\":[],\"roadList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusLineDetailActivity.class)
                .putExtra("lineNo", "603").putExtra("name", "603路").putExtra("labelNo", 3).putExtra("isUpDown", 0);
        BusLineDetailActivity activity = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
        android.widget.GridView grid = activity.findViewById(R.id.last_three_grid_view);
        // Even with an empty flightList the grid shows one row, which carries the out-of-service
        // text.
        BusBackendRule.await(() -> grid.getAdapter().getCount() == 1);

        assertEquals("距 西站", ((TextView) activity.findViewById(R.id.tv_lest_station)).getText().toString());
        TextView state = grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_bus_state);
        assertEquals("不在运营时间", state.getText().toString());
    }

    @Test
    public void aGetOnReminderAtTheGetOffStationAsksToSwitch() throws Exception {
        server.answer("POST/gatewayServer/waitbus/public/favor.json", "{}");
        BusLineDetailActivity activity = open();
        // Sets the get-off reminder at 中心广场 first, so the get-on tap below hits the same station.
        activity.findViewById(R.id.tv_getoff).performClick();

        activity.findViewById(R.id.tv_geton).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the switch clears the cached get-off station to an empty string and posts
        // favor with type 0.
        dialog.findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        assertEquals("", CacheUtils.get(activity).getString("getOffRemindStation"));
        BusBackendRule.await(() -> server.request("public/favor") != null);
        assertTrue(server.request("public/favor"), server.request("public/favor").contains("\"type\":0"));
    }

    @Test
    public void theGetOffReminderIsSetAtAStationWithoutAServerState() throws Exception {
        // A null data envelope leaves the screen without any reminder state from the server. The
        // get-off reminder must still be set locally.
        server.waitbus("line/station/info", "null");
        BusLineDetailActivity activity = open();

        activity.findViewById(R.id.tv_getoff).performClick();
        assertTrue(CacheUtils.get(activity).getString("getOffRemindStation").contains("中心广场"));
        assertEquals("已开启下车提醒", ((TextView) activity.findViewById(R.id.tv_tip1)).getText().toString());
    }
}
