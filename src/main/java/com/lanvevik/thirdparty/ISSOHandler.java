/*
 * Declares the calls a sign-in handler must accept: five Context- or intent-driven callbacks plus
 * unauthorize; SSOQQEntryHandler implements it and SSOHandlerPool stores implementations by type.
 */
package com.lanvevik.thirdparty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface ISSOHandler {
    void onCreate(Context context, Bundle bundle);
    void onNewIntent(Context context, Intent intent);
    void onActivityResult(Context context, int requestCode, int resultCode, Intent data);
    void onResume(Context context);
    void onDestroy();
    void unauthorize(Context context);
}
