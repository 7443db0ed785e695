/*
 * Reads a transit card over NFC and shows its recharge history in a list. A tag intent reaches
 * onNewIntent, which opens an IsoDep channel and asks the server for a list of command sets.
 * queryApduList passes that list to runApduCommands, which sends each select command until one
 * response ends in 9000; readCardNumber then sends the stored read command, and loadRecords
 * queries the server with the resulting card number. The returned trades replace the shared
 * records list, and a Handler message pushes them into the adapter. Foreground dispatch is enabled
 * in onResume and disabled in onPause, so tags reach this screen only while it is visible.
 */
package com.belmedor.boardingcode.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.BaseHttpCallBack;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.RechargeRecordAdapter;
import com.belmedor.boardingcode.databinding.ActivityNfcRechargeRecordLayoutBinding;
import com.belmedor.boardingcode.model.ApduListModel;
import com.belmedor.boardingcode.model.CardBaseModel;
import com.belmedor.boardingcode.model.CardRecordModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.Apdu;
import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 充值记录
 *
 */
public final class NFCRechargeRecordActivity extends BaseViewBindingActivity<ActivityNfcRechargeRecordLayoutBinding> {

    private TextView titleView;

    private RechargeRecordAdapter adapter = null;
    /**
     * Shared by the HTTP callback, which clears and refills it, and the handler, which passes the
     * same list object to the adapter each time.
     */
    private List records = new ArrayList();
    private PullToRefreshListView listView;


    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    /**
     * Set for each new tag in onNewIntent; readCardNumber reads this field rather than a
     * parameter, so it must be the same channel that runApduCommands is using.
     */
    private IsoDep isoDep;//卡连接 通道
    private String cardNumber = "";//存储卡号

