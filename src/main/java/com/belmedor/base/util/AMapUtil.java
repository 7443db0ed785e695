/*
 * Map helpers: they convert point types, format distances, check vehicle identification strings,
 * turn GCJ-02 coordinates back into WGS-84, and offer walking or driving directions in whichever
 * of the Gaode, Baidu and Tencent map apps are installed. Each route method builds one URI per app
 * and checks the installed-package list for each app. It then passes the URIs and flags to one of
 * two bottom-sheet builders. The builder hides the buttons for missing apps and starts an intent
 * with the chosen URI. gcjToWgs84 calls calcOffset twice, and calcOffset checks a bounding box
 * before combining calcLatOffset and calcLngOffset into a shift in degrees.
 */
package com.belmedor.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.belmedor.base.R;
import com.belmedor.library.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 地图工具类
 */

public abstract class AMapUtil {

	/**
	 *  LatLonPoint转换为LatLng
	 * @param point
	 * @return
	 */
	public static LatLng toLatLng(LatLonPoint point) {
		// Copies latitude and longitude across unchanged; no datum conversion happens, so the
		// point stays in whatever coordinate system it came in.
		return new LatLng(point.getLatitude(), point.getLongitude());
	}

	/**
	 * 格式化距离
	 * @param distance
	 * @return
	 */
	public static String formatDistance(double distance) {

		// The cast truncates toward zero, so 999.9 is shown as 999米 rather than being rounded up.
		int distanceInt = (int) distance;                      //去除小数点
		// The comparison is strictly greater, so exactly 1000 takes the metre branch and prints
		// 1000米. A value of 1234.5 becomes 1.2345, which is passed to formatDecimal with the
		// pattern 0.00 before 公里 is appended.
		if (distance > 1000 ) {                                   //超过1000米--保留2位小数点
			return StringUtils.formatDecimal(distance / 1000, "0.00") + "公里";
		}

		return distanceInt + "米";
	}

	/**
	 * 检查包名是否在已安装应用列表中
	 * @return
	 */
	public static boolean isPackageInstalledInList(Context context,String packageName) {

		PackageManager manager =  context.getPackageManager();

		// Asks for every installed package with no extra flags; a null result leaves pName empty,
		// so the answer is false.
		List<PackageInfo> packageInfos = manager.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if(packageInfos != null){
            for(int i = 0; i < packageInfos.size(); i++){
                String pn = packageInfos.get(i).packageName;
                pName.add(pn);
            }
        }

		// A linear search over the collected names; an exact, case-sensitive match is required.
		return pName.contains(packageName);
	}

    /**
     * 判断是否安装了应用
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(Context mContext, String packageName) {
        // Gives the same answer as isPackageInstalledInList but returns at the first matching name
        // instead of first collecting every name.
        PackageManager pm = mContext.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if(packageInfos != null){
            for(PackageInfo packageInfo:packageInfos){
                if(packageInfo.packageName.equals(packageName)){
                    return true;
                }
            }
        }
        return false;
    }

	/**
	 * 判断字符串是否为车架号
	 * @param vin 车架号字符串
	 * @return 是否为车架号
	 */
	public static boolean isValidVin(String vin) {
		// Matches exactly 18 characters: two from the allowed set, six digits, then ten more from
		// the set. The set is the digits plus the uppercase letters other than I, O, S, V and Z,
		// so lowercase input or a 17-character string fails.
		String regex = "^[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$";
		return Pattern.matches(regex, vin);
	}

	/**
	 * 计算GCJ02坐标相对WGS84坐标的偏移量，超出国内范围时返回(0, 0)
	 */
	private static LatLonPoint calcOffset(double lat, double lng) {
		// Outside the box the offset is zero, which makes gcjToWgs84 hand back its input
		// unchanged.
		if (isOutOfChina(lat, lng)) {
			return new LatLonPoint(0, 0);
		} else {
			// a and ee build the two radii below. dLat is divided by a(1-ee)/(magic*sqrt(magic))
			// and dLng by a/sqrt(magic)*cos(lat), each times π/180, which turns the raw helper
			// values into degrees.
			double a = 6378245.0;
			double ee = 0.00669342162296594323;
			// Both helpers take the point relative to longitude 105 and latitude 35, with the
			// longitude difference as x and the latitude difference as y, so the argument order is
			// (lng, lat).
			double dLat = calcLatOffset((lng - 105.0), (lat - 35.0));
			double dLng = calcLngOffset((lng - 105.0), (lat - 35.0));
			double radLat = lat / 180.0 * Math.PI;
			double magic = Math.sin(radLat);
			magic = 1 - ee * magic * magic;
			double sqrtMagic = Math.sqrt(magic);
			dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
			dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
			return new LatLonPoint(dLat, dLng);
		}
	}

