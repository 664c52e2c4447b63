/*
 * Both public methods treat the two cache dirs the same way. The external dir is touched only
 * while external storage is mounted, and either dir may be missing. They walk the tree
 * recursively, one to add up file lengths and the other to delete from the bottom up.
 */
package com.lanvevik.appframework.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and cleanup of the app's cache: the internal cache dir and, when external storage is
 * mounted, the external cache dir.
 */
public final class DataCleanUtils {

    private DataCleanUtils() {
    }

    /**
     * Total size of both cache dirs, formatted like "0.0K", "12.3M" or "1.2G".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes the contents of both cache dirs; the dirs themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A file counts its length and a dir the sum of its children. A missing path, or a dir whose
     * listing fails, counts as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * The dir passed in is kept; only what it holds is deleted.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subdir is emptied first, because File.delete fails on a dir that still has
                // contents.
                deleteContents(child);
            }
            // A failed delete is logged and the loop moves on, so one stuck file does not stop the
            // rest.
            if (!child.delete()) {
                AppLog.e("DataCleanUtils", "cannot delete", child.getAbsolutePath());
            }
        }
    }

    /**
     * Steps are powers of 1024. For example, 512 bytes gives "0.5K", and 5,000,000 bytes gives
     * 4882.8 KB, then 4.77 MB, shown as "4.8M". Locale.US keeps the decimal point a dot.
     */
    private static String getFormatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fK", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fM", mb);
        }
        return String.format(Locale.US, "%.1fG", mb / 1024d);
    }
}
