/*
 * A home screen fragment for the elder mode, hosted in MainOldAgeActivity. It fills a grid of
 * shortcut modules from a server request and re-requests them on pull-down. It opens search from
 * the keyword box and shows a one-time guide over that box. It switches between elder and standard
 * mode by writing flags to mCache and relaunching the app. mCache, mViewBind, userModel, setHeight
 * and closeLoadingProgressBar are inherited from BaseViewBindingFragment. The setup order in
 * initView(View, Bundle) matters because later steps read fields set by earlier ones.
 */
package com.belmedor.tmbus.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.FastModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.widget.ShowGradleUpComponent;
import com.binioter.guideview.Component;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;
import com.belmedor.tmbus.activity.LoadingActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.activity.MainOldAgeActivity;
import com.belmedor.tmbus.adapter.HomeGridViewOldAgeAdapter;
import com.belmedor.tmbus.databinding.FragmentHomeOldAgeLayoutBinding;
import com.belmedor.tmbus.utils.HomeGvOnCleckUtil;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

@SuppressLint("HandlerLeak")
public class FragmenHomeOldAge extends BaseViewBindingFragment<FragmentHomeOldAgeLayoutBinding> {

    /************************* UI组件声明 ********************************/
    TextView keywordView;

    /**
     * Created in __bindViews and filled by getfastModel when a response arrives.
     */
    HomeGridViewOldAgeAdapter adapter;

    LinearLayout titleMainLayout;
    PullToRefreshScrollView scrollView;

    MyGridView gvFastmodel;

    /**
     * Must run after __bindViews, which assigns keywordView; clicks go to this fragment's onClick.
     */
    private void __bindClicks() {

        keywordView.setOnClickListener(this);
    }

    private void __bindViews() {
        keywordView = mViewBind.keywordView;
        gvFastmodel = mViewBind.gvFastmodel;
        adapter = new HomeGridViewOldAgeAdapter(mActivity);
        gvFastmodel.setAdapter(adapter);
        gvFastmodel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // Each grid click is handed, with its item, to the HomeGvOnCleckUtil instance.
                HomeGvOnCleckUtil.getInstance(getActivity()).handleHomeItemClick(adapter.getItem(position));
            }
        });
    }

    /**
     * Assigned by a cast in initView, which throws ClassCastException if the fragment is attached
     * to another activity type.
     */
    MainOldAgeActivity mActivity;

    private void changeAppType() {
        // isChecked is the target mode, the inverse of the stored flag. For example, a stored
        // false (standard mode) gives true, so the prompt is about switching into elder mode.
        final boolean isChecked = !mCache.getBoolean(Contects.oldAgeKey);
        String msg = isChecked ? "切换长辈版需要重启应用才能生效?" : "退出长辈版需要重启应用才能生效?";
        new AlertDialog(getActivity()).build()
                .setTitle("提示")
                .setMessageText(msg)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButtonWithColor("确定", getResources().getColor(R.color.
                title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new mode is stored first. LoadingActivity is then started and MainActivity
                // is finished through AppManager. The text scale is recorded as 1.5 for elder mode
                // or 1 for standard mode.
                mCache.putBoolean(Contects.oldAgeKey, isChecked);
                startActivity(LoadingActivity.class);
                AppManager.getInstance(getActivity()).finishActivity(MainActivity.class);
                if (isChecked) {
                    mCache.putDouble("textsizeFloat", 1.5);
                } else {
                    mCache.putInt("textsizeFloat", 1);
                }
                // The package's launcher intent with CLEAR_TOP removes activities above the
                // launcher activity if it is already in the task.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(
                        getActivity().getApplication().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * The adapter is replaced only for a non-empty result with a non-empty list, so a blank reply
     * keeps the previous items. Error callbacks do nothing, while onFinished closes the loading
     * bar in every outcome.
     */
    private void getfastModel() {
        HttpUtils.getInstance().get(ServerAppURL.
                        getModulesInfoRequest(),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isEmpty(result)) {
                            FastModel fastModel = new Gson().fromJson(result, FastModel.class);
                            if (fastModel != null && fastModel.getList().size() != 0) {
                                adapter.setList(fastModel.getList());
                            }
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorModel) {

                    }

                    @Override
                    public void onError(Throwable expection, boolean isOnCallback) {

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
    protected void initView(View view, Bundle savedInstanceState) {
        // mActivity must be set before __bindViews, because the adapter is built with it.
        mActivity=(MainOldAgeActivity)getActivity();
        __bindViews();
        __bindClicks();
        // Assigns scrollView, which the refresh listener below needs.
        initView();
        getfastModel();
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The refresh indicator is retracted right away rather than after the request
                // completes.
                scrollView.onRefreshComplete();
                getfastModel();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        // The guide appears until it has been dismissed once. Posting to keywordView delays it
        // until after layout, when the target view has its size and position.
        if (!mCache.getBoolean(Contects.searchLineShowGradleKey)) {
            keywordView.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView();
                }
            });
        }

        // The label names the mode the user would switch to, not the current one.
        if(mCache.getBoolean(Contects.oldAgeKey)){
            mViewBind.tvAppType.setText("标准版");
        }else{
            mViewBind.tvAppType.setText("长辈版");
        }
        mViewBind.tvAppType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base class can handle its own views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.keyword_view:
                startActivity(new Intent(mActivity, SearchPoiAndLineActivity.class));
                break;
            case R.id.tv_app_type:
                changeAppType();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // userModel is re-read from the cache on every resume so changes made in other screens are
        // picked up.
        userModel = AppCacheUtil.getCachedUser();
    }

    /**
     * 显示引导图
     */
    public void showGuideView() {
        GuideBuilder guideBuilder = new GuideBuilder();
        // Dims the screen with an overlay at alpha 150 and highlights keywordView with rounded
        // corners and padding.
        guideBuilder.setTargetView(keywordView).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
        guideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                // The flag is written only on dismissal, which is what stops the guide from
                // showing on later launches.
                mCache.putBoolean(Contects.searchLineShowGradleKey, true);
            }

            @Override
            public void onShown() {
            }
        });
        // Adds the hint text, placed with the FIT_END alignment relative to the target.
        guideBuilder.addComponent(new ShowGradleUpComponent("输入线路、站点或地点快速搜索线路", Component.FIT_END));
        guideBuilder.createGuide().show(getActivity());
    }

    private void initView() {
        scrollView = mViewBind.scrollview;
        titleMainLayout = mViewBind.titleMainLayout;
        // setHeight is the inherited helper, applied here to the title layout.
        setHeight(titleMainLayout);
    }

}
