/*
 * Binds a station's lines to rows showing the line name, the line's end station and a status text.
 * The status text's colour and size depend on the line's type code. Each getView call reuses a
 * recycled row through its tagged holder, then rewrites all three texts from the item at that
 * position.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class StationLinesAdapter extends AdapterBase<StationLinesBean.LinesBean> {

    public StationLinesAdapter(Context context){
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = getInflater().inflate(R.layout.item_station_line_list,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        StationLinesBean.LinesBean bean = getItem(position);
        viewHolder.lineName.setText(bean.getLineName());
        // An end station name that StringUtils.isEmpty reports as empty is shown as "--" after the
        // fixed prefix, so the row never shows a bare prefix.
        viewHolder.lineTo.setText("开往"+(StringUtils.isEmpty(bean.getEndStationName())?"--":bean.getEndStationName()));
        // The status wording comes straight from the bean. Only its styling is derived from the
        // numeric type code below.
        viewHolder.lineType.setText(bean.getLineTypeText());
        // Codes 0 to 5 each set a colour from the base module's resources and a text size in sp.
        // Only code 2 uses 13 instead of 15. Any other code falls to the default and changes
        // neither, so a recycled row keeps the colour and size of the line it showed before.
        switch (bean.getLineType()){
            case 0:
                viewHolder.lineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.last_three_bus_bg_color_onstation));
                viewHolder.lineType.setTextSize(15);
                break;
            case 1:
                viewHolder.lineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                viewHolder.lineType.setTextSize(15);
                break;
            case 2:
                viewHolder.lineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_07cc8b));
                viewHolder.lineType.setTextSize(13);
                break;
            case 3:
                viewHolder.lineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff7f00));
                viewHolder.lineType.setTextSize(15);

                break;
            case 4:
                viewHolder.lineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
                viewHolder.lineType.setTextSize(15);

                break;
            case 5:
                viewHolder.lineType.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
                viewHolder.lineType.setTextSize(15);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Holds the three text views, found once when a row is first inflated and reused on every
     * later bind of that row.
     */
    class ViewHolder {
        TextView lineName, lineTo,lineType;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            lineName = (TextView) view.findViewById(R.id.tv_line_name);
            lineTo = (TextView) view.findViewById(R.id.tv_line_to);
            lineType = (TextView) view.findViewById(R.id.tv_line_type);
        }
    }
}