    /**
     * Stays 0 unless the answering select command matches one of three known commands, which set
     * it to 1, 2 or 3.
     */
    private int cardKind = 0;
    private String apduName = "";
    private ImageView cardImage = null;
    private ImageView successImage = null;
    RotateAnimation forwardAnimation;//正向动画
    RotateAnimation reverseAnimation;//返向动画

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper; the
     * message code is ignored, and any message refreshes the list and shows the success toast.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setList(records);
            adapter.notifyDataSetChanged();
            ToastUtils.showCSToast("读取充值记录成功");
        }
    };

    private void loadRecords(String cardNo) {
        showLoadingProgressBar("读取中...");
        // The response counts only when its result field equals "9000"; any other value, or a
        // parse failure caught below, leaves the list unchanged and shows no toast.
        HttpUtils.getInstance().get(ServerCarcodeURL.cardNoLookup(cardNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                try {
                    Gson gson = new Gson();
                    CardRecordModel cardModel = gson.fromJson(result, CardRecordModel.class);
                    if(cardModel != null && cardModel.getResult().equals("9000")){
                        List uploadList = new ArrayList();
                        uploadList = cardModel.getOutput().getTrades();
                        records.clear();
                        records.addAll(uploadList);
                        // The adapter update is posted through the handler instead of being done
                        // inside this callback.
                        handler.sendEmptyMessage(10);

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                // Every callback closes the progress bar, so it is hidden whether the request
                // succeeds, fails or is cancelled.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast(errorResult.getMessage()+"");
            }
        });
    }


    //从服务器获取读卡指令集
    private void queryApduList(final IsoDep isoDep){

        // Only a successful request whose result is "9000" and whose command list is non-empty
        // goes on to talk to the card; every other outcome ends silently.
        HttpUtils.getInstance().get(ServerCarcodeURL.cityApduRequest(), new BaseHttpCallBack() {

            @Override
            public void onResult(boolean isSuccess, String result) {

                if (isSuccess) {

                    Log.e("---result---", result);
                    Gson gson = new Gson();
                    CardBaseModel cardModel = gson.fromJson(result, CardBaseModel.class);
                    if (cardModel.getResult().equals("9000")) {
                        //获取指令集
                        List apduLists = new ArrayList();
                        apduLists = cardModel.getOutput().getApduList();

                        if(apduLists!=null&& apduLists.size()>0) {
                            //发送指令给卡片 执行
                            runApduCommands(isoDep, apduLists);
                        }

                    }

                }

            }

        });

    }
    /**
     * 循环执行指令集
     */
    private void runApduCommands(IsoDep isoDep, List<ApduListModel> values) {
        // The caller closes the channel right after queueing the HTTP request, so when this runs
        // from the callback the connection is usually closed and is reopened here.
        if (!isoDep.isConnected()) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
        for (int i = 0; i < values.size(); i++) {
            apduName = values.get(i).getCityNo();
            // Each entry's apdu string is split on commas: part 0 is the command sent here and
            // part 2 is the read-card-number command. An entry with fewer than three parts throws
            // out of the loop, and the finally block still closes the channel.
            String apdu = values.get(i).getApdu().split(",")[0];
            String selectAPDU = values.get(i).getApdu().split(",")[1];
            String readCardNoCommand = values.get(i).getApdu().split(",")[2];
            byte[] data = NFCUtil.transceiveSafe(isoDep, NFCUtil.hexStringToBytes(apdu));
            Log.e("读卡命令是：", apdu);

            String temp = NFCUtil.bytesToHexString(data);
            // The first entry whose response ends in 9000 ends the loop in both branches, so later
            // entries are never tried once one card application answers.
            if ((NFCUtil.bytesToHexString(data)).endsWith("9000")) {
                Log.e("--success", "success");
                // Stored before readCardNumber is called, because that method sends
                // Apdu.readCardNoCommand; keep this order.
                Apdu.readCardNoCommand = readCardNoCommand;
                // When this one command answers successfully, the code only shows a toast and
                // stops without reading the card number.
                if(apdu.equals("00A404000B6668956968698095658080")){
                    ToastUtils.showCSToast("请升级此卡片！");
                    break;
                }else{
                    //选择应用的指令
                    if (apdu.equals("00A4040008A000000632010105")) {
                        cardKind = 1;
                    }else if (apdu.equals("00A4040009A00000000386980701")) {
                        cardKind = 2;
                    }else if (apdu.equals("00A4040008544D594B542E3031")) {
                        cardKind = 3;
                    }
                    Log.e("--cardKind---",cardKind+"");
                    readCardNumber();
                    break;
                }


            } else {
                // Only these two responses move on to the next entry; every other failure shows a
                // toast and stops. For example, with entries A and B, if A answers 6a82 and B
                // answers with a 9000 ending, B's read command is used. If every entry answers
                // 6a82, the loop ends with no message.
                if ("6a82".equals(temp) || "682".equals(temp)) {
                    continue;
                } else if ("6F00".equals(temp) || "6f00".equals(temp)) {
                    ToastUtils.showCSToast("读卡异常，请重新读卡");

                    break;
                } else if ("9303".equals(temp)) {
                    ToastUtils.showCSToast("应用被锁定，无法操作");

                    break;
                } else if ("6A81".equals(temp)) {
                    ToastUtils.showCSToast("功能不支持，或应用被锁定");

                    break;
                } else {
                    ToastUtils.showCLToast("卡片异常，请去公交网点处理");

                    break;
                }
            }
        }
        } finally {
            try {
                // readCardNumber has already run inside the try, so its command is sent while the
                // channel is still open.
                isoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**发送获卡命令
     **/
    private void readCardNumber(){
        // Relies on runApduCommands having set Apdu.readCardNoCommand first.
        byte[] readCardNoBytes = NFCUtil.hexStringToBytes(Apdu.readCardNoCommand);
        // Sends the command stored by runApduCommands over the isoDep field.
        byte[] result = NFCUtil.transceiveSafe(isoDep, readCardNoBytes);
        if ("6F00".equals(NFCUtil.bytesToHexString(result)) || "6f00".equals(NFCUtil.bytesToHexString(result))) {
            ToastUtils.showCSToast("读卡失败");
        }else {
            Log.e("---result6---", NFCUtil.bytesToHexString(result));
            String temp = NFCUtil.bytesToHexString(result);
            // The last four hex characters, the two status bytes, are dropped to get the card
            // number; for example, a response of 12345678909000 gives 1234567890.
            cardNumber = temp.substring(0,temp.length()-4);
            //开始读取充值记录
            loadRecords(cardNumber);
        }
    }

    /**
     * 获取指令集
     *
     */
    private void fetchApduList() {
        queryApduList(isoDep);
    }

    private void initView() {
        titleView = mViewBind.mainTitleLayout.titleView;
        titleView.setText("充值记录");
        cardImage = (ImageView) findViewById(R.id.card_img);
        successImage = (ImageView) findViewById(R.id.success_img);
        // One specific application package uses a different card image.
        if(getPackageName().equals("com.belmedor.tmbus.bengbu")){
            cardImage.setBackgroundResource(R.mipmap.nfc_bb_pk);
        }
        // Both rotations pivot on the view's bottom-right corner, and fillAfter keeps the end
        // angle, so each animation starts where the other stopped.
        forwardAnimation = new RotateAnimation(0f, 70f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        forwardAnimation.setDuration(1500);
        forwardAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        forwardAnimation.setFillAfter(true);
        reverseAnimation = new RotateAnimation(70f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        reverseAnimation.setDuration(1500);
        reverseAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        reverseAnimation.setFillAfter(true);
        cardImage.startAnimation(forwardAnimation);
        // The two listeners chain the animations without end: the forward run's end starts the
        // reverse run and hides the success image, and the reverse run's end starts the forward
        // run and shows it.
        forwardAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardImage.startAnimation(reverseAnimation);
                successImage.setVisibility(View.GONE);
                // The 500 ms offset is set only after the first forward run ends, so the first
                // swing starts at once and later ones pause.
                forwardAnimation.setStartOffset(500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        reverseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                reverseAnimation.setStartOffset(500);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardImage.startAnimation(forwardAnimation);
                successImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        adapter = new RechargeRecordAdapter(this);
        listView.setAdapter(adapter);
        // Pull-to-refresh is turned off; the list changes only when a card is read.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // From Android 12 a PendingIntent must declare its mutability; it is made mutable so the
        // system can add the tag extras. SINGLE_TOP sends later tag intents to this instance's
        // onNewIntent instead of starting a new activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                            NFCRechargeRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                            NFCRechargeRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    0);
        }
        // Handles a tag that launched the activity directly; a launch without a tag extra simply
        // returns.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            TMLogUtil.log("NFCTAG", "没有intent");
            return;
        }

        Parcelable parcelableExtra = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (parcelableExtra == null) {
            TMLogUtil.log("NFCTAG", "没有parcelable");
            return;
        }
        //获取卡
        isoDep = IsoDep.get((Tag) parcelableExtra);
        // A connect failure is only logged; the flow continues, and runApduCommands reconnects if
        // needed.
        if (isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (isoDep == null) {
            ToastUtils.showCSToast("该卡读取异常，请到网点处理");

            return;
        }

        // fetchApduList only queues the request, so this finally block closes the channel before
        // any card command is sent.
        try {
            fetchApduList();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                isoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Foreground dispatch must be disabled before the activity leaves the foreground.
        if( nfcAdapter != null )
            nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With NFC turned off, dispatch is not enabled, and the screen waits for a later resume
        // with NFC on.
        if( nfcAdapter != null && !nfcAdapter.isEnabled() ) {
            ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            return;
        }

        if( nfcAdapter != null )
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, NFCUtil.intentFilters, NFCUtil.techLists);

    }

}