	private static boolean isOutOfChina(double lat, double lng) {
		// A plain rectangle test on these four bounds; any point inside the rectangle counts as in
		// range.
		return lng < 72.004D || lng > 137.8347D || lat < 0.8293D || lat > 55.8271D;
	}

	private static double calcLatOffset(double x, double y) {
		// Starts from a polynomial in x and y with a square-root term in x. Each following line
		// adds a pair of sine terms scaled by 2/3, and from the second pair on those terms depend
		// on y.
		double ret = -100.0D + 2.0D * x + 3.0D * y + 0.2D * y * y + 0.1D * x * y + 0.2D * Math.sqrt(Math.abs(x));
		ret += (20.0D * Math.sin(6.0D * x * Math.PI) + 20.0D * Math.sin(2.0D * x * Math.PI)) * 2.0D / 3.0D;
		ret += (20.0D * Math.sin(y * Math.PI) + 40.0D * Math.sin(y / 3.0D * Math.PI)) * 2.0D / 3.0D;
		ret += (160.0D * Math.sin(y / 12.0D * Math.PI) + 320.0D * Math.sin(y * Math.PI / 30.0D)) * 2.0D / 3.0D;
		return ret;
	}

	private static double calcLngOffset(double x, double y) {
		// Follows the same shape as calcLatOffset with its own coefficients, but its later sine
		// pairs depend on x instead of y.
		double ret = 300.0D + x + 2.0D * y + 0.1D * x * x + 0.1D * x * y + 0.1D * Math.sqrt(Math.abs(x));
		ret += (20.0D * Math.sin(6.0D * x * Math.PI) + 20.0D * Math.sin(2.0D * x * Math.PI)) * 2.0D / 3.0D;
		ret += (20.0D * Math.sin(x * Math.PI) + 40.0D * Math.sin(x / 3.0D * Math.PI)) * 2.0D / 3.0D;
		ret += (150.0D * Math.sin(x / 12.0D * Math.PI) + 300.0D * Math.sin(x / 30.0D * Math.PI)) * 2.0D / 3.0D;
		return ret;
	}

	public static boolean isWeChatInstalled(Context mContext) {
		// Delegates entirely to ViewUtil.
		return ViewUtil.isWeChatInstalled(mContext);
	}

	public static void showWalkRouteDialog(final Context context,
                                           final double fromLatitude, final double fromLongitude, final String fromName,
                                           final double toLatitude, final double toLongitude, final String toName) {
		// The walk and drive methods differ only in three values: this t=2 (t=0 for driving), the
		// Baidu mode and the Tencent type.
		String amapUri = String.format("amapuri://route/plan/?sid=BGVIS1&slat=%f&slon=%f&sname=%s&did=BGVIS2&dlat=%f&dlon=%f&dname=%s&dev=0&t=2",
				fromLatitude, fromLongitude, fromName, toLatitude, toLongitude, toName);
		// Only the Baidu URI shifts the coordinates, adding 0.006 to each latitude and 0.0065 to
		// each longitude; the Gaode and Tencent URIs get the raw values.
		String baiduUri = String.format("baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=%s|latlng:%f,%f&mode=walking&target=1&src=com.belmedor.netcar",
				fromName, fromLatitude + 0.006, fromLongitude + 0.0065, toName, toLatitude + 0.006, toLongitude + 0.0065);
		String tencentUri = String.format("qqmap://map/routeplan?type=walk&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=YOUR-QQMAP-KEY",
				fromName, fromLatitude, fromLongitude, toName, toLatitude, toLongitude);
		// Each check reads the whole installed-package list again, so one call scans it three
		// times.
		boolean haveGaode = isPackageInstalledInList(context, "com.autonavi.minimap");
		boolean haveBaidu = isPackageInstalledInList(context, "com.baidu.BaiduMap");
		boolean haveTencent = isPackageInstalledInList(context,"com.tencent.map");
		// Uses the builder with the fixed detected-apps heading, so no caller text is shown.
		showDetectedMapChooserDialog(context, haveGaode, haveBaidu, haveTencent, amapUri, baiduUri, tencentUri);
	}

