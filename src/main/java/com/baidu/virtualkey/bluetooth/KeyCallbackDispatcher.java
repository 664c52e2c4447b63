/*
 * Relays bluetooth key events to every remote client registered in the inherited callback list.
 * Each public BluetoothKeyCallback method is an entry point that captures its argument in a
 * Runnable handed to post. The matching private notify method later walks the list between
 * beginBroadcast and finishBroadcast. VirtualKeyManager and BleKeyManager both feed events in.
 */
package com.baidu.virtualkey.bluetooth;

import android.os.RemoteException;

import com.baidu.virtualkey.BluetoothKeyCallback;
import com.baidu.virtualkey.app.IBluetoothKeyCallback2;
import com.baidu.virtualkey.util.Logger;

/**
 * Each event is logged on the calling thread and then broadcast on the main thread. The client
 * method used matches the event name, except for no-authorization (see notifyNoAuthorization).
 */
public final class KeyCallbackDispatcher extends CallbackBroadcaster<IBluetoothKeyCallback2> implements BluetoothKeyCallback {
    /**
     * Every notify method follows the same pattern: lock the list, take a snapshot with
     * beginBroadcast, call each client, then close with finishBroadcast. RemoteCallbackList throws
     * if a second broadcast begins before the first finishes, and the lock on callbacks keeps two
     * threads from doing that.
     */
    private void notifyConnectionStateChanged(int status) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    // Logged inside the loop, so the line appears once per client and not at all
                    // when no client is registered.
                    Logger.log("on connection state changed:  " + status);
                    callbacks.getBroadcastItem(i).notifyConnectionStateChanged(status);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Releases the snapshot; without this call, the next beginBroadcast on the list would
            // fail.
            callbacks.finishBroadcast();
        }
    }

    /**
     * A refused permission reaches clients through notifyRefusePermission.
     */
    private void notifyRefusePermission(String msg) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyRefusePermission(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * A refused connection reaches clients as notifyRefuseConnection.
     */
    private void notifyRefuseConnection() {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyRefuseConnection();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * Error codes are forwarded exactly as received; this class gives them no meaning.
     */
    private void notifyError(int code) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyError(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * Key activation reaches clients through notifyKeyActivated, not notifyMessage.
     */
    private void notifyKeyActivated(String msg) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyKeyActivated(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * A key-info error reaches clients through notifyVirtualKeyInfoError.
     */
    private void notifyVirtualKeyInfoError(String msg) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyVirtualKeyInfoError(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * A missing device reaches clients through notifyNoDevice.
     */
    private void notifyNoDevice(String msg) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyNoDevice(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * Reaches clients through notifyOfflineTimeout, like an offline timeout, so clients receive
     * both events through the same method.
     */
    private void notifyNoAuthorization(String msg) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    // The value from onNoAuthorization becomes the message, so from the arguments
                    // alone a client cannot tell it apart from an offline timeout.
                    callbacks.getBroadcastItem(i).notifyOfflineTimeout(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    private void notifyOfflineTimeout(String msg) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyOfflineTimeout(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * Plain messages reach clients through notifyMessage.
     */
    private void notifyMessage(String msg) {
        synchronized (callbacks) {
            final int N = callbacks.beginBroadcast();
            for (int i = 0; i < N; i++) {
                try {
                    callbacks.getBroadcastItem(i).notifyMessage(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void error(final int code) {
        Logger.log("error: " + code);
        // The code is final so the anonymous Runnable can capture it. post gets a non-null
        // Runnable here, so the broadcast is always queued.
        post(new Runnable() {
            @Override
            public void run() {
                notifyError(code);
            }
        });
    }

    @Override
    public void message(final String message) {
        Logger.log("message: " + message);
        post(new Runnable() {
            @Override
            public void run() {
                notifyMessage(message);
            }
        });
    }

    /**
     * VirtualKeyManager.onBleKeyActivated calls this with the vin of the current key.
     */
    @Override
    public void onBluetoothKeyActivated(final String value) {
        Logger.log("onBluetoothKeyActivated: " + value);
        post(new Runnable() {
            @Override
            public void run() {
                notifyKeyActivated(value);
            }
        });
    }

    @Override
    public void onConnectionStateChanged(final int status) {
        Logger.log("onConnectionStateChanged: " + status);
        // Handler posts run in the order post was called, so clients see the state changes in that
        // order.
        post(new Runnable() {
            @Override
            public void run() {
                notifyConnectionStateChanged(status);
            }
        });
    }

    @Override
    public void onNoAuthorization(final String value) {
        Logger.log("onNoAuthorization: " + value);
        post(new Runnable() {
            @Override
            public void run() {
                notifyNoAuthorization(value);
            }
        });
    }

    @Override
    public void onNoDevice(final String vin) {
        Logger.log("onNoDevice: " + vin);
        post(new Runnable() {
            @Override
            public void run() {
                notifyNoDevice(vin);
            }
        });
    }

    /**
     * VirtualKeyManager calls this when a valid key reports needsRenewal, passing the key's vin.
     */
    @Override
    public void onOfflineTimeout(final String value) {
        Logger.log("onOfflineTimeout: " + value);
        post(new Runnable() {
            @Override
            public void run() {
                notifyOfflineTimeout(value);
            }
        });
    }

    @Override
    public void onRefuseConnection() {
        Logger.log("onRefuseConnection");
        post(new Runnable() {
            @Override
            public void run() {
                notifyRefuseConnection();
            }
        });
    }

    @Override
    public void onRefusePermission(final String permission) {
        Logger.log("onRefusePermission: " + permission);
        post(new Runnable() {
            @Override
            public void run() {
                notifyRefusePermission(permission);
            }
        });
    }

    /**
     * VirtualKeyManager calls this from connect and from its timer's thread; posting moves the
     * broadcast onto the main thread in both cases.
     */
    @Override
    public void onVirtualKeyInfoError(final String value) {
        Logger.log("onVirtualKeyInfoError: " + value);
        post(new Runnable() {
            @Override
            public void run() {
                notifyVirtualKeyInfoError(value);
            }
        });
    }
}
