/*
 * Checks the followed-stations screen against the bus backend rule, which serves one followed
 * station. The list must fill from that answer, and the row's texts are read from a freshly built
 * view. A tap on the row must start the line screen with that station's line number and label. The
 * delete button must send a DELETE for the station's id and then fetch the list again.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

/** Followed stations: this device's list from the server; a row opens its line, delete removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WaitingForAttentionActivityTest {
    /**
     * JUnit starts and stops this around each test, and the test reads back what was sent through
     * request() and requests().
     */
    @Rule
    public BusBackendRule server = new BusBackendRule();

    @Test
    public void listsFollowedStationsAndDeletesOne() throws Exception {
        server.waitbus("favor/station/list", "[{\"id\":\"77\",\"name\":\"603路\",\"lineNo\":\"603\",\"labelNo\":2,\"isUpDown\":1,"
                + "\"stationName\":\"中心广场\",\"toAddress\":\"西站\",\"firstBusState\":\"已到站\",\"firstBusDistance\":\"0.1公里\"}]");
        // The id 77 in this path matches the served entry's id, so the delete tap finds an answer.
        server.answer("DELETE/gatewayServer/waitbus/public/favor/77.json", "{}");
        // as the bus tab opens it (no flag)
        WaitingForAttentionActivity activity = Robolectric.buildActivity(WaitingForAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaitingForAttentionActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.attention_listview);
        BusBackendRule.await(() -> list.getAdapter().getCount() == 1);

        assertEquals("候车关注", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        // getView with a null convertView builds a new row, so its texts and click listeners can
        // be checked without the list laying it out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("候车站 中心广场(公交站)", ((TextView) row.findViewById(R.id.tv_attention_name)).getText().toString());
        assertEquals("开往: 西站", ((TextView) row.findViewById(R.id.tv_for_to_address)).getText().toString());

        row.findViewById(R.id.waiting_for_attention_layout).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("603", detail.getStringExtra("lineNo"));
        assertEquals(2, detail.getIntExtra("labelNo", 0));

        row.findViewById(R.id.tv_delete).performClick();
        BusBackendRule.await(() -> server.request("favor/77") != null);
        assertTrue(server.request("favor/77"), server.request("favor/77").startsWith("DELETE"));
        // A second list request shows the screen reloads after the delete, since the first one was
        // made when the screen opened.
        BusBackendRule.await(() -> server.requests().stream().filter(r -> r.contains("favor/station/list")).count() == 2);
    }
}
