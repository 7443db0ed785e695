/*
 * Lets a user type a transit card number, queries the server for that card, and then either sends
 * them to a paid recharge screen or confirms and creates an annual-inspection order. onCreate
 * binds views and clicks. The read button normalizes the number and calls queryCard, whose success
 * callback stores checkYear and njMoney and calls showCardInfo to reveal the card panel. The next
 * button opens a confirm dialog that passes the stored cardNo, checkYear and njMoney to
 * generateOrder. The recharge button opens MonthlyToRechargeActivity only while the typed number
 * still matches the last queried one, and onResume loads the user's common lines for one package
 * name.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCardInspectionRechargeInputCardnoLayoutBinding;
import com.belmedor.boardingcode.model.CertValidateModel;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class NFCCardInspectionInputCardNoActivity extends BaseViewBindingActivity<ActivityCardInspectionRechargeInputCardnoLayoutBinding> {
    TextView titleView;
    EditText cardNoInput;
    TextView rechargeButton;
    LinearLayout basicInfoLayout;//基本信息布局
    TextView cardNoView;//卡编号
    TextView cardTypeView;//卡类型
    TextView cardOwnerNameView;//所有人
    TextView cardNoText;//卡号提示信息
    TextView effectiveDateView;//有效日期
    TextView commonLinesView;//常用线路
    TextView nextButton;//下一步
    LinearLayout userLinesLayout;

    /**
     * Kept so that a new query can dismiss a pending-order dialog left from an earlier query
     * before it shows another.
     */
    private AlertDialog alertDialog = null;
    /**
     * Stays null until a query returns "9000" and gets past the card-state checks; it is then
     * passed both to the order request and to the recharge screen.
     */
    private String checkYear = null;

    CertValidateModel certModel = new CertValidateModel();
    /**
     * Starts as "0" and is replaced with the server's check charge, still as a string, after each
     * successful query.
     */
    private String njMoney = "0";

    /**
     * Passed unchanged as the last argument of every apduTransmit request made in queryCard.
     */
    private String defaultKey = "0000000000000000000000000000000000000000000000000000000000000000";
    /**
     * Never reassigned here, so every query sends it empty.
     */
    private String certCode = "";
    /**
     * Holds the prefixed number from the last read; the recharge branch compares against it and
     * the confirm dialog orders with it.
     */
    String cardNo = "";

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.to_read_btn) {
            // Assigns the field, not a local, so a rejected entry still overwrites the last
            // queried number and recharge stays refused until a valid read.
            cardNo = cardNoInput.getText().toString().trim();
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            } else if (cardNo.length() < 11) {
                ToastUtils.showCSToast("请输入正确的卡号");
                return;
            }

            // Example: typing "12345678901" gives "03104990012345678901" under the bengbu package
            // name and "012345678901" under any other.
            if (getPackageName().equals("com.belmedor.tmbus.bengbu")) {
                cardNo = "031049900" + cardNo;
            } else {
                cardNo = "0" + cardNo;
            }

            Log.e("----mCardNo----", cardNo);
            queryCard(cardNo);
        } else if (v.getId() == R.id.to_recharge_btn) {
            // This local shadows the field, so the intent below carries the unprefixed typed
            // number.
            String cardNo = cardNoInput.getText().toString().trim();
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            }

            // Rebuilds the prefix exactly as the read branch does, so editing the input after a
            // read makes the comparison fail and blocks recharge.
            String queriedNo = getPackageName().equals("com.belmedor.tmbus.bengbu") ? "031049900" + cardNo : "0" + cardNo;
            if (!queriedNo.equals(this.cardNo)) {
                ToastUtils.showCSToast("请先读卡获取卡信息！");
                return;
            }

            if (certModel == null) {
                ToastUtils.showCSToast("请先读卡获取卡信息！");
                return;
            }

            Intent intent = new Intent();
            // The recharge screen receives the unprefixed number plus the charge and year stored
            // by the last query.
            intent.putExtra("fromType", 5);
            intent.putExtra("cardNo", cardNo);
            intent.putExtra("njmoney", njMoney);
            intent.putExtra("checkYear", checkYear);
            intent.setClass(this, MonthlyToRechargeActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_common_line) {
            startActivity(new Intent(NFCCardInspectionInputCardNoActivity.this, AllLinesActivity.class));
        } else if (v.getId() == R.id.next_btn) {
            // Only under the tmbus package: the next step is blocked while the label still shows
            // the placeholder that loadCommonLines leaves when the user has no common lines.
            if (getPackageName().equals("com.belmedor.tmbus")) {
                if (commonLinesView.getText().toString().trim().equals("设置常用线路（补登）")) {
                    ToastUtils.showCSToast("请设置常用线路！");
                    return;
                }
            }
            // The order is created only from this dialog's confirm button, never directly from the
            // click.
            showConfirmDialog("请仔细核对卡相关信息是否正确，避免因卡信息错误导致未正常生成年检订单，确认无误后点击确定生成订单！！！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound first because both the click binding and initView use the fields.
        __bindViews();
        __bindClicks();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from AllLinesActivity refreshes the common-line
        // label.
        if (getPackageName().equals("com.belmedor.tmbus")) {
            userLinesLayout.setVisibility(View.VISIBLE);
            loadCommonLines();
        }
    }

    //生成订单
    private void generateOrder(String cardNo, String checkYear, String njMoney) {
        showLoadingProgressBar("生成中，请稍后...");
        // A result of "9000" counts as success; any other result code shows the server's message
        // as a toast.
        HttpUtils.getInstance().post(ServerCarcodeURL.cardCheckMoney(cardNo, checkYear, njMoney), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                Log.e("---result----", "" + result);
                CertValidateModel model = new Gson().fromJson(result, CertValidateModel.class);
                // If Gson yields null, for example on an empty body, nothing is shown beyond
                // closing the progress bar.
                if (null != model) {
                    if (model.getResult().equals("9000")) {
                        // The dialog cannot be cancelled, and confirming it finishes the activity.
                        showMessageAndFinish("卡片已生成待年检订单，请到附近网点或常用线路上完成年检补登！！！");
                    } else {
                        ToastUtils.showCSToast("" + model.getResMsg());
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors only close the progress bar and show the user no message.
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("" + ex.getMessage());
            }
        });
    }

    private void queryCard(String cardNo) {
        showLoadingProgressBar("加载中，请稍后...");
        // Disables recharge and hides the panel and next button before the request, so a previous
        // card's data cannot be acted on while this query runs.
        rechargeButton.setClickable(false);
        rechargeButton.setBackgroundResource(R.drawable.shape_gray_btn);
        basicInfoLayout.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
        // Sends the prefixed number with the empty certCode, an empty third argument and
        // defaultKey.
        HttpUtils.getInstance().post(ServerCarcodeURL.apduTransmit(cardNo, certCode, "", defaultKey), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                Log.e("---result----", "" + result);
                CertValidateModel model = new Gson().fromJson(result, CertValidateModel.class);
                if (null != model) {
                    // "9000" is the success code; every other code goes to the pending-order check
                    // and then a toast.
                    if (model.getResult().equals("9000")) {
                        Log.e("---model----", model.toString());
                        try {
                            // States "0", "3", "4", "7" and "11" stop with a toast, leave the
                            // panel hidden and keep checkYear and njMoney from any earlier query.
                            // "1" toasts success, and any unlisted state still falls through to
                            // show the card.
                            if ("0".equals(model.getOutput().getCState())) {//未启用
                                ToastUtils.showCSToast("未启用");
                                return;
                            } else if ("3".equals(model.getOutput().getCState())) {//挂失卡
                                ToastUtils.showCSToast("挂失卡");
                                return;
                            } else if ("4".equals(model.getOutput().getCState())) {//已退卡
                                ToastUtils.showCSToast("已退卡");
                                return;
                            } else if ("7".equals(model.getOutput().getCState())) {//退卡登记
                                ToastUtils.showCSToast("退卡登记");
                                return;
                            } else if ("11".equals(model.getOutput().getCState())) {//挂失退卡
                                ToastUtils.showCSToast("挂失退卡");
                                return;
                            } else if ("1".equals(model.getOutput().getCState())) {
                                ToastUtils.showCSToast("查询成功");
                            }

                            // Stored before the package check, so both the recharge path and the
                            // order path use these values.
                            checkYear = model.getOutput().getCheckYear();
                            njMoney = model.getOutput().getCheckCharge();
                            if (getPackageName().equals("com.belmedor.tmbus")) {
                                // Under tmbus, a charge of "0" or "0.00" hides recharge and shows
                                // the panel with the next button. Any other string, e.g. "20.00",
                                // enables recharge and shows the panel without next (status 1).
                                // Other packages always take status 0, and recharge stays gray and
                                // unclickable.
                                if ("0".equals(model.getOutput().getCheckCharge()) || "0.00".equals(model.getOutput().getCheckCharge())) {
                                    rechargeButton.setVisibility(View.GONE);
                                } else {
                                    rechargeButton.setVisibility(View.VISIBLE);
                                    rechargeButton.setClickable(true);
                                    rechargeButton.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
                                    njMoney = model.getOutput().getCheckCharge();
                                    showCardInfo(1, cardNo, model);
                                    return;
                                }
                            }
                            showCardInfo(0, cardNo, model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Matched by message text rather than result code; the dialog's only
                        // button finishes the activity, so the user cannot query another card
                        // here.
                        if (model.getResMsg().contains("该卡有待处理订单")) {
                            if (null != alertDialog) {
                                alertDialog.dismiss();
                            }
                            alertDialog = new AlertDialog(NFCCardInspectionInputCardNoActivity.this).build()
                                    .setTitle("提示")
                                    .setMessageText("卡号：" + cardNo + "上次年检未完成，请先到附近网点或常用线路上完成年检补登！！！")
                                    .setPositiveButtonWithColor("确定", Color.BLACK, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    });
                            alertDialog.show();
                            return;
                        }

                        // Any other failure code shows the server message as a toast.
                        ToastUtils.showCSToast(model.getResMsg());
                    }
                } else {
                    // Shown when the response parses to null.
                    ToastUtils.showCSToast("查询失败");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast("" + ex.getMessage());
                closeLoadingProgressBar();
            }
        });
    }

    private void loadCommonLines() {
        showLoadingProgressBar("加载中...");
        // Needs a cached logged-in user, whose id selects the common lines.
        HttpUtils.getInstance().post(ServerCarcodeURL.userCommonLineRequest(AppCacheUtil.getCachedUser().getUserId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    List<LinesModel> commonLinesBean = new Gson().fromJson(result, new TypeToken<ArrayList<LinesModel>>() {
                    }.getType());
                    Log.e("---commonLinesBean---", commonLinesBean.toString());
                    // The placeholder is set first and replaced only when the list is non-empty;
                    // onClick compares against this exact text.
                    commonLinesView.setText("设置常用线路（补登）");
                    if (commonLinesBean.size() > 0) {
                        String commonLines = "";
                        // Joins line names with commas and no trailing separator, e.g. lines "A"
                        // and "B" give "A,B".
                        for (int i = 0; i < commonLinesBean.size(); i++) {
                            if (i == 0) {
                                commonLines = commonLines + commonLinesBean.get(i).getLineName();
                            } else {
                                commonLines = commonLines + "," + commonLinesBean.get(i).getLineName();
                            }
                        }

                        commonLinesView.setText(commonLines);
                    }
                }
            }

            // Failures leave the label's previous text unchanged; the progress bar is closed only
            // in onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void showConfirmDialog(String msg) {
        // Back and outside taps are disabled, so the user must choose confirm, which orders with
        // the stored fields, or cancel, whose listener does nothing here.
        new AlertDialog(this).build()
                .setTitle("提示")
                .setMessageText(msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        generateOrder(cardNo, checkYear, njMoney);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private void showMessageAndFinish(String msg) {
        // Non-cancellable; the only way out is confirm, which finishes the activity.
        new AlertDialog(this).build()
                .setTitle("提示")
                .setMessageText(msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    private void showCardInfo(int status, String cardNo, CertValidateModel model) {
        //status为0时显示下一步按钮
        basicInfoLayout.setVisibility(View.VISIBLE);
        cardNoView.setText(cardNo);
        cardTypeView.setText(model.getOutput().getCmType());
        cardOwnerNameView.setText(model.getOutput().getOName());
        effectiveDateView.setText(model.getOutput().getCheckYear());
        if (status == 0) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * All four controls route to this activity's onClick, which tells them apart by view id.
     */
    private void __bindClicks() {
        findViewById(R.id.to_recharge_btn).setOnClickListener(this);
        findViewById(R.id.to_read_btn).setOnClickListener(this);
        findViewById(R.id.tv_common_line).setOnClickListener(this);
        findViewById(R.id.next_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title comes from the view binding, while the other views are looked up with
        // findViewById.
        titleView = mViewBind.mainTitleLayout.titleView;
        cardNoInput = findViewById(R.id.input_card_no_view);
        rechargeButton = findViewById(R.id.to_recharge_btn);
        basicInfoLayout = findViewById(R.id.basic_info_main_view);
        cardNoView = findViewById(R.id.card_no_view);
        cardTypeView = findViewById(R.id.card_type_view);
        cardOwnerNameView = findViewById(R.id.card_oname_view);
        cardNoText = findViewById(R.id.card_no_text);
        effectiveDateView = findViewById(R.id.effective_date_view);
        commonLinesView = findViewById(R.id.tv_common_line);
        nextButton = findViewById(R.id.next_btn);
        userLinesLayout = findViewById(R.id.user_lines_layout);
    }

    private void initView() {
        titleView.setText("非NFC卡年检");
        // Recharge starts disabled; only a successful tmbus query with a non-zero charge enables
        // it.
        rechargeButton.setClickable(false);
        rechargeButton.setBackgroundResource(R.drawable.shape_gray_btn);

        // Under package names other than the bengbu one, the prefix hint is hidden and input is
        // limited to 20 characters; the bengbu build keeps its layout defaults.
        if (!getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            cardNoText.setVisibility(View.GONE);
            cardNoInput.setHint("请输入卡号");
            cardNoInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }
}
