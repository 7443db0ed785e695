/*
 * Robolectric test of the all-lines screen. The backend answers line/list with two groups, and the
 * activity is started with fine location granted. Once the groups have loaded, the test checks the
 * title, the number of pager pages, the lines of the first page, and that tapping a line starts
 * the line detail screen with that line's number and name.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** All lines: the groups as tabs over pages of lines; a line opens its real-time screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AllBusLinesActivityTest {
    @Rule
    public BusBackendRule server = new BusBackendRule();

    @Test
    public void showsTheGroupsAndOpensALine() throws Exception {
        server.waitbus("line/list", "[{\"name\":\"常规公交\",\"lines\":[{\"lineNo\":\"1\",\"lineName\":\"1路\"},{\"lineNo\":\"603\",\"lineName\":\"603路\"}]},"
                + "{\"name\":\"定制公交\",\"lines\":[{\"lineNo\":\"D1\",\"lineName\":\"定制1线\"}]}]");
        // Granted before setup, so the activity's start-up already has the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AllBusLinesActivity activity = Robolectric.buildActivity(AllBusLinesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllBusLinesActivity.class)).setup().get();
        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        // The group adapter fills only after the line/list answer is handled on the main looper,
        // so the checks below wait for it.
        BusBackendRule.await(() -> groups.getAdapter().getItemCount() == 2);

        assertEquals("全部线路", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.bus_viewpager)).getAdapter().getCount());
        ListView lines = activity.findViewById(R.id.bus_lines_listview);
        assertEquals(2, lines.getAdapter().getCount());
        // Row 1 of the first page is 603路, the second line of the first group.
        View second = lines.getAdapter().getView(1, null, lines);
        assertEquals("603路", ((TextView) second.findViewById(R.id.tv_lines_name)).getText().toString());

        // Position 1 and id 1 select the 603 row. The intent this starts must carry lineNo 603 and
        // name 603路.
        lines.performItemClick(second, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("603", detail.getStringExtra("lineNo"));
        assertEquals("603路", detail.getStringExtra("name"));
    }
}
