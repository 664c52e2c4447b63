/*
 * Turns a bitmap into a circle for Glide. It takes the centred square of the source, the size of
 * its shorter side, and paints it through a shader into a circle on a pooled ARGB_8888 bitmap.
 * equals, hashCode and updateDiskCacheKey all depend only on the fixed ID, so Glide's memory and
 * disk caches treat every instance as one and the same transformation.
 */
package com.sellelin.arcfox.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形图片: the centre square of the picture cut to a circle, the corners transparent.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.sellelin.arcfox.image.GlideCircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output size comes from the source, not from outWidth/outHeight. For example, 400×300
        // gives size 300, x = 50, y = 0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The alpha flag makes the pixels outside the drawn circle transparent rather than opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // This shifts the source so the crop window starts at the origin; the 400×300 case
            // translates by (-50, 0). CLAMP never comes into play, because the circle stays inside
            // the square.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // Detaches the canvas so it no longer refers to the returned bitmap.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is equal because the transform has no parameters.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The same constant bytes give the same disk cache key for every instance.
        messageDigest.update(ID_BYTES);
    }
}
