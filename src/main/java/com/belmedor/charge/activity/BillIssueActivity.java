/*
 * Collects the details for a new invoice covering a set of orders and submits them. onCreate reads
 * the amount and order ids from the intent and disables the special-ticket option below a
 * threshold. It also installs radio listeners that toggle the company and special-ticket fields
 * and record header and bill type on saveMessage. Tapping the company selector fetches saved
 * invoice headers through loadBillHeaders and shows them with showCompanyList; picking one fills
 * the form. The save button validates by header and bill type, copies fields into saveMessage and
 * opens a confirmation dialog whose save click calls submitBill.
 */
package com.belmedor.charge.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.dialog.BillSureMessageDialog;
import com.belmedor.charge.dialog.CheckBillCompanyListDialog;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.model.BillSaveMessageModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillIssueBinding;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

@SuppressLint("NonConstantResourceId")
public class BillIssueActivity extends BaseViewBindingActivity<ActivityBillIssueBinding> {

    /**
     * 标题
     */
    TextView titleText;
    /**
     * 公司类型选择
     */
    RadioButton companyTypeRadio;
    RadioButton peopleTypeRadio;
    /**
     * 抬头类型
     */
    RadioGroup headerTypeGroup;
    /**
     * 开票类型
     */
    View billTypeLayoutView;
    /**
     * Disabled and greyed in onCreate when the amount is below the special-ticket threshold.
     */
    RadioButton specialTicketRadio;
    RadioGroup billTypeGroup;
    /**
     * 开票金额限制
     */
    TextView moneyInfoText;

    /**
     * 发票类型
     */
    LinearLayout billTypeLayout;
    /**
     * 公司名称
     */
    TextView companyNameLabel;
    EditText companyNameInput;
    /**
     * 纳税人识别号
     */
    View companyCodeView;
    EditText companyCodeInput;
    LinearLayout companyCodeLayout;
    /**
     * 注册地址
     */
    EditText registerAddressInput;
    /**
     * 注册电话
     */
    EditText registerPhoneInput;
    /**
     * 开户银行
     */
    EditText bankNameInput;
    EditText bankAccountInput;
    /**
     * 专票
     */
    LinearLayout specialTicketLayout;
    TextView moneyText;
    EditText emailInput;
    EditText phoneInput;
    EditText contactNameInput;
    EditText receiveAddressInput;
    LinearLayout specialTicketLayout2;

    /**
     * Invoice amount from the "money" extra, in hundredths. onCreate divides it by 100.0 for
     * display and compares the raw value with the special-ticket threshold.
     */
    long money;

    /**
     * Saved invoice headers from the server. It is null until the first load and is cleared when
     * the user goes to manage headers, which makes the next selector tap load again.
     */
    List<BillHeadModel> headers;
    /**
     * Built on first use in showCompanyList and reused afterwards.
     */
    CheckBillCompanyListDialog companyListDialog;
    /**
     * Order ids from the "orderIds" extra, kept as a raw List and sent unchanged with the
     * submission.
     */
    List orderIds;

    /**
     * Request body filled in step by step by the radio listeners and the save validation, then
     * shown in the confirmation dialog and posted by submitBill.
     */
    BillSaveMessageModel saveMessage = new BillSaveMessageModel();

