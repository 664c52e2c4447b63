/*
 * Static logging helpers: each one-argument method forwards to its two-argument form under
 * DEFAULT_TAG, and the two-argument i hands tag and message straight to android.util.Log.i.
 */
package com.sellelin.arcfox.utils;

import android.util.Log;

public class LogUtil {

  private static final String DEFAULT_TAG = "CJT";

  public static void i(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void i(String msg) {
    i(DEFAULT_TAG, msg);
  }

  public static void v(String msg) {
    v(DEFAULT_TAG, msg);
  }

  public static void d(String msg) {
    d(DEFAULT_TAG, msg);
  }

  public static void e(String msg) {
    e(DEFAULT_TAG, msg);
  }

  public static void v(String tag, String msg) {
  }

  public static void d(String tag, String msg) {
  }

  public static void e(String tag, String msg) {
  }

}
