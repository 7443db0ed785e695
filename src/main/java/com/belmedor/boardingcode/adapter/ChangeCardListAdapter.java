/*
 * Lists card type change applications, each row showing the apply time, the requested card type
 * name, the applicant and the remark, plus a status label. The numeric state picks both the label
 * text and its color; the other fields are copied straight from the record.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardTypeRecoedModel;
import com.belmedor.library.util.adapter.AdapterBase;

public class ChangeCardListAdapter extends AdapterBase<CardTypeRecoedModel> {
    public ChangeCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.list_card_type, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CardTypeRecoedModel cardTypeRecoedModel = getItem(position);

        holder.applyTimeText.setText(cardTypeRecoedModel.getApplyTime());
        holder.cardTypeText.setText(cardTypeRecoedModel.getCardTypeName());
        holder.cardNameText.setText(cardTypeRecoedModel.getUserName());
        // The remark is shown for every state, not only for rejections.
        holder.remarkText.setText(cardTypeRecoedModel.getRemark());

        // 1：待审核2：审核通过3：审核未通过4：作废
        switch (cardTypeRecoedModel.getState()) {
            // State 1 (pending) is grey, 2 (approved) uses the title bar color, 3 (rejected) is
            // red and 4 (voided) uses the action sheet red. Any other number falls to default and
            // changes neither text nor color.
            case 1:
                holder.statusText.setText("待审核");
                holder.statusText.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                break;
            case 2:
                holder.statusText.setText("审核通过");
                holder.statusText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                break;
            case 3:
                holder.statusText.setText("审核未通过");
                holder.statusText.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
                break;
            case 4:
                holder.statusText.setText("作废");
                holder.statusText.setTextColor(getContext().getResources().getColor(R.color.actionsheet_red));
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Caches the five row views, found once at inflation.
     */
    class ViewHolder {
        TextView applyTimeText;
        TextView cardTypeText;
        TextView cardNameText;
        TextView statusText;
        TextView remarkText;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            applyTimeText = (TextView) view.findViewById(R.id.tv_apply_time);
            cardTypeText = (TextView) view.findViewById(R.id.tv_apply_card_type);
            cardNameText = (TextView) view.findViewById(R.id.tv_apply_card_name);
            statusText = (TextView) view.findViewById(R.id.tv_apply_status);
            remarkText = (TextView) view.findViewById(R.id.tv_remark);
        }
    }
}
