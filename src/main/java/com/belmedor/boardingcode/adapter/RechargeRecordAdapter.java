/*
 * Lists card recharge records, one text line per record showing when it happened and how much it
 * was.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardRecordModel;
import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.adapter.AdapterBase;

public class RechargeRecordAdapter extends AdapterBase<CardRecordModel.CardRecordBean> {

    public RechargeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(
                    R.layout.list_item_recharge_record_layout, parent,
                    false);
            viewHolder.infoView = (TextView) convertView.findViewById(R.id.info_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CardRecordModel.CardRecordBean bean = getItem(position);
        // Converts the stored yyyyMMddHHmmss timestamp into yyyy.MM.dd HH:mm:ss for display.
        String time =DateUtils.reformatDate(bean.getSTime(), "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss");
        // The amount string must parse as an int, or Integer.parseInt throws NumberFormatException
        // while the row is drawn. Time and amount are separated by three spaces, and 元 is appended
        // to the formatted amount.
        viewHolder.infoView.setText(time+"   "+ NFCUtil.formatAmount(Integer.parseInt(bean.getSMoney()))+"元");
        return convertView;
    }

    private static class ViewHolder {
        private TextView infoView;
    }
}
