/*
 * Glide transformation that center-crops a bitmap to a square on its shorter side and draws it
 * with rounded corners. The radius is dp times the system density, 6 dp by default. transform
 * delegates to roundCrop and ignores the requested output size. centerSquareScaleBitmap is a
 * separate static helper that scales and center-crops to a given square size without rounding.
 */
package com.sellelin.arcfox.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 加载一张正方形的圆角图片
 */
public class SquareRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    private Matrix matrix;

    public SquareRoundTransform(Context context, int dp) {
        matrix = new Matrix();
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public SquareRoundTransform(Context context) {
        this(context, 6);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // These offsets center the square: a 400 x 300 source gives resize 300, x 50 and y 0.
        int resize = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - resize) / 2;
        int y = (source.getHeight() - resize) / 2;

        // The result is taken from the pool when a bitmap of that size is available.
        Bitmap result = pool.get(resize,resize, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(resize, resize, Bitmap.Config.ARGB_8888);
        }

        Bitmap original = source;
        // For an already square source the crop covers the whole bitmap, and createBitmap may
        // return the same instance; the recycle check below accounts for this.
        source = Bitmap.createBitmap(source, x, y, resize, resize);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Recycles only the cropped copy, never the bitmap Glide passed in.
        if (source != original) {
            source.recycle();
        }

        return result;
    }

    /**
     * 按中心进行图片裁剪
     *
     * @param targetSize 裁剪后宽高的目标值,该裁剪策略是等宽等高裁剪
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap src, int targetSize) {

        // A null source or a target of 0 or less returns null.
        if (src != null && targetSize > 0) {

            Bitmap result;

            int width = src.getWidth();
            int height = src.getHeight();
            // A source smaller than the target on either side is returned as is, not enlarged.
            if (width < targetSize || height < targetSize) {
                return src;
            }

            int max = Math.max(width, height);
            int min = Math.min(width, height);
            int scaleWidth;
            int scaleHeight;

            // Scales so the shorter side equals targetSize: 800 x 600 with target 300 gives 400 x
            // 300, then startX 50 and startY 0 crop the 300 x 300 center. A square source takes
            // the else branch and scales to targetSize on both sides.
            scaleWidth = width > height ? max * targetSize / min : targetSize; // 按比例计算预缩放的大边值
            scaleHeight = width > height ? targetSize : max * targetSize / min;

            try {
                Bitmap scaledInstance = Bitmap.createScaledBitmap(src, scaleWidth, scaleHeight, true);
                int startX = (scaleWidth - targetSize) / 2;
                int startY = (scaleHeight - targetSize) / 2;
                result = Bitmap.createBitmap(scaledInstance, startX, startY, targetSize, targetSize);
                // The scaled copy is freed only when it is neither the input nor the returned
                // bitmap.
                if (scaledInstance != src && scaledInstance != result) {
                    scaledInstance.recycle();
                }
            } catch (Exception e) {
                return null;
            }
            return result;
        }

        return null;
    }
}
