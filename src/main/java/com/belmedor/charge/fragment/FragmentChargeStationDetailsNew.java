/*
 * Shows one charging station's details: its electricity rates, the payment types joined into one
 * string, opening hours, and service phone. The station bean travels as a Serializable argument
 * set by getIntent and is read back in initView. setData can later replace it and redraw. The
 * price checkbox switches the rate list between every rate and a compact view built around the
 * current rate.
 */
package com.belmedor.charge.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.adapter.PriceListAdapter;
import com.belmedor.charge.model.ChargePriceNewBean;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.chargenew.databinding.FragmentChargeStationDetailsNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FragmentChargeStationDetailsNew extends BaseViewBindingFragment<FragmentChargeStationDetailsNewBinding> {

    CheckBox cbPrice;
    MyListView chargePriceList;
    TextView tvBusinessTime;
    TextView tvPayType;
    TextView tvServerTel;

    ChargeStationNewBean model;
    PriceListAdapter adapter;
    List<ChargePriceNewBean> showPrice = new ArrayList<>();
    /**
     * Cast from getActivity in initView, so the fragment assumes it is hosted by
     * ChargeStationDetailsNewActivity; any other host fails with a ClassCastException.
     */
    ChargeStationDetailsNewActivity activity;

    /**
     * Starts false, so the compact rate view is shown first. The checkbox sets it to the inverse
     * of its checked state.
     */
    boolean showAll = false;

    /**
     * Puts the station into the arguments Bundle under "bean". initView reads it from there, so
     * instances created without this factory have no arguments to read.
     */
    public static FragmentChargeStationDetailsNew getIntent(ChargeStationNewBean model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", model);
        FragmentChargeStationDetailsNew fragmentChargeStationDetails = new FragmentChargeStationDetailsNew();
        fragmentChargeStationDetails.setArguments(bundle);
        return fragmentChargeStationDetails;
    }

    private void __bindViews() {
        cbPrice = mViewBind.cbPrice;
        chargePriceList = mViewBind.chargePriceList;
        tvPayType = mViewBind.tvPayType;
        tvBusinessTime = mViewBind.tvBusinessTime;
        tvServerTel = mViewBind.tvServerTel;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        model = (ChargeStationNewBean) getArguments().getSerializable("bean");
        activity = (ChargeStationDetailsNewActivity) getActivity();
        adapter = new PriceListAdapter(getActivity());
        chargePriceList.setAdapter(adapter);
        initview();

        // Checked means compact and unchecked means all rates; each change rebuilds the displayed
        // list.
        cbPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showAll = !isChecked;
            showPrice();
        });
    }


    /**
     * Does nothing while model is null. Payment types are joined with "、": ["A", "B", "C"] becomes
     * "A、B、C", and an empty list leaves the text blank.
     */
    private void initview() {
        if (model != null) {
            showPrice();
            String payType = "";
            for (String pay : model.getPayTypes()) {
                if (StringUtils.isEmpty(payType)) {
                    payType = pay;
                } else {
                    payType = payType + "、" + pay;
                }
            }
            tvPayType.setText(payType);
            // Opening hours are the start and end values joined by a hyphen, for example "08:00"
            // and "22:00" give "08:00-22:00".
            tvBusinessTime.setText(model.getStartOpenTime() + "-" + model.getEndOpenTime());
            tvServerTel.setText(model.getServiceTel());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Redraws through initview, which writes to the bound views, so it works only after initView
     * has run.
     */
    public void setData(ChargeStationNewBean model) {
        this.model = model;
        initview();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Refills the same showPrice list on each call and passes it to the adapter. For rates [r0,
     * r1, r2] with r1 current, the compact view is [r1, r2]. If the last rate is current, only
     * that rate is shown, and if none is current, the list is empty.
     */
    void showPrice() {
        showPrice.clear();
        if (showAll) {
            showPrice.addAll(model.getElectricityRates());
        } else {
            // only the current rate and the one following it
            for (int i = 0; i < model.getElectricityRates().size(); i++) {
                if (model.getElectricityRates().get(i).getIsCurrent() == 1) {
                    showPrice.add(model.getElectricityRates().get(i));
                    if (i + 1 < model.getElectricityRates().size()) {
                        showPrice.add(model.getElectricityRates().get(i + 1));
                    }
                }
            }
        }
        adapter.setList(showPrice);
    }

}
