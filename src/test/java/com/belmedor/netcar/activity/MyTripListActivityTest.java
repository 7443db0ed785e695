/*
 * Follows a pending car pool trip from the trip list into its detail screen and through quitting
 * the pool. The list activity pages trips from the stubbed backend. Tapping the row starts the
 * trip detail with the trip id, and that intent is replayed to build the detail activity. The
 * detail loads the trip by its order and trip ids and offers quitting on its bottom-left button.
 * Quitting passes through a confirmation dialog before the quit request is posted.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Backend;

/** My trips: the pending trips from the backend, a trip's detail, and quitting its pool. */
public class MyTripListActivityTest extends NetcarTestSupport {

    @Test
    public void pendingTripOpensItsDetailWhereThePoolIsQuit() throws Exception {
        // One trip with order O1 and trip T1; these two ids form the detail path stubbed next.
        answer("GET", "/trips/order/page", "{\"list\":[{\"orderId\":\"O1\",\"tripId\":\"T1\",\"lineType\":1,\"buyType\":\"time\","
                + "\"buyDates\":\"2030-05-06\",\"startStationName\":\"火车站\",\"endStationName\":\"神农城\",\"startTime\":\"08:00\"}]}");
        // ticketCount 2 drives the booked-tickets text checked below; tripVo holds the trip
        // status, start time and the two stations.
        answer("GET", "/trips/carpool/O1/T1", "{\"id\":\"T1\",\"orderId\":\"O1\",\"buyType\":\"time\",\"ticketCount\":2,"
                + "\"upStation\":\"火车站\",\"downStation\":\"神农城\",\"upStationId\":\"S1\",\"downStationId\":\"S3\","
                + "\"tripVo\":{\"tripStatus\":\"1\",\"startTime\":\"2030-05-06 08:00:00\",\"length\":12300,\"time\":1800,\"validPeople\":1,"
                + "\"stations\":[{\"stationId\":\"S1\",\"stationName\":\"火车站\",\"gcjLat\":27.85,\"gcjLng\":113.15},"
                + "{\"stationId\":\"S3\",\"stationName\":\"神农城\",\"gcjLat\":27.83,\"gcjLng\":113.08}]}}");
        answer("POST", "/orders/carpool/quit", "{}");

        // As the car pool home opens 我的行程.
        MyTripListActivity list = Robolectric.buildActivity(MyTripListActivity.class).setup().get();
        Backend.Request page = await("/trips/order/page");
        assertTrue(page.query, page.query.contains("type=1"));
        ListView trips = ((PullToRefreshListView) list.findViewById(R.id.pull_refresh_listView)).getRefreshableView();
        // The pull-to-refresh list adds header views ahead of the rows, so row positions are
        // offset by the header count; one stubbed trip gives one row past them.
        int header = trips.getHeaderViewsCount();
        assertEquals(1, trips.getCount() - header);

        // Clicking at position header hits the first data row, not a header.
        trips.performItemClick(null, header, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T1", detail.getStringExtra("tripId"));

        ActivityController<TripDetailActivity> controller = Robolectric.buildActivity(TripDetailActivity.class, detail).setup();
        TripDetailActivity trip = controller.get();
        await("/trips/carpool/O1/T1");
        // Only the presence of 人 in the title is asserted, so the rest of its wording may change.
        assertTrue(((TextView) trip.findViewById(com.belmedor.base.R.id.title_view)).getText().toString(),
                ((TextView) trip.findViewById(com.belmedor.base.R.id.title_view)).getText().toString().contains("人"));
        // The 2 in this text comes from the trip's ticketCount.
        assertEquals("已预订2人车票", ((TextView) trip.findViewById(R.id.tv_trip_detail_person)).getText().toString());
        assertEquals("退出拼车", ((TextView) trip.findViewById(R.id.tv_left)).getText().toString());

        trip.findViewById(R.id.bottom_left_layout).performClick();
        // The quit button opens a confirmation dialog, and the request follows its positive
        // button.
        inDialog(com.belmedor.base.R.id.pos_layout).performClick();
        Backend.Request quit = await("/orders/carpool/quit");
        // Both ids of the trip reach the quit body.
        assertTrue(quit.body, quit.body.contains("\"tripId\":\"T1\"") && quit.body.contains("\"orderId\":\"O1\""));
        controller.pause().stop().destroy();
    }
}
