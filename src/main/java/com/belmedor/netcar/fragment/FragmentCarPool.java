/*
 * Runs the carpool home screen: it fills a start point from the cached location, lets the user
 * pick start and end points through SelectAddressActivity and swap them, and lists nearby
 * recommended lines fetched over HTTP. initView binds the views once. initHomeView resets the
 * points and reloads both the line list and the carpool parameters; it is called from onResume,
 * from pull-to-refresh and from CutScreenRefresh. Picked addresses arrive in onActivityResult,
 * which sets isSelectStartAndEnd so that onResume leaves them in place. Parsed lines reach the
 * adapter through mHandler, and a two-step newbie guide runs until mCache holds "carpoolguide".
 */
package com.belmedor.netcar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.netcar.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.NewbieGuideManager;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.MyTripListActivity;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.netcar.adapter.RecommendedLineListAdapter;
import com.belmedor.netcar.databinding.FragmentCarpoolLayoutBinding;
import com.belmedor.netcar.guide.GuideCarpoolTwoComponent;
import com.belmedor.netcar.model.CarpoolSystemModel;
import com.belmedor.netcar.model.PersionBuyNoticeModel;
import com.belmedor.netcar.model.RecommendedLineNewModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * The annotation silences the lint check that the anonymous Handler subclass held in mHandler
 * would raise.
 */
@SuppressLint("HandlerLeak")
public class FragmentCarPool extends BaseViewBindingFragment<FragmentCarpoolLayoutBinding> {

    /**
     * The view fields below are copied out of mViewBind in initView, and the other methods read
     * them, so those methods must run after initView.
     */
    ImageView bannerView;
    private RelativeLayout start_end_layout;
    private TextView start_poi_view;
    private TextView end_poi_view;
    private ImageView switch_btn;
    private MyListView recommended_line_listView;
    private PullToRefreshScrollView scrollview;

    private RecommendedLineListAdapter recommendedLineListAdapter;

    /**
     * Assigned in initView as 180dp in pixels minus the action bar and status bar heights.
     */
    private int mBannerHeight = 0;
    /**
     * When the nearby-lines request succeeds, this field is replaced by a new list rather than
     * refilled, so message 1003 has to hand the new reference to the adapter through setList.
     */
    private List<RecommendedLineNewModel> recommendedLineModels = new ArrayList<>();

    /**
     * True while the points keep the orientation that initHomeView set. Each tap on switch_btn
     * flips it, and initHomeView uses a false value to rotate the button back.
     */
    private boolean is_start_to_end_flag = true;

    /**
     * A null point means none is chosen, and its label is then set to an empty string.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;
    /**
     * Set by onActivityResult when a picked address comes back. While it is true, onResume skips
     * initHomeView, which would otherwise replace the points with the current location.
     */
    private boolean isSelectStartAndEnd = false;

    /**
     * A Handler built without a Looper binds to the Looper of the thread that creates the
     * fragment, normally the main thread, so the adapter and list-view updates for message 1003
     * run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1003 is the only code handled, and only getRecommendedLineList sends it. setList
            // comes first so that the height helper and the redraw both work on the newly parsed
            // list.
            if (msg.what == 1003) {
                recommendedLineListAdapter.setList(recommendedLineModels);
                ViewUtil.setListViewHeightBasedOnChildren(recommended_line_listView);
                recommendedLineListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The first guide step. Dismissing it shows guide2, the second step, which showGuideView2
     * builds.
     */
    private NewbieGuideManager mNewbieGuideManager;
    Guide guide2;

    /**
     * Chooses the direction in startSwitchAnimation: 0 turns the button from 0 to 180 degrees, and
     * 1 turns it from 180 back to 0. It flips when an animation ends, not when it starts.
     */
    int btntag = 0;//0 顺时针

