/*
 * Shows search results of one kind (lines, stations or points of interest) for a keyword, taking
 * the starting keyword, kind and result list from the launching intent. Each edit that leaves the
 * keyword field non-empty sends a search with the selected city code. The decrypted JSON response
 * is parsed, and only the list matching the kind is shown; an emptied field clears the list. A
 * response whose keyword no longer matches the field is dropped, so only the latest input updates
 * the screen. Tapping a result records it in search history, reports the chosen word, and opens
 * the detail screen for that item's own type.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.adapter.SearchPoiAndLineAdapter;
import com.belmedor.bus.databinding.ActivitySearchOneTypeBinding;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.bus.model.SearchPoiAndLineModel;
import com.belmedor.bus.util.SearchPoiAndLineHistory;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SearchOneTypeActivity extends BaseViewBindingActivity<ActivitySearchOneTypeBinding> {

    ListView resultList;
    EditText searchInput;
    SearchPoiAndLineAdapter adapter;
    /**
     * Any value outside 1 to 3, including the intent default of 0, leaves the title unchanged and
     * makes every search fill an empty list.
     */
    int type;//1 线路, 2 站点, 3 poi
    /**
     * data is the result list handed over by the caller and shown before any search runs; key is
     * the keyword the caller searched for.
     */
    List data; String key;
    TextView titleView;
    LinearLayout resultLayout;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText, refreshText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        key = getIntent().getStringExtra("key");
        data = (List) getIntent().getSerializableExtra("data");

        searchInput = mViewBind.keywordView;
        resultList = mViewBind.listView;
        titleView = mViewBind.tvSearchTitleName;
        resultLayout = mViewBind.searchLayout;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        emptyText = mViewBind.errorLayout.tipsView;
        emptyImage = mViewBind.errorLayout.tipsImageView;
        refreshText = mViewBind.errorLayout.refreshBtn;
        // Tapping the empty or error panel repeats the search with the current field text; with an
        // empty field the tap does nothing.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(searchInput.getText().toString()))
                    search(searchInput.getText().toString());
            }
        });

        adapter = new SearchPoiAndLineAdapter(this);
        resultList.setAdapter(adapter);
        // The text is set before the watcher is attached, so the starting keyword sends no request
        // and the list shows the caller's data instead.
        searchInput.setText(key);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke that leaves text starts a new request without cancelling earlier
                // ones; the callbacks in search drop stale replies.
                if (!StringUtils.isEmpty(s.toString()))
                    search(s.toString());
                else {
                    adapter.clear();
                    resultLayout.setVisibility(View.GONE);
                }
            }
        });
        // Only the title depends on the kind here; searches read the same field to choose which
        // list to keep.
        switch (type) {
            case 1:
                titleView.setText("线路");
                break;
            case 2:
                titleView.setText("站点");
                break;
            case 3:
                titleView.setText("到这去");
                break;
        }
        // Shows the caller's result list until the first search reply replaces it.
        adapter.setList(data);

        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap does three things in order: save the item to history, send the chosen
                // name and type code to the server, then open its detail screen.
                SearchPoiAndLineHistory.getInstance().addHistory(SearchOneTypeActivity.this, adapter.getItem(position));
                reportClick(adapter.getItem(position).getName(), adapter.getItem(position).getType());
                openDetail(adapter.getItem(position));
            }
        });
    }

    /**
     * Shows a loading bar, requests results for the given keyword in the selected city, and fills
     * either the list or the empty panel from the reply.
     */
    private void search(String key) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerBusURL.buildSearchByKeyParams(key, Contects.getSelectCityCode()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The field may change while a request is in flight: typing "ab" sends requests
                // for "a" and "ab", and if the "a" reply arrives last it is ignored because the
                // field now reads "ab".
                if (!key.equals(searchInput.getText().toString()))
                    return;
                // An empty decrypted payload goes straight to the no-results panel in the else
                // branch; otherwise the payload is decrypted again for parsing.
                if (!StringUtils.isEmpty(RSAUtil.decryptPayload(result))) {
                    Gson gson = new Gson();
                    SearchPoiAndLineModel modelBase = gson.fromJson(RSAUtil.decryptPayload(result), SearchPoiAndLineModel.class);
                    List list = new ArrayList();
                    // The screen's kind chooses one of the three lists in the reply, and the other
                    // two are discarded.
                    if (type == 1)
                        list.addAll(modelBase.getLines());
                    else if (type == 2)
                        list.addAll(modelBase.getStations());
                    else if (type == 3)
                        list.addAll(modelBase.getPois());
                    adapter.setList(list);
                    if (list.size() > 0) {
                        resultLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        adapter.setList(list);
                    } else
                        resultLayout.setVisibility(View.GONE);
                    // The list is hidden only when it came back empty, so this check shows the
                    // no-results panel exactly in that case.
                    if (resultLayout.getVisibility() == View.GONE) {
                        emptyText.setText("没有找到合适结果");
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshText.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                }else {
                    emptyText.setText("没有找到合适结果");
                    resultLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshText.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);

                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // The same stale-reply check as in onSuccess, so an outdated error does not
                // replace newer results.
                if (!key.equals(searchInput.getText().toString()))
                    return;
                resultLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshText.setText("刷新");
                // Code 70001 shows the generic load-error text from resources; any other code
                // shows the server's own message.
                if (errorResultModel.getCode() == 70001)
                    emptyText.setText(com.belmedor.base.R.string.get_data_error_tips);
                else
                    emptyText.setText(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the loading bar opened at the start of search.
                closeLoadingProgressBar();
            }
        });
    }

    // Reports the chosen search word; the response is ignored
    private void reportClick(String name, int type) {
        // The request carries the chosen item's name and its numeric type code.
        RequestParams params = ServerBusURL.buildSearchWordJsonParams(name, type);
        HttpUtils.getInstance().post(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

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

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }
        });
    }

    /**
     * Dispatches on the item's own type, not the screen's kind. A line passes its number and name,
     * a station its id, name and coordinates, and a point of interest the whole bean. Any other
     * type opens nothing.
     */
    private void openDetail(PoisBean model) {
        if (model.getType() == 1) {//线路
            Intent intent = new Intent(this, BusLineDetailActivity.class);
            intent.putExtra("lineNo", model.getLineNo());
            intent.putExtra("name", model.getName());
            startActivity(intent);
        } else if (model.getType() == 2) {//站点
            Intent intent = new Intent(this, BusSiteListDetailActivity.class);
            intent.putExtra("name", model.getName());
            intent.putExtra("stationid", model.getStationId());
            intent.putExtra("lat", model.getLat());
            intent.putExtra("lng", model.getLng());
            startActivity(intent);
        } else if (model.getType() == 3) {//公交poi
            Intent intent = new Intent(this, BusPoiDetailActivity.class);
            intent.putExtra("bean", model);
            startActivity(intent);
        }
    }
}
