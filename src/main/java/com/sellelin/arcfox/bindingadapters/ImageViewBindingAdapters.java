package com.sellelin.arcfox.bindingadapters;

import android.databinding.BindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Describe:图片加载的绑定适配器(Glide)
 */
public class ImageViewBindingAdapters {

    /**
     * Corner radius of setRoundImage, in dp.
     */
    private static final int ROUND_RADIUS_DP = 4;

    /**
     * Loads url into view; with circle set, the picture is cropped to a circle (heads). While
     * loading and on failure the view shows light grey.
     */
    @BindingAdapter({"imageUrl", "circle"})
    public static void setImage(ImageView view, String url, boolean circle) {
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(0xFFDFDFDF))
                .error(new ColorDrawable(0xFFDFDFDF));
        if (circle) {
            options = options.circleCrop();
        }
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    /**
     * Loads url into view centre-cropped with rounded corners (covers in the lists).
     */
    @BindingAdapter("roundImageUrl")
    public static void setRoundImage(ImageView view, String url) {
        int radius = (int) (ROUND_RADIUS_DP * view.getResources().getDisplayMetrics().density + 0.5f);
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(0xFFDFDFDF))
                .error(new ColorDrawable(0xFFDFDFDF))
                .transforms(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}
