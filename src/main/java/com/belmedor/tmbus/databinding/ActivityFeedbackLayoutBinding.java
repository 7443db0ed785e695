/*
 * Holds typed references to the views of activity_feedback_layout: an EditText, three TextViews, a
 * RecyclerView, and the included title layout as its own binding. inflate builds the tree from the
 * layout and hands it to bind, which also accepts trees built elsewhere. bind checks six ids in
 * order. It either returns the filled binding or throws with the name of the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText in this layout; the view under info_content_view must be an EditText or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText infoContentView;

  @NonNull
  public final TextView infoLengthView;

  /**
   * A nested binding built by bind from the view under main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tvCheckQuestionType;

  private ActivityFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText infoContentView, @NonNull TextView infoLengthView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull RecyclerView recycler,
      @NonNull TextView sureBtn, @NonNull TextView tvCheckQuestionType) {
    this.rootView = rootView;
    this.infoContentView = infoContentView;
    this.infoLengthView = infoLengthView;
    this.mainTitleLayout = mainTitleLayout;
    this.recycler = recycler;
    this.sureBtn = sureBtn;
    this.tvCheckQuestionType = tvCheckQuestionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Labeled block: any null lookup breaks to the throw below; success returns from inside.
    missingId: {
      id = R.id.info_content_view;
      EditText infoContentView = ViewBindings.findChildViewById(rootView, id);
      if (infoContentView == null) {
        break missingId;
      }

      id = R.id.info_length_view;
      TextView infoLengthView = ViewBindings.findChildViewById(rootView, id);
      if (infoLengthView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title binding is created before recycler, sure_btn and tv_check_question_type are
      // checked, so it exists even when one of those is reported missing.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tv_check_question_type;
      TextView tvCheckQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckQuestionType == null) {
        break missingId;
      }

      // Runs only when all six views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityFeedbackLayoutBinding((LinearLayout) rootView, infoContentView,
          infoLengthView, binding_mainTitleLayout, recycler, sureBtn, tvCheckQuestionType);
    }
    // For example, if sure_btn is absent, the four lookups before it pass, id holds R.id.sure_btn,
    // and tv_check_question_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
