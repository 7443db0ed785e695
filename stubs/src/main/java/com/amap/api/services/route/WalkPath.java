// Stand-in for AMap search SDK's WalkPath (only named by WalkRouteResult; walk routes are never asked for).
package com.amap.api.services.route;

public class WalkPath {
}
