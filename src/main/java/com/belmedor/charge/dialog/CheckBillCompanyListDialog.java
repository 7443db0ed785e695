/*
 * Shows a bottom-anchored dialog that lists invoice headers through CheckBillCompanyListAdapter,
 * or an empty-state tip when there are none. build inflates the layout, binds the empty-state
 * views and hides their refresh button, then binds the list, attaches a new adapter and creates
 * the Dialog. setCompanies stores the list, and show passes it to the adapter before displaying
 * the dialog. The listener setters and dismiss use objects that build creates, so build must come
 * first, and setCompanies must come before show because updateList reads the list size.
 */
package com.belmedor.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.charge.adapter.CheckBillCompanyListAdapter;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.ScreenUtils;

import java.util.List;

public class CheckBillCompanyListDialog {
    private Context context;
    private Dialog dialog;
    View.OnClickListener onClickListener;
    AdapterView.OnItemClickListener onItemClickListener;

    List companies;

    CheckBillCompanyListAdapter companyListAdapter;

    ImageView tipsImageView, closeButton;
    TextView tipsView, refreshButton, sureButton;
    LinearLayout noResultDataView;
    ListView companyListView;

    public CheckBillCompanyListDialog(Context context) {
        this.context = context;
    }

    /**
     * The empty-state views use the base module's resource ids, while the refresh button uses this
     * module's id; all of them are found in the same inflated layout.
     */
    private void bindEmptyViews(View view) {
        tipsImageView = (ImageView) view.findViewById(com.belmedor.base.R.id.tips_image_view);
        tipsView = (TextView) view.findViewById(com.belmedor.base.R.id.tips_view);
        refreshButton = (TextView) view.findViewById(R.id.refresh_btn);

        noResultDataView = (LinearLayout) view.findViewById(com.belmedor.base.R.id.no_result_data_view);

    }

    private void bindViews(View view) {
        closeButton = view.findViewById(R.id.iv_close);
        companyListView = (ListView) view.findViewById(R.id.car_listview);

        sureButton = (TextView) view.findViewById(R.id.tv_sure);

        // A new adapter is attached on each bind, and updateList later fills it through setList.
        companyListAdapter = new CheckBillCompanyListAdapter(context);
        companyListView.setAdapter(companyListAdapter);
    }

    /**
     * A non-empty list goes to the adapter and replaces the empty view; an empty list hides the
     * list and shows the tip text and image instead.
     */
    private void updateList() {
        if (companyListAdapter != null && companies.size() > 0) {
            companyListAdapter.setList(companies);

            // With five companies the count is above three, so the height is capped at three rows
            // and the rest scroll. With three or fewer, the list keeps its layout height.
            if (companies.size() > 3) {
                setListHeight(companyListView);
            }

            companyListView.setVisibility(View.VISIBLE);
            noResultDataView.setVisibility(View.GONE);
        } else {
            companyListView.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            tipsView.setText("您未设置发票抬头");
            tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
        }
    }

    // Limits the list height to the first three items.
    public static void setListHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Exactly three rows are measured, so the adapter needs at least three items; updateList
        // calls this only when more than three exist.
        for (int i = 0; i < 3; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs means UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Three rows have two dividers between them. For example, rows of 120 px with 1 px
        // dividers give 3*120 + 2 = 362 px.
        params.height = totalHeight + listView.getDividerHeight() * 2;
        listView.setLayoutParams(params);
    }

    public CheckBillCompanyListDialog build() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_bill_company_list, null);
        bindEmptyViews(view);
        // With the refresh button hidden, the empty view shows only the tip text and the image.
        refreshButton.setVisibility(View.GONE);
        view.setMinimumWidth(ScreenUtils.getScreenWidth(context));
        bindViews(view);

        dialog = new Dialog(context, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        return this;
    }

    public void dismiss(){
        dialog.dismiss();
    }
    public CheckBillCompanyListDialog setCompanies(List companies) {
        this.companies = companies;
        return this;
    }

    /**
     * Sure and close receive the same listener, so the caller tells them apart by the clicked
     * view.
     */
    public CheckBillCompanyListDialog setOnSureClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        sureButton.setOnClickListener(this.onClickListener);
        closeButton.setOnClickListener(this.onClickListener);
        return this;
    }

    public CheckBillCompanyListDialog setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        companyListView.setOnItemClickListener(onItemClickListener);
        return this;
    }

    /**
     * updateList runs on every show, so the list or empty state matches the list passed most
     * recently to setCompanies.
     */
    public void show() {
        updateList();
        dialog.show();
    }
}
