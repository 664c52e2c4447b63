/*
 * Glide transformation that rescales a bitmap to the screen width, keeping its aspect ratio, and
 * draws it into a pooled or new ARGB_8888 bitmap. The screen width is read once per instance at
 * construction. The requested output size passed to transform is not used.
 */
package com.sellelin.arcfox.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 图片匹配屏幕宽,高度根据比例
 */
public class MatchScreenTransform extends BitmapTransformation {

    private static float radius = 0f;

    private int screenWidth;

    public MatchScreenTransform(Context context) {
        this(context, 4);
    }

    public MatchScreenTransform(Context context, int dp) {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        screenWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = screenWidth;
        // Multiplying before dividing keeps integer precision: an 800 x 600 source on a 1080 px
        // screen gives 600 * 1080 / 800 = 810.
        int height = toTransform.getHeight() * screenWidth / toTransform.getWidth();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Filtered scaling to exactly the target size means the shader's CLAMP mode never has to
        // extend edge pixels.
        Bitmap source = Bitmap.createScaledBitmap(toTransform, width, height, true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        // Only the intermediate copy is recycled. When scaling returns the input itself, Glide's
        // bitmap is left alone.
        if (source != toTransform) {
            source.recycle();
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