	/**
	 * Builds the same URIs as showWalkRouteDialog; the only difference is that tips replaces the
	 * heading when at least one map app is installed.
	 */
	public static void showWalkRouteDialogWithTips(final Context context, final String tips,
												   final double fromLatitude, final double fromLongitude, final String fromName,
												   final double toLatitude, final double toLongitude, final String toName) {
		String amapUri = String.format("amapuri://route/plan/?sid=BGVIS1&slat=%f&slon=%f&sname=%s&did=BGVIS2&dlat=%f&dlon=%f&dname=%s&dev=0&t=2",
				fromLatitude, fromLongitude, fromName, toLatitude, toLongitude, toName);
		String baiduUri = String.format("baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=%s|latlng:%f,%f&mode=walking&target=1&src=com.belmedor.netcar",
				fromName, fromLatitude + 0.006, fromLongitude + 0.0065, toName, toLatitude + 0.006, toLongitude + 0.0065);
		String tencentUri = String.format("qqmap://map/routeplan?type=walk&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=YOUR-QQMAP-KEY",
				fromName, fromLatitude, fromLongitude, toName, toLatitude, toLongitude);
		boolean haveGaode = isPackageInstalledInList(context, "com.autonavi.minimap");
		boolean haveBaidu = isPackageInstalledInList(context, "com.baidu.BaiduMap");
		boolean haveTencent = isPackageInstalledInList(context,"com.tencent.map");
		showMapChooserDialog(context, tips, haveGaode, haveBaidu, haveTencent, amapUri, baiduUri, tencentUri);
	}

	public static void showDriveRouteDialog(final Context context, final double fromLatitude,
                                            final double fromLongitude, final String fromName,
                                            final double toLatitude, final double toLongitude,
                                            final String toName) {
		// Uses t=0 here, against t=2 in both walking variants.
		String amapUri = String.format("amapuri://route/plan/?sid=BGVIS1&slat=%f&slon=%f&sname=%s&did=BGVIS2&dlat=%f&dlon=%f&dname=%s&dev=0&t=0",
				fromLatitude, fromLongitude, fromName, toLatitude, toLongitude, toName);
		String baiduUri = String.format("baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=%s|latlng:%f,%f&mode=driving&target=1&src=com.belmedor.netcar",
				fromName, fromLatitude + 0.006, fromLongitude + 0.0065, toName, toLatitude + 0.006, toLongitude + 0.0065);
		String tencentUri = String.format("qqmap://map/routeplan?type=drive&from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&referer=YOUR-QQMAP-KEY",
				fromName, fromLatitude, fromLongitude, toName, toLatitude, toLongitude);
		boolean haveGaode = isPackageInstalledInList(context, "com.autonavi.minimap");
		boolean haveBaidu = isPackageInstalledInList(context, "com.baidu.BaiduMap");
		boolean haveTencent = isPackageInstalledInList(context,"com.tencent.map");
		showDetectedMapChooserDialog(context, haveGaode, haveBaidu, haveTencent, amapUri, baiduUri, tencentUri);
	}

	/**
	 * Builds the full-width bottom sheet with one button per map app and a cancel button. It
	 * differs from showDetectedMapChooserDialog only in taking the heading from the caller.
	 */
	private static void showMapChooserDialog(final Context context, String tips, boolean hasAmap, boolean hasBaidu, boolean hasTencent, final String amapUri, final String baiduUri, final String tencentUri) {
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_circle, null);
		TextView tipsView = (TextView) contentView.findViewById(R.id.tips);
		final TextView gaodeBtn = (TextView) contentView.findViewById(R.id.gaode_btn);
		final TextView baiduBtn = (TextView) contentView.findViewById(R.id.baidu_btn);
		final TextView tencentBtn = (TextView) contentView.findViewById(R.id.tencent_btn);
		// A missing app's button is set to GONE, which takes it out of the layout, so the
		// remaining buttons close up.
		gaodeBtn.setVisibility(hasAmap ? View.VISIBLE : View.GONE);
		baiduBtn.setVisibility(hasBaidu ? View.VISIBLE : View.GONE);
		tencentBtn.setVisibility(hasTencent ? View.VISIBLE : View.GONE);

		// With no map app at all the sheet still opens, showing the fixed message and only the
		// cancel button.
		if (!hasAmap && !hasBaidu && !hasTencent) {
			tipsView.setText("您没有安装高德、百度和腾讯地图APP，无法使用地图服务");
		} else {
			tipsView.setText(tips);
			// When Tencent is absent, the bottom-edge selector background goes to Baidu, or to
			// Gaode if Baidu is absent too. With Tencent installed, no background is changed.
			if (!hasTencent) {
				if (hasBaidu) {
					baiduBtn.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
				} else if (hasAmap) {
					gaodeBtn.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
				}
			}
		}
		TextView cancelBtn = (TextView) contentView.findViewById(R.id.cancle_btn);

		gaodeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The sheet is closed before launching, so the same tap both dismisses it and
				// leaves the screen.
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
				Intent intent = new Intent();
				// Concatenating with "" turns a null URI into the text null instead of passing
				// null to Uri.parse. The intent carries only this data, with no action or package
				// set.
				intent.setData(Uri.parse("" + amapUri));
				context.startActivity(intent);
			}
		});

		baiduBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}

				Intent intent = new Intent();
				intent.setData(Uri.parse("" + baiduUri));
				context.startActivity(intent);
			}
		});

		tencentBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}

				Intent intent = new Intent();
				intent.setData(Uri.parse("" + tencentUri));
				context.startActivity(intent);
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
			}
		});
		bottomDialog.setContentView(contentView);
		// This is read only after setContentView, because the view was inflated with no parent and
		// has no layout params until the dialog attaches it.
		ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
		// Stretches the sheet to the full screen width in pixels.
		layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		// Anchors the window to the bottom edge and applies the sheet's enter and exit animation
		// style.
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		// A touch outside the sheet closes it, just as the cancel button does.
		bottomDialog.setCanceledOnTouchOutside(true);
		bottomDialog.show();
	}

	/**
	 * The builder that showWalkRouteDialog and showDriveRouteDialog use. It matches
	 * showMapChooserDialog except that the heading is fixed to the detected-apps message.
	 */
	private static void showDetectedMapChooserDialog(final Context context, boolean hasAmap, boolean hasBaidu, boolean hasTencent, final String amapUri, final String baiduUri, final String tencentUri) {
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_circle, null);
		TextView tipsView = (TextView) contentView.findViewById(R.id.tips);
		final TextView gaodeBtn = (TextView) contentView.findViewById(R.id.gaode_btn);
		final TextView baiduBtn = (TextView) contentView.findViewById(R.id.baidu_btn);
		final TextView tencentBtn = (TextView) contentView.findViewById(R.id.tencent_btn);

		gaodeBtn.setVisibility(hasAmap ? View.VISIBLE : View.GONE);
		baiduBtn.setVisibility(hasBaidu ? View.VISIBLE : View.GONE);
		tencentBtn.setVisibility(hasTencent ? View.VISIBLE : View.GONE);

		if (!hasAmap && !hasBaidu && !hasTencent) {
			tipsView.setText("您没有安装高德、百度和腾讯地图APP，无法使用地图服务");
		} else {
			tipsView.setText("检测到您手机支持以下地图服务");
			if (!hasTencent) {
				if (hasBaidu) {
					baiduBtn.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
				} else if (hasAmap) {
					gaodeBtn.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
				}
			}
		}

		TextView cancelBtn = (TextView) contentView.findViewById(R.id.cancle_btn);

		gaodeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}

				Intent intent = new Intent();
				intent.setData(Uri.parse("" + amapUri));
				context.startActivity(intent);
			}
		});

		baiduBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}

				Intent intent = new Intent();
				intent.setData(Uri.parse("" + baiduUri));
				context.startActivity(intent);
			}
		});

		tencentBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}

				Intent intent = new Intent();
				intent.setData(Uri.parse("" + tencentUri));
				context.startActivity(intent);
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bottomDialog != null && bottomDialog.isShowing()) {
					bottomDialog.dismiss();
				}
			}
		});
		bottomDialog.setContentView(contentView);
		ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
		layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.setCanceledOnTouchOutside(true);
		bottomDialog.show();
	}

	/**
	 * 将国测局坐标系（Geocentric Coordinate System）也称GCJ02坐标系经纬度转换为WGS84 坐标系
	 * @param latitude     纬度
	 * @param longitude 经度
	 */
	public static LatLonPoint gcjToWgs84(double latitude, double longitude) {
		// A two-pass inverse. The offset at the GCJ-02 input gives a first WGS-84 estimate, the
		// offset is worked out again at that estimate, and that second offset is subtracted from
		// the original input. For an input outside the box both offsets are (0, 0), so the input
		// comes back unchanged.
		LatLonPoint offset = calcOffset(latitude,  longitude);
		LatLonPoint refined = calcOffset(latitude - offset.getLatitude(), longitude - offset.getLongitude());
		return new LatLonPoint(latitude - refined.getLatitude(), longitude - refined.getLongitude());
	}
}
