/*
 * Lets the user choose how much integral to use as a deduction and returns that number to the
 * caller. onCreate reads the cached user and the "money" extra, shows the balance, attaches a
 * watcher to the input and then loads the deduction rule in the background. Until a rule with a
 * non-zero factor arrives, typing shows a toast instead of an amount. Confirming checks that the
 * input is not empty and not above the balance, then returns RESULT_OK with the extra
 * "jifennumber".
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.model.IntegralBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityCheckJifenBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.math.BigInteger;

/***
 * 检查积分页面
 *
 */

public class CheckJiFenActivity extends BaseViewBindingActivity<ActivityCheckJifenBinding> {

    TextView titleView;

    TextView integralView;

    EditText integralInput;

    TextView moneyView;

    TextView noteView;

    /**
     * Parsed from the required "money" extra in onCreate; Double.parseDouble throws if that extra
     * is missing or not numeric.
     */
    double money;

    /**
     * 当前用户
     */

    UserModel user;

    /**
     * 当前积分抵扣规则
     */
    IntegralBean integralRule;

    /**
     * 绑定事件
     */
    private void __bindClicks() {
        // The confirm button is handled in onClick.
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    /**
     * 绑定视图
     */

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;

        integralView = findViewById(R.id.tv_integral);

        integralInput = findViewById(R.id.ed_jifen);

        moneyView = findViewById(R.id.ed_money);

        noteView = findViewById(R.id.tv_note);
    }
    /**
     * 获取积分抵扣规则
     */

    private void loadIntegralRule() {

        // On a non-empty response the parsed rule replaces integralRule. The note is shown only
        // when the factor is non-zero, and every error path is silent.
        HttpUtils.getInstance().get(ServerChargeNewURL.getIntegralConfig(), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {

                    integralRule = new Gson().fromJson(result, IntegralBean.class);

                    if (integralRule != null && integralRule.getFactor() != 0){

                        noteView.setText("积分使用规则：" + integralRule.getNote());
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_sure) {

            // An empty input is rejected before any parsing.
            if (StringUtils.isEmpty(integralInput.getText().toString())){
                ToastUtils.showCSToast("请输入积分");
                return;
            }

            // BigInteger keeps the comparison correct even for digit strings too long to fit in a
            // long.
            if (new BigInteger(integralInput.getText().toString()).compareTo(BigInteger.valueOf(user.getIntegral())) > 0){
                ToastUtils.showCSToast("您输入的积分不能超过所拥有的积分数量");
                return;
            }

            Intent intent = new Intent();
            // Only input that passed the balance check reaches this point, and it is returned as
            // an int under "jifennumber".
            intent.putExtra("jifennumber", Integer.parseInt( integralInput.getText().toString()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("积分抵扣");

        // The cached user must be present, because its integral balance is read right away and
        // again in the watcher and on confirm.
        user = AppCacheUtil.getCachedUser();

        money = Double.parseDouble(getIntent().getStringExtra("money"));

        integralView.setText(String.valueOf(user.getIntegral()));

        integralInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than the balance is replaced by the balance with the cursor at the
                // end. setText runs this watcher again, which then shows the amount for the capped
                // value. For example, with a balance of 500 and a factor of 0.01, typing 800
                // becomes "500" and shows "5.00".
                if (!StringUtils.isEmpty(s.toString()) ){
                    if (integralRule != null && integralRule.getFactor() != 0) {
                        if (Long.parseLong(s.toString()) > user.getIntegral()){
                            integralInput.setText(String.valueOf(user.getIntegral()));
                            integralInput.setSelection(integralInput.getText().toString().length());
                            return;
                        }

                        // 计算减免金额
                        moneyView.setText(StringUtils.formatNumber(
                                Long.parseLong(s.toString()) * integralRule.getFactor(), "0.00"));
                    }else{
                        // Shown on each change while the rule is still missing or has a zero
                        // factor, because no amount can be computed yet.
                        ToastUtils.showCSToast("获取积分兑换规则失败，请重试");
                    }
                }else{
                    // Clearing the input resets the shown amount to "0".
                    moneyView.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called after the watcher is attached; the rule arrives in the background, so edits made
        // before it arrives hit the toast branch.
        loadIntegralRule();
    }



}
