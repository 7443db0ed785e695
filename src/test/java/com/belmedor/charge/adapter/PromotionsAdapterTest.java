/*
 * Checks that the promotions adapter renders one row for a single bean. Tapping that row must
 * start an activity whose url extra is the bean's link with the promotion id, activity id, cached
 * user id and login access token appended as query parameters. The user and login token go into
 * the cache before the list is built.
 */
package com.belmedor.charge.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.model.PromotionsBean;
import com.google.gson.Gson;
import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The promotions list: a row per promotion, and a tap opens its page for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PromotionsAdapterTest {
    @Test
    public void aPromotionShowsAndItsTapOpensThePageForTheUser() {
        AppCacheUtil.saveUser(new Gson().fromJson("{\"id\":\"u1\"}", UserModel.class));
        AppCacheUtil.setLoginToken("{\"accessToken\":\"t\"}");
        PromotionsBean bean = new Gson().fromJson("{\"id\":\"p1\",\"activityId\":\"a1\",\"picturePath\":\"/p.png\","
                + "\"link\":\"https://promo.example/p\",\"title\":\"充电送券\"}", PromotionsBean.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new PromotionsAdapter(activity, Collections.singletonList(bean)));
        activity.setContentView(list);
        // Measuring and laying out the list by hand makes the RecyclerView create and bind its
        // row, so the row can be counted and clicked.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        // The expected url is the link, then ticketConfigId from id p1, activityId a1, accId from
        // the cached user u1, and token t from the login token's accessToken.
        assertEquals("https://promo.example/p?ticketConfigId=p1&activityId=a1&accId=u1&token=t",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
