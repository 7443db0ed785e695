/*
 * Receives the result of a mini-program payment through the data URI that opened it. It copies the
 * errCode and errStr query values onto a new intent, forwards them to the screen that started the
 * payment, and then finishes itself. The target comes from the shared static
 * Contects.invalidValue, which the paying screen has to set beforehand. Values 0 to 5 map to the
 * carpool, carpool join, temporary join, toolbar fragment container, charter order detail and
 * carpool order detail screens.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar;
import com.belmedor.base.util.Contects;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.activity.CarPoolActivity;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.CarPoolJoinTempActivity;
import com.belmedor.netcar.activity.CarpoolOrderDetailActivity;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * @describe 小程序支付回显
 */
public class AlipayMiniProgramCallbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_mini_program_callback);
        // The activity expects to be launched with a data URI; a null getData() would make the
        // next line throw.
        Uri uri = getIntent().getData();
        String errCode = uri.getQueryParameter("errCode");
        String errStr = uri.getQueryParameter("errStr");
        final Bundle response = new Bundle();
        response.putString("errCode", errCode);
        response.putString("errStr", errStr);
        Intent intent = new Intent();
        // 根据发起支付的页面返回对应页面
        switch (Contects.invalidValue) {
            case 0:
                intent.setClass(AlipayMiniProgramCallbackActivity.this, CarPoolActivity.class);
                break;
            case 1:
                intent.setClass(AlipayMiniProgramCallbackActivity.this, CarPoolJoinActivity.class);
                break;
            case 2:
                intent.setClass(AlipayMiniProgramCallbackActivity.this, CarPoolJoinTempActivity.class);
                break;
            case 3:
                intent.setClass(AlipayMiniProgramCallbackActivity.this, PuppetFragmentContainerActivityByToolBar.class);
                break;
            case 4:// 包车订单
                intent.setClass(AlipayMiniProgramCallbackActivity.this, BusinessCharterOrderDetailActivity.class);
                break;
            case 5:// 拼车订单
                intent.setClass(AlipayMiniProgramCallbackActivity.this, CarpoolOrderDetailActivity.class);
                break;
        }
        // Both values are passed on as received, including null when the query lacks them.
        intent.putExtra("errCode", errCode);
        intent.putExtra("errStr", errStr);
        startActivity(intent);
        finish();
    }

}
