package com.sellelin.arcfox.bindingadapters;

import android.databinding.BindingAdapter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Describe:帖子标签和标题的绑定适配器
 */
public class LableBindingAdapters {

    /**
     * Sets the post's line: the top, cream and recommend labels that are given (null ones are left
     * out), each as a white tag on red, then the topic label as "#lable#" in blue, then the title.
     */
    @BindingAdapter({"lable", "title", "recommendLabel", "topLabel", "creamLabel"})
    public static void setLable(TextView view, String lable, String title, String recommendLabel,
                                String topLabel, String creamLabel) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String tag : new String[]{topLabel, creamLabel, recommendLabel}) {
            if (!TextUtils.isEmpty(tag)) {
                int start = builder.length();
                builder.append(' ').append(tag).append(' ');
                builder.setSpan(new BackgroundColorSpan(0xFFE83C3C), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(0xFFFFFFFF), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(lable)) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            int start = builder.length();
            builder.append('#').append(lable).append('#');
            builder.setSpan(new ForegroundColorSpan(0xFF2B7BE5), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(title)) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(title);
        }
        view.setText(builder);
    }
}
