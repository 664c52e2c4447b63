/*
 * Masks words from a set stored in the sensitive_word preferences: each word is compiled as a
 * regular expression, so its special characters act as pattern syntax, and every match is replaced
 * with ***; with no stored set the content is returned unchanged.
 */
package com.sellelin.arcfox.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SensitiveWordHelper {

    public static String filterSensitiveWord(Context context, String content){
        SharedPreferences preferences = context.getSharedPreferences("sensitive_word", Context.MODE_PRIVATE);
        Set<String> words = preferences.getStringSet("sensitive_word", null);
        if (words == null)
            return content;
        for (String word : words) {
            Pattern p = Pattern.compile(word);
            Matcher m = p.matcher(content);
            content = m.replaceAll("***");
        }
        return content;
    }
}
