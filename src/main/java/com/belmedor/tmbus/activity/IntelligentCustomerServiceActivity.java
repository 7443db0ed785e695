/*
 * Runs a chat-style help screen backed by three server requests. On start it fetches the common
 * questions and, once they arrive, the service phone numbers, showing each list as a message
 * bubble. Typing text and pressing send echoes it as a user message and queries answers by
 * keyword. Tapping a listed question shows its title and content as a question-and-reply pair
 * without a request. Tapping a phone asks for confirmation in a dialog and then opens the dialer
 * with that number.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.adapter.ChatMsgViewAdapter;
import com.belmedor.tmbus.databinding.ActivityIntelligentCustomerServiceBinding;
import com.belmedor.tmbus.model.ChatMsgEntity;
import com.belmedor.tmbus.model.PhoneModel;
import com.belmedor.tmbus.model.QuestionModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Receives question and phone taps from the adapter through ChatMsgViewAdapter.ItemClick,
 * registered in onCreate.
 */
public class IntelligentCustomerServiceActivity extends BaseViewBindingActivity<ActivityIntelligentCustomerServiceBinding> implements ChatMsgViewAdapter.ItemClick {

    TextView titleView;
    EditText inputEdit;
    ListView messageList;

    private ChatMsgViewAdapter adapter;
    /**
     * Reused one-item carrier for showMessage; it is cleared before each add, so it never holds
     * the chat history.
     */
    List messages = new ArrayList<ChatMsgEntity>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        mImmersionBar.keyboardEnable(true).init();
        titleView.setText("智能客服");

        adapter = new ChatMsgViewAdapter(this);
        adapter.setItemClick(this);
        messageList.setAdapter(adapter);
        // Start of the request chain; loadPhones is called from its success callback.
        loadQuestions();
    }



    private void __bindClicks() {
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.et_sendmessage).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.titleLayout.titleView;
        inputEdit = (EditText) findViewById(R.id.et_sendmessage);
        messageList = (ListView) findViewById(R.id.listview);
    }

    /**
     * 按关键字查询答案
     */
    private void searchAnswer(String title){
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getAnswerListRequest(title), new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        // The response is parsed as a JSON array of questions. A null or empty
                        // result becomes a plain reply text instead of an answer list, so a
                        // successful search always adds a bubble.
                        List<QuestionModel> answers = gson.fromJson(result, new TypeToken<ArrayList<QuestionModel>>() {}.getType());
                        if (answers!=null&&answers.size()>0){
                        // The first constructor argument marks the bubble: 3 carries matched
                        // answers here, 0 the common questions, 1 the phone list and 2 a single
                        // text line.
                        ChatMsgEntity entity = new ChatMsgEntity(3,answers,null,true);
                        showMessage(entity);}else {
                            ChatMsgEntity entity = new ChatMsgEntity(2,"未匹配到答案",true);
                            showMessage(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel error) {
                        // Errors only toast, and only when the server sent a message; nothing is
                        // added to the chat.
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            ToastUtils.showCSToast("" + error.getMessage());
                        }
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });

    }

    /**
     * 获取客服电话
     */
    private void loadPhones(){
        // Has no progress bar of its own and runs only after loadQuestions succeeds, so a failed
        // question request also leaves out the phone list.
        HttpUtils.getInstance().get(ServerAppURL.getPhoneListRequest(), new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        List<PhoneModel> phones = gson.fromJson(result, new TypeToken<ArrayList<PhoneModel>>() {}.getType());
                        // The phone list goes in the third argument, with the question list left
                        // null.
                        ChatMsgEntity entity = new ChatMsgEntity(1,null,phones,true);
                        showMessage(entity);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel error) {
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            ToastUtils.showCSToast("" + error.getMessage());
                        }
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    /**
     * 获取常见问题，之后加载客服电话
     */
    private void loadQuestions(){
       showLoadingProgressBar("加载中...");
                HttpUtils.getInstance().get(ServerAppURL.getQuestionListRequest(), new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String result) {
                            Gson gson = new Gson();
                            List<QuestionModel> questions = gson.fromJson(result, new TypeToken<ArrayList<QuestionModel>>() {}.getType());
                        ChatMsgEntity entity = new ChatMsgEntity(0,questions,null,true);
                        showMessage(entity);
                        // Chained here rather than in onCreate so the phone bubble comes after the
                        // questions bubble.
                        loadPhones();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel error) {
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            ToastUtils.showCSToast("" + error.getMessage());
                        }
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });
    }
    /**
     * 加载消息到 adapter
     */
    private void addChatMessage(String content, boolean isReply) {
        // The input is cleared after every message, including those added from question taps.
        ChatMsgEntity entity = new ChatMsgEntity(2,content,isReply);
        showMessage(entity);
        inputEdit.setText("");
    }



    private void showCallDialog(final String phone) {
        // Only the positive button dials; the negative button's listener does nothing.
        new AlertDialog(this).build()
                .setMessageText(phone)
                .setPositiveButtonWithColor("拨打", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialPhone(phone);
                    }
                })
                .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .show();
    }

    private void showMessage(ChatMsgEntity entity){
        // Clearing first means addAll receives only the new entity; the list then scrolls to its
        // last row so the newest bubble is visible.
        messages.clear();
        messages.add(entity);
        adapter.addAll(messages);
        messageList.setSelection(messageList.getCount() - 1);
    }



    public void dialPhone(String phone) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does not
        // place the call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }

    @Override
    public void onPhoneClick(PhoneModel phone) {
        showCallDialog(phone.getPhone());
    }

    @Override
    public void onQuestionClick(QuestionModel question) {
        // Question taps are answered locally: the title appears as the user's message and the
        // stored content as the reply, in that order.
        addChatMessage(question.getTitle(),false);
        addChatMessage(question.getContent(),true);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_send:
                // Blank input only toasts. The search starts before the echo, but the echo is
                // added at once while the answer arrives later, so the user's text shows first;
                // addChatMessage clears the field, which is why the text is read before that call.
                if (StringUtils.isEmpty(inputEdit.getText().toString())) {
                    ToastUtils.showCSToast("请输入内容");
                    return;
                }
                searchAnswer(inputEdit.getText().toString());

                addChatMessage(inputEdit.getText().toString(),false);

                break;
            default:
        }
    }


}
