package com.belmedor.boardingcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Bitmap helpers for the ride code.
 */
public abstract class BitMapUtil {

    /**
     * Returns a copy of the bitmap on a white rounded card: padding px on each side, corners of
     * radius px. A null bitmap gives null.
     */
    public static Bitmap addBackground(Bitmap bitmap, int padding, int radius) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth() + padding * 2;
        int height = bitmap.getHeight() + padding * 2;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        canvas.drawBitmap(bitmap, padding, padding, null);
        return result;
    }
}
