/*
 * Shows car types in a dialog pinned to the bottom of the screen, using a ListView backed by
 * CheckCarTypeListAdapter, with confirm and close buttons. build must run before
 * setOnConfirmClickListener and show, because those use the views and the Dialog that build
 * creates. setCarTypes only stores the list, so it can come at any point before show; show is what
 * pushes the list into the adapter. Both buttons call the same listener with the clicked view and
 * then dismiss the dialog.
 */
package com.belmedor.netcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.CheckCarTypeListAdapter;

import java.util.List;

public class CheckCarTypeDialog {
    TextView closeView;
    ListView carListView;
    TextView sureView;
    View.OnClickListener clickListener;
    List carTypes;
    CheckCarTypeListAdapter adapter;
    private Context context;
    private Dialog dialog;

    public CheckCarTypeDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before refreshList, since it creates the adapter that refreshList fills.
     */
    private void initViews(View rootView){
        closeView = rootView.findViewById(R.id.tv_close);
        carListView = rootView.findViewById(R.id.car_listview);
        sureView = rootView.findViewById(R.id.tv_sure);

        adapter = new CheckCarTypeListAdapter(context);
        carListView.setAdapter(adapter);

    }

    private void refreshList() {
        // If setCarTypes was never called, the list stays as the adapter left it and no height is
        // fixed.
        if (adapter != null && carTypes != null) {
            adapter.setList(carTypes);
            // 当列表项的数量超过三个数量时，固定ListView的高度的方法如下：
            if (carTypes.size() > 3) {
                fixListHeight(carListView);
            }
        }
    }

    /**
     * 固定ListView的高度
     */
    public static void fixListHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // 仅显示前面三项，实现固定ListView的高度
        int showCount = 3;
        for (int i = 0; i < showCount; i++) {
            // A null convertView makes the adapter build a new row, which is measured without a
            // size limit in either dimension.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            // 测量选项项的高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * 2);
        listView.setLayoutParams(params);
    }

    public CheckCarTypeDialog build() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_check_car_type, null);
        // Makes the content at least as wide as the screen, so the dialog spans the full width.
        rootView.setMinimumWidth(ScreenUtils.getScreenWidth(context));

        //绑定布局
        initViews(rootView);

        dialog = new Dialog(context, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(rootView);

        return this;
    }

    public CheckCarTypeDialog setCarTypes(List carTypes) {
        this.carTypes = carTypes;
        return this;
    }

    public CheckCarTypeDialog setOnConfirmClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // The click handlers use the listener parameter directly, and each handler dismisses the
        // dialog after calling it.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show(){
        // The list is loaded here rather than in setCarTypes, so the car types set last before
        // show are the ones displayed.
        refreshList();
        dialog.show();
    }


}
