/*
 * Static helpers that each build a Glide RequestOptions and load a url or drawable resource into
 * an ImageView. The variants differ in their error and placeholder images, caching, decode format,
 * and the transform they attach: GlideCircleTransform, GlideRoundTransform, SquareRoundTransform
 * or MatchScreenTransform. Some bind the request to the given context, others to the view's
 * context or the application context, which ties each request to a different lifecycle.
 */
package com.sellelin.arcfox.image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.content.res.AppCompatResources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sellelin.arcfox.R;

/**
 * Describe:Glide图片加载封装
 */

public class ImageLoadUtil {

    /**
     * Despite the name, this applies GlideCircleTransform. Both caches are skipped, so every call
     * decodes the resource again. A failure shows a solid gray color drawable.
     */
    public static void loadRoundImage(Context context, int sourceId,ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .error(new ColorDrawable(0xFF999999))
                .transform(new GlideCircleTransform())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(sourceId).apply(requestOptions).into(imageView);
    }

    /**
     * Uses Glide's default caching and prefers ARGB_8888 decoding, which keeps alpha.
     */
    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .error(new ColorDrawable(0xFF999999))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .transform(new GlideCircleTransform());
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * drawable is a resource id shown only on error; no placeholder is set.
     */
    public static void loadRoundImage(Context context,String url, ImageView mImageView,int drawable) {
        RequestOptions options = new RequestOptions()
                .error(drawable)
                .transform(new GlideCircleTransform());
        Glide.with(context).load(url).apply(options).into(mImageView);
    }

    /**
     * Same as the overload above, but the Glide context comes from the view itself.
     */
    public static void loadRoundImage(String url, ImageView mImageView,int drawable) {
        RequestOptions options = new RequestOptions()
                .error(drawable)
                .transform(new GlideCircleTransform());
        Glide.with(mImageView.getContext()).load(url).apply(options).into(mImageView);
    }

    public static void loadRoundCornerImage(Context context, ImageView mImageView,String url) {
        // Only reorders the arguments and delegates to the url overload below.
        loadRoundCornerImage(context, url, mImageView);
    }

    /**
     * The shared error drawable serves as both placeholder and error image. dontAnimate suppresses
     * the transition when the image arrives.
     */
    public static void loadRoundCornerImage(Context context, String url, ImageView mImageView) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.hand_load_err_drawable)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .transform(new GlideRoundTransform(context))
                .dontAnimate();
        options.placeholder(R.drawable.hand_load_err_drawable);
        Glide.with(context).load(url).apply(options).into(mImageView);
    }

    /**
     * Loads a drawable resource with a gray error color under default caching.
     */
    public static void loadRoundCornerImage(Context context, @DrawableRes int sourceId, ImageView mImageView) {
        RequestOptions options = new RequestOptions()
                .error(new ColorDrawable(0xFF999999))
                .transform(new GlideRoundTransform(context));
        Glide.with(context).load(sourceId).apply(options).into(mImageView);
    }

    public static void loadRoundCornerImage(ImageView view, String url, @DrawableRes int defRes) {
        // defRes is resolved through AppCompatResources into a Drawable that is used only as the
        // error image. The request runs under the application context and skips the disk cache.
        Context context = view.getContext();
        Drawable drawable = AppCompatResources.getDrawable(context, defRes);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(context))
                .error(drawable);
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(view);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
            RequestOptions options = new RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .error(R.drawable.hand_load_err_drawable);
            options.placeholder(R.drawable.hand_load_err_drawable);
            Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * A defRes above 0 becomes both placeholder and error image. A value of 0 or less falls back
     * to the shared drawable as placeholder only, and no error image is set.
     */
    public static void loadImage(Context context, ImageView view, String url, int defRes) {
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888);
        if (defRes > 0) {
            options.placeholder(defRes).error(defRes);
        }else{
            options.placeholder(R.drawable.hand_load_err_drawable);
        }
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * override makes Glide decode to width x height pixels instead of the view's measured size.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int width, int heigth) {
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.hand_load_err_drawable)
                .placeholder(R.drawable.hand_load_err_drawable)
                .override(width, heigth);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.hand_load_err_drawable);
        imageView.getDrawable();
        // Binding to the application context means the request is not tied to the activity's
        // lifecycle.
        Glide.with(imageView.getContext().getApplicationContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载降图
     * @param placehold 占位图
     */
    public static void loadImage(ImageView view, String url, @DrawableRes int placehold) {
        // The same resolved drawable serves as both placeholder and error image.
        Drawable drawable = AppCompatResources.getDrawable(view.getContext(), placehold);
        RequestOptions options = new RequestOptions()
                .placeholder(drawable)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(drawable);
        Glide.with(view.getContext().getApplicationContext()).load(url).apply(options).into(view);
    }

    /**
     * Sets the resource directly on the view, bypassing Glide entirely.
     */
    public static void loadImage(ImageView imageView, @DrawableRes int defRes) {
        imageView.setImageResource(defRes);
    }

    public static void loadImageSave(ImageView view, String url) {
        // DiskCacheStrategy.ALL caches both the original and the transformed data. Failures show a
        // light gray color.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(new ColorDrawable(0xFFDFDFDF));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void loadSquareImage(ImageView view, String url) {
        // SquareRoundTransform center-crops to a square with rounded corners before display.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(new ColorDrawable(0xFFDFDFDF))
                .transform(new SquareRoundTransform(view.getContext()));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void loadSquareImage(ImageView view, String url, @DrawableRes int defRes) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(defRes)
                .transform(new SquareRoundTransform(view.getContext()));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    /**
     * The caller's drawable is used as both placeholder and error image.
     */
    public static void loadSquareImage(Context context, ImageView view, String url, Drawable drawable) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(drawable)
                .error(drawable)
                .transform(new SquareRoundTransform(context));
        Glide.with(context).load(url).apply(options).into(view);
    }

    public static void loadMatchScreen(ImageView imageView, String url) {
        // MatchScreenTransform rescales the image to the screen width captured when the transform
        // is constructed.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(new ColorDrawable(0xFFDFDFDF))
                .transform(new MatchScreenTransform(imageView.getContext()));
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

}
