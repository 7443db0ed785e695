/*
 * Lists one station's charging terminals inside ChargeStationDetailsNewActivity, or shows an
 * empty-state panel with a refresh button when the station has none. getIntent stores the station
 * bean in the arguments. initView reads it back, wires the adapter and the error-layout views,
 * then calls initview to choose between the list and the panel. setData repeats that choice for a
 * new bean.
 */
package com.belmedor.charge.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.activity.ChargeTerminalDetailActivity;
import com.belmedor.charge.adapter.TerminalListNewAdapter;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.FragmentChargeTerminalListNewBinding;
import com.belmedor.library.util.widget.MyListView;

public class FragmentChargeTerminalListNew extends BaseViewBindingFragment<FragmentChargeTerminalListNewBinding> implements TerminalListNewAdapter.onClick {
    private MyListView terminalListview;
    private TerminalListNewAdapter adapter = null;
    ChargeStationDetailsNewActivity activity;
    ChargeStationNewBean model;

    TextView refreshBtn;
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView tipsView;

    /**
     * Stores the bean under "bean", the same key initView reads back, so the two must change
     * together.
     */
    public static FragmentChargeTerminalListNew getIntent(ChargeStationNewBean model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", model);
        FragmentChargeTerminalListNew fragmentChargeTerminalList = new FragmentChargeTerminalListNew();
        fragmentChargeTerminalList.setArguments(bundle);
        return fragmentChargeTerminalList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        model = (ChargeStationNewBean) getArguments().getSerializable("bean");
        // The host must be ChargeStationDetailsNewActivity, or this cast throws
        // ClassCastException; the refresh handler calls back into it.
        activity = (ChargeStationDetailsNewActivity) getActivity();
        terminalListview = mViewBind.pullRefreshListView;
        adapter = new TerminalListNewAdapter(getActivity());
        terminalListview.setAdapter(adapter);
        adapter.setItemClickListener(this);

        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;

        refreshBtn.setOnClickListener(this);
        // Runs last because initview uses the adapter and the tips, refresh and panel views
        // assigned above.
        initview();
    }

    /**
     * Expects a non-null branch list. A list of 3 terminals goes to the adapter and the list is
     * shown; an empty list hides the list and fills the panel with the no-data image, message and
     * refresh label.
     */
    private void initview() {
        if (model.getStationBranchBeans().size() > 0) {
            adapter.setList(model.getStationBranchBeans());
            terminalListview.setVisibility(View.VISIBLE);
            noResultDataView.setVisibility(View.GONE);
        } else {
            tipsImageView.setImageResource(R.mipmap.image_no_reservation);
            tipsView.setText("暂无数据");
            refreshBtn.setText("刷新");
            terminalListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Other view ids are ignored, and the reload goes through the host activity rather than
        // this fragment.
        if (v.getId() == R.id.refresh_btn)
            activity.loadStationDetail(true);
    }

    @Override
    public void onClickItem(int position) {
        // 跳转电枪详情页面
        Intent intent = new Intent(getActivity(), ChargeTerminalDetailActivity.class);
        // The adapter item's id becomes the branchId extra that the detail activity receives, so
        // position must index an existing adapter row.
        intent.putExtra("branchId", adapter.getItem(position).getId());
        startActivity(intent);
    }

    /**
     * Replaces the bean and redraws. Call it only after initView, since initview needs the adapter
     * and the views assigned there.
     */
    public void setData(ChargeStationNewBean model) {
        this.model = model;
        System.out.println("222222");
        initview();
    }
}
