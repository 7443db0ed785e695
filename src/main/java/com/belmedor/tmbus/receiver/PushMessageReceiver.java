/*
 * Handles push events from the JPush SDK. Tag, alias and mobile-number operation results go to the
 * TagAliasOperatorHelper singleton. Notification and custom-message payloads are routed by the
 * "serviceType" key in their JSON extras. An arriving boarding-reminder notification becomes a
 * remind broadcast and, in the foreground, a dialog. Taps and notification-button clicks open
 * charge order, announcement or feedback screens, and the charge and feedback screens need a
 * cached login token. An account-type custom message with type 10 logs the user out and restarts
 * LoadingActivity. Parse errors are caught and logged, so a bad payload only drops that event.
 */
package com.belmedor.tmbus.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.dialog.UpDownRemindActicityDialog;
import com.belmedor.charge.activity.ChargeOrderDetailActivity;
import com.belmedor.charge.activity.ChargePlaceholderOrderDetailActivity;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.activity.LoadingActivity;
import com.belmedor.tmbus.activity.MessageNewsDetailActivity;
import com.belmedor.tmbus.activity.MyFeedBackListActivity;
import com.belmedor.tmbus.utils.TagAliasOperatorHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
	private static final String TAG = "PushMessageReceiver";

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		// The result is handed to the helper before the superclass sees it.
		TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

		TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		Log.e(TAG, "[onCommandResult] " + cmdMessage);
	}

	@Override
	public void onConnected(Context context, boolean b) {
		Log.e(TAG, "[onConnected] " + b);
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageArrived] " + message);
		try{
			// Malformed extras JSON throws a JSONException, which the catch below logs. This
			// method catches only JSONException, while the tap handlers catch any Exception.
			JSONObject obj = new JSONObject(message.notificationExtras);
			if(obj.has("serviceType") && obj.getString("serviceType").equals(Contects.boardingRemindServiceType))
			{
				Intent intent = new Intent();
				// This is the same action and type 2 extra that HorizonService broadcasts when the
				// user nears the get-off station, so listeners get one signal for both reminders.
				intent.setAction(Contects.remindBroadcastAction);
				intent.putExtra("type",2);
				context.sendBroadcast(intent);

				String content = message.notificationContent;
				// The tray notification is cleared before the foreground check. In the background
				// the reminder survives only as the broadcast, and in the foreground only as the
				// dialog.
				JPushInterface.clearNotificationById(context,message.notificationId);
				if(ViewUtil.isAppInForeground(context)){
					Intent dialogIntent = new Intent(context, UpDownRemindActicityDialog.class);
					dialogIntent.putExtra("title", "上车提醒");
					dialogIntent.putExtra("msg" , content);
					// FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an
					// Activity.
					dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(dialogIntent);
				}
			}
		}
		catch(JSONException e){
			Log.e(TAG, "Get message extra JSON error!");
		}
	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageOpened] " + message);
		try{
			String extras = message.notificationExtras;
			// A missing "type" or "orderId" key throws, and the catch logs it and drops the
			// tap.
			JSONObject obj = new JSONObject(extras);
			// Extras without "serviceType" open nothing.
			if(obj.has("serviceType")){
				if(obj.getString("serviceType").equals(Contects.chargeTab)){
					// "type" is compared as a string. "1" opens the charge order detail and "2"
					// opens the placeholder order detail, both keyed by "orderId" passed as
					// "orderNo". Any other value does nothing.
					if(obj.getString("type").equals("1")){
						// Order screens open only when a login token is cached; otherwise the tap
						// does nothing.
						if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
							Intent intent = new Intent(context,ChargeOrderDetailActivity.class);
							// CLEAR_TOP brings back an existing instance of the screen and drops
							// the activities above it, instead of stacking a second copy.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("orderNo", obj.getString("orderId"));
							context.startActivity(intent);
						}
					}
					else if(obj.getString("type").equals("2")){
						if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
							Intent intent = new Intent(context,ChargePlaceholderOrderDetailActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("orderNo", obj.getString("orderId"));
							context.startActivity(intent);
						}
					}
				}
				else if(obj.getString("serviceType").equals(Contects.carpoolingTab)){
					//公告详情
					if(obj.has("id")){
						// Announcement detail needs no login token, unlike the charge screens. A
						// carpooling payload without "id" is ignored.
						String id = obj.getString("id");
						Intent intent = new Intent(context,MessageNewsDetailActivity.class);
						intent.putExtra("id", id);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					}
				}
			}

		}catch(Exception e){
			Log.e(TAG, "[onNotifyMessageOpened] handle extras error", e);
		}
	}

	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
		try{
			Bundle bundle = intent.getExtras();
			// The payload arrives as a JSON string under the "cn.jpush.android.EXTRA" key. A null
			// bundle or value ends in an exception that the catch logs.
			String extras = bundle.getString("cn.jpush.android.EXTRA");
			JSONObject nitobj = new JSONObject(extras);
			if(nitobj.has("serviceType")){
				if(nitobj.getString("serviceType").equals(Contects.carpoolingTab)){
					if(nitobj.has("id")){
						String id = nitobj.getString("id");
						Intent it = new Intent(context,MessageNewsDetailActivity.class);
						it.putExtra("id", id);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(it);
					}
				}
				else if(nitobj.getString("serviceType").equals("myfeedback")){//意见反馈
					// The feedback list opens only with a cached login token. It gets no extras.
					if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
						Intent it = new Intent(context,MyFeedBackListActivity.class);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(it);
					}
				}
				else if(nitobj.getString("serviceType").equals(Contects.chargeTab)){
					if(nitobj.getString("type").equals("1")){
						if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
							Intent it = new Intent(context,ChargeOrderDetailActivity.class);
							it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							it.putExtra("orderNo", nitobj.getString("orderId"));
							context.startActivity(it);
						}
					}
					else if(nitobj.getString("type").equals("2")){
						if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
							Intent it = new Intent(context,ChargePlaceholderOrderDetailActivity.class);
							it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							it.putExtra("orderNo", nitobj.getString("orderId"));
							context.startActivity(it);
						}
					}
				}
			}

		}catch(Exception e){
			Log.e(TAG, "[onMultiActionClicked] handle extras error", e);
		}
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageDismiss] " + message);
	}

	@Override
	public void onRegister(Context context, String rid) {
		Log.e(TAG, "[onRegister] " + rid);
		// The registration id is broadcast under the "rid" extra for any receiver registered for
		// this action.
		Intent intent = new Intent("com.jiguang.demo.message");
		intent.putExtra("rid", rid);
		context.sendBroadcast(intent);
	}

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		Log.e(TAG, "[onMessage] " + customMessage);
		try{
			// Only custom messages whose extras carry the account service type are acted on.
			// Everything else is just logged.
			JSONObject obj = new JSONObject(customMessage.extra);
			if(obj.has("serviceType") && obj.getString("serviceType").equals(Contects.accountTab)){
				//type=10时退出当前登录
				if(obj.has("type")){
					// getInt accepts a JSON number or a numeric string such as "10". A non-numeric
					// value throws a JSONException, which is caught below.
					int type = obj.getInt("type");
					if(type==10){
						// The toast shows the whole extras JSON text, not a single field.
						if(!StringUtils.isEmpty(customMessage.extra))
							ToastUtils.showCSToast(customMessage.extra);
						// Logout order: stop push first so the old account gets no further
						// messages. Then clear the login token, login phone and cached "user".
						// Finally restart LoadingActivity.
						JPushInterface.stopPush(context);
						AppCacheUtil.setLoginToken("");
						AppCacheUtil.setLoginPhone("");
						CacheUtils.getInstance(context).remove("user");
						// Finishing the existing LoadingActivity first means the restart below
						// creates a fresh instance, rather than reusing one through CLEAR_TOP.
						AppManager.getInstance(context).finishActivity(LoadingActivity.class);
						Intent intent3 = new Intent(context,
								LoadingActivity.class);
						intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent3);
					}
				}
			}
		}
		catch(JSONException e){
			Log.e(TAG, "Get message extra JSON error!");
		}
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	@Override
	public void onNotificationSettingsCheck(Context context, boolean b, int i) {
		super.onNotificationSettingsCheck(context, b, i);
		// b is the on/off state of notifications and i is its source, logged after the superclass
		// has handled the check.
		Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + b + ",source:" + i);
	}
}
