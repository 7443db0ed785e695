/*
 * Runs a repeating check, driven by a main-looper Handler, for a pending get-off reminder. The
 * reminder is the station JSON cached under "getOffRemindStation". When the cached location is
 * within 500 of that station, it sends the remind broadcast and, if the app is in the foreground,
 * shows a get-off dialog. It then clears the cached station so the reminder fires once. onCreate
 * builds the cache and poller and starts polling, and onDestroy removes the task.
 */
package com.belmedor.tmbus.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.google.gson.Gson;
import com.belmedor.base.model.LocationModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.dialog.UpDownRemindActicityDialog;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;

public class HorizonService extends Service {
	PollingUtil pollingUtil;
	Runnable pollingTask;
	public CacheUtils cacheUtils;
	private int state =1;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	void startPolling(){
		// The Runnable is created once and kept, so onDestroy can remove the same instance that
		// was scheduled.
		if(pollingTask == null){
			pollingTask = new Runnable() {
				@Override
				public void run() {
					checkGetOffRemind();
				}
			};
		}
		pollingUtil.startPolling(pollingTask, 10000L, true);
	}

	//巡检判断站点
	void checkGetOffRemind()
	{
		// An empty value means no reminder is pending, and each poll returns right away.
		String obj = cacheUtils.getString("getOffRemindStation");
		if(StringUtils.isEmpty(obj))
			return;

		LocationModel locationModel = LocationUtil.getCachedLocation();
		// A latitude or longitude of exactly 0.0 counts as no location fix, and that poll is
		// skipped.
		if(locationModel.getLat()!=0.0 && locationModel.getLng()!=0.0)
		{
			System.out.println("开启下车闹铃定时器");
			Gson parser = new Gson();
			LineInfoModel.StationListBean stationListBean = parser.fromJson(obj,LineInfoModel.StationListBean.class);
			if(stationListBean != null)
			{
				double distance = LocationUtil.calculateDistance(locationModel.getLat(),locationModel.getLng(),stationListBean.getLat(),stationListBean.getLng());
				// At a distance of 500 or less the reminder fires. For example, 480 triggers it
				// and 520 waits for the next poll.
				if(distance<=500)
				{
					Intent intent = new Intent();
					intent.setAction(Contects.remindBroadcastAction);
					intent.putExtra("type",2);
					sendBroadcast(intent);

					if(ViewUtil.isAppInForeground(this)){
						Intent dialogIntent = new Intent(this, UpDownRemindActicityDialog.class);
						dialogIntent.putExtra("title" , "下车提醒");
						dialogIntent.putExtra("msg" , "您即将到达"+stationListBean.getStationName()+"\n请做好下车准备");
						dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(dialogIntent);
					}
					// Clearing the station makes later polls return early at the empty check,
					// until a new station is cached.
					cacheUtils.putString("getOffRemindStation", "");

				}
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		cacheUtils = CacheUtils.getInstance(this);
		// The Handler runs on the main looper, so each check, broadcast and startActivity call
		// happens on the main thread.
		pollingUtil = new PollingUtil(new Handler(
				getMainLooper()));
		startPolling();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(pollingUtil != null && pollingTask != null){
			pollingUtil.removeTask(pollingTask);
		}
	}
}
