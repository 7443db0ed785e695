// Stand-in for AMap's CameraUpdateFactory: camera moves on the stand-in map (no renderer, so a
// bounds move centres the bounds and picks the largest zoom level whose 256-px tiles fit them).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(from -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(from -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return newLatLng(latLng);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /**
     * Padding is ignored in this stub, which zooms from the bounds' span alone; AMap fits the
     * bounds inside the map view less the padding.
     */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate(from -> {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
            float zoom = span <= 0 ? from.zoom : (float) Math.min(19, Math.max(3, Math.floor(Math.log(360 / span) / Math.log(2))));
            return new CameraPosition(centre, zoom, from.tilt, from.bearing);
        });
    }
}
