// Stand-in for AMap location SDK's AMapLocationClient. The device's position comes from settings
// (system properties): stub.location.lat and stub.location.lng (GCJ-02 degrees), and optionally
// stub.location.city, stub.location.adcode, stub.location.poi, stub.location.aoi,
// stub.location.address. Without lat/lng the fix fails (error code 12, as with no location
// permission). Each startLocation() reports one fix on the main thread; stopLocation() ends it.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * The stub reports one fix per call whatever the option's interval, unlike AMap, which by
     * default keeps reporting at the option's interval until stopped.
     */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("lbs");
        String lat = System.getProperty("stub.location.lat"), lng = System.getProperty("stub.location.lng");
        if (lat == null || lng == null) {
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            fix.setErrorInfo("no position: stub.location.lat/stub.location.lng not set");
            fix.setLocationDetail(fix.getErrorInfo());
            return fix;
        }
        fix.setLatitude(Double.parseDouble(lat));
        fix.setLongitude(Double.parseDouble(lng));
        fix.setTime(System.currentTimeMillis());
        fix.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        if (option.isNeedAddress()) {
            fix.setCity(System.getProperty("stub.location.city", ""));
            fix.setAdCode(System.getProperty("stub.location.adcode", ""));
            fix.setPoiName(System.getProperty("stub.location.poi", ""));
            fix.setAoiName(System.getProperty("stub.location.aoi", ""));
            fix.setAddress(System.getProperty("stub.location.address", ""));
        }
        return fix;
    }
}
