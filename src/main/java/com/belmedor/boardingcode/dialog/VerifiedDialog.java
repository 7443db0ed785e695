/*
 * Builds and shows a centered verification-result dialog with a title, icon, info text and confirm
 * button. build must run first: it inflates the layout, finds the four views and creates the
 * Dialog, and both setOnSureClickListener and show use those objects. The title, text and icon
 * setters only store values. show copies them into the views through updateViews and then displays
 * the dialog, so setter calls made any time before show take effect.
 */
package com.belmedor.boardingcode.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;

public class VerifiedDialog {
    TextView titleView;
    ImageView typeView;
    TextView sureButton;
    TextView infoView;
    String title;
    String sureText;
    String infoText;
    /**
     * Zero means no icon was chosen, and updateViews then leaves the layout's image unchanged.
     */
    int iconRes = 0;
    View.OnClickListener clickListener;
    private Context context;
    private Dialog dialog;

    public VerifiedDialog(Context context) {
        this.context = context;
    }

    private void bindViews(final View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        typeView = (ImageView) view.findViewById(R.id.iv_type);
        sureButton = (TextView) view.findViewById(R.id.btn_sure);
        infoView = (TextView) view.findViewById(R.id.tv_info);
    }

    private void updateViews() {
        // Values for which StringUtils.isEmpty is true are skipped, so the layout's default text
        // stays in place.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (iconRes != 0)
            typeView.setImageResource(iconRes);
        if (!StringUtils.isEmpty(sureText))
            sureButton.setText(sureText);
        if (!StringUtils.isEmpty(infoText))
            infoView.setText(infoText);
    }

    public VerifiedDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_verified, null);
        // The minimum width is the screen width from ScreenUtils, so the content stretches across
        // the display.
        view.setMinimumWidth(ScreenUtils.getScreenWidth(context));

        bindViews(view);
        // The window style comes from the base module's resources, not from this module's R.
        dialog = new Dialog(context, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        return this;
    }

    public VerifiedDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public VerifiedDialog setInfoText(String infoText) {
        this.infoText = infoText;
        return this;
    }

    public VerifiedDialog setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public VerifiedDialog setOnSureClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // The wrapper runs the caller's listener first and then dismisses, so each tap on the
        // button closes the dialog after the callback finishes.
        this.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public VerifiedDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void show() {
        updateViews();
        dialog.show();
    }
}
