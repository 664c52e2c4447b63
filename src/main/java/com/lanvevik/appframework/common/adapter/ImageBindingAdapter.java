package com.lanvevik.appframework.common.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载的绑定适配器(Glide)
 */
public class ImageBindingAdapter {

    /**
     * Loads url into view; with circle set the picture is cropped to a circle (head icons). While
     * loading and on failure the view shows light grey.
     */
    @BindingAdapter({"imageUrl", "circle"})
    public static void displayImage(ImageView view, String url, boolean circle) {
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(0xFFDFDFDF))
                .error(new ColorDrawable(0xFFDFDFDF));
        if (circle) {
            options = options.circleCrop();
        }
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}
