/*
 * A Glide bitmap transformation that center-crops the source to the requested size and redraws it
 * through a BitmapShader onto an ARGB_8888 bitmap, as a rounded rectangle or, for shapeType 1, as
 * a plain rectangle. The corner radius is given in dp and turned into pixels with the system
 * display density when the object is built. shapeType and the radius both go into the disk cache
 * key, so different radii get separate cache entries.
 */
package com.belmedor.tmbus.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, not dp.
     */
    private float radius = 0f;
    /**
     * Static, so one value is shared by every instance; the constructor sets it to 0.
     */
    private static int shapeType = 0;

    public GlideRoundTransform(int dp) {
        super();
        shapeType = 0;
        // Example: 8 dp at density 3.0 gives a radius of 24 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded shape
        // covers the whole output.
        return applyRoundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth,
                outHeight));
    }

    private Bitmap applyRoundCrop(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        // A pooled bitmap of the same size is reused when the pool has one; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config
                    .ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Source and result are the same size, so the shader maps source pixels one to one onto
        // the canvas.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader
                .TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Only the rounded rectangle is painted, and the pixels cut off at the corners are left
        // unpainted.
        if (shapeType == 0) {
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());// 画圆角
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        if (shapeType == 1) {
            // Draws a plain rectangle from y = 100 px down, so the top 100 rows are not painted.
            RectF rectF = new RectF(0f, 100, source.getWidth(), source.getHeight());// 画下方的直角
            canvas.drawRect(rectF, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // With radius 24 and shapeType 0 the key text ends in ":0:24.0", encoded as UTF-8 bytes.
        messageDigest.update((GlideRoundTransform.class.getName() + ":" + shapeType + ":" + radius)
                .getBytes(Charset.forName("UTF-8")));
    }
}
