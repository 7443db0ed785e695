/*
 * Shows one charging terminal, whose id arrives in the intent. onCreate sets the title, reads the
 * id and starts loadTerminal. That request shows a loading bar, parses a successful reply with
 * Gson and hands it to showTerminal, which fills the name, number, power, voltage range and the
 * fast or slow icon. Error replies show the server's message as a toast, and the loading bar
 * closes in onFinished.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityFragmentChargeTerminalBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 * One charging terminal, opened from a station's terminal list with its id under "branchId".
 * Loads the terminal by id and shows its name, number, power and voltage range.
 */
public class ChargeTerminalDetailActivity extends BaseViewBindingActivity<ActivityFragmentChargeTerminalBinding> {

    String branchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.mainTitleLayout.titleView.setText("终端详情");
        // The same key the terminal list puts the id under; getStringExtra returns null when it is
        // absent.
        branchId = getIntent().getStringExtra("branchId");
        loadTerminal();
    }

    private void loadTerminal() {
        // Closed only in onFinished, so success, error and cancellation all end in the same place.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerChargeNewURL.getBranchDetail(branchId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, and then nothing is shown and the views
                // keep their layout defaults.
                TermimalNewModel model = new Gson().fromJson(result, TermimalNewModel.class);
                if (model != null) {
                    showTerminal(model);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // An empty message shows no toast, so the user sees only the loading bar close.
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            // Network failures and cancellations show nothing; closing the bar is left to
            // onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void showTerminal(TermimalNewModel model) {
        mViewBind.tvBranchName.setText(model.getBranchName());
        mViewBind.tvBranchNo.setText(model.getBranchSno());
        mViewBind.tvPower.setText(model.getBbPower());
        // Joins the two limits with units, so 200 and 750 are shown as "200V-750V".
        mViewBind.tvLower.setText(model.getVoltageLowerLimits() + "V-" + model.getVoltageUpperLimits() + "V");
        // Only the value 1 picks the fast-charge image; any other value shows the slow one.
        mViewBind.ivChargeType.setImageResource(model.getIsFastCharge() == 1 ? R.mipmap.image_charge_fast : R.mipmap.image_charge_slow);
    }
}
