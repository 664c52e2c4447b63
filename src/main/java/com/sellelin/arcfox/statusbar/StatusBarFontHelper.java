package com.sellelin.arcfox.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Sets the colour of the status bar's icons and text.
 */
public class StatusBarFontHelper {

    /**
     * Dark icons and text (for a light status bar) when dark is true, light ones otherwise. The
     * system offers this from Android 6.0; before that the status bar keeps its light icons.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
