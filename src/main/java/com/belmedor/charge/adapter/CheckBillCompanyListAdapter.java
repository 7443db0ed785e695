/*
 * Shows invoice headers as selectable list rows with name, tax number and a selection mark.
 * getView reuses recycled rows via the ViewHolder in their tag and rebinds all three views from
 * the item at that position.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class CheckBillCompanyListAdapter extends AdapterBase<BillHeadModel> {

    public CheckBillCompanyListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_check_bill_company_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BillHeadModel bean = getItem(position);

        holder.companyNameView.setText(bean.getInvoiceName());
        // The tax-number line is hidden with GONE when the value is empty, which frees its space.
        // Otherwise it is made visible again, since a recycled row may have hidden it.
        if (!StringUtils.isEmpty(bean.getCompanyTaxNum())) {
            holder.companyCodeView.setVisibility(View.VISIBLE);
            holder.companyCodeView.setText(bean.getCompanyTaxNum());
        } else {
            holder.companyCodeView.setVisibility(View.GONE);
        }

        // The mark is shown only for the selected header; hiding it in the other branch clears any
        // mark left on a recycled row.
        if (bean.getSelect()) {
            holder.selectView.setVisibility(View.VISIBLE);
        } else {
            holder.selectView.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView selectView;
        TextView companyNameView;
        TextView companyCodeView;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            selectView = (ImageView) view.findViewById(R.id.iv_select);
            companyNameView = (TextView) view.findViewById(R.id.tv_company_name);
            companyCodeView = (TextView) view.findViewById(R.id.tv_company_code);
        }
    }

}
