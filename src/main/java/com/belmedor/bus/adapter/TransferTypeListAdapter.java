/*
 * Lists candidate transfer routes. Each row shows its line names as a chain of chips, followed by
 * one statistic chosen by an adapter-wide type set through setType. Type 1 shows total and waiting
 * time, 2 the transfer count and fare, 3 the walking distance and 4 the number of stops passed.
 * For these four types exactly one of the four panels is made visible in each row.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.base.widget.flow.adapter.SimpleFlowAdapter;
import com.belmedor.bus.R;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DisplayUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class TransferTypeListAdapter extends AdapterBase<TransferModel.SolutionItemsBean> {
    /**
     * Loaded once in the constructor, with its bounds set to its minimum width and height, because
     * a drawable needs bounds before it can be drawn.
     */
    Drawable arrowDrawable;
    /**
     * Read on every bind, so after setType rows follow the new type only once they are rebound.
     * Values other than 1 to 4 leave all four panels as the row last had them.
     */
    int type;

    public TransferTypeListAdapter(Context context) {
        super(context);
        arrowDrawable = getContext().getResources().getDrawable(R.mipmap.image_bus_right_arrow1);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_transfer_type_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TransferModel.SolutionItemsBean bean = getItem(position);

        // The line names are copied into a new list on every bind, and a new flow adapter is built
        // around it, so the chips always match this row's route.
        final List<String> liness = new ArrayList<>();
        liness.clear();
        liness.addAll(bean.getLineNames());
        final SimpleFlowAdapter<String> adapter = new SimpleFlowAdapter<>(liness);
        adapter.setLoadData(new SimpleFlowAdapter.LoadData<String>() {
            @Override
            public void onLoadData(int position, String data, TextView view) {
                view.setBackgroundColor(getContext().getResources().getColor(com.belmedor.base.R.color.white));
                view.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
                view.getPaint().setFakeBoldText(true);
                view.setTextSize(14);
                view.setGravity(Gravity.CENTER);
                // The padding is 2 dp horizontally and 4 dp vertically, converted to pixels for
                // the current screen density.
                view.setPadding(DisplayUtils.dp2px(getContext(),2), DisplayUtils.dp2px(getContext(),4), DisplayUtils.dp2px(getContext(),2), DisplayUtils.dp2px(getContext(),4));
                // Every chip except the last gets an arrow appended, so line names A, B and C read
                // as "A →", "B →" and "C".
                if (position != liness.size() - 1) {
                    view.setText(data + " " + "→");
                } else {
                    view.setText(data);
                }

            }
        });

        viewHolder.transferNameLayout.setAdapter(adapter);

        if (type == 1) {
            viewHolder.transferLayout1.setVisibility(View.VISIBLE);
            viewHolder.transferLayout2.setVisibility(View.GONE);
            viewHolder.transferLayout3.setVisibility(View.GONE);
            viewHolder.transferLayout4.setVisibility(View.GONE);

            // Minutes are split into hours and remainder, so 135 gives 2 hours and 15 minutes. A
            // value of 45 has no hour part and shows the minutes alone, and zero or negative shows
            // "--".
            int needTime = bean.getNeedTime();
            if (needTime > 0) {
                int hour = needTime / 60;
                if (hour > 0) {
                    viewHolder.transferNeedTime.setText(hour + "小时" + needTime % 60 + "分钟");
                } else {
                    viewHolder.transferNeedTime.setText(needTime % 60 + "分钟");
                }

            } else {
                viewHolder.transferNeedTime.setText("--");
            }

            // Waiting time uses the same split, so 70 shows as 1 hour and 10 minutes.
            int waitTime = bean.getWaitTime();
            if (waitTime > 0) {
                int hour1 = waitTime / 60;
                if (hour1 > 0) {
                    viewHolder.transferWaitTime.setText(hour1 + "小时" + waitTime % 60 + "分钟");
                } else {
                    viewHolder.transferWaitTime.setText(waitTime % 60 + "分钟");
                }
            } else {
                viewHolder.transferWaitTime.setText("--");
            }

        } else if (type == 2) {
            viewHolder.transferLayout1.setVisibility(View.GONE);
            viewHolder.transferLayout2.setVisibility(View.VISIBLE);
            viewHolder.transferLayout3.setVisibility(View.GONE);
            viewHolder.transferLayout4.setVisibility(View.GONE);
            viewHolder.transferCount.setText("换乘" + bean.getTransferCount() + "次");

            // A zero fare hides the cost with INVISIBLE rather than GONE, so the text keeps its
            // space and the row's layout does not shift.
            if (bean.getCost() == 0) {
                viewHolder.transferCost.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.transferCost.setVisibility(View.VISIBLE);
                viewHolder.transferCost.setText("费用" + bean.getCost() + "元");
            }

        } else if (type == 3) {
            viewHolder.transferLayout1.setVisibility(View.GONE);
            viewHolder.transferLayout2.setVisibility(View.GONE);
            viewHolder.transferLayout3.setVisibility(View.VISIBLE);
            viewHolder.transferLayout4.setVisibility(View.GONE);

            // Distances above 1000 m are shown in kilometres with one decimal, so 1500 becomes
            // 1.5. A distance of exactly 1000 or less is shown in whole metres, cut by the int
            // cast.
            if(bean.getWalkDistance()>1000){
                double value = bean.getWalkDistance()/1000.0;
                NumberFormat formatter = new DecimalFormat("#.0");
                viewHolder.transferWalk.setText("步行:" + formatter.format(value) + "千米");
            }else {
                viewHolder.transferWalk.setText("步行:" + (int)bean.getWalkDistance() + "米");
            }

        } else if (type == 4) {
            viewHolder.transferLayout1.setVisibility(View.GONE);
            viewHolder.transferLayout2.setVisibility(View.GONE);
            viewHolder.transferLayout3.setVisibility(View.GONE);
            viewHolder.transferLayout4.setVisibility(View.VISIBLE);
            viewHolder.transferStops.setText("经过:" + bean.getStops() + "站");

        }

        return convertView;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds the chip flow view, the six statistic texts and the four panels, found once per
     * inflated row and reused on each rebind.
     */
    static class ViewHolder {
        TextView transferNeedTime, transferWaitTime;
        TextView transferCost, transferCount;
        TextView transferWalk,transferStops;
        FlowView transferNameLayout;
        LinearLayout transferLayout1, transferLayout2, transferLayout3, transferLayout4;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            transferNameLayout = (FlowView) view.findViewById(R.id.transfer_name_layout);
            transferNeedTime = (TextView) view.findViewById(R.id.tv_transfer_need_time);
            transferWaitTime = (TextView) view.findViewById(R.id.tv_transfer_wait_time);
            transferLayout1 = (LinearLayout) view.findViewById(R.id.transfer_type_layout1);
            transferCount = (TextView) view.findViewById(R.id.tv_transfer_count);
            transferCost = (TextView) view.findViewById(R.id.tv_transfer_cost);
            transferLayout2 = (LinearLayout) view.findViewById(R.id.transfer_type_layout2);
            transferWalk = (TextView) view.findViewById(R.id.tv_transfer_walk);
            transferLayout3 = (LinearLayout) view.findViewById(R.id.transfer_type_layout3);
            transferStops = (TextView) view.findViewById(R.id.tv_transfer_stops);
            transferLayout4 = (LinearLayout) view.findViewById(R.id.transfer_type_layout4);

        }
    }
}
