/*
 * Builds detached marker views for map overlays by inflating layout resources with the application
 * instance as context and no parent, so they are not attached to any view hierarchy.
 */
package com.belmedor.bus.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.tmkj.library_application.BaseApplication;

public abstract class MapViewUtil {

    public static View inflateBusMarkerView(String carNo) {
        return LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.item_wait_bus_map_bus_layout, null);
    }

    /**
     * 获取站点覆盖物 view
     */
    public static View createStationMarkerView(String station_name,boolean isShowStation) {
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.item_wait_bus_map_station_layout, null);
        LinearLayout layout = view.findViewById(R.id.marker_view_top_layout);
        // GONE rather than INVISIBLE, so a hidden top section takes no space and only the rest of
        // the marker is measured.
        layout.setVisibility(isShowStation ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.station_name_view)).setText(station_name);
        return view;
    }
}
