/*
 * A ListView adapter for StationIdBean items that highlights the station whose id equals
 * selectedStationId. getView reuses rows through a ViewHolder kept in each row's tag. Each call
 * sets the text color, background and icon to either the selected or the unselected style, so a
 * recycled row never keeps another station's look. setSelectedStationId moves the highlight and
 * calls notifyDataSetChanged so the visible rows redraw.
 */
package com.belmedor.netcar.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.StationIdBean;

public class CheckStationsListAdapter extends AdapterBase<StationIdBean> {
    /**
     * getView calls equals on this value, so it must not be null.
     */
    String selectedStationId="";

    public CheckStationsListAdapter(Context context) {
        super(context);
    }

    @Override
    public  View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();

            convertView = getInflater().inflate(R.layout.item_check_stations_list_layout, parent,
                    false);

            holder.nameView = convertView.findViewById(R.id.tv_station_name);
            holder.selectIcon = convertView.findViewById(R.id.iv_station_select);
            holder.backgroundLayout = convertView.findViewById(R.id.station_list_bg_layout);

            convertView.setTag(holder);

        } else {
            // A recycled row already holds its ViewHolder in its tag, so no findViewById is
            // needed.
            holder = (ViewHolder) convertView.getTag();
        }

        StationIdBean bean = getItem(position);

        holder.nameView.setText(bean.getStationName());

        // The comparison runs on the selected id, so a station with a null id simply counts as
        // unselected.
        if(selectedStationId.equals(bean.getStationId())){
            holder.nameView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
            holder.backgroundLayout.setBackgroundResource(R.drawable.sp_check_station_select_bg);
            holder.selectIcon.setImageResource(R.mipmap.image_station_select);
        }else{
            holder.nameView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            holder.backgroundLayout.setBackgroundResource(R.drawable.sp_check_station_unselect_bg);
            holder.selectIcon.setImageResource(R.mipmap.image_station_unselect);
        }

        return convertView;
    }

    public void setSelectedStationId(String id){
        this.selectedStationId=id;
        // Without this call, rows already on screen would keep their old highlight until they are
        // redrawn for another reason.
        notifyDataSetChanged();

    }

    private static class ViewHolder {
        private TextView nameView;
        private ImageView selectIcon;
        private RelativeLayout backgroundLayout;
    }

}
