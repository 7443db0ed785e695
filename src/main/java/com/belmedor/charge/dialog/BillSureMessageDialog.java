/*
 * Shows a bottom-anchored confirmation dialog that echoes the invoice details held in a
 * BillSaveMessageModel. build inflates the layout, caches its child views and creates the Dialog.
 * setMessageModel stores the model, and setOnClickListener hands one listener to both the save and
 * close buttons. show copies the model into the views and then displays the dialog. build must run
 * before setOnClickListener and show, because both use the views and dialog it creates, and the
 * model must be set before show because fillData reads it.
 */
package com.belmedor.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.BillSaveMessageModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.ScreenUtils;

public class BillSureMessageDialog {
    private Context context;
    private Dialog dialog;

    TextView issueCompanyName, issueCompanyCode, issueCompanyAddress, issueCompanyPhone, issueCompanyBankName, issueCompanyBankCode,
            issueUserEmail, issueUserPhone, issueUserName, issueUserAddress, billTypeName, issueCompanyLabel;

    LinearLayout specialTicketLayout, specialTicketLayout2, companyCodeLayout;
    ImageView closeButton;
    TextView saveButton;
    View companyCodeDivider;

    View.OnClickListener onClickListener;
    BillSaveMessageModel messageModel;

    public BillSureMessageDialog(Context context) {
        this.context = context;
    }

    /**
     * Caches every child view of the inflated layout so that fillData and setOnClickListener can
     * reach them without looking them up again.
     */
    private void bindViews(View view) {
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        billTypeName = (TextView) view.findViewById(R.id.tv_bill_type_name);
        issueCompanyLabel = (TextView) view.findViewById(R.id.tv_bill_issue_company_name);
        issueCompanyName = view.findViewById(R.id.ed_bill_issue_company_name);
        companyCodeDivider = view.findViewById(R.id.view_bill_issue_company_code);
        issueCompanyCode = view.findViewById(R.id.ed_bill_issue_company_code);
        companyCodeLayout = (LinearLayout) view.findViewById(R.id.bill_issue_company_code_layout);
        issueCompanyAddress = view.findViewById(R.id.ed_bill_issue_company_address);
        issueCompanyPhone = view.findViewById(R.id.ed_bill_issue_company_phone);
        issueCompanyBankName = view.findViewById(R.id.ed_bill_issue_company_bank_name);
        issueCompanyBankCode = view.findViewById(R.id.ed_bill_issue_company_bank_code);
        specialTicketLayout = (LinearLayout) view.findViewById(R.id.bill_special_ticket_layout);
        issueUserEmail = view.findViewById(R.id.ed_bill_issue_user_email);
        issueUserPhone = view.findViewById(R.id.ed_bill_issue_user_phone);
        issueUserName = view.findViewById(R.id.ed_bill_issue_user_name);
        issueUserAddress = view.findViewById(R.id.ed_bill_issue_user_address);
        specialTicketLayout2 = (LinearLayout) view.findViewById(R.id.bill_special_ticket_layout2);

        saveButton = (TextView) view.findViewById(R.id.btn_save);

    }


    /**
     * Only the invoice name and email are always filled; every other field depends on the header
     * type and, for company headers, on the bill type.
     */
    private void fillData() {
        issueCompanyName.setText(messageModel.getInvoiceName());
        issueUserEmail.setText(messageModel.getUserEmail());
        // Header type 1 is treated as a company header, so the tax-number row and its divider are
        // shown.
        if (messageModel.getHeaderType() == 1) {
            issueCompanyLabel.setText("公司名称");
            companyCodeDivider.setVisibility(View.VISIBLE);
            companyCodeLayout.setVisibility(View.VISIBLE);

            issueCompanyCode.setText(messageModel.getCompanyTaxNum());
            // Bill type 1 additionally reveals both special-ticket sections and fills the company
            // address, phone, bank and card fields and the recipient's phone, name and address.
            if (messageModel.getBillType() == 1) {
                billTypeName.setText("专票");
                specialTicketLayout.setVisibility(View.VISIBLE);
                specialTicketLayout2.setVisibility(View.VISIBLE);

                issueCompanyAddress.setText(messageModel.getCompanyAddress());
                issueCompanyPhone.setText(messageModel.getCompanyTel());
                issueCompanyBankName.setText(messageModel.getCompanyOpenBank());
                issueCompanyBankCode.setText(messageModel.getCompanyBankCard());

                issueUserPhone.setText(messageModel.getUserPhone());
                issueUserName.setText(messageModel.getUserName());
                issueUserAddress.setText(messageModel.getUserAddress());

            } else {
                // The text in the hidden sections is not cleared, so values set during an earlier
                // show stay in those views.
                specialTicketLayout.setVisibility(View.GONE);
                specialTicketLayout2.setVisibility(View.GONE);
            }

        } else {
            // Any header type other than 1 switches the label, then hides the tax-number row and
            // both special-ticket sections, leaving only the name and email visible.
            issueCompanyLabel.setText("抬头名称");
            companyCodeDivider.setVisibility(View.GONE);
            companyCodeLayout.setVisibility(View.GONE);
            specialTicketLayout.setVisibility(View.GONE);
            specialTicketLayout2.setVisibility(View.GONE);
        }

    }

    public BillSureMessageDialog build() {
        // The layout is inflated with a null parent, so setMinimumWidth is what stretches the
        // content to the full screen width, for example 1080 px on a 1080 px wide screen.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bill_sure_message, null);
        view.setMinimumWidth(ScreenUtils.getScreenWidth(context));
        bindViews(view);

        dialog = new Dialog(context, com.belmedor.base.R.style.alertDialogStyle);
        // BOTTOM gravity anchors the window to the bottom edge of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);

        return this;
    }

    public BillSureMessageDialog setMessageModel(BillSaveMessageModel messageModel) {
        this.messageModel = messageModel;
        return this;
    }

    /**
     * Requires build to have run first. Save and close receive the same listener, so onClick must
     * tell them apart by the view it is passed.
     */
    public BillSureMessageDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        saveButton.setOnClickListener(this.onClickListener);
        closeButton.setOnClickListener(this.onClickListener);
        return this;
    }


    /**
     * fillData runs on every show, so a model replaced through setMessageModel between two shows
     * appears the next time.
     */
    public void show() {
        fillData();
        dialog.show();
    }
}
