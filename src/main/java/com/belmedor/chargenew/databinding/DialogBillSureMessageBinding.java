/*
 * Binds the dialog_bill_sure_message layout to eighteen typed child views under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves every child by id in a fixed
 * order and builds the binding only when all are found, so callers never see a binding with a null
 * field. Thirteen children are held as TextView, three as LinearLayout, one as ImageView and one
 * as a plain View. Those final fields are the only state, fixed to the tree that bind received.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class DialogBillSureMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billIssueCompanyCodeLayout;

  /**
   * A separate required view from billSpecialTicketLayout2; each has its own id and its own
   * lookup, and a missing one fails bind on its own.
   */
  @NonNull
  public final LinearLayout billSpecialTicketLayout;

  @NonNull
  public final LinearLayout billSpecialTicketLayout2;

  /**
   * Declared as TextView, so the view with id btn_save may be any TextView subclass, and callers
   * see only TextView methods.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Like every ed_ field here, this is typed TextView. An EditText or other subclass in the layout
   * binds fine, but code that needs subclass methods must cast.
   */
  @NonNull
  public final TextView edBillIssueCompanyAddress;

  @NonNull
  public final TextView edBillIssueCompanyBankCode;

  @NonNull
  public final TextView edBillIssueCompanyBankName;

  @NonNull
  public final TextView edBillIssueCompanyCode;

  @NonNull
  public final TextView edBillIssueCompanyName;

  @NonNull
  public final TextView edBillIssueCompanyPhone;

  @NonNull
  public final TextView edBillIssueUserAddress;

  @NonNull
  public final TextView edBillIssueUserEmail;

  @NonNull
  public final TextView edBillIssueUserName;

  @NonNull
  public final TextView edBillIssueUserPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBillIssueCompanyName;

  @NonNull
  public final TextView tvBillTypeName;

  /**
   * Typed as plain View, so whatever widget carries id view_bill_issue_company_code is accepted
   * with no narrower type check.
   */
  @NonNull
  public final View viewBillIssueCompanyCode;

  private DialogBillSureMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billIssueCompanyCodeLayout,
      @NonNull LinearLayout billSpecialTicketLayout,
      @NonNull LinearLayout billSpecialTicketLayout2, @NonNull TextView btnSave,
      @NonNull TextView edBillIssueCompanyAddress, @NonNull TextView edBillIssueCompanyBankCode,
      @NonNull TextView edBillIssueCompanyBankName, @NonNull TextView edBillIssueCompanyCode,
      @NonNull TextView edBillIssueCompanyName, @NonNull TextView edBillIssueCompanyPhone,
      @NonNull TextView edBillIssueUserAddress, @NonNull TextView edBillIssueUserEmail,
      @NonNull TextView edBillIssueUserName, @NonNull TextView edBillIssueUserPhone,
      @NonNull ImageView ivClose, @NonNull TextView tvBillIssueCompanyName,
      @NonNull TextView tvBillTypeName, @NonNull View viewBillIssueCompanyCode) {
    this.rootView = rootView;
    this.billIssueCompanyCodeLayout = billIssueCompanyCodeLayout;
    this.billSpecialTicketLayout = billSpecialTicketLayout;
    this.billSpecialTicketLayout2 = billSpecialTicketLayout2;
    this.btnSave = btnSave;
    this.edBillIssueCompanyAddress = edBillIssueCompanyAddress;
    this.edBillIssueCompanyBankCode = edBillIssueCompanyBankCode;
    this.edBillIssueCompanyBankName = edBillIssueCompanyBankName;
    this.edBillIssueCompanyCode = edBillIssueCompanyCode;
    this.edBillIssueCompanyName = edBillIssueCompanyName;
    this.edBillIssueCompanyPhone = edBillIssueCompanyPhone;
    this.edBillIssueUserAddress = edBillIssueUserAddress;
    this.edBillIssueUserEmail = edBillIssueUserEmail;
    this.edBillIssueUserName = edBillIssueUserName;
    this.edBillIssueUserPhone = edBillIssueUserPhone;
    this.ivClose = ivClose;
    this.tvBillIssueCompanyName = tvBillIssueCompanyName;
    this.tvBillTypeName = tvBillTypeName;
    this.viewBillIssueCompanyCode = viewBillIssueCompanyCode;
  }

  /**
   * Returns the root that bind received, narrowed to LinearLayout by the covariant return type of
   * the ViewBinding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillSureMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are dropped until
    // it gets new params from wherever it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillSureMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root comes back directly, while a non-null parent
    // still supplies layout params. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bill_sure_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a child is missing, the exception comes
    // after addView has already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static DialogBillSureMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups follow the field order. When several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.bill_issue_company_code_layout;
      LinearLayout billIssueCompanyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (billIssueCompanyCodeLayout == null) {
        break missingId;
      }

      id = R.id.bill_special_ticket_layout;
      LinearLayout billSpecialTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (billSpecialTicketLayout == null) {
        break missingId;
      }

      id = R.id.bill_special_ticket_layout2;
      LinearLayout billSpecialTicketLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (billSpecialTicketLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_address;
      TextView edBillIssueCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_code;
      TextView edBillIssueCompanyBankCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_name;
      TextView edBillIssueCompanyBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_code;
      TextView edBillIssueCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_name;
      TextView edBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_phone;
      TextView edBillIssueCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyPhone == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_address;
      TextView edBillIssueUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserAddress == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_email;
      TextView edBillIssueUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserEmail == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_name;
      TextView edBillIssueUserName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_phone;
      TextView edBillIssueUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bill_issue_company_name;
      TextView tvBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_bill_type_name;
      TextView tvBillTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTypeName == null) {
        break missingId;
      }

      // This is the last of the eighteen lookups; getting past it means every child is non-null
      // and the constructor can run.
      id = R.id.view_bill_issue_company_code;
      View viewBillIssueCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBillIssueCompanyCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException even though all children were found.
      return new DialogBillSureMessageBinding((LinearLayout) rootView, billIssueCompanyCodeLayout,
          billSpecialTicketLayout, billSpecialTicketLayout2, btnSave, edBillIssueCompanyAddress,
          edBillIssueCompanyBankCode, edBillIssueCompanyBankName, edBillIssueCompanyCode,
          edBillIssueCompanyName, edBillIssueCompanyPhone, edBillIssueUserAddress,
          edBillIssueUserEmail, edBillIssueUserName, edBillIssueUserPhone, ivClose,
          tvBillIssueCompanyName, tvBillTypeName, viewBillIssueCompanyCode);
    }
    // Suppose iv_close is missing. The fourteen lookups before it succeed, id is R.id.iv_close,
    // and the exception reads "Missing required view with ID: " followed by the name in
    // package:id/iv_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
