/*
 * Holds typed references to the views of the activity_bill_header_add layout, including a radio
 * group with two options, several company detail EditTexts, a save button and a nested title bar
 * binding. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * required id in turn and stops at the first one that is missing, throwing with that resource's
 * name. Only when every view is found does bind call the private constructor, which sets every
 * final field once.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityBillHeaderAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup billIssueHeaderType;

  @NonNull
  public final RadioButton billIssueHeaderTypeCompany;

  @NonNull
  public final RadioButton billIssueHeaderTypePeople;

  @NonNull
  public final LinearLayout billSpecialTicketLayout;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edBillIssueCompanyAddress;

  @NonNull
  public final EditText edBillIssueCompanyBankCode;

  @NonNull
  public final EditText edBillIssueCompanyBankName;

  @NonNull
  public final EditText edBillIssueCompanyCode;

  @NonNull
  public final EditText edBillIssueCompanyName;

  @NonNull
  public final EditText edBillIssueCompanyPhone;

  /**
   * A binding of its own over the included title layout, built by that class's bind.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvBillIssueCompanyName;

  private ActivityBillHeaderAddBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup billIssueHeaderType, @NonNull RadioButton billIssueHeaderTypeCompany,
      @NonNull RadioButton billIssueHeaderTypePeople,
      @NonNull LinearLayout billSpecialTicketLayout, @NonNull TextView btnSave,
      @NonNull EditText edBillIssueCompanyAddress, @NonNull EditText edBillIssueCompanyBankCode,
      @NonNull EditText edBillIssueCompanyBankName, @NonNull EditText edBillIssueCompanyCode,
      @NonNull EditText edBillIssueCompanyName, @NonNull EditText edBillIssueCompanyPhone,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvBillIssueCompanyName) {
    this.rootView = rootView;
    this.billIssueHeaderType = billIssueHeaderType;
    this.billIssueHeaderTypeCompany = billIssueHeaderTypeCompany;
    this.billIssueHeaderTypePeople = billIssueHeaderTypePeople;
    this.billSpecialTicketLayout = billSpecialTicketLayout;
    this.btnSave = btnSave;
    this.edBillIssueCompanyAddress = edBillIssueCompanyAddress;
    this.edBillIssueCompanyBankCode = edBillIssueCompanyBankCode;
    this.edBillIssueCompanyBankName = edBillIssueCompanyBankName;
    this.edBillIssueCompanyCode = edBillIssueCompanyCode;
    this.edBillIssueCompanyName = edBillIssueCompanyName;
    this.edBillIssueCompanyPhone = edBillIssueCompanyPhone;
    this.mainTitleLayout = mainTitleLayout;
    this.tvBillIssueCompanyName = tvBillIssueCompanyName;
  }

  /**
   * Returns the root view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_header_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHeaderAddBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id holding the id
    // that was not found.
    missingId: {
      id = R.id.bill_issue_header_type;
      // Searches rootView's descendants for the id; a null result counts as missing.
      RadioGroup billIssueHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (billIssueHeaderType == null) {
        break missingId;
      }

      id = R.id.bill_issue_header_type_company;
      RadioButton billIssueHeaderTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (billIssueHeaderTypeCompany == null) {
        break missingId;
      }

      id = R.id.bill_issue_header_type_people;
      RadioButton billIssueHeaderTypePeople = ViewBindings.findChildViewById(rootView, id);
      if (billIssueHeaderTypePeople == null) {
        break missingId;
      }

      id = R.id.bill_special_ticket_layout;
      LinearLayout billSpecialTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (billSpecialTicketLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_address;
      EditText edBillIssueCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_code;
      EditText edBillIssueCompanyBankCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_name;
      EditText edBillIssueCompanyBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_code;
      EditText edBillIssueCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_name;
      EditText edBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_phone;
      EditText edBillIssueCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyPhone == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The included layout is found as a plain View and then wrapped, so any missing id inside it
      // surfaces from ActivityTitleLayoutBinding.bind.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_bill_issue_company_name;
      TextView tvBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueCompanyName == null) {
        break missingId;
      }

      // Reached only when all 13 views were found; the argument order must match the constructor's
      // parameters.
      return new ActivityBillHeaderAddBinding((LinearLayout) rootView, billIssueHeaderType,
          billIssueHeaderTypeCompany, billIssueHeaderTypePeople, billSpecialTicketLayout, btnSave,
          edBillIssueCompanyAddress, edBillIssueCompanyBankCode, edBillIssueCompanyBankName,
          edBillIssueCompanyCode, edBillIssueCompanyName, edBillIssueCompanyPhone,
          binding_mainTitleLayout, tvBillIssueCompanyName);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
