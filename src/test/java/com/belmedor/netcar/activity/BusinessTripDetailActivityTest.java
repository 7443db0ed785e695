/*
 * Checks the business trip detail screen, opened with orderId and tripId extras, for a trip whose
 * tripVo has tripStatus 10 and an empty busList. The screen loads the trip from the carpool trips
 * path built from both ids and titles itself with the awaiting-dispatch status. It also hides the
 * driver block and shows the bottom left actions.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A business trip's detail before a bus is dispatched to it. */
public class BusinessTripDetailActivityTest extends NetcarTestSupport {

    @Test
    public void aTripWithoutBusesShowsItsStatus() throws Exception {
        // The path is /trips/carpool/ followed by the order id and then the trip id, matching the
        // two extras below.
        answer("GET", "/trips/carpool/O1/T1", "{\"id\":\"T1\",\"orderId\":\"O1\",\"upStation\":\"火车站\",\"downStation\":\"神农城\","
                + "\"tripVo\":{\"tripStatus\":\"10\",\"startTime\":\"2030-05-06 08:00:00\",\"length\":12300,\"time\":1800,\"busList\":[],"
                + "\"stations\":[{\"stationId\":\"S1\",\"stationName\":\"火车站\",\"gcjLat\":27.85,\"gcjLng\":113.15},"
                + "{\"stationId\":\"S3\",\"stationName\":\"神农城\",\"gcjLat\":27.83,\"gcjLng\":113.08}]}}");

        // As my trips open a business trip.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessTripDetailActivity.class);
        intent.putExtra("orderId", "O1");
        intent.putExtra("tripId", "T1");
        BusinessTripDetailActivity activity = Robolectric.buildActivity(BusinessTripDetailActivity.class, intent).setup().get();
        await("/trips/carpool/O1/T1");

        assertEquals("待调度", ((TextView) activity.findViewById(com.belmedor.base.R.id.title_view)).getText().toString());
        // With no bus in busList there is no driver to show, so deiver_layout is expected to be
        // GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.deiver_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_left_layout).getVisibility());
    }
}
