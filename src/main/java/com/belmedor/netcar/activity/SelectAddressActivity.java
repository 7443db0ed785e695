/*
 * Lets the user pick a place by typing or by voice, then either hands the pick back to the caller
 * or starts a route search. A text watcher on the keyword box switches between the history panel
 * and the results panel, and sends a station search once the keyword is two or more characters
 * long. Tapping a history or result row goes straight to dealWithData, or, when showMap is set,
 * first opens a map screen whose RESULT_OK reply (request 1001) finishes the pick through the
 * shared model field. dealWithData reads the "flag" extra to decide whether to return the pick or
 * query routes between the two endpoints. Voice input asks for the microphone, sets up the
 * recognizer and writes the merged recognized text into the keyword box, so it feeds the same
 * search path as typing.
 */
package com.belmedor.netcar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.JsonParser;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.SearchAddressHistoryListAdapter;
import com.belmedor.netcar.adapter.SearchAddressResultListAdapter;
import com.belmedor.netcar.databinding.ActivitySelectAddressLayoutBinding;
import com.belmedor.netcar.model.RecommendedLineNewModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 简单搜索页面
 */
@Route(path = "/netcar/SelectAddressActivity")
public class SelectAddressActivity extends BaseViewBindingActivity<ActivitySelectAddressLayoutBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * Tag used by the Log calls in setParam.
     */
    private static String TAG = "SelectAddressActivity";
    private ImageView delete_keyword_btn;
    private TextView title_view;
    private EditText keyword_view;
    private LinearLayout search_history_main_layout, history_main_view;
    private MyListView search_history_listView;
    private SearchAddressHistoryListAdapter mySearchHistoryListAdapter;
    /**
     * History rows; resetHistoryListView swaps this reference for a freshly loaded list and hands
     * that list to the adapter.
     */
    private List<SearchResultModel> mySearchHistoryListModels = new ArrayList<SearchResultModel>();

    private RelativeLayout search_result_main_layout;
    private TextView clear_history_btn;
    private ListView search_result_listView;
    private SearchAddressResultListAdapter mySearchResultListAdapter;
    /**
     * Search result rows; each accepted response in getPoiList swaps this reference for the newly
     * parsed list.
     */
    private List<SearchResultModel> mySearchResultListModels = new ArrayList<SearchResultModel>();
    /**
     * Value of the "flag" extra, which dealWithData compares with the Contects constants; if
     * nothing matches, including when the extra is absent and this is null, a pick does nothing.
     */
    private String currentFlag = "";

    /**
     * Endpoints the caller already holds, read from the "start" and "end" extras; either may be
     * null, and dealWithData branches on which ones are set.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;

    /**
     * Last tapped row, kept so onActivityResult can finish the pick once the map screen returns.
     */
    SearchResultModel model;
    /**
     * When true, onDestroy broadcasts the clearStartPositionKey action.
     */
    private boolean ifClearStartPosition = false;
    /**
     * Passed to buildStationSearchRequest for each keyword search.
     */
    String httpUrl;
    /**
     * From the "showMap" extra, false by default; when true, a tapped row is first confirmed on
     * ShowAddressByMapActivity.
     */
    boolean showMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // The voice icon and recognizer objects exist only when the cached showIflytekKey value is
        // "1"; only this branch wires the icon, so startSpeek can rely on mIat and mIatDialog
        // being set.
        if (mCache.getAsString(Contects.showIflytekKey).equals("1")) {
            mViewBind.voiceIcon.setVisibility(View.VISIBLE);
            //语音识别
            // 初始化识别对象
            mIat = SpeechRecognizer.createRecognizer(this, mInitListener);

            // 初始化听写Dialog
            mIatDialog = new RecognizerDialog(this, mInitListener);
            // The dialog does not open here; requestPermissions opens it directly below API 23, or
            // onRequestPermissionsResult opens it once access is granted.
            mViewBind.voiceIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPermissions();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The broadcast goes out only when the flag is set, as this page is destroyed.
        if (ifClearStartPosition) {
            Intent i = new Intent();
            i.setAction(Contects.clearStartPositionKey);
            sendBroadcast(i);
        }
    }

    private void initView() {
        httpUrl = getIntent().getStringExtra("httpUrl");
        currentFlag = getIntent().getStringExtra("flag");
        startStationModel = (SearchResultModel) getIntent().getSerializableExtra("start");
        endStationModel = (SearchResultModel) getIntent().getSerializableExtra("end");
        showMap = getIntent().getBooleanExtra("showMap", false);
        title_view = mViewBind.titleLayout.titleView;
        title_view.setText("选择地点");

        keyword_view = (EditText) findViewById(R.id.keyword_view);
        delete_keyword_btn = (ImageView) findViewById(R.id.delete_keyword_btn);
        delete_keyword_btn.setOnClickListener(this);
        // This watcher alone decides which panel is visible, so setText calls from the clear
        // button and from voice input also drive the panels and the search.
        keyword_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Input is trimmed first, so text made only of spaces counts as empty and brings
                // back the history panel.
                String tmp_value = s.toString().trim();
                if (!TextUtils.isEmpty(tmp_value)) {
                    delete_keyword_btn.setVisibility(View.VISIBLE);
                    search_history_main_layout.setVisibility(View.GONE);
                    search_result_main_layout.setVisibility(View.VISIBLE);
                    // The adapter gets the new keyword and redraws at once, while the rows from
                    // the previous search stay until a new response arrives.
                    mySearchResultListAdapter.setKeyword(tmp_value);
                    mySearchResultListAdapter.notifyDataSetChanged();

                    // One character shows the results panel without a request; "ab" sends
                    // getPoiList("ab"), and every later edit sends another, with stale replies
                    // dropped in getPoiList.
                    if (tmp_value.length() >= 2) {
                        getPoiList(tmp_value);
                    }
                } else {
                    delete_keyword_btn.setVisibility(View.GONE);
                    search_history_main_layout.setVisibility(View.VISIBLE);
                    search_result_main_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //历史记录
        search_history_main_layout = (LinearLayout) findViewById(R.id.search_history_main_layout);
        history_main_view = (LinearLayout) findViewById(R.id.history_main_view);
        search_history_listView = (MyListView) findViewById(R.id.search_history_listView);
        mySearchHistoryListAdapter = new SearchAddressHistoryListAdapter(SelectAddressActivity.this);
        search_history_listView.setAdapter(mySearchHistoryListAdapter);
        // Loads stored history and hides the history block when there is nothing to show.
        resetHistoryListView();
        search_history_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // History rows are not saved to history again on this direct path; the map path
                // saves them in onActivityResult.
                model = (SearchResultModel) adapterView.getItemAtPosition(i);
                if (showMap) {
                    Intent intent = new Intent(SelectAddressActivity.this, ShowAddressByMapActivity.class);
                    intent.putExtra("bean", model);
                    startActivityForResult(intent, 1001);
                } else {
                    dealWithData(model);
                }

            }
        });

        clear_history_btn = (TextView) findViewById(R.id.clear_history_btn);
        clear_history_btn.setOnClickListener(this);

        //搜索结果
        search_result_main_layout = (RelativeLayout) findViewById(R.id.search_result_main_layout);
        search_result_listView = (ListView) findViewById(R.id.search_result_listView);
        // The list is emptied before the adapter is made, so the results panel starts with no
        // rows.
        mySearchResultListModels.clear();
        mySearchResultListAdapter = new SearchAddressResultListAdapter(SelectAddressActivity.this);
        search_result_listView.setAdapter(mySearchResultListAdapter);
        mySearchResultListAdapter.setList(mySearchResultListModels);
        mySearchResultListAdapter.notifyDataSetChanged();
        search_result_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                model = (SearchResultModel) adapterView.getItemAtPosition(i);
                if (showMap) {
                    Intent intent = new Intent(SelectAddressActivity.this, ShowAddressByMapActivity.class);
                    intent.putExtra("bean", model);
                    startActivityForResult(intent, 1001);
                } else {
                    // Stored before dealWithData, so a chosen search result shows in history the
                    // next time the page opens.
                    StoreSearchPoiHistory.getInstance().addToHistory(SelectAddressActivity.this, model);
                    dealWithData(model);
                }
            }
        });
    }

    /**
     * Every branch that returns the pick uses result code homeStartRequestCode with the pick under
     * "model" and then finishes; only the route search branches leave through getHomeLines.
     * Example: flag chooseHomeEndFlag, no end, start set, so getHomeLines(start, pick) runs.
     */
    private void dealWithData(SearchResultModel model) {
        // Home start: a caller that already has a start gets the pick back as a replacement; with
        // no start but an end, both points are now known and routes are searched; with neither,
        // the pick is returned.
        if (Contects.chooseHomeStartFlag.equals(currentFlag)) {
            if (startStationModel != null) {
                Intent intent = new Intent();
                intent.putExtra("model", model);
                setResult(Contects.homeStartRequestCode, intent);
                finish();
            } else {
                if (endStationModel != null) {
                    getHomeLines(model, endStationModel);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("model", model);
                    setResult(Contects.homeStartRequestCode, intent);
                    finish();
                }
            }
        } else if (Contects.chooseHomeEndFlag.equals(currentFlag)) {
            if (endStationModel != null) {
                Intent intent = new Intent();
                intent.putExtra("model", model);
                setResult(Contects.homeStartRequestCode, intent);
                finish();
            } else {
                if (startStationModel != null) {
                    getHomeLines(startStationModel, model);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("model", model);
                    setResult(Contects.homeStartRequestCode, intent);
                    finish();
                }
            }
        } else if (Contects.chooseCarpoolStartFlag.equals(currentFlag)) {
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.homeStartRequestCode, intent);
            finish();
        } else if (Contects.chooseCarpoolEndFlag.equals(currentFlag)) {
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.homeStartRequestCode, intent);
            finish();
        } else if (Contects.chooseTransferStartFlag.equals(currentFlag)) {
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.homeStartRequestCode, intent);
            finish();
        } else if (Contects.chooseTransferEndFlag.equals(currentFlag)) {
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.homeStartRequestCode, intent);
            finish();
        } else if (Contects.chooseBusinessStartFlag.equals(currentFlag)) {
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.homeStartRequestCode, intent);
            finish();
        } else if (Contects.chooseBusinessEndFlag.equals(currentFlag)) {
            Intent intent = new Intent();
            intent.putExtra("model", model);
            setResult(Contects.homeStartRequestCode, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.delete_keyword_btn) {
            // Emptying the box fires the watcher, which hides the delete button and shows the
            // history panel again.
            keyword_view.setText("");

        } else if (i == R.id.clear_history_btn) {
            // Stored history is deleted first, so the reload that follows finds nothing and hides
            // the history block.
            StoreSearchPoiHistory.getInstance().deleteHistory(SelectAddressActivity.this);
            resetHistoryListView();
            ToastUtils.showCSToast("清空历史记录完毕");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what calls onPermissionsGranted and onPermissionsDenied
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // 10088 is the code used in requestPermissions; only the first result is checked because
        // only RECORD_AUDIO is requested.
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
        // Only a permanent denial opens the app settings dialog; a plain denial is just logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(com.belmedor.base.R.string.permission_rationale)
                    .setTitle(com.belmedor.base.R.string.permission_title)
                    .build()
                    .show();
        }
    }


    //查询两点距离线路
    private void getHomeLines(final SearchResultModel start, final SearchResultModel end) {
        // onFinished closes this loading bar whatever the outcome.
        showLoadingProgressBar("搜索中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildRouteSearchRequest(start, end), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // The response is read as a JSON array of recommended lines.
                List<RecommendedLineNewModel> list = gson.fromJson(s, new TypeToken<ArrayList<RecommendedLineNewModel>>() {
                }.getType());
                // A non-empty list opens the line list with the list and both endpoints; an empty
                // one opens CarPoolActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance
                // in the task is reused and the activities above it are cleared. Either way this
                // page finishes without setting a result.
                if (list.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(SelectAddressActivity.this, RecommendedLineListActivity.class);
                    intent.putExtra("list", (Serializable) list);
                    intent.putExtra("start", start);
                    intent.putExtra("end", end);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SelectAddressActivity.this, CarPoolActivity.class);
                    intent.putExtra("start", start);
                    intent.putExtra("end", end);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                errorResultModel.getCode();
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });

    }

    //根据关键字获取Poi列表
    private void getPoiList(final String tmpKeyword) {
        showLoadingProgressBar("搜索中...");
        // The request is built from the selected city code, the keyword and httpUrl.
        HttpUtils.getInstance().get(ServerNetCarURL.buildStationSearchRequest(Contects.getSelectCityCode(), tmpKeyword, httpUrl), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // Replies can arrive out of order because each edit sends a request. Typing "abc"
                // sends "ab" and then "abc"; a reply for "ab" that lands while the box holds "abc"
                // is ignored.
                if (!tmpKeyword.equals(keyword_view.getText().toString().trim())) {
                    return;
                }
                Gson gson = new Gson();
                // The adapter is pointed at the new list reference, not at the old list refilled.
                mySearchResultListModels = gson.fromJson(s, new TypeToken<ArrayList<SearchResultModel>>() {
                }.getType());
                mySearchResultListAdapter.setList(mySearchResultListModels);
                mySearchResultListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Also called after history is cleared, to reload the list and update the block's visibility.
     */
    public void resetHistoryListView() {
        mySearchHistoryListModels.clear();

        // loadHistory may return null; the block is then hidden and null is handed to the adapter.
        mySearchHistoryListModels = StoreSearchPoiHistory.getInstance().loadHistory(SelectAddressActivity.this);
        if (mySearchHistoryListModels != null && mySearchHistoryListModels.size() > 0) {
            history_main_view.setVisibility(View.VISIBLE);
        } else {
            history_main_view.setVisibility(View.GONE);
        }

        mySearchHistoryListAdapter.setList(mySearchHistoryListModels);
        mySearchHistoryListAdapter.notifyDataSetChanged();
    }


    //语音识别
    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;// 语音听写UI

    // 用HashMap存储听写结果
    private StringBuffer buffer = new StringBuffer();
    /**
     * Partial results keyed by their "sn" field. LinkedHashMap keeps arrival order, so joining the
     * values rebuilds the sentence in order, and a repeated sn replaces that segment's earlier
     * text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Engine type, result format and language read by setParam; language is "zh_cn", so setParam
     * takes the mandarin branch.
     */
    private String mEngineType = "cloud";// 引擎类型
    private String resultType = "json"; // 结果内容数据格式
    private String language = "zh_cn";

    /**
     * Runtime permission requests exist only from API 23 on; older versions start speech at once.
     * Any exception is printed and the request dropped.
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
     * Each session starts clean: buffer and stored segments are emptied and the keyword box is
     * cleared, which through the watcher shows history; parameters are then reset before the
     * dialog opens.
     */
    private void startSpeek() {
        buffer.setLength(0);
        keyword_view.setText(null);// 清空显示内容
        mIatResults.clear();
        // 设置参数
        setParam();
        mIatDialog.setListener(mRecognizerDialogListener);
        mIatDialog.show();
        ToastUtils.showCSToast(getString(com.belmedor.base.R.string.text_begin));
    }

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any init code other than SUCCESS is shown to the user in a toast.
            if (code != ErrorCode.SUCCESS) {
                ToastUtils.showBLToast("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);
        mIat.setParameter(SpeechConstant.NUNUM, "1");

        // With language fixed at "zh_cn", this branch also sets the mandarin accent.
        if (language.equals("zh_cn")) {
            Log.e(TAG, "language = " + language);
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }
        Log.e(TAG, "last language:" + mIat.getParameter(SpeechConstant.LANGUAGE));

        //此处用于设置dialog中不显示错误码信息
        mIat.setParameter("view_tips_plain", "false");
        // Recognizer endpoint limits in milliseconds: 4000 of silence before speech starts, 1000
        // after it ends; ASR_PTT "0" asks for text without punctuation.
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Recorded audio is saved as wav in the app's external files "msc" folder.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Every partial result, last or not, goes to printResult, so the box updates while the
        // user is still speaking.
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            ToastUtils.showCSToast(error.getPlainDescription(true));
        }

    };

    /**
     * Rebuilds the whole recognized text on each call rather than appending, so a corrected
     * segment replaces its old text. Writing the result into the box fires the watcher and starts
     * a search.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If parsing fails, sn stays null and the text is stored under a null key, which
            // LinkedHashMap accepts.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // Chinese digit characters become ASCII digits and spaces are removed, e.g. segments "三号"
        // and "楼 " become "3号楼".
        keyword_view.setText(resultBuffer.toString().replace("零", "0").replace("一", "1").replace("二", "2").replace("三", "3").replace("四", "4").replace("五", "5").replace("六", "6").replace("七", "7").replace("八", "8").replace("九", "9").replace(" ", ""));
        // Moves the cursor to the end of the new text.
        keyword_view.setSelection(keyword_view.length());
    }


    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            ToastUtils.showCSToast("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            ToastUtils.showCSToast(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            ToastUtils.showCSToast("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            if (isLast) {
                //TODO 最后的结果
            }

            // resultType is "json", so results take the same printResult path as dialog results.
            if (resultType.equals("json")) {
                printResult(results);
            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Shows a toast on every volume change with the level and the audio chunk size.
            ToastUtils.showCSToast("当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request 1001 commits the pick: it is added to history and
        // passed to dealWithData. The pick comes from the model field saved at tap time, not from
        // the returned intent.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            StoreSearchPoiHistory.getInstance().addToHistory(SelectAddressActivity.this, model);
            dealWithData(model);

        }
    }
}
