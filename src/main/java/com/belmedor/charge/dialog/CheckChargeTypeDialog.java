/*
 * Shows a dialog anchored to the bottom-left where the user picks a charging mode from a tab
 * strip, may enter a target value, and pays. build inflates and binds the views and wires the
 * close button to dismiss. setChargeTypes creates one tab per ChargeTypeBean, selects the first
 * one and keeps selectedChargeType in step with tab changes. setReturnPayType attaches the pay
 * handler, which validates the input and reports the chosen type. build must run before the
 * setters, and setChargeTypes before any pay click, since both updateInputState and the pay
 * handler read selectedChargeType.
 */
package com.belmedor.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.TabEntity;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CheckChargeTypeDialog {

    private Context context;
    private Dialog dialog;

    TextView accountBalanceView, payButton, unitView;
    ImageView closeButton;
    ReturnPayType returnPayType;


    EditText inputEdit;
    /**
     * The type of the current tab, shared by the tab listener, updateInputState and the pay
     * handler.
     */
    ChargeTypeBean selectedChargeType;

    private ArrayList tabEntities = new ArrayList<>();
    CommonTabLayout chargeTypeTabLayout;

    /**
     * Receives the selected ChargeTypeBean. For every index other than 0, its data has already
     * been set from the input field.
     */
    public interface ReturnPayType {
        void onPayTypeSelected(ChargeTypeBean selectedChargeType);
    }

    public CheckChargeTypeDialog(Context context) {
        this.context = context;
    }

    private void bindViews(View view) {
        closeButton = (ImageView) view.findViewById(R.id.image_close);
        accountBalanceView = (TextView) view.findViewById(R.id.tv_account_balance);
        chargeTypeTabLayout = (CommonTabLayout) view.findViewById(R.id.tl_3);

        inputEdit = (EditText) view.findViewById(R.id.et_input);
        unitView = (TextView) view.findViewById(R.id.tv_unit);
        payButton = (TextView) view.findViewById(R.id.pay_btn);
        // Close only dismisses the dialog; the pay callback is not invoked.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void initData() {

    }


    public CheckChargeTypeDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.check_charge_type_layout, null);
        view.setMinimumWidth(ScreenUtils.getScreenWidth(context));
        bindViews(view);

        dialog = new Dialog(context, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialog.setContentView(view);
        return this;
    }

    public CheckChargeTypeDialog setReturnPayType(final ReturnPayType returnPayType) {
        this.returnPayType = returnPayType;

        // The dialog is dismissed only after the callback has run; an empty input returns early
        // and leaves the dialog open.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 takes no input, so the type is reported without setting data.
                if (selectedChargeType.getIndex() == 0) {
                    returnPayType.onPayTypeSelected(selectedChargeType);
                } else {
                    if (StringUtils.isEmpty(inputEdit.getText().toString())) {
                        ToastUtils.showCSToast("请输入充电" + selectedChargeType.getName());
                        return;
                    } else {
                        // Index 3 is an amount typed in whole units and stored multiplied by 100,
                        // so an input of 25 becomes "2500". Other indexes store the text
                        // unchanged.
                        if(selectedChargeType.getIndex() == 3){
                            selectedChargeType.setData(BigDecimal.valueOf(Integer.parseInt(inputEdit.getText().toString())).multiply(new BigDecimal(100)).toString());
                        }else {
                            selectedChargeType.setData(inputEdit.getText().toString());
                        }
                        returnPayType.onPayTypeSelected(selectedChargeType);
                    }

                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public CheckChargeTypeDialog setChargeTypes(final List chargeTypes) {
        // The first type starts selected, matching the tab strip's initial tab, so chargeTypes
        // must not be empty.
        selectedChargeType = (ChargeTypeBean) chargeTypes.get(0);
        updateInputState();
        for (int i = 0; i < chargeTypes.size(); i++) {
            // Every tab uses the same dot image for its selected and unselected icon.
            tabEntities.add(new TabEntity(((ChargeTypeBean) chargeTypes.get(i)).getName(), R.mipmap.dot, R.mipmap.dot));
        }
        chargeTypeTabLayout.setTabData(tabEntities);
        // Tabs share the screen width, with at most four counted. On a 1080 px screen, three types
        // give 360 px each and six types give 270 px each; the width is converted to dp before
        // setTabWidth.
        int count = chargeTypes.size() < 4 ? chargeTypes.size() : 4;
        int width = ScreenUtils.getScreenWidth(this.context) / count;
        chargeTypeTabLayout.setTabWidth(ScreenUtils.px2dp(this.context, width));
        chargeTypeTabLayout.setIndicatorWidth(50);
        chargeTypeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                selectedChargeType = (ChargeTypeBean) chargeTypes.get(position);
                updateInputState();
            }
        });

        return this;
    }

    /**
     * Each index sets whether input is enabled, plus the hint and unit, and clears the field so a
     * value typed for one mode is not carried into another. Index 0 disables input. An index
     * outside 0 to 4 leaves the field unchanged.
     */
    void updateInputState() {
        switch (selectedChargeType.getIndex()) {
            case 0:
                inputEdit.setEnabled(false);
                unitView.setText("");
                inputEdit.setText("");
                inputEdit.setHint("车辆充满为止");
                break;
            case 1:
                inputEdit.setEnabled(true);
                inputEdit.setText("");
                inputEdit.setHint("请输入充电时长");
                unitView.setText("分钟");
                break;
            case 2:
                inputEdit.setEnabled(true);
                inputEdit.setText("");
                inputEdit.setHint("请输入充电百分比");
                unitView.setText("%");
                break;
            case 3:
                inputEdit.setEnabled(true);

                inputEdit.setText("");
                inputEdit.setHint("请输入充电金额");
                unitView.setText("元");
                break;
            case 4:
                inputEdit.setEnabled(true);

                inputEdit.setText("");
                inputEdit.setHint("请输入充电量");
                unitView.setText("kwh");
                break;
        }


    }

    /**
     * The balance string is displayed exactly as given, with no formatting.
     */
    public CheckChargeTypeDialog setBalance(String balance) {
        accountBalanceView.setText(balance);
        return this;
    }

    public void show() {
        initData();
        dialog.show();
    }
}
