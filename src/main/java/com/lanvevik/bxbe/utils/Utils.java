package com.lanvevik.bxbe.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;

/**
 * Small static helpers shared across the app: JSON, blank checks, click debounce, version, GPS and
 * image encoding.
 */
public class Utils {

    /**
     * The app's shared Gson, for local JSON (assets, arguments, saved lists) and logging.
     */
    public static final Gson gson = new Gson();

    /**
     * Time of the last click let through by isTwoClick, on the elapsedRealtime clock. Negative
     * until the first click.
     */
    private static long lastClickTime = -1;

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * True for null, empty, or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || TextUtils.isEmpty(text.toString().trim());
    }

    /**
     * Joins the ids with commas, for example "1,2,3". No ids give an empty string.
     */
    public static String join(String... ids) {
        if (ids == null) {
            return "";
        }
        return TextUtils.join(",", ids);
    }

    /**
     * True when this click comes within intervalMillis of the last click let through, so the
     * caller drops it. A dropped click does not restart the interval.
     */
    public static boolean isTwoClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The installed version name of this app, or an empty string when it can't be read.
     */
    public static String getLocalVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Whether the GPS location provider is switched on.
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the system settings' power widget to toggle GPS on, when GPS is off. Only older systems
     * honour this; elsewhere nothing happens, and the caller opens the location settings.
     */
    public static void openGPS(Context context) {
        if (isOpenGPS(context)) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider"));
        intent.addCategory("android.intent.category.ALTERNATIVE");
        intent.setData(Uri.parse("custom:3"));
        try {
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    /**
     * Encodes the drawable as a PNG in a Base64 string, small enough to pass as an argument. A null
     * drawable gives an empty string.
     */
    public static String drawableToByte(Drawable drawable) {
        if (drawable == null) {
            return "";
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = Math.max(drawable.getIntrinsicWidth(), 1);
            int height = Math.max(drawable.getIntrinsicHeight(), 1);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Decodes a string made by drawableToByte. A blank or undecodable string gives null.
     */
    public static Drawable byteToDrawable(String encoded) {
        if (isBlank(encoded)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap2Drawable(bitmap);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
