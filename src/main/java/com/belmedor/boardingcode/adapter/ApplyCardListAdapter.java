/*
 * Lists card applications with their date, card type, applicant name and a status line, and offers
 * a button to pay the card fee once an application is approved. The status text, its color, the
 * remark after it and whether the button shows all come from checkStatus and, for approved cards,
 * payStatus. Tapping the button opens ToRechargeActivity with the fee amount and the trade number
 * of that row's card.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.boardingcode.model.CardModel;
import com.belmedor.library.util.adapter.AdapterBase;

public class ApplyCardListAdapter extends AdapterBase<CardModel> {
    public ApplyCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_apply_card_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CardModel card = getItem(position);

        holder.applyTimeText.setText(card.getRegisterDate());
        holder.applyCardTypeText.setText(card.getTypeName());
        holder.applyCardNameText.setText(card.getOName());
        //默认不显示充值按钮
        holder.rechargeButton.setVisibility(View.GONE);

        // Statuses are 0 under review, 1 approved (fee due, or card being made once payStatus is
        // 1), 2 failed and 4 card made, ready for pickup in three days. Every row starts with the
        // button hidden, so only case 1 can show it.
        switch (card.getCheckStatus()){
            case 0:
                holder.applyStatusText.setText("审核中    ");
                holder.applyStatusText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                holder.remarkText.setText("，感谢您的申请");
                break;
            case 1:
                holder.applyStatusText.setText("审核通过");
                holder.applyStatusText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                //显示充值按钮
                holder.rechargeButton.setVisibility(View.VISIBLE);
                // The fee is inserted as getRegMoney returns it, e.g. a fee of 20 reads
                // ，需缴纳20元工本费。
                holder.remarkText.setText("，需缴纳"+card.getRegMoney()+"元工本费。");
                //判断缴纳状态
                if(card.getPayStatus() == 1){
                    //缴费完成显示制卡中
                    holder.rechargeButton.setVisibility(View.GONE);
                    // An approved application that has been paid replaces the fee prompt with a
                    // waiting message and hides the button again.
                    holder.applyStatusText.setText("制卡中");
                    holder.applyStatusText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                    holder.remarkText.setText("，请等待");
                }
                break;
            case 2:
                holder.applyStatusText.setText("审核失败");
                holder.applyStatusText.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
                holder.remarkText.setText("，请重新申请");
                break;
            case 4:
                holder.applyStatusText.setText("已制卡");
                holder.applyStatusText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                holder.remarkText.setText(",三日后到公交五公司网点领取");
                break;
        }

        // The listener is replaced on every bind and captures this position's card, so a recycled
        // row never opens the payment for the card it showed before.
        holder.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are fromType 5, the fee from getRegMoney and the trade number from
                // getTradeNo, all read from the card captured for this row.
                Intent intent = new Intent(getContext(), ToRechargeActivity.class);
                intent.putExtra("fromType",5);
                intent.putExtra("apply_card_money",card.getRegMoney());
                intent.putExtra("apply_card_orderNo",card.getTradeNo());
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the six row views, looked up once when the row is inflated, so that rebinding skips
     * findViewById.
     */
    class ViewHolder {
        TextView applyTimeText;
        TextView applyCardTypeText;
        TextView applyCardNameText;
        TextView applyStatusText;
        TextView rechargeButton;
        TextView remarkText;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            applyTimeText = (TextView) view.findViewById(R.id.tv_apply_time);
            applyCardTypeText = (TextView) view.findViewById(R.id.tv_apply_card_type);
            applyStatusText = (TextView) view.findViewById(R.id.tv_apply_status);
            rechargeButton = (TextView) view.findViewById(R.id.tv_to_recharge);
            remarkText = (TextView) view.findViewById(R.id.tv_text);
            applyCardNameText = (TextView) view.findViewById(R.id.tv_apply_card_name);
        }
    }
}
