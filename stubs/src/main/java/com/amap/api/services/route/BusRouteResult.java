// Stand-in for AMap search SDK's BusRouteResult (the code asks for no bus route; it names the type).
package com.amap.api.services.route;

public class BusRouteResult {
}
