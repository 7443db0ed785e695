/*
 * Shows one feedback thread as a chat list and lets the user reply to it. onCreate binds views,
 * reads the thread id from the "id" intent extra and loads the detail. The response JSON becomes
 * feedBack; its reply list feeds the adapter, and its state decides whether the reply bar is
 * shown. A sent reply is appended locally to that same list rather than reloaded, so sendReply's
 * success handler relies on feedBack having been loaded first.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.adapter.ChatMsgAdapter;
import com.belmedor.tmbus.databinding.ActivityMyFeedbackDetailLayoutBinding;
import com.belmedor.tmbus.model.FeedBackModel;
import com.belmedor.tmbus.model.ReplyModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

public class FeedBackDetailActivity extends BaseViewBindingActivity<ActivityMyFeedbackDetailLayoutBinding> {
    ChatMsgAdapter chatAdapter;
    /**
     * Null until the first load succeeds with a non-empty body; sendReply's success handler adds
     * to its reply list.
     */
    FeedBackModel feedBack;
    /**
     * Thread id from the intent, used by both the detail request and the reply request.
     */
    String feedBackId;


    TextView titleView;

    ListView listView;
    EditText inputEdit;
    LinearLayout bottomLayout;
    private void __bindViews(){
        titleView=mViewBind.mainTitleLayout.titleView;
        listView=findViewById(R.id.pull_refresh_listView);
        inputEdit=findViewById(R.id.ed_input_msg);
        bottomLayout=findViewById(R.id.bottom_layout);
    }

    /**
     * showLoading decides whether a loading bar is shown; onFinished closes it either way.
     */
    private void loadDetail(boolean showLoading) {
        if (showLoading) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerAppURL.getFeedbackDetailByPath(feedBackId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // An empty body leaves the list and the reply bar as they were.
                if (!StringUtils.isEmpty(data)) {
                    feedBack = new Gson().fromJson(data, FeedBackModel.class);
                    chatAdapter.setList(feedBack.getReplyList());
                    // Moves the list to the position equal to the reply count, the end of the
                    // list, so the newest reply comes into view.
                    listView.setSelection(feedBack.getReplyList().size());
                    // State 1 hides the reply bar; any other value shows it.
                    if (feedBack.getState() == 1) {
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }
        });
    }
    private void __bindClicks(){
        findViewById(R.id.tv_send).setOnClickListener(this);
    }
    /**
     * The input text is read once for the request and again on success to build the local reply.
     * Clearing the input comes last, so the local copy still has the sent text.
     */
    private void sendReply() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postFeedback(inputEdit.getText().toString(), feedBackId),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        ReplyModel reply = new ReplyModel();
                        reply.setContent(inputEdit.getText().toString());
                        // Every locally added reply gets userType 1 and the current time,
                        // formatted like "2000-01-31 09:05:00".
                        reply.setUserType(1);
                        reply.setCreateTime(DateTimeUitl.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                        feedBack.getReplyList().add(reply);
                        chatAdapter.setList(feedBack.getReplyList());
                        listView.setSelection(feedBack.getReplyList().size());
                        inputEdit.setText("");
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {

                        ToastUtils.showCSToast(errorResultModel.getMessage());

                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_send:
                if (StringUtils.isEmpty(inputEdit.getText().toString())) {
                    ToastUtils.showCSToast("请输入回复内容");
                    return;
                }
                sendReply();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("我的反馈");
        feedBackId = getIntent().getStringExtra("id");

        chatAdapter = new ChatMsgAdapter(this);
        listView.setAdapter(chatAdapter);

        // keyboardEnable lets the immersion bar adjust the layout when the soft keyboard opens, so
        // the bottom input stays usable.
        mImmersionBar.keyboardEnable(true).init();
        loadDetail(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard when the screen is destroyed.
        hideInput();
    }

}
