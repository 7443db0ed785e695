/*
 * A spinner dialog whose look is set through setters and applied once in onCreate, which the
 * platform runs on the first show(). The constructor fixes the theme and ties back-press
 * cancelling to outside-touch cancelling through the single cancelable flag. After creation only
 * the message can change, through updateMessageText and applyMessage.
 */
package com.belmedor.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.library.util.utils.StringUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends android.app.AlertDialog {
  /**
   * Defaults apply when the setters are not called or get empty strings. Colour strings must parse
   * with Color.parseColor, e.g. "#ffffff" or "#A0666666", or parsing throws
   * IllegalArgumentException.
   */
  private Drawable background = null;
  private String textColor = "#ffffff";
  private String indicatorName = "BallSpinFadeLoaderIndicator";
  private String indicatorColor = "#ffffff";
  private RelativeLayout layoutRoot;
  private TextView msgView;
  private AVLoadingIndicatorView indicatorView;
  private String message;

  public LoadingDialog(Context context, String message, int themeColorsID, boolean cancelable) {
    super(context, themeColorsID);
    this.message = message;
    this.setCancelable(cancelable);
    this.setCanceledOnTouchOutside(cancelable);
  }

  public void setIndicatorColor(String indicatorColor) {
    // Empty input is ignored and the previous colour is kept. The value is read only in onCreate,
    // so a change after the first show() has no visible effect.
    if (!StringUtils.isEmpty(indicatorColor)) {
      this.indicatorColor = indicatorColor;
    }
  }

  public void setIndicatorName(String indicatorName) {
    if (!StringUtils.isEmpty(indicatorName)) {
      this.indicatorName = indicatorName;
    }
  }

  /**
   * 设置Dialog 背景
   **/
  public void setBackgroundDrawable(Drawable drawable) {
    this.background = drawable;
  }

  /**
   * 修改 消息
   */
  public void updateMessageText(String message) {
    // msgView exists only after onCreate, which runs on the first show(). Before that the message is
    // stored and applied there.
    this.message = message;
    if (msgView != null) {
      applyMessage();
    }
  }

  /**
   * 设置字体颜色 "#FFFF0000"
   */
  public void setTextColorName(String textColor) {
    if (!StringUtils.isEmpty(textColor)) {
      this.textColor = textColor;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.loading_layout);
    layoutRoot = (RelativeLayout) findViewById(R.id.loading_main_layout);
    indicatorView = (AVLoadingIndicatorView) findViewById(R.id.loading_indicator_view);
    msgView = (TextView) findViewById(R.id.loading_msg);
    // Without a drawable, the layout's own background is kept.
    if (background != null) {
      layoutRoot.setBackground(background);
    }
    // Applies the message stored by the constructor or by an updateMessageText call made before
    // creation.
    applyMessage();

    indicatorView.setIndicator(indicatorName);
    indicatorView.setIndicatorColor(Color.parseColor(indicatorColor));
  }

  /**
   * Shows the message in the text colour, or hides the text view when there is none.
   */
  private void applyMessage() {
    if (StringUtils.isEmpty(message)) {
      msgView.setVisibility(View.GONE);
    } else {
      msgView.setText(message);
      msgView.setTextColor(Color.parseColor(textColor));
      msgView.setVisibility(View.VISIBLE);
    }
  }
}
