/*
 * Binds the card-application screen's views to fields of an ApplyCardActivity and sends clicks on
 * five of them to its single onViewClicked handler, using Butter Knife helpers. The constructor
 * looks up each view by resource id under the source view, casts it to the field's type and stores
 * it on the target. It also keeps each clickable view in a private field so its listener can be
 * removed later. unbind reverses this once: it nulls every target field and then detaches each
 * listener.
 */
package com.belmedor.boardingcode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedor.boardingcode.R;

public class ApplyCardActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ApplyCardActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still reach these views to clear their
   * listeners after the target's references have been nulled.
   */
  private View rightBtnView;
  private View tvCardTypeView;
  private View tvFaceCheckView;
  private View tvNationalEmblemCheckView;
  private View saveBtnView;

  @UiThread
  public ApplyCardActivity_ViewBinding(ApplyCardActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole window can be
    // found; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCardActivity_ViewBinding(final ApplyCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent under
    // source, and castView fails the same way if the view is not of the stated class, so layout
    // mismatches surface at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The debouncing listener drops rapid repeat clicks; every clickable view shares
    // onViewClicked, which gets the clicked view and must tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    tvCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edUserCard = Utils.findRequiredViewAsType(source, R.id.ed_user_card, "field 'edUserCard'", TextView.class);
    target.imageFace = Utils.findRequiredViewAsType(source, R.id.image_face, "field 'imageFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_face_check, "field 'tvFaceCheck' and method 'onViewClicked'");
    target.tvFaceCheck = Utils.castView(view, R.id.tv_face_check, "field 'tvFaceCheck'", TextView.class);
    tvFaceCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.face_layout, "field 'faceLayout'", LinearLayout.class);
    target.imageNationalEmblem = Utils.findRequiredViewAsType(source, R.id.image_national_emblem, "field 'imageNationalEmblem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_national_emblem_check, "field 'tvNationalEmblemCheck' and method 'onViewClicked'");
    target.tvNationalEmblemCheck = Utils.castView(view, R.id.tv_national_emblem_check, "field 'tvNationalEmblemCheck'", TextView.class);
    tvNationalEmblemCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nationalEmblemLayout = Utils.findRequiredViewAsType(source, R.id.national_emblem_layout, "field 'nationalEmblemLayout'", LinearLayout.class);
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'edUserName'", EditText.class);
    target.edUserPhone = Utils.findRequiredViewAsType(source, R.id.ed_user_phone, "field 'edUserPhone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCardActivity target = this.target;
    // Reading target and then clearing it makes a second call fail fast instead of touching an
    // activity this binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the target keeps no references to any of the bound views.
    target.titleView = null;
    target.rightBtn = null;
    target.tvCardType = null;
    target.edUserCard = null;
    target.imageFace = null;
    target.tvFaceCheck = null;
    target.faceLayout = null;
    target.imageNationalEmblem = null;
    target.tvNationalEmblemCheck = null;
    target.nationalEmblemLayout = null;
    target.edUserName = null;
    target.edUserPhone = null;
    target.recyclerView = null;
    target.saveBtn = null;

    // The anonymous listeners capture target, so they are detached here; left attached, they would
    // keep the activity reachable from its views.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    tvFaceCheckView.setOnClickListener(null);
    tvFaceCheckView = null;
    tvNationalEmblemCheckView.setOnClickListener(null);
    tvNationalEmblemCheckView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
