/*
 * Registers nine activity destinations for the "main" route group of the ARouter library into a
 * map passed in by the caller. loadInto only adds entries to that map, so the caller owns the map
 * and decides when this group is loaded. Each entry ties a path key to a RouteMeta that names the
 * activity class, its group and default routing attributes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belmedor.tmbus.activity.AccountBalanceActivity;
import com.belmedor.tmbus.activity.ActivityAnnouncementDetailActivity;
import com.belmedor.tmbus.activity.LoginByCodeActivity;
import com.belmedor.tmbus.activity.MyMarginActivity;
import com.belmedor.tmbus.activity.MyNewsListActivity;
import com.belmedor.tmbus.activity.MyOrderListActivity;
import com.belmedor.tmbus.activity.MyOrderNewListActivity;
import com.belmedor.tmbus.activity.PersonalInformationActivity;
import com.belmedor.tmbus.activity.VerifiedActivity;

import java.util.Map;

/**
 * Has no state of its own: every call rebuilds the same nine RouteMeta objects and puts them into
 * whatever map it is given.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key keeps the mixed-case path, while the RouteMeta stores a lower-cased copy of it.
    // Every entry passes a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
    // Map.put replaces any earlier entry with the same key, so a repeated path would keep only the
    // last class.
    atlas.put("/main/AccountBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, AccountBalanceActivity.class, "/main/accountbalanceactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/ActivityAnnouncementDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ActivityAnnouncementDetailActivity.class, "/main/activityannouncementdetailactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/LoginByCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginByCodeActivity.class, "/main/loginbycodeactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MyMarginActivity", RouteMeta.build(RouteType.ACTIVITY, MyMarginActivity.class, "/main/mymarginactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MyNewsListActivity", RouteMeta.build(RouteType.ACTIVITY, MyNewsListActivity.class, "/main/mynewslistactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MyOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderListActivity.class, "/main/myorderlistactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MyOrderNewListActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderNewListActivity.class, "/main/myordernewlistactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/PersonalInformationActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInformationActivity.class, "/main/personalinformationactivity", "main", null, -1, Integer.MIN_VALUE));
    // For all nine entries, the first path segment matches the group string passed beside it, here
    // "main".
    atlas.put("/main/VerifiedActivity", RouteMeta.build(RouteType.ACTIVITY, VerifiedActivity.class, "/main/verifiedactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
