/*
 * Lists card service outlets with name, address, an optional hours-and-contact line and a location
 * icon. Tapping the icon hands the outlet's coordinates and name to ThirdMapsUtil.showMapChooser.
 * Each bind runs inside a try block, so an exception while filling a row is printed and the row is
 * still returned.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardOutletsModel;
import com.belmedor.boardingcode.util.ThirdMapsUtil;
import com.belmedor.library.util.adapter.AdapterBase;

public class CardOutletsListAdapter extends AdapterBase<CardOutletsModel> {
    public CardOutletsListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_outlets_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
       final CardOutletsModel outlet = getItem(position);
        try{
            holder.nameText.setText(outlet.getOutletsName());
            holder.addressText.setText(outlet.getOutletsAddress());
            // Builds the info line from whichever parts exist: hours 8:00-18:00 and contact 12345
            // give 营业时间：8:00-18:00   联系方式：12345, and with neither the line stays empty.
            String infoStr = "";
            if (outlet.getWorkTime() != null && !outlet.getWorkTime().equals("")) {
                infoStr += "营业时间：" + outlet.getWorkTime() + "   ";
            }
            if (outlet.getContactNum() != null && !outlet.getContactNum().equals("")) {
                infoStr += "联系方式：" + outlet.getContactNum();
            }
            holder.workDateText.setText(infoStr);
            // The line is hidden only when both hours and contact are null or empty, so the row
            // leaves no blank gap.
            if ((outlet.getWorkTime() != null && !outlet.getWorkTime().equals(""))
                    || (outlet.getContactNum() != null && !outlet.getContactNum().equals(""))) {
                holder.workDateText.setVisibility(View.VISIBLE);
            }else{
                holder.workDateText.setVisibility(View.GONE);
            }
            // Rebound on every bind so the icon opens the map for this row's outlet, not for the
            // one the recycled view showed before.
            holder.locationIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Longitude and latitude arrive as strings and are parsed here. A null or
                        // non-numeric value throws; the exception is caught and printed, and no
                        // map is shown.
                        ThirdMapsUtil.showMapChooser(getContext(), Double.valueOf(outlet.getLng()),Double.valueOf(outlet.getLat()),outlet.getOutletsName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    class ViewHolder {
        TextView nameText;
        TextView addressText;
        ImageView locationIcon;
        TextView workDateText;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            nameText = (TextView) view.findViewById(R.id.tv_outlet_name);
            addressText = (TextView) view.findViewById(R.id.tv_outlet_address);
            locationIcon = (ImageView) view.findViewById(R.id.iv_location);
            workDateText = (TextView) view.findViewById(R.id.tv_outlet_work_date);
        }
    }
}
