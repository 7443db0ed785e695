/*
 * Reads a contactless transit card over IsoDep, has a server validate it, and then runs a
 * server-driven recharge by passing card commands and card replies back and forth. A tag delivered
 * to onNewIntent starts a one-second timer that fetches a list of application-selection commands.
 * executeApduList tries them until one succeeds, which sets cardKind and leads into readCardInfo,
 * whose card number, balance and initial-load reply go to validateCard. A successful validation
 * caches the server's operator and signing values, then either enables the recharge button or
 * offers to finish a pending order. submitRecharge posts a request, runs the returned commands on
 * the card in order and posts their results again, until the lastStep field has reached "01"
 * before a 9000 reply. The fields cardNo, cardKind, lastStep and rechargeApduData, plus the cache
 * entries, are the state these steps share, so a card must be read and validated before any
 * recharge round.
 */
package com.belmedor.boardingcode.activity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.BaseHttpCallBack;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityNfcMainLayoutBinding;
import com.belmedor.boardingcode.model.ApduListModel;
import com.belmedor.boardingcode.model.CardBaseModel;
import com.belmedor.boardingcode.model.CertValidateModel;
import com.belmedor.boardingcode.model.RechargableMoneyModel;
import com.belmedor.boardingcode.model.SuccessCardModel;
import com.belmedor.boardingcode.model.in.InModel;
import com.belmedor.boardingcode.model.in.InapduModel;
import com.belmedor.boardingcode.model.in.InputModel;
import com.belmedor.boardingcode.model.out.OutModel;
import com.belmedor.boardingcode.model.out.OutputModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.Apdu;
import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

/**
 * Relies on the inherited mViewBind binding and on mCache, which is used here as a string store
 * through put and getAsString to carry validation results into the recharge requests.
 */
public final class NFCMainActivity extends BaseViewBindingActivity<ActivityNfcMainLayoutBinding> {
    /**
     * Null on devices without NFC; onResume and onPause check for that before enabling or
     * disabling foreground dispatch.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Relaunches this same activity in single-top mode, so a tag seen while it is in front arrives
     * through onNewIntent rather than in a new instance.
     */
    private PendingIntent pendingIntent;
    private TextView titleView, rightBtn;
    private ImageView cardImg;
    private ImageView successImg;
    /**
     * Starts disabled and is enabled only inside validateCard; a click on it or a finished
     * recharge disables it again.
     */
    private TextView toRechargeBtn;            //充值
    /**
     * Last tag extra taken from an intent; onNewIntent returns early when it is null.
     */
    private Parcelable tag = null;
    private String balance = "0";
    /**
     * Empty until readCardInfo strips the status word from the card-number reply; onClick refuses
     * to open the recharge screen while it is still empty.
     */
    private String cardNo="";
    /**
     * Recharge step marker: "00" at rest, and set to the server's LASTAPDU after each command
     * batch. submitRecharge reads "01" as meaning that the previous batch was the last one.
     */
    private String lastStep="00";
    private LinearLayout basicInfoView;
    private TextView cardNoView, cardTypeView, amountBalanceView, effectiveDateView;
    private LinearLayout rechargeResultView;
    private TextView orderNoView, rechargeBalanceBeforeView, rechargeMoneyView, rechargeBalanceAfterView, rechargeStatusView;
    private TextView readMeBtn;
    /**
     * Holds the unfinished-order dialog built in validateCard; onNewIntent dismisses and clears it
     * before a new read.
     */
    private AlertDialog alertDialog=null;
    private TextView rechargeTipsView;
    /**
     * 0 until executeApduList matches a selection command, then 1, 2 or 3. It chooses the btype in
     * submitRecharge, the extra wallet and authentication commands in readCardInfo, and the select
     * command sent by executeRechargeApdu. A later match on an unlisted command keeps the previous
     * value.
     */
    private int cardKind=0;
    /**
     * Connection to the current tag, replaced on each onNewIntent whose tag supports IsoDep, and
     * shared by all the reading and recharge methods.
     */
    private IsoDep isoDep;
    /**
     * City number of the entry being tried in executeApduList; after a match it holds that entry's
     * value and is sent to validateCard as the card code.
     */
    private String cardSequence="";
    /**
     * Hex reply to the initial-load command in readCardInfo, status word included. It is passed to
     * the recharge screen and reset to empty when a recharge ends or fails.
     */
    private String rechargeApduData="";
    /**
     * Created in fillSuccessCardModel and completed in showRechargeSuccess.
     */
    private SuccessCardModel successCardModel;           //圈存成功页面展示的卡片数据

