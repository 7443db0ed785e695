/*
 * Shows one chosen transfer plan: a horizontal list of its line names and a summary of time,
 * walking distance, transfer count and stop count. initView reads the plan from the arguments and
 * fills the adapter. It then passes the plan's guide model to setData, which formats each summary
 * value and hides a view whose value is empty.
 */
package com.belmedor.bus.frament;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.bus.adapter.TransferDetailBusListAdapter;
import com.belmedor.bus.databinding.FragmentTransferDetailLayoutBinding;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.library.util.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 换乘方案详情
 */
@SuppressLint("HandlerLeak")
public class FragmentTransferDetail extends BaseViewBindingFragment<FragmentTransferDetailLayoutBinding> {

    RecyclerView recyclerView;

    /**
     * 过车线路列表适配器
     */
    TransferDetailBusListAdapter adapter;

    /**
     * 预计时间
     */
    TextView tvNeedTime;
    /**
     * 预计步行距离
     */
    TextView tvWalkDistance;

    /**
     * 换乘
     */
    TextView tvTransferCount;

    /**
     * 站点
     */
    TextView tvTransferStops;

    /**
     * 数据接收bean
     */
    TransferModel.SolutionItemsBean bean;


    /**
     * Factory that stores the plan under "bean"; initView reads the same key and needs it present.
     */
    public static FragmentTransferDetail getIntent(TransferModel.SolutionItemsBean bean) {
        FragmentTransferDetail fragment = new FragmentTransferDetail();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);

        return fragment;
    }

    private void __bindViews() {
        recyclerView = this.mViewBind.recyclerView;

        tvNeedTime = this.mViewBind.tvNeedTime;
        tvWalkDistance = this.mViewBind.tvWalkDistance;
        tvTransferCount = this.mViewBind.tvTransferCount;
        tvTransferStops = this.mViewBind.tvTransferStops;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        this.__bindViews();

        // No null check follows, so a missing "bean" argument fails at the adapter call below.
        bean = (TransferModel.SolutionItemsBean) getArguments().getSerializable("bean");

        adapter = new TransferDetailBusListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the line names out side by side in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setList(bean.getLineNames());
        // Without a guide, setData is skipped and the summary views keep their layout state.
        if (bean.getGuide() != null) {
            setData(bean.getGuide());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setData(TransferDetailModel model) {

        String needTime = model.getNeedTime();

        if (!StringUtils.isEmpty(needTime)) {
            // The value is treated as minutes: "135" gives 2 hours and 135 % 60 = 15, so
            // "预计2小时15分钟"; "45" gives 0 hours and is shown unchanged as "预计45分钟". A non-numeric
            // value throws NumberFormatException.
            int time = Integer.parseInt(needTime);
            int otherNeedTime = 0;
            int hours = time / 60;
            String timeInfo = "";
            if (hours > 0) {
                otherNeedTime = time % 60;
                timeInfo = "预计" + hours + "小时" + otherNeedTime + "分钟";
            } else {
                timeInfo = "预计" + needTime + "分钟";
            }

            tvNeedTime.setText(timeInfo);
            tvNeedTime.setVisibility(View.VISIBLE);
        } else {
            tvNeedTime.setVisibility(View.GONE);
        }

        // Above 1000 the distance is shown in kilometres with one decimal: 1500 becomes 1.5,
        // giving "1.5千米". Exactly 1000 stays in metres as "1000米".
        if (model.getWalkDistance() > 1000) {
            double distance = model.getWalkDistance() / 1000.0;
            NumberFormat nf = new DecimalFormat("#.0");

            tvWalkDistance.setText("步行:" + nf.format(distance) + "千米");
        } else {
            // The int cast drops any fraction of the metre value.
            tvWalkDistance.setText("步行:" + (int) model.getWalkDistance() + "米");
        }
        // Unlike the other summary views, the walking distance is always shown, even when it is
        // zero.
        tvWalkDistance.setVisibility(View.VISIBLE);

        // Transfer and stop counts are strings and are shown only when non-empty.
        if (!StringUtils.isEmpty(model.getTransferCount())) {
            tvTransferCount.setText("换乘" + model.getTransferCount() + "次");
            tvTransferCount.setVisibility(View.VISIBLE);
        } else {
            tvTransferCount.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(model.getStopCount())) {
            tvTransferStops.setText("共" + model.getStopCount() + "站");
            tvTransferStops.setVisibility(View.VISIBLE);
        } else {
            tvTransferStops.setVisibility(View.GONE);
        }
    }

}
