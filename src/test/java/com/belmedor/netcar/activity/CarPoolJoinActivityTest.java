/*
 * Checks the screen for joining a car pool line, opened with a lineId extra. The screen loads the
 * line, draws its route, asks prePrice for the current ticket count and posts the join with the
 * chosen count and pay type. The line helper builds the line answer with only serverTime varying,
 * and that value decides whether tickets are still sold. The three tests cover a normal join with
 * two tickets, a second ticket refused by prePrice so the count stays at one, and a line departing
 * soon whose join button leads to CarPoolActivity instead of posting.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.backend.Backend;

/** Joining a car pool line: the line, its route and price, the ticket count, then the order. */
public class CarPoolJoinActivityTest extends NetcarTestSupport {

    /**
     * The line departs at 08:00, covers 12300 m in 1800 s and costs 800 cents, discounted from
     * 1000, across three stations. serverTime is the clock that the screen compares with the
     * departure.
     */
    private static String line(String serverTime) {
        return "{\"tripId\":\"T1\",\"status\":1,\"lineType\":1,\"dateType\":\"time\",\"dates\":[\"2030-05-06\"],"
                + "\"departTime\":\"08:00\",\"distance\":12300,\"duration\":1800,\"discountPrice\":800,\"originalPrice\":1000,"
                + "\"startStationId\":\"S1\",\"endStationId\":\"S3\",\"startStationName\":\"火车站\",\"endStationName\":\"神农城\","
                + "\"stations\":[{\"stationId\":\"S1\",\"stationName\":\"火车站\",\"sort\":1,\"stationType\":1,\"gcjLat\":27.85,\"gcjLng\":113.15},"
                + "{\"stationId\":\"S2\",\"stationName\":\"市政府\",\"sort\":2,\"stationType\":1,\"gcjLat\":27.84,\"gcjLng\":113.12},"
                + "{\"stationId\":\"S3\",\"stationName\":\"神农城\",\"sort\":3,\"stationType\":2,\"gcjLat\":27.83,\"gcjLng\":113.08}],"
                + "\"serverTime\":\"" + serverTime + "\",\"joinedCount\":1,\"soldCount\":1,\"stopTime\":0,\"vehicle\":{\"seatCount\":7}}";
    }

    private CarPoolJoinActivity open() {
        // As the car pool home opens it for a recommended line.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPoolJoinActivity.class);
        intent.putExtra("lineId", "L1");
        return Robolectric.buildActivity(CarPoolJoinActivity.class, intent).setup().get();
    }

    @Test
    public void lineRouteAndPriceThenTheOrder() throws Exception {
        answer("GET", "/public/carpoolLine/L1", line("2030-05-01 08:00:00"));
        answer("POST", "/public/orders/carpool/prePrice", "{\"payAmount\":800}");
        answer("POST", "/orders/carpool/join", "{\"orderPayId\":\"O1/T1\",\"payReturn\":{}}");
        AppCacheUtil.setLoginToken("{\"accessToken\":\"t\"}");

        CarPoolJoinActivity activity = open();
        // After loading the line, the screen asks prePrice on its own, for one ticket.
        Backend.Request price = await("/public/orders/carpool/prePrice");

        assertEquals("加入拼车", ((TextView) activity.findViewById(com.belmedor.base.R.id.title_view)).getText().toString());
        assertEquals("火车站", ((TextView) activity.findViewById(R.id.start_station_view)).getText().toString());
        // 12300 m shows as 12.3 km, and 1800 s shows as 30 minutes.
        assertEquals("全程12.3公里 / 约30分钟", ((TextView) activity.findViewById(R.id.carpool_distance_time_view)).getText().toString());
        // The prePrice payAmount of 800 cents shows as ¥8.00.
        assertEquals("¥8.00", ((TextView) activity.findViewById(R.id.total_price_view)).getText().toString());
        assertTrue(price.body, price.body.contains("\"ticketCount\":1"));
        // A non-empty polyline list means the route through the line's stations was drawn.
        assertFalse(((MapView) activity.findViewById(R.id.map)).getMap().getPolylines().isEmpty());

        // The plus button asks prePrice again for two tickets; the count shown follows that
        // answer.
        activity.findViewById(R.id.ride_plus_btn).performClick();
        // Waits until the newest prePrice request carries the second ticket, then idles so that
        // its answer is handled.
        until(() -> last("/gatewayServer/api/public/orders/carpool/prePrice").body.contains("\"ticketCount\":2"));
        idle();
        assertEquals("已选 2 人", ((TextView) activity.findViewById(R.id.tv_person_num)).getText().toString());

        activity.findViewById(R.id.join_btn).performClick();
        ((RadioButton) inDialog(com.belmedor.base.R.id.weChat_pay_rb)).setChecked(true);
        inDialog(com.belmedor.base.R.id.pay_btn).performClick();
        Backend.Request join = await("/orders/carpool/join");
        // The join body carries the lineId extra as tripId, not the line's own tripId T1.
        assertTrue(join.body, join.body.contains("\"tripId\":\"L1\""));
        assertTrue(join.body, join.body.contains("\"ticketCount\":2"));
        assertTrue(join.body, join.body.contains("\"payType\":2"));
    }

