/*
 * Opens the charge station detail for station S1 in two tests. With the station served before
 * opening, the terminal tab must list its one terminal as name plus serial in brackets, and a tap
 * must start terminal detail with the branch id. With the screen opened, paused and stopped before
 * any answer exists, a later loadStationDetail(false) call must still show the station name. Both
 * tests destroy their controller at the end.
 */
package com.belmedor.charge.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.charge.ChargeBackend;
import com.belmedor.chargenew.R;
import com.tmkj.library_application.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A station opened from the station list: its terminal tab lists the terminals, and a tapped one opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChargeStationDetailsNewActivityTest {
    @Rule
    public ChargeBackend backend = new ChargeBackend();

    @Test
    public void terminalTabListsTheTerminalsAndOpensOne() throws Exception {
        // One branch, B7, with branchName 1号桩 and branchSno 01, which the row is expected to show
        // as 1号桩(01).
        backend.answer("GET", "public/appapi/station/getStationInfo/S1", "{\"id\":\"S1\",\"stationName\":\"星沙充电站\",\"electricityRates\":[],\"payTypes\":[],"
                + "\"stationBranchBeans\":[{\"id\":\"B7\",\"branchName\":\"1号桩\",\"branchSno\":\"01\",\"parkingNo\":\"A3\",\"isFastCharge\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeStationDetailsNewActivity.class).putExtra("stationNo", "S1");
        // The controller is kept so the test can destroy the activity when it ends.
        ActivityController<ChargeStationDetailsNewActivity> station = Robolectric.buildActivity(ChargeStationDetailsNewActivity.class, intent).setup();
        ChargeStationDetailsNewActivity activity = station.get();
        ChargeBackend.await(() -> "星沙充电站".equals(((TextView) activity.findViewById(R.id.tv_charging_station_name)).getText().toString()));

        // The terminal list exists only once its tab is shown, so the wait below checks for null
        // before casting.
        activity.findViewById(R.id.radio_charge_terminal).performClick();
        ChargeBackend.await(() -> activity.findViewById(R.id.pull_refresh_listView) != null
                && ((ListView) activity.findViewById(R.id.pull_refresh_listView)).getChildCount() == 1);
        ListView terminals = activity.findViewById(R.id.pull_refresh_listView);
        assertEquals("1号桩(01)", ((TextView) terminals.getChildAt(0).findViewById(R.id.tv_branch_no)).getText().toString());
        // The tap goes on main_layout inside the row, not on the list item itself.
        terminals.getChildAt(0).findViewById(R.id.main_layout).performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeTerminalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B7", detail.getStringExtra("branchId"));
        // stops its 30 s refresh timer
        station.pause().stop().destroy();
    }

    @Test
    public void aStationArrivingAfterTheScreenWasLeftIsStillShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeStationDetailsNewActivity.class).putExtra("stationNo", "S1");
        // setup followed by pause and stop leaves the activity stopped, and the load made during
        // setup finds no answer file.
        ActivityController<ChargeStationDetailsNewActivity> station = Robolectric.buildActivity(ChargeStationDetailsNewActivity.class, intent).setup().pause().stop();
        // The answer is written only after the screen has stopped.
        backend.answer("GET", "public/appapi/station/getStationInfo/S1", "{\"id\":\"S1\",\"stationName\":\"星沙充电站\",\"electricityRates\":[],\"payTypes\":[]}");
        // the 30 s refresh, while the user is on another screen
        station.get().loadStationDetail(false);
        // The name must appear even though the activity is stopped.
        ChargeBackend.await(() -> "星沙充电站".equals(((TextView) station.get().findViewById(R.id.tv_charging_station_name)).getText().toString()));
        station.destroy();
    }
}
