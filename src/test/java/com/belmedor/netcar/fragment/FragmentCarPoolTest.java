/*
 * Adds the car pool home fragment to a bare AppCompatActivity and checks what it loads. It fetches
 * system parameters into Contects statics and the recommended lines into its list. Tapping a line
 * starts joining with the line id. The destination field opens the address picker with the home
 * end flag, while the start field names the current place.
 */
package com.belmedor.netcar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belmedor.base.util.Contects;
import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.backend.Backend;

/** The car pool home: limits and recommended lines from the backend, a line opens joining. */
public class FragmentCarPoolTest extends NetcarTestSupport {

    @Test
    public void showsServedLinesAndOpensTheJoinScreen() throws Exception {
        // These two parameter codes land in Contects.lineCountMin and Contects.orderTicketMaxOnce,
        // which the asserts below read back.
        answer("GET", "/public/parameters", "[{\"parameterCode\":\"LINE_COUNT_MIN\",\"parameterVal\":\"4\"},"
                + "{\"parameterCode\":\"ORDER_TICKET_MAX_ONCE\",\"parameterVal\":\"3\"}]");
        answer("GET", "/public/carpoolLine/list", "[{\"id\":\"L1\",\"startStationName\":\"火车站\",\"endStationName\":\"神农城\","
                + "\"startTime\":\"05-06 08:00\",\"realPrice\":800,\"originPrice\":1000,\"tripStatus\":10}]");

        // commitNow attaches the fragment synchronously, so the requests it makes on creation can
        // be awaited right after.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentCarPool()).commitNow();
        Backend.Request lines = await("/public/carpoolLine/list");
        // Both requests must have been seen; their relative order is not asserted.
        await("/public/parameters");

        // The line list is requested with the location, the lat parameter appearing in the query
        // or the body.
        assertTrue(lines.query + lines.body, (lines.query + lines.body).contains("lat="));
        assertEquals(4, Contects.lineCountMin);
        assertEquals(3, Contects.orderTicketMaxOnce);
        ListView list = host.findViewById(R.id.recommended_line_listView);
        assertEquals(1, list.getCount());
        // A ListView has no child views until it is measured and laid out, so getChildAt(0) would
        // be null without these calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        TextView start = list.getChildAt(0).findViewById(R.id.home_item_start_station_name);
        assertEquals("火车站", start.getText().toString());
        // realPrice 800 shows as ¥8.00; the original price 1000 is not checked here.
        assertEquals("¥8.00", ((TextView) list.getChildAt(0).findViewById(R.id.discount_price_view)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CarPoolJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L1", next.getStringExtra("lineId"));

        // The destination opens the address picker for the home's end, the start being here.
        host.findViewById(R.id.end_poi_view).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Contects.chooseHomeEndFlag, next.getStringExtra("flag"));
        // The start text may wrap the place name in brackets; the regex keeps what sits inside the
        // last bracket pair.
        assertEquals("我的位置", ((TextView) host.findViewById(R.id.start_poi_view)).getText().toString().replaceAll(".*\\((.*)\\)", "$1"));
    }
}
