/*
 * Hosts the bus tab fragment in the base module's title-less container activity, named by class in
 * the intent, against the bus backend rule. One test serves two nearby stations and checks the
 * rows, the request query, the line tap into line detail and both shortcuts. The other serves
 * nothing and expects the error layout with its refresh button.
 */
package com.belmedor.bus.frament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.activity.PuppetFragmentContainerActivityNoTitle;
import com.belmedor.bus.BusBackendRule;
import com.belmedor.bus.R;
import com.belmedor.bus.activity.AllBusLinesActivity;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.tmkj.library_application.BaseApplication;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The bus tab: stations near the user with their lines, and its shortcuts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FragmentBusTest {
    @Rule
    public BusBackendRule server = new BusBackendRule();

    /**
     * open() sets this and close() uses it, so each test must call open() before it ends.
     */
    private ActivityController<PuppetFragmentContainerActivityNoTitle> controller;

    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuppetFragmentContainerActivityNoTitle.class)
                .putExtra("className", FragmentBus.class.getName());
        controller = Robolectric.buildActivity(PuppetFragmentContainerActivityNoTitle.class, intent).setup();
        return controller.get();
    }

    @After
    public void close() {
        // leaving the tab stops its refresh timer
        controller.pause().stop().destroy();
        // Runs whatever the teardown posted to the main looper before the test finishes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsNearbyStationsAndOpensALine() throws Exception {
        // Station 201 is 1530 m away with one line, and station 202 is 420 m away with no lines,
        // so the list must hold two rows.
        server.waitbus("line/near", "[{\"stationId\":\"201\",\"stationName\":\"市政府\",\"distance\":1530,\"lat\":27.8,\"lng\":113.1,"
                + "\"lineList\":[{\"lineNo\":\"603\",\"lineName\":\"603路\",\"labelNo\":4,\"isUpDown\":1,\"toStation\":\"西站\",\"typeText\":\"3分钟\",\"type\":3}]},"
                + "{\"stationId\":\"202\",\"stationName\":\"人民广场\",\"distance\":420,\"lineList\":[]}]");
        Activity activity = open();
        ListView stations = activity.findViewById(R.id.lv_peripheral_line);
        BusBackendRule.await(() -> stations.getAdapter().getCount() == 2);

        // The nearby request must carry isSpecial=true in its query; the request string doubles as
        // the failure message.
        assertTrue(server.request("line/near"), server.request("line/near").contains("isSpecial=true"));
        View first = stations.getAdapter().getView(0, null, stations);
        assertEquals("市政府", ((TextView) first.findViewById(R.id.tv_site_name)).getText().toString());
        // 1530 m is expected as 1.5km.
        assertEquals("1.5km", ((TextView) first.findViewById(R.id.line_distance)).getText().toString());
        ListView lines = first.findViewById(R.id.lv_line_no);
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("西站", ((TextView) line.findViewById(R.id.periphera_line_to_end)).getText().toString());

        // An item click at position 0 of the inner line list must start line detail with lineNo
        // 603, labelNo 4 and isUpDown 1, all taken from the served line.
        lines.performItemClick(line, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("603", detail.getStringExtra("lineNo"));
        assertEquals(4, detail.getIntExtra("labelNo", 0));
        assertEquals(1, detail.getIntExtra("isUpDown", 0));

        // Each getNextStartedActivity call takes the next started intent, so the two shortcuts are
        // checked in click order.
        activity.findViewById(R.id.keyword_view).performClick();
        assertEquals(SearchPoiAndLineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_all_bus_lines).performClick();
        assertEquals(AllBusLinesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAnswerShowsTheErrorWithRefresh() throws Exception {
        Activity activity = open();
        TextView tips = activity.findViewById(R.id.tips_view);
        // With no answer served for line/near, the tips text fills once the request fails; waiting
        // on it keeps the layout checks from running too early.
        BusBackendRule.await(() -> tips.getText().length() > 0);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.near_line_layour).getVisibility());
        assertEquals("刷新", ((TextView) activity.findViewById(R.id.refresh_btn)).getText().toString());
    }
}
