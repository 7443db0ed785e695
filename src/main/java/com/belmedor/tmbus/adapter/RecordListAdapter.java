/*
 * Binds each transaction record as title, kind name, an amount converted from hundredths, and the
 * time as stored. setData replaces the rows and addData appends a page.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.databinding.AdapterRecordListBinding;
import com.belmedor.tmbus.model.RechargeModel;

import java.util.List;

/**
 * Rows of the transaction record: what, kind, amount and time.
 */
public class RecordListAdapter extends AdapterBase<RechargeModel.Record> {

    public RecordListAdapter(Context context) {
        super(context);
    }

    public void setData(List<RechargeModel.Record> list) {
        setList(list);
    }

    public void addData(List<RechargeModel.Record> list) {
        addAll(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterRecordListBinding binding = convertView == null
                ? AdapterRecordListBinding.inflate(getInflater(), parent, false)
                : AdapterRecordListBinding.bind(convertView);
        RechargeModel.Record record = getItem(position);
        binding.tvTitle.setText(record.getTitle());
        binding.tvType.setText(record.getTypeName());
        // An amount of 1500 shows as "¥15.00". Whole amounts keep two decimals.
        binding.tvMoney.setText("¥" + StringUtils.formatNumber(record.getAmount() / 100.0, "0.00"));
        binding.tvTime.setText(record.getInsTime());
        return binding.getRoot();
    }
}