    /**
     * Finds the views and starts the card animation loop. It leaves the info panels hidden and the
     * recharge button disabled until a card has been read.
     */
    private void initView(){
        titleView=mViewBind.mainTitleLayout.titleView;
        titleView.setText("NFC充值");
        rightBtn= findViewById(com.belmedor.base.R.id.right_btn);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("充值记录");
        rightBtn.setOnClickListener(this);
        cardImg=(ImageView)findViewById(com.belmedor.boardingcode.R.id.card_img);
        successImg=(ImageView)findViewById(com.belmedor.boardingcode.R.id.success_img);
        //ROTATE_ANIM
        rotateForward = new RotateAnimation(0, 70, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        // Both rotations pivot at the image's bottom-right corner (1.0f, 1.0f relative to itself)
        // and swing between 0 and 70 degrees over 1500 ms.
        rotateForward.setDuration(1500);
        rotateForward.setInterpolator(new AccelerateDecelerateInterpolator());
        // setFillAfter keeps the image at the end angle, so the next rotation starts where this
        // one stopped instead of snapping back first.
        rotateForward.setFillAfter(true);
        rotateBack = new RotateAnimation(70, 0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        rotateBack.setDuration(1500);
        rotateBack.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateBack.setFillAfter(true);
        TextView cardTipsView=findViewById(com.belmedor.boardingcode.R.id.card_tips);
        //指定市场的卡提示语展示及图片添加
        if(getPackageName().equals("com.belmedor.tmbus.bengbu")){
            cardImg.setBackgroundResource(R.mipmap.nfc_bb_pk);
            cardTipsView.setVisibility(View.VISIBLE);
        }
        // The two listeners below chain the rotations without end: the end of the forward swing
        // starts the back swing, and the end of the back swing starts the forward one.
        cardImg.startAnimation(rotateForward);//开始动画
        rotateForward.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardImg.startAnimation(rotateBack);
                // The success mark is hidden while the card swings back and shown again once it
                // has returned.
                successImg.setVisibility(View.GONE);
                // The first forward swing has no offset; every forward swing after it waits 500 ms
                // before moving.
                rotateForward.setStartOffset(500); //设置下一次动画
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotateBack.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Gives the back swings the same 500 ms pause that the forward swings get.
                rotateBack.setStartOffset(500);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardImg.startAnimation(rotateForward);
                successImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        toRechargeBtn=(TextView)findViewById(com.belmedor.boardingcode.R.id.to_recharge_btn);
        toRechargeBtn.setOnClickListener(this);
        basicInfoView=(LinearLayout) findViewById(com.belmedor.boardingcode.R.id.basic_info_main_view);
        basicInfoView.setVisibility(View.GONE);
        cardNoView=(TextView) findViewById(com.belmedor.boardingcode.R.id.card_no_view);
        cardTypeView=(TextView) findViewById(com.belmedor.boardingcode.R.id.card_type_view);
        amountBalanceView=(TextView) findViewById(com.belmedor.boardingcode.R.id.amount_balance_view);
        effectiveDateView=(TextView) findViewById(com.belmedor.boardingcode.R.id.effective_date_view);
        rechargeResultView=(LinearLayout) findViewById(com.belmedor.boardingcode.R.id.recharge_resutl_main_view);
        rechargeResultView.setVisibility(View.GONE);
        orderNoView=(TextView) findViewById(com.belmedor.boardingcode.R.id.order_no_view);
        rechargeBalanceBeforeView=(TextView) findViewById(com.belmedor.boardingcode.R.id.recharge_balance_before_view);
        rechargeMoneyView=(TextView) findViewById(com.belmedor.boardingcode.R.id.recharge_money_view);
        rechargeBalanceAfterView=(TextView) findViewById(com.belmedor.boardingcode.R.id.recharge_balance_after_view);
        rechargeStatusView=(TextView) findViewById(com.belmedor.boardingcode.R.id.recharge_status_view);
        readMeBtn=(TextView) findViewById(com.belmedor.boardingcode.R.id.read_me_btn);
        readMeBtn.setOnClickListener(this);
        // Kept disabled until validateCard accepts a card.
        toRechargeBtn.setClickable(false);
        toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
        rechargeTipsView=(TextView) findViewById(com.belmedor.boardingcode.R.id.recharge_tips);
    }

    /**
     * Created in initView; each animation's listener restarts the other one.
     */
    RotateAnimation rotateForward;
    RotateAnimation rotateBack;

    /**
     * Handles the recharge screen's reply only when the request code matches and the result code
     * equals nfcBindRequestCode; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode== Contects.nfcRechargeRequestCode&&resultCode==Contects.nfcBindRequestCode){
            // data must be non-null and carry extras here, or getExtras() fails; the isSuccess
            // flag defaults to false when it is absent.
            boolean isRechargingSuccess=data.getExtras().getBoolean("isSuccess",false);
            String rechargeApduData=data.getStringExtra("apduData");
            data.getExtras().getInt("from");
            if(isRechargingSuccess){
                // payMoney must be an integer string; a missing or non-numeric value makes
                // parseInt throw NumberFormatException.
                int money= Integer.parseInt(data.getExtras().getString("payMoney"));
                String SERNO=data.getExtras().getString("SERNO","");
                String ORDERNO=data.getExtras().getString("ORDERNO","");
                // Resetting lastStep makes the first submitRecharge round start from the beginning
                // instead of being taken as finished because of a stale "01".
                lastStep="00";
                showRechargingProgress();
                // The first round sends no card data (null), step "0" and last step "00";
                // submitRecharge sends every later round itself.
                submitRecharge(null,money+"",ORDERNO,SERNO,"0","00");

            }else{
                // When the payment screen reports no success, asks the server for the order tied
                // to this card and the returned load data, which can still start the recharge.
                queryRechargeMoney(cardNo,rechargeApduData);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.belmedor.base.R.id.right_btn) {    //充值记录
            Intent rechargeRecordIntent=new Intent(NFCMainActivity.this, NFCRechargeRecordActivity.class);
            startActivity(rechargeRecordIntent);
        } else if (id == com.belmedor.boardingcode.R.id.to_recharge_btn) {      //充值
            // cardNo is set only by readCardInfo, so this check blocks a recharge before any card
            // has been read.
            if(StringUtils.isEmpty(cardNo)){
                ToastUtils.showCSToast("请先进行读卡操作");
                return;
            }
            lastStep="00";
            Intent intent = new Intent();
            // fromType 3, the card number and the initial-load reply go to the payment screen; its
            // result comes back through onActivityResult under nfcRechargeRequestCode.
            intent.putExtra("fromType", 3);
            intent.putExtra("cardNo", cardNo);
            intent.putExtra("apduData",rechargeApduData);
            intent.setClass(NFCMainActivity.this, ToRechargeActivity.class);
            startActivityForResult(intent, Contects.nfcRechargeRequestCode);
            // Disabled right after the launch, so another recharge needs a fresh read and
            // validation.
            toRechargeBtn.setClickable(false);
            toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
        } else if (id == com.belmedor.boardingcode.R.id.read_me_btn) {    //充值说明跳转
            Intent intentNfcWeb=new Intent();
            intentNfcWeb = new Intent(NFCMainActivity.this, WebActivity.class);
            intentNfcWeb.putExtra("url", HttpUrl.fusionsNfcHtmlUrl);
            intentNfcWeb.putExtra("title", "NFC充值说明");
            startActivity(intentNfcWeb);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // 获取nfc的adapter
        nfcAdapter = NfcAdapter.getDefaultAdapter(NFCMainActivity.this);
        // From Android 12 (API 31) a PendingIntent must state its mutability; FLAG_MUTABLE lets
        // the system add the tag extras to this intent. Earlier versions take 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                    NFCMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),PendingIntent.FLAG_MUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                    NFCMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // Treats the launch intent like a tag dispatch, so a screen started by a tag read begins
        // reading at once; without a tag extra, onNewIntent only logs and returns.
        onNewIntent(getIntent());
    }

    /**
     * Blanks the signing code, operator number and city number that validateCard cached, so they
     * do not carry over into a later session of this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCache.put(Contects.nfcSignScodeKey, "");
        mCache.put(Contects.nfcOpnoKey, "");
        mCache.put(Contects.nfcCitynoKey, "");
    }

    /**
     * Handles each tag: it connects IsoDep and shows the reading dialog. One second later, on the
     * Timer's background thread, it starts the command-list fetch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            TMLogUtil.logTag("NFCTAG","没有intent");
            return;
        }
        // The extra is cast to Tag below; intents without it, such as a normal launch, stop here.
        tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            TMLogUtil.logTag("NFCTAG","没有parcelable");
            return;
        }
        // IsoDep.get returns null for tags without ISO-DEP support, and that ends the flow with
        // the unsupported-card toast.
        isoDep = IsoDep.get((Tag) tag);
        if (isoDep != null) {
            try {
                // A failed connect is only logged and the flow continues.
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(isoDep==null){
            ToastUtils.showCLToast("不支持该卡充值，请到网点处理");
            return;
        }
        try {
            //获取基本信息
            showLoadingProgressBar("读卡中，请勿移动卡片");
            // Dismisses a pending unfinished-order dialog so that the new read's validation can
            // show its own.
            if(alertDialog!=null){
                alertDialog.dismiss();
                alertDialog=null;
            }
            // The task cancels its Timer on its first run, so it fires once; readTimer keeps a
            // reference to it.
            final Timer timer=new Timer();
            readTimer=timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    try {
                        // executeApduList and executeRechargeApdu reconnect whenever isConnected
                        // is false, so commands can still reach the card after the close() calls
                        // here and in the finally block.
                        startApduFetch();
                        isoDep.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            // Runs as soon as the timer has been scheduled, before the delayed task starts; the
            // command methods reconnect as described above.
            try {
                isoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /*************************************充值流程**************************************/

    /**
     * 读取用户卡余额
     */
    private String readBalance(IsoDep isoDep) {
        //读钱包余额
        final String getBalance = "805C000204";

        // 获取钱包余额
        byte[] getBalanceResData = NFCUtil.transceiveSafe(isoDep, NFCUtil.hexStringToBytes(getBalance));
        TMLogUtil.log(String.format("读取账户余额命令是 %s %n" + "读账户余额命令返回的数据是 %s", getBalance,
                NFCUtil.bytesToHexString(getBalanceResData)));

        // A 6F00 reply, checked in upper and lower case, ends the read with a toast and a null
        // result.
        if ("6F00".equals(NFCUtil.bytesToHexString(getBalanceResData))||"6f00".equals(NFCUtil.bytesToHexString(getBalanceResData))){
            ToastUtils.showCSToast("读卡失败");
            closeLoadingProgressBar();
            return null;
        }
        String yueEnd=null;
        try {
            // 充值后卡内余额返回
            int balance = NFCUtil.readUnsignedValue(getBalanceResData, 0, 4);
            // 余额超出正常范围时去掉符号位
            if (balance > 100000 || balance < -100000) {
                // Example: a reply whose first four bytes give the int 0x80002710 is below
                // -100000, so subtracting 0x80000000 leaves 10000, which the division by 100 below
                // turns into 100.00.
                balance = balance - 0x80000000;
            }
            yueEnd = NFCUtil.formatTwoDecimals((float) balance / 100);
            TMLogUtil.log("读取到的充值后的卡内余额是：" + yueEnd);
        }catch (Exception e){
            e.printStackTrace();
            // On any exception the result is null.
            yueEnd=null;
        }
        return yueEnd;
    }

    /**
     * Asks the server, by card number and initial-load reply, for the amount, serial number and
     * order number of the recharge to perform. It then starts submitRecharge with them, the same
     * way onActivityResult does on success.
     */
    private void queryRechargeMoney(String cardNo,String orderRechargeApduData) {
        HttpUtils.getInstance().get(ServerCarcodeURL.cardApduParams(cardNo, orderRechargeApduData), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                // Only errors the server reports reach the user; onError, onCancelled and
                // onFinished do nothing, so the loading dialog is not closed by this request.
                ToastUtils.showCSToast("" + resultModel.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                RechargableMoneyModel rechargableMoneyModel = new Gson().fromJson(result, RechargableMoneyModel.class);
                if (rechargableMoneyModel != null) {
                    // getMoney must be an integer string, or parseInt throws.
                    int payMoney = Integer.parseInt(rechargableMoneyModel.getData().getMoney());
                    String SERNO = rechargableMoneyModel.getData().getSerNo();
                    String ORDERNO = rechargableMoneyModel.getData().getOrderNo();
                    lastStep = "00";
                    showRechargingProgress();
                    submitRecharge(null, payMoney + "", ORDERNO, SERNO, "0", "00");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    //获取基本信息
    private void readCardInfo() {
        // Runs the card-reading sequence on isoDep: card number, an optional wallet select,
        // balance, optional authentication, then initial load. It stops with a toast at the first
        // 6F00 reply and finally sends the results to validateCard. Apdu.readCardNoCommand must
        // already have been set by executeApduList.
        byte[] sendAPDU = NFCUtil.hexStringToBytes(Apdu.readCardNoCommand);

        byte[] getCardNoData = NFCUtil.transceiveSafe(isoDep, sendAPDU);
        TMLogUtil.log(String.format("读取卡号命令是 %s %n" + "读1取卡号命令返回的数据是 %s", Apdu.readCardNoCommand,
                NFCUtil.bytesToHexString(getCardNoData)));
        if ("6F00".equals(NFCUtil.bytesToHexString(getCardNoData))||"6f00".equals(NFCUtil.bytesToHexString(getCardNoData))){
            ToastUtils.showCSToast("读卡失败，请重新读卡");
            closeLoadingProgressBar();
            return;
        }
        Log.e("---result6---", NFCUtil.bytesToHexString(getCardNoData));
        String cardId = NFCUtil.bytesToHexString(getCardNoData);
        // Drops the last four hex characters, the two-byte status word, so cardNo keeps only the
        // data; for example "0123456789AB9000" becomes "0123456789AB". A reply shorter than four
        // characters would make substring throw.
        cardId = cardId.substring(0, cardId.length() - 4);
        cardNo=cardId;
        // Only for one package name, and only for cardKind 2, a further wallet selection is sent
        // before the balance is read.
        if(getPackageName().equals("com.belmedor.tmbus.jinzhou")&&cardKind==2){    //该市场需要调出钱包
            byte[] sendApdu = NFCUtil.hexStringToBytes("00A4040009A00000000386980703");
            byte[] oneCard = NFCUtil.transceiveSafe(isoDep, sendApdu);
            TMLogUtil.log(String.format("读取卡片电子钱包命令是 %s %n" + "读卡片电子钱包命令返回的数据是 %s", "00A4040009A00000000386980703",
                    NFCUtil.bytesToHexString(oneCard)));
            if ("6F00".equals(NFCUtil.bytesToHexString(oneCard))||"6f00".equals(NFCUtil.bytesToHexString(oneCard))){
                ToastUtils.showCSToast("读卡失败，请重新读卡");
                closeLoadingProgressBar();
                return;
            }
        }
        // 读余额命令
        byte[] balance = NFCUtil.hexStringToBytes("805C000204");
        //发送读余额命令
        byte[] balanceByte = NFCUtil.transceiveSafe(isoDep, balance);
        TMLogUtil.log(String.format("读取账户余额命令是 %s %n" + "读账户余额命令返回的数据是 %s", "805C000204",
                NFCUtil.bytesToHexString(balanceByte)));

        if ("6F00".equals(NFCUtil.bytesToHexString(balanceByte))||"6f00".equals(NFCUtil.bytesToHexString(balanceByte))){
            ToastUtils.showCSToast("读卡失败，请重新读卡");
            closeLoadingProgressBar();
            return;
        }
        // 读取卡内余额
        String yueEnd="";
        try {
            // Same sign handling as in readBalance; if parsing throws, yueEnd stays empty and the
            // flow still goes on to validation with it.
            int moneyBalance = NFCUtil.readUnsignedValue(balanceByte, 0, 4);
            // 余额超出正常范围时去掉符号位
            if (moneyBalance > 100000 || moneyBalance < -100000) {
                moneyBalance = moneyBalance - 0x80000000;
            }
            yueEnd = NFCUtil.formatTwoDecimals((float) moneyBalance / 100);
            this.balance=yueEnd;
            // cardMoney is the before-balance that showRechargeSuccess later displays.
            mCache.put("cardMoney",yueEnd);//保存余额字符串
            TMLogUtil.log("读取到的卡内余额是：" + yueEnd);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Kind 2 cards get an authentication command before the initial load; the package name
        // decides which of two commands is sent.
        if(cardKind==2){      //是住建部钱包需要调取下接口
            String authCommand="";
            if(getPackageName().equals("com.belmedor.tmbus.jinzhou")){
                authCommand= Apdu.verifyPasswordCommand;
            }else{
                authCommand= Apdu.verifyPinCommand;
            }
            byte[] authSendApdu = NFCUtil.hexStringToBytes(authCommand);
            byte[] oneFourCard = NFCUtil.transceiveSafe(isoDep, authSendApdu);
            TMLogUtil.log(String.format("读取住建部认证命令是 %s %n" + "认证命令返回的数据是 %s", authCommand,
                    NFCUtil.bytesToHexString(oneFourCard)));
            if ("6F00".equals(NFCUtil.bytesToHexString(oneFourCard))||"6f00".equals(NFCUtil.bytesToHexString(oneFourCard))){
                ToastUtils.showCSToast("读卡失败，请重新读卡");
                closeLoadingProgressBar();
                return;
            }
        }
        //初始化圈存初始化
        rechargeApduData="";
        byte[] sendInitLoadApdu = NFCUtil.hexStringToBytes(Apdu.initLoadCommand);
        byte[] oneFiveCard = NFCUtil.transceiveSafe(isoDep, sendInitLoadApdu);
        TMLogUtil.log(String.format("读取圈存初始化命令是 %s %n" + "圈存初始化命令返回的数据是 %s", Apdu.initLoadCommand,
                NFCUtil.bytesToHexString(oneFiveCard)));
        if ("6F00".equals(NFCUtil.bytesToHexString(oneFiveCard))||"6f00".equals(NFCUtil.bytesToHexString(oneFiveCard))){
            ToastUtils.showCSToast("读卡失败，请重新读卡");
            closeLoadingProgressBar();
            return;
        }
        // Kept whole, status word included, because validateCard and the recharge screen forward
        // this hex unchanged.
        rechargeApduData=NFCUtil.bytesToHexString(oneFiveCard);
        //显示基本信息
        String basicTips="<b>基本信息：</b><br/>卡号："+cardNo
                +"<br/>卡版本号："+""
                +"<br/>卡片类型："+""
                +"<br/>卡内余额："+yueEnd+"元"
                +"<br/>启用日期："+"";
        // basicTips is only logged; the views are filled later by showCardInfo once the server
        // replies.
        TMLogUtil.logDebug(""+basicTips);
        try {
            // Hides any result panel from a previous recharge before the new card is validated.
            rechargeResultView.setVisibility(View.GONE);
            //将数据传递给服务器进行校验获取基本信息
            validateCard(cardNo, cardSequence,"", yueEnd, "", rechargeApduData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取读卡apdu命令
    private Timer readTimer=null;
    /**
     * Fetches the selection-command list. Only a successful call with a 9000 result and a
     * non-empty list goes on to executeApduList; each other case closes the loading dialog.
     */
    private void fetchApduList(IsoDep isoDep) {

        HttpUtils.getInstance().get(ServerCarcodeURL.cityApduRequest(), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean success, String result) {
                if (success) {
                    Log.e("---result---", result);
                    CardBaseModel cardBaseModel = new Gson().fromJson(result, CardBaseModel.class);
                    if(cardBaseModel.getResult().equals("9000")){
                        List<ApduListModel> linkedList = cardBaseModel.getOutput().getApduList();
                        if (linkedList != null && linkedList.size() > 0) {
                            executeApduList(isoDep, linkedList);//执行命令
                        } else {
                            ToastUtils.showCSToast("读卡失败，请重新读卡");
                            closeLoadingProgressBar();
                        }
                    } else {
                        ToastUtils.showCSToast("读卡失败，请重新读卡");
                        closeLoadingProgressBar();
                    }

                } else {
                    closeLoadingProgressBar();
                }
            }

        });
    }

    /**
     * Tries the listed applications in order until a selection reply ends in 9000. That entry
     * fixes readCardNoCommand, cardKind and cardSequence before readCardInfo runs.
     */
    private void executeApduList(IsoDep isoDep, List<ApduListModel> linkedList) {
        // Reconnects because onNewIntent closes isoDep after scheduling the read.
        if (!isoDep.isConnected()) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (int k = 0; k < linkedList.size(); k++) {
            // Set for each entry tried, so after a match it holds the matching entry's city
            // number.
            cardSequence=linkedList.get(k).getCityNo();
            // Each apdu string must hold at least three comma-separated fields: the select command
            // first, cardNoReverse second and the read-card-number command third. Fewer fields
            // make the indexing throw ArrayIndexOutOfBoundsException.
            String apdu = linkedList.get(k).getApdu().split(",")[0];
            String cardNoReverse = linkedList.get(k).getApdu().split(",")[1];
            String readCardNoCommand = linkedList.get(k).getApdu().split(",")[2];
            byte[] sendAPDU = NFCUtil.hexStringToBytes(apdu);
            byte[] cardNoByte = NFCUtil.transceiveSafe(isoDep, sendAPDU);
            Log.e("读卡命令是：", apdu);
            String resultData = NFCUtil.bytesToHexString(cardNoByte);
            // A reply counts as a match whenever it ends in 9000, whatever data comes before the
            // status word.
            if (NFCUtil.bytesToHexString(cardNoByte).endsWith("9000")) {
                Log.e("--success", "success");
                // This is stored in the shared Apdu.readCardNoCommand. readCardInfo reads it right
                // after, so it must be set before that call.
                Apdu.readCardNoCommand = readCardNoCommand;
                //根据选中的应用确定卡种
                if (apdu.equals("00A404000B6668956968698095658080")) {
                    // A match on this one selection command asks the user to upgrade the card and
                    // stops without calling readCardInfo.
                    ToastUtils.showCSToast("请升级此卡片！");
                    closeLoadingProgressBar();
                    return;
                } else if (apdu.equals("00A4040008A000000632010105")) {
                    // The known selection commands map to cardKind 1, 2 or 3; a match on any other
                    // command leaves cardKind at its previous value.
                    cardKind=1;
                } else if (apdu.equals("00A4040009A00000000386980701")) {
                    cardKind=2;
                } else if (apdu.equals("00A4040008544D594B542E3031")) {
                    cardKind=3;
                }
                Log.e("--cardKind---",""+cardKind);
                // readCardInfo runs on this same thread, and the method returns right after it, so
                // no later entries are tried once one has matched.
                readCardInfo();
                return;
            } else {
                // 6A82时尝试下一条指令，其余状态码提示后结束
                if ("6a82".equals(resultData)||"682".equals(resultData)) {
                    // 6a82 moves on to the next entry; 6F00, 9303, 6A81 and any other status each
                    // end the read with their own toast.
                    continue;
                } else if ("6F00".equals(resultData)||"6f00".equals(resultData)) {
                    ToastUtils.showCSToast("读卡异常，请重新读卡");
                    closeLoadingProgressBar();
                    return;
                }else if("9303".equals(resultData)){
                    ToastUtils.showCSToast("应用被锁定，无法操作");
                    closeLoadingProgressBar();
                    return;
                }else if("6A81".equals(resultData)){
                    ToastUtils.showCSToast("功能不支持，或应用被锁定");
                    closeLoadingProgressBar();
                    return;
                }else{
                    ToastUtils.showCLToast("卡片异常，请去公交网点处理");
                    closeLoadingProgressBar();
                    return;
                }
            }
        }
        // Reached only when the loop finishes with no match and no stop, that is, when every entry
        // took the continue branch.
        ToastUtils.showCLToast("不支持该卡充值，请到网点处理");
        closeLoadingProgressBar();
    }

    /**************************************************指令处理**********************************************************/
    private void startApduFetch(){
        // Called from the Timer thread that onNewIntent starts.
        fetchApduList(isoDep);
    }
    /**
     * Posts the card number, card code, card type and initial-load reply; cardBalance is not sent
     * but only cached and shown. On a 9000 reply it caches the server's values, fills the card
     * panel and then applies the checks that decide whether recharge is allowed.
     */
    private void validateCard(String cardNo,String cardCode,String cmType,String cardBalance,String consumeCount,String initLoadApduData){
        // The button stays disabled on every path except a 9000 reply with no blocking status, no
        // rechargeable "1" and no unfinished order.
        toRechargeBtn.setClickable(false);
        toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
        if(alertDialog!=null){
            // Dismissed without clearing the field; a new dialog replaces it below if the server
            // reports an unfinished order.
            alertDialog.dismiss();
        }
        HttpUtils.getInstance().post(ServerCarcodeURL.apduForward(cardNo,cardCode,cmType,initLoadApduData), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Each callback of this request closes the loading dialog, and onFinished closes
                // it again, so no outcome leaves it open.
                closeLoadingProgressBar();
                CertValidateModel certValidateModel = new Gson().fromJson(result, CertValidateModel.class);
                if (certValidateModel != null) {
                    if (certValidateModel.getResult().equals("9000")) {
                        try {
                            lastStep="00";
                            basicInfoView.setVisibility(View.GONE);
                            rechargeResultView.setVisibility(View.GONE);
                            // submitRecharge reads these three back as opno, scode and cityno, so
                            // a recharge round needs a prior successful validation; onDestroy
                            // blanks them.
                            mCache.put(Contects.nfcSignScodeKey, certValidateModel.getOutput().getSCode());
                            mCache.put(Contects.nfcOpnoKey, certValidateModel.getOutput().getOpNo());
                            mCache.put(Contects.nfcCitynoKey, certValidateModel.getOutput().getCityNo());
                            // card_type and card_money supply the cardtype and cardmoney fields
                            // that submitRecharge adds for cardKind 2.
                            mCache.put("card_type", certValidateModel.getOutput().getCmType());
                            mCache.put("card_money", cardBalance);
                            Log.e("-date1--", certValidateModel.getOutput().getSDate());
                            Log.e("-date2--", certValidateModel.getOutput().getEDate());
                            // The server's start date, given as yyyyMMdd, is shown as yyyy.MM.dd.
                            String activeDate = DateUtils.reformatDate(certValidateModel.getOutput().getSDate(),"yyyyMMdd", "yyyy.MM.dd");
                            fillSuccessCardModel(certValidateModel,cardBalance);
                            // The panel is filled before the state checks, so a blocked card still
                            // shows its details.
                            showCardInfo(cardNo,certValidateModel.getOutput().getTypeName(), cardBalance, activeDate);
                            //验证是否是有效的卡片
                            if ("0".equals(certValidateModel.getOutput().getCState())) {
                                // cState 0, 3, 4, 7 and 11 each stop here with their own toast and
                                // leave the button disabled; 1 shows the read-success toast, and
                                // any other value carries on without a toast.
                                ToastUtils.showCSToast("未启用");
                                return;
                            } else if ("3".equals(certValidateModel.getOutput().getCState())) {
                                ToastUtils.showCSToast("挂失卡");
                                return;
                            } else if ("4".equals(certValidateModel.getOutput().getCState())) {
                                ToastUtils.showCSToast("已退卡");
                                return;
                            } else if ("7".equals(certValidateModel.getOutput().getCState())) {
                                ToastUtils.showCSToast("退卡登记");
                                return;
                            } else if ("11".equals(certValidateModel.getOutput().getCState())) {
                                ToastUtils.showCSToast("挂失退卡");
                                return;
                            } else {
                                if ("1".equals(certValidateModel.getOutput().getCState())) {
                                    ToastUtils.showCSToast("读卡成功");
                                }
                            }
                            // A rechargeable flag of "1" blocks recharge. The flag is compared as
                            // text, so a null value throws and lands in the catch below.
                            if (certValidateModel.getOutput().getRechargeable().equals("1")) {
                                ToastUtils.showCSToast("该卡片暂不支持充值操作");
                                return;
                            }
                            // For one specific package, an isWalletRecharge of "0" blocks recharge.
                            if(getPackageName().equals("com.belmedor.tmbus.bengbu")&&certValidateModel.getOutput().getIsWalletRecharge().equals("0")){
                                ToastUtils.showCSToast("该卡片暂不支持钱包充值操作");
                                return;
                            }
                            //是否有未完成订单
                            if (certValidateModel.getOutput().getIsFinish().equals("1")) {
                                // With an unfinished order the button stays disabled. Confirming
                                // resends that order's money, order number and serial number from
                                // this reply, and cancelling closes the screen.
                                alertDialog=new AlertDialog(NFCMainActivity.this)
                                        .build()
                                        .setTitle("提示")
                                        .setMessageText("有一笔未完成的订单，请将卡片保持在NFC感应区，完成订单")
                                        .setCanceledOnTouchOutside(false)
                                        .setCancelable(false)
                                        .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color),new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showRechargingProgress();
                                                submitRecharge(null,certValidateModel.getOutput().getMoney(),certValidateModel.getOutput().getOrderNo(),certValidateModel.getOutput().getSerNo(),"0","00");
                                            }
                                        })
                                        .setNegativeButtonWithColor("取消",getResources().getColor(com.belmedor.base.R.color.color_999999),new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                alertDialog.show();

                            }else{
                                toRechargeBtn.setClickable(true);
                                toRechargeBtn.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
                            }
                        } catch (Exception e) {
                            // An exception anywhere in this block, such as a missing field, leaves
                            // the button disabled and shows no toast.
                            e.printStackTrace();
                        }
                    } else {
                        // A non-9000 result shows the server's own message.
                        ToastUtils.showCSToast(certValidateModel.getResMsg());
                    }
                } else {
                    ToastUtils.showCSToast("读卡失败");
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
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                ToastUtils.showCSToast(""+resultModel.getMessage());
                closeLoadingProgressBar();
            }
        });
    }
    /**
     * 提交充值请求，并在卡片上执行服务器下发的指令
     * @param InapduModel 卡片执行指令后返回的数据，首次请求为null
     */
    private void submitRecharge(InapduModel InapduModel,String RECHARGEAMT,String ORDERNO,String SERNO,String STEP,String lastStep) {
        InModel inModel = new InModel();
        // btype is 7102 for cardKind 1 and 3, and 8102 for every other value, including 0.
        if(cardKind==1||cardKind==3){
            inModel.setBtype("7102");
        }else{
            inModel.setBtype("8102");
        }
        // opno, scode and cityno come from the cache entries set by validateCard; after onDestroy
        // they are empty strings.
        inModel.setOpno(mCache.getAsString(Contects.nfcOpnoKey));
        inModel.setScode(mCache.getAsString(Contects.nfcSignScodeKey));
        inModel.setTerno("999999999999999999999999");
        String date2 = "" + new Date().getTime();
        // tradeno is the millisecond timestamp without its first three digits. For example,
        // "1234567890123" becomes "4567890123".
        inModel.setTradeno(date2.substring(3, date2.length()));
        InputModel inputModel = new InputModel();
        inputModel.setInapdu(InapduModel);
        inputModel.setStep(STEP);
        inputModel.setMoney(RECHARGEAMT);
        inputModel.setOrderno(ORDERNO);
        inputModel.setSerno(SERNO);
        inputModel.setAppsid(cardNo);
        inputModel.setCityno(mCache.getAsString(Contects.nfcCitynoKey));
        // The parameter lastStep is sent, not the field; the callback below reads the field
        // through NFCMainActivity.this.
        inputModel.setLastapdu(lastStep);
        // For cardKind 2 the request also carries the card balance and type cached by
        // validateCard, plus fixed trade, auth and version values.
        if(cardKind==2){    //住建部所有传入交易票卡响应信息
            inputModel.setTradeType("1");
            inputModel.setAuthFlag("1");
            inputModel.setCardmoney(mCache.getAsString("card_money"));
            inputModel.setCardtype(mCache.getAsString("card_type"));
            inputModel.setVersionNo("202005");
        }
        inModel.setInput(inputModel);
        Gson gson = new Gson();
        final String params = gson.toJson(inModel);
        Log.e("--请求参数--params-----", params);
        HttpUtils.getInstance().post(ServerCarcodeURL.rawJsonRequest(params), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    OutModel inModel = new Gson().fromJson(result, OutModel.class);
                    Log.e("--请求返回结果-----",result);
                    //充值请求完成到server
                    if(inModel.getRESULT().equals("9000")){
                        OutputModel outputModel=inModel.getOUTPUT();
                        //上一步为01时充值已完成
                        if(NFCMainActivity.this.lastStep.equals("01")){
                            // The field was set to the server's LASTAPDU after the previous batch.
                            // Example: round one returns commands with LASTAPDU "01", they run,
                            // round two posts lastapdu "01", and that round's 9000 reply ends
                            // here.
                            ToastUtils.showCLToast("充值成功");
                            // The after-balance is read straight from the card by readBalance; the
                            // before-balance is the cardMoney value cached by readCardInfo.
                            showRechargeSuccess(ORDERNO,mCache.getAsString("cardMoney"),NFCUtil.formatAmount(Integer.parseInt(RECHARGEAMT)),readBalance(isoDep));
                            return;
                        }

                        // Commands run in the order the server lists them; the first empty or
                        // non-9000 card reply ends this round with a toast.
                        if (outputModel.getOUTAPDU().getAPDU() != null && outputModel.getOUTAPDU().getAPDU().size() > 0) {
                            Log.e("---getApdu()---", outputModel.getOUTAPDU().getAPDU().toString());
                            InapduModel inapduModel=new InapduModel();
                            List<com.belmedor.boardingcode.model.in.ApduModel> apduModelList=new ArrayList<>();
                            int transitApduCount=0;
                            for(int k=0;k< outputModel.getOUTAPDU().getAPDU().size();k++){
                                String cardResult=executeRechargeApdu(outputModel.getOUTAPDU().getAPDU().get(k).getAPDUDATA(),isoDep,SERNO,ORDERNO,RECHARGEAMT);
                                Log.e("--执行结果-data---", "" + cardResult);
                                if (StringUtils.isEmpty(cardResult)||!cardResult.endsWith("9000")) {
                                    ToastUtils.showCLToast("充值出现异常，请重新放卡");
                                    closeLoadingProgressBar();
                                    return;
                                }
                                // Splits the card reply into its data and the last four hex
                                // characters, the status word; "ABCD9000" gives "ABCD" and "9000".
                                String apdu_data = cardResult.substring(0, cardResult.length() - 4);
                                String apdu_sw = cardResult.substring(cardResult.length() - 4, cardResult.length());
                                com.belmedor.boardingcode.model.in.ApduModel apduModel=new  com.belmedor.boardingcode.model.in.ApduModel();
                                apduModel.setApdusw(apdu_sw);
                                apduModel.setRetdata(apdu_data);
                                apduModel.setApdudata( outputModel.getOUTAPDU().getAPDU().get(k).getAPDUDATA());
                                // Entries flagged DATAFLAG "00" are run but not sent back.
                                // Example: three commands flagged "00", "01" and "01" give an apdu
                                // list of two entries, while apdusum counts each command and is
                                // "3".
                                if (!outputModel.getOUTAPDU().getAPDU().get(k).getDATAFLAG().equals("00")) {
                                    //DATAFLAG = 0表示无需反馈数据，其它都需要反馈数据
                                    apduModelList.add( apduModelList.size(),apduModel);
                                }
                                transitApduCount+=1;
                            }
                            inapduModel.setApdu(apduModelList);
                            inapduModel.setApdusum(transitApduCount+"");
                            // LASTAPDU is stored before the next call because that call's callback
                            // checks the field to decide whether the exchange is over.
                            NFCMainActivity.this.lastStep=outputModel.getOUTAPDU().getLASTAPDU();
                            Log.e("---lastStep---",NFCMainActivity.this.lastStep);
                            // The next round keeps the amount and order number but takes SERNO and
                            // STEP from this reply.
                            submitRecharge(inapduModel,RECHARGEAMT,ORDERNO,outputModel.getSERNO(),outputModel.getSTEP(),NFCMainActivity.this.lastStep);
                        } else {
                            // A 9000 reply with no commands, while lastStep is not "01", ends the
                            // recharge as a failure.
                            ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
                            NFCMainActivity.this.lastStep="00";
                            rechargeApduData="";
                            closeLoadingProgressBar();
                        }
                    } else {
                        NFCMainActivity.this.lastStep="00";
                        rechargeApduData="";
                        closeLoadingProgressBar();
                        ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    closeLoadingProgressBar();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error only resets lastStep; no toast is shown and the loading dialog
                // is not closed here.
                NFCMainActivity.this.lastStep="00";
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                ToastUtils.showCSToast(""+resultModel.getMessage());
                closeLoadingProgressBar();
            }

        });
    }
    /**
     * Sends one server command to the card and returns the whole reply hex, status word included.
     * A 6F00 reply resets lastStep and rechargeApduData, closes the dialog, shows a toast and
     * returns null.
     */
    @SuppressLint("DefaultLocale")
    private String executeRechargeApdu(String apduCommand, IsoDep isoDep,String SERNO,String ORDERNO,String RECHARGEAMT) {
        if (!isoDep.isConnected()) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //选择应用的指令按卡种替换
        if ("00A4040008A000000632010105".equals(apduCommand)) {
            // When the server sends the kind-1 selection command, it is replaced by the selection
            // command that matched this card in executeApduList; with cardKind 0 it is sent
            // unchanged.
            if (cardKind == 1) {
                apduCommand = "00A4040008A000000632010105";
            } else if (cardKind == 2) {
                apduCommand = "00A4040009A00000000386980701";
            } else if (cardKind == 3) {
                apduCommand = "00A4040008544D594B542E3031";
            }
        }
        byte[] oneCard = NFCUtil.transceiveSafe(isoDep, NFCUtil.hexStringToBytes(apduCommand));
        TMLogUtil.logDebug(String.format("执行充值命令是 %s %n" + "命令返回的数据是 %s", apduCommand,
                NFCUtil.bytesToHexString(oneCard)));
        Log.e("----循环执行命令结果---",String.format("执行充值命令是 %s %n" + "命令返回的数据是 %s", apduCommand,
                NFCUtil.bytesToHexString(oneCard)));
        if ("6F00".equals(NFCUtil.bytesToHexString(oneCard))||"6f00".equals(NFCUtil.bytesToHexString(oneCard))) {
            lastStep = "00";
            rechargeApduData = "";
            closeLoadingProgressBar();
            ToastUtils.showCLToast("充值出现异常，请重新放卡");
            return null;
        } else {
            return NFCUtil.bytesToHexString(oneCard);
        }
    }
    /**
     * Starts a fresh success record for each validated card, holding the number, type and
     * before-balance; showRechargeSuccess adds the order and after-recharge fields.
     */
    private void fillSuccessCardModel(CertValidateModel certValidateModel,String cardBalance){
        successCardModel=new SuccessCardModel();
        successCardModel.setCardNo(cardNo);
        successCardModel.setCmType(certValidateModel.getOutput().getCmType());
        successCardModel.setTypeName(certValidateModel.getOutput().getTypeName());
        successCardModel.setBeforeMoney(cardBalance);
    }
    private void showRechargingProgress(){
        showLoadingProgressBar("卡片充值中，请不要移动卡片，保持在NFC感应区");
    }

    /**
     * Shows the card panel and the recharge tip; validateCard calls it before the card-state
     * checks.
     */
    private void showCardInfo(String cardNo,String cardType,String cardBalance,String activeDate){
        basicInfoView.setVisibility(View.VISIBLE);
        rechargeTipsView.setVisibility(View.VISIBLE);
        cardNoView.setText(cardNo);
        cardTypeView.setText(cardType);
        amountBalanceView.setText(cardBalance+"元");
        effectiveDateView.setText(activeDate);
    }

    /**
     * Shows the result panel and sets the balance line to the new balance. It resets lastStep,
     * rechargeApduData and the button, so the next recharge needs a new read.
     */
    private void showRechargeSuccess(String orderNo,String beforRechargeBalance,String rechargeMoney,String afterRechargeBalance){
        rechargeResultView.setVisibility(View.VISIBLE);
        rechargeTipsView.setVisibility(View.GONE);
        orderNoView.setText(""+orderNo);
        rechargeBalanceBeforeView.setText(beforRechargeBalance+"元");
        rechargeMoneyView.setText(rechargeMoney+"元");
        rechargeBalanceAfterView.setText(afterRechargeBalance+"元");
        rechargeStatusView.setText("充值成功");
        amountBalanceView.setText(afterRechargeBalance+"元");
        lastStep="00";
        rechargeApduData="";
        toRechargeBtn.setClickable(false);
        toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
        closeLoadingProgressBar();
        // successCardModel is created in validateCard's success path, which is reached before the
        // recharge button or the unfinished-order dialog can start a recharge.
        successCardModel.setOrderNo(orderNo);
        successCardModel.setRechargeMoney(rechargeMoney);
        successCardModel.setAfterMoney(afterRechargeBalance);
        successCardModel.setRechargeType("钱包充值");
        successCardModel.setRechargeStatus("充值成功");
        successCardModel.setRechargeTime(DateTimeUitl.getCurrentTime("yyyy:MM:dd HH:mm:ss"));
        //指定市场圈存成功后页面跳转
        if(getPackageName().equals("com.belmedor.tmbus.bengbu")||getPackageName().equals("com.belmedor.tmbus.benxi")){
            // For two package names the result moves to its own screen with the filled record and
            // this screen finishes; other packages stay on the result panel.
            Intent intent = new Intent(NFCMainActivity.this, NFCRechargeSuccessActivity.class);
            intent.putExtra("successCardModel", successCardModel);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stops foreground dispatch while the screen is not in front, pairing with
     * enableForegroundDispatch in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        // With NFC switched off, only a toast is shown and dispatch is not enabled, so reading
        // needs NFC turned on and a return to this screen.
        super.onResume();
        // 检查是否启用了NFC
        if(nfcAdapter!=null&&!nfcAdapter.isEnabled()){
            ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            return ;
        }

        // While the screen is resumed, foreground dispatch sends matching tags to it through
        // pendingIntent, using NFCUtil's intent filters and tech lists.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, NFCUtil.intentFilters,
                    NFCUtil.techLists);
        }
    }

}
