/*
 * Shows the bus lines handed in through the fragment arguments and, when one is tapped, opens its
 * detail screen after a location-permission step. A tap stores the chosen line in selectLineBean,
 * and every path of the permission flow ends by reading that field to launch the detail screen.
 * Two cache entries record whether and when a permission request was made. getPermissions reads
 * them so the explanation dialog is not shown again within 48 hours of the last request. The
 * dialog's button calls getPermission, which writes those entries and asks the system. The
 * system's answer comes back through onRequestPermissionsResult.
 */
package com.belmedor.bus.frament;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.util.Contects;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.adapter.AllBusTypeLinesListAdapter;
import com.belmedor.bus.databinding.FramentBusLineBinding;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class FragmentBusLine extends BaseViewBindingFragment<FramentBusLineBinding> implements EasyPermissions.PermissionCallbacks {
    ListView busLinesListview;
    /**
     * 所有线路数据
     **/
    private List<AllBusLinesBean.LinesBean> lines;

    /**
     * 公交线路列表适配器
     **/
    AllBusTypeLinesListAdapter linesAdapter;
    /**
     * 没有数据时的缺省布局
     **/
    LinearLayout noResultDataView;

    /**
     * 刷新控件
     **/
    TextView refreshBtn;


    /**
     * 缺省布局中的提示图片
     **/
    ImageView tipsImageView;

    /**
     * 缺省布局中的提示信息
     **/
    TextView tipsView;

    /**
     * The one permission both checked and requested; EasyPermissions receives the whole array each
     * time.
     */
    public static String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set on each list tap and read by onItemClick, possibly after the asynchronous permission
     * result; null until the first tap.
     */
    AllBusLinesBean.LinesBean selectLineBean;

    /**
     * Factory that stores the list under "list" for initView to read; the cast throws
     * ClassCastException if the given list type is not Serializable.
     */
    public static FragmentBusLine getIntent(List<AllBusLinesBean.LinesBean> list) {
        FragmentBusLine fragment = new FragmentBusLine();
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies views from the binding into fields; initView calls it first because every later step
     * uses these fields.
     */
    private void __bindViews() {
        busLinesListview = this.mViewBind.busLinesListview;
        tipsImageView = this.mViewBind.errorLayout.tipsImageView;
        tipsView = this.mViewBind.errorLayout.tipsView;
        refreshBtn = this.mViewBind.errorLayout.refreshBtn;
        noResultDataView = this.mViewBind.errorLayout.contentLayout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        this.__bindViews();
        lines = new ArrayList<>();
        lines.clear();

        // A missing argument leaves lines empty, so the no-data layout below is shown instead of
        // throwing.
        if ((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list") != null)
            lines.addAll((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list"));

        linesAdapter = new AllBusTypeLinesListAdapter(getActivity());
        busLinesListview.setAdapter(linesAdapter);
        busLinesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the permission flow starts, because onItemClick may run later from
                // the system permission callback.
                selectLineBean = linesAdapter.getItem(position);
                getPermissions();
            }
        });

        // With no lines the list is hidden and the default layout shows the no-data text and
        // image.
        if (lines != null && lines.size() > 0) {
            linesAdapter.setList(lines);
        } else {
            tipsView.setText("没有线路信息");
            busLinesListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            refreshBtn.setVisibility(View.VISIBLE);
            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
        }

    }

    /**
     * Launches the detail screen with the tapped line's number and name as extras.
     */
    void onItemClick() {
        Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
        intent.putExtra("lineNo", selectLineBean.getLineNo());
        intent.putExtra("name", selectLineBean.getLineName());
        startActivity(intent);
    }


    /**
     * Marks in the cache that a request was made and when, then asks the system directly with
     * request code 10001; below API 23 permissions are granted at install, so it opens the detail
     * screen at once.
     */
    @SuppressLint("RestrictedApi")
    private void getPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
                // Request one permission
                mCache.put(Contects.authorizationKey, "true");

                Date date = new Date();
                long now = date.getTime();
                mCache.put(Contects.authorizationTimeKey, now + "");
                PermissionHelper.newInstance(FragmentBusLine.this).directRequestPermissions(10001, PERMISSIONS);
            }
        } else {
            onItemClick();
        }
    }

    /**
     * Has permission: open details. Never requested (empty cache key): show the dialog. Otherwise
     * the dialog is shown again only if more than 48 hours have passed since the saved time; for
     * example, saved at T and tapped at T+50h gives 50h > 48h, so the dialog shows, while T+10h
     * opens details without location.
     */
    public void getPermissions() {
        if (!EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
            if (StringUtils.isEmpty(mCache.getAsString(Contects.authorizationKey))) {
                FragmentBusLine.this.showPermissionDialog();
            } else {
                Date date = new Date();
                long current = date.getTime();
                long saved = Long.parseLong(mCache.getAsString(Contects.authorizationTimeKey));
                // 48 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an int before widening to
                // long.
                if ((current - saved) > (48 * 60 * 60 * 1000)) {
                    FragmentBusLine.this.showPermissionDialog();
                } else {
                    onItemClick();
                }
            }
        } else {
            onItemClick();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Some permissions have been denied
        TMLogUtil.e("MSG", new Gson().toJson(list));
        // Only a permanent denial leads to the settings dialog; an ordinary denial just logs the
        // list.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(R.string.permission_rationale)
                    .setTitle(R.string.permission_title)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Some permissions have been granted
        TMLogUtil.e("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(list));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Runs after the system's answer whether permission was granted or denied, so the tapped
        // line always opens.
        onItemClick();
    }

    /**
     * The positive button is the only route from this dialog into the system request in
     * getPermission.
     */
    public void showPermissionDialog() {
        new AlertDialog(getActivity()).build().setTitle("提示")
                .setMessageText("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                .setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPermission();
                    }
                })
                .show();
    }
}
