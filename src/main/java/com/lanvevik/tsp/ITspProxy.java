/*
 * Declares a single callback, navigateToLogin, that implementers run with an Android Context.
 */
package com.lanvevik.tsp;

import android.content.Context;

public interface ITspProxy {

    void navigateToLogin(Context context);
}
