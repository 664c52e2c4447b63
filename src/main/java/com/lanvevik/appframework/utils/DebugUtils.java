/*
 * Shows a long toast only when the app is debuggable, so release builds skip the message silently.
 */
package com.lanvevik.appframework.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Description:  调试工具类
 */

public final class DebugUtils {

    /**
     * DEBUG模式下打印吐司
     *
     * @param toast 吐司内容
     */
    public static void showToast(String toast) {
        if (AppUtils.isAppDebug()) {
            ToastUtils.showLong(toast);
        }
    }

}
