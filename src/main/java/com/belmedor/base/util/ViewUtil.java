/*
 * Static Android helpers that size views and lists, dim a window through its root overlay, build
 * map marker views from layouts, format times, derive a device id, and check installed apps,
 * network state, foreground state and city configuration. They also read bitmaps and video frames
 * and measure the navigation bar. The methods do not call each other, apart from the dimming and
 * navigation-bar helpers; their only shared state lives outside the class, in CacheUtils, Contects
 * and BaseApplication. The marker builders inflate layouts with the application context and return
 * detached views for the caller to place.
 */
package com.belmedor.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belmedor.base.R;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.tmkj.library_application.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

/**
 * The class is abstract and every member is static, so it is used without creating an instance.
 */
public abstract class ViewUtil {
    /**
     *
     * 设置View大小
     * @param view
     * @param width
     * @param w
     * @param h
     */
    public static void setViewSize(View view, int width, int w, int h) {
        // A non-positive width falls back to the view's current width, which is 0 before the view
        // has been laid out.
        if (width <= 0) {
            width = view.getWidth();
        }
        // Integer division keeps the w:h ratio; for example width 720 with w 16 and h 9 gives
        // 720*9/16 = 405, while w of 0 throws ArithmeticException.
        int height = width * h / w;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // When the view has no layout params, the computed size is dropped.
        if (params != null) {
            params.height = height;
            params.width = width;
            view.setLayoutParams(params);
        }
    }
    /**
     * 设置背景模糊度
     *
     * @param activity
     * @param alpha
     */
    public static void setDimAlpha(Context activity, float alpha) {

        // Only an alpha of exactly 1 clears the overlay; any other value adds another black layer,
        // so layers stack until a clear. The context must be an Activity, or the cast throws
        // ClassCastException.
        if (alpha == 1) {
            clearDim((Activity) activity);
        } else {
            dimBackground((Activity) activity, alpha);
        }

    }

