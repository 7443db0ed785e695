/*
 * Sets up the main screen's IC card tab, which has a title and no back button, with four option
 * rows that each use this fragment as the click handler. Three of the rows open an activity from
 * the boarding-code module. The fourth starts a scan through ScanUtil with the hosting activity.
 */
package com.belmedor.tmbus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.boardingcode.activity.ApplyCardActivity;
import com.belmedor.boardingcode.activity.NFCCardInspectionInputCardNoActivity;
import com.belmedor.boardingcode.activity.NFCMainActivity;
import com.belmedor.boardingcode.util.ScanUtil;
import com.belmedor.tmbus.databinding.FragmentBoardingCodeBinding;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * The main screen's IC card tab: card application, annual inspection, NFC recharge and recharge
 * by scanning the card's code.
 */
public class FragmentBoardingCode extends BaseViewBindingFragment<FragmentBoardingCodeBinding> {

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setHeight(mViewBind.mainTitleLayout.getRoot());
        mViewBind.mainTitleLayout.titleView.setText("IC卡充值");
        // As a tab of the main screen it has nothing to go back to, so the back view is hidden.
        mViewBind.mainTitleLayout.backView.setVisibility(View.GONE);
        mViewBind.applyCardLayout.setOnClickListener(this);
        mViewBind.cardInspectionLayout.setOnClickListener(this);
        mViewBind.nfcRechargeLayout.setOnClickListener(this);
        mViewBind.scanCodeRechargeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids other than the four registered rows fall through with no action after the base
        // class's onClick.
        switch (v.getId()) {
            case R.id.apply_card_layout:
                startActivity(new Intent(getActivity(), ApplyCardActivity.class));
                break;
            case R.id.card_inspection_layout:
                startActivity(new Intent(getActivity(), NFCCardInspectionInputCardNoActivity.class));
                break;
            case R.id.nfc_recharge_layout:
                startActivity(new Intent(getActivity(), NFCMainActivity.class));
                break;
            case R.id.scan_code_recharge_layout:
                // The scan is started with the host activity, not with this fragment. This is the
                // only option that does not start an Intent here.
                ScanUtil.startScan(getActivity());
                break;
        }
    }
}
