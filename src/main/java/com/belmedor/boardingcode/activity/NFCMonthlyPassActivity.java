/*
 * Reads a transit card over NFC, has a server validate it, and then runs a monthly-pass recharge
 * as a series of command rounds between the server and the card. A tag reaching onNewIntent starts
 * a one-second timer. The timer calls startCardRead, which fetches candidate select commands
 * (loadApduCommands), finds the one the card answers (runApduCommands), reads its records
 * (readCardInfo) and posts them to submitCardData, which caches session values and enables the
 * recharge button. When the recharge screen returns, sendRechargeRequest loops: it sends the last
 * card replies, runs the APDUs the server returns through executeApdu, and repeats until the
 * server marks the last step. readMonthPassInfo then rereads the card and showRechargeResult opens
 * the success screen. Card fields (cardNo, startDate, endDate, checkYear, apduData), lastStep,
 * cardKind and the mCache session keys are shared across these steps, so a successful card read
 * must come before any recharge.
 */
package com.belmedor.boardingcode.activity;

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
import com.belmedor.boardingcode.databinding.ActivityNfcMonthlyLayoutBinding;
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
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NFCMonthlyPassActivity extends BaseViewBindingActivity<ActivityNfcMonthlyLayoutBinding> {
  TextView titleView;
  TextView rightBtn;
  TextView toRechargeBtn,readMeBtn;
  RotateAnimation rotateInAnim, rotateOutAnim;
  ImageView cardImg, successImg;
  LinearLayout basicInfoView,rechargeResultView;
  TextView cardNoView, cardTypeView, countBalanceView, effectiveDateView,orderNoView,rechargeBalanceBeforeView,
          rechargeMonthView,rechargeEffectiveAfterView,rechargeStatusView;
  /**
   * Built by fillSuccessCardModel only after the server accepts the card, then handed to the
   * recharge screen and completed by readMonthPassInfo and showRechargeResult. It stays null until
   * a read succeeds, so those two methods rely on submitCardData having run first.
   */
  private SuccessCardModel successCardModel;

  private NfcAdapter nfcAdapter;
  private PendingIntent pendingIntent;
  /**
   * The tag from the latest NFC intent. isoDep wraps it and is reused by every later card
   * exchange, including recharge rounds that run after network replies arrive.
   */
  private Parcelable tag = null;
  private IsoDep isoDep;

  private String statusCode = "0";
  /**
   * Hex card number from readCardInfo, with its last four hex digits removed. onClick refuses to
   * open the recharge screen while it is still empty.
   */
  private String cardNo = "";
  /**
   * Start and end dates are eight-hex-digit slices of the pass record. sendRechargeRequest cuts
   * their first six characters, so a card read must fill them before any recharge request is
   * built.
   */
  private String startDate = "";
  private String endDate = "";
  /**
   * Decimal string produced from three hex digits of the balance reply in readCardInfo.
   */
  private String remainingTimes = "0";
  /**
   * First eight hex digits of the check-date reply. It is sent as ycdate in every recharge request
   * and stored in successCardModel.
   */
  String checkYear = "";


  /**
   * Holds "00" while recharge rounds continue and takes the server's LASTAPDU after each round.
   * When the next reply succeeds while it is "01", the recharge is treated as complete. Every new
   * recharge and every error path resets it to "00".
   */
  String lastStep = "00";


  /**
   * The dialog currently on screen. A new tap dismisses it and clears it, and submitCardData
   * dismisses it before posting.
   */
  AlertDialog alertDialog = null;

  //读卡用
  private int cardKind = 0;
  /**
   * City number of the APDU-list entry whose select command the card accepted. It is posted as
   * cityNo to submitCardData.
   */
  private String cardInfoCode = "";
  /**
   * Hex pass record, status word included, read by readCardInfo. It is passed to the recharge
   * screen and cleared after a finished or failed recharge.
   */
  private String apduData = "";

  //延时
  private Timer timer = null;

  /**
   * Fills the view fields, so it must run before initView, which attaches listeners to them. The
   * title comes from the binding and every other view is looked up by id.
   */
  private void __bindViews() {
    titleView = mViewBind.mainTitleLayout.titleView;
    rightBtn = (TextView) findViewById(com.belmedor.base.R.id.right_btn);
    toRechargeBtn = (TextView) findViewById(R.id.to_recharge_btn);
    cardImg = (ImageView) findViewById(R.id.card_img);
    successImg = (ImageView) findViewById(R.id.success_img);
    basicInfoView = (LinearLayout) findViewById(R.id.basic_info_main_view);
    cardNoView = (TextView) findViewById(R.id.card_no_view);
    cardTypeView = (TextView) findViewById(R.id.card_type_view);
    countBalanceView = (TextView) findViewById(R.id.count_balance_view);
    effectiveDateView = (TextView) findViewById(R.id.effective_date_view);
    rechargeResultView = (LinearLayout) findViewById(R.id.recharge_resutl_main_view);
    orderNoView = (TextView) findViewById(R.id.order_no_view);
    rechargeBalanceBeforeView = (TextView) findViewById(R.id.recharge_balance_before_view);
    rechargeMonthView = (TextView) findViewById(R.id.recharge_month_view);
    rechargeEffectiveAfterView = (TextView) findViewById(R.id.recharge_effective_after_view);
    rechargeStatusView = (TextView) findViewById(R.id.recharge_status_view);
    readMeBtn = (TextView) findViewById(R.id.read_me_btn);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Reacts only to the recharge screen's request code paired with the nfcBindRequestCode result
    // code. Any other pair is ignored, and data must carry extras here.
    if (requestCode == Contects.nfcRechargeRequestCode && resultCode == Contects.nfcBindRequestCode) {
      Bundle extras = data.getExtras();
      boolean isSuccess = extras.getBoolean("isSuccess", false);
      String resData = data.getStringExtra("apduData");
      int from = extras.getInt("from");
      // On success the first round is sent with no prior card replies, step "0" and last APDU
      // "00". It uses the months chosen on the recharge screen plus the dates and check date this
      // activity read from the card.
      if (isSuccess) {
        String payMoney = extras.getString("payMoney");
        String orderNo = extras.getString("ORDERNO", "");
        String startMonth = extras.getString("startMonth", "");
        String endMonth = extras.getString("endMonth", "");
        final String last_apdu = "00";
        lastStep = "00";
        showRechargingProgress();
        sendRechargeRequest(null, payMoney, orderNo, "", "0", last_apdu, startMonth, endMonth, startDate, endDate, checkYear);
      } else {
        //支付未成功时先查询可充金额
        queryRechargeableMoney(cardNo, resData);
      }
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == com.belmedor.base.R.id.right_btn) {
      startActivity(new Intent(this, NFCRechargeRecordActivity.class));
    } else if (id == R.id.to_recharge_btn) {
      if (StringUtils.isEmpty(cardNo)) {
        ToastUtils.showCSToast("请先进行读卡操作");
        return;
      }
      // card_type is the server's card type cached by submitCardData. Types "1", "13", "3" and
      // "14" are refused for a monthly recharge.
      if (mCache.getString("card_type").equals("1") || mCache.getString("card_type").equals("13") || mCache.getString("card_type").equals("3") || mCache.getString("card_type").equals("14")) {
        ToastUtils.showCSToast("非月票卡类型不能进行月票充值！");
        return;
      }
      // Reset so the coming recharge starts from its first round.
      lastStep = "00";
      Intent intent = new Intent();
      intent.putExtra("fromType", 6);//从nfc月票购买跳转
      intent.putExtra("apduData", apduData);
      intent.putExtra("monthCardModel", successCardModel);
      intent.setClass(NFCMonthlyPassActivity.this, MonthlyToRechargeActivity.class);
      startActivityForResult(intent, Contects.nfcRechargeRequestCode);
      // Disabled so the recharge screen cannot be opened twice. Only a later successful card read
      // in submitCardData enables it again.
      toRechargeBtn.setClickable(false);
      toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
    } else if (id == R.id.read_me_btn) {
      Intent intent = new Intent();
      intent = new Intent(NFCMonthlyPassActivity.this, WebActivity.class);
      intent.putExtra("url", HttpUrl.fusionsNfcHtmlUrl);
      intent.putExtra("title", "NFC充值说明");
      startActivity(intent);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    __bindViews();
    initView();

    nfcAdapter = NfcAdapter.getDefaultAdapter(this);

    // SINGLE_TOP makes foreground dispatch deliver new tags to this instance through onNewIntent
    // rather than starting another copy.
    Intent intentF = new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

    // From Android S the PendingIntent must be declared mutable so the system can add the tag
    // extras when it fires.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pendingIntent = PendingIntent.getActivity(this, 0, intentF, PendingIntent.FLAG_MUTABLE);
    } else {
      pendingIntent = PendingIntent.getActivity(this, 0, intentF, 0);
    }

    // Handles the case where a tag discovery launched this activity. A normal launch intent
    // carries no tag, so it only logs and returns.
    onNewIntent(getIntent());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the sign code, operator number and city number cached for this card, so that no later
    // screen sends them for a different card.
    mCache.put(Contects.nfcSignScodeKey, "");
    mCache.put(Contects.nfcOpnoKey, "");
    mCache.put(Contects.nfcCitynoKey, "");
  }


  /**
   * Every tag is handled here, both from foreground dispatch and from onCreate. It connects
   * IsoDep, shows the reading bar, dismisses any open dialog, and schedules the read one second
   * later.
   */
  @Override
  protected void onNewIntent(Intent data) {
    super.onNewIntent(data);
    if (data == null) {
      TMLogUtil.error("NFCTAG", "没有intent");
      return;
    }
    tag = data.getParcelableExtra(NfcAdapter.EXTRA_TAG);
    if (tag == null) {
      TMLogUtil.error("NFCTAG", "没有parcelable");
      return;
    }
    // IsoDep.get returns null for a tag without IsoDep support; that case ends with a toast below.
    // A failed connect is only printed, and later exchanges go through NFCUtil.transceiveSafe.
    isoDep = IsoDep.get((Tag) tag);
    if (isoDep != null) {
      try {
        isoDep.connect();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    if (isoDep == null) {
      ToastUtils.showCLToast("不支持该卡充值，请到网点处理");
      return;
    }

    try {
      showLoadingProgressBar("读卡中，请勿移动卡片");
      if (alertDialog != null) {
        alertDialog.dismiss();
        alertDialog = null;
      }
      //延时1秒后读卡
      timer = new Timer();
      // The read runs on the Timer thread after 1000 ms, and the task cancels its own timer. The
      // finally block below closes isoDep before this fires, so runApduCommands reconnects when
      // isConnected returns false.
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          timer.cancel();

          try {
            startCardRead();
            isoDep.close();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }, 1000);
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
  protected void onPause() {
    // Paired with enableForegroundDispatch in onResume; dispatch must be turned off while the
    // activity is not in the foreground.
    super.onPause();
    if (nfcAdapter != null) {
      nfcAdapter.disableForegroundDispatch(this);//关闭前台发布系统
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // With NFC switched off, only the toast is shown and dispatch is not enabled. On devices
    // without NFC, nfcAdapter is null and neither branch runs.
    if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
      ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
      return;
    }
    if (nfcAdapter != null) {
      //检测传感器中传来的数据，并进行判断是否发生意图
      nfcAdapter.enableForegroundDispatch(
          this, pendingIntent, NFCUtil.intentFilters,
          NFCUtil.techLists
      );
    }
  }

  final void showRechargingProgress() {
    String msg = "卡片充值中，请不要移动卡片，保持在NFC感应区";
    showLoadingProgressBar(msg);
  }

  /**
   * priceModeStr is the server's monthNum and must parse as an integer. A positive value adds a
   * trip count to the type, for example type name plus "60" gives name（60次卡）. The date is
   * reformatted from yyyyMMdd to yyyy.MM.dd.
   */
  final void showBasicInfo(String cardNo, String cardType, String remainingCount, String effective_date, String priceModeStr) {
    basicInfoView.setVisibility(View.VISIBLE);
    cardNoView.setText(cardNo);
    if (Integer.parseInt(priceModeStr) > 0) {
      cardTypeView.setText(cardType + "（" + priceModeStr + "次卡）");
    } else {
      cardTypeView.setText(cardType);
    }
    countBalanceView.setText(remainingCount + "次");
    effectiveDateView.setText(DateUtils.reformatDate(effective_date, "yyyyMMdd", "yyyy.MM.dd"));
  }

  /**
   * Shows the final result and copies it into successCardModel. It then opens the success screen
   * and finishes this activity, so this is the last step of a recharge. rechargeMoney is in fen.
   */
  private void showRechargeResult(String orderNo, String sdate, String edate, String effective_date, String rechargeMoney) {
    rechargeResultView.setVisibility(View.VISIBLE);
    orderNoView.setText("" + orderNo);
    // A list of exactly one month means the recharge covers a single month, which is shown on its
    // own. Otherwise both yyyyMM bounds are shown as yyyy.MM-yyyy.MM.
    if (DateUtils.listMonthsBetween(sdate, edate).size() > 0 && DateUtils.listMonthsBetween(sdate, edate).size() == 1) {//月票卡同一个月
      rechargeMonthView.setText(DateUtils.listMonthsBetween(sdate, edate).get(0));
    } else {
      sdate = DateUtils.reformatDate(sdate, "yyyyMM", "yyyy.MM");
      edate = DateUtils.reformatDate(edate, "yyyyMM", "yyyy.MM");
      rechargeMonthView.setText(sdate + "-" + edate);
    }
    rechargeEffectiveAfterView.setText(effective_date);
    rechargeStatusView.setText("充值成功");

    lastStep = "00";
    apduData = "";
    toRechargeBtn.setClickable(false);
    toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
    closeLoadingProgressBar();

    successCardModel.setOrderNo(orderNo);//订单号
    successCardModel.setRechargeType("月票充值");
    successCardModel.setRechargeStatus("充值成功");//充值状态（成功或失败）
    successCardModel.setRechargeMonth(rechargeMonthView.getText().toString());//充值月份

    Log.e("--money---", rechargeMoney);
    // Fen to yuan with two decimals, for example "3000" becomes 30.00 and "150" becomes 1.50.
    double moneys = (new Double(rechargeMoney)) / 100.00;
    NumberFormat format = new DecimalFormat("#0.00");
    format.format(moneys);
    Log.e("---moneys--sss--", format.format(moneys) + "");
    successCardModel.setRechargeMoney(format.format(moneys) + "");//充值金额
    Intent intent = new Intent(NFCMonthlyPassActivity.this, NFCRechargeSuccessActivity.class);
    intent.putExtra("successCardModel", successCardModel);
    startActivity(intent);
    NFCMonthlyPassActivity.this.finish();
  }

  private void initView() {
    titleView.setText("NFC月票充值");
    rightBtn.setVisibility(View.GONE);
    rightBtn.setText("充值记录");
    rightBtn.setOnClickListener(this);

    // The card image swings 0 to 70 degrees about its bottom-right corner and back, 1500 ms each
    // way, and the two listeners below restart each other so the motion loops. fillAfter keeps the
    // end angle between the halves.
    rotateInAnim = new RotateAnimation(0f, 70f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
    rotateInAnim.setDuration(1500);
    rotateInAnim.setInterpolator(new AccelerateDecelerateInterpolator());//先加速再减速插值器
    rotateInAnim.setFillAfter(true);

    rotateOutAnim = new RotateAnimation(70f, 0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
    rotateOutAnim.setDuration(1500);
    rotateOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());//先加速再减速插值器
    rotateOutAnim.setFillAfter(true);

    cardImg.startAnimation(rotateInAnim);
    rotateInAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // From the second cycle onward each half waits 500 ms before starting. The success icon
        // shows during the swing in and hides during the swing out.
        cardImg.startAnimation(rotateOutAnim);
        successImg.setVisibility(View.GONE);
        rotateInAnim.setStartOffset(500);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    rotateOutAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        rotateOutAnim.setStartOffset(500);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        cardImg.startAnimation(rotateInAnim);
        successImg.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    toRechargeBtn.setOnClickListener(this);
    basicInfoView.setVisibility(View.GONE);
    rechargeResultView.setVisibility(View.GONE);

    readMeBtn.setOnClickListener(this);
    // The button stays disabled until submitCardData accepts a card that allows monthly recharge.
    toRechargeBtn.setClickable(false);
    toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
  }

  //读卡


  /**
   * 读取卡券服务应用列表
   */
  private void loadApduCommands(IsoDep isoDep) {
    // Gets from the server a list of per-city command sets for identifying the card. Only a
    // successful reply with a non-empty list goes on to card I/O; every other outcome closes the
    // loading bar.
    RequestParams url = ServerCarcodeURL.cityApduRequest();

    HttpUtils.getInstance().get(url, new BaseHttpCallBack() {
      @Override
      public void onResult(boolean bool, String result) {
        if (bool) {
          Log.e("---result---", result);
          CardBaseModel model = new Gson().fromJson(result, CardBaseModel.class);
          // Only result "9000" carries an APDU list. An empty list only closes the loading bar.
          if (model.getResult().equals("9000")) {
            List<ApduListModel> list = model.getOutput().getApduList();
            if (list != null && list.size() > 0) {
              runApduCommands(isoDep, list);
            } else {
              closeLoadingProgressBar();
            }
          } else {
            ToastUtils.showCSToast(model.getResMsg() + "，请重新读卡");
            closeLoadingProgressBar();
          }
        } else {
          closeLoadingProgressBar();
        }
      }
    });
  }

  /**
   * Tries each entry's select command in order and stops at the first reply ending in 9000.
   * Replies "6a82" or "682" move on to the next entry. The listed error replies stop with a
   * specific message, and any other reply stops with a general card error.
   */
  private void runApduCommands(IsoDep isoDep, List<ApduListModel> list) {
    if (!isoDep.isConnected()) {
      try {
        isoDep.connect();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    for (int i = 0; i < list.size(); i++) {
      cardInfoCode = list.get(i).getCityNo();
      //apdu 字段为逗号分隔的多条指令
      String selectCommand = list.get(i).getApdu().split(",")[0];
      String emptyCommand = list.get(i).getApdu().split(",")[1];
      String readCardNoCommand = list.get(i).getApdu().split(",")[2];
      byte[] selectAidData = NFCUtil.transceiveSafe(isoDep, NFCUtil.hexStringToBytes(selectCommand));
      Log.e("读卡命令是：", selectCommand);
      String result = NFCUtil.bytesToHexString(selectAidData);
      // On a "9000" reply to the select, the third command is stored as Apdu.readCardNoCommand. This
      // must happen before readCardInfo, which sends it to read the card number.
      if (NFCUtil.bytesToHexString(selectAidData).endsWith("9000")) {
        Log.e("--success", "success");
        Apdu.readCardNoCommand = readCardNoCommand;
        // One known select command is refused with an upgrade prompt. Three others set cardKind to
        // 1, 2 or 3 for executeApdu; any other accepted select leaves cardKind at its current
        // value.
        if (selectCommand.equals("00A404000B6668956968698095658080")) {
          ToastUtils.showCSToast("请升级此卡片！");
          closeLoadingProgressBar();
          return;
        } else if (selectCommand.equals("00A4040008A000000632010105")) {
          cardKind = 1;
        } else if (selectCommand.equals("00A4040009A00000000386980701")) {
          cardKind = 2;
        } else if (selectCommand.equals("00A4040008544D594B542E3031")) {
          cardKind = 3;
        }
        Log.e("--cardKind---", cardKind + "");
        readCardInfo();
        return;
      } else if ("6a82".equals(result) || "682".equals(result)) {
        continue;
      } else if ("6F00".equals(result) || "6f00".equals(result)) {
        ToastUtils.showCSToast("读卡异常，请重新读卡");
        closeLoadingProgressBar();
        return;
      } else if ("9303".equals(result)) {
        ToastUtils.showCSToast("应用被锁定，无法操作");
        closeLoadingProgressBar();
        return;
      } else if ("6A81".equals(result)) {
        ToastUtils.showCSToast("功能不支持，或应用被锁定");
        closeLoadingProgressBar();
        return;
      } else {
        ToastUtils.showCLToast("卡片异常，请去公交网点处理");
        closeLoadingProgressBar();
        return;
      }
    }
  }

  /**
   * Opens dialog mode 1, whose confirm button asks for a refund of this card's order.
   */
  final void showCardRetryDialog(String cardNo, String content) {
    showAlertDialog(1, content, cardNo);
  }

  /**
   * NFC月票充值：获取可充的金额后发起充值
   */
  private void queryRechargeableMoney(String cardNo, String apduData) {
    RequestParams url = ServerCarcodeURL.cardApduCheck(cardNo, apduData);
    HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {
      @Override
      public void onSuccess(String result) {
        RechargableMoneyModel model = new Gson().fromJson(result, RechargableMoneyModel.class);

        if (model != null) {

          String rechargeableMoney = model.getData().getMoney();
          model.getData().getSerNo();

          String orderno = model.getData().getOrderNo();//订单号orderno

          String sdateStr = model.getData().getSDate();//新的购买或充值的开始年月
          String edateStr = model.getData().getEDate();//新的购买或充值的结束年月
          String last_apdu = "00";
          lastStep = "00";
          showRechargingProgress();

          // The serial number is sent empty for this first round; later rounds use the one the
          // server returns.
          sendRechargeRequest(null, rechargeableMoney, orderno, "", "0", last_apdu, sdateStr, edateStr, startDate, endDate, checkYear);
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {

      }

      @Override
      public void onCancelled(Callback.CancelledException cex) {

      }


      @Override
      public void onCommonError(ErrorResultModel error) {
        ToastUtils.showCSToast(error.getMessage() + "");

      }

      @Override
      public void onFinished() {

      }
    });
  }

  /**
   * 读卡并提交卡片数据
   */
  private void readCardInfo() {
    //读取卡年检有效截止日期
    byte[] cardCheckdata = NFCUtil.hexStringToBytes(Apdu.readBinaryCommand);
    // readBinaryCommand is sent right after runApduCommands selected the card's application. The
    // first eight hex digits of the reply become checkYear.
    byte[] secondCardCheckdata = NFCUtil.transceiveSafe(isoDep, cardCheckdata);
    TMLogUtil.info(String.format("读取卡年检有效截止日期命令是 %s %n读卡年检有效截止日期命令返回的数据是 %s", Apdu.readBinaryCommand,
        NFCUtil.bytesToHexString(secondCardCheckdata)));
    if ("6F00".equals(NFCUtil.bytesToHexString(secondCardCheckdata)) || "6f00".equals(NFCUtil.bytesToHexString(secondCardCheckdata))) {
      ToastUtils.showCSToast("读卡失败");
      closeLoadingProgressBar();
      return;
    } else {
      // The reply must be at least eight hex digits long.
      checkYear = (NFCUtil.bytesToHexString(secondCardCheckdata)).substring(0, 8);
      Log.e("----checkyear----", NFCUtil.bytesToHexString(secondCardCheckdata).substring(0, 8));
      String checkYearDate = DateUtils.reformatDate(checkYear, "yyyyMMdd", "yyyy.MM.dd");
      Log.e("----年检日期---", remainingTimes + "");
    }

    //读取卡号
    byte[] readCardNoBytes = NFCUtil.hexStringToBytes(Apdu.readCardNoCommand);
    byte[] ret = NFCUtil.transceiveSafe(isoDep, readCardNoBytes);
    TMLogUtil.info(String.format("读取卡号命令是 %s %n读卡号命令返回的数据是 %s", Apdu.readCardNoCommand, NFCUtil.bytesToHexString(ret)));

    if ("6F00".equals(NFCUtil.bytesToHexString(ret)) || "6f00".equals(NFCUtil.bytesToHexString(ret))) {
      ToastUtils.showCSToast("读卡失败，请重新读卡");
      closeLoadingProgressBar();
      return;
    } else {
      String firstResult = NFCUtil.bytesToHexString(ret);
      // The last four hex digits are the status word, so the card number is the rest of the reply.
      cardNo = firstResult.substring(0, firstResult.length() - 4);
    }

    //公交IC应用选取==》读取月票钱包数据
    byte[] secondCMDBytes = NFCUtil.hexStringToBytes(Apdu.selectAppCommand);
    byte[] secondRet = NFCUtil.transceiveSafe(isoDep, secondCMDBytes);
    TMLogUtil.info(String.format("读取卡片月票钱包命令是 %s %n读卡片月票钱包命令返回的数据是 %s", Apdu.selectAppCommand, NFCUtil.bytesToHexString(secondRet)));
    if ("6F00".equals(NFCUtil.bytesToHexString(secondRet)) || "6f00".equals(NFCUtil.bytesToHexString(secondRet))) {
      ToastUtils.showCSToast("读卡失败，请重新读卡");
      closeLoadingProgressBar();
      return;
    } else {
      // Cleared so that apduData holds only the record read next.
      apduData = "";
    }
    //读月票卡片信息
    byte[] thirdCMDBytes = NFCUtil.hexStringToBytes(Apdu.readBinaryRecordCommand);
    byte[] thirdRet = NFCUtil.transceiveSafe(isoDep, thirdCMDBytes);
    TMLogUtil.info(String.format("读取月票卡片信息命令是 %s %n读月票卡片信息返回的数据是 %s",
        Apdu.readBinaryRecordCommand, NFCUtil.bytesToHexString(thirdRet)));
    String result_dec = "";

    if ("6F00".equals(NFCUtil.bytesToHexString(thirdRet)) || "6f00".equals(NFCUtil.bytesToHexString(thirdRet))) {
      ToastUtils.showCSToast("读卡失败，请重新读卡");
      closeLoadingProgressBar();
      return;
    } else {
      result_dec = NFCUtil.bytesToHexString(thirdRet);
      apduData = result_dec;
      //月票有效起始日期 四个字节
      startDate = result_dec.substring(0, result_dec.length() - 4).substring(8, 16);
      //月票有效截止日期 四个字节
      endDate = apduData.substring(0, apduData.length() - 4).substring(16, 24);
      Log.e("--月票启用和截止日期--", "月票启动日期：" + startDate + "  月票截止日期：" + endDate);
    }

    //读取月票剩余次数
    byte[] fourthCMDBytes = NFCUtil.hexStringToBytes(Apdu.getBalanceCommand);
    byte[] fourthRet = NFCUtil.transceiveSafe(isoDep, fourthCMDBytes);
    TMLogUtil.info(String.format("读取月票剩余次数命令是 %s %n读月票剩余次数命令返回的数据是 %s",
        Apdu.getBalanceCommand, NFCUtil.bytesToHexString(fourthRet)));
    String result_dec_month_count = "";
    if ("6F00".equals(NFCUtil.bytesToHexString(fourthRet)) || "6f00".equals(NFCUtil.bytesToHexString(fourthRet))) {
      ToastUtils.showCSToast("读卡失败，请重新读卡");
      closeLoadingProgressBar();
      return;
    } else {
      result_dec_month_count = NFCUtil.bytesToHexString(fourthRet);
      // Takes hex digits 5 to 7 of the balance reply; for a reply 0000012C9000 that slice is 12C.
      // The raw reply is also kept for getRemainingTripCount in submitCardData.
      remainingTimes = NFCUtil.hexToInt(result_dec_month_count.substring(5, 8)) + "";
      Log.e("----月票剩余次数-卡内--", remainingTimes + "");
    }

    // Built only for the debug log below.
    String content = "<b>基本信息：</b>" + "<br/>卡号：" + cardNo + "<br/>卡片类型：" + "<br/>本月剩余次数：" + remainingTimes + "元<br/>月票截止：" + endDate;
    TMLogUtil.debug("" + content);

    try {
      submitCardData(cardNo, cardInfoCode, "", apduData, result_dec_month_count, startDate, endDate);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 提交卡片数据进行校验，并根据返回结果显示卡片信息
   */
  private void submitCardData(String readCardNo, String cityNo, String extraParam, String monthData, String balanceData, String monthStartDate, String monthEndDate) {
    // The button is disabled first, so a rejected card keeps it disabled; only an accepted card
    // that passes every state check enables it.
    toRechargeBtn.setClickable(false);
    toRechargeBtn.setBackgroundResource(R.drawable.shape_gray_btn);
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
    HttpUtils.getInstance().post(ServerCarcodeURL.apduSend(readCardNo, cityNo, extraParam, monthData), new HttpUtils.HttpCallback() {
      @Override
      public void onSuccess(String result) {
        closeLoadingProgressBar();
        CertValidateModel model = new Gson().fromJson(result, CertValidateModel.class);
        if (model != null) {
          // On result 9000 it caches the session keys that sendRechargeRequest reads, fills
          // successCardModel, and shows the remaining trips worked out from the card's balance
          // reply, pass dates and the server's monthNum. The card state and recharge flags then
          // decide whether the button is enabled.
          if (model.getResult().equals("9000")) {
            try {
              lastStep = "00";
              basicInfoView.setVisibility(View.GONE);
              rechargeResultView.setVisibility(View.GONE);
              mCache.put(Contects.nfcSignScodeKey, model.getOutput().getSCode());
              mCache.put(Contects.nfcOpnoKey, model.getOutput().getOpNo());
              mCache.put(Contects.nfcCitynoKey, model.getOutput().getCityNo());
              mCache.put("card_type", model.getOutput().getCmType());
              fillSuccessCardModel(model, readCardNo);
              DateUtils.reformatDate(model.getOutput().getSDate(), "yyyyMMdd", "yyyy.MM.dd");
              String remainingCount = "" + DateUtils.getRemainingTripCount(balanceData, monthStartDate, monthEndDate, model.getOutput().getMonthNum());
              Log.e("----月票剩余次数-判断后--", remainingCount);
              showBasicInfo(readCardNo, model.getOutput().getTypeName(), remainingCount, monthEndDate, model.getOutput().getMonthNum());
              //卡片状态
              if ("0".equals(model.getOutput().getCState())) {
                ToastUtils.showCSToast("未启用");
                return;
              }
              if ("3".equals(model.getOutput().getCState())) {
                ToastUtils.showCSToast("挂失卡");
                return;
              }
              if ("4".equals(model.getOutput().getCState())) {
                ToastUtils.showCSToast("已退卡");
                return;
              }
              if ("7".equals(model.getOutput().getCState())) {
                ToastUtils.showCSToast("退卡登记");
                return;
              }
              if ("11".equals(model.getOutput().getCState())) {
                ToastUtils.showCSToast("挂失退卡");
                return;
              }
              if ("1".equals(model.getOutput().getCState())) {
                ToastUtils.showCSToast("读卡成功");
              }
              if (model.getOutput().getRechargeable().equals("1")) {
                ToastUtils.showCSToast("该卡片暂不支持充值操作");
                return;
              }
              if (model.getOutput().getIsMonthRecharge().equals("0")) {
                ToastUtils.showCSToast("该卡片暂不支持月票充值操作");
                return;
              }
              // An unfinished order is resumed from its first round using the server's amount,
              // order number and months. Cancelling closes the activity.
              if (model.getOutput().getIsFinish().equals("1")) {
                //有未完成的订单，确定后继续充值，取消则关闭页面
                alertDialog = new AlertDialog(NFCMonthlyPassActivity.this).build()
                    .setTitle("提示")
                    .setMessageText("有一笔未完成的订单，请将卡片保持在NFC感应区，完成订单")
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        showRechargingProgress();
                        sendRechargeRequest(null, model.getOutput().getMoney(), model.getOutput().getOrderNo(), "", "0", "00",
                            model.getOutput().getSDate(), model.getOutput().getEDate(), monthStartDate, monthEndDate, checkYear);
                      }
                    })
                    .setNegativeButtonWithColor("取消", getResources().getColor(com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        NFCMonthlyPassActivity.this.finish();
                      }
                    });
                alertDialog.show();
                return;
              }
              toRechargeBtn.setClickable(true);
              toRechargeBtn.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
            } catch (Exception e) {
              e.printStackTrace();
            }
          } else {
            // Result 9444 opens the refund dialog instead of a plain toast.
            if (model.getResult().equals("9444")) {
              showCardRetryDialog(readCardNo, model.getResMsg());
              return;
            }
            ToastUtils.showCSToast(model.getResMsg());
          }
        } else {
          ToastUtils.showCSToast("读卡失败");
        }
      }

      @Override
      public void onCancelled(Callback.CancelledException cex) {
        closeLoadingProgressBar();
      }

      @Override
      public void onCommonError(ErrorResultModel error) {
        ToastUtils.showCSToast(error.getMessage() + "");
        closeLoadingProgressBar();
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        closeLoadingProgressBar();
      }

      @Override
      public void onFinished() {
        closeLoadingProgressBar();
      }
    });
  }

  /**
   * Runs one server-sent APDU on the card and returns the hex reply, status word included. A
   * "6F00" reply returns null after resetting lastStep and apduData and showing an error.
   */
  private String executeApdu(String apduStr, IsoDep isoDep, String serno, String orderno) {
    if (!isoDep.isConnected()) {
      try {
        isoDep.connect();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    //选择应用指令按读卡时识别的卡种替换
    if ("00A4040008A000000632010105".equals(apduStr)) {
      // A server select command that matches the cardKind 1 string is replaced by the select the
      // card accepted during reading, so one command serves all three kinds. With cardKind 0 it is
      // sent unchanged.
      if (cardKind == 1) {
        apduStr = "00A4040008A000000632010105";
      } else if (cardKind == 2) {
        apduStr = "00A4040009A00000000386980701";
      } else if (cardKind == 3) {
        apduStr = "00A4040008544D594B542E3031";
      }
    }

    byte[] ret = NFCUtil.transceiveSafe(isoDep, NFCUtil.hexStringToBytes(apduStr));
    TMLogUtil.debug(String.format("执行充值命令是 %s %n命令返回的数据是 %s", apduStr, NFCUtil.bytesToHexString(ret)));
    Log.e("----循环执行命令结果---", String.format("执行充值命令是 %s %n命令返回的数据是 %s", apduStr, NFCUtil.bytesToHexString(ret)));
    if ("6F00".equals(NFCUtil.bytesToHexString(ret)) || "6f00".equals(NFCUtil.bytesToHexString(ret))) {
      lastStep = "00";
      apduData = "";
      closeLoadingProgressBar();
      ToastUtils.showCLToast("充值出现异常，请重新放卡");
      return null;
    } else {
      return NFCUtil.bytesToHexString(ret);
    }

  }

  /**
   * 最后的提交请求
   *
   * @param inapduModel 上一步的校验字段
   * @param rechargeableMoney   服务器判定的可充值的金格式：分
   */
  final void sendRechargeRequest(InapduModel inapduModel, String rechargeableMoney, String orderno, String serno, String step, String apduStr, String sdateStr, String edateStr, String qmtsdateStr, String qmtedateStr, String ycdateStr) {
    //如下为充值请求
    InModel inModel = new InModel();
    // Builds one round of the recharge exchange. The operator number and sign code come from
    // values cached by submitCardData, and inapduModel carries the previous round's card replies
    // (null in the first round).
    inModel.setBtype("7108");
    inModel.setOpno(mCache.getString(Contects.nfcOpnoKey));
    inModel.setScode(mCache.getString(Contects.nfcSignScodeKey));
    inModel.setTerno("999999999999999999999999");
    String timestampStr = new Date().getTime() + "";
    // Drops the first three digits of the millisecond time, so a 13-digit timestamp yields a
    // 10-character trade number.
    String tradeno = timestampStr.substring(3, timestampStr.length());
    inModel.setTradeno(tradeno);


    InputModel inputModel = new InputModel();
    inputModel.setInapdu(inapduModel);
    inputModel.setStep(step);
    inputModel.setOrderno(orderno);
    inputModel.setSerno(serno);
    inputModel.setAppsid(cardNo);
    inputModel.setCityno(mCache.getString(Contects.nfcCitynoKey));

    //充值新的购买启用年月
    inputModel.setSdate(sdateStr);

    //充值新的购买截止年月
    inputModel.setEdate(edateStr);

    //已购买或充值的启用年月
    inputModel.setQmtsdate(qmtsdateStr.substring(0, 6));

    //已购买或充值的截止年月
    inputModel.setQmtedate(qmtedateStr.substring(0, 6));

    //年检日期
    inputModel.setYcdate(ycdateStr);

    inputModel.setLastapdu(apduStr);
    inModel.setInput(inputModel);

    String params = new Gson().toJson(inModel);
    Log.e("--请求参数--params-----", params);

    HttpUtils.getInstance().post(ServerCarcodeURL.rawJsonRequest(params), new HttpUtils.HttpCallback() {
      @Override
      public void onSuccess(String result) {
        OutModel model = null;
        try {
          model = new Gson().fromJson(result, OutModel.class);

          Log.e("--请求返回结果-----", result);
          if (model.getRESULT().equals("9000")) {
            OutputModel outputModel = model.getOUTPUT();
            // lastStep here holds the previous round's LASTAPDU. "01" means the card already ran
            // the final commands, so the card is reread and the result shown.
            if (lastStep.equals("01")) {
              //如下为充值成功
              ToastUtils.showCLToast("充值成功");
              showRechargeResult(orderno, sdateStr, edateStr, readMonthPassInfo(isoDep), rechargeableMoney);
            } else {
              // Each returned APDU runs in order, and every reply must end in 9000 or the recharge
              // stops with a toast. Each reply is split into data and its four-digit status word.
              if (outputModel.getOUTAPDU().getAPDU() != null && outputModel.getOUTAPDU().getAPDU().size() > 0) {
                Log.e("---getApdu()---", outputModel.getOUTAPDU().getAPDU().toString());

                InapduModel inapduModel1 = new InapduModel();
                List<com.belmedor.boardingcode.model.in.ApduModel> resultApdu = new ArrayList<com.belmedor.boardingcode.model.in.ApduModel>();

                int num = 0;

                for (int i = 0; i < outputModel.getOUTAPDU().getAPDU().size(); i++) {
                  String apduStr = executeApdu(outputModel.getOUTAPDU().getAPDU().get(i).getAPDUDATA(), isoDep, serno, orderno);
                  Log.e("--执行结果-data---", "" + apduStr);

                  if (!StringUtils.isEmpty(apduStr)) {
                    if (apduStr.endsWith("9000")) {

                      num = num + 1;
                      String data = apduStr.substring(0, apduStr.length() - 4);
                      String apdusw = apduStr.substring(apduStr.length() - 4, apduStr.length());

                      com.belmedor.boardingcode.model.in.ApduModel in_apdu = new com.belmedor.boardingcode.model.in.ApduModel();
                      in_apdu.setApdusw(apdusw);
                      in_apdu.setRetdata(data);
                      in_apdu.setApdudata(outputModel.getOUTAPDU().getAPDU().get(i).getAPDUDATA());
                      //标志为 00 的指令结果不回送给后台
                      if (!outputModel.getOUTAPDU().getAPDU().get(i).getDATAFLAG().equals("00")) {
                        resultApdu.add(resultApdu.size(), in_apdu);
                      }

                    } else {
                      ToastUtils.showCLToast("充值出现异常，请重新放卡");
                      closeLoadingProgressBar();
                      return;
                    }
                  } else {
                    ToastUtils.showCLToast("充值出现异常，请重新放卡");
                    closeLoadingProgressBar();
                    return;
                  }

                }

                inapduModel1.setApdu(resultApdu);
                inapduModel1.setApdusum(num + "");

                // Recursion: the next round carries these results with the server's new serial
                // number and step, and keeps the same order and dates.
                lastStep = outputModel.getOUTAPDU().getLASTAPDU();
                Log.e("---lastStep---", lastStep);

                sendRechargeRequest(inapduModel1, rechargeableMoney, orderno, outputModel.getSERNO(), outputModel.getSTEP(), lastStep, sdateStr, edateStr, qmtsdateStr, qmtedateStr, ycdateStr);
              } else {
                ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
                lastStep = "00";
                apduData = "";
                closeLoadingProgressBar();
              }
            }
          } else {
            lastStep = "00";
            apduData = "";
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

      }

      @Override
      public void onCommonError(ErrorResultModel error) {

        ToastUtils.showCSToast(error.getMessage() + "");
        closeLoadingProgressBar();
      }

      @Override
      public void onCancelled(Callback.CancelledException cex) {

      }


      @Override
      public void onFinished() {

      }
    });

  }

  /**
   * Copies the server's card details, plus the check date and pass end date read from the card. It
   * runs before showBasicInfo, so the model exists before the recharge screen can be opened.
   */
  final void fillSuccessCardModel(CertValidateModel certValidateModel, String cardNo) {
    successCardModel = new SuccessCardModel();
    successCardModel.setCardNo(cardNo);
    successCardModel.setCmType(certValidateModel.getOutput().getCmType());
    successCardModel.setMonthMoney(certValidateModel.getOutput().getMonthMoney());//月票价格
    successCardModel.setMonthNum(certValidateModel.getOutput().getMonthNum());
    successCardModel.setTypeName(certValidateModel.getOutput().getTypeName());
    successCardModel.setCheckYear(checkYear);

    //月票截止日期
    successCardModel.setMonthEndDate(endDate);
  }

  /**
   * 申请退单
   *
   * @param cardNo
   */
  private void applyRefund(String cardNo) {
    // Posts the card number. A success shows dialog mode 2, whose confirm button closes the
    // activity; error callbacks only close the loading bar.
    showLoadingProgressBar("申请退单中...");
    HttpUtils.getInstance().post(ServerCarcodeURL.cardNoParams(cardNo), new HttpUtils.HttpCallback() {
      @Override
      public void onSuccess(String result) {
        Log.e("----退单结果---", result);
        showAlertDialog(2, "退单业务已受理成功，我们将在2个工作日内将订单金额退还到原充值账号，具体以实际到账为准！", "");
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        closeLoadingProgressBar();
      }

      @Override
      public void onCommonError(ErrorResultModel error) {

        ToastUtils.showCLToast(error.getMessage() + "");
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
    });
  }

  /**
   * 读卡（启动校验流程）
   */
  private void startCardRead() {
    //获取后台指令。调用接口获取指令
    loadApduCommands(isoDep);
  }

  /**
   * 读取月票信息
   *
   * @param isoDep
   */
  private String readMonthPassInfo(IsoDep isoDep) {
    //读取月票钱包
    byte[] firstCMDBytes = NFCUtil.hexStringToBytes(Apdu.selectAppCommand);
    // Rereads the card after the final round. It selects the application, then reads the record
    // using the same offsets as readCardInfo.
    byte[] firstRet = NFCUtil.transceiveSafe(isoDep, firstCMDBytes);
    TMLogUtil.info(String.format("读取卡片月票钱包命令是 %s %n读卡片月票钱包命令返回的数据是 %s",
        Apdu.selectAppCommand, NFCUtil.bytesToHexString(firstRet)));
    if ("6F00".equals(NFCUtil.bytesToHexString(firstRet)) || "6f00".equals(NFCUtil.bytesToHexString(firstRet))) {
      ToastUtils.showCSToast("读卡失败，请重新读卡");
      closeLoadingProgressBar();
      return null;
    }

    //读月票卡片信息
    byte[] secondCMDBytes = NFCUtil.hexStringToBytes(Apdu.readBinaryRecordCommand);
    byte[] secondRet = NFCUtil.transceiveSafe(isoDep, secondCMDBytes);
    TMLogUtil.info(String.format("读取月票卡片信息命令是 %s %n读月票卡片信息返回的数据是 %s",
        Apdu.readBinaryRecordCommand, NFCUtil.bytesToHexString(secondRet)));
    String result_dec = "";
    if ("6F00".equals(NFCUtil.bytesToHexString(secondRet)) || "6f00".equals(NFCUtil.bytesToHexString(secondRet))) {
      ToastUtils.showCSToast("读卡失败，请重新读卡");
      closeLoadingProgressBar();
      return null;
    } else {
      result_dec = NFCUtil.bytesToHexString(secondRet);

      //充值后的月票启用的 四个字节
      String part_new_sdate = result_dec.substring(0, result_dec.length() - 4).substring(8, 16);

      //充值后的月票截止的 四个字节
      String part_new_edate = result_dec.substring(0, result_dec.length() - 4).substring(16, 24);

      //充值日期，时分秒取当前时间
      String part_rechargetime = result_dec.substring(0, result_dec.length() - 4).substring(30, 38) + DateTimeUitl.getCurrentTime("HHmmss");

      Log.e("--充值后月票启用和截止日期--", "充值后月票启动日期：" + part_new_sdate + "  充值后月票截止日期：" + part_new_edate + " 充值日期：" + part_rechargetime);

      //充值成功后，更新数据
      String new_sdate = DateUtils.reformatDate(part_new_sdate, "yyyyMMdd", "yyyy.MM.dd");
      String new_edate = DateUtils.reformatDate(part_new_edate, "yyyyMMdd", "yyyy.MM.dd");
      successCardModel.setMonthStartDate(new_sdate);

      successCardModel.setMonthEndDate(new_edate);

      successCardModel.setRechargeTime(DateUtils.reformatDate(part_rechargetime, "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss"));

      // Returns "start 至 end" in yyyy.MM.dd form for the result view, or null when either read
      // fails.
      return new_sdate + " 至 " + new_edate;
    }
  }

  /**
   * Shows a dialog that only its confirm button can close. Mode 1 asks for a refund when a card
   * number is present, and mode 2 closes the activity.
   */
  private void showAlertDialog(int from, String message, String cardNo) {
    alertDialog = new AlertDialog(NFCMonthlyPassActivity.this).build()
        .setTitle("提示")
        .setMessageText(message)
        .setCanceledOnTouchOutside(false)//点击空白处是否可以关闭
        .setCancelable(false)
        .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (from == 1) {
              if (!cardNo.equals("") && cardNo != null) {
                applyRefund(cardNo);
              } else {
                ToastUtils.showCSToast("未检测到卡号，请重新读卡");
              }
            } else if (from == 2) {
              NFCMonthlyPassActivity.this.finish();
            }
          }
        });
    alertDialog.show();
  }
}
