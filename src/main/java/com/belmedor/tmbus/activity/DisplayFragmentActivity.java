/*
 * Hosts a single fragment chosen by the "type" extra under a title taken from the "title" extra;
 * type 1 adds the carpool fragment and shows a scan button. Tapping the button starts a QR scan
 * whose result arrives through a listener, is parsed as a Uri, and openFromUri routes it by its
 * "type" query parameter to a carpool join screen, passing its "objectId" parameter as "lineId".
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.scan.ScanQrcodeUtilNew;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.CarPoolJoinTempActivity;
import com.belmedor.netcar.fragment.FragmentCarPool;
import com.belmedor.tmbus.databinding.ActivityBusLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public class DisplayFragmentActivity extends BaseViewBindingActivity<ActivityBusLayoutBinding> {

    TextView titleView;
    TextView scanButton;

    String title;
    /**
     * Defaults to -1 when the extra is missing, so only type 1 adds a fragment; any other value
     * commits an empty transaction.
     */
    int type = 0;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.right_btn) {
            startScan();
        }
    }

    private void startScan() {
        ScanQrcodeUtilNew scanQrcodeUtil = new ScanQrcodeUtilNew(this);
        scanQrcodeUtil.startScan();
        // The scanner hands its text to handleScanResult through this listener.
        scanQrcodeUtil.setScanListener(data -> handleScanResult(data));
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        scanButton = mViewBind.mainTitleLayout.rightBtn;
        scanButton.setOnClickListener(this);
    }


    /**
     * An empty result only shows a toast; anything else is parsed as a Uri and opened unless
     * resultHandled is true.
     */
    private void handleScanResult(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showCSToast("没有扫描到结果");
            return;
        }
        if (!resultHandled) {
            openFromUri(Uri.parse(data));
        }
    }
    /**
     * While true, scan results are dropped after the empty check.
     */
    boolean resultHandled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.__bindViews();
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -1);
        titleView.setText(title);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (type == 1) {
            fragmentTransaction.add(R.id.bus_fragment, new FragmentCarPool());
            scanButton.setVisibility(View.VISIBLE);
            scanButton.setBackgroundResource(R.mipmap.image_scan_brack);

        }
        fragmentTransaction.commit();

    }

    /**
     * The hierarchical check is needed because Android's getQueryParameter throws on opaque URIs
     * such as a mailto string; for example, a code with query type=2&objectId=abc opens
     * CarPoolJoinActivity with lineId "abc".
     */
    public void openFromUri(Uri uri) {
        if (uri != null && uri.isHierarchical()) {
            String type = uri.getQueryParameter("type");
            String lineId = uri.getQueryParameter("objectId");
            TMLogUtil.d("收到的行程id：" + lineId);
            // codes without a type are ignored like unknown types
            if (type == null) {
                return;
            }
            // Only "2" and "4" open a screen; any other type does nothing, and lineId is passed as
            // null when objectId is absent.
            switch (type) {
                case "2":
                    Intent intent = new Intent();
                    intent.putExtra("lineId", lineId);
                    intent.setClass(this, CarPoolJoinActivity.class);
                    startActivity(intent);
                    break;
                case "4":
                    Intent intent2 = new Intent();
                    intent2.putExtra("lineId", lineId);
                    intent2.setClass(this, CarPoolJoinTempActivity.class);
                    startActivity(intent2);
                    break;

            }
        }
    }
}