    /**
     * 设置背景模糊度
     *
     * @param activity
     * @param alpha
     */
    private static void dimBackground(Activity activity, float alpha) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        // The bounds are fixed to the root's current size; later size changes do not resize this
        // layer.
        dim.setBounds(0, 0, root.getWidth(), root.getHeight());
        // For example, alpha 0.5 gives (int)127.5 = 127.
        dim.setAlpha((int) (255 * alpha));
        ViewGroupOverlay overlay = root.getOverlay();
        overlay.add(dim);
    }

    /**
     * 关闭背景模糊
     *
     * @param activity
     */
    private static void clearDim(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = root.getOverlay();
        // clear removes everything in the root overlay, including drawables added by other code.
        overlay.clear();
    }

    /**
     * A fresh row view is created for each adapter position with no recycled view, so the cost
     * grows with the item count.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        final int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec value 0, which is UNSPECIFIED with size 0 on both
            // axes.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // The ListView must already have layout params; null would throw NullPointerException on
        // the next line.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted count-1 times. For example, 3 items of 100px with a 2px divider
        // give 304. An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
    /**
     * 计算并设置ListView的高度
     *
     * @param listView 列表对象
     * @return
     */
    public static int measureListViewHeight(ListView listView) {
        // The height it sets includes dividers, but the value it returns does not; for example, 3
        // rows of 100px with 2px dividers set 304 and return 300.
        int totleHeight = 0;
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            // With no adapter it returns 0 and leaves the layout untouched.
            return 0;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // These explicit UNSPECIFIED specs of size 0 give the same result as measure(0, 0) in
            // setListViewHeightBasedOnChildren.
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totleHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totleHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
        // requestLayout schedules a new layout pass so the new height takes effect.
        listView.requestLayout();
        return totleHeight;
    }


    /**
     * 格式化时间
     * @param calendar 指定的时间
     * @param formatString 指定的格式
     * @return
     */
    public static String formatDate(Calendar calendar, String formatString) {

        // A new formatter is created per call; it uses the default locale and the device's default
        // time zone, not the Calendar's own zone. An invalid pattern throws
        // IllegalArgumentException.
        DateFormat sdf = new SimpleDateFormat(formatString);
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取当前时间，格式为 H:mm
     * @return
     */
    public static String getCurrentHourMinute() {
        // The returned string must have the form number:number, or parsing throws.
        String[] parts = DateTimeUitl.getCurrentTime("HH:mm").split(":");
        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        // The hour loses its leading zero while the minute keeps two digits: "08:05" becomes
        // "8:05", and "14:30" stays "14:30".
        return minute <= 9 ? hour + ":0" + minute : hour + ":" + minute;
    }

    /**
     * 获取手机的唯一标识
     *
     * @param context
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        // The JPush registration id is preferred when it is non-empty.
        if (!StringUtils.isEmpty(JPushInterface.getRegistrationID(context))) {
            deviceId = JPushInterface.getRegistrationID(context);
        }
        CacheUtils mCache = CacheUtils.get(context);
        if ("".equals(deviceId)) {// 如果没有取到JPush提供的设备唯一标识符
            String deviceImei = mCache.getAsString("imei");
            if (StringUtils.isEmpty(deviceImei)) {// 如果第一次获取
                // The random UUID is stored under the key "imei", so later calls return the same
                // id until that cache entry is cleared.
                deviceId = UUID.randomUUID().toString();
                mCache.put("imei", deviceId);// 保存
            } else {
                deviceId = deviceImei;
            }
        }
        // Hyphens are stripped, so a 36-character UUID becomes 32 hex characters.
        return deviceId.replace("-","");
    }

    /**
     * 自定义图钉视图样式
     * @param stationName   站点名称
     *  @param currentStation   当前需要展示的站点样式，上车站/下车站
     * @return
     */
    public static View createStationMarker(String stationName,String currentStation){

        // Inflating with a null parent ignores the root's layout_ attributes from XML, and the
        // view comes back detached.
        View itemMarker = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.item_marker_layout,null);

        LinearLayout topLayout = (LinearLayout) itemMarker.findViewById(R.id.marker_view_top_layout);
        TextView tvOnOffStation = (TextView) itemMarker.findViewById(R.id.on_or_off_view);
        View lineView = itemMarker.findViewById(R.id.line_view);
        TextView tvStationName = (TextView) itemMarker.findViewById(R.id.name_view);

        //动态设置不同样式
        if(Contects.BOARDING_STATION.equals(currentStation)){
            tvOnOffStation.setText("上车站");
            tvOnOffStation.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_btn_bg));
            lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_start_marker));
        }else if(Contects.ALIGHTING_STATION.equals(currentStation)){
            tvOnOffStation.setText("下车站");
            tvOnOffStation.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.shape_orange_btn_bg));
            lineView.setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_end_marker));
         }

        // The name color and text are set for every value of currentStation; any other value keeps
        // the layout's default badge text, background and line color.
        tvStationName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));
        tvStationName.setText(stationName);

        return  itemMarker;
    }


    /**
     * 创建上车和下车图钉上的样式
     * @param type  0：上车点  1：下车点 2:中心点
     * @return
     */
    public static View createStartEndMarker(int type){

          View itemMarkerView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.item_start_or_end_marker_layout_new,null);

          ImageView tvonOffView = (ImageView) itemMarkerView.findViewById(R.id.on_or_off_view);
          ImageView bottomIconView = (ImageView) itemMarkerView.findViewById(R.id.bottom_icon_view);
          // The center-station icon is the bottom icon for every type except 5, which hides it.
          bottomIconView.setImageResource(R.drawable.sp_map_center_station);

          // Types 0 and 1 show a start or end badge, type 2 hides the badge, and type 5 hides
          // both; any other value keeps the layout's default badge visibility.
          if(type == 0){
              tvonOffView.setVisibility(View.VISIBLE);
              tvonOffView.setImageResource(R.mipmap.image_join_carpool_map_start);
          }else if(type == 1){
              tvonOffView.setVisibility(View.VISIBLE);
              tvonOffView.setImageResource(R.mipmap.image_join_carpool_map_end);
          }else if (type == 2){
              tvonOffView.setVisibility(View.GONE);
          }else if(type == 5){  //透明图钉
              tvonOffView.setVisibility(View.GONE);
              bottomIconView.setVisibility(View.GONE);
          }

          return itemMarkerView;
    }

    public static View createTripDetailView(String stationName,int type){
        View itemMarkerView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.item_start_or_end_trip_detail_layout,null);
        TextView tvStationName = (TextView) itemMarkerView.findViewById(R.id.tv_station_name);
        LinearLayout layoutStation = (LinearLayout) itemMarkerView.findViewById(R.id.stationname_layout);
        // For example, station name "A" with type 0 gives "在 A 上车", and with type 2 gives "在 A".
        String content = "在 "+stationName;
        ImageView bottomIconView =(ImageView) itemMarkerView.findViewById(R.id.bottom_icon_view);
        if(type == 0){   //上车站
            bottomIconView.setImageResource(R.mipmap.image_join_carpool_map_start);
            content += " 上车";
            layoutStation.setVisibility(View.VISIBLE);
        }else if(type == 1){//下车站
            bottomIconView.setImageResource(R.mipmap.image_join_carpool_map_end);
            content += " 下车";
            layoutStation.setVisibility(View.VISIBLE);
        }else if(type == 2){//中心点
            bottomIconView.setImageResource(R.drawable.sp_map_center_station);
            layoutStation.setVisibility(View.GONE);
        }else if(type == 5){//透明图钉
            layoutStation.setVisibility(View.GONE);
            bottomIconView.setImageResource(R.mipmap.image_transparent);
        }

        // An empty name hides the text view even for types 0 and 1, which have made the station
        // layout visible.
        if(TextUtils.isEmpty(stationName)){
            tvStationName.setVisibility(View.GONE);
        }else{
            tvStationName.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            final ForegroundColorSpan span = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.color_333333));
            ForegroundColorSpan redSpan = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.title_bar_color));
            // The first character gets the dark color, and the title-bar color runs from index 1
            // up to length-2. For "在 A 上车" (length 6) that colors indices 1 to 3 (" A ") and
            // leaves "上车" in the default color. For "在 A" (length 3) the second span is empty.
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(redSpan,1, content.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod with a transparent highlight lets the text handle clickable spans
            // without showing a tap highlight.
            tvStationName.setMovementMethod(LinkMovementMethod.getInstance());
            tvStationName.setHighlightColor(BaseApplication.getInstance().getResources().getColor(android.R.color.transparent));
            tvStationName.setText(spannableString);
        }


        return itemMarkerView;
    }

    /**
     * 是否支付宝是否已安装
     * @param context
     * @return
     */
    public static boolean hasAlipay(Context context) {
        // Returns true only when some installed activity resolves the alipays scheme URI.
        String url = "alipays://platformapi/startApp";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return null != componentName;
    }

    /**
     * 从文件路径解码Bitmap
     */
    public static Bitmap decodeFile(String path){
        // try-with-resources closes the stream on every path. A missing file throws
        // FileNotFoundException, an IOException, and gives null; undecodable data also gives null
        // from decodeStream.
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取缓存图片文件
     * @return
     */
    public static File getPicFile(Context context){
        // Only builds the path in the internal files directory; the file itself is neither created
        // nor checked.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * 获取视频的第一帧图片
     * @param videoPath
     * @param kind
     * @return
     */
    public static Bitmap getVideoFrame(String videoPath, int kind) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;

        try {
            // Network schemes use the URL-plus-headers overload with an empty header map; every
            // other value is treated as a local file path.
            if (videoPath.startsWith("http://")
                    || videoPath.startsWith("https://")
                    || videoPath.startsWith("widevine://")) {
                media.setDataSource(videoPath, new Hashtable<String, String>());
            } else {
                media.setDataSource(videoPath);
            }

            // Time 0 with OPTION_CLOSEST_SYNC takes the sync frame closest to the start.
            bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // release runs in finally, so the retriever is released after failures too.
                media.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }

        // A failed source or a missing frame returns null before any scaling.
        if (bitmap == null) return null;

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            // MINI_KIND scales so the longer side becomes 512; for example 1920x1080 gives scale
            // 0.2667 and a 512x288 result. Smaller frames are left as they are.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND center-crops to 96x96, and OPTIONS_RECYCLE_INPUT recycles the source
            // frame; any other kind returns the frame unscaled.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                    96, 96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 是否有支持的站点类型
     * @param stationType
     * @return
     */
    public static boolean hasStationType(String stationType) {
        // The config list must not be null and every entry must have a non-null type, or the loop
        // throws NullPointerException.
        List<CityConfigModel> configList = Contects.getCityConfigList();
        boolean hasStationType = false;
        for (CityConfigModel cityModel : configList) {
            // Returns true when a config of the given type has the exact token "3" in its
            // comma-separated payType. For example, "1,3" matches, while "13" and "1, 3" do not.
            if (cityModel.getType().equals(stationType)) {
                if (!StringUtils.isEmpty(cityModel.getPayType())) {
                    String[] payTypes = cityModel.getPayType().split(",");
                    for (String payTpy : payTypes) {
                        switch (payTpy) {
                            case "3":
                                hasStationType =true;
                        }
                    }
                }
            }
        }

        return hasStationType;
    }

    /**
     * 城市配置中是否存在指定类型
     * @param type
     * @return
     */
    public static boolean hasCityConfigType(String type) {
        List<CityConfigModel> configList = Contects.getCityConfigList();
        boolean hasType = false;
        for (CityConfigModel cityModel : configList) {
            // The loop keeps running after a match; the result is true if any config's type equals
            // the argument, and a null argument never matches.
            if (cityModel.getType().equals(type)) {
                hasType = true;
            }
        }
        return hasType;
    }

    /**
     * 是否已经安装了支付宝
     *
     * @param context
     * @return
     */
    public static boolean isAlipayInstalled(Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 是否输入了微信appId（以此代表集成了微信支付）
     * @param context
     * @return
     */
    public static boolean isWeChatInstalled(Context context){
        // The WeChat app id is read from the cache under Contects.shareWechatIdKey; without an id
        // the method returns false without checking the device.
        String appId = CacheUtils.get(BaseApplication.getInstance()).getAsString(Contects.shareWechatIdKey);
        if(!StringUtils.isEmpty(appId)){
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
            // The app is registered with that id before the WeChat SDK is asked whether the app is
            // installed.
            msgApi.registerApp(appId);
            return msgApi.isWXAppInstalled();
          }else {
            return false;
        }
     }


    /**
     * @return 当前应用是否处于前台显示状态
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext()
                .getSystemService(
                        android.content.Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext()
                .getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = am
                .getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (processes == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly after the package counts, so processes named
            // package:suffix are ignored, and its importance must be exactly
            // IMPORTANCE_FOREGROUND.
            if (process.processName.equals(packageName)) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 当前是否连接WIFI
     *
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager
                .getActiveNetworkInfo();
        // Only the active network is checked. No active network gives false, and an active
        // non-Wi-Fi network gives false even when Wi-Fi is also connected.
        if (wifiInfo != null && wifiInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * 获取底部导航栏高度
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        // The context must be an Activity, or the cast throws.
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Bar detection comes from hasNavigationBar, which compares the real display size with the
        // usable size.
        boolean hasSoftKeys = hasNavigationBar((Activity) context);
        // A height in pixels, 0 when no bar is detected.
        return hasSoftKeys ? getDimenPixels(context, isPortrait ? "navigation_bar_height"
                : "navigation_bar_height_landscape") : 0;
    }


    /**
     * 判断底部导航栏是否显示
     * @return
     */
    private static boolean hasNavigationBar(Activity mActivity) {
        ContentResolver resolver = mActivity.getContentResolver();
        // A nonzero value of the global setting force_fsg_nav_bar is taken as a hidden bar; when
        // the setting is absent, the default 0 applies.
        boolean hideNavigationBar=(Settings.Global.getInt(resolver,"force_fsg_nav_bar",0)!=0);
        if (hideNavigationBar){
            return false;
        }
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // A bar is assumed when the usable size is smaller than the real size on either axis. For
        // example, real 1080x2340 and usable 1080x2214 differ by 126px, which gives true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getDimenPixels(Context context, String dpName) {
        int pixels = 0;

        try {
            // Looks up a dimen by name in the android package; an id of 0 means it was not found,
            // and the method returns 0.
            int resourceId = context.getResources().getIdentifier(dpName, "dimen", "android");
            if (resourceId > 0) {
                // The pixel size computed with the app's density is rescaled to the system
                // density; it is unchanged when the two match. For example, 126 * 3.0 / 2.75 =
                // 137.45, which rounds to 137.
                pixels = Math.round(context.getResources().getDimensionPixelSize(resourceId) * Resources.getSystem().getDisplayMetrics().density / context.getResources().getDisplayMetrics().density);
            }
        } catch (Resources.NotFoundException e) {

        }

        return pixels;
    }
}
