/*
 * Shows a "discover" screen with two tabs on a radio group: promotional activities and news. Both
 * tabs share one ListView and one empty/error panel. Each tab's data is fetched over HTTP only
 * when its cached list is empty, then kept in activityData or zixunData, so switching tabs reuses
 * it. The type field records the active tab. Both the first load and item clicks read it to pick
 * the adapter. The activity tab and the first load need a stored login token; the news tab does
 * not.
 */
package com.belmedor.charge.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.R;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.charge.adapter.FindActivityListAdapter;
import com.belmedor.charge.adapter.FindZiXunListAdapter;
import com.belmedor.charge.model.ActivityBean;
import com.belmedor.charge.model.ChargeNewsListModel;
import com.belmedor.charge.model.ChargeNewsModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FragmentChargeFindBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 *
 * 描述：充电发现
 */
@SuppressLint("HandlerLeak")
public class FragmentChargeFind extends BaseViewBindingFragment<FragmentChargeFindBinding> {

    /**
     * Copied from the view binding in __bindViews(), which must run before any method here touches
     * them.
     */
    RadioGroup chargeFindRg;
    ListView advisoryListview;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Active tab: 0 for activities, 1 for news; set by the radio listener and read by the first
     * load and the item click, with 0 as the starting tab.
     */
    int type = 0;
    /**
     * Cached results of the two requests; a non-empty list lets a tab switch show it again without
     * a new request.
     */
    List<ActivityBean> activityData = new ArrayList<ActivityBean>();
    List<ChargeNewsModel> zixunData = new ArrayList<ChargeNewsModel>();

    FindZiXunListAdapter findZiXunadapter;
    FindActivityListAdapter findActivityadapter;

    /**
     * Read once when the view is created and used only to build the activity ticket link; Gson
     * returns null for a null token string, so tokenModel is null when no one is logged in.
     */
    UserModel userModel;
    AssessTokenAndRefreshTokenModel tokenModel;

