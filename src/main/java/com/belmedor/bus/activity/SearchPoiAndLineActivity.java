/*
 * Runs a keyword search screen for bus lines, stations and points of interest. Each edit of the
 * keyword field either sends a search request, whose decrypted JSON fills three result lists, or,
 * when the field is empty, shows locally stored search history instead. Tapping a result saves it
 * to history, reports the chosen name and type to the server, and opens a detail screen chosen by
 * the item's type; the "more" links pass the full list of one type to a separate screen. A
 * location-permission prompt is shown at start, limited to once every two days, and when a cached
 * flag allows it, voice dictation fills the keyword field with spoken Chinese digits turned into
 * numerals.
 */
package com.belmedor.bus.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.JsonParser;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.SearchPoiAndLineAdapter;
import com.belmedor.bus.databinding.ActivitySearchPoiAndLineBinding;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.bus.model.SearchPoiAndLineModel;
import com.belmedor.bus.util.SearchPoiAndLineHistory;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Implements the adapter's clear-button callback (onClear) and the permission library's result
 * callbacks. Every view registered with "this" as its click listener is handled in onClick, which
 * first passes the click to the base activity.
 */
public class SearchPoiAndLineActivity extends BaseViewBindingActivity<ActivitySearchPoiAndLineBinding> implements SearchPoiAndLineAdapter.BtnOnClisk, EasyPermissions.PermissionCallbacks {
    /**
     * Shared by the request and by both checks, so any permission added here is both asked for and
     * required before the prompt stops appearing.
     */
    public static String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static String logTag = SearchPoiAndLineActivity.class.getSimpleName();
    ImageView backView;
    EditText keywordEdit;
    LinearLayout emptyLayout;
    MyListView historyListView;
    TextView clearHistoryView;
    LinearLayout historyLayout;
    MyListView siteListView;
    LinearLayout siteLayout;
    MyListView poiListView;
    LinearLayout poiLayout;
    MyListView lineListView;
    LinearLayout lineLayout;
    TextView moreLineView;
    TextView moreSiteView;
    TextView morePoiView;
    SearchPoiAndLineAdapter historyAdapter;
    SearchPoiAndLineAdapter siteAdapter;
    SearchPoiAndLineAdapter poiAdapter;
    SearchPoiAndLineAdapter lineAdapter;
    SearchPoiAndLineModel searchResult;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private TextView noDataMessage;
    private TextView refreshView;
    /**
     * Reused buffer for history rows; loadHistory clears and refills it on each call, so the
     * history adapter is always handed this same list instance.
     */
    List historyList = new ArrayList();
    /**
     * Set from the "showSpeek" intent extra; when true, the microphone permission is requested
     * straight away in onCreate, and that starts dictation once it is granted.
     */
    boolean showSpeekRequest = false;
    private StringBuffer resultBuffer = new StringBuffer();
    /**
     * A linked map keeps insertion order, so joining its values in printResult rebuilds the
     * dictated sentence in arrival order. Keys are each segment's sn, so a segment that arrives
     * again with the same sn replaces its earlier text instead of being added twice.
     */
    private HashMap resultMap = new LinkedHashMap();