    @Test
    public void aRejectedCountFallsBackToTheLastQuotedOne() throws Exception {
        answer("GET", "/public/carpoolLine/L1", line("2030-05-01 08:00:00"));
        answer("POST", "/public/orders/carpool/prePrice", "{\"payAmount\":800}");
        answer("POST", "/orders/carpool/join", "{\"orderPayId\":\"O1/T1\",\"payReturn\":{}}");
        AppCacheUtil.setLoginToken("{\"accessToken\":\"t\"}");

        CarPoolJoinActivity activity = open();
        await("/public/orders/carpool/prePrice");
        // The server refuses a second seat.
        new File(folder.getRoot(), "POST/gatewayServer/api/public/orders/carpool/prePrice.json").delete();
        answer("POST", "/public/orders/carpool/prePrice.400", "{\"code\":1,\"message\":\"余票不足\"}");
        activity.findViewById(R.id.ride_plus_btn).performClick();
        until(() -> last("/gatewayServer/api/public/orders/carpool/prePrice").body.contains("\"ticketCount\":2"));
        idle();
        // The refused count of two is dropped, and the screen keeps the last count that was
        // priced, one.
        assertEquals("已选 1 人", ((TextView) activity.findViewById(R.id.tv_person_num)).getText().toString());

        activity.findViewById(R.id.join_btn).performClick();
        ((RadioButton) inDialog(com.belmedor.base.R.id.weChat_pay_rb)).setChecked(true);
        inDialog(com.belmedor.base.R.id.pay_btn).performClick();
        Backend.Request join = await("/orders/carpool/join");
        // The join then goes out with one ticket as well.
        assertTrue(join.body, join.body.contains("\"ticketCount\":1"));
    }

    @Test
    public void aLineLeavingWithinThreeMinutesSendsToStartingAPool() throws Exception {
        // The server time is two minutes before the 08:00 departure on the line's one date, inside
        // the three-minute window that the test name gives.
        answer("GET", "/public/carpoolLine/L1", line("2030-05-06 07:58:00"));
        answer("POST", "/public/orders/carpool/prePrice", "{\"payAmount\":800}");
        AppCacheUtil.setLoginToken("{\"accessToken\":\"t\"}");

        CarPoolJoinActivity activity = open();
        await("/public/carpoolLine/L1");
        // Once the line is loaded, the title shows the stop-selling state.
        assertEquals("停止售票", ((TextView) activity.findViewById(com.belmedor.base.R.id.title_view)).getText().toString());

        activity.findViewById(R.id.join_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarPoolActivity.class.getName(), next.getComponent().getClassName());
        // The join button starts CarPoolActivity instead, and no join request reaches the Backend.
        assertTrue(last("/gatewayServer/api/orders/carpool/join") == null);
    }
}
