/*
 * Registers two activity destinations for the "netcar" route group into the caller's route map
 * when loadInto is called. Its entries use the same layout as the main group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.netcar.activity.SelectHomeAndCompanyActivity;

import java.util.Map;

public class ARouter$$Group$$netcar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their original case and the stored path is lower-cased. Both entries use null
    // parameter types, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/netcar/SelectAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/netcar/selectaddressactivity", "netcar", null, -1, Integer.MIN_VALUE));
    atlas.put("/netcar/SelectHomeAndCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, SelectHomeAndCompanyActivity.class, "/netcar/selecthomeandcompanyactivity", "netcar", null, -1, Integer.MIN_VALUE));
  }
}
