/*
 * Builds a bottom action sheet around a view binding. build() inflates the binding, wires the
 * cancel line and creates the dialog window, so it must run before addItem() or show(): until then
 * `binding` and `dialog` are null. Each addItem() call appends one row to the content layout, and
 * that row remembers its own position. builder() and addSheetItem() only forward to build() and
 * addItem().
 */
package com.belmedor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.databinding.ViewActionsheetBinding;
import com.belmedor.library.util.utils.DisplayUtils;

/**
 * A list of choices that slides up from the bottom, with a cancel line below them. Call build()
 * (or builder()) first, add the items, then show(). Choosing an item closes the sheet and tells
 * its listener the item's position, from 1.
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog build() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        // Sets the minimum width to the full screen width in pixels, so the root fills the screen
        // width.
        binding.getRoot().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no item listener is called.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // The window sits at the bottom edge, spans the full width and is as tall as its
            // content, so the sheet grows with each item added.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog builder() {
        return build();
    }

    public ActionSheetDialog addItem(String text, int color, final OnSheetItemClickListener listener) {
        LinearLayout content = binding.linearLayoutContent;
        // The position is taken before the row is added and counts every child already in the
        // layout. The first call gives 1 and the third gives 3.
        final int which = content.getChildCount() + 1;
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(color);
        // The size is in sp, the unit that setTextSize(float) uses.
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        // Each row is full width and 48 dp tall, converted to pixels.
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 48)));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs. A null listener makes the row
                // simply close the sheet.
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(which);
                }
            }
        });
        content.addView(item);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, int color, OnSheetItemClickListener listener) {
        return addItem(text, color, listener);
    }

    public void show() {
        dialog.show();
    }
}
