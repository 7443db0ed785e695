// Stand-in for AMap search SDK's RideRouteResult (the code asks for no ride route; it names the type).
package com.amap.api.services.route;

public class RideRouteResult {
}
