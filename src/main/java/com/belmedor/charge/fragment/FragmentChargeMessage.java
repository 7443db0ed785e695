/*
 * Lists the messages for one serviceId, which is passed in through fragment arguments by
 * getIntent(). The list loads once when the view is created, with a loading indicator. It then
 * shows either the list or an empty/error panel. The refresh button, shown only after a request
 * error, reloads the list, and clicking an item opens its detail screen by id.
 */
package com.belmedor.charge.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.MessageModel;
import com.belmedor.charge.activity.ChargeNewsDetailNewActivity;
import com.belmedor.charge.adapter.ChargeMessageListAdapter;
import com.belmedor.charge.model.ChargeMessageListModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FramentChargeNewsLayoutBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 *
 * 描述：消息fragment
 */
public class FragmentChargeMessage extends BaseViewBindingFragment<FramentChargeNewsLayoutBinding>
        implements AdapterView.OnItemClickListener{

    /**
     * Argument key under which getIntent() stores the service id read back in initView().
     */
    public static final String SERVICEID = "serviceId";
    String serviceId;

    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    private ChargeMessageListAdapter adapter=null;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();

        Bundle bundle = getArguments();

        // getArguments() is null for a fragment built without setArguments, so instances must come
        // from getIntent().
        serviceId =bundle.getString(SERVICEID);

        initview();
        // The refresh button stays hidden until onCommonError makes it visible.
        refreshBtn.setVisibility(View.GONE);
        getMessageList(true);
    }

    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }
    /**
     * Factory that packs serviceId into the fragment's arguments before it is attached.
     */
    public static FragmentChargeMessage getIntent(String serviceId){
        Bundle bundle = new Bundle();
        bundle.putString(SERVICEID,serviceId);
        FragmentChargeMessage fragment = new FragmentChargeMessage();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initview() {
        adapter = new ChargeMessageListAdapter(getActivity());
        pullRefreshListView.setAdapter(adapter);
        pullRefreshListView.setOnItemClickListener(this);
        // Pull gestures are disabled, so the list reloads only on view creation and on the refresh
        // button.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position and the item lookup both go through the same AdapterView, so any header
        // rows it holds are already counted.
        MessageModel bean =  (MessageModel)adapterView.getItemAtPosition(i);
        Intent intent = new Intent(getActivity(), ChargeNewsDetailNewActivity.class);
        intent.putExtra("id",bean.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the error panel's refresh button triggers a reload; other clicks go to the base
        // class.
        if(view.getId() == com.belmedor.chargenew.R.id.refresh_btn){
            getMessageList(true);
        }
    }
    /**
     * 获得消息列表*/
    private void getMessageList(boolean isLoading){
        if(isLoading){
            // The progress bar opened here is closed in onFinished.
            showLoadingProgressBar("加载中...");
        }
        RequestParams url = ServerChargeNewURL.getMessageList(serviceId);
        HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(!StringUtils.isEmpty(result)){
                    Gson gson = new Gson();
                    ChargeMessageListModel res = gson.fromJson(result, ChargeMessageListModel.class);
                    // An empty list shows the no-data panel; the refresh button keeps whatever
                    // visibility it had.
                    if(res.getList().size() ==0){
                        tipsView.setText(getResources().getString(R.string.get_data_null_tips_message));
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }else{
                        // The adapter is cleared first so a reload shows only the latest response.
                        adapter.clear();
                        adapter.setList(res.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                }
                else{
                    tipsView.setText(getResources().getString(R.string.get_data_null_tips_message));
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                // After an error the refresh button is shown so the user can retry through
                // onClick.
                refreshBtn.setText("刷新");
                refreshBtn.setVisibility(View.VISIBLE);
                if (error.getCode() == 70001){
                    tipsView.setText(R.string.get_data_error_tips);
                }else{
                    tipsView.setText(error.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after the request ends, closing the loading bar opened in getMessageList
                // and resetting the list's refresh state.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });

    }
}
