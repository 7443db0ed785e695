/*
 * Shows bus transfer routes between a start place and an end place on four tabbed pages, one
 * FragmentTransferType per entry of pageTitles. onCreate reads the stations, preference, source
 * and start time from the intent, binds the views, builds the pages and then the hour/minute data
 * for the picker. Picking a place, swapping places or choosing a time pushes the new values into
 * the page on screen and sets needsRefresh, so other pages receive them when selected. After a
 * place is picked and both places are known, queryTransfer asks the server for routes and either
 * offers walking or refreshes the labels and the current page.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.StoreSearchTransferHistory;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.DateItem;
import com.belmedor.base.widget.NetTimePicker.HourItem;
import com.belmedor.base.widget.NetTimePicker.MinuteItem;
import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.bus.R;
import com.belmedor.bus.databinding.ActivityTransferTypeBinding;
import com.belmedor.bus.frament.FragmentTransferType;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class TransferTypeActivity extends BaseViewBindingActivity<ActivityTransferTypeBinding> {
    /**
     * Created in initView; queryTransfer calls notifyDataSetChanged on it after updating a page.
     */
    private MyPagerAdapter pagerAdapter;
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    /**
     * Holds one DateItem with 24 hours of 60 minutes each, built by initTimeData and handed to the
     * picker on every open.
     */
    List timeData;
    /**
     * Page fragments in tab order; the page at index i was built with page type i + 1, and the
     * adapter and all updates read from this raw list by index.
     */
    List fragments = new ArrayList<>();
    private boolean switched = true;
    /**
     * Tab titles in the same order as fragments; getPageTitle indexes this array by position, so
     * it needs at least as many entries as fragments.
     */
    public static String[] pageTitles = {"时间短","换乘少","步行少","路程短"};
    /**
     * Hour (0-23) and minute (0-59) used to preselect the picker; because each picker list is
     * built so that index equals value, they double as positions.
     */
    int selectedMinute;
    int selectedHour;
    TextView departureTimeView;
    TextView startPoiText;
    TextView endPoiText;
    ImageView switchButton;

    public SearchResultModel startStation = null;
    public SearchResultModel endStation = null;
    /**
     * Once true, each page selection pushes the current stations and time into the selected page;
     * no shown code sets it back to false.
     */
    boolean needsRefresh = false;
    /**
     * Index of the visible page, kept by onPageSelected; every update targets
     * fragments.get(currentPage) with page type currentPage + 1.
     */
    private int currentPage = 0;
    /**
     * departureTime is the time passed to pages: the intent's start time, or the current "H:mm"
     * when that extra is the depart-now text, later replaced by picker choices.
     */
    String transferPreference, departureTime;
    /**
     * Read from the "from" extra (default 0) and passed unchanged to every page.
     */
    int fromSource = 0;
    /**
     * 0 means the swap arrow rests at 0 degrees, 1 means at 180; rotateArrow reads it to pick a
     * direction.
     */
    int arrowState = 0;


    private void queryTransfer(SearchResultModel startModel, SearchResultModel endModel) {
        showLoadingProgressBar("加载中...");
        // While the label still shows the depart-now text, the clock time is sent instead; only
        // the minute is zero-padded, so a clock of "08:05" becomes "8:05" and "14:30" stays
        // "14:30".
        String timeText = "";
        if (departureTimeView.getText().toString().contains("现在出发")) {
            String[] hourminute = DateTimeUitl.formatCurrentTime("HH:mm").split(":");
            selectedHour = Integer.parseInt(hourminute[0]);
            selectedMinute = Integer.parseInt(hourminute[1]);
            if (selectedMinute <= 9) {
                timeText = selectedHour + ":0" + selectedMinute;
            } else {
                timeText = selectedHour + ":" + selectedMinute;
            }
        } else {
            timeText = departureTimeView.getText().toString();
        }
        // The query carries both place centers, the time text, the shared page-count and strategy
        // constants and the intent's transfer preference.
        HttpUtils.getInstance().get(ServerBusURL.buildTransferParams(startModel.getCenter(), endModel.getCenter(),timeText, Contects.maxPageCount, Contects.lessTimeStrategy, transferPreference), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty decrypted payload skips parsing and takes the else branch, which
                // refreshes labels and the current page the same way the no-walking branch does;
                // the payload is decrypted again for parsing.
                boolean noDirect = StringUtils.isEmpty(RSAUtil.decryptPayload(result));
                if (!noDirect) {
                    TransferModel model = new Gson().fromJson(RSAUtil.decryptPayload(result), TransferModel.class);
                    boolean isSuggestWalking = model.isSuggestWalking();
                    // When the server suggests walking, a walk-route dialog opens with both
                    // coordinates and names, and no label or page is updated.
                    if (isSuggestWalking) {
                        AMapUtil.showWalkRouteDialogWithTips(TransferTypeActivity.this,"距离过近，建议步行导航前往", startModel.getCenter().getLatitude(),startModel.getCenter().getLongitude(),startModel.getName(),
                                endModel.getCenter().getLatitude(), endModel.getCenter().getLongitude(), endModel.getName());
                    }else {
                        // Each label shows the name alone when the address is empty, else
                        // "name(address)", e.g. name "A" and address "B" give "A(B)"; a null
                        // station clears the label.
                        if (null != startStation) {
                            startPoiText.setText(TextUtils.isEmpty(startStation.getAddress()) ? startStation.getName() : (startStation.getName() + "(" + startStation.getAddress() + ")"));
                        } else {
                            startPoiText.setText("");
                        }
                        if (null != endStation) {
                            endPoiText.setText(TextUtils.isEmpty(endStation.getAddress()) ? endStation.getName() : (endStation.getName() + "(" + endStation.getAddress() + ")"));
                        } else {
                            endPoiText.setText("");
                        }
                        // Only the visible page is refreshed here; other pages wait for
                        // onPageSelected, which updates them because the caller set needsRefresh
                        // first.
                        Fragment fragment = (Fragment) fragments.get(currentPage);
                        if (fragment instanceof FragmentTransferType) {
                            ((FragmentTransferType) fragment).updateData(startModel, endModel, departureTime, currentPage + 1);
                        }
                        pagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (null != startStation) {
                        startPoiText.setText(TextUtils.isEmpty(startStation.getAddress()) ? startStation.getName() : (startStation.getName() + "(" + startStation.getAddress() + ")"));
                    } else {
                        startPoiText.setText("");
                    }
                    if (null != endStation) {
                        endPoiText.setText(TextUtils.isEmpty(endStation.getAddress()) ? endStation.getName() : (endStation.getName() + "(" + endStation.getAddress() + ")"));
                    } else {
                        endPoiText.setText("");
                    }
                    Fragment fragment = (Fragment) fragments.get(currentPage);
                    if (fragment instanceof FragmentTransferType) {
                        ((FragmentTransferType) fragment).updateData(startModel, endModel, departureTime, currentPage + 1);
                    }
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            // Network errors and cancellation show nothing; the loading bar opened at the start is
            // still closed in onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            // Errors reported by the server as a result model end in a short toast.
            @Override
            public void onCommonError(ErrorResultModel err) {
                Toast.makeText(TransferTypeActivity.this, "查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * 动画旋转 箭头旋转速度 动画执行时间
     */
    private void rotateArrow(View view) {
        // Pivot 0.5 relative to the view itself turns the arrow about its center.
        float pivotX = 0.5f;
        float pivotY = 0.5f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        // State 0 turns 0 to 180 degrees and state 1 turns back, so taps alternate the arrow's
        // direction.
        if (arrowState == 0) {
            fromDegrees = 0f;
            toDegrees = 180f;

        } else {
            fromDegrees = 180f;
            toDegrees = 0f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,//fromDegrees为动画起始时的旋转角度，toDegrees为动画旋转到的角度
                Animation.RELATIVE_TO_SELF, pivotX,//X轴的类型
                Animation.RELATIVE_TO_SELF, pivotY);//Y轴的类型
        animation.setDuration(500);//设置动画持续时间
        animation.setRepeatCount(0);//设置重复次数
        animation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The state flips only when the 500 ms animation ends; until then arrowState still
                // names the starting angle.
                arrowState = arrowState == 0 ? 1 : 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);//开始动画
    }

    /**
     * Routes taps on the two place labels, the swap button and the time label to this activity's
     * onClick; onCreate calls it right after __bindViews.
     */
    private void __bindClicks() {
        findViewById(R.id.start_poi_view).setOnClickListener(this);
        findViewById(R.id.end_poi_view).setOnClickListener(this);
        findViewById(R.id.switch_btn).setOnClickListener(this);
        findViewById(R.id.tv_departure_time).setOnClickListener(this);

    }

    /**
     * Caches the views in fields; they stay null until onCreate calls this, and initView and every
     * handler depend on them.
     */
    private void __bindViews() {
        viewPager = (ViewPager) findViewById(R.id.car_viewPager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tl_3);
        departureTimeView = (TextView) findViewById(R.id.tv_departure_time);
        startPoiText = (TextView) findViewById(R.id.start_poi_view);
        endPoiText = (TextView) findViewById(R.id.end_poi_view);
        switchButton = (ImageView) findViewById(R.id.switch_btn);

    }

    /**
     * Builds hours "0" to "23" with content "i时", each holding minutes "0" to "59" with content
     * "s分", 1440 minute items in all, wrapped in one DateItem with no date set; onCreate runs it
     * after initView, before any picker can open.
     */
    void initTimeData() {
        List<HourItem> hour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            HourItem hour1 = new HourItem();
            hour1.setHour("" + i);
            hour1.setContent(i + "时");
            List<MinuteItem> minutelist = new ArrayList<>();//分钟数据
            for (int s = 0; s < 60; s++) {//循环放入分钟
                MinuteItem minute = new MinuteItem();
                minute.setMinute("" + s);
                minute.setContent(s + "分");
                minutelist.add(minute);
            }
            hour1.setList(minutelist);
            hour.add(hour1);
        }

        DateItem date2 = new DateItem();

        date2.setList(hour);
        timeData = new ArrayList<>();
        timeData.add(date2);
    }

    /**
     * 出发时间
     */
    public void showTimePicker() {
        // The right-hand icon shows the open state while the popup is up; dismissing restores the
        // other icon and resets the screen dim from 0.2 back to 1.0.
        departureTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_open), null);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pop_set_off_time_layout, null);
        final MyPopupWindow popup = new MyPopupWindow(this, contentView);
        ViewUtil.setDimAlpha(this, 0.2f);
        popup.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
        popup.update();
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                departureTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_folk), null);
                ViewUtil.setDimAlpha(TransferTypeActivity.this, 1.0f);
            }
        });
        ImageView close = (ImageView) contentView.findViewById(R.id.popview_diss_btn);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
        // Data is hidden, then the picker is preset to selectedHour and selectedMinute before
        // setData, e.g. 14 and 5 select "14时" and "5分".
        final TimePicker picker = (TimePicker) contentView.findViewById(R.id.time_picker);
        picker.setIfShowData(false);
        picker.setHourcePosition(selectedHour);
        picker.setMinutePosition(selectedMinute);
        picker.setData(timeData);
        TextView sureBtn = (TextView) contentView.findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMLogUtil.e("TimePickerLog", picker.getSelectedString());
                // The picker returns "H:m" without padding, and the label is padded to two digits
                // each: "8:5" gives "08:05", "14:5" gives "14:05", "8:30" gives "08:30" and
                // "14:30" stays as is.
                String[] hourminute = picker.getSelectedString().split(":");

                selectedHour = Integer.parseInt(hourminute[0]);
                selectedMinute = Integer.parseInt(hourminute[1]);
                if (Integer.parseInt(hourminute[1]) < 10) {
                    if (Integer.parseInt(hourminute[0]) < 10) {
                        departureTimeView.setText("0" + hourminute[0] + ":0" + hourminute[1]);
                    } else {
                        departureTimeView.setText(hourminute[0] + ":0" + hourminute[1]);
                    }
                } else {
                    if (Integer.parseInt(hourminute[0]) < 10) {
                        departureTimeView.setText("0" + picker.getSelectedString());
                    } else {
                        departureTimeView.setText(picker.getSelectedString());
                    }
                }
                // The chosen time goes into departureTime and the visible page at once;
                // needsRefresh makes other pages take it on selection, and no server query is made
                // here.
                departureTime = departureTimeView.getText().toString();
                Fragment fragment = (Fragment) fragments.get(currentPage);
                if (fragment instanceof FragmentTransferType) {
                    ((FragmentTransferType) fragment).updateData(startStation, endStation, departureTime, currentPage + 1);
                }
                needsRefresh = true;
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });

    }

    /**
     * All four pages start from the same stations, time, preference and source, differing only in
     * page type 1 to 4; onCreate must have read the intent and bound the views first.
     */
    protected void initView() {
        fragments.add(FragmentTransferType.getIntent(startStation, endStation, departureTime, transferPreference, 1, fromSource));
        fragments.add(FragmentTransferType.getIntent(startStation, endStation, departureTime, transferPreference, 2, fromSource));
        fragments.add(FragmentTransferType.getIntent(startStation, endStation, departureTime, transferPreference, 3, fromSource));
        fragments.add(FragmentTransferType.getIntent(startStation, endStation, departureTime, transferPreference, 4, fromSource));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Selecting a page records its index and, once anything has changed, hands that page the
        // current stations and time.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (needsRefresh) {
                    Fragment fragment = (Fragment) fragments.get(position);
                    if (fragment instanceof FragmentTransferType) {
                        ((FragmentTransferType) fragment).updateData(startStation, endStation, departureTime, position + 1);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Tab width is the screen width minus 290 px, split over at most 4 tabs; a 1080 px screen
        // gives 790 / 4 = 197 px each, converted to dp, with the indicator 40 dp narrower.
        int tabCount = pageTitles.length < 4 ? pageTitles.length : 4;
        int tabWidth = (ScreenUtils.getScreenWidth(this) - 290) / tabCount;
        tabLayout.setTabWidth(ScreenUtils.px2dp(this, tabWidth));
        tabLayout.setIndicatorWidth(ScreenUtils.px2dp(this, tabWidth) - 40);
        // Attached after the adapter is set, so the tabs take their count and titles from it.
        tabLayout.setViewPager(viewPager);
        if (null != startStation) {
            startPoiText.setText(TextUtils.isEmpty(startStation.getAddress()) ? startStation.getName() : (startStation.getName() + "(" + startStation.getAddress() + ")"));
        } else {
            startPoiText.setText("");
        }
        if (null != endStation) {
            endPoiText.setText(TextUtils.isEmpty(endStation.getAddress()) ? endStation.getName() : (endStation.getName() + "(" + endStation.getAddress() + ")"));
        } else {
            endPoiText.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Contects.homeStartRequestCode) {
            if (requestCode == Contects.homeEndRequestCode) {
                startStation = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.carpoolRequestCode) {
                endStation = (SearchResultModel) data.getSerializableExtra("model");
            }
            needsRefresh = true;
            // The query runs only when both places are known; the pair is stored in history under
            // "start" and "end" before querying.
            if (null != startStation && null != endStation) {
                Map<String,Object> map = new HashMap<>();
                map.put("start",startStation);
                map.put("end",endStation);
                StoreSearchTransferHistory.getInstance().addHistory(this, map);
                queryTransfer(startStation, endStation);
            }
        }

    }

    /**
     * The swap branch exchanges the stations, turns the arrow, rewrites both labels and updates
     * the visible page, without a server query.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_departure_time) {
            showTimePicker();
        } else if (id == R.id.start_poi_view) {
            // The address screen receives a flag naming which end is being chosen plus both
            // current stations; its result returns through onActivityResult.
            Bundle req = new Bundle();
            req.putString("flag", Contects.chooseTransferStartFlag);
            req.putSerializable("start", startStation);
            req.putSerializable("end", endStation);
            ArouterJumpUtil.jumpForResult("/netcar/SelectAddressActivity", this, req, Contects.homeEndRequestCode);
        } else if (id == R.id.end_poi_view) {
            Bundle req1 = new Bundle();
            req1.putString("flag", Contects.chooseTransferEndFlag);
            req1.putSerializable("start", startStation);
            req1.putSerializable("end", endStation);
            ArouterJumpUtil.jumpForResult("/netcar/SelectAddressActivity", this, req1, Contects.carpoolRequestCode);
        } else if (id == R.id.switch_btn) {
            rotateArrow(switchButton);
            switched = !switched;
            SearchResultModel tempStart = startStation;
            SearchResultModel tempEnd = endStation;
            startStation = tempEnd;
            endStation = tempStart;
            if (null != startStation) {
                startPoiText.setText(TextUtils.isEmpty(startStation.getAddress()) ? startStation.getName() : (startStation.getName() + "(" + startStation.getAddress() + ")"));
            } else {
                startPoiText.setText("");
            }
            if (null != endStation) {
                endPoiText.setText(TextUtils.isEmpty(endStation.getAddress()) ? endStation.getName() : (endStation.getName() + "(" + endStation.getAddress() + ")"));
            } else {
                endPoiText.setText("");
            }
            needsRefresh = true;
            Fragment fragment = (Fragment) fragments.get(currentPage);
            if (fragment instanceof FragmentTransferType) {
                ((FragmentTransferType) fragment).updateData(startStation, endStation, departureTime, currentPage + 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        startStation = (SearchResultModel) getIntent().getSerializableExtra("startStationModel");
        endStation = (SearchResultModel) getIntent().getSerializableExtra("endStationModel");
        transferPreference = getIntent().getStringExtra("transferPreference");
        fromSource = getIntent().getIntExtra("from", 0);
        departureTime = getIntent().getStringExtra("startTime");
        // The clock time always presets the picker, and its "H:mm" form replaces a depart-now
        // start time; the startTime extra must be present, since equals is called on it.
        String[] hourminute = DateTimeUitl.formatCurrentTime("HH:mm").split(":");
        selectedHour = Integer.parseInt(hourminute[0]);
        selectedMinute = Integer.parseInt(hourminute[1]);
        String timeText = "";
        if (selectedMinute <= 9) {
            timeText = selectedHour + ":0" + selectedMinute;
        } else {
            timeText = selectedHour + ":" + selectedMinute;
        }

        // For depart-now the label keeps its layout text, so queryTransfer later sends the clock
        // time again; any other time is shown on the label as passed.
        if (departureTime.equals("现在出发")) {
            departureTime = timeText;
        } else {
            departureTimeView.setText(departureTime);
        }

        initView();
        initTimeData();

    }

    /**
     * Serves pages straight from the fragments list and titles from pageTitles by position; as a
     * FragmentStatePagerAdapter it may destroy and later recreate off-screen pages from the same
     * list.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return (Fragment) fragments.get(pos);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

    }

}
