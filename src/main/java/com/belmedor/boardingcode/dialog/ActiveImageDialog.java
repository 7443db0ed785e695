/*
 * Shows a full-screen, non-cancelable dialog with an image loaded from a URL, a close icon and a
 * line of text, and reports taps on the image or the icon to listeners set by the caller. onCreate
 * sets up the window and calls initViews, which sizes the image to the screen width and starts the
 * load. Neither tap dismisses the dialog, and back presses or outside touches do not cancel it, so
 * closing is left to the listeners.
 */
package com.belmedor.boardingcode.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.boardingcode.R;
import com.yalantis.ucrop.util.ScreenUtils;

public class ActiveImageDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView ivImage;
    private ImageClickListener costumClick;
    private CancleClickListener cancleClick;
    private ImageView ivDel;
    private TextView tvNum;
    private String imageUrl;
    private String content;

    public interface ImageClickListener {
        void onImageClick();
    }

    public interface CancleClickListener {
        void onCancleClick();
    }

    public ActiveImageDialog(Context context , String imageUrl , String content) {
        super(context, R.style.image_theme_Dialog);
        this.context = context;
        this.imageUrl=imageUrl;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去除状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires the window feature request above to come before setContentView.
        setContentView(R.layout.active_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        // dimAmount only takes effect together with FLAG_DIM_BEHIND, which is added once the
        // attributes are applied.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 0~1变暗
        layoutParams.dimAmount = 0.4f;
        getWindow().setAttributes(layoutParams);
        //添加这个标志到布局管理器，此后弹出的对话框就是后面变暗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initViews() {
        ivImage = (ImageView) findViewById(R.id.active_image);
        ivDel = (ImageView) findViewById(R.id.active_cancel);
        tvNum = (TextView) findViewById(R.id.tv_num);
        ivImage.setOnClickListener(this);
        ivDel.setOnClickListener(this);
        DisplayMetrics displayMetrics=new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int w=displayMetrics.widthPixels;
        int h=displayMetrics.heightPixels;
        ViewGroup.LayoutParams layoutParams1=ivImage.getLayoutParams();
        // Width is the screen width minus 98 dp on each side, and height is 1.5 times that width;
        // for example, a 1080 px wide screen at density 3 gives 1080 − 2×294 = 492 px by 738 px.
        layoutParams1.width=  w-2*ScreenUtils.dip2px(context,98);
        layoutParams1.height= (int) (layoutParams1.width*1.5);

        ivImage.setLayoutParams(layoutParams1);

        // The max sizes match the layout size, so the loaded drawable cannot make the view grow
        // beyond it.
        ivImage.setMaxWidth(layoutParams1.width);
        ivImage.setMaxHeight(layoutParams1.height);

        // If the URL fails to load, the bundled placeholder is shown; the ALL disk strategy caches
        // both the fetched data and the resized result, so showing it again can skip the download.
        Glide.with(getContext()).load(imageUrl).error(R.mipmap.coupon_dialog_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
        tvNum.setText(content);
    }

    /**
     * Returns the image-tap listener, despite the generic getter name.
     */
    public ImageClickListener getOnClickListener() {
        return costumClick;
    }

    public void setCostumClick(ImageClickListener costumClick) {
        this.costumClick = costumClick;
    }

    public CancleClickListener getCancleClick() {
        return cancleClick;
    }

    public void setCancleClick(CancleClickListener cancleClick) {
        this.cancleClick = cancleClick;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.active_image) {
            // The listener is called directly, so it must be set before the dialog is shown.
            costumClick.onImageClick();
        } else if (id == R.id.active_cancel) {
            cancleClick.onCancleClick();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the menu key so it does nothing while the dialog is open; every other key keeps
        // its default handling.
        if (keyCode==KeyEvent.KEYCODE_MENU)//如果捕获的键码是菜单键的话，则拦截
            return true;
        return super.onKeyDown(keyCode,event);
    }
}
