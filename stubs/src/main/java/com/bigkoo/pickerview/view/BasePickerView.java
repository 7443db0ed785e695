// Stand-in for Android-PickerView's BasePickerView (the library isn't served): the picker's frame.
// In a dialog (isDialog) the content sits at the bottom of a Dialog; otherwise it is laid over the
// activity's content, and a tap outside it dismisses it when it is cancelable.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    private ViewGroup rootView;
    private Dialog mDialog;
    private boolean showing;
    protected TextView tvTitle;
    /** The view whose click showed the picker, handed back with the result. */
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        FrameLayout frame = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        frame.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = frame;
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(options.cancelable);
            mDialog.setCanceledOnTouchOutside(options.cancelable);
            mDialog.setContentView(frame);
            mDialog.setOnDismissListener(d -> showing = false);
        } else {
            frame.setBackgroundColor(0x60000000);
            frame.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
        }
    }

    /** The picker's own layout (setLayoutRes) handed to its CustomListener, or the default one. */
    protected View inflateContent(View defaultContent) {
        if (mPickerOptions.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(view);
            }
        } else {
            contentContainer.addView(defaultContent);
        }
        View title = contentContainer.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        tvTitle = title instanceof TextView ? (TextView) title : tvTitle;
        if (tvTitle != null && mPickerOptions.textContentTitle != null && !mPickerOptions.textContentTitle.isEmpty()) {
            tvTitle.setText(mPickerOptions.textContentTitle);
        }
        return contentContainer;
    }

    /** The default layout: a bar with cancel, title and confirm over a row of wheels. */
    protected LinearLayout defaultLayout(View.OnClickListener onClick, LinearLayout wheels) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, "cancel", onClick);
        tvTitle = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, null, null);
        tvTitle.setGravity(Gravity.CENTER);
        TextView submit = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, "submit", onClick);
        bar.addView(cancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        layout.addView(bar);
        layout.addView(wheels);
        return layout;
    }

    private TextView barText(String text, int color, String tag, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTag(tag);
        if (onClick != null) {
            view.setOnClickListener(onClick);
        }
        return view;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * This stub adds the overlay to the activity's content view and does not animate it. By
     * default the library adds it to the decor view and animates it in.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        showing = true;
        if (mDialog != null) {
            mDialog.show();
        } else {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                    .addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : showing;
    }

    /**
     * This stub removes the overlay at once, while the library first plays its out animation.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (showing && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
