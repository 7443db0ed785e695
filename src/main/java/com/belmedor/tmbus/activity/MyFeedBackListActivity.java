/*
 * Shows the user's feedback entries in a plain list and reloads them from the server each time the
 * activity resumes. Tapping an entry opens FeedBackDetailActivity with that entry's id and state.
 * The body is parsed with Gson as a JSON array of FeedBackModel. An empty body or an empty array
 * shows the empty panel, and a non-empty array replaces the adapter's rows. Resume loads run
 * without a progress bar, while the error panel's refresh button reloads with one.
 */
package com.belmedor.tmbus.activity;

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
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.adapter.FeedBackListAdapter;
import com.belmedor.tmbus.databinding.ActivityMyFeedbackLayoutBinding;
import com.belmedor.tmbus.model.FeedBackModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class MyFeedBackListActivity extends BaseViewBindingActivity<ActivityMyFeedbackLayoutBinding> {


    TextView titleView;

    ListView listView;

    ImageView emptyImage;

    TextView emptyText;

    TextView refreshButton;

    LinearLayout emptyLayout;

    FeedBackListAdapter adapter;

    /**
     * The refresh button reloads with the progress bar shown, unlike the silent reload on resume.
     */
    private  void __bindClicks(){
        mViewBind.errorBinding.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFeedBacks(true);
            }
        });
    }

    private  void __bindViews(){
        titleView = mViewBind.titleBinding.titleView;
        listView = (ListView) findViewById(R.id.pull_refresh_listView);
        emptyImage = mViewBind.errorBinding.tipsImageView;
        emptyText = mViewBind.errorBinding.tipsView;
        refreshButton = mViewBind.errorBinding.refreshBtn;
        emptyLayout = mViewBind.errorBinding.contentLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();
        __bindClicks();

        titleView.setText("我的反馈");
        adapter = new FeedBackListAdapter(this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> openDetail(parent,view,position,id));
    }

    /**
     * Reads the id and state of the adapter item at the tapped position and passes them as the
     * "id" and "state" extras.
     */
    private void openDetail(AdapterView<?> parent, View view, int position, long id){
        Intent intent = new Intent(MyFeedBackListActivity.this,FeedBackDetailActivity.class);
        intent.putExtra("id",adapter.getItem(position).getId());
        intent.putExtra("state",adapter.getItem(position).getState());
        startActivity(intent);
    }

    /**
     * Loading here rather than in onCreate fetches the list on first display. It also refetches
     * after returning from the detail screen, so changes made there appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadFeedBacks(false);
    }

    /**
     * showProgress only controls whether a loading bar is opened. Closing it in onFinished happens
     * either way.
     */
    private void loadFeedBacks(boolean showProgress){
        if(showProgress)
            showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getFeedbacksRequest(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String arg0) {
                // An empty body is handled the same way as an empty array.
                if (StringUtils.isEmpty(arg0)) {
                    emptyText.setText("暂无反馈消息");
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                }else{
                    List<FeedBackModel> datas  = new Gson().fromJson(arg0, new TypeToken<ArrayList<FeedBackModel>>() {
                        }.getType());
                    // An array with no entries shows the same empty panel as an empty body.
                    if(datas.size()==0){
                        emptyText.setText("暂无反馈消息");
                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshButton.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    }else{
                        // setList replaces all rows at once, since this screen has no paging.
                        adapter.setList(datas);
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onCommonError(ErrorResultModel modle) {
                // Any common error hides the list and shows the error panel in its place.
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.no_data_icon);
                refreshButton.setText("刷新");
                // Code 70001 shows a string resource, and other codes show the server's message.
                if (modle.getCode() == 70001) {
                    emptyText.setText(R.string.get_data_error_tips);
                } else {
                    emptyText.setText(modle.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
                // Also called after silent resume loads, when no bar was opened.
                closeLoadingProgressBar();
            }
        });
    }
}
