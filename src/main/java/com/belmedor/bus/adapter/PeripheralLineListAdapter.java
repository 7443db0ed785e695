/*
 * Lists nearby stations. Each row shows the station name, its distance and the bus lines serving
 * it, either as a compact grid or as a detailed list. One shared expandedPosition decides which
 * single row shows the list, and the arrow and see-more taps change it and refresh everything.
 * Until the user first toggles, the first row's list is trimmed to two lines with a see-more link.
 * Tapping a line opens the line detail screen with its number, name, label and direction; tapping
 * the station name opens the station map page.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.activity.BusSiteListDetailActivity;
import com.belmedor.bus.model.PeripheralLineBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;

import java.text.DecimalFormat;

public class PeripheralLineListAdapter extends AdapterBase<PeripheralLineBean> {

    /**
     * Only one row can be expanded at a time: -1 means none, and the initial 0 expands the first
     * station.
     */
    private int expandedPosition = 0;//展开的站点序号
    /**
     * This adapter never clears it, so once the user taps, the first row's two-line preview is
     * gone for good.
     */
    private boolean userToggled = false;//是否用户手动切换过展开收起

    public PeripheralLineListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_peripheral_line_list_layout, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final PeripheralLineBean item = getItem(position);
        vh.siteName.setText(item.getStationName());

        // Over 1000 metres the distance is shown in kilometres with one decimal place from the
        // "#.0" pattern; otherwise it is truncated to whole metres.
        if (item.getDistance() > 1000) {
            double distance = item.getDistance() / 1000;
            DecimalFormat format = new DecimalFormat("#.0");
            vh.distanceText.setText(format.format(distance) + "km");
        } else {
            vh.distanceText.setText((int) item.getDistance() + "m");
        }

        // Fresh child adapters are built on every bind, and the click listeners below use these
        // locals to find the tapped line.
        final PeripheralLineGvAdapter gridViewAdapter = new PeripheralLineGvAdapter(getContext());
        final PeripheralLineLvAdapter listAdapter = new PeripheralLineLvAdapter(getContext());
        vh.lineGridView.setAdapter(gridViewAdapter);
        vh.lineListView.setAdapter(listAdapter);

        gridViewAdapter.setList(item.getLineList());

        // The arrow shows whenever the row has at least one line.
        if (item.getLineList() != null && (item.getLineList() == null || item.getLineList().size() != 0)) {
            vh.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            vh.arrowIcon.setVisibility(View.GONE);
        }
        // Under one specific package name every row always shows the full list, and the arrow is
        // hidden so rows cannot be collapsed.
        if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {//特定包名下始终显示列表
            vh.lineListView.setVisibility(View.VISIBLE);
            vh.lineGridView.setVisibility(View.GONE);
            vh.arrowIcon.setVisibility(View.GONE);
        } else {
            if (expandedPosition == position) {//如果展开的当前的position 那么显示listview
                vh.lineListView.setVisibility(View.VISIBLE);
                vh.lineGridView.setVisibility(View.GONE);
                vh.arrowIcon.setImageResource(R.mipmap.image_up);
            } else {//否则显示grid
                vh.lineListView.setVisibility(View.GONE);
                // A collapsed row with no lines hides the grid too, leaving only the name and
                // distance.
                if (item.getLineList() != null && (item.getLineList() == null || item.getLineList().size() != 0)) {
                    vh.lineGridView.setVisibility(View.VISIBLE);
                } else {
                    vh.lineGridView.setVisibility(View.GONE);
                }
                vh.arrowIcon.setImageResource(R.mipmap.image_down);
            }
        }

        if (!userToggled && position == 0 && item.getLineList() != null && item.getLineList().size() > 2) {
            listAdapter.setList(item.getLineList().subList(0, 2));
            vh.seeMoreText.setVisibility(View.VISIBLE);
        } else {
            listAdapter.setList(item.getLineList());
            vh.seeMoreText.setVisibility(View.GONE);
        }

        vh.arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the expanded row's arrow collapses it; tapping another row's arrow moves
                // the expansion there.
                userToggled = true;
                if (expandedPosition == position) {
                    expandedPosition = -1;//点击当前的展开收起
                } else {
                    expandedPosition = position;//点击了其他站点，展开当前的
                }
                notifyDataSetChanged();
            }
        });
        //查看全部线路
        vh.seeMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // See-more expands this row and, by setting userToggled, lifts the two-line limit.
                userToggled = true;
                expandedPosition = position;
                notifyDataSetChanged();
            }
        });

        vh.lineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itent = new Intent(getContext(), BusLineDetailActivity.class);
                itent.putExtra("lineNo", listAdapter.getItem(position).getLineNo());
                itent.putExtra("name", listAdapter.getItem(position).getLineName());
                itent.putExtra("labelNo", listAdapter.getItem(position).getLabelNo());
                itent.putExtra("isUpDown", listAdapter.getItem(position).getIsUpDown());
                getContext().startActivity(itent);
            }
        });

        vh.lineGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itent = new Intent(getContext(), BusLineDetailActivity.class);
                itent.putExtra("lineNo", gridViewAdapter.getItem(position).getLineNo());
                itent.putExtra("name", gridViewAdapter.getItem(position).getLineName());
                itent.putExtra("labelNo", gridViewAdapter.getItem(position).getLabelNo());
                itent.putExtra("isUpDown", gridViewAdapter.getItem(position).getIsUpDown());
                getContext().startActivity(itent);
            }
        });

        //站点名称跳转地图定位页面
        vh.siteName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under one specific package name, tapping the station name does nothing.
                if (getContext().getPackageName().equals("com.belmedor.areabusassistant.hami"))
                    return;
                Intent intent = new Intent(getContext(), BusSiteListDetailActivity.class);
                intent.putExtra("name", item.getStationName());
                intent.putExtra("stationid", item.getStationId());
                intent.putExtra("lat", item.getLat());
                intent.putExtra("lng", item.getLng());
                getContext().startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views; stored as the convert view's tag for reuse.
     */
    class ViewHolder {
        TextView siteName;
        TextView distanceText;
        ImageView arrowIcon;
        MyGridView lineGridView;
        MyListView lineListView;
        TextView seeMoreText;

        ViewHolder(View convertView) {
            siteName = (TextView) convertView.findViewById(R.id.tv_site_name);
            distanceText = (TextView) convertView.findViewById(R.id.line_distance);
            arrowIcon = (ImageView) convertView.findViewById(R.id.iv_site_up);
            lineGridView = (MyGridView) convertView.findViewById(R.id.gv_line_no);
            lineListView = (MyListView) convertView.findViewById(R.id.lv_line_no);
            seeMoreText = (TextView) convertView.findViewById(R.id.tv_see_more);
        }
    }
}