    /**
     * Both views route to this activity's onClick, which tells them apart by view id.
     */
    private void __bindClicks() {
        findViewById(R.id.ed_bill_issue_check_company).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    /**
     * Must run before __bindClicks and before any listener or validation reads these fields.
     */
    private void __bindViews() {
        titleText = mViewBind.titleLayout.titleView;
        companyTypeRadio = findViewById(R.id.bill_issue_header_type_company);
        peopleTypeRadio = findViewById(R.id.bill_issue_header_type_people);
        headerTypeGroup = findViewById(R.id.bill_issue_header_type);
        billTypeLayoutView = findViewById(R.id.view_bill_issue_bill_type_layout);
        specialTicketRadio = findViewById(R.id.bill_issue_bill_type2);
        billTypeGroup = findViewById(R.id.bill_issue_bill_type);
        moneyInfoText = findViewById(R.id.tv_bill_money_info);
        billTypeLayout = findViewById(R.id.bill_issue_bill_type_layout);
        companyNameLabel = findViewById(R.id.tv_bill_issue_company_name);
        companyNameInput = findViewById(R.id.ed_bill_issue_company_name);
        companyCodeView = findViewById(R.id.view_bill_issue_company_code);
        companyCodeInput = findViewById(R.id.ed_bill_issue_company_code);
        companyCodeLayout = findViewById(R.id.bill_issue_company_code_layout);
        registerAddressInput = findViewById(R.id.ed_bill_issue_company_address);
        registerPhoneInput = findViewById(R.id.ed_bill_issue_company_phone);
        bankNameInput = findViewById(R.id.ed_bill_issue_company_bank_name);
        bankAccountInput = findViewById(R.id.ed_bill_issue_company_bank_code);
        specialTicketLayout = findViewById(R.id.bill_special_ticket_layout);
        moneyText = findViewById(R.id.tv_bill_issue_money);
        emailInput = findViewById(R.id.ed_bill_issue_user_email);
        phoneInput = findViewById(R.id.ed_bill_issue_user_phone);
        contactNameInput = findViewById(R.id.ed_bill_issue_user_name);
        receiveAddressInput = findViewById(R.id.ed_bill_issue_user_address);
        specialTicketLayout2 = findViewById(R.id.bill_special_ticket_layout2);
    }

    private void loadBillHeaders() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerChargeNewURL.getInvoiceInfo(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Replaces headers with the parsed array and opens the picker immediately, so the
                // first selector tap both loads and shows the list.
                headers = new Gson().fromJson(result, new TypeToken<ArrayList<BillHeadModel>>(){}.getType());
                showCompanyList();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // On a server error only a toast appears. headers keeps its old value, so if it
                // was null or empty the next tap tries the load again.
                ToastUtils.showCSToast(error.getMessage());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    private void submitBill(){
        showLoadingProgressBar("加载中...");
        // Runs only from the confirmation dialog, after validation has copied the form into
        // saveMessage.
        HttpUtils.getInstance().post(ServerChargeNewURL.submitInvoice(saveMessage, orderIds), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // On success it opens the success screen, closes the order-list screen through
                // AppManager and finishes this screen. Going back therefore returns to neither the
                // filled form nor the order list.
                Intent intent = new Intent(BillIssueActivity.this, BillIssueScuecssActivity.class);
                startActivity(intent);
                AppManager.getAppManager(BillIssueActivity.this).finishActivity(BillOrderListActivity.class);
                finish();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // On failure the form stays as it was, so the user can correct it and confirm
                // again.
                ToastUtils.showCSToast(error.getMessage());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * 企业列表
     */
    public void showCompanyList(){
        // The dialog is created once, but its data and both listeners are set again on every call,
        // so each showing uses the current headers list.
        if (companyListDialog == null) {
            companyListDialog = new CheckBillCompanyListDialog(this).build();
        }
        companyListDialog.setCompanies(headers);
        companyListDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons: tv_sure leads to header management and
                // iv_close only dismisses.
                int i = v.getId();
                if (i == R.id.tv_sure) {
                    // Clearing headers makes the next selector tap fetch the list from the server
                    // instead of reusing this copy.
                    headers.clear();
                    startActivity(new Intent(BillIssueActivity.this, BillHeaderListActivity.class));
                    companyListDialog.dismiss();
                } else if (i == R.id.iv_close) {
                    companyListDialog.dismiss();
                }
            }
        });
        companyListDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped entry selected and clears the flag on entries with a different
                // invoice name. Entries sharing the tapped name keep their old flag. Example:
                // names A, B, A and a tap on index 2 clear index 1, while index 0 keeps whatever
                // flag it had.
                BillHeadModel company = headers.get(position);
                headers.get(position).setSelect(true);
                for (int i = 0; i < headers.size(); i++) {
                    if (!headers.get(i).getInvoiceName().equals(company.getInvoiceName())) {
                        headers.get(i).setSelect(false);
                    }
                }
                // Copies the entry into the form. Header type 1 checks the company radio and fills
                // tax number, address, phone, bank and account; type 2 checks the personal radio
                // and leaves those fields untouched. A change of radio fires the header listener
                // from onCreate, which updates saveMessage and field visibility.
                companyNameInput.setText(company.getInvoiceName());
                if(company.getHeaderType() == 1){
                    companyTypeRadio.setChecked(true);
                    companyCodeInput.setText(company.getCompanyTaxNum());
                    registerAddressInput.setText(company.getCompanyAddress());
                    registerPhoneInput.setText(company.getCompanyTel());
                    bankNameInput.setText(company.getCompanyOpenBank());
                    bankAccountInput.setText(company.getCompanyBankCard());
                }else if(company.getHeaderType() == 2){
                    peopleTypeRadio.setChecked(true);
                }
                companyListDialog.dismiss();
            }
        });
        companyListDialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Reuses headers that are already loaded; otherwise it fetches them, and loadBillHeaders
        // opens the picker itself on success.
        if (i == R.id.ed_bill_issue_check_company) {
            if(headers != null && headers.size() > 0){
                showCompanyList();
            }else{
                loadBillHeaders();
            }
        } else if (i == R.id.btn_save) {
            //判断所有参数是否符合,不符合弹出提示，符合则弹出确认框
            if(headerTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_header_type_company){//企业发票
                // Each check stops at the first empty or invalid field with a toast, so one tap
                // reports a single problem. A company header first needs a bill type; -1 is
                // RadioGroup's value when nothing is checked.
                if(billTypeGroup.getCheckedRadioButtonId() == -1){
                    ToastUtils.showCSToast("请选择发票类型");
                    return;
                }
                //抬头名称不能为空
                if(StringUtils.isEmpty(companyNameInput.getText().toString())){
                    ToastUtils.showCSToast("请输入公司名称");
                    return;
                }
                //纳税人识别号不能为空
                if(StringUtils.isEmpty(companyCodeInput.getText().toString())){
                    ToastUtils.showCSToast("请填写纳税人识别号");
                    return;
                }
                //纳税人识别号需要有效
                if(!AMapUtil.isValidVin(companyCodeInput.getText().toString())){
                    // The tax number must pass AMapUtil.isValidVin as well as being non-empty.
                    ToastUtils.showCSToast("纳税人识别号不合法");
                    return;
                }
                // The tax number is stored only after both checks pass.
                saveMessage.setCompanyTaxNum(companyCodeInput.getText().toString());
                // A special ticket also requires registered address, registered phone, bank,
                // account, email, contact phone, contact name and receiving address. Most values
                // are stored on saveMessage right after their own check, so a later failure leaves
                // the earlier ones already set. The contact phone is stored with the common fields
                // further down.
                if(billTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_bill_type2){//专票
                    //注册地址不能为空
                    if(StringUtils.isEmpty(registerAddressInput.getText().toString())){
                        ToastUtils.showCSToast("请填写注册地址");
                        return;
                    }
                    saveMessage.setCompanyAddress(registerAddressInput.getText().toString());
                    //注册电话不能为空
                    if(StringUtils.isEmpty(registerPhoneInput.getText().toString())){
                        ToastUtils.showCSToast("请填写注册电话");
                        return;
                    }
                    saveMessage.setCompanyTel(registerPhoneInput.getText().toString());
                    //开户银行不能为空
                    if(StringUtils.isEmpty(bankNameInput.getText().toString())){
                        ToastUtils.showCSToast("请填写开户银行");
                        return;
                    }
                    saveMessage.setCompanyOpenBank(bankNameInput.getText().toString());
                    //银行账号不能为空
                    if(StringUtils.isEmpty(bankAccountInput.getText().toString())){
                        ToastUtils.showCSToast("请填写银行账号");
                        return;
                    }
                    saveMessage.setCompanyBankCard(bankAccountInput.getText().toString());
                    //邮箱不能为空
                    if(StringUtils.isEmpty(emailInput.getText().toString())){
                        ToastUtils.showCSToast("请填写电子邮箱");
                        return;
                    }
                    saveMessage.setUserEmail(emailInput.getText().toString());
                    //联系手机号不能为空
                    if(StringUtils.isEmpty(phoneInput.getText().toString())){
                        ToastUtils.showCSToast("请填写手机号");
                        return;
                    }
                    //联系人姓名不能为空
                    if(StringUtils.isEmpty(contactNameInput.getText().toString())){
                        ToastUtils.showCSToast("请填写联系人姓名");
                        return;
                    }
                    saveMessage.setUserName(contactNameInput.getText().toString());
                    //接收发票地址不能为空
                    if(StringUtils.isEmpty(receiveAddressInput.getText().toString())){
                        ToastUtils.showCSToast("请填写收票地址");
                        return;
                    }
                    saveMessage.setUserAddress(receiveAddressInput.getText().toString());
                }else if(billTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_bill_type1){//普票
                    //邮箱不能为空
                    if(StringUtils.isEmpty(emailInput.getText().toString())){
                        // A normal ticket needs only email and contact phone, and both are stored
                        // with the common fields below.
                        ToastUtils.showCSToast("请填写电子邮箱");
                        return;
                    }
                    //联系手机号不能为空
                    if(StringUtils.isEmpty(phoneInput.getText().toString())){
                        ToastUtils.showCSToast("请填写手机号");
                        return;
                    }
                }
            }else if(headerTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_header_type_people){//个人发票
                //抬头名称不能为空
                if(StringUtils.isEmpty(companyNameInput.getText().toString())){
                    // A personal header needs only a title, email and contact phone; there is no
                    // tax number or bill type check.
                    ToastUtils.showCSToast("请输入发票抬头");
                    return;
                }
                //邮箱不能为空
                if(StringUtils.isEmpty(emailInput.getText().toString())){
                    ToastUtils.showCSToast("请填写电子邮箱");
                    return;
                }
                //联系手机号不能为空
                if(StringUtils.isEmpty(phoneInput.getText().toString())){
                    ToastUtils.showCSToast("请填写手机号");
                    return;
                }
            }
            // Fields common to every header type are copied after validation: the title, the
            // email, the login phone from AppCacheUtil as userPhone, and the typed phone as
            // contactPhone.
            saveMessage.setInvoiceName(companyNameInput.getText().toString());
            saveMessage.setUserEmail(emailInput.getText().toString());
            saveMessage.setUserPhone(AppCacheUtil.getLoginPhone());
            saveMessage.setContactPhone(phoneInput.getText().toString());

            //弹出开票信息确认弹框
            BillSureMessageDialog sureMessageDialog = new BillSureMessageDialog(this);
            // The dialog shows saveMessage for review. submitBill runs only when the clicked view
            // inside it has the id btn_save.
            sureMessageDialog.build().setMessageModel(saveMessage)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(v.getId() == R.id.btn_save){
                                submitBill();
                            }
                        }
                    }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();
        __bindClicks();
        // A missing extra gives 0, which falls under the special-ticket threshold below.
        money = getIntent().getLongExtra("money", 0);
        // null when the extra is absent; it is passed as is to submitInvoice.
        orderIds = (List) getIntent().getSerializableExtra("orderIds");

        titleText.setText("开具发票");
        mImmersionBar.keyboardEnable(true).init();
        // Amounts below 300000 (3000.00 once divided by 100 as shown on screen) disable and grey
        // the special-ticket radio and show the amount note. For example, 250000 displays as
        // 2500.00 and only the normal ticket can be chosen.
        if(money < 300000){
            specialTicketRadio.setEnabled(false);
            specialTicketRadio.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_999999));
            moneyInfoText.setVisibility(View.VISIBLE);
        }

        // The company header (type 1) shows the bill-type and tax rows and re-applies the current
        // bill-type choice, so the special sections and billType match it. The personal header
        // (type 2) hides all of these and forces billType 2, the same value the normal-ticket
        // radio sets.
        headerTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.bill_issue_header_type_company){//公司
                    saveMessage.setHeaderType(1);
                    billTypeLayoutView.setVisibility(View.VISIBLE);
                    billTypeLayout.setVisibility(View.VISIBLE);
                    companyCodeView.setVisibility(View.VISIBLE);
                    companyCodeLayout.setVisibility(View.VISIBLE);
                    companyNameLabel.setText("公司名称");
                    companyNameInput.setHint("请输入公司名称");
                    if(billTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_bill_type1){
                        specialTicketLayout.setVisibility(View.GONE);
                        specialTicketLayout2.setVisibility(View.GONE);
                        saveMessage.setBillType(2);
                    }else if(billTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_bill_type2){
                        specialTicketLayout.setVisibility(View.VISIBLE);
                        specialTicketLayout2.setVisibility(View.VISIBLE);
                        saveMessage.setBillType(1);
                    }
                }else if(checkedId == R.id.bill_issue_header_type_people){//个人
                    saveMessage.setHeaderType(2);
                    saveMessage.setBillType(2);
                    billTypeLayoutView.setVisibility(View.GONE);
                    billTypeLayout.setVisibility(View.GONE);
                    companyCodeView.setVisibility(View.GONE);
                    companyCodeLayout.setVisibility(View.GONE);
                    specialTicketLayout.setVisibility(View.GONE);
                    specialTicketLayout2.setVisibility(View.GONE);
                    companyNameLabel.setText("抬头名称");
                    companyNameInput.setHint("请输入抬头名称");
                }
            }
        });
        // The normal ticket sets billType 2 and hides both special-ticket sections; the special
        // ticket sets 1 and shows them.
        billTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.bill_issue_bill_type1){//普票
                    saveMessage.setBillType(2);
                    specialTicketLayout.setVisibility(View.GONE);
                    specialTicketLayout2.setVisibility(View.GONE);
                }else if(checkedId == R.id.bill_issue_bill_type2){//专票
                    saveMessage.setBillType(1);
                    specialTicketLayout.setVisibility(View.VISIBLE);
                    specialTicketLayout2.setVisibility(View.VISIBLE);
                }
            }
        });
        // Shows money with two decimals; for example, 123456 becomes 1234.56.
        moneyText.setText(StringUtils.format(money/100.0, "0.00"));
    }
}
