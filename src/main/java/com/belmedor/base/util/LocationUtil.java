/*
 * Wraps the AMap location client in a single shared instance that asks for a fix every 30 seconds
 * and saves each successful fix as JSON in CacheUtils. startLocation builds the client, option and
 * listener lazily and starts updates, and stop tears the client down again. The inner listener
 * writes the cache entry. getCachedLocation and getMyLocationResult never touch the client; they
 * only parse that entry, so they see the most recent successful fix. Static helpers compute
 * distances and convert meters to kilometers.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.LocationModel;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.tmkj.library_application.BaseApplication;

import java.math.BigDecimal;

/**
 * Singleton around the AMap location client. Each successful fix is stored as JSON in the cache under
 * Contects.locationModelKey, and both getCachedLocation and getMyLocationResult read it back from
 * there.
 */
public class LocationUtil {

    private Context context;
    /**
     * Null until startLocation runs, and null again after destroyClient; a started client makes
     * startLocation return early.
     */
    private AMapLocationClient locationClient;
    /**
     * Built once and reused when the client is rebuilt, because destroyClient leaves it in place.
     */
    private AMapLocationClientOption locationOption;
    /**
     * 当前位置
     */
    private LocationModel lastLocation = null;
    /**
     * Cleared by destroyClient, so each rebuilt client gets a new listener.
     */
    private AMapLocationListener locationListener;
    private static LocationUtil instance;

    private LocationUtil(Context context) {
        this.context = context;
    }

    /**
     * Great-circle distance in meters, using the haversine formula on a sphere of radius 6378137 m
     * (the WGS84 equatorial radius), rounded half-up to two decimals. Identical points give 0.0,
     * and one degree of latitude along a meridian gives about 111319.49.
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = lat1 * Math.PI / 180.0;
        double radLat2 = lat2 * Math.PI / 180.0;

        double a = Math.sin((radLat1 - radLat2) / 2);
        double b = Math.sin((lng1 - lng2) * Math.PI / 180.0 / 2);
        double distance = 2 * Math.asin(Math.sqrt(a * a + Math.cos(radLat1) * Math.cos(radLat2) * b * b)) * 6378137;
        BigDecimal bd = new BigDecimal(distance);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Creates the shared instance on first use; only the first caller's context is kept, and it
     * builds every later client.
     */
    public static LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    /**
     * When the cache is empty or its JSON fails to parse, returns a model built from Contects'
     * default coordinates and selected city. Parse errors are printed and swallowed, so callers
     * always receive a model.
     */
    public static LocationModel getCachedLocation() {
        LocationModel loc = null;
        try {
            String locStr = CacheUtils.get(BaseApplication.getInstance()).getString(Contects.locationModelKey);
            if (!StringUtils.isEmpty(locStr)) {
                loc = new Gson().fromJson(locStr, LocationModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loc != null) {
            return loc;
        } else {
            loc = new LocationModel();
            loc.setLat(StringUtils.isEmpty(Contects.getDefaultLat() + "") ? Double.parseDouble("0.0") : Contects.getDefaultLat());
            loc.setLng(StringUtils.isEmpty(Contects.getDefaultLng() + "") ? Double.parseDouble("0.0") : Contects.getDefaultLng());
            loc.setPoiName(Contects.getSelectCityName());
            loc.setAoiName(Contects.getSelectCityName());
            loc.setAdCode(Contects.getSelectCityCode());
            loc.setCity(Contects.getSelectCityName());
        }
        return loc;
    }


    /**
     * Asks for high-accuracy fixes with the sport purpose and a reverse-geocoded address, which
     * supplies the POI, AOI, adcode and city the listener stores. Fixes repeat every 30000 ms.
     */
    private static AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        option.setNeedAddress(true);
        option.setInterval(30000);
        //定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        return option;
    }


    /**
     * @param mValue 需要转换为kmde 米
     * @return 返回 double 值
     * 先转数
     */
    public static double metersToKm(double mValue) {
        //先转数
        double kmVlaue = mValue / 1000;
        // Divides by 1000, then formats with the "0.00" pattern and parses back, e.g. 2500 m gives
        // 2.5.
        return Double.parseDouble(StringUtils.format(kmVlaue, "0.00"));
    }

    /**
     * Stops updates, releases the client, then nulls it and the listener so the next startLocation
     * rebuilds both.
     */
    private void destroyClient() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (locationListener != null) {
            locationListener = null;
        }
    }

    public void stop() {
        if (locationClient != null) {
            destroyClient();
        }
    }

