/*
 * Shows the user's favourite charging stations and terminals in two tabs, each with its own
 * ListView, list and adapter. onResume fetches both lists over HTTP, and each success callback
 * replaces its list, calls refreshList and sets its tab label with the count. refreshList draws
 * only the tab selected by currentTab, so a fetch for the other tab still redraws the visible one.
 * When the user switches tabs, a non-empty cached list is shown again and an empty one is fetched.
 * Both tabs share one empty/error layout, which shows the message from whichever callback or
 * redraw wrote to it last.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.charge.adapter.ShationListNewAdapter;
import com.belmedor.charge.adapter.TerminalListNewAdapter;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityFavoritelChargeShationListNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * @desc 我的收藏
 */

public class MyChargeShationFavoriteListNewActivity extends BaseViewBindingActivity<ActivityFavoritelChargeShationListNewBinding> implements TerminalListNewAdapter.onClick {

    TextView titleText;
    //充电站ListView
    ListView stationListView;
    //充电终端ListView
    ListView terminalListView;

    RadioGroup tabGroup;
    ImageView emptyImage;
    TextView emptyText;
    TextView refreshButton;
    LinearLayout emptyLayout;

    //站点适配器
    ShationListNewAdapter stationAdapter;
    //终端适配器
    TerminalListNewAdapter terminalAdapter = null;

    RadioButton stationTab;
    RadioButton terminalTab;

    /**
     * Raw lists that only the fetch callbacks fill; refreshList casts every station element to
     * ChargeStationNewBean, so only parsed beans may be added here.
     */
    List stations = new ArrayList<>();
    List terminals = new ArrayList<>();

    /**
     * Only the tab listener changes this; refreshList and the refresh button read it to choose
     * which list to draw or reload.
     */
    int currentTab = 0;//0充电站 1充电终端