    /**
     * Requests the recommended lines near the given coordinates. On success it parses the JSON
     * array into recommendedLineModels and posts message 1003 instead of touching the views inside
     * the callback.
     */
    private void getRecommendedLineList(double lat, double lon) {
        HttpUtils.getInstance().get(ServerNetCarURL.buildNearbyLinesRequest(lat, lon),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The old list, which the adapter still holds, is emptied before the field
                        // is pointed at the newly parsed list.
                        recommendedLineModels.clear();
                        recommendedLineModels = new Gson().fromJson(result, new TypeToken<ArrayList<RecommendedLineNewModel>>() {
                        }.getType());
                        mHandler.sendEmptyMessage(1003);
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorModel) {
                        // The "" + prefix turns a null message into the text "null" rather than
                        // passing null to the toast.
                        ToastUtils.showCSToast("" + errorModel.getMessage());
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onError(Throwable paramThrowable, boolean s) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Resets the screen to its default state: the start point is the cached location, the end
     * point is empty and the switch button is back in its rest orientation. It also starts both
     * network loads.
     */
    private void initHomeView() {
        ViewUtil.setViewSize(bannerView, ScreenUtils.getScreenWidth(getActivity()), 1125, 434);
        getCarPoolSet();
        getRecommendedLineList(LocationUtil.getCachedLocation().getLat(), LocationUtil.getCachedLocation().getLng());//加载推荐路线
        // The start point copies the cached POI name, the AOI name as its address, and the
        // coordinates into a CenterBean. Its nickname is a fixed label, so the start text reads as
        // the name followed by that label in parentheses.
        if (LocationUtil.getCachedLocation() != null) {
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean bean = new CenterBean();
            startStationModel.setName(LocationUtil.getCachedLocation().getPoiName() + "");
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getCachedLocation().getAoiName());
            bean.setLat(LocationUtil.getCachedLocation().getLat());
            bean.setLng(LocationUtil.getCachedLocation().getLng());
            startStationModel.setCenter(bean);
            endStationModel = null;
        } else {
            startStationModel = null;
            endStationModel = null;
        }
        // After one swap the flag is false and btntag is 1, because the earlier 0→180 animation
        // flipped it when it ended. Setting btntag to 1 runs 180→0, and when that ends btntag goes
        // back to 0. An even number of swaps leaves the flag true, so no animation runs.
        if (!is_start_to_end_flag) {
            btntag = 1;
            startSwitchAnimation(switch_btn);
        }
        is_start_to_end_flag = true;
        // The label shows the name, followed by the nickname in parentheses when it is not empty. The same
        // format is used in onActivityResult and in the swap.
        if (startStationModel != null) {
            if (TextUtils.isEmpty(startStationModel.getNickName())) {
                start_poi_view.setText(startStationModel.getName());
            } else {
                start_poi_view.setText(startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            }
        } else {
            start_poi_view.setText("");
        }
        // The end point is null in both branches above, so its label is always cleared.
        end_poi_view.setText("");
    }

    /**
     * 判读是第一次进用户界面
     */
    @Override
    public void CutScreenRefresh() {
        // Runs the first-time guide after the normal reset. guide2 is assigned only once the
        // layout listener below has fired, and the first guide's dismissal calls guide2.show, so
        // the guide depends on that layout pass happening first.
        super.CutScreenRefresh();
        initHomeView();
        if (StringUtils.isEmpty(mCache
                .getAsString("carpoolguide"))) {//不为true，就是没引导
            start_end_layout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself so that it acts on the first layout pass
                            // only. The post defers the read of getHeight until the layout has
                            // settled, and that height sets the guide's target padding.
                            start_end_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            start_end_layout.post(new Runnable() {
                                @Override
                                public void run() {
                                    showGuideView2(start_end_layout.getHeight());
                                }
                            });
                        }
                    });

            // The first guide's content is inflated without a parent, so it gets explicit params:
            // the screen width across and full height.
            LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.guide_carpool_one, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.setLayoutParams(params);
            mNewbieGuideManager = new NewbieGuideManager(contentView, getActivity());
            // With auto-missing on, a tap dismisses the first guide, and onMissing then moves
            // straight on to guide2.
            mNewbieGuideManager.setClickAutoMissing(true);
            mNewbieGuideManager.setOnMissingListener(new NewbieGuideManager.OnMissingListener() {
                @Override
                public void onMissing() {
                    guide2.show(getActivity());
                }
            });
            mNewbieGuideManager.show();
        }

    }

    /**
     * Loads the carpool system parameters and stores each recognised code as an int in a static
     * Contects field. Other code reads those static fields, and they keep their previous values if
     * the request fails.
     */
    private void getCarPoolSet() {

        HttpUtils.getInstance().get(ServerBaseURL.createTypeParams("1"),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        List<CarpoolSystemModel> carpoolSystemModels = new Gson().fromJson(result, new TypeToken<ArrayList<CarpoolSystemModel>>() {
                        }.getType());
                        // Codes not listed fall through to default and are ignored. A value that
                        // is not a decimal integer makes Integer.parseInt throw
                        // NumberFormatException, which stops the loop at that item.
                        for (CarpoolSystemModel carpoolSystemModel : carpoolSystemModels) {
                            switch (carpoolSystemModel.getParameterCode()) {
                                case "LINE_TIME_TOSTART":
                                    Contects.lineTimeToStart = Integer.parseInt(carpoolSystemModel.getParameterVal());
                                    break;
                                case "LINE_TIME_DISPATCH":
                                    Contects.lineTimeDispatch = Integer.parseInt(carpoolSystemModel.getParameterVal());
                                    break;
                                case "LINE_TIME_BEFORE_START"://当前时间距离行程开始距离
                                    Contects.lineTimeBeforeStart = Integer.parseInt(carpoolSystemModel.getParameterVal());
                                    break;
                                case "LINE_COUNT_MIN"://发布最小人数
                                    Contects.lineCountMin = Integer.parseInt(carpoolSystemModel.getParameterVal());
                                    break;
                                case "ORDER_TICKET_MAX_ONCE":
                                    Contects.orderTicketMaxOnce = Integer.parseInt(carpoolSystemModel.getParameterVal());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable paramThrowable, boolean s) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorModel) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

    }

    @Override
    protected void initView(View view, Bundle saveInstance) {
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results whose resultCode equals Contects.homeStartRequestCode are handled. The flag set here makes the
        // following onResume skip initHomeView, because Android delivers onActivityResult before
        // onResume. Without it, the chosen points would be overwritten with the current location.
        if (resultCode == Contects.homeStartRequestCode) {
            isSelectStartAndEnd = true;
            // The request code says which picker returned. Only that point is replaced, and both
            // labels are then rebuilt in the name(nickname) format.
            if (requestCode == Contects.homeStartRequestCode) {
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.homeEndRequestCode) {
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
            }
            if (startStationModel != null) {
                if (TextUtils.isEmpty(startStationModel.getNickName())) {
                    start_poi_view.setText(startStationModel.getName());
                } else {
                    start_poi_view.setText(startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                }
            } else {
                start_poi_view.setText("");
            }
            if (endStationModel != null) {
                if (TextUtils.isEmpty(endStationModel.getNickName())) {
                    end_poi_view.setText(endStationModel.getName());
                } else {
                    end_poi_view.setText(endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                }
            } else {
                end_poi_view.setText("");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both point labels open SelectAddressActivity with the current start and end points and a
        // flag for which point is being picked.
        if (view.getId() == R.id.start_poi_view) {
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.chooseHomeStartFlag);//上车
            intent.putExtra("start", startStationModel);
            intent.putExtra("end", endStationModel);
            intent.putExtra("showMap", true);
            intent.setClass(getActivity(), SelectAddressActivity.class);
            // A result is awaited unless the start point is null while the end point is set; in
            // that one case the picker opens through startActivity, so nothing returns to
            // onActivityResult.
            if (startStationModel != null) {
                startActivityForResult(intent, Contects.homeStartRequestCode);
            } else {
                if (endStationModel != null) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, Contects.homeStartRequestCode);
                }
            }
        } else if (view.getId() == R.id.end_poi_view) {
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.chooseHomeEndFlag);//下车
            intent.putExtra("start", startStationModel);
            intent.putExtra("end", endStationModel);
            intent.putExtra("showMap", true);
            intent.setClass(getActivity(), SelectAddressActivity.class);
            // This mirrors the start branch. If the end point is null while the start point is
            // set, the picker opens without awaiting a result.
            if (endStationModel != null) {
                startActivityForResult(intent, Contects.homeEndRequestCode);
            } else {
                if (startStationModel != null) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, Contects.homeEndRequestCode);
                }
            }
        } else if (view.getId() == R.id.switch_btn) {
            // The animation direction comes from btntag, and the flag flip is what initHomeView
            // later reads to undo an odd number of swaps.
            startSwitchAnimation(switch_btn);
            is_start_to_end_flag = !is_start_to_end_flag;

            // The two points trade places through temporaries, and then both labels are rebuilt
            // from the swapped fields.
            SearchResultModel tempModel = startStationModel;
            SearchResultModel endTempModel = endStationModel;
            startStationModel = endTempModel;
            endStationModel = tempModel;
            // 重写启动地点文字, 在更换启动地点之后
            if (endTempModel != null) {
                // At this point startStationModel is endTempModel, so the null check above also
                // covers the reads here.
                if (TextUtils.isEmpty(startStationModel.getNickName())) {
                    start_poi_view.setText(startStationModel.getName());
                } else {
                    start_poi_view.setText(startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                }
            } else {
                start_poi_view.setText("");
            }
            SearchResultModel endModel = endStationModel;
            if (endModel != null) {
                if (TextUtils.isEmpty(endModel.getNickName())) {
                    end_poi_view.setText(endStationModel.getName());
                } else {
                    end_poi_view.setText(endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                }
            } else {
                end_poi_view.setText("");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isSelectStartAndEnd) {
            isSelectStartAndEnd = false;
            initHomeView();
        }

    }

    /**
     * Rotates the switch button half a turn about its centre, in the direction btntag selects.
     */
    private void startSwitchAnimation(View view) {
        Animation rotateAnimation = null;
        if (btntag == 0) {//顺时针
            rotateAnimation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {//逆时针
            rotateAnimation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(0);
        // fillAfter keeps the final angle after the animation ends. The button therefore rests at
        // 0 or 180 degrees, which is why the next tap must rotate the opposite way.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btntag = btntag == 0 ? 1 : 0;
            }
        });
        view.startAnimation(rotateAnimation);
    }

    private void initView() {
        // Example: with a density of 3, 180dp is 540 px. An action bar of 168 px and a status bar
        // of 72 px then leave 300.
        mBannerHeight = DisplayUtils.dp2px(getActivity(), 180) - ImmersionBar.getActionBarHeight(getActivity())
                - ImmersionBar.getStatusBarHeight(getActivity());
        scrollview = mViewBind.scrollview;
        // Only pull-down refresh is enabled, so onPullUpToRefresh is never reached in practice.
        scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The refresh indicator is closed at once instead of waiting for the requests that
                // initHomeView starts.
                scrollview.onRefreshComplete();
                initHomeView();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        end_poi_view = mViewBind.endPoiView;
        switch_btn = mViewBind.switchBtn;
        start_end_layout = mViewBind.startEndLayout;
        bannerView = mViewBind.banner;
        start_poi_view = mViewBind.startPoiView;
        start_poi_view.setOnClickListener(this);
        end_poi_view.setOnClickListener(this);
        switch_btn.setOnClickListener(this);

        // The adapter starts on the empty list, and the list view's height is set from that empty
        // state until message 1003 arrives.
        recommendedLineModels.clear();
        recommended_line_listView = this.mViewBind.recommendedLineListView;
        recommendedLineListAdapter = new RecommendedLineListAdapter(getActivity());
        recommended_line_listView.setAdapter(recommendedLineListAdapter);
        recommendedLineListAdapter.setList(recommendedLineModels);
        ViewUtil.setListViewHeightBasedOnChildren(recommended_line_listView);
        recommendedLineListAdapter.notifyDataSetChanged();
        recommended_line_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition yields the adapter's item, and its id is sent as "lineId" to
                // CarPoolJoinActivity.
                RecommendedLineNewModel recommendedLineModel = (RecommendedLineNewModel) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("lineId", recommendedLineModel.getId());
                intent.setClass(getActivity(), CarPoolJoinActivity.class);
                startActivity(intent);
            }
        });
        this.mViewBind.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty AppCacheUtil.getToken() counts as not logged in. The user is routed to the
                // login screen instead of the target page. The same check guards the trip and
                // message buttons.
                if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                    ToastUtils.showCSToast("请登录");
                    ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                } else {
                    ArouterJumpUtil.jump("/main/MyOrderNewListActivity");

                }
            }
        });
        this.mViewBind.tvMyTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                    ToastUtils.showCSToast("请登录");
                    ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                } else {
                    startActivity(new Intent(getActivity(), MyTripListActivity.class));

                }
            }
        });
        this.mViewBind.tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After one successful load the notice stays cached in persionBuyNoticeModel, so
                // later taps open the dialog without a request. This button does not check for a
                // login.
                if (null != persionBuyNoticeModel) {
                    showPersionNoticeDialog();
                } else {
                    getNoticeStr();
                }
            }
        });
        this.mViewBind.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                    ToastUtils.showCSToast("请登录");
                    ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                } else {
                    ArouterJumpUtil.jump("/main/MyNewsListActivity");
                }
            }
        });
    }

    /**
     * Null until getNoticeStr succeeds, and showPersionNoticeDialog reads it after that.
     */
    PersionBuyNoticeModel persionBuyNoticeModel;

    /**
     * Shows a loading bar, fetches the "carpool_notice" document, caches it in
     * persionBuyNoticeModel and opens the notice dialog.
     */
    private void getNoticeStr() {
        showLoadingProgressBar("请稍后...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildDocContentRequest("carpool_notice"),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String result) {
                        // The bar is closed here before the dialog appears. onFinished closes it
                        // again, which also covers the error and cancel paths that close nothing
                        // themselves.
                        closeLoadingProgressBar();
                        persionBuyNoticeModel = new Gson().fromJson(result, PersionBuyNoticeModel.class);
                        showPersionNoticeDialog();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorModel) {
                        ToastUtils.showCSToast("" + errorModel.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onError(Throwable paramThrowable, boolean s) {

                    }

                });
    }

    /**
     * Builds the dialog from the cached notice: docDesc as the title and the content rendered as
     * HTML. The confirm button's listener does nothing beyond the dialog's own handling of the
     * tap.
     */
    private void showPersionNoticeDialog() {
        new AlertDialog(getActivity())
                .build()
                .setTitle(persionBuyNoticeModel.getDocDesc())
                .setMessageHtml(persionBuyNoticeModel.getContent())
                .setPositiveButtonWithColor("确定",
                        getResources().getColor(R.color.title_bar_color),
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
    }

    /**
     * Builds the second guide step around start_end_layout but does not show it; the first step's
     * onMissing shows it.
     */
    public void showGuideView2(int height) {

        GuideBuilder builder2 = new GuideBuilder();
        // An alpha of 128 out of 255 dims the screen at about half opacity. Example: with a layout
        // height of 200 px, the top padding is -(200 + 80) = -280.
        builder2.setTargetView(start_end_layout)
                .setAlpha(128)
                .setOverlayTarget(true)
                .setHighTargetCorner(0).setHighTargetPaddingTop(-(height + 80)).setHighTargetGraphStyle(Component.ROUNDRECT);
        builder2.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Storing true under "carpoolguide" makes the isEmpty check in CutScreenRefresh
                // fail from then on, so the guide runs only until it has been dismissed once.
                mCache.put("carpoolguide", true);
            }
        });

        builder2.addComponent(new GuideCarpoolTwoComponent());
        // The guide is kept in guide2 so that the first step's onMissing listener can show it
        // later.
        guide2 = builder2.createGuide();
    }

}
