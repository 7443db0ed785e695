/*
 * Robolectric tests for two card list screens, each run against canned answers from BackendRule:
 * recharge orders, where a tapped row opens a detail screen, and card-type applications for the
 * cached user. Each test stubs one path and builds the activity. It then waits with
 * BackendRule.await until the list holds the expected rows, and checks the text shown and the
 * intent that a tap starts.
 */
package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.BackendRule;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardRechargeRecordModel;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.tmkj.library_application.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The card lists reached from "mine" and the real-name pages: recharge orders and card applications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CardRecordsTest {
    /**
     * The rule serves the stubbed answers and records each request, so a test can read back the
     * body or query that was sent to a path.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        // The screens read the user from the app cache. The id u1 set here is what the application
        // request's body is later expected to carry as userId.
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\",\"username\":\"13800000000\",\"mobile\":\"13800000000\"}", UserModel.class));
    }

    @Test
    public void rechargeOrdersAreListedAndOpenTheirDetail() throws Exception {
        // Page 1 with size 20 is the first load the list makes. The one-element array is the whole
        // answer, so exactly one data row should appear.
        backend.answer("POST", "/fusions/detail/page/1/20", "[{\"cardNo\":\"3104000012345678\",\"orderNo\":\"OR1\",\"chargeMoney\":\"20.00\","
                + "\"chargeType\":\"1\",\"fundSource\":\"3\",\"status\":\"2\",\"exserial\":\"EX1\"}]");
        CardRechargeOrderListActivity list = Robolectric.buildActivity(CardRechargeOrderListActivity.class).setup().get();
        // PullToRefreshListView wraps a plain ListView that has a header row. Counts and click
        // positions below take that header into account.
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pull_refresh_listView)).getRefreshableView();
        // The answer arrives asynchronously. Subtracting the header views leaves the data row
        // count, which must reach 1.
        BackendRule.await(() -> rows.getCount() - rows.getHeaderViewsCount() == 1);

        // Position 1 is the first data row, because position 0 is the pull-to-refresh header.
        rows.performItemClick(null, 1, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CardRechargeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent is used to build the detail screen, so whatever the list packed into
        // its extras is what the detail shows.
        CardRechargeDetailActivity shown = Robolectric.buildActivity(CardRechargeDetailActivity.class, detail).setup().get();
        assertEquals("3104000012345678", ((TextView) shown.findViewById(R.id.card_no_view)).getText().toString());
        // The row sends chargeType, fundSource and status only as codes. The labels asserted here
        // and on the next line are produced by the detail screen from those codes.
        assertEquals("支付宝", ((TextView) shown.findViewById(R.id.recharge_type)).getText().toString());
        assertEquals("待圈存", ((TextView) shown.findViewById(R.id.recharge_status_view)).getText().toString());
    }

    @Test
    public void cardApplicationsAreListedForTheUser() throws Exception {
        backend.answer("POST", "/ykt/cardtype/xytCardApplyRecord/page/1/20", "{\"list\":[{\"cardTypeName\":\"学生卡\",\"userName\":\"张三\","
                + "\"applyTime\":\"2026-12-01\",\"state\":1,\"cardTypeCode\":3}]}");
        CardTypeActivity activity = Robolectric.buildActivity(CardTypeActivity.class).setup().get();
        ListView rows = activity.findViewById(R.id.listview);
        // This screen uses a plain ListView with no header, so the adapter count is checked
        // directly and the first row is at position 0.
        BackendRule.await(() -> rows.getAdapter().getCount() == 1);

        // The application list is requested for the cached user: the body must name u1, which was
        // saved in setUp.
        assertTrue(backend.request("/ykt/cardtype/xytCardApplyRecord/page/1/20").body.contains("\"userId\":\"u1\""));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("学生卡", ((TextView) row.findViewById(R.id.tv_apply_card_type)).getText().toString());
        // Tapping an application row starts ChangeCardTypeActivity; only the target class is
        // checked, not the extras.
        rows.performItemClick(row, 0, 0);
        assertEquals(ChangeCardTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
