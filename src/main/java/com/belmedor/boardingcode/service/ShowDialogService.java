/*
 * Runs as a started, unbound service that listens for in-app "ACTIVE" broadcasts and, for each one
 * carrying an image URL or content, opens ActiveDialogActivity with those values; the receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.belmedor.boardingcode.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.belmedor.boardingcode.activity.ActiveDialogActivity;

public class ShowDialogService extends Service {
    private String imageUrl="";
    private String content="";
    /**
     * imageUrl and content are fields, so a broadcast that arrives with a null intent reuses the
     * values read from the previous broadcast.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent!=null){
                imageUrl=intent.getStringExtra("activeImageUrl");
                content=intent.getStringExtra("activeContent");
            }
            // Only when both extras are empty strings does the service stop itself instead of
            // showing the dialog.
            if ("".equals(imageUrl)&&"".equals(content)){
                stopSelf();
                return;
            }
            Intent intentDialog=new Intent(ShowDialogService.this, ActiveDialogActivity.class);
            intentDialog.putExtra("imageUrl",imageUrl);
            intentDialog.putExtra("content",content);
            // NEW_TASK is needed because the activity is started from a Service context, which has
            // no task of its own.
            intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentDialog);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTIVE");
        // From API 33 the RECEIVER_NOT_EXPORTED flag keeps broadcasts from other apps from
        // reaching this receiver; older versions register without any flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    // 服务销毁时的调用
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    // 每次服务启动时调用
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    // every time startService method is tried
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


}
