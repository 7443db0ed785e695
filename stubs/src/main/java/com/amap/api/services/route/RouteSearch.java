// Stand-in for AMap search SDK's RouteSearch (route planning runs on its maker's servers, which
// can't be reached). A drive query is answered on the main thread with its own start and end as a
// one-step path (distance: the straight line between them). Setting stub.route.error (a system
// property) to an AMap error code makes every query fail with that code and no result.
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Mode, waypoints, avoid polygons and avoid road in the query are ignored here, while AMap
     * plans the route with them.
     */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            String error = System.getProperty("stub.route.error");
            if (error != null) {
                listener.onDriveRouteSearched(null, Integer.parseInt(error));
                return;
            }
            LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
            float[] metres = new float[1];
            Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), metres);
            DriveStep step = new DriveStep(Arrays.asList(from, to), metres[0]);
            DrivePath path = new DrivePath(Collections.singletonList(step), metres[0]);
            listener.onDriveRouteSearched(new DriveRouteResult(from, to, Collections.singletonList(path)),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
