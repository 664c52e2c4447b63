// Stand-in for com.blankj.utilcode.util.MetaDataUtils (AndroidUtilCode): only getMetaDataInApp, which
// this app calls.
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MetaDataUtils {

    private MetaDataUtils() {
    }

    /**
     * The value of the application's manifest &lt;meta-data&gt; entry named key as text, or "" when it
     * is missing. Numbers written in the manifest come back as their text form.
     */
    public static String getMetaDataInApp(String key) {
        try {
            ApplicationInfo info = Utils.getApp().getPackageManager()
                    .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return "";
            }
            Object value = metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
