/*
 * Runs the business charter tab inside the custom service fragment, which base's toolbar container
 * hosts when given the fragment's class name. The custom service fragment requests the car models
 * for the default city on setup. The charter tab sends a destination tap to the address picker
 * through the host activity and shows the returned place. After a car is added in the car-type
 * dialog, it posts a price estimate built from the destination and the model's seats.
 */
package com.belmedor.netcar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubs.backend.Backend;

/** The charter tab of the custom service host: a destination and a car give the estimate. */
public class FragmentBusinessCharterTest extends NetcarTestSupport {

    @Test
    public void destinationAndCarTypeGiveTheEstimate() throws Exception {
        answer("GET", "/public/bizcars/model/list", "[{\"id\":\"M1\",\"modelName\":\"七座商务车\",\"peopleNum\":\"7\",\"carNum\":0}]");
        answer("POST", "/public/bizcars/model/prePrice", "{\"distance\":12300,\"originPrice\":30000}");

        // base's fragment host, given the custom service fragment by name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuppetFragmentContainerActivityByToolBar.class);
        intent.putExtra("className", FragmentCustomServer.class.getName());
        intent.putExtra("titleName", "定制出行");
        PuppetFragmentContainerActivityByToolBar host = Robolectric.buildActivity(PuppetFragmentContainerActivityByToolBar.class, intent).setup().get();
        // The container places the named fragment in its fl_container frame, so the fragment is
        // looked up there and cast.
        FragmentCustomServer server = (FragmentCustomServer) host.getSupportFragmentManager().findFragmentById(com.belmedor.base.R.id.fl_container);
        // mTitles is read directly from the fragment: the car pool tab first, then the business
        // tab.
        assertEquals("[网约拼车, 商务用车]", server.mTitles.toString());
        Backend.Request types = await("/public/bizcars/model/list");
        // The model list is scoped by the default city code, which may travel in the query or the
        // body.
        assertTrue(types.query + types.body, (types.query + types.body).contains("companyId=" + Contects.cityCodeDefault));

        // The charter tab is found by type among the child fragments; if none matched, charter
        // stays null and the next step fails.
        List<Fragment> tabs = server.getChildFragmentManager().getFragments();
        FragmentBusinessCharter charter = null;
        for (Fragment tab : tabs) {
            if (tab instanceof FragmentBusinessCharter) {
                charter = (FragmentBusinessCharter) tab;
            }
        }
        charter.getView().findViewById(R.id.end_poi_view).performClick();
        // The picker is started through the host activity, so its for-result intent is read from
        // the host's shadow.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(SelectAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(Contects.chooseBusinessEndFlag, pick.intent.getStringExtra("flag"));
        SearchResultModel end = new SearchResultModel();
        end.setName("神农城");
        CenterBean center = new CenterBean();
        center.setLat(27.83);
        center.setLng(113.08);
        end.setCenter(center);
        // A place is fed back with homeStartRequestCode as the result code under "model", which
        // the charter reads to fill its end field.
        shadowOf(host).receiveResult(pick.intent, Contects.homeStartRequestCode, new Intent().putExtra("model", end));
        assertEquals("神农城", ((TextView) charter.getView().findViewById(R.id.end_poi_view)).getText().toString());

        charter.getView().findViewById(R.id.tv_car_type).performClick();
        ListView cars = (ListView) inDialog(R.id.car_listview);
        // The dialog row is built straight from the adapter, and its plus button adds one car of
        // the first model.
        cars.getAdapter().getView(0, null, cars).findViewById(R.id.plus_btn).performClick();
        inDialog(R.id.tv_sure).performClick();
        Backend.Request estimate = await("/public/bizcars/model/prePrice");

        // downLat is the picked latitude; peopleNum 7 comes from the model, given as a string in
        // the stub but sent as a number.
        assertTrue(estimate.body, estimate.body.contains("\"downLat\":27.83"));
        assertTrue(estimate.body, estimate.body.contains("\"peopleNum\":7"));
        assertEquals("已选择1辆车", ((TextView) charter.getView().findViewById(R.id.tv_car_type)).getText().toString());
        // originPrice 30000 shows as ¥300.00, i.e. the cents are divided by 100.
        assertEquals("¥300.00", ((TextView) charter.getView().findViewById(R.id.tv_money)).getText().toString());
    }
}
