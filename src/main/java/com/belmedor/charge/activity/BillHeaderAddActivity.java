/*
 * Form for creating or editing an invoice header. onCreate binds views and wires the type radio
 * group; if the launching intent carries a BillHeadModel under "bean" with a non-empty id, it
 * fills the form from it. On save, onClick validates the fields for the selected type and copies
 * them into billHeadModel. It then sends a PUT for an existing header or a POST for a new one,
 * both built from the same model, and a successful response closes the screen.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillHeaderAddBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class BillHeaderAddActivity extends BaseViewBindingActivity<ActivityBillHeaderAddBinding> {

    TextView titleView;
    RadioButton companyTypeRadio;
    RadioButton peopleTypeRadio;
    RadioGroup headerTypeGroup;
    TextView companyNameLabel;
    EditText companyNameEdit;
    EditText companyCodeEdit;
    EditText companyAddressEdit;
    EditText companyPhoneEdit;
    EditText bankNameEdit;
    EditText bankAccountEdit;
    LinearLayout specialTicketLayout;

    /**
     * Header passed in for editing; it is null or has no id when creating. Its id and insTime are
     * copied onto the outgoing model on update.
     */
    BillHeadModel originalModel;
    /**
     * The model that is actually sent: the radio listener sets its header type, and onClick fills
     * the remaining fields just before each request.
     */
    BillHeadModel billHeadModel = new BillHeadModel();

    /**
     * Resolves the title from view binding and the form controls by id; onCreate calls it right
     * after super.onCreate and before anything touches these fields.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        companyTypeRadio = findViewById(R.id.bill_issue_header_type_company);
        peopleTypeRadio = findViewById(R.id.bill_issue_header_type_people);
        headerTypeGroup = findViewById(R.id.bill_issue_header_type);
        companyNameLabel = findViewById(R.id.tv_bill_issue_company_name);
        companyNameEdit = findViewById(R.id.ed_bill_issue_company_name);
        companyCodeEdit = findViewById(R.id.ed_bill_issue_company_code);
        companyAddressEdit = findViewById(R.id.ed_bill_issue_company_address);
        companyPhoneEdit = findViewById(R.id.ed_bill_issue_company_phone);
        bankNameEdit = findViewById(R.id.ed_bill_issue_company_bank_name);
        bankAccountEdit = findViewById(R.id.ed_bill_issue_company_bank_code);
        specialTicketLayout = findViewById(R.id.bill_special_ticket_layout);
    }

    private void __bindClicks() {
        // Only the save button is routed to this activity's onClick.
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    //新增发票抬头
    private void saveBillHeader() {
        showLoadingProgressBar("加载中...");
        // The progress bar shown above is closed in onFinished; on success the activity toasts and
        // finishes, so the user goes back to the previous screen.
        HttpUtils.getInstance().post(ServerChargeNewURL.saveInvoiceHeader(billHeadModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("保存成功");
                finish();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // Server-reported errors show a generic failure toast, while onError and
                // onCancelled show nothing.
                ToastUtils.showCSToast("保存失败");
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    //修改发票抬头
    private void updateBillHeader() {
        showLoadingProgressBar("加载中...");
        // Only reached when originalModel has a non-empty id; the copied id selects the record to
        // update, and insTime is carried over from the loaded header.
        billHeadModel.setId(originalModel.getId());
        billHeadModel.setInsTime(originalModel.getInsTime());
        // Uses the same URL builder as the create path; only the HTTP method differs.
        HttpUtils.getInstance().put(ServerChargeNewURL.saveInvoiceHeader(billHeadModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("修改成功");
                finish();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast("修改失败");
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, then the save button is handled here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_save) {
            // Company headers need a name and a tax number that passes AMapUtil.isValidVin;
            // personal headers need only a name. If neither button is checked, both branches are
            // skipped and only the name is copied.
            if (headerTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_header_type_company) {
                if (StringUtils.isEmpty(companyNameEdit.getText().toString())) {
                    ToastUtils.showCSToast("请输入公司名称");
                    return;
                }
                if (StringUtils.isEmpty(companyCodeEdit.getText().toString())) {
                    ToastUtils.showCSToast("请填写纳税人识别号");
                    return;
                }
                if (!AMapUtil.isValidVin(companyCodeEdit.getText().toString())) {
                    ToastUtils.showCSToast("纳税人识别号不合法");
                    return;
                }
                // The optional company fields are copied as typed, including empty strings, and
                // only for the company type.
                billHeadModel.setCompanyTaxNum(companyCodeEdit.getText().toString());
                billHeadModel.setCompanyAddress(companyAddressEdit.getText().toString());
                billHeadModel.setCompanyTel(companyPhoneEdit.getText().toString());
                billHeadModel.setCompanyOpenBank(bankNameEdit.getText().toString());
                billHeadModel.setCompanyBankCard(bankAccountEdit.getText().toString());
            } else if (headerTypeGroup.getCheckedRadioButtonId() == R.id.bill_issue_header_type_people) {
                if (StringUtils.isEmpty(companyNameEdit.getText().toString())) {
                    ToastUtils.showCSToast("请输入发票抬头");
                    return;
                }
            }
            // The name field holds the company name or the header name depending on type, and it
            // is always copied.
            billHeadModel.setInvoiceName(companyNameEdit.getText().toString());
            // Same test as in onCreate: a loaded header with an id is updated, and anything else
            // is created.
            if (originalModel != null && !StringUtils.isEmpty(originalModel.getId())) {
                updateBillHeader();
            } else {
                saveBillHeader();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("发票抬头");
        mImmersionBar.keyboardEnable(true).init();
        // Registered before the intent's model is applied, so the setChecked calls below fire it
        // and set the header type and labels for an edited header. Company is type 1 and shows the
        // special ticket section; personal is type 2 and hides it.
        headerTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.bill_issue_header_type_company) {
                    billHeadModel.setHeaderType(1);
                    companyNameLabel.setText("公司名称");
                    companyNameEdit.setHint("请输入公司名称");
                    specialTicketLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.bill_issue_header_type_people) {
                    billHeadModel.setHeaderType(2);
                    specialTicketLayout.setVisibility(View.GONE);
                    companyNameLabel.setText("抬头名称");
                    companyNameEdit.setHint("请输入抬头名称");
                }
            }
        });
        originalModel = (BillHeadModel) getIntent().getSerializableExtra("bean");
        if (originalModel != null && !StringUtils.isEmpty(originalModel.getId())) {
            // Any header type other than 1 is shown as personal.
            if (originalModel.getHeaderType() == 1) {
                companyTypeRadio.setChecked(true);
            } else {
                peopleTypeRadio.setChecked(true);
            }
            companyNameEdit.setText(originalModel.getInvoiceName());
            companyCodeEdit.setText(originalModel.getCompanyTaxNum());
            companyAddressEdit.setText(originalModel.getCompanyAddress());
            companyPhoneEdit.setText(originalModel.getCompanyTel());
            bankNameEdit.setText(originalModel.getCompanyOpenBank());
            bankAccountEdit.setText(originalModel.getCompanyBankCard());
        }
    }
}
