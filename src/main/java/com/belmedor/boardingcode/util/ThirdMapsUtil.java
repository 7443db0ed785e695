/*
 * Launches driving directions in an external map app, and offers a bottom-sheet chooser that lists
 * only the map apps found on the device. showMapChooser checks three package names with
 * isAppInstalled, then showMapChooserDialog shows one button per installed app. Each button
 * dismisses the dialog and calls the matching open*Route method with the same destination. The
 * amapuri and qqmap routes first pass the coordinates through bd09ToGcj02, while the baidumap
 * route sends them unchanged. All methods are static and keep no state, and every launch goes
 * through Context.startActivity.
 */
package com.belmedor.boardingcode.util;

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

import com.belmedor.base.R;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示第三方地图工具类
 *
 */

public abstract class ThirdMapsUtil {

    // 百度坐标转换为火星坐标，返回 {纬度, 经度}
    public static double[] bd09ToGcj02(double lat, double lon) {
        // The input is shifted by fixed offsets and turned into a radius z and an angle theta,
        // each with a small sine or cosine correction, then converted back to x/y. The result is
        // latitude first, like this method's own parameters, while the open methods take longitude
        // before latitude. Traced: lat 0.006 and lon 0.0065 give x = y = 0, so z = 0 and both
        // outputs are 0.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180));
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180));
        double gcjLon = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new double[]{gcjLat, gcjLon};
    }


    public static void openBaiduMap(Context context, String address, double dlon, double dlat) {
        Intent intent = new Intent();
        // The destination is written latitude first, then longitude. The name is URI-encoded.
        // No package is set, so whichever app handles the baidumap scheme opens.
        intent.setData(Uri.parse("baidumap://map/direction?destination="
                + "latlng:" + dlat + "," + dlon + "|name:" + Uri.encode(address) + "&mode=driving"));
        context.startActivity(intent);
    }

    public static void openBaiduRoute(Context context, String tolocname, double tolon, double tolat) {
        // Only forwards to openBaiduMap with the arguments in the same order, so the coordinates
        // reach the baidumap URI without conversion.
        openBaiduMap(context, tolocname, tolon, tolat);
    }


    /**
     * 打开高德地图
     */
    public static void openAmapRoute(Context context, String dname, double dlon, double dlat) {
        // The conversion happens here, so callers pass the same coordinates they would give
        // openBaiduRoute. doubles[0] is latitude and doubles[1] is longitude.
        double[] doubles = bd09ToGcj02(dlat, dlon);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        try {
            // Intent.getIntent parses the whole URI string into the Intent that is started. If the
            // string is malformed, the URISyntaxException is printed and no activity is launched.
            context.startActivity(Intent.getIntent("amapuri://route/plan/?dlat=" + doubles[0] + "&dlon="
                    + doubles[1] + "&dname=" + Uri.encode(dname) + "&d&dev=0&t=0"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开腾讯地图
     */
    public static void openTencentRoute(Context context, String dname, double dlon, double dlat) {
        // Same conversion as openAmapRoute, and tocoord is written latitude then longitude. No
        // package is set, so any app registered for the qqmap scheme receives the intent.
        double[] doubles = bd09ToGcj02(dlat, dlon);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(dname) + "&tocoord=" + doubles[0]
                + "," + doubles[1]);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 判断是否安装了app
     *
     * @param pkgName app包名
     */
    private static boolean isAppInstalled(Context context, String pkgName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Every installed package name is copied into pName and the target is looked up there. A
        // null package list leaves pName empty, so the method returns false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(pkgName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    public static void showMapChooser(final Context context, final double lon, final double lat, final String locname) {
        // Each flag controls one chooser button: amap for gaode_btn, bmap for baidu_btn, tmap for
        // tencent_btn.
        boolean amapInstalled = isAppInstalled(context, "com.autonavi.minimap");
        boolean bmapInstalled = isAppInstalled(context, "com.baidu.BaiduMap");
        boolean tmapInstalled = isAppInstalled(context, "com.tencent.map");
        showMapChooserDialog(context, amapInstalled, bmapInstalled, tmapInstalled, lon, lat, locname);
    }

    public static void showMapChooserDialog(final Context context, boolean amapInstalled, boolean bmapInstalled, boolean tmapInstalled,
                                            final double lon, final double lat, final String locname) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View content = LayoutInflater.from(context).inflate(
                R.layout.dialog_content_circle, null);
        final TextView tips = (TextView) content.findViewById(R.id.tips);
        final TextView gdBtn = (TextView) content.findViewById(R.id.gaode_btn);
        final TextView bdBtn = (TextView) content.findViewById(R.id.baidu_btn);
        final TextView tBtn = (TextView) content.findViewById(R.id.tencent_btn);
        gdBtn.setVisibility(amapInstalled ? View.VISIBLE : View.GONE);
        bdBtn.setVisibility(bmapInstalled ? View.VISIBLE : View.GONE);
        tBtn.setVisibility(tmapInstalled ? View.VISIBLE : View.GONE);
        // With none of the three apps found, the dialog still opens, and the tips text says that
        // no map service can be used.
        if (!amapInstalled && !bmapInstalled && !tmapInstalled) {
            tips.setText("您没有安装高德、百度和腾讯地图APP，无法使用地图服务");
        } else {
            tips.setText("检测到您手机支持以下地图服务");
            // When tencent_btn is hidden, the bottom selector background goes to baidu_btn if it
            // is shown, and otherwise to gaode_btn. For example, if only the amap package is
            // installed, gaode_btn gets it. While tencent_btn is shown, no background is changed
            // here.
            if (!tmapInstalled) {
                if (bmapInstalled) {
                    bdBtn.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                } else if (amapInstalled) {
                    gdBtn.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                }
            }
        }
        final TextView cancleButton = (TextView) content.findViewById(R.id.cancle_btn);
        // Each map button dismisses the dialog before it starts the route, and hands on lon and
        // lat in the order the open methods take them.
        gdBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                openAmapRoute(context, locname, lon, lat);
            }
        });
        bdBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                openBaiduRoute(context, locname, lon, lat);
            }
        });
        tBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                openTencentRoute(context, locname, lon, lat);
            }
        });
        //添加选择监听
        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(content);
        // This read must come after setContentView. The content was inflated with a null parent
        // and had no layout params until the window attached it. Its width is then forced to the
        // full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        //宽度设为屏幕宽度
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        content.setLayoutParams(layoutParams);
        //设置Dialog从窗体底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //设置触摸对话框的外面能不能退出对话框
        dialog.setCanceledOnTouchOutside(true);
        //显示对话框
        dialog.show();
    }

}
