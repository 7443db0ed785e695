/*
 * An activity shown as a dialog offers an app update described by the AppVersionBean passed in the
 * "version" extra. The positive button needs mounted external storage. It downloads at once on
 * Wi-Fi, or after a confirmation prompt on other networks. The download goes through xUtils into
 * the app's external files directory while a horizontal progress dialog tracks it, and the
 * finished APK is handed to the system installer. When getIsForce() equals 1, the negative button
 * and the data prompt's cancel end the whole process, and the back key is ignored.
 * downloadCancelable links the running download to the progress dialog's cancel button.
 */
package com.belmedor.tmbus.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.model.AppVersionBean;
import com.belmedor.tmbus.zhuzhou.R;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AppCodeUpActicityDialog extends Activity implements View.OnClickListener {

    /**
     * 需要的权限
     */
    static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private TextView messageView;
    private Button posButton, negButton;
    AppVersionBean appVersion;
    /**
     * Default label for the negative button; onResume replaces it for forced updates before
     * setting the text.
     */
    String cancelText = "取消";

    /**
     * Handle returned by x.http().get; it stays null until a download has started, so the cancel
     * button checks it first.
     */
    Callback.Cancelable downloadCancelable = null;

    /**
     * The fixed file name means every download writes to the same path, and auto-resume asks
     * xUtils to continue a partly written file there.
     */
    private void downloadApk(String url, final ProgressDialog progressDialog) {
        RequestParams params = new RequestParams(url);
        params.setAutoResume(true);
        params.setAutoRename(true);
        params.setSaveFilePath(getExternalFilesDir(null).
                getAbsolutePath() + "/tmbus_updata.apk");
        // 下载文件

        downloadCancelable = x.http().get(params,
                new Callback.ProgressCallback<File>() {
                    @Override
                    public void onWaiting() {
                    }

                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        // 网络请求过程中调用
                        progressDialog.setProgress((int) (current * 100 / total));
                    }

                    @Override
                    public void onSuccess(File result) {
                        installApk(result);
                    }

                    @Override
                    public void onFinished() {
                        // xUtils calls onFinished after success, error or cancellation, so the
                        // progress dialog is dismissed in every outcome.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Only a toast is shown and the activity stays open, so the user can press
                        // update again.
                        Toast.makeText(AppCodeUpActicityDialog.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    /**
     * The dialog is made non-cancellable so the back key cannot hide it, leaving its button as the
     * only way to stop the download. It is shown before downloadApk because the download callbacks
     * write progress into it.
     */
    private void showDownloadProgress() {
        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.ProgressDialog);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCancelable(false);
        progressDialog.setButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (downloadCancelable != null) {
                    downloadCancelable.cancel();
                }
                // A forced update keeps this activity open after cancelling, so the user must
                // retry or exit.
                if (appVersion.getIsForce() != 1) {
                    finish();
                }
            }
        });
        progressDialog.show();
        downloadApk(appVersion.getDownloadUrl(), progressDialog);

    }

    /**
     * System.exit(0) ends the whole process, not just this activity.
     */
    private void exitApp() {
        System.exit(0);
    }

    private void initViews() {
        messageView = (TextView) findViewById(R.id.txt_msg);
        // Lets long release notes scroll inside the message view.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        posButton = (Button) findViewById(R.id.btn_pos);
        negButton = (Button) findViewById(R.id.btn_neg);
    }

    /**
     * ACTION_VIEW with the APK MIME type opens the system package installer. NEW_TASK lets it
     * start as a separate task.
     */
    private void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri mUri = FileProvider.getUriForFile(this,this.getPackageName()+".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(mUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

    /**
     * Both confirmUpdate and startUpdate only chain through to showDownloadProgress.
     */
    private void confirmUpdate() {
        startUpdate();
    }

    public void startUpdate() {
        showDownloadProgress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pos:

                // When storage is not mounted the click does nothing at all.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                        if (ViewUtil.isWifiConnected(this)) {
                            confirmUpdate();
                        }else{
                            new AlertDialog(this).build()
                                    .setTitle("温馨提示")
                                    .setMessageText("当前不是WIFI在线，下载会产生数据流量，是否下载？")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Declining on mobile data behaves the same as the
                                            // negative button.
                                            if (appVersion.getIsForce() != 1) {
                                                finish();
                                            }else{
                                                exitApp();
                                            }
                                        }
                                    }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmUpdate();
                                }
                            }).show();
                        }
                }
                break;
            case R.id.btn_neg:
                if (appVersion.getIsForce() == 1) {
                    exitApp();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_up_dialog);
        // WRAP_CONTENT sizes the window to its content so the activity looks like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        appVersion = (AppVersionBean) getIntent().getSerializableExtra("version");
        // Fallback text is shown when the bean is missing or its content is empty.
        if (appVersion != null && !StringUtils.isEmpty(appVersion.getContent())) {
            messageView.setText(appVersion.getContent());
        } else {
            messageView.setText("1、优化用户体验");
        }

        posButton.setOnClickListener(this);
        negButton.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first press, not to auto-repeats while the key is
        // held.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (appVersion.getIsForce() == 1) {
                // Returning without calling super skips the default back handling, so a forced
                // update cannot be dismissed with back.
                return false;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate has read appVersion, so the exit label is in place on first display.
        if (appVersion.getIsForce() == 1) {
            cancelText = "退出应用";
        }
        negButton.setText(cancelText);
        posButton.setText("更新");
    }
}
