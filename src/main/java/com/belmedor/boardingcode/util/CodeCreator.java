/*
 * Turns text into a QR code Bitmap with ZXing. createDefaultSizeQrBitmap fixes the size at 1000 by
 * 1000 and delegates to createQrBitmap. That method encodes a BitMatrix and paints each module as
 * a foreground or background pixel. When a logo resource is given, it hands the result to
 * overlayBitmap, which draws the logo at the center. The two colors are shared static fields read
 * while painting.
 */
package com.belmedor.boardingcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Des: 二维码生成
 */
public abstract class CodeCreator {
    /**
     * Colors written for set and unset matrix modules in createQrBitmap: black modules on a white
     * background.
     */
    private static int foregroundColor = Color.BLACK;
    private static int backgroundColor = Color.WHITE;

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap overlayBitmap(Bitmap bgBitmap, Bitmap fgBitmap) {
        if (bgBitmap == null) {
            return null;
        }
        if (fgBitmap == null) {
            return bgBitmap;
        }
        int bgWidth = bgBitmap.getWidth(); // 背景原图宽度
        int bgHeight = bgBitmap.getHeight(); // 背景原图高度
        int fgWidth = fgBitmap.getWidth();
        int fgHeight = fgBitmap.getHeight();
        if (bgWidth == 0 || bgHeight == 0) {
            return null;
        }
        if (fgWidth == 0 || fgHeight == 0) {
            return bgBitmap;
        }
        // The scale makes the logo one sixth of the code's width whatever its own size. For a
        // 1000-pixel code and a 300-pixel logo, scale is 166.7 / 300, about 0.556, giving a logo
        // about 167 pixels wide. Height uses the same factor, so the logo keeps its aspect ratio.
        float scale = ((bgWidth * 1.0f / 6) / fgWidth); // 前景图和背景图的缩放比率(此处logo宽度为二维码宽度的1/6)
        // Drawing goes into a fresh bitmap, so bgBitmap itself is left unchanged. If drawing
        // throws, the method returns null instead.
        Bitmap newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bgBitmap, 0, 0, null);
            // Scaling about the center keeps the logo centered. It is drawn centered at its
            // unscaled size below, and the scale pulls it toward the middle rather than toward the
            // top-left corner. This call must come after the background is drawn, or the
            // background would be shrunk too.
            canvas.scale(scale, scale, bgWidth / 2, bgHeight / 2); // 以图片中心为缩放中心
            canvas.drawBitmap(fgBitmap, (bgWidth - fgWidth) / 2, (bgHeight - fgHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            newBitmap = null;
            e.getStackTrace();
        }
        return newBitmap;
    }

    /**
     * 生成二维码Bitmap
     * @param content   待编码内容
     * @param width     图片宽度
     * @param height    图片高度
     * @param logoResId Logo资源文件ID
     * @param margin    边框空白区域大小
     * @return 生成的二维码Bitmap
     * @throws WriterException 可能抛的WriterException，外面应该捕获处理，不能交给奔溃日志记录
     */
    public static Bitmap createQrBitmap(String content, int width, int height, int logoResId, Context context, int margin) throws WriterException {
        // Null or empty content returns null before any encoding, so callers must handle a null
        // Bitmap as well as WriterException.
        if (content == null || content.equals("")) {
            return null;
        }
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // The MARGIN hint sets the quiet-zone width in modules. The matrix ZXing returns can be
        // larger than the requested width and height, so its real size is read back below and used
        // for the bitmap.
        BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height,
                Collections.singletonMap(EncodeHintType.MARGIN, margin));
        int bitmapWidth = encode.getWidth();
        int bitmapHeight = encode.getHeight();
        // The array holds one ARGB int per pixel in row-major order, so pixel (x, y) sits at index
        // y * bitmapWidth + x. With a 1000-wide matrix, (3, 2) is index 2003.
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        for (int y = 0; y < bitmapHeight; y++) {
            for (int x = 0; x < bitmapWidth; x++) {
                if (encode.get(x, y)) {
                    pixels[y * bitmapWidth + x] = foregroundColor;
                } else {
                    pixels[y * bitmapWidth + x] = backgroundColor;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // bitmap.setPixels(int[] pixels, int offset, int stride, int x, int y, int width, int height);
        // pixels - 填充位图颜色的数组
        // offset – 在数组中的偏移量读取的第一个像素（值后面在阵列中的索引）
        // stride - 一个行数组中每个像素访问时的值(通常是位图的宽度,或0)
        // x - 区域左边设置的像素
        // y - 区域上面设置的像素
        // width - 每行的像素数
        // height - 要设置的行数
        bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        // A logoResId of 0 means no logo. Context is only used on this branch, so it may be null
        // when no logo is requested. If decoding yields null, overlayBitmap returns the plain code
        // unchanged.
        if (logoResId != 0) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoResId);
            return overlayBitmap(bitmap, logoBitmap);
        } else {
            return bitmap;
        }
    }

    /**
     * 生成二维码Bitmap
     * @param content    待编码内容
     * @param logoResId  Logo资源文件ID
     * @param margin     边框空白区域大小
     * @return 生成的二维码Bitmap
     * @throws WriterException 可能抛的WriterException，外面应该捕获处理，不能交给奔溃日志记录
     */
    public static Bitmap createDefaultSizeQrBitmap(String content, int logoResId, Context context, int margin) throws WriterException {
        // Requests a square 1000 by 1000 code and passes the other arguments through unchanged.
        return createQrBitmap(content, 1000, 1000, logoResId, context, margin);
    }
}