    /**
     * 加载收藏的充电终端数据
     */
    private void loadTerminals()
    {
        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerChargeNewURL.getFavoriteBranchList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                if(!StringUtils.isEmpty(json))
                {
                    List tmps = new Gson().fromJson(json, new TypeToken<ArrayList<TermimalNewModel>>(){}.getType());
                    // Clearing before addAll replaces the list instead of appending, so the fetch
                    // that runs on every onResume does not duplicate rows.
                    terminals.clear();
                    terminals.addAll(tmps);
                    // Redraws whichever tab is current, which is not necessarily the terminal tab,
                    // so this fetch can repaint the station list.
                    refreshList();

                    // The label is updated even while the terminal tab is hidden, e.g. 3 parsed
                    // terminals give "充电终端(3)".
                    if(terminals.size() > 0)
                    {
                        terminalTab.setText("充电终端("+terminals.size()+")");
                    }
                    else
                    {

                        terminalTab.setText("充电终端");
                    }

                }
                else
                {
                    // An empty body hides both lists and shows the terminal empty message,
                    // whichever tab is selected.
                    terminalTab.setText("充电终端");
                    emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    emptyText.setText("暂无终端收藏");
                    terminalListView.setVisibility(View.GONE);
                    stationListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                terminalTab.setText("充电终端");
                terminalListView.setVisibility(View.GONE);
                stationListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshButton.setText("刷新");

                // Code 70001 shows the generic tip string; any other code shows the server's own
                // message.
                if(error.getCode() == 70001)
                {
                    emptyText.setText(com.belmedor.base.R.string.get_data_error_tips);
                }
                else
                {
                    emptyText.setText(error.getMessage());
                }

            }

            @Override
            public void onFinished() {
                // Closes the indicator opened at the start of this request on both the success and
                // error paths.
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    /**
     * Only the refresh button is routed to onClick here; station rows and terminal items are wired
     * in onCreate.
     */
    private void __bindClicks()
    {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    /**
     * Mixes view-binding fields with findViewById lookups on the same inflated layout; the radio
     * buttons' ids are the ones the tab listener compares against.
     */
    private void __bindViews()
    {
        titleText = mViewBind.mainTitleLayout.titleView;
        stationListView = (ListView) findViewById(R.id.shation_listview);
        terminalListView = (ListView) findViewById(R.id.terminala_listview);
        tabGroup = (RadioGroup) findViewById(R.id.charge_find_rg);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;

        stationTab = (RadioButton) findViewById(R.id.charge_find_activity);
        terminalTab = (RadioButton) findViewById(R.id.charge_find_advisory);
    }

    /**
     * Adapters are attached while empty; data arrives later from onResume, which runs after
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleText.setText("我的收藏");
        stationAdapter = new ShationListNewAdapter(this);
        stationListView.setAdapter(stationAdapter);
        terminalAdapter = new TerminalListNewAdapter(MyChargeShationFavoriteListNewActivity.this);
        terminalListView.setAdapter(terminalAdapter);
        terminalAdapter.setItemClickListener(this);
        //绑定events
        stationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent stationIntent = new Intent(MyChargeShationFavoriteListNewActivity.this, ChargeStationDetailsNewActivity.class);

                //将站点编号传递到详细页面
                ChargeStationNewBean shation =stationAdapter.getItem(i);
                // The station's id is handed to the detail screen under the extra key "stationNo".
                stationIntent.putExtra("stationNo",shation.getId());

                startActivity(stationIntent);
            }
        });


        // Only these two button ids change currentTab; a check of any other id is ignored.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i== R.id.charge_find_activity)
                {
                    currentTab = 0;
                    // A cached non-empty list is redrawn without a request; a tab with no
                    // favourites sends a new request each time it is selected.
                    if(stations.size()>0)
                    {
                        refreshList();
                    }else {
                        //查找站点数据
                        loadStations();
                    }
                }
                else if(i==R.id.charge_find_advisory)
                {
                    currentTab = 1;

                    if(terminals.size()>0)
                    {
                        refreshList();
                    }else {
                        //查找充电终端数据
                        loadTerminals();
                    }
                }
            }
        });
    }

    /**
     * 加载收藏的充电站数据
     */
    private void loadStations()
    {
        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerChargeNewURL.getFavoriteStationList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                if(!StringUtils.isEmpty(json))
                {
                    List tmps = new Gson().fromJson(json, new TypeToken<ArrayList<ChargeStationNewBean>>(){}.getType());
                    stations.clear();
                    stations.addAll(tmps);
                    refreshList();

                    if(stations.size() > 0)
                    {
                        stationTab.setText("充电站("+stations.size()+")");
                    }
                    else
                    {
                        stationTab.setText("充电站");
                    }

                }
                else
                {
                    stationTab.setText("充电站");
                    emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    emptyText.setText("暂无场站收藏");
                    stationListView.setVisibility(View.GONE);
                    terminalListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                stationTab.setText("充电站");
                stationListView.setVisibility(View.GONE);
                terminalListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshButton.setText("刷新");

                if(error.getCode() == 70001)
                {
                    emptyText.setText(com.belmedor.base.R.string.get_data_error_tips);
                }
                else
                {
                    emptyText.setText(error.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    /**
     * 绑定数据列表
     */
    void refreshList()
    {
        // Exactly one list is made visible, or the empty layout is shown, so both ListViews are
        // never visible at the same time.
        if(currentTab == 0)
        {
            if(stations.size() > 0)
            {
                for(Object object:stations)
                {
                    ChargeStationNewBean bean = (ChargeStationNewBean)object;
                    // Distances are recalculated from the cached location on every redraw, so they
                    // follow location changes without a new fetch; calculateDistance's result goes
                    // through metersToKm before it is stored on the bean.
                    bean.setDistance(LocationUtil.metersToKm(LocationUtil.calculateDistance(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude(), bean.getLat(), bean.getLon())));
                }
                // The same list instance is handed to the adapter each time, and the callbacks
                // refill it in place.
                stationAdapter.setList(stations);
                stationListView.setVisibility(View.VISIBLE);
                terminalListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
            else
            {
                emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                emptyText.setText("暂无场站收藏");
                stationListView.setVisibility(View.GONE);
                terminalListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        else if(currentTab == 1)
        {
            if(terminals.size() > 0)
            {
                // The count label is set here as well, so a tab switch keeps it in step with the
                // list.
                terminalTab.setText("充电终端("+terminals.size()+")");
                terminalAdapter.setList(terminals);
                terminalListView.setVisibility(View.VISIBLE);
                stationListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
            else
            {
                terminalTab.setText("充电终端");
                emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                emptyText.setText("暂无终端收藏");
                terminalListView.setVisibility(View.GONE);
                stationListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both lists are reloaded every time the screen returns to the foreground, e.g. after a
     * favourite was removed on a detail page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadStations();
        //查找充电终端数据
        loadTerminals();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The refresh button reloads only the list of the selected tab.
        if (v.getId() == R.id.refresh_btn) {

            if(currentTab == 0)
            {
                loadStations();
            }
            else
            {
                loadTerminals();
            }
        }
    }

    /**
     * Called by TerminalListNewAdapter through its onClick interface; position indexes the
     * adapter's current list.
     */
    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(this, ChargeTerminalDetailActivity.class);
        //将终端编号传递到详细页面
        TermimalNewModel nForrmationModel = terminalAdapter.getItem(position);
        // The terminal's id is passed under the extra key "branchId", not "stationNo" as for
        // stations.
        intent.putExtra("branchId", nForrmationModel.getId());

        startActivity(intent);
    }
}
