/*
 * Gathers device-level helpers: a stable device id, byte array comparison, and reading and
 * decrypting a bundled certificate asset. getDeviceId hashes the serial, the Android ID and the
 * app uid once and keeps the result in a static cache, while getCertificate chains readAsset into
 * SecVirtualKeyData decryption. Both entry points are static synchronized, so they share the class
 * lock and never run at the same time.
 */
package com.baidu.virtualkey.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.sec.SecVirtualKeyData;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

public final class DeviceInfo {
    private static final String CERTIFICATE = "cd9384f1b8ad15a7e71312a689f03e27_new.cer";

    /**
     * A null or empty value makes the next getDeviceId call compute the id again.
     */
    private static String cachedDeviceId;

    public synchronized static String getDeviceId(Context context) {
        if (context == null) {
            Logger.warn("context = null");
            return "";
        }
        String deviceId = cachedDeviceId;
        if (deviceId == null || deviceId.isEmpty()) {

            // SERIAL + ANDROID_ID + UID
            String serial = Build.SERIAL; //设备序列号
            String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);// Android ID
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // Example: serial "abc", Android ID "12ef" and uid 10057 give "ABC-12EF-UID10057",
            // which is then hashed to 32 uppercase hex characters.
            StringBuilder builder = new StringBuilder();
            if (!HexUtil.isEmpty(serial)) {
                builder.append(serial.toUpperCase()).append("-");
            }
            if (!HexUtil.isEmpty(androidId)) {
                builder.append(androidId.toUpperCase()).append("-");
            }
            if (applicationInfo != null) {
                builder.append("uid=".toUpperCase()).append(applicationInfo.uid);
            }
            // With nothing to hash, null is returned and nothing is cached, so a later call tries
            // again.
            if (builder.length() == 0) {
                return null;
            }
            deviceId = md5(builder.toString());
            cachedDeviceId = deviceId;
        }
        return deviceId;
    }

    /**
     * Returns the MD5 digest as uppercase hex, or "" for empty input or when computing the digest
     * fails.
     */
    private static String md5(String origin) {
        String md5 = "";
        if (HexUtil.isEmpty(origin)) {
            return md5;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = messageDigest.digest(origin.getBytes());
            md5 = HexUtil.toHex(bytes);
        } catch (Exception e) {
            Logger.warn("get md5 failed: " + e.toString());
            return md5;
        }
        return md5;
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * Null is treated as length 0, so null and an empty array compare equal; otherwise the lengths
     * must match and then every byte must match.
     */
    public static boolean isSameBytes(byte[] bytes1, byte[] bytes2) {
        int length1;
        if (bytes1 == null) {
            length1 = 0;
        } else {
            length1 = bytes1.length;
        }
        int length2;
        if (bytes2 == null) {
            length2 = 0;
        } else {
            length2 = bytes2.length;
        }
        if (length1 != length2) {
            return false;
        }
        for (int i = 0; i < length1; i++) {
            if (bytes1[i] != bytes2[i]) {
                return false;
            }
        }
        return true;
    }

    public static byte[] readAsset(Context context, String fileName) {
        if (context == null) {
            Logger.warn("context = null");
            return null;
        }
        try {
            InputStream is = context.getAssets().open(fileName);
            // Sizes the buffer from available() and reads once; a short read is trimmed to the
            // bytes actually read, and end of stream gives null.
            int length = is.available();
            byte[] data = new byte[length];
            // read bytes
            int ret = is.read(data);
            is.close();
            byte[] encrypted;
            if (ret == -1) {
                encrypted = null;
            } else if (ret < length) {
                encrypted = Arrays.copyOfRange(data, 0, ret);
            } else {
                encrypted = data;
            }
            return encrypted;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized static String getCertificate(Context context) {
        byte[] encrypted = readAsset(context, CERTIFICATE);
        try {
            // The decrypted bytes become a String in the platform default charset; a null result
            // or a BluetoothKeyException yields null.
            byte[] decrypted = SecVirtualKeyData.getInstance(context).decrypt(encrypted);
            return decrypted == null ? null : new String(decrypted);
        } catch (BluetoothKeyException e) {
            e.printStackTrace();
            return null;
        }
    }
}
