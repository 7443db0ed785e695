/*
 * Shows one message's title, content and time in three text views. If the launching Intent carries
 * a MessageModel under "bean", it is shown directly. Otherwise the "id" extra is used to fetch the
 * message through HttpUtils, and the JSON reply fills the same views. The loading bar closes when
 * the request finishes, and a common error appears as a toast.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.MessageModel;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityMessageNewsDetailLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class MessageNewsDetailActivity extends BaseViewBindingActivity<ActivityMessageNewsDetailLayoutBinding>{

    TextView titleView;

    MessageModel messageModel;
    String newsId;

    /**
     * Requests the detail for newsId and parses the body with Gson into a MessageModel. The
     * callback's local variable shadows the field, so the field stays null after a load and only
     * the views are updated.
     */
    private void loadNewsDetail(){
        HttpUtils.getInstance().get(ServerAppURL.getMessageDetailRequest(newsId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                MessageModel messageModel = new Gson().fromJson(result,MessageModel.class);
                if(messageModel!=null){
                    mViewBind.tvTitle.setText(messageModel.getTitle());
                    mViewBind.tvMessage.setText(messageModel.getContent());
                    mViewBind.tvTime.setText(messageModel.getInsTime());
                }
            }

            @Override
            public void onError(Throwable ex, boolean networkError) {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // Appending "" turns a null message into the text "null" rather than passing null
                // to the toast.
                ToastUtils.showCSToast(error.getMessage()+"");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView = mViewBind.mainTitleLayout.titleView;

        // Both extras are read up front, but newsId is only used when no bean was passed.
        messageModel = (MessageModel)getIntent().getSerializableExtra("bean");
        newsId = getIntent().getStringExtra("id");
        titleView.setText("详情");
        // A passed bean is shown as is and no request is made, so the network path runs only when
        // "bean" is absent.
        if(messageModel!=null){
            mViewBind.tvTitle.setText(messageModel.getTitle());
            mViewBind.tvMessage.setText(messageModel.getContent());
            mViewBind.tvTime.setText(messageModel.getInsTime());
        }else{
            loadNewsDetail();
        }
    }
}
