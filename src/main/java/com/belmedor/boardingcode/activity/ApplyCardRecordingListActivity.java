/*
 * Shows the logged-in user's card application records in a list. onCreate binds the views,
 * attaches the adapter and reads the cached user once. Each onResume then fetches the records over
 * HTTP and parses the JSON array into CardModel items for the adapter. A non-empty list shows the
 * ListView, while an empty list or a common error shows the no-data layout instead.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.ApplyCardListAdapter;
import com.belmedor.boardingcode.databinding.ActivityApplyCardRecordingListBinding;
import com.belmedor.boardingcode.model.CardModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 申请记录列表
 */
public class ApplyCardRecordingListActivity extends BaseViewBindingActivity<ActivityApplyCardRecordingListBinding> {

    TextView titleView;
    ListView listView;
    LinearLayout noDataLayout;
    ApplyCardListAdapter adapter;
    UserModel user;

    /**
     * The title view comes from the view binding; the list and the empty-state layout are looked
     * up by id.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        listView = (ListView) findViewById(R.id.listview);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("申请记录");
        adapter = new ApplyCardListAdapter(this);
        listView.setAdapter(adapter);
        // Read only once here, and loadCardRecords reads its username on every resume, so this
        // must run before the first load.
        user = AppCacheUtil.getCachedUser();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Running the load here refetches the records each time the screen returns to the
        // foreground, not just when it is first created.
        loadCardRecords();
    }

    private void loadCardRecords(){

        // The username is the only value handed to the URL builder, so the server picks the
        // records by user.
        HttpUtils.getInstance().get(ServerCarcodeURL.appPhoneParams(user.getUsername()), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel model) {
                listView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String result) {
                // An empty body changes neither view, so whatever was visible before stays
                // visible.
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken keeps the generic type, so Gson builds CardModel
                    // elements instead of generic maps.
                    List<CardModel> list = gson.fromJson(result, new TypeToken<ArrayList<CardModel>>() {
                    }.getType());
                    Log.e("---list---", list.toString());
                    // For example, a body of "[]" parses to size 0 and takes the else branch,
                    // which shows the no-data layout.
                    if (list.size() > 0) {
                        adapter.setList(list);
                        listView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        listView.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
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
