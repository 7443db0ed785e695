/*
 * Shows the user's invoice headers and routes to the add/edit screen. The list is fetched on every
 * onResume, so returning from BillHeaderAddActivity refreshes it. A tap opens the tapped header
 * for editing, and a long press asks for confirmation, deletes it and reloads. An empty array, an
 * empty body or a server error hides the list and shows the error layout with a message.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.charge.adapter.BillHeaderListAdapter;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillHeaderBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class BillHeaderListActivity extends BaseViewBindingActivity<ActivityBillHeaderBinding> {

    TextView titleView;

    ListView headerListView;
    ImageView emptyImageView;
    TextView emptyTextView;
    TextView footerView;
    LinearLayout emptyLayout;
    BillHeaderListAdapter headerAdapter;

    /**
     * The title and empty-state views come from view binding and the list comes by id. The error
     * layout's refresh button is treated as a footer and hidden in onCreate.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        headerListView = findViewById(R.id.bill_header_list);
        emptyImageView = mViewBind.errorLayout.tipsImageView;
        emptyTextView = mViewBind.errorLayout.tipsView;
        footerView = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
    }

    private void __bindClicks() {
        findViewById(R.id.btn_add_bill_header).setOnClickListener(this);
    }

    //加载发票抬头列表
    private void loadBillHeaders(){
        // headerAdapter must already exist, which onCreate guarantees before onResume calls this.
        // The loading indicator appears only while the adapter holds no rows, so later refreshes
        // update in place without it.
        if (headerAdapter.getList().size()==0){
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerChargeNewURL.getInvoiceInfo(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)){
                    Gson gson = new Gson();
                    // The body is parsed as a JSON array of headers.
                    List<BillHeadModel> billHeadModels = gson.fromJson(result, new TypeToken<ArrayList<BillHeadModel>>() {}.getType());
                    // An empty array shows the empty state but leaves the adapter's previous rows
                    // untouched; only visibility changes.
                    if (billHeadModels.size()==0){
                        emptyTextView.setText("您未设置发票抬头");
                        headerListView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyImageView.setImageResource(R.mipmap.image_bill_no_data);
                    }else {
                        // A non-empty result replaces the adapter's list and swaps the list back
                        // into view.
                        headerAdapter.setList(billHeadModels);
                        headerListView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }else {
                    emptyTextView.setText("您未设置发票抬头");
                    headerListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyImageView.setImageResource(R.mipmap.image_bill_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                headerListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImageView.setImageResource(R.mipmap.image_bill_no_data);
                // Code 70001 shows the same no-headers text as an empty result; other codes show
                // the server's message.
                if (errorModel.getCode()==70001){
                    emptyTextView.setText("您未设置发票抬头");
                }else {
                    emptyTextView.setText(errorModel.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    //删除发票抬头
    private void deleteBillHeader(String itemId){
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().delete(ServerChargeNewURL.deleteInvoiceHeader(itemId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("删除成功");
                // A successful delete reloads the list. The adapter still holds rows at this
                // point, so no loading indicator is shown for that reload.
                loadBillHeaders();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // Falls back to a generic failure text when the server message is empty.
                ToastUtils.showCSToast(StringUtils.isEmpty(errorModel.getMessage()) ? "删除失败" : errorModel.getMessage());
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id=v.getId();
        if (id==R.id.btn_add_bill_header){
            startActivity(new Intent(BillHeaderListActivity.this, BillHeaderAddActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("发票抬头");
        headerAdapter = new BillHeaderListAdapter(this);
        headerListView.setAdapter(headerAdapter);
        footerView.setVisibility(View.GONE);
        headerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BillHeaderListActivity.this, BillHeaderAddActivity.class);
                // Passed under "bean", the key BillHeaderAddActivity reads to enter edit mode; the
                // cast relies on the adapter's item being Serializable.
                intent.putExtra("bean", (Serializable) headerAdapter.getItem(position));
                startActivity(intent);
            }
        });
        headerListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true below consumes the long press, so the item click does not also
                // fire.
                new AlertDialog(BillHeaderListActivity.this).build().setTitle("提示")
                        .setMessageText("是否确定删除" + headerAdapter.getItem(position).getInvoiceName() + "?")
                        .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item is looked up again at confirmation time, using the
                                // position captured at the long press, and its id selects the
                                // record to delete.
                                deleteBillHeader(headerAdapter.getItem(position).getId());
                            }
                        }).setNegativeButtonWithColor("取消", getResources().getColor(com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, including after BillHeaderAddActivity finishes.
        loadBillHeaders();
    }
}
