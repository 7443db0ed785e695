/*
 * Supplies image loading for the picture selector's ImageEngine by handing each request to Glide,
 * through one lazily created shared instance. Folder covers are decoded as bitmaps and given
 * rounded corners. Grid and plain images fade in. The preview path measures the decoded bitmap and
 * then shows it either in a normal ImageView or in a subsampling view for tall images. Apart from
 * that instance no state is kept, and each call builds its own Glide request tied to the given
 * context.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.belmedor.base.R;

public class GlideEngine implements ImageEngine {

    // 单例模式
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The first caller creates the instance under the class lock, and the inner null test stops a
     * second thread that was waiting on the lock from creating another. Later calls return the
     * existing instance without locking.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // override(180, 180) sets the target size and sizeMultiplier(0.5f) scales it, so the
        // bitmap is decoded at about 90x90 and center-cropped. The placeholder stays visible until
        // setResource runs.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The radius 8 is in pixels, not dp. The drawable is set on the view
                        // directly instead of through the default target behaviour, so the rounded
                        // version is what appears.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // With cross-fade enabled, the placeholder or previous drawable fades out while the new
        // one fades in, instead of the new image being drawn on top.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide
                .with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(imageView);
    }

    /**
     * 加载长图
     *
     * @param context
     * @param url
     * @param imageView
     * @param longImageView
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // The image is loaded as a Bitmap so that its width and height are known before choosing
        // which of the two views shows it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    protected void setResource(Bitmap resource) {
                        // A null bitmap leaves both views and their visibility as they were.
                        if (resource != null) {
                            // Exactly one of the two views is made visible, chosen by
                            // MediaUtils.isLongImg from the bitmap's dimensions.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Tall images get quick-scale, pinch zoom and panning, a 100 ms
                                // double-tap zoom, and a minimum scale of center crop so the image
                                // fills the view.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                // Passes an explicit starting state centred on point (0, 0) with
                                // scale and orientation 0, instead of letting the view choose its
                                // own initial position.
                                longImageView.setImage(ImageSource.bitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 加载 200x200 居中裁剪、带占位图和渐显效果的图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Unlike the folder path there is no sizeMultiplier, so grid cells decode at the full
        // 200x200 before center-cropping, behind the placeholder and with a cross-fade.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide
                .with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(imageView);
    }
}
