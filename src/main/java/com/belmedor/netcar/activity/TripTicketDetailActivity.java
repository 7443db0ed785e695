/*
 * Shows all tickets of one trip as swipeable QR codes. The "tripId" extra drives a single request
 * whose result is parsed into `tickets`. Each ticket's encrypted string becomes a bitmap in
 * `qrBitmaps`, so both lists share indexes. `showTickets` gives the bitmaps to the pager, builds
 * one indicator dot per bitmap and shows the first ticket's id. Later page changes update the dots
 * and the id through `updateIndicator`. When there is only one ticket, swiping is blocked.
 */
package com.belmedor.netcar.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.TicketListAdapter;
import com.belmedor.netcar.databinding.ActivityTripTicketDetailLayoutBinding;
import com.belmedor.netcar.model.TicketModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 班车票，二维码
 */
public class TripTicketDetailActivity extends BaseViewBindingActivity<ActivityTripTicketDetailLayoutBinding> {

    private TextView titleView;
    private TicketListAdapter adapter;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private TextView ticketCodeView;
    private int currentIndex = 1;
    String tripId;
    /**
     * Parallel to `qrBitmaps`: the bitmap at index i comes from the ticket at index i.
     */
    List tickets;
    List qrBitmaps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = mViewBind.titleLayout.titleView;
        viewPager = findViewById(R.id.viewPager);
        indicatorLayout = findViewById(R.id.viewGroup);
        ticketCodeView = findViewById(R.id.tv_ticket_code);
        titleView.setText("车票");
        tripId = getIntent().getStringExtra("tripId");
        loadTickets();
        // Sizes the pager to four fifths of the screen width, for example 864 pixels on a screen
        // 1080 pixels wide.
        ViewUtil.setViewSize(viewPager, ScreenUtils.getScreenWidth(this) * 4 / 5,1,1);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The modulo keeps the index inside the bitmap list. For example, with 3 tickets,
            // position 4 maps to dot and ticket 1.
            updateIndicator(position % qrBitmaps.size());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 更新图片下的圆点标志
     */
    private void updateIndicator(int index) {
        // Looks up the ticket at the same index as the bitmap shown, relying on the two lists
        // staying parallel.
        ticketCodeView.setText(((TicketModel) tickets.get(index)).getOrderTripTicketId());
        for (int i = 0; i < qrBitmaps.size(); i++) {
            ImageView img = (ImageView) indicatorLayout.getChildAt(i);
            img.setBackground(null);
            if (i == index) {
                img.setImageResource(R.drawable.sp_trip_ticket_banner_select);
            } else {
                img.setImageResource(R.drawable.sp_trip_ticket_banner_unselect);
            }
        }
    }

    private void loadTickets() {
        showLoadingProgressBar("请稍后...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildTripTicketsRequest(tripId), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<TicketModel>>() {
                }.getType();
                tickets = gson.fromJson(result, type);
                // An empty list leaves the pager, dots and code text unset. Only the loading
                // dialog is closed.
                if (tickets.size() > 0) {
                    qrBitmaps.clear();
                    Iterator iterator = tickets.iterator();
                    while (iterator.hasNext()) {
                        TicketModel ticketModel = (TicketModel) iterator.next();
                        // A ticket whose QR encoding fails still adds an entry, which is null, so
                        // the indexes stay aligned.
                        Bitmap qrBitmap = createQrBitmap(ticketModel.getEncryptString());
                        qrBitmaps.add(qrBitmap);
                    }
                    showTickets();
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
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast("" + errorModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    void showTickets() {
        // a single ticket blocks paging by consuming touches
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return qrBitmaps.size() <= 1;
            }
        });
        adapter = new TicketListAdapter(this, qrBitmaps);
        viewPager.setAdapter(adapter);
        // Builds one dot per bitmap and marks the first as selected, because the pager starts at
        // position 0.
        for (int i = 0; i < qrBitmaps.size(); i++) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            if (i == 0) {
                img.setImageResource(R.drawable.sp_trip_ticket_banner_select);
            } else {
                img.setImageResource(R.drawable.sp_trip_ticket_banner_unselect);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            indicatorLayout.addView(img, layoutParams);
        }
        // Sets the first ticket's id to match the first page, since `onPageSelected` does not fire
        // for the starting page.
        ticketCodeView.setText(((TicketModel) tickets.get(0)).getOrderTripTicketId());
    }

    public Bitmap createQrBitmap(String content) {
        Bitmap qrBitmap = null;
        try {
            // 使用自定义配置生成二维码
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(1)
                    .setBitmapColor(Color.BLACK)
                    .setBitmapBackgroundColor(Color.WHITE)
                    .create();
            // Returns a 700x700 black-on-white QR code with a margin of 1. If the library throws
            // `WriterException`, the method returns null.
            qrBitmap = ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, 700, 700, options);
        } catch (WriterException e) {
        }
        return qrBitmap;
    }
}