    @Override
    protected void initView(View view,Bundle savedInstanceState){
        // Views must be bound before initView() registers listeners on them, and initView() must
        // create the adapters before getCount() is called below.
        __bindViews();

        userModel = AppCacheUtil.getCachedUser();
        tokenModel = new Gson().fromJson(AppCacheUtil.getLoginToken(), AssessTokenAndRefreshTokenModel.class);

        initView();

        // Without a login token nothing is requested; the placeholder panel is shown with the
        // refresh button hidden.
        if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
            // The adapter was just built in initView(), so when it is empty the data for the tab
            // held in type is fetched.
            if(findActivityadapter.getCount() == 0) {
                if (type == 0) {
                    getPromotionList();
                } else if (type == 1) {
                    getNewsList();
                }
            }else{
                advisoryListview.setVisibility(View.VISIBLE);
                noResultDataView.setVisibility(View.GONE);
            }
        }else{
            tipsView.setText("暂未开放 敬请期待·····");
            advisoryListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            refreshBtn.setVisibility(View.GONE);
            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
        }

    }
    /**
     * Takes the list, the radio group and the widgets of the included error layout from the
     * binding.
     */
    private void __bindViews() {
        chargeFindRg = mViewBind.chargeFindRg;
        advisoryListview = mViewBind.advisoryListview;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Builds both adapters; the tab listener swaps them onto the single ListView as the selected
     * tab changes.
     */
    private void initView(){
        findZiXunadapter = new FindZiXunListAdapter(getActivity());
        findActivityadapter = new FindActivityListAdapter(getActivity());
        chargeFindRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The activities tab is gated by the login token; cached data is put back on the
                // list, otherwise a fetch is started.
                if (checkedId == com.belmedor.chargenew.R.id.charge_find_activity){
                    type = 0;
                    if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                        if (activityData.size() > 0) {
                            advisoryListview.setAdapter(findActivityadapter);
                            findActivityadapter.setList(activityData);
                            advisoryListview.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        } else {
                            getPromotionList();
                        }
                    }else{
                        tipsView.setText("暂未开放 敬请期待·····");
                        advisoryListview.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.GONE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                }else if (checkedId == com.belmedor.chargenew.R.id.charge_find_advisory){
                    type = 1;
                    if (zixunData.size()>0){
                        advisoryListview.setAdapter(findZiXunadapter);
                        findZiXunadapter.setList(zixunData);
                        advisoryListview.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }else{
                        getNewsList();
                    }
                }
            }
        });
        advisoryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // type decides which adapter the position indexes into, so it must match the
                // adapter currently set on the list.
                if (type == 0){
                    if(TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
                        ToastUtils.showCSToast("请登录");
                        ArouterJumpUtil.navigate("/main/LoginByCodeActivity");
                        return;
                    }
                    ActivityBean bean = findActivityadapter.getItem(i);
                    // Only activities with both a ticket picture path and a ticket link respond to
                    // a click; others do nothing.
                    if (!StringUtils.isEmpty(bean.getTicketPicturePath())){
                        if (!StringUtils.isEmpty(bean.getTicketLink())){
                            Intent intent = new Intent();
                            // The query is appended with "?", e.g. link L, config 3, activity 7,
                            // user 9, token T gives
                            // "L?ticketConfigId=3&activityId=7&accId=9&token=T".
                            intent.putExtra("url",bean.getTicketLink()+"?ticketConfigId="+bean.getTicketConfigId()+"&activityId="+bean.getId()+"&accId="+userModel.getId()+"&token="+tokenModel.getAccessToken());
                            intent.putExtra("title",bean.getName());
                            intent.setClass(getActivity(), WebActivity.class);
                            startActivity(intent);
                        }
                    }
                }else{
                    // A news item opens its link in WebActivity only when the link is non-empty.
                    ChargeNewsModel bean = findZiXunadapter.getItem(i);
                    if (!StringUtils.isEmpty(bean.getLink())){
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url",bean.getLink());
                        intent.putExtra("title",bean.getTitle());
                        startActivity(intent);
                    }
                }
            }
        });
    }
    //资讯数据获取
    private void getNewsList(){
        // Fixed request arguments; the request is made only while the news cache is empty.
        RequestParams url = ServerChargeNewURL.getNewsList(1,5,"GJXW");
        HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson yields null for an empty body, and in that case the cache and the view stay
                // as they were.
                ChargeNewsListModel res = new Gson().fromJson(result,ChargeNewsListModel.class);
                if (res != null){
                   // The cache is replaced, not appended, so repeated fetches do not duplicate
                   // items.
                   zixunData.clear();
                   zixunData.addAll(res.getList());
                   if (zixunData.size() > 0){
                       advisoryListview.setAdapter(findZiXunadapter);
                       findZiXunadapter.setList(zixunData);
                       advisoryListview.setVisibility(View.VISIBLE);
                       noResultDataView.setVisibility(View.GONE);
                   }else{
                       // An empty result shows the no-data panel with the refresh button visible.
                       tipsView.setText("暂无咨询");
                       advisoryListview.setVisibility(View.GONE);
                       noResultDataView.setVisibility(View.VISIBLE);
                       refreshBtn.setVisibility(View.VISIBLE);
                       tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                   }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // Error code 70001 shows the generic resource text and any other code shows the
                // server message; the refresh button's visibility is left unchanged.
                advisoryListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                if (error.getCode() == 70001){
                    tipsView.setText(R.string.get_data_error_tips);
                }else{
                    tipsView.setText(error.getMessage());
                }
            }

            // Transport errors, cancellation and completion update nothing, so the view keeps its
            // previous state.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    //活动列表
    private void getPromotionList(){
        // Parameters are built with no arguments and sent as a GET.
        RequestParams url = ServerBaseURL.createJsonBodyParams();

        HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body leaves the cache and the view untouched.
                if(!StringUtils.isEmpty(result)){
                    Gson gson = new Gson();
                    // The body is expected to be a bare JSON array of ActivityBean.
                    List<ActivityBean> res = gson.fromJson(result, new TypeToken<ArrayList<ActivityBean>>() {
                    }.getType());
                    if(res!=null){
                        activityData.clear();
                        activityData.addAll(res);
                        if(activityData.size()>0){
                            advisoryListview.setAdapter(findActivityadapter);
                            findActivityadapter.setList(activityData);
                            advisoryListview.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }else{
                            // An empty list shows the same text as the logged-out case, but with
                            // the refresh button visible.
                            tipsView.setText("暂未开放 敬请期待·····");
                            advisoryListview.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                        }
                    }

                }

            }

            // Handled the same way as a news error.
            @Override
            public void onCommonError(ErrorResultModel error) {
                advisoryListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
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

            }
        });

    }

}
