/*
 * Shows a bottom-anchored dialog where the user picks one payment method, and hands that method's
 * numeric code to a listener. Callers chain build(), then setMoney, setBalance and
 * setOnPayClickListener, which all touch views that build() creates, plus setCityCode and
 * setTimeOutVisible, and end with show(). show() reads the city configuration and turns each
 * listed code into an enabled flag. It hides the radios whose flag is off and opens the dialog
 * only when at least one method is enabled. The radio group maps the checked radio back to the
 * same code, and the pay button passes that code to the listener.
 */
package com.belmedor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;

import java.util.List;

public class PayTypeDialog {

    private Dialog dialog;
    private Context context;

    /**
     * Style spans shared by every radio label: large and dark for the first line, small and gray
     * for the rest.
     */
    ForegroundColorSpan darkTextSpan, grayTextSpan;
    CharacterStyle largeSizeSpan, smallSizeSpan;

    ImageView closeImage;
    TextView moneyText, timeOutText, payButton;
    RadioGroup payRadioGroup;
    RadioButton alipayRadio, changchunAlipayRadio;
    RadioButton wechatRadio;
    RadioButton balanceRadio;
    RadioButton yiPayRadio;
    RadioButton uppayRadio,changchunUppayRadio;
    RadioButton changshaBankRadio;
    ReturnPayType payTypeListener;

    /**
     * Per-method flags filled by loadEnabledPayTypes and read by show() and updateRadioVisibility.
     * This class only ever sets them to true, so a second show() on the same instance keeps
     * whatever earlier calls enabled.
     */
    private boolean alipayEnabled = false;
    private boolean wechatEnabled = false;
    private boolean balanceEnabled = false;
    private boolean yiPayEnabled = false;
    private boolean uppayEnabled = false;
    private boolean changshaBankEnabled = false, changchunAlipayEnabled = false, changchunUppayEnabled = false;
    /**
     * Set by setTimeOutVisible and applied to timeOutText only when show() runs
     * updateRadioVisibility.
     */
    private boolean timeOutVisible = false;
    /**
     * Code of the checked radio, or -1 while none is checked; the pay button will not continue
     * while it is -1.
     */
    private int selectedPayType = -1;

    /**
     * Compared with each config entry's type in loadEnabledPayTypes, so setCityCode has to run
     * before show().
     */
    String cityCode = "";

    public PayTypeDialog(Context context) {
        this.context = context;
    }

