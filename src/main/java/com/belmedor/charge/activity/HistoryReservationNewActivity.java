/*
 * Shows the user's reservation history in a ListView, fetched from the server, and swaps in an
 * error layout when the list is empty or the request fails. onCreate binds views and the refresh
 * click, attaches the adapter, then calls loadReservations. The refresh button runs that same call
 * again, which replaces the reservations field and the adapter's list each time.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.HistoryReservationListNewAdapter;
import com.belmedor.charge.model.ReservationNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityHistoryReservationNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 预约列表
 */
public class HistoryReservationNewActivity extends BaseViewBindingActivity<ActivityHistoryReservationNewBinding> {

    ListView reservationList;
    TextView titleText;
    HistoryReservationListNewAdapter reservationAdapter;
    /**
     * Starts as an empty list, and each successful load replaces it entirely with the newly parsed
     * list.
     */
    List<ReservationNewModel> reservations = new ArrayList<>();

    ImageView emptyImage;
    TextView emptyText, refreshButton;
    LinearLayout emptyLayout;

    private void __bindClicks() {
        // The refresh button's click goes to this activity's onClick. There, its id refresh_btn,
        // the id behind the binding field refreshBtn, triggers a reload.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        reservationList = findViewById(R.id.pull_refresh_listView);

        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        titleText = mViewBind.mainTitleLayout.titleView;
    }


    private void loadReservations() {
        // The progress bar shown here is closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerChargeNewURL.getReservationList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isEmpty(s)) {
                    reservations = new Gson().fromJson(s, new TypeToken<ArrayList<ReservationNewModel>>() {
                    }.getType());
                    // A non-empty result goes to the adapter and the list is shown. An empty array
                    // shows the "no history" image and text instead.
                    if (reservations.size() > 0) {
                        reservationAdapter.setList(reservations);
                        reservationList.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyImage.setImageResource(R.mipmap.image_no_reservation);
                        emptyText.setText("暂无历史预约");
                        reservationList.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyImage.setImageResource(R.mipmap.image_no_reservation);
                    emptyText.setText("暂无历史预约");
                    reservationList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A failed request shows the server's message with the same image used for the
                // empty state.
                emptyImage.setImageResource(R.mipmap.image_no_reservation);
                emptyText.setText(errorResultModel.getMessage());
                reservationList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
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

    @Override
    public void onClick(View view) {
        // super.onClick runs first, so the base activity still handles its own buttons before the
        // refresh id is checked.
        super.onClick(view);
        if (view.getId() == R.id.refresh_btn) {
            loadReservations();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleText.setText("历史预约");
        // The adapter must be attached before loadReservations, because onSuccess calls setList on
        // it.
        reservationAdapter = new HistoryReservationListNewAdapter(this);
        reservationList.setAdapter(reservationAdapter);
        loadReservations();
    }
}
