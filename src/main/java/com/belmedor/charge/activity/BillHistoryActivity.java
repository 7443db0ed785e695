/*
 * Lists past invoice requests fetched from the server and opens one in a detail screen when it is
 * tapped. onCreate binds the views, installs the list adapter and then calls loadBillHistory. The
 * HTTP callback either fills the adapter or replaces the list with the empty-state layout. The
 * adapter is the shared state: loadBillHistory reads its current list to decide whether to show a
 * progress bar, and the item click reads the tapped entry back from it.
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
import com.belmedor.charge.adapter.BillHitoryListAdapter;
import com.belmedor.charge.model.BillHistoryModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillHistoryBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class BillHistoryActivity extends BaseViewBindingActivity<ActivityBillHistoryBinding> {

    /**
     * 标题
     */
    TextView titleText;
    ListView billListView;

    /**
     * 错误页面显示
     */
    ImageView noDataImage;
    TextView noDataText;
    LinearLayout noDataLayout;
    /**
     * 适配器
     */
    BillHitoryListAdapter listAdapter;

    /**
     * Bound to the error layout's refresh button and hidden in onCreate, so the empty state offers
     * no refresh action.
     */
    TextView headerTip;

    /**
     * Takes most widgets from the view binding but looks the list up by id. It must run before any
     * field here is read, because every later method uses these fields directly.
     */
    private void __bindViews() {
        titleText = mViewBind.mainTitleLayout.titleView;
        billListView = findViewById(R.id.bill_header_list);
        noDataImage = mViewBind.errorLayout.tipsImageView;
        noDataText = mViewBind.errorLayout.tipsView;
        headerTip = mViewBind.errorLayout.refreshBtn;
        noDataLayout = mViewBind.errorLayout.contentLayout;
    }

    private void loadBillHistory() {
        // The blocking progress bar appears only while the adapter holds no entries, which is the
        // first load. onFinished closes it.
        if(listAdapter.getList().size() == 0){
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerChargeNewURL.getInvoiceHistory(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(!StringUtils.isEmpty(result)){
                    // Parses the body as a JSON array of history entries. An empty array ("[]")
                    // goes to the empty-state branch below.
                    List<BillHistoryModel> historyBeans = new Gson().fromJson(result, new TypeToken<ArrayList<BillHistoryModel>>(){}.getType());
                    // With no entries, the list is hidden and the layout shows the "you have no
                    // invoicing records yet" text and image.
                    if(historyBeans.size() == 0){
                        noDataText.setText("您还没有开票记录");
                        billListView.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataImage.setImageResource(R.mipmap.image_bill_no_data);
                    }else{
                        // Replaces the adapter's whole list, shows the ListView and hides the
                        // empty layout.
                        listAdapter.setList(historyBeans);
                        billListView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    }
                }else{
                    // A null or empty body gets the same empty state as an empty array.
                    noDataText.setText("您还没有开票记录");
                    billListView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(R.mipmap.image_bill_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // Any common error hides the list. Code 70001 shows the same no-records text as an
                // empty result, and any other code shows the server's message.
                billListView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataImage.setImageResource(R.mipmap.image_bill_no_data);
                if(error.getCode() == 70001){
                    noDataText.setText("您还没有开票记录");
                }else{
                    noDataText.setText(error.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();
        titleText.setText("开票历史");

        // The adapter must exist before loadBillHistory runs, because that method reads
        // listAdapter.getList().
        listAdapter = new BillHitoryListAdapter(this);
        billListView.setAdapter(listAdapter);
        headerTip.setVisibility(View.GONE);

        //点击事件
        billListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BillHistoryActivity.this, BillIssueDetailActivity.class);
                // Passes the tapped entry under the key "bean". BillIssueDetailActivity reads it
                // back and casts it to BillHistoryModel, so the entry must be Serializable.
                intent.putExtra("bean", (Serializable) listAdapter.getItem(position));
                startActivity(intent);
            }
        });
        loadBillHistory();
    }
}
