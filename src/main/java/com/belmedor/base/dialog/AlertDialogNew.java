/*
 * Builds a bottom-anchored prompt from view_alertdialog_new with an optional message, a close icon
 * and up to two tappable rows. build() must come first: it inflates the layout, hides the message
 * and both rows, and places the dialog at the bottom. The setters fill text and record flags.
 * show() reveals the flagged parts and then displays the dialog.
 */
package com.belmedor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.library.util.utils.ScreenUtils;

/**
 * Just a simple dialog, do not support list type.
 */
public class AlertDialogNew {
  private Context context;
  private Dialog dialog;
  private TextView txtMsg;
  private TextView btnNeg, btnPos;
  private ImageView ivClose;
  private LinearLayout negLayout, posLayout;
  private boolean hasMessage = false;
  private boolean hasPositive = false;
  private boolean hasNegative = false;

  /**
   * Only sets views visible; anything not flagged stays GONE from build().
   */
  private void updateVisibility() {
    if (hasMessage) {
      txtMsg.setVisibility(View.VISIBLE);
    }
    if (hasNegative) {
      negLayout.setVisibility(View.VISIBLE);
    }
    if (hasPositive) {
      posLayout.setVisibility(View.VISIBLE);
    }
  }

  public AlertDialogNew(Context context) {
    this.context = context;
  }

  public AlertDialogNew build() {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.view_alertdialog_new, null);
    // The minimum width equals the screen width, so the panel spans the bottom edge.
    view.setMinimumWidth(ScreenUtils.getScreenWidth(context));
    txtMsg = (TextView) view.findViewById(R.id.txt_msg);
    txtMsg.setVisibility(View.GONE);
    ivClose = (ImageView) view.findViewById(R.id.iv_close);
    btnNeg = (TextView) view.findViewById(R.id.btn_neg);
    negLayout = (LinearLayout) view.findViewById(R.id.neg_layout);
    negLayout.setVisibility(View.GONE);
    btnPos = (TextView) view.findViewById(R.id.btn_pos);
    posLayout = (LinearLayout) view.findViewById(R.id.pos_layout);
    posLayout.setVisibility(View.GONE);
    dialog = new Dialog(context, R.style.alertDialogStyle);
    // Gravity on the window places the dialog along the bottom of the screen.
    dialog.getWindow().setGravity(Gravity.BOTTOM);
    dialog.setContentView(view);
    // The close icon is always active and only dismisses.
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    return this;
  }

  public AlertDialogNew setMessage(String msg) {
    hasMessage = true;
    if ("".equals(msg)) {
      txtMsg.setText("内容");
    } else {
      txtMsg.setText(msg);
    }
    return this;
  }

  public AlertDialogNew setNegativeButton(String text) {
    hasNegative = true;
    if ("".equals(text)) {
      btnNeg.setText("取消");
    } else {
      btnNeg.setText(text);
    }
    // The listener is attached to the whole row rather than the text, so a tap anywhere in the row
    // dismisses; no caller callback runs.
    negLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    return this;
  }

  public AlertDialogNew setPositiveButton(String text,
                                       final View.OnClickListener listener) {
    hasPositive = true;
    if ("".equals(text)) {
      btnPos.setText("确定");
    } else {
      btnPos.setText(text);
    }
    // Tapping anywhere in the positive row runs the caller's listener first, then dismisses.
    posLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClick(view);
        dialog.dismiss();
      }
    });
    return this;
  }

  public void show() {
    updateVisibility();
    dialog.show();
  }

}
