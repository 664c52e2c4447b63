/*
 * Four data-binding attributes let XML layouts set a SettingItemLayout's left text, right text,
 * right image URL and trailing image. Each adapter hands its bound value unchanged to the matching
 * setter.
 */
package com.lanvevik.bxbe.account.bindadapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;

import com.lanvevik.appframework.widgets.SettingItemLayout;

public class SettingLayoutBindingAdapter {

    /**
     * The URL string goes to setRightImage as is; this class does no loading or null handling.
     */
    @BindingAdapter("bind_settingRightIconUrl")
    public static void setRightIconUrl(SettingItemLayout settingItemLayout, String url) {

        settingItemLayout.setRightImage(url);
    }


    @BindingAdapter("bind_settingItemLeftText")
    public static void setLeftText(SettingItemLayout settingItemLayout, String text) {

        settingItemLayout.setLeftText(text);
    }

    @BindingAdapter("bind_settingItemRightText")
    public static void setRightText(SettingItemLayout settingItemLayout, String text) {

        settingItemLayout.setRightText(text);
    }

    @BindingAdapter("bind_settingItemIntoImg")
    public static void setIntoImg(SettingItemLayout settingItemLayout, Drawable drawable) {

        settingItemLayout.setIntoImage(drawable);
    }
}
