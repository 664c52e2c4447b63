package com.sellelin.arcfox.utils;

import android.text.TextUtils;

import org.jsoup.Jsoup;

/**
 * Helpers for the HTML that posts, news and activities carry.
 */
public class HtmlUtils {

    /**
     * The text of the HTML without its tags, scripts and styles, entities decoded and white space
     * collapsed; "" for null.
     */
    public static String delHTMLTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Jsoup.parse(html).text().trim();
    }
}
