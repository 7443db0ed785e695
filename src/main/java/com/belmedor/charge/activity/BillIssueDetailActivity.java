/*
 * Shows one invoice record passed in by the history screen. onCreate binds the views, reads the
 * BillHistoryModel from the "bean" extra and sets the title. showBillDetail then fills status,
 * name, amount, time and email. It shows or hides the tax-number and special-ticket rows according
 * to header type and invoice type.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.model.BillHistoryModel;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillIssueDetailBinding;
import com.belmedor.library.util.utils.StringUtils;

public class BillIssueDetailActivity extends BaseViewBindingActivity<ActivityBillIssueDetailBinding> {

    /**
     * 标题
     */
    TextView titleText;

    TextView statusText;
    TextView companyTitleText;
    TextView companyNameText;
    TextView companyCodeText;
    LinearLayout companyCodeLayout;
    TextView moneyText;
    TextView timeText;
    TextView emailText;
    TextView userTelText;
    TextView userAddressText;
    LinearLayout specialTicketLayout;

    /**
     * 数据
     */
    BillHistoryModel billModel;

    private void __bindViews() {
        titleText = mViewBind.titleLayout.titleView;
        statusText = findViewById(R.id.tv_bill_status);
        companyTitleText = findViewById(R.id.tv_company_title);
        companyNameText = findViewById(R.id.tv_bill_company_name);
        companyCodeText = findViewById(R.id.tv_bill_company_code);
        companyCodeLayout = findViewById(R.id.company_code_layout);
        moneyText = findViewById(R.id.tv_bill_money);
        timeText = findViewById(R.id.tv_bill_time);
        emailText = findViewById(R.id.tv_bill_email);
        userTelText = findViewById(R.id.tv_bill_user_tel);
        userAddressText = findViewById(R.id.tv_bill_user_address);
        specialTicketLayout = findViewById(R.id.bill_special_ticket_layout2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();
        // The caller must supply this extra, because showBillDetail reads billModel without a null
        // check.
        billModel = (BillHistoryModel) getIntent().getSerializableExtra("bean");
        titleText.setText("开票详情");

        showBillDetail();
    }

    void showBillDetail(){
        // State 0 shows "pending" in the title-bar colour; every other value shows "issued" in the
        // orange colour.
        if(billModel.getInvoiceState() == 0){
            statusText.setText("待开票");
            statusText.setTextColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        }else{
            statusText.setText("已开票");
            statusText.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_fb8c00));
        }
        //公司名称/抬头名称
        companyNameText.setText(billModel.getInvoiceName());
        // The amount is stored in hundredths, so 12345 is shown as 123.45 followed by 元.
        moneyText.setText(StringUtils.format(billModel.getInvoiceAmount() / 100.0, "0.00") + "元");
        timeText.setText(billModel.getInsTime());
        emailText.setText(billModel.getInvoiceMail());
        // Header type 1 is a company and 2 a person; for any other value the title label, tax row
        // and special-ticket row keep their layout defaults. For a company, invoice type 1 shows
        // the mailing address and contact phone and type 2 hides that section.
        if(billModel.getHeaderType() == 1){//公司
            companyTitleText.setText("公司名称");
            companyCodeText.setText(billModel.getCompanyTaxNum());
            companyCodeLayout.setVisibility(View.VISIBLE);
            if(billModel.getInvoiceType() == 1){//专票
                specialTicketLayout.setVisibility(View.VISIBLE);
                userAddressText.setText(billModel.getMailingAddress());
                userTelText.setText(billModel.getContactPhone());
            }else if(billModel.getInvoiceType() == 2){//普票
                specialTicketLayout.setVisibility(View.GONE);
            }
        }else if(billModel.getHeaderType() == 2){//个人
            companyTitleText.setText("抬头名称");
            companyCodeLayout.setVisibility(View.GONE);
            specialTicketLayout.setVisibility(View.GONE);
        }
    }
}