    /**
     * Acts only on API 23 and above, and only while fine location is not yet granted. Before
     * asking, it stores an "asked" flag and the current time in milliseconds in the cache;
     * checkLocationPermission reads both to decide when to show the explanation dialog again.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !EasyPermissions.hasPermissions(this, locationPermissions)) {
            //获取授权
            mCache.put(Contects.authorizationKey, "true");
            long nowTime = System.currentTimeMillis();
            mCache.put(Contects.authorizationTimeKey, nowTime + "");
            // Request code 10001 comes back through onRequestPermissionsResult and is forwarded to
            // EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied.
            PermissionHelper.newInstance(this).directRequestPermissions(10001, locationPermissions);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These views are found by id, while the error layout and voice icon come from mViewBind;
        // both rely on the layout that the base class sets up in super.onCreate, so the super call
        // must come first.
        backView = (ImageView) findViewById(R.id.back_view);
        keywordEdit = (EditText) findViewById(R.id.keyword_view);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        historyListView = (MyListView) findViewById(R.id.history_listview);
        clearHistoryView = (TextView) findViewById(R.id.tv_search_clear_history);
        historyLayout = (LinearLayout) findViewById(R.id.search_history_layout);
        siteListView = (MyListView) findViewById(R.id.site_listview);
        moreSiteView = (TextView) findViewById(R.id.tv_search_more_site);
        siteLayout = (LinearLayout) findViewById(R.id.search_site_layout);
        poiListView = (MyListView) findViewById(R.id.poi_listview);
        morePoiView = (TextView) findViewById(R.id.tv_search_more_poi);
        poiLayout = (LinearLayout) findViewById(R.id.search_poi_layout);
        lineListView = (MyListView) findViewById(R.id.line_listview);
        moreLineView = (TextView) findViewById(R.id.tv_search_more_line);
        lineLayout = (LinearLayout) findViewById(R.id.search_line_layout);

        noDataLayout = mViewBind.errorLayout.contentLayout;
        noDataMessage = mViewBind.errorLayout.tipsView;
        noDataImage = mViewBind.errorLayout.tipsImageView;
        refreshView = mViewBind.errorLayout.refreshBtn;
        // Both the error area and the refresh button are sent to onClick, but only the refresh
        // button id has a branch there, so a tap on the error area gets only the base class
        // handling.
        noDataLayout.setOnClickListener(this);

        refreshView.setOnClickListener(this);

        historyAdapter = new SearchPoiAndLineAdapter(this);
        // Only history rows get the clear button and this listener; a tap on it arrives in onClear
        // with the row position.
        historyAdapter.setShowClear(true);
        historyAdapter.setListener(this);
        siteAdapter = new SearchPoiAndLineAdapter(this);
        poiAdapter = new SearchPoiAndLineAdapter(this);
        lineAdapter = new SearchPoiAndLineAdapter(this);

        historyListView.setAdapter(historyAdapter);
        siteListView.setAdapter(siteAdapter);
        poiListView.setAdapter(poiAdapter);
        lineListView.setAdapter(lineAdapter);

        backView.setOnClickListener(this);
        clearHistoryView.setOnClickListener(this);
        moreLineView.setOnClickListener(this);
        moreSiteView.setOnClickListener(this);
        morePoiView.setOnClickListener(this);

        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty change triggers a new request, including setText from dictation.
                // Answers that arrive after further typing are dropped by the keyword check in the
                // callbacks. Empty text, including the setText(null) in startSpeek, restores
                // history and clears and hides all three result sections.
                if (!StringUtils.isEmpty(editable.toString())) {
                    historyLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    searchKeyword(editable.toString());
                } else {
                    loadHistory();
                    lineAdapter.clear();
                    siteAdapter.clear();
                    poiAdapter.clear();
                    lineLayout.setVisibility(View.GONE);
                    siteLayout.setVisibility(View.GONE);
                    poiLayout.setVisibility(View.GONE);
                }
            }
        });


        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // History rows are opened directly, without being saved again or reported, unlike
                // rows in the three result lists.
                openDetail(historyAdapter.getItem(i));
            }
        });
        lineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row is saved to history first, then the click is reported, then the detail
                // screen opens. The report does not wait for any answer.
                SearchPoiAndLineHistory.getInstance().addHistory(SearchPoiAndLineActivity.this, lineAdapter.getItem(i));
                reportItemClick(lineAdapter.getItem(i).getName(), lineAdapter.getItem(i).getType());
                openDetail(lineAdapter.getItem(i));
            }
        });

        siteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchPoiAndLineHistory.getInstance().addHistory(SearchPoiAndLineActivity.this, siteAdapter.getItem(i));
                reportItemClick(siteAdapter.getItem(i).getName(), siteAdapter.getItem(i).getType());
                openDetail(siteAdapter.getItem(i));
            }
        });


        poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchPoiAndLineHistory.getInstance().addHistory(SearchPoiAndLineActivity.this, poiAdapter.getItem(i));
                reportItemClick(poiAdapter.getItem(i).getName(), poiAdapter.getItem(i).getType());
                openDetail(poiAdapter.getItem(i));
            }
        });

        // History fills the first screen before any typing; the location check that follows may
        // then show its dialog on top.
        loadHistory();
        checkLocationPermission();

        // The voice feature is set up only when the cached flag equals "1". Otherwise
        // speechRecognizer and recognizerDialog stay null, so startSpeek and setParam must only be
        // reached through this branch.
        if (mCache.getAsString(Contects.showIflytekKey).equals("1")) {
            mViewBind.ivVoice.setVisibility(View.VISIBLE);
            speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener);
            recognizerDialog = new RecognizerDialog(this, initListener);
            mViewBind.ivVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPermissions();
                }
            });
            showSpeekRequest = getIntent().getBooleanExtra("showSpeek", false);
            if (showSpeekRequest) {
                requestPermissions();
            }
        }

    }

    /**
     * The dialog is shown only while permission is missing. It shows at once if no request was
     * ever recorded; otherwise it shows only when more than two days have passed since the stored
     * request time. Example: the limit is 1000*60*60*24*2 = 172,800,000 ms, so a request 50 hours
     * ago (180,000,000 ms) prompts again, while one 47 hours ago does not.
     */
    private void checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, locationPermissions)) {
            if (StringUtils.isEmpty(mCache.getAsString(Contects.authorizationKey))) {
                showPermissionDialog();
            } else {
                Date now = new Date();
                // The time key is written together with the flag in requestLocationPermission, so
                // it is present whenever the flag is.
                long diff = now.getTime() - Long.parseLong(mCache.getAsString(Contects.authorizationTimeKey));
                if (diff > 1000 * 60 * 60 * 24 * 2) {
                    showPermissionDialog();
                }
            }
        }
    }

    /**
     * Sends a GET request with the keyword and the selected city code. Both result callbacks first
     * compare value with the field's current text and return if they differ, so only the answer
     * for the latest text changes the screen. Cancellation and transport errors (onError) leave
     * the screen as it is.
     */
    private void searchKeyword(String value) {
        HttpUtils.getInstance().get(ServerBusURL.buildSearchByKeyParams(value, Contects.getSelectCityCode()), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cancelledException) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!value.equals(keywordEdit.getText().toString())) {
                    return;
                }
                lineLayout.setVisibility(View.GONE);
                siteLayout.setVisibility(View.GONE);
                poiLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataImage.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshView.setText("刷新");
                refreshView.setVisibility(View.VISIBLE);
                // Code 70001 shows a generic resource message; any other server error shows the
                // server's own message. The refresh button is shown so the same keyword can be
                // tried again through onClick.
                if (errorResultModel.getCode() == 70001) {
                    noDataMessage.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    noDataMessage.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String arg0) {
                if (!value.equals(keywordEdit.getText().toString())) {
                    return;
                }
                // An empty decrypted payload goes to the else branch, which shows the no-results
                // state with refresh hidden; otherwise the payload is decrypted again and parsed
                // into searchResult.
                if (!StringUtils.isEmpty(RSAUtil.decryptPayload(arg0))) {
                    searchResult = new Gson().fromJson(RSAUtil.decryptPayload(arg0), SearchPoiAndLineModel.class);

                    if (searchResult.getLines() == null || searchResult.getLines().size() <= 0) {
                        lineLayout.setVisibility(View.GONE);
                    } else {
                        lineLayout.setVisibility(View.VISIBLE);
                        // For this one package name, every result is listed and the more link is
                        // hidden. Otherwise each section shows at most three rows: 5 lines give
                        // subList(0, 3) with "more" visible, and 3 lines show all with "more"
                        // hidden. The same rule repeats for stations and POIs.
                        if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {//不显示查看更多
                            lineAdapter.setList(searchResult.getLines());
                            moreLineView.setVisibility(View.GONE);
                        } else {
                            if (searchResult.getLines().size() > 3) {
                                // Only the adapter gets the truncated view; searchResult keeps the
                                // full list, which onClick passes to the single-type screen.
                                lineAdapter.setList(searchResult.getLines().subList(0, 3));
                                moreLineView.setVisibility(View.VISIBLE);
                            } else {
                                lineAdapter.setList(searchResult.getLines());
                                moreLineView.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (searchResult.getStations() == null || searchResult.getStations().size() <= 0) {
                        siteLayout.setVisibility(View.GONE);
                    } else {
                        siteLayout.setVisibility(View.VISIBLE);
                        if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {//不显示查看更多
                            siteAdapter.setList(searchResult.getStations());
                            moreSiteView.setVisibility(View.GONE);
                        } else {
                            if (searchResult.getStations().size() > 3) {
                                siteAdapter.setList(searchResult.getStations().subList(0, 3));
                                moreSiteView.setVisibility(View.VISIBLE);
                            } else {
                                siteAdapter.setList(searchResult.getStations());
                                moreSiteView.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (searchResult.getPois() == null || searchResult.getPois().size() <= 0) {
                        poiLayout.setVisibility(View.GONE);
                    } else {
                        poiLayout.setVisibility(View.VISIBLE);
                        if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {//不显示查看更多
                            poiAdapter.setList(searchResult.getPois());
                            morePoiView.setVisibility(View.GONE);
                        } else {
                            if (searchResult.getPois().size() > 3) {
                                poiAdapter.setList(searchResult.getPois().subList(0, 3));
                                morePoiView.setVisibility(View.VISIBLE);
                            } else {
                                poiAdapter.setList(searchResult.getPois());
                                morePoiView.setVisibility(View.GONE);
                            }
                        }
                    }
                    // A section is GONE exactly when its list was null or empty, so all three GONE
                    // means nothing matched. Refresh is hidden because an empty result is not an
                    // error.
                    if (lineLayout.getVisibility() == View.GONE &&
                            siteLayout.getVisibility() == View.GONE &&
                            poiLayout.getVisibility() == View.GONE) {
                        noDataMessage.setText("没有找到合适的结果");
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.GONE);
                        noDataImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                    }
                } else {
                    noDataMessage.setText("没有找到合适的结果");
                    lineLayout.setVisibility(View.GONE);
                    siteLayout.setVisibility(View.GONE);
                    poiLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.GONE);
                    noDataImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }
            }
        });
    }

    /**
     * Posts the chosen name and type. Every callback is empty, so success and failure are both
     * ignored and nothing on screen changes.
     */
    private void reportItemClick(String name, int type) {
        HttpUtils.getInstance().post(ServerBusURL.buildSearchWordJsonParams(name, type), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cancelledException) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String arg0) {


            }
        });
    }

    /**
     * Type 1 opens the line detail with the line number and name, type 2 opens the station detail
     * with name, station id and coordinates, and type 3 hands the whole bean to the POI screen.
     * Any other type does nothing.
     */
    private void openDetail(PoisBean bean) {
        if (bean.getType() == 1) {
            Intent intent = new Intent(this, BusLineDetailActivity.class);
            intent.putExtra("lineNo", bean.getLineNo());
            intent.putExtra("name", bean.getName());
            startActivity(intent);
        } else if (bean.getType() == 2) {
            Intent intent = new Intent(this, BusSiteListDetailActivity.class);
            intent.putExtra("name", bean.getName());
            intent.putExtra("stationid", bean.getStationId());
            intent.putExtra("lat", bean.getLat());
            intent.putExtra("lng", bean.getLng());
            startActivity(intent);
        } else if (bean.getType() == 3) {
            Intent intent = new Intent(this, BusPoiDetailActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
    }

    /**
     * Reads stored history again on every call. A non-empty list shows the history section and
     * hides the empty placeholder; an empty one does the reverse. It is called at start, after
     * clearing, after onClear and when the keyword becomes empty.
     */
    public void loadHistory() {
        historyList.clear();
        historyList.addAll(SearchPoiAndLineHistory.getInstance().readHistory(this));
        if (historyList.size() > 0) {
            historyAdapter.setList(historyList);
            historyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base activity handles the click first; the branches below then match this screen's
        // own view ids.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_search_more_line){
            // The type codes 1, 2 and 3 are the same ones openDetail uses. searchResult comes from
            // the last successful search, and the more links only become visible after such a
            // search has filled it.
            Intent intent = new Intent(SearchPoiAndLineActivity.this, SearchOneTypeActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("key", keywordEdit.getText().toString());
            intent.putExtra("data", (Serializable) searchResult.getLines());
            startActivity(intent);
        }else if (id == R.id.tv_search_more_site){
            Intent intent = new Intent(SearchPoiAndLineActivity.this, SearchOneTypeActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("key", keywordEdit.getText().toString());
            intent.putExtra("data", (Serializable) searchResult.getStations());
            startActivity(intent);
        }else if (id == R.id.tv_search_more_poi){
            Intent intent = new Intent(SearchPoiAndLineActivity.this, SearchOneTypeActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("key", keywordEdit.getText().toString());
            intent.putExtra("data", (Serializable) searchResult.getPois());
            startActivity(intent);
        }else if (v.getId() == R.id.back_view) {
            finish();
        } else if (v.getId() == R.id.tv_search_clear_history){
            // Stored history is wiped first, then reloaded, so the empty placeholder appears.
            SearchPoiAndLineHistory.getInstance().clear(this);
            loadHistory();
        }
        else if (v.getId() == com.belmedor.base.R.id.refresh_btn){
            // Refresh runs the search again for the current text, and only when it is not empty.
            if (!StringUtils.isEmpty(keywordEdit.getText().toString())) {
                searchKeyword(keywordEdit.getText().toString());
            }
        }
    }

    /**
     * 显示权限申请弹窗
     */
    private void showPermissionDialog() {
        // The dialog has a single positive button, which starts the system permission request.
        AlertDialog dialog = new AlertDialog(this).build()
                .setTitle("提示")
                .setMessageText("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                .setPositiveButtonWithColor("我知道了", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestLocationPermission();
                    }
                });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted and onPermissionsDenied for
        // both request codes used here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // 10088 is the code used in requestPermissions. startSpeek is called for it only when
        // the microphone permission was granted.
        if (requestCode == 10088 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSpeek();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TMLogUtil.e("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        TMLogUtil.e("MSG", new Gson().toJson(perms));
        // Only a permanent denial leads to the app-settings dialog; any other denial is just
        // logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(com.belmedor.base.R.string.permission_rationale)
                    .setTitle(com.belmedor.base.R.string.permission_title).build().show();
        }
    }

    //语音转文字
    private void startSpeek() {
        // Clearing the field here fires the text watcher, which brings history back. The segment
        // map is reset so a new session does not add to old text, and parameters are applied
        // before the dialog starts listening. Results arrive through dialogListener.
        resultBuffer.setLength(0);
        keywordEdit.setText(null);
        resultMap.clear();
        setParam();
        recognizerDialog.setListener(dialogListener);
        recognizerDialog.show();
        ToastUtils.showCSToast(getString(com.belmedor.base.R.string.text_begin));
    }

    /**
     * On API 23 and above, the answer arrives in onRequestPermissionsResult with code 10088, and
     * dictation starts there if the permission was granted. Below that, permissions are granted at
     * install, so dictation starts at once. Exceptions are printed and not rethrown.
     */
    private void requestPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 10088);
            } else {
                startSpeek();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * engineType, resultType and language are read by setParam; resultType also decides in
     * recognizerListener whether a result reaches printResult.
     */
    private String engineType = "cloud";
    private String resultType = "json";
    private SpeechRecognizer speechRecognizer;
    // 语音听写对话框
    private RecognizerDialog recognizerDialog;
    private String language = "zh_cn";// 识别语言

    //听写UI监听器
    private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {
        // Called for each recognized segment; each one is merged through printResult, so the field
        // shows the text so far. isLast is not used here.
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        public void onError(SpeechError error) {
            ToastUtils.showCSToast(error.getPlainDescription(true));
        }
    };


    /**
     * The text comes from JsonParser and the sn from a separate JSONObject parse. If that parse
     * fails, sn stays null and the text is stored under the null key, which LinkedHashMap allows.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        resultMap.put(sn, text);
        // A fresh local buffer is built for every segment, so the full text is rebuilt from the
        // map each time instead of being added to.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : (Set<String>) resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        // Each digit character is replaced on its own, and spaces are removed. Example: the
        // segments "公交" and "一零二路" give "公交102路". Only these ten digit characters are mapped, so
        // other number words stay unchanged. Setting the text fires the watcher, so every partial
        // result starts a search.
        keywordEdit.setText(resultBuffer.toString()
                .replace("零", "0")
                .replace("一", "1")
                .replace("二", "2")
                .replace("三", "3")
                .replace("四", "4")
                .replace("五", "5")
                .replace("六", "6")
                .replace("七", "7")
                .replace("八", "8")
                .replace("九", "9")
                .replace(" ", ""));
        // Moves the cursor to the end so further typing continues after the dictated text.
        keywordEdit.setSelection(keywordEdit.length());
    }

    /**
     * 初始化监听器。
     */
    private InitListener initListener = new InitListener() {
        // Code 0 means the engine started; any other code is logged and shown in a toast.
        @Override
        public void onInit(int code) {
            Log.d(logTag, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                ToastUtils.showBLToast("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 识别回调。
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Shows the current volume and the byte count of the audio chunk in a toast on each
            // call.
            ToastUtils.showCSToast("当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.length);
        }

        // Logs each raw result and merges it through printResult only while resultType is "json",
        // which is its value in the field above.
        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            Log.d(logTag, result.getResultString());
            if (isLast) {
                Log.i(logTag, "recognizerListener isLast=" + isLast);
            }
            if (resultType.equals("json")) {
                printResult(result);
            }
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(logTag, "onError " + error.getPlainDescription(true));
            ToastUtils.showCSToast(error.getPlainDescription(true));
        }

        @Override
        public void onBeginOfSpeech() {
            ToastUtils.showCSToast("开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            ToastUtils.showCSToast("结束说话");
        }


        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Setting "params" to null first clears earlier settings, so each session starts from the
     * values set here. Because language holds "zh_cn", the first branch runs and also sets the
     * mandarin accent.
     */
    public void setParam() {
        speechRecognizer.setParameter("params", null);
        speechRecognizer.setParameter("engine_type", engineType);
        speechRecognizer.setParameter("result_type", resultType);
        speechRecognizer.setParameter("nunum", "1");

        // 设置语言
        if (language.equals("zh_cn")) {
            // 设置语言
            Log.e(logTag, "language = " + language);
            speechRecognizer.setParameter("language", "zh_cn");
            // 设置语言区域
            speechRecognizer.setParameter("accent", "mandarin");
        } else {
            speechRecognizer.setParameter("language", language);
        }

        Log.e(logTag, "last language:" + speechRecognizer.getParameter("language"));
        // 此处用于设置dialog中不显示错误码信息
        speechRecognizer.setParameter("view_tips_plain", "false");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer.setParameter("vad_bos", "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        speechRecognizer.setParameter("vad_eos", "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        speechRecognizer.setParameter("asr_ptt", "0");
        // 设置音频保存格式和路径
        speechRecognizer.setParameter("audio_format", "wav");
        // The recording is saved as WAV under the app's external files "msc" folder, using the
        // same file name every session.
        speechRecognizer.setParameter("asr_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    @Override
    public void onClear(int postion) {
        SearchPoiAndLineHistory.getInstance().removeExisting(this, historyAdapter.getItem(postion));
        loadHistory();
    }
}
