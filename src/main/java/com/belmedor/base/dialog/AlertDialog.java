/*
 * Wraps an Android Dialog with a fluent builder for a centred prompt with an optional title,
 * message and up to two buttons. build() must run first: it inflates view_alertdialog, hides every
 * part and sizes the background. The setters then fill views and record flags. show() turns those
 * flags into visibility and button backgrounds through updateVisibility just before displaying, so
 * later setter calls change text but not visibility until show() runs again.
 */
package com.belmedor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.library.util.utils.ScreenUtils;

/**
 * Just a simple dialog, do not support list type.
 */
public class AlertDialog {
  private Context context;
  private Dialog dialog;
  private TextView txtTitle, txtMsg;
  private Button btnNeg, btnPos;
  private ImageView imgLine, ivIcon;
  private boolean showIcon = false;
  /**
   * These flags are set by the setters and read by updateVisibility; they start false, so an
   * unconfigured dialog falls back to the defaults there.
   */
  private boolean hasTitle = false;
  private boolean hasMessage = false;
  private boolean hasPositive = false;
  private boolean hasNegative = false;
  private LinearLayout layoutBg;

  /**
   * This method only reveals views and never hides them, so it relies on build() having set
   * everything to GONE. With neither title nor message, a default title fills the gap. With no
   * buttons, the positive button appears with default text and a listener that only dismisses.
   */
  private void updateVisibility() {
    if (!hasTitle && !hasMessage) {
      txtTitle.setText("提示");
      txtTitle.setVisibility(View.VISIBLE);
    }
    if (hasTitle) {
      txtTitle.setVisibility(View.VISIBLE);
    }
    if (showIcon) {
      ivIcon.setVisibility(View.VISIBLE);
    }
    if (hasMessage) {
      txtMsg.setVisibility(View.VISIBLE);
    }
    if (!hasPositive && !hasNegative) {
      btnPos.setText("确定");
      btnPos.setVisibility(View.VISIBLE);
      btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
      btnPos.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          dialog.dismiss();
        }
      });
    }
    // Two buttons get left and right selector backgrounds with the divider line between them; a
    // lone button of either kind gets the single-button background.
    if (hasPositive && hasNegative) {
      btnPos.setVisibility(View.VISIBLE);
      btnPos.setBackgroundResource(R.drawable.alertdialog_right_selector);
      btnNeg.setVisibility(View.VISIBLE);
      btnNeg.setBackgroundResource(R.drawable.alertdialog_left_selector);
      imgLine.setVisibility(View.VISIBLE);
    }
    if (hasPositive && !hasNegative) {
      btnPos.setVisibility(View.VISIBLE);
      btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
    }
    if (!hasPositive && hasNegative) {
      btnNeg.setVisibility(View.VISIBLE);
      btnNeg.setBackgroundResource(R.drawable.alertdialog_single_selector);
    }
  }

  public AlertDialog(Context context) {
    this.context = context;
  }

  public AlertDialog build() {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.view_alertdialog, null);
    // Every view starts GONE so that updateVisibility, which only reveals, decides what is shown.
    layoutBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
    txtTitle = (TextView) view.findViewById(R.id.txt_title);
    txtTitle.setVisibility(View.GONE);
    txtMsg = (TextView) view.findViewById(R.id.txt_msg);
    txtMsg.setVisibility(View.GONE);
    btnNeg = (Button) view.findViewById(R.id.btn_neg);
    btnNeg.setVisibility(View.GONE);
    btnPos = (Button) view.findViewById(R.id.btn_pos);
    btnPos.setVisibility(View.GONE);
    imgLine = (ImageView) view.findViewById(R.id.img_line);
    imgLine.setVisibility(View.GONE);
    ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
    ivIcon.setVisibility(View.GONE);
    // The dialog exists only after build(), and setCancelable and setCanceledOnTouchOutside use it
    // directly.
    dialog = new Dialog(context, R.style.alertDialogStyle);
    // The background row is then set to 85% of the screen width with wrapped height, e.g. a 1080
    // px screen gives (int) 918.0 = 918 px.
    dialog.setContentView(view);
    // 调整dialog背景大小
    layoutBg.setLayoutParams(new LinearLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.85),
        LinearLayout.LayoutParams.WRAP_CONTENT));
    return this;
  }

  public void dismiss() {
    // Does nothing before build() or when the dialog is already closed.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public AlertDialog setCancelable(boolean cancel) {
    dialog.setCancelable(cancel);
    return this;
  }

  public AlertDialog setCanceledOnTouchOutside(boolean cancel) {
    dialog.setCanceledOnTouchOutside(cancel);
    return this;
  }

  public AlertDialog setMessageHtml(String msg) {
    hasMessage = true;
    txtMsg.setText(Html.fromHtml(msg));
    return this;
  }

  public AlertDialog setMessageText(String msg) {
    hasMessage = true;
    // An empty string gets placeholder text instead of leaving the message blank.
    if ("".equals(msg)) {
      txtMsg.setText("内容");
    } else {
      txtMsg.setText(msg);
    }
    return this;
  }

  public AlertDialog setMessageGravity(int gravity) {
    hasMessage = true;
    // -1 selects centre alignment, and any other value goes straight to setGravity. This also
    // makes the message visible even if no text was set.
    if (gravity == -1) {
      txtMsg.setGravity(Gravity.CENTER);
    } else {
      txtMsg.setGravity(gravity);
    }
    return this;
  }

  /**
   * 取消列的按钮和内容显示
   *
   * @param text     按钮显示的内容
   * @param textColor 按钮文字颜色
   * @param listener 回调
   * @return AlertDialog
   */
  public AlertDialog setNegativeButtonWithColor(String text, int textColor, View.OnClickListener listener) {
    // The wrapper runs the caller's listener before dismissing, so the listener sees the dialog
    // still open. textColor is a colour int, not a resource ID.
    hasNegative = true;
    if ("".equals(text)) {
      btnNeg.setText("取消");
    } else {
      btnNeg.setText(text);
    }
    btnNeg.setTextColor(textColor);
    btnNeg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClick(view);
        dialog.dismiss();
      }
    });
    return this;
  }


  public AlertDialog setNegativeButton(String text,
                                       final View.OnClickListener listener) {
    hasNegative = true;
    if ("".equals(text)) {
      btnNeg.setText("取消");
    } else {
      btnNeg.setText(text);
    }
    btnNeg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClick(view);
        dialog.dismiss();
      }
    });
    return this;
  }


  /**
   *
   * @param text     按钮显示的内容
   * @param textColor 按钮文字颜色
   * @param listener 回调
   * @return AlertDialog
   */
  public AlertDialog setPositiveButtonWithColor(String text, int textColor, View.OnClickListener listener) {
    hasPositive = true;
    if ("".equals(text)) {
      btnPos.setText("确定");
    } else {
      btnPos.setText(text);
    }
    btnPos.setTextColor(textColor);
    btnPos.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClick(view);
        dialog.dismiss();
      }
    });
    return this;
  }


  public AlertDialog setPositiveButton(String text,
                                       final View.OnClickListener listener) {
    // Each call replaces the click listener, so the last call wins; empty text falls back to the
    // default positive label.
    hasPositive = true;
    if ("".equals(text)) {
      btnPos.setText("确定");
    } else {
      btnPos.setText(text);
    }
    btnPos.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClick(view);
        dialog.dismiss();
      }
    });
    return this;
  }

  public AlertDialog setTitle(String title) {
    hasTitle = true;
    // Any call, even with empty text, makes the title visible; empty text gets a placeholder.
    if ("".equals(title)) {
      txtTitle.setText("标题");
    } else {
      txtTitle.setText(title);
    }
    return this;
  }

  public void show() {
    // Visibility is applied here rather than in the setters, so the final state of the flags
    // decides the layout.
    updateVisibility();
    dialog.show();
  }

}
