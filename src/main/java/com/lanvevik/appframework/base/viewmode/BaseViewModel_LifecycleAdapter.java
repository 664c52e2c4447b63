/*
 * Routes lifecycle events to a BaseViewModel: with onAny set, every event goes to
 * onLifecycleChanged; otherwise only ON_CREATE and ON_DESTROY reach onCreate and onDestroy, and
 * any other event is ignored. When a logger is passed, each call runs only if the logger approves
 * it by method name and call-type number; with no logger every matching call runs.
 */
package com.lanvevik.appframework.base.viewmode;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class BaseViewModel_LifecycleAdapter implements GeneratedAdapter {
    final BaseViewModel mReceiver;

    BaseViewModel_LifecycleAdapter(BaseViewModel mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                this.mReceiver.onLifecycleChanged(owner, event);
            }

        } else {
            if (event == Lifecycle.Event.ON_CREATE) {
                if (!hasLogger || logger.approveCall("onCreate", 2)) {
                    this.mReceiver.onCreate(owner);
                }

                return;
            }

            if (event == Lifecycle.Event.ON_DESTROY) {
                if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                    this.mReceiver.onDestroy(owner);
                }

                return;
            }
        }

    }
}
