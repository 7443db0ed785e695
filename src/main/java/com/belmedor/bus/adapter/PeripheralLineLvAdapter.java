/*
 * Renders one row per bus line inside a nearby-station entry. Each row shows the line name, a
 * status text whose colour, size and boldness depend on the bean's type, and the destination
 * station. Under one specific package name it also shows first and last departure times, and a
 * logo when logoType is 1; elsewhere the time is blank and the logo hidden. Rows are recycled
 * through a tag-held ViewHolder.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.LineBusModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class PeripheralLineLvAdapter extends AdapterBase<LineBusModel> {
    public PeripheralLineLvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if(convertView == null){
            convertView = getInflater().inflate(R.layout.item_peripheral_line_lv_layout, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder)convertView.getTag();
        }

        LineBusModel bean = getItem(position);
        vh.lineNoText.setText(bean.getLineName());
        vh.typeText.setText(bean.getTypeText());
        // Fake bold is toggled on the text view's own Paint, so it stays on a recycled row until
        // another case resets it.
        Paint typeTextTp = vh.typeText.getPaint();
        if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
            // Times appear only when both are non-empty, formatted as a prefix followed by
            // first--last. Otherwise the text is cleared so recycled rows do not keep old times.
            if (!StringUtils.isEmpty(bean.getFirstTime()) && !StringUtils.isEmpty(bean.getLastTime())) {
                vh.timeText.setText("首末班:"+bean.getFirstTime() + "--" + bean.getLastTime());
            } else {
                vh.timeText.setText("");
            }
            if (bean.getLogoType() == 1) {
                vh.logIcon.setVisibility(View.VISIBLE);
            } else {
                vh.logIcon.setVisibility(View.GONE);
            }
        } else {
            vh.logIcon.setVisibility(View.GONE);
            vh.timeText.setText("");
        }

        // An empty destination falls back to "--".
        vh.toEndText.setText(!StringUtils.isEmpty(bean.getToStation()) ? bean.getToStation() :"--");
        // Type 2 is the only style with smaller 13 sp text and no bold. Type values outside 0 to 5
        // skip the switch and keep whatever styling the recycled view had.
        switch (bean.getType()) {
            case 0: //到站
                vh.typeText.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.last_three_bus_bg_color_onstation));
                vh.typeText.setTextSize(15f);
                typeTextTp.setFakeBoldText(true);
                break;
            case 1:  //红色
                vh.typeText.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                vh.typeText.setTextSize(15f);
                typeTextTp.setFakeBoldText(true);
                break;
            case 2: //绿色
                vh.typeText.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_07cc8b));
                vh.typeText.setTextSize(13f);
                typeTextTp.setFakeBoldText(false);
                break;
            case 3: //橙色
                vh.typeText.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff7f00));
                vh.typeText.setTextSize(15f);
                typeTextTp.setFakeBoldText(true);
                break;
            case 4: //灰
                vh.typeText.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
                vh.typeText.setTextSize(15f);
                typeTextTp.setFakeBoldText(true);
                break;
            case 5: //黑
                vh.typeText.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
                vh.typeText.setTextSize(15f);
                typeTextTp.setFakeBoldText(true);
                break;
        }

        return convertView;
    }

    /**
     * Looked up once per inflated row and reused through the view tag.
     */
    class ViewHolder{
        ImageView logIcon;
        TextView lineNoText;
        TextView timeText;
        TextView typeText;
        TextView toEndText;

        ViewHolder(View convertView){
            logIcon = (ImageView) convertView.findViewById(R.id.iv_changchun_bus_log);
            lineNoText = (TextView)convertView.findViewById(R.id.periphera_line_no);
            timeText = (TextView)convertView.findViewById(R.id.periphera_line_time);
            typeText = (TextView)convertView.findViewById(R.id.periphera_line_type);
            toEndText = (TextView)convertView.findViewById(R.id.periphera_line_to_end);
        }
    }
}
