package com.belmedor.netcar.utils.amap;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.netcar.model.ThroughMarkerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: the path as one line (or one line a step with colourful
 * lines), a marker at its start and end and one at each waypoint. Marker icons come from
 * ViewUtil.createStartEndMarker by the marker's type (0 start, 1 end, 2 a small dot); a start or
 * end of status 5 is drawn transparent.
 */
public class DrivingRouteOverlayNew {

    private static final int[] STEP_COLORS = {0xff02b8a6, 0xff3f7af1, 0xfff7901d};

    private final AMap aMap;
    private final DrivePath drivePath;
    private final StartAndEndMarkerModel startMarker;
    private final StartAndEndMarkerModel endMarker;
    private final List<ThroughMarkerModel> throughPoints;

    private boolean nodeIconVisible = true;
    private boolean colorfulLine = true;
    private boolean throughPointIconVisible = true;
    private boolean useTexture = true;
    private int customTexture;
    private float routeWidth = 18f;
    private int currentIndex;
    private boolean routeActive = true;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();

    public DrivingRouteOverlayNew(Context context, AMap aMap, DrivePath drivePath, StartAndEndMarkerModel startMarker,
                                  StartAndEndMarkerModel endMarker, List<ThroughMarkerModel> throughPoints) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        this.throughPoints = throughPoints;
    }

    /** Start and end markers shown or not. */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /** One colour a step (true) or the whole route in one line (false). */
    public void setColorfulLine(boolean colorful) {
        colorfulLine = colorful;
    }

    /** Waypoint markers shown or not. */
    public void setThroughPointIconVisibility(boolean visible) {
        throughPointIconVisible = visible;
    }

    /** Whether the line is drawn with the custom texture, when one is set. */
    public void setUseTexture(boolean use) {
        useTexture = use;
    }

    public void setCustomTexture(int resId) {
        customTexture = resId;
    }

    public void setRouteWidth(float width) {
        routeWidth = width;
    }

    /**
     * The route's level among the lines on the map: a route of a higher index is drawn over the
     * lower ones.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        drawLines();
    }

    /** An inactive route is drawn dotted. */
    public void setRouteActive(boolean active) {
        routeActive = active;
        drawLines();
    }

    /** Puts the markers and the line on the map. */
    public void addToMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (nodeIconVisible) {
            addMarker(startMarker, startMarker == null ? 0 : startMarker.getType());
            addMarker(endMarker, endMarker == null ? 1 : endMarker.getType());
        }
        if (throughPointIconVisible && throughPoints != null) {
            for (ThroughMarkerModel point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.toLatLng(point.getPoint()))
                        .title(point.getName()).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromView(ViewUtil.createStartEndMarker(point.getType())))));
            }
        }
        drawLines();
    }

    private void addMarker(StartAndEndMarkerModel model, int type) {
        if (model == null || model.getLatLng() == null) {
            return;
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(model.getLatLng()).anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(ViewUtil.createStartEndMarker(model.getStatus() == 5 ? 5 : type)))));
    }

    private void drawLines() {
        for (Polyline line : lines) {
            line.remove();
        }
        lines.clear();
        if (drivePath == null) {
            return;
        }
        List<LatLng> all = new ArrayList<>();
        List<DriveStep> steps = drivePath.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            List<LatLng> points = new ArrayList<>();
            for (LatLonPoint point : steps.get(i).getPolyline()) {
                points.add(AMapUtil.toLatLng(point));
            }
            if (colorfulLine) {
                lines.add(aMap.addPolyline(lineOptions(points, STEP_COLORS[i % STEP_COLORS.length])));
            } else {
                all.addAll(points);
            }
        }
        if (!colorfulLine) {
            lines.add(aMap.addPolyline(lineOptions(all, Color.parseColor("#02B8A6"))));
        }
    }

    private PolylineOptions lineOptions(List<LatLng> points, int color) {
        PolylineOptions options = new PolylineOptions().addAll(points).width(routeWidth).color(color)
                .setDottedLine(!routeActive).zIndex(currentIndex);
        if (useTexture && customTexture != 0) {
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(customTexture));
        }
        return options;
    }
}
