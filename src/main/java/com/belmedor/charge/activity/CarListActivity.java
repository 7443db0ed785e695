/*
 * Lists the user's cars fetched from the server and lets them add a car or pick one. Loading
 * happens in onResume, so the list refreshes on first show and again after returning from
 * CarAddActivity. When the "type" extra is 0, the default, tapping a row returns that CarBean
 * under "bean" as the result and closes. A non-empty response fills the adapter. An empty response
 * or a common error hides the list and shows the error layout with an image and message.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.CarListAdapter;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityCarListBinding;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆列表
 */
public class CarListActivity extends BaseViewBindingActivity<ActivityCarListBinding> {
    /**
     * 标题
     */
    TextView title;

    /**
     * 数据加载失败
     */
    TextView refreshButton;

    /**
     * 数据加载失败布局
     */
    LinearLayout emptyLayout;

    /**
     * 数据加载失败图片
     */
    ImageView emptyImage;

    /**
     * 数据加载失败提示文字
     */
    TextView emptyText;

    ListView listView;

    /**
     * 添加爱车
     */
    TextView addButton;

    CarListAdapter adapter;

    /**
     * Read from the "type" extra. Only 0, also the default, makes row taps return the car; any
     * other value makes taps do nothing.
     */
    int pickMode = 0;

    private void __bindClicks() {
        // R in this file is the base module's, so this is the title bar's right button.
        findViewById(R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        title = mViewBind.mainTitleLayout.titleView;
        // The list id is taken from this module's R explicitly, because the plain R import points
        // at the base module.
        listView = (ListView) findViewById(com.belmedor.chargenew.R.id.car_listview);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        addButton = (TextView) findViewById(R.id.right_btn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        title.setText("车辆列表");
        pickMode = getIntent().getIntExtra("type", 0);

        adapter = new CarListAdapter(this);
        listView.setAdapter(adapter);

        // The retry button stays hidden, so a failed load is only retried when the screen resumes.
        refreshButton.setVisibility(View.GONE);

        addButton.setText("新增爱车");
        addButton.setVisibility(View.VISIBLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (pickMode == 0) {
                    Intent intent = new Intent();
                    // The key "bean" matches what CarAddActivity reads. The caller gets the car
                    // from the result intent.
                    intent.putExtra("bean", (Serializable) adapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate means every return to the screen fetches the list
        // again.
        super.onResume();
        //加载车辆数据
        loadCars();
    }

    /**
     * 获取车辆列表
     */
    private void loadCars() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerChargeNewURL.getCarList(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // TypeToken keeps the generic element type, so Gson builds CarBean objects rather
                // than maps.
                Type type = new TypeToken<ArrayList<CarBean>>() {
                }.getType();
                Gson gson = new Gson();
                // Gson returns null for an empty body, which the null check below treats as no
                // cars.
                List<CarBean> msgs = gson.fromJson(result, type);
                if (msgs != null && msgs.size() > 0) {
                    // The adapter is only replaced on a non-empty result, so an empty reply hides
                    // the old rows rather than clearing them.
                    adapter.setList(msgs);

                    emptyLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    emptyText.setText("暂无车辆数据");
                    emptyLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.no_data_icon);
                // Error code 70001 shows the bundled error string; any other code shows the
                // server's message.
                if (errorResultModel.getErrorCode() == 70001) {
                    emptyText.setText(R.string.get_data_error_tips);
                } else {
                    emptyText.setText(errorResultModel.getErrorMsg());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.right_btn) {
            Intent intent = new Intent(this, CarAddActivity.class);
            // Started without waiting for a result; the onResume reload picks up a newly added
            // car.
            startActivity(intent);
        }
    }
}
