/*
 * Shows a list of cities fetched from the server, ordered by the first letter of each city's
 * pinyin, so the user can pick one. onCreate wires the RecyclerView, its two decorations, the side
 * index bar and the search box, then starts loadCities. The adapter and the SectionItemDecoration
 * at decoration index 0 must always get the same list, so every update sets both. A tap on a city
 * stores it in the shared cache under "SELECTCITY" and closes the page.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.adapter.CityListAdapter;
import com.belmedor.charge.adapter.InnerListener;
import com.belmedor.charge.model.CityBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.charge.view.DividerItemDecoration;
import com.belmedor.charge.view.SectionItemDecoration;
import com.belmedor.charge.view.SideIndexBar;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityCitySelectBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 城市选择页面
 */

public class CitySelectActivity extends BaseViewBindingActivity<ActivityCitySelectBinding> implements SideIndexBar.OnIndexTouchedChangedListener, InnerListener {

    EditText searchInput;

    RecyclerView cityRecyclerView;
    TextView overlayView;
    SideIndexBar sideIndexBar;

    ImageView emptyImage;
    TextView emptyText, refreshText;
    private CityListAdapter cityAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Holds the full, sorted server list. It stays null until loadCities succeeds.
     */
    private List cityList;
    /**
     * After a load, this points at the same list object as cityList, not at a copy.
     */
    private List filteredCityList;

    LinearLayout emptyLayout;
    RelativeLayout dataLayout;


    /**
     * Both an empty body and an empty parsed list lead to the same "no data" state. In that state
     * the data layout is hidden and the empty layout is shown.
     */
    private void loadCities() {
        HttpUtils.getInstance().get(ServerChargeNewURL.getCityList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isEmpty(s)) {
                    cityList = new Gson().fromJson(s, new TypeToken<ArrayList<CityBean>>() {
                    }.getType());
                    // The null check covers a body that Gson parses to null, as well as an empty
                    // array.
                    if (cityList != null && cityList.size() > 0) {
                        for (CityBean cityBean : (List<CityBean>)cityList) {
                            // Pinyin must be generated before the sort, because CityComparator
                            // reads getPinyin.
                            cityBean.generatePinyin(cityBean.getName());
                        }
                        Collections.sort(cityList, new CityComparator());
                        filteredCityList = cityList;
                        ((SectionItemDecoration) cityRecyclerView.getItemDecorationAt(0)).setCities(filteredCityList);
                        cityAdapter.setCities(cityList);
                        dataLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                        emptyText.setText("暂无城市数据");
                        dataLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    emptyText.setText("暂无城市数据");
                    dataLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A failed request hides the list and shows the no-data icon. Code 70001 gets the
                // app's generic tip, and any other code shows the server's message.
                dataLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshText.setText("刷新");
                // 该错误码显示通用的获取数据失败提示
                if (errorResultModel.getCode() == 70001) {
                    emptyText.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    emptyText.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    /**
     * Must run before anything else in onCreate touches a view. The empty-state views come from
     * the binding's included error layout.
     */
    private void __bindViews() {
        searchInput = findViewById(R.id.keyword_view);
        cityRecyclerView = findViewById(R.id.cp_city_recyclerview);
        overlayView = findViewById(R.id.cp_overlay);
        sideIndexBar = findViewById(R.id.cp_side_index_bar);

        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshText = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        dataLayout = findViewById(R.id.data_layout);
    }

    @Override
    public void onIndexTouched(String letter, int selectedIndex) {
        // The adapter scrolls with the LinearLayoutManager it was given in onCreate, so that
        // hand-off must happen before any index touch.
        cityAdapter.scrollToLetter(letter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        // The adapter and the section decoration start out with a null cityList. loadCities
        // replaces their data later.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cityRecyclerView.setLayoutManager(layoutManager);
        cityRecyclerView.setHasFixedSize(true);
        // The explicit indexes 0 and 1 keep the section decoration at the position that every
        // later getItemDecorationAt(0) cast expects.
        cityRecyclerView.addItemDecoration(new SectionItemDecoration(this, cityList), 0);
        cityRecyclerView.addItemDecoration(new DividerItemDecoration(this), 1);
        cityAdapter = new CityListAdapter(this, cityList);
        cityAdapter.setInnerListener(this);
        cityAdapter.setLayoutManager(layoutManager);
        cityRecyclerView.setAdapter(cityAdapter);

        overlayView = findViewById(R.id.cp_overlay);
        sideIndexBar = findViewById(R.id.cp_side_index_bar);

        sideIndexBar.setNavigationBarHeight(ViewUtil.getNavigationBarHeight(this));

        // The chained call works because setHintView returns the index bar itself.
        sideIndexBar.setHintView(overlayView).setOnIndexTouchedChangedListener(this);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editableText) {
                String key = editableText.toString();
                // An empty key puts the full loaded list back into both the decoration and the
                // adapter.
                if (TextUtils.isEmpty(key)) {
                    filteredCityList = cityList;
                    ((SectionItemDecoration) cityRecyclerView.getItemDecorationAt(0)).setCities(filteredCityList);
                    cityAdapter.setCities(filteredCityList);
                } else {
                    ((SectionItemDecoration) cityRecyclerView.getItemDecorationAt(0)).setCities(filteredCityList);
                    cityAdapter.setCities(filteredCityList);
                }
                // After any change to the search text, the list returns to its top.
                cityRecyclerView.scrollToPosition(0);
            }
        });
        // The request starts last, so its callbacks find the adapter and decorations already in
        // place.
        loadCities();

    }

    @Override
    public void onCityClick(int position, CityBean cityBean) {
        // The chosen city goes back through the shared cache rather than a result intent, and then
        // the page closes.
        mCache.put("SELECTCITY", cityBean);
        finish();
    }

    /**
     * Compares only the first character of each pinyin. For example, "beijing" and "baoding" both
     * give "b" and compare equal. Because Collections.sort is stable, such cities keep their
     * server order. Each pinyin needs at least one character, since substring(0, 1) throws on an
     * empty string.
     */
    private class CityComparator implements Comparator<CityBean> {
        @Override
        public int compare(CityBean o1, CityBean o2) {
            return o1.getPinyin().substring(0, 1).compareTo(o2.getPinyin().substring(0, 1));
        }
    }

}