    /**
     * Uses the address as both name and display address; the coordinates become the center.
     */
    public SearchResultModel buildSearchResult(String address, double lat, double lng) {
        SearchResultModel model = new SearchResultModel();

        CenterBean centerBean = new CenterBean();
        model.setName(address);
        model.setAddress(address);
        double sLat = lat;
        double sLng = lng;
        if (StringUtils.isEmpty(lat + "")) {
            sLat = Double.parseDouble("0.0");
        }
        if (StringUtils.isEmpty(lng + "")) {
            sLng = Double.parseDouble("0.0");
        }
        centerBean.setLat(sLat);
        centerBean.setLng(sLng);
        model.setCenter(centerBean);
        return model;
    }

    /**
     * Reads the same cache entry as getCachedLocation but has no fallback. When nothing is cached,
     * Gson yields null and the result has no name, address or center. Malformed JSON is not caught
     * here. The POI name becomes the name, or the text "null" if it is absent, and the AOI name
     * becomes the address.
     */
    public SearchResultModel getMyLocationResult() {
        LocationModel locationModel = new Gson().fromJson(CacheUtils.get(BaseApplication.getInstance()).getString(Contects.locationModelKey), LocationModel.class);
        SearchResultModel model = new SearchResultModel();
        if (locationModel != null) {
            CenterBean centerBean = new CenterBean();

            model.setName(locationModel.getPoiName() + "");
            model.setNickName("我的位置");
            model.setAddress(locationModel.getAoiName());
            double lat = locationModel.getLat();
            double lng = locationModel.getLng();
            if (StringUtils.isEmpty(locationModel.getLat() + "")) {
                lat = Double.parseDouble("0.0");
            }
            if (StringUtils.isEmpty(locationModel.getLng() + "")) {
                lng = Double.parseDouble("0.0");
            }
            centerBean.setLat(lat);
            centerBean.setLng(lng);
            model.setCenter(centerBean);
        }
        return model;
    }

    /**
     * Synchronized so concurrent calls cannot build two clients. A running client is left alone; a
     * stopped one is destroyed and replaced.
     */
    public void startLocation() {

        synchronized (this) {

            if (locationClient != null && locationClient.isStarted()) {
                return;
            }

            destroyClient();


            if (locationClient == null) {
                try {
                    locationClient = new AMapLocationClient(context);
                } catch (Exception e) {
                    // Client construction failures reach the caller as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }

            if (locationOption == null) {
                locationOption = createLocationOption();
            }
            if (locationListener == null) {
                locationListener = new MyAMapLocationListener();
            }
            // The option and listener are attached before startLocation, so the first fix already
            // uses them.
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            if (locationClient != null && !locationClient.isStarted()) {
                System.out.println("启动定位");
                locationClient.startLocation();
                Log.e("=====定位====", "定位启动成功");
            }
        }
    }

    /**
     * Called for each fix. A successful fix (error code 0) replaces lastLocation and overwrites
     * the cached JSON. A failed fix only prints diagnostics, so readers keep seeing the previous
     * successful fix.
     */
    class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location == null) {
                return;
            }
            //判断是否有效定位.errcode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            int errCode = location.getErrorCode();
            if (errCode == 0) {
                lastLocation = new LocationModel();

                //定位成功回调信息，设置相关消息
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                if (StringUtils.isEmpty(location.getLatitude() + "")) {
                    lat = Double.parseDouble("0.0");
                }
                if (StringUtils.isEmpty(location.getLongitude() + "")) {
                    lng = Double.parseDouble("0.0");
                }
                lastLocation.setLat(lat);
                lastLocation.setLng(lng);
                // An empty POI, AOI, adcode or city is stored as "", so the saved JSON always
                // holds a string for each.
                lastLocation.setPoiName(StringUtils.isEmpty(location.getPoiName()) ? "" : location.getPoiName());
                lastLocation.setAoiName(StringUtils.isEmpty(location.getAoiName()) ? "" : location.getAoiName());
                lastLocation.setAdCode(StringUtils.isEmpty(location.getAdCode()) ? "" : location.getAdCode());
                lastLocation.setCity(StringUtils.isEmpty(location.getCity()) ? "" : location.getCity());
                System.out.println("当前定位lat" + location.getLatitude() + "lng" + location.getLongitude() + location.getPoiName());
                // Readers of the cache get exactly this JSON back.
                CacheUtils.get(BaseApplication.getInstance()).putString(Contects.locationModelKey, new Gson().toJson(lastLocation));
            } else {
                //定位失败
                String errStr = location.getLocationDetail();
                //定位失败提示详细信息
                System.out.println("当前定位失败 errorCode=" + location.getErrorCode() + ", errorInfo=" + location.getErrorInfo() + ", locationType=" + location.getLocationType());
                System.out.println("定位详细信息 locationDetail=" + errStr);
            }
        }
    }
}
