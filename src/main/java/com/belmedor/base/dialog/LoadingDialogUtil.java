package com.belmedor.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.belmedor.base.R;
import com.belmedor.library.util.utils.DisplayUtils;

/**
 * 全局单例工具类
 */
public class LoadingDialogUtil {

  /**
   * The latest context passed to getInstance is kept; a new context replaces the earlier one and
   * its dialog. The public constructor still allows separate instances.
   */
  private static LoadingDialogUtil instance;
  LoadingDialog loadingDialog;
  Context context;

  /**
   * 构造方法
   */
  public LoadingDialogUtil(Context context) {
    this.context = context;
  }

  /**
   * 获取单例
   */
  public static LoadingDialogUtil getInstance(Context context) {
    if (instance == null) {
      instance = new LoadingDialogUtil(context);
    } else if (instance.context != context) {
      instance.loadingDialog = null;
      instance.context = context;
    }
    return instance;
  }


  /**
   * 关闭dialog
   */
  public void dismiss() {
    // Clearing the field makes the next show() build a new dialog with the new message. If the
    // dialog is not showing, show() replaces it.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * 显示加载框，首次调用时创建
   */
  public void show(String message) {
    // message is used only when the dialog is created. A dialog still showing keeps its earlier text.
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      loadingDialog = null;
    }
    if (loadingDialog == null) {
      System.out.println("重新初始化了");
      loadingDialog = new LoadingDialog(context, message, R.style.loading_dialog, true);
      loadingDialog.setTextColorName("#ffffff");
      loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
      loadingDialog.setIndicatorColor("#ffffff");
      int radius = DisplayUtils.dp2px(context, 8.0F);
      int bgColor = Color.parseColor("#2E3135");
      bgColor = Color.parseColor("#A0666666");
      GradientDrawable shape = new GradientDrawable();
      shape.setColor(bgColor);
      shape.setCornerRadius(radius);
      loadingDialog.setBackgroundDrawable(shape);
    }

    loadingDialog.show();
  }


}
