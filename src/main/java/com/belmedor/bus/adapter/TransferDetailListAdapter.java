/*
 * Renders one transfer route as a vertical list of legs, each either a walk or a ride on a line. A
 * leg's position in the list decides which start, station or end markers appear and whether a
 * divider is drawn. Its walk flag chooses between the walking panel and the bus panel. Bus legs of
 * type 0 get a collapsible nested list of stop names, and each toggle reports the list's measured
 * height to an optional listener. Tapping a line name opens a line detail screen, and a walking
 * leg opens a walking-route dialog for its two end points.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.util.AMapUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyListView;

public class TransferDetailListAdapter extends AdapterBase<TransferDetailModel.ItemsBean> {

    /**
     * Kept from the constructor and handed to the nested stop-name adapter created for each type-0
     * bus leg.
     */
    private Context context3 = null;

    public TransferDetailListAdapter(Context context) {
        super(context);
        this.context3 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_transfer_walk_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        TransferDetailModel.ItemsBean bean = getItem(position);

        // Each branch below sets the visibility of every marker it touches. Rows are recycled, so
        // untouched markers would keep the state of the leg shown before.
        if (0 == position) {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.upStationIcon.setImageResource(R.mipmap.image_transfer_location_start);


            // With a single leg, the first row is also the last, so it gets the end marker here.
            // The last-row branch below is never reached when getCount() is 1.
            if(getCount()!=1){
                // In a multi-leg route, a walking first leg hides its down marker and name. A
                // riding first leg shows an intermediate station marker there instead.
                if(bean.isWalk()){
                    viewHolder.downStationIcon.setVisibility(View.GONE);
                    viewHolder.downStationName.setVisibility(View.GONE);
                }else {
                    viewHolder.downStationIcon.setImageResource(R.drawable.transfer_station_bg);
                    viewHolder.downStationIcon.setVisibility(View.VISIBLE);
                    viewHolder.downStationName.setVisibility(View.VISIBLE);
                }
            }else {
                viewHolder.downStationIcon.setImageResource(R.mipmap.image_transfer_location_end);
                viewHolder.downStationIcon.setVisibility(View.VISIBLE);
                viewHolder.downStationName.setVisibility(View.VISIBLE);
            }
            viewHolder.sameStationLayout.setVisibility(View.GONE);
            viewHolder.upStationIcon.setVisibility(View.VISIBLE);
            viewHolder.upStationName.setVisibility(View.VISIBLE);
        } else if (getCount() - 1 == position) {
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.upStationIcon.setImageResource(R.drawable.transfer_station_bg);
            viewHolder.downStationIcon.setImageResource(R.mipmap.image_transfer_location_end);
            viewHolder.downStationIcon.setVisibility(View.VISIBLE);
            viewHolder.downStationName.setVisibility(View.VISIBLE);

            if(bean.isWalk()){
                viewHolder.upStationIcon.setVisibility(View.GONE);
                viewHolder.upStationName.setVisibility(View.GONE);
            }else {
                viewHolder.upStationIcon.setVisibility(View.VISIBLE);
                viewHolder.upStationName.setVisibility(View.VISIBLE);
            }

            // The same-station note shows only when the previous leg is a ride of transfer type 2
            // and this leg is also a ride. For example, a type-2 ride followed by a ride shows it,
            // while a type-2 ride followed by a walk hides it.
            if (getItem(position - 1).getTransferType() == 2
                    && !getItem(position - 1).isWalk() && !bean.isWalk()) {
                viewHolder.sameStationLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sameStationLayout.setVisibility(View.GONE);
            }

        } else {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.upStationIcon.setImageResource(R.drawable.transfer_station_bg);
            viewHolder.downStationIcon.setImageResource(R.drawable.transfer_station_bg);

            // A walking middle leg shows no station markers or names at all, leaving the walk
            // panel as its only content.
            if(bean.isWalk()){
                viewHolder.upStationIcon.setVisibility(View.GONE);
                viewHolder.downStationIcon.setVisibility(View.GONE);
                viewHolder.upStationName.setVisibility(View.GONE);
                viewHolder.downStationName.setVisibility(View.GONE);

            }else {
                viewHolder.upStationIcon.setVisibility(View.VISIBLE);
                viewHolder.downStationIcon.setVisibility(View.VISIBLE);
                viewHolder.upStationName.setVisibility(View.VISIBLE);
                viewHolder.downStationName.setVisibility(View.VISIBLE);
            }

            if (getItem(position - 1).getTransferType() == 2
                    && !getItem(position - 1).isWalk() && !bean.isWalk()) {
                viewHolder.sameStationLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sameStationLayout.setVisibility(View.GONE);
            }



        }

        // For walks, an empty up or down station name is replaced by a fixed placeholder label,
        // and no boarding or alighting suffix is added.
        if(bean.isWalk()){
            viewHolder.upStationName.setText(TextUtils.isEmpty(bean.getUpStationName())?"我的位置":bean.getUpStationName());
            viewHolder.downStationName.setText(!TextUtils.isEmpty(bean.getDownStationName())?bean.getDownStationName():"我的位置");

            viewHolder.walkLayout.setVisibility(View.VISIBLE);
            viewHolder.busLayout.setVisibility(View.GONE);

            // The distance is cut to whole metres by the int cast, so 356.8 shows as 356. The
            // minutes part is appended only when a walk time is present.
            if(StringUtils.isEmpty(bean.getWalkTime())){
                viewHolder.walkDistance.setText("步行" + (int) bean.getDistance() + "米");
            }else {
                viewHolder.walkDistance.setText("步行" + (int)bean.getDistance() + "米  (" + bean.getWalkTime() + "分钟)");
            }
            // The dialog receives both coordinates and both station names of the leg, so walking
            // legs need non-null start and end locations when tapped.
            viewHolder.walkTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AMapUtil.showWalkRouteDialog(getContext(),bean.getStartLocation().getLatitude(),bean.getStartLocation().getLongitude(),bean.getUpStationName(),bean.getEndLocation().getLatitude(),bean.getEndLocation().getLongitude(),bean.getDownStationName());
                }
            });
        }else {
            viewHolder.walkLayout.setVisibility(View.GONE);
            viewHolder.busLayout.setVisibility(View.VISIBLE);

            viewHolder.lineName.setText(bean.getLineName());
            viewHolder.lineEndStationName.setText(bean.getLineEndStationName());
            // The displayed count is stationCount minus one, so a stationCount of 5 reads as 4.
            viewHolder.stationNumber.setText("乘坐" + (bean.getStationCount() - 1) + "站");
            viewHolder.upStationName.setText(bean.getUpStationName()+"上车");
            viewHolder.downStationName.setText(bean.getDownStationName()+"下车");

            // Only bus type 0 gets first and last departure times and an expandable stop list.
            // Other types hide the arrow, the times and the list.
            if(bean.getBusType()==0){
                viewHolder.stationDetailDownIcon.setVisibility(View.VISIBLE);

                if(!StringUtils.isEmpty(bean.getFirstTime()) && !StringUtils.isEmpty(bean.getLastTime())){
                    viewHolder.busTime.setText("首班"+bean.getFirstTime()+"      "+"末班"+bean.getLastTime());
                    viewHolder.busTime.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.busTime.setVisibility(View.GONE);
                }

                // Each bind starts the stop list collapsed with the down arrow, then attaches a
                // fresh nested adapter filled with this leg's stop names. A recycled row therefore
                // never keeps another leg's stops or expanded state.
                viewHolder.stationLayoutAll.setVisibility(View.GONE);
                viewHolder.stationDetailDownIcon.setImageResource(R.mipmap.image_transfer_down);
                AdapterBase<String> adapter = new TransferStationDetailListAdapter(context3);
                viewHolder.stationListView.setAdapter(adapter);
                adapter.setList(bean.getStationNames());
            }else {
                viewHolder.stationDetailDownIcon.setVisibility(View.GONE);
                viewHolder.busTime.setVisibility(View.GONE);
                viewHolder.stationLayoutAll.setVisibility(View.GONE);
            }

            // The nested list is measured before its visibility changes, and that same height is
            // passed on whether the list is opening or closing. The listener must therefore track
            // the direction itself.
            viewHolder.stationNumberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(bean.getBusType()==0){
                        int height =  measureListViewHeight(viewHolder.stationListView);
                        if (viewHolder.stationLayoutAll.getVisibility() == View.GONE) {
                            viewHolder.stationLayoutAll.setVisibility(View.VISIBLE);
                            viewHolder.stationDetailDownIcon.setImageResource(R.mipmap.image_transfer_up);
                            if (null != listener) {
                                listener.onToggle(height);
                            }
                        } else {
                            viewHolder.stationLayoutAll.setVisibility(View.GONE);
                            viewHolder.stationDetailDownIcon.setImageResource(R.mipmap.image_transfer_down);
                            if (null != listener) {
                                listener.onToggle(height);
                            }
                        }

                    }
                }
            });

            // The detail screen opens only when the leg has a line number and its bus type is not
            // 1. The label number is sent one higher than stored, so a labelNo of 0 arrives as 1.
            viewHolder.lineName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到线路详情
                    if(!StringUtils.isEmpty(bean.getLineNo())&&bean.getBusType()!=1) {
                        Intent intent = new Intent(getContext(), BusLineDetailActivity.class);
                        intent.putExtra("lineNo", bean.getLineNo());
                        intent.putExtra("name", bean.getLineName());
                        intent.putExtra("labelNo", bean.getLabelNo() + 1);
                        intent.putExtra("isUpDown", bean.getIsUpDown());
                        getContext().startActivity(intent);
                    }
                }
            });

        }


        return convertView;
    }

    /**
     * Measures the height the list needs to show every row. Each row is built by the list's
     * adapter and measured with unspecified size, the heights are summed, and one divider is added
     * per gap. For example, three 40 px rows with 1 px dividers give 120 + 2 = 122. The result is
     * also written into the list view's layout params. Without an adapter, 0 is returned and the
     * params are left as they are.
     */
    public int measureListViewHeight(ListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));//listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        return params.height;
    }

    public void setListener(stationOnclick listener) {
        this.listener = listener;
    }

    /**
     * Optional. While null, toggling still expands or collapses the stop list but reports nothing.
     */
    private stationOnclick listener = null;

    /**
     * Receives the measured stop-list height after each expand or collapse of a bus leg's stop
     * list.
     */
    public interface stationOnclick {
        void onToggle(int height);
    }


    /**
     * Holds every view of a leg row, for both the walking and the bus panel, looked up once when
     * the row is inflated.
     */
    class ViewHolder {
        TextView upStationName,walkDistance,walkTransfer;
        LinearLayout walkLayout;
        TextView lineName, lineEndStationName, stationNumber,busTime;
        ImageView stationDetailDownIcon;
        LinearLayout stationNumberLayout,stationLayoutAll,busLayout;
        MyListView stationListView;
        View divider;
        ImageView upStationIcon,downStationIcon;
        TextView downStationName;
        LinearLayout sameStationLayout;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            upStationIcon = (ImageView) view.findViewById(R.id.iv_up_station);
            upStationName = (TextView) view.findViewById(R.id.up_station_name);
            walkDistance = (TextView) view.findViewById(R.id.tv_walk_distance);
            walkTransfer = (TextView) view.findViewById(R.id.tv_walk_transfer);
            walkLayout = (LinearLayout) view.findViewById(R.id.walk_layout);
            lineName = (TextView) view.findViewById(R.id.tv_line_name);
            lineEndStationName = (TextView) view.findViewById(R.id.tv_line_end_station_name);
            stationNumber = (TextView) view.findViewById(R.id.tv_station_number);
            stationDetailDownIcon = (ImageView) view.findViewById(R.id.iv_station_detail_down);
            stationNumberLayout = (LinearLayout) view.findViewById(R.id.station_number_layout);
            busTime = (TextView) view.findViewById(R.id.tv_bus_time);
            stationListView = (MyListView) view.findViewById(R.id.listview);
            stationLayoutAll = (LinearLayout) view.findViewById(R.id.station_layout_all);
            busLayout = (LinearLayout) view.findViewById(R.id.bus_layout);
            downStationIcon = (ImageView) view.findViewById(R.id.iv_down_station);
            downStationName = (TextView) view.findViewById(R.id.down_station_name);
            sameStationLayout = (LinearLayout) view.findViewById(R.id.same_station_layout);
            divider = view.findViewById(R.id.view);

        }
    }

}
