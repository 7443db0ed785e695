/*
 * Shows the stop-by-stop schedule of one bus on a line, with its plate or number and its current
 * speed, loaded from the server. initView reads the line, direction, station and bus identifiers
 * from the Intent and sets up the list adapter with the Intent's station preselected. Loading is
 * driven by Handler message 0, sent once from onCreate and again on each refresh tap, with any
 * pending copy removed first so only one is queued. Unlike the map screen, there is no periodic
 * reload.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.BusScheduleAdapter;
import com.belmedor.bus.databinding.ActivityBusLineScheduleLayoutBinding;
import com.belmedor.bus.model.BusScheduleMainModel;
import com.belmedor.bus.model.BusScheduleModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class BusLineScheduleActivity extends BaseViewBindingActivity<ActivityBusLineScheduleLayoutBinding> {

    private TextView titleView, startEndStationView, busNoView, busSpeedView;
    private ImageView backButton, refreshButton;
    private MyListView scheduleList;
    private BusScheduleAdapter scheduleAdapter;
    private String lineNo, lineName, stationId, startStationName, endStationName, busNo, busNoChar;
    private int upDown;


    /**
     * Requests the schedule for the given line, direction and bus, decrypts the reply with RSAUtil
     * and parses it with Gson. The views change only when a result exists and its code is 1;
     * failures and other codes just close the progress indicator and leave the screen as it was.
     */
    private void loadSchedule(String lineNo, int isUpDown, String busNo) {

        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerBusURL.buildLineBusParams(lineNo, isUpDown, busNo), new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onCommonError(ErrorResultModel result) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {


                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String arg0) {

                BusScheduleMainModel result = new Gson().fromJson(RSAUtil.decryptPayload(arg0), BusScheduleMainModel.class);

                if (result != null && result.getCode() == 1) {

                    scheduleAdapter.setList(result.getScheduleList());
                    // The plate from the Intent takes precedence; when it is null or empty, the
                    // bus number from the response is shown instead. Example: busNoChar "" with a
                    // result bus number of 1023 shows "编号：1023".
                    if (busNoChar != null && (!busNoChar.equals(""))) {
                        busNoView.setText("车牌号：" + busNoChar);
                    } else {
                        busNoView.setText("编号：" + result.getBusNo());
                    }

                    // The speed is shown as returned, followed by km/h; 30 becomes "实时速度：30km/h".
                    busSpeedView.setText("实时速度：" + result.getSpeed() + "km/h");

                }

            }

        });

    }

    private void initView() {


        lineNo = getIntent().getStringExtra("lineNo");
        lineName = getIntent().getStringExtra("lineName");
        upDown = getIntent().getIntExtra("isUpDown", 0);
        stationId = getIntent().getStringExtra("stationId");
        startStationName = getIntent().getStringExtra("startStationName");
        endStationName = getIntent().getStringExtra("endStationName");
        busNo = getIntent().getStringExtra("busNo");
        busNoChar = getIntent().getStringExtra("busNoChar");

        backButton = (ImageView) findViewById(R.id.back_view);
        titleView = mViewBind.titleView;
        refreshButton = (ImageView) findViewById(R.id.image_refresh);

        backButton.setOnClickListener(this);

        titleView.setText(lineName);
        refreshButton.setOnClickListener(this);

        startEndStationView = (TextView) findViewById(R.id.start_end_station_name_view);
        busNoView = (TextView) findViewById(R.id.bus_no_view);
        busSpeedView = (TextView) findViewById(R.id.bus_speed_view);

        scheduleList = (MyListView) findViewById(R.id.schedule_listView);
        scheduleAdapter = new BusScheduleAdapter(this);

        scheduleList.setAdapter(scheduleAdapter);
        // The station from the Intent is marked selected before any data arrives; tapping a row
        // later moves the selection to that row's station id.
        scheduleAdapter.setSelectedId(stationId);

        // Sizes the list from what the adapter holds at this point, which is before loadSchedule
        // supplies any rows.
        ViewUtil.setListViewHeightBasedOnChildren(scheduleList);
        scheduleAdapter.notifyDataSetChanged();
        scheduleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                BusScheduleModel mode = (BusScheduleModel) parent.getItemAtPosition(position);
                scheduleAdapter.setSelectedId(mode.getStationId());

            }
        });

        startEndStationView.setText(startStationName + "→" + endStationName);
    }

    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only trigger for loadSchedule and uses the fields set by initView.
            if (msg.what == 0) {
                loadSchedule(lineNo, upDown, busNo);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // initView must run first so that lineNo, upDown and busNo are set when the message is
        // handled.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.back_view) {

            finish();

        } else if (v.getId() == R.id.image_refresh) {

            // Uses the same remove-then-send as onCreate, so repeated taps queue at most one load;
            // a request already running is not cancelled.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }


    }

    @Override
    protected void onDestroy() {
        // Removes a queued load so it cannot start after the activity is gone.
        handler.removeMessages(0);
        super.onDestroy();
    }


}