    /**
     * 加载启用的支付方式
     */
    private void loadEnabledPayTypes() {
        // Every entry whose type equals cityCode contributes, so two matching entries enable the
        // union of their codes.
        List<CityConfigModel> list = Contects.getCityConfigList();
        for (CityConfigModel model : list) {
            if (!model.getType().equals(cityCode)) {
                continue;
            }
            if (!StringUtils.isEmpty(model.getPayType())) {
                // The pay type is a comma-separated list matched exactly. "1,8" sets alipayEnabled
                // and uppayEnabled, while " 8" with a leading space, or an unlisted code such as
                // "5", matches no case and is skipped.
                String[] payTypes = model.getPayType().split(",");
                for (String payType : payTypes) {
                    // These codes must match the values onCheckedChanged assigns, because the
                    // listener receives that value.
                    switch (payType) {
                        case "1":
                            alipayEnabled = true;
                            break;
                        case "2":
                            wechatEnabled = true;
                            break;
                        case "3":
                            balanceEnabled = true;
                            break;
                        case "4":
                            changshaBankEnabled = true;
                            break;
                        case "7":
                            yiPayEnabled = true;
                            break;
                        case "8":
                            uppayEnabled = true;
                            break;
                        case "15":
                            //长春地方支付宝
                            changchunAlipayEnabled = true;
                            break;
                        case "16":
                            //长春地方银联
                            changchunUppayEnabled = true;
                            break;
                    }
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initViews(View view) {
        // All views are looked up from the freshly inflated layout, and every setter that touches
        // a view depends on this having run inside build().
        closeImage = view.findViewById(R.id.image_close);
        moneyText = view.findViewById(R.id.tv_pay_money);
        timeOutText = view.findViewById(R.id.tv_pay_time_out);
        payRadioGroup = view.findViewById(R.id.pay_rg);
        alipayRadio = view.findViewById(R.id.alipay_pay_rb);

        changchunAlipayRadio = view.findViewById(R.id.changchun_alipay_pay_rb);
        wechatRadio = view.findViewById(R.id.weChat_pay_rb);
        balanceRadio = view.findViewById(R.id.balance_pay_rb);
        changshaBankRadio = view.findViewById(R.id.pay_type_changsha_bank_rb);
        yiPayRadio = view.findViewById(R.id.yi_pay_rb);
        uppayRadio = view.findViewById(R.id.uppay_rb);
        changchunUppayRadio = view.findViewById(R.id.changchun_uppay_rb);
        payButton = view.findViewById(R.id.pay_btn);


        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Maps the checked radio id back to the code that enabled it; for example, checking
        // uppay_rb stores 8.
        payRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.alipay_pay_rb) {
                    selectedPayType = 1;
                } else if (checkedId == R.id.weChat_pay_rb) {
                    selectedPayType = 2;
                } else if (checkedId == R.id.balance_pay_rb) {
                    selectedPayType = 3;
                } else if (checkedId == R.id.pay_type_changsha_bank_rb) {
                    selectedPayType = 4;
                } else if (checkedId == R.id.yi_pay_rb) {
                    selectedPayType = 7;
                } else if (checkedId == R.id.uppay_rb) {
                    selectedPayType = 8;
                } else if (checkedId == R.id.changchun_alipay_pay_rb) {
                    selectedPayType = 15;
                } else if (checkedId == R.id.changchun_uppay_rb) {
                    selectedPayType = 16;
                }
            }
        });

        // Each label is copied as plain text and restyled; the radio keeps its old text until the
        // setText calls below.
        SpannableStringBuilder builder = new SpannableStringBuilder(alipayRadio.getText().toString());
        SpannableStringBuilder builderChunchun = new SpannableStringBuilder(changchunAlipayRadio.getText().toString());
        SpannableStringBuilder builderYi = new SpannableStringBuilder(yiPayRadio.getText().toString());
        SpannableStringBuilder builderWx = new SpannableStringBuilder(wechatRadio.getText().toString());
        SpannableStringBuilder builderUppay = new SpannableStringBuilder(uppayRadio.getText().toString());
        SpannableStringBuilder builderChunchunUppay = new SpannableStringBuilder(changchunUppayRadio.getText().toString());

        darkTextSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333));
        grayTextSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999));
        // AbsoluteSizeSpan with a single argument takes pixels, so these sizes do not scale with
        // screen density.
        largeSizeSpan = new AbsoluteSizeSpan(50);
        smallSizeSpan = new AbsoluteSizeSpan(35);
        // Characters [0,3) get the large dark style, index 3 is left unstyled, and [4,end) gets
        // the small gray style.
        builder.setSpan(largeSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(smallSizeSpan, 4, alipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(darkTextSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(grayTextSpan, 4, alipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alipayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        alipayRadio.setText(builder);

        builderChunchun.setSpan(largeSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderChunchun.setSpan(smallSizeSpan, 4, changchunAlipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderChunchun.setSpan(darkTextSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderChunchun.setSpan(grayTextSpan, 4, changchunAlipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunAlipayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        changchunAlipayRadio.setText(builderChunchun);

        // wechatRadio's first segment is four characters, so the large span ends at 4 and the
        // small span starts at 5; the uppay labels below use the same offsets.
        builderWx.setSpan(largeSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderWx.setSpan(smallSizeSpan, 5, wechatRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderWx.setSpan(darkTextSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderWx.setSpan(grayTextSpan, 5, wechatRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wechatRadio.setMovementMethod(LinkMovementMethod.getInstance());
        wechatRadio.setText(builderWx);

        builderYi.setSpan(largeSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderYi.setSpan(smallSizeSpan, 4, yiPayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderYi.setSpan(darkTextSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderYi.setSpan(grayTextSpan, 4, yiPayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yiPayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        yiPayRadio.setText(builderYi);

        builderUppay.setSpan(largeSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderUppay.setSpan(smallSizeSpan, 5, uppayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderUppay.setSpan(darkTextSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderUppay.setSpan(grayTextSpan, 5, uppayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        uppayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        uppayRadio.setText(builderUppay);

        builderChunchunUppay.setSpan(largeSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderChunchunUppay.setSpan(smallSizeSpan, 5, changchunUppayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderChunchunUppay.setSpan(darkTextSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderChunchunUppay.setSpan(grayTextSpan, 5, changchunUppayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunUppayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        changchunUppayRadio.setText(builderChunchunUppay);
    }

    /**
     * 更新各支付方式的显示状态
     */
    private void updateRadioVisibility() {
        // Disabled methods use GONE, so the remaining radios close up without empty rows.
        if (alipayEnabled)
            alipayRadio.setVisibility(View.VISIBLE);
        else
            alipayRadio.setVisibility(View.GONE);
        if (changchunAlipayEnabled)
            changchunAlipayRadio.setVisibility(View.VISIBLE);
        else
            changchunAlipayRadio.setVisibility(View.GONE);
        if (wechatEnabled)
            wechatRadio.setVisibility(View.VISIBLE);
        else
            wechatRadio.setVisibility(View.GONE);
        if (balanceEnabled)
            balanceRadio.setVisibility(View.VISIBLE);
        else
            balanceRadio.setVisibility(View.GONE);
        if (changshaBankEnabled)
            changshaBankRadio.setVisibility(View.VISIBLE);
        else
            changshaBankRadio.setVisibility(View.GONE);
        if (yiPayEnabled)
            yiPayRadio.setVisibility(View.VISIBLE);
        else
            yiPayRadio.setVisibility(View.GONE);
        if (uppayEnabled)
            uppayRadio.setVisibility(View.VISIBLE);
        else
            uppayRadio.setVisibility(View.GONE);
        if (changchunUppayEnabled)
            changchunUppayRadio.setVisibility(View.VISIBLE);
        else
            changchunUppayRadio.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the timeout line's space, so the layout does not shift
        // when it is toggled.
        if (timeOutVisible)
            timeOutText.setVisibility(View.VISIBLE);
        else
            timeOutText.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates the views and the Dialog. It must run before setMoney, setBalance,
     * setOnPayClickListener and show().
     */
    public PayTypeDialog build() {
        // Inflated without a parent, so the root's layout attributes are not applied; the minimum
        // width set next stretches it to the full screen width.
        View view = LayoutInflater.from(context).inflate(R.layout.pay_type_layout, null);
        //设置弹窗宽度
        view.setMinimumWidth(ScreenUtils.getScreenWidth(context));
        initViews(view);

        dialog = new Dialog(context, R.style.alertDialogStyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialog.setContentView(view);

        return this;
    }

    /**
     * Needs build() first because payButton is assigned in initViews.
     */
    public PayTypeDialog setOnPayClickListener(ReturnPayType listener) {
        payTypeListener = listener;

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, the user gets a toast and the dialog stays open. Otherwise
                // the code reaches the listener before the dialog closes.
                if (selectedPayType == -1) {
                    ToastUtils.showCSToast("请选择支付方式");
                    return;
                }
                listener.onPayTypeSelected(selectedPayType);
                dialog.dismiss();
            }
        });
        return this;
    }

    public PayTypeDialog setCityCode(String currentCityCode) {
        cityCode = currentCityCode;
        return this;
    }

    /**
     * The amount appears in the header and on the button; "12.00" gives a button reading 确认支付
     * followed by two spaces and 12.00.
     */
    public PayTypeDialog setMoney(String money) {
        moneyText.setText(money);
        payButton.setText("确认支付  " + money);
        return this;
    }

    public PayTypeDialog setBalance(String balance) {
        // An empty balance shows as 0.00, giving 账户余额, a newline, then 余额：¥0.00. So [0,4) is the
        // four-character heading, index 4 is the newline and [5,end) is the amount line.
        balanceRadio.setText("账户余额\n" + "余额：¥" + (StringUtils.isEmpty(balance) ? "0.00" : balance));
        // Because the label is first reset to plain text, repeated calls restyle it from scratch
        // instead of stacking spans.
        SpannableStringBuilder builderBalance = new SpannableStringBuilder(balanceRadio.getText().toString());
        builderBalance.setSpan(largeSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderBalance.setSpan(smallSizeSpan, 5, balanceRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderBalance.setSpan(darkTextSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderBalance.setSpan(grayTextSpan, 5, balanceRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceRadio.setMovementMethod(LinkMovementMethod.getInstance());
        balanceRadio.setText(builderBalance);
        return this;
    }

    public PayTypeDialog setTimeOutVisible(boolean visible) {
        timeOutVisible = visible;
        return this;
    }

    public void show() {
        // The config is read here, not in build(), so a cityCode set after build() still applies.
        loadEnabledPayTypes();

        // When no method is enabled the dialog is never shown, and only the toast explains why.
        if (alipayEnabled || wechatEnabled || balanceEnabled || yiPayEnabled || changshaBankEnabled || changchunAlipayEnabled || uppayEnabled || changchunUppayEnabled) {
            updateRadioVisibility();
            dialog.show();
        } else {
            ToastUtils.showCSToast("该模块还没有配置支付方式");
        }
    }

    /**
     * Receives the chosen code: 1, 2, 3, 4, 7, 8, 15 or 16.
     */
    public interface ReturnPayType {
        void onPayTypeSelected(int paytype);
    }
}
