/*
 * Keeps a RemoteCallbackList of registered client binder callbacks and a Handler on the main
 * looper, so subclasses can post their broadcasts onto the main thread; release kills the list,
 * which unregisters every client.
 */
package com.baidu.virtualkey.bluetooth;

import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteCallbackList;

public abstract class CallbackBroadcaster<T extends IInterface> {
    private Handler handler = null;
    final RemoteCallbackList<T> callbacks;

    CallbackBroadcaster() {
        handler = new Handler(Looper.getMainLooper());
        callbacks = new RemoteCallbackList<>();
    }

    void release() {
        callbacks.kill();
    }

    protected void register(T callback) {
        callbacks.register(callback);
    }

    void post(Runnable call) {
        if (call != null) {
            handler.post(call);
        }
    }

    void unregister(T callback) {
        callbacks.unregister(callback);
    }
}
