/*
 * Shows the cached verified user's name, ID number, sex and phone, with the layout chosen by
 * package name. huhehaote shows a change-record title button, the card image and the card type,
 * and on every resume it refetches the user's card change data to fill the type and image. tmbus
 * and bengbu show only the card image, and other packages show the plain info layout. Tapping the
 * card image opens CardDetailActivity, the change button opens ChangeCardTypeActivity, and the
 * title's right button opens CardTypeActivity.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.activity.CardTypeActivity;
import com.belmedor.boardingcode.activity.ChangeCardTypeActivity;
import com.belmedor.boardingcode.model.UserChangeCardModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityVerifiedSuccessBinding;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

public class VerifiedSuccessActivity extends BaseViewBindingActivity<ActivityVerifiedSuccessBinding> {


    TextView titleView;
    TextView changeRecordView;
    LinearLayout cardSuccessLayout;
    TextView userNameView;
    TextView userIdCardView;
    TextView userSexView;
    TextView userPhoneView;
    TextView changeBtn;
    /**
     * Set in initView and reloaded in onResume for huhehaote, so loadChangeCard always queries
     * with the current cached user's id.
     */
    UserModel userModel;
    ImageView cardBgImage;
    TextView cardTypeView;
    LinearLayout cardTypeLayout;

    /**
     * 绑定点击事件
     */
    private void __bindClicks() {
        findViewById(R.id.iv_card_bg).setOnClickListener(this);
        // The title's right button is handled by its own listener here, not by onClick.
        findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VerifiedSuccessActivity.this, CardTypeActivity.class));
            }
        });
        findViewById(R.id.change_btn).setOnClickListener(this);
    }

    /**
     * 绑定控件
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        changeRecordView = mViewBind.mainTitleLayout.rightBtn;
        cardSuccessLayout = findViewById(R.id.card_success_layout);
        userNameView = findViewById(R.id.tv_user_name);
        userIdCardView = findViewById(R.id.tv_user_idcard);
        userSexView = findViewById(R.id.tv_user_sex);
        userPhoneView = findViewById(R.id.tv_user_phone);
        cardBgImage = findViewById(R.id.iv_card_bg);
        cardTypeView = findViewById(R.id.tv_card_type);
        cardTypeLayout = findViewById(R.id.card_type_layout);
        changeBtn = findViewById(R.id.change_btn);
    }

    private void initView() {
        // Exactly one of three layouts is chosen. cardSuccessLayout is visible only in the last
        // branch, and cardTypeLayout only for huhehaote.
        if (getPackageName().equals("com.belmedor.tmbus.huhehaote")) {
            changeRecordView.setVisibility(View.VISIBLE);
            changeRecordView.setText("变更记录");
            cardBgImage.setVisibility(View.VISIBLE);
            cardTypeLayout.setVisibility(View.VISIBLE);
            cardSuccessLayout.setVisibility(View.GONE);
        } else if (getPackageName().equals("com.belmedor.tmbus") || getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            cardBgImage.setVisibility(View.VISIBLE);
            cardTypeLayout.setVisibility(View.GONE);
            cardSuccessLayout.setVisibility(View.GONE);
        } else {
            cardSuccessLayout.setVisibility(View.VISIBLE);
            cardBgImage.setVisibility(View.GONE);
            cardTypeLayout.setVisibility(View.GONE);
        }

        titleView.setText("实名认证");
        userModel = AppCacheUtil.getCachedUser();
        userNameView.setText(StringUtils.isEmpty(userModel.getRealName()) ? "" : userModel.getRealName());
        userIdCardView.setText(StringUtils.isEmpty(userModel.getIdNo()) ? "" : userModel.getIdNo());
        // A sex of 1 shows 女. Any other value, including 0 and an unset value, shows 男.
        userSexView.setText((userModel.getSex() == 1) ? "女" : "男");
        userPhoneView.setText(userModel.getMobile());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.iv_card_bg:
                startActivity(new Intent(this,CardDetailActivity.class));
                break;
            case R.id.change_btn: //变更开通类型
                startActivity(new Intent(VerifiedSuccessActivity.this, ChangeCardTypeActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets the card type and image update after returning from
        // ChangeCardTypeActivity.
        if (getPackageName().equals("com.belmedor.tmbus.huhehaote")) {
            userModel = AppCacheUtil.getCachedUser();
            loadChangeCard();
        }

    }

    private void loadChangeCard(){
        HttpUtils.getInstance().get(ServerCarcodeURL
                        .userSearchRequest(userModel.getId()),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The change button is shown when the body is empty or parsing fails, and
                        // hidden by showChangeCard on success. Network and server errors leave it
                        // as it was.
                        if (!StringUtils.isEmpty(result)) {
                            try {
                                UserChangeCardModel model = new Gson().fromJson(result, UserChangeCardModel.class);
                                // If the parse result is null, this toString call throws inside
                                // the try, so that case also lands in the catch and shows the
                                // change button.
                                model.toString();
                                showChangeCard(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                                changeBtn.setVisibility(View.VISIBLE);
                            }
                        }else {
                            changeBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel model) {

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    private void showChangeCard(UserChangeCardModel model){
        changeBtn.setVisibility(View.GONE);
        cardTypeView.setText(StringUtils.isEmpty(model.getCardTypeName())?"":model.getCardTypeName());
        // The image URL is payGatewayUrl joined directly with the front image path. If loading
        // fails, card_image3 is shown instead.
        Glide.with(this)
                .load(UrlApi.payGatewayUrl + model.getFrontImgPath())
                .error(R.mipmap.card_image3)
                .into(cardBgImage);
    }
}
