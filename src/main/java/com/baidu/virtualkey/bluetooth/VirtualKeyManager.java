/*
 * Ties the account store to BleKeyManager and exposes key state and commands to binder clients.
 * The constructor makes this object AccountInfo's listener, creates the KeyCallbackDispatcher that
 * BleKeyManager reports into, and trims stored keys for an active account. Login, key add or
 * delete, vehicle change and auto-key change all end in refreshKeyState. That method reconnects an
 * enabled key and re-arms a timer whose task runs scheduleAuthTimeout at the key's end time.
 * connect and handleRequest require an active account before they touch bluetooth.
 */
package com.baidu.virtualkey.bluetooth;

import android.content.Context;
import android.os.RemoteException;

import com.baidu.virtualkey.account.AccountInfo;
import com.baidu.virtualkey.account.KeyRecord;
import com.baidu.virtualkey.account.VirtualKeyListener;
import com.baidu.virtualkey.app.IBluetoothKeyCallback2;
import com.baidu.virtualkey.app.IBluetoothKeyInterface;
import com.baidu.virtualkey.storage.VirtualKeyDao;
import com.baidu.virtualkey.util.Clock;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Service-side binder that connects the current virtual key over bluetooth
 * and dispatches key events to registered callbacks.
 */
public final class VirtualKeyManager extends IBluetoothKeyInterface.Stub implements BleKeyManager.KeyProvider, VirtualKeyListener {
    /**
     * Written only by setEnabled and read only by isAppForeground; onAutoKeyStateChanged does not
     * change it.
     */
    private boolean autoKeyEnabled = false;
    private Context context;
    private AccountInfo accountInfo;
    private BleKeyManager bluetoothManager;
    private KeyCallbackDispatcher callbackBroadcaster;
    /**
     * At most one timer and task are pending: scheduleTimeout cancels the previous pair before
     * creating new ones, and release cancels them.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Obtain the bluetooth key manager in the current context.
     *
     * @param context Context to start bluetooth key service.
     */
    public VirtualKeyManager(Context context) {
        this.context = context;
        accountInfo = new AccountInfo(context);
        accountInfo.addListener(this);
        callbackBroadcaster = new KeyCallbackDispatcher();
        // The dispatcher receives BleKeyManager's events and relays them to clients; this object
        // is passed in as the manager's provider.
        bluetoothManager = new BleKeyManager(context, callbackBroadcaster, this);
        // Uses accountInfo, so it must follow its creation; keys are trimmed only for an active
        // account with a context.
        persistAccount();
    }

    private void refreshKeyState() {
        KeyRecord bluetoothKey = getKeyInfo();
        // Connects only when the current key is enabled. scheduleTimeout below runs either way, so
        // a valid but disabled key still gets its end-time timer.
        if (bluetoothKey != null && bluetoothKey.isEnabled() && bluetoothManager != null) {
            bluetoothManager.connect(accountInfo.getVirtualKeyInfo());
        }
        scheduleTimeout();
    }

    /**
     * Arms a single timer that fires at the current key's end time. No timer is armed when there
     * is no valid key or the end time has already passed. Connect and the key events call it from
     * their own threads, so one call at a time.
     */
    private synchronized void scheduleTimeout() {
        Logger.log("scheduleTimeout...");
        KeyRecord bluetoothKey = getKeyInfo();
        if (bluetoothKey != null && bluetoothKey.isValid()) {
            long now = Clock.now();
            // Milliseconds left until the key's end time: an end time of 10,000 with now at 4,000
            // gives 6,000.
            long expire = bluetoothKey.getEndTime() - now;
            // Diagnostic only. The offline figure is 259200000 minus the time since the key's last
            // update, and it plays no part in scheduling.
            Logger.log("diff : auth " + expire + ", offline " + (259200000L - (now - bluetoothKey.getUpdateTime())));
            if (timer != null) {
                // Timer.cancel discards the pending task and lets that timer's thread end, so a
                // re-armed key does not fire twice.
                timer.cancel();
                timer = null;
            }
            if(timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Logger.log(">>>> timer task...");
                    boolean isAuthOk = true;
                    if(isAuthOk) {
                        scheduleAuthTimeout();
                    } else {
                        scheduleOfflineTimeout();
                    }
                }
            };
            Logger.log(">>>> schedule: " + expire);
            if (expire > 0) {
                timer.schedule(timerTask, expire);
            }
        } else {
            Logger.log("schedule: no key");
        }
    }

    /**
     * Runs on the timer's thread at the key's end time. If the key is valid again by then, nothing
     * happens. Otherwise, with a non-empty app key, the link is dropped and clients get a key-info
     * error carrying that app key.
     */
    private void scheduleAuthTimeout() {
        Logger.log("scheduleTimeoutAuth...");
        // accountInfo is null after release, so a task that fires late returns here.
        if (accountInfo == null) {
            return;
        }
        String key = accountInfo.getAppKey();
        KeyRecord bluetoothKey = getKeyInfo();
        if (bluetoothKey == null || !bluetoothKey.isValid()) {
            if (!HexUtil.isEmpty(key)) {
                bluetoothManager.disconnect();
                callbackBroadcaster.onVirtualKeyInfoError(key);
            }
        }
    }

    /**
     * For a key that is still valid but reports needsRenewal, drops the link and reports an
     * offline timeout with the key's vin.
     */
    private void scheduleOfflineTimeout() {
        Logger.log("scheduleTimeoutOffline...");
        KeyRecord bluetoothKey = getKeyInfo();
        if (bluetoothKey != null && bluetoothKey.isValid()) {
            if (bluetoothKey.needsRenewal()) {
                bluetoothManager.disconnect();
                callbackBroadcaster.onOfflineTimeout(bluetoothKey.getVin());
            }
        }
    }

    private void persistAccount() {
        if (accountInfo.isAccountActive() && context != null) {
            VirtualKeyDao.trimVirtualKeys(context, accountInfo.getAccountToken(), accountInfo.getAppKey());
        }
    }

    /**
     * Get the connection state between current bluetooth key and app.
     *
     * @return the bluetooth state.
     */
    @Override
    public int getState() {
        if (bluetoothManager != null) {
            return bluetoothManager.getState();
        }
        // Falls back to 1 once release has cleared the manager.
        return 1;
    }

    @Override
    public Response2 handleRequest(Command command) {
        // Without the manager or an active account, null is returned and nothing is sent.
        if (bluetoothManager != null && accountInfo != null && accountInfo.isAccountActive()) {
            return bluetoothManager.request(command);
        }
        return null;
    }

    /**
     * Invoked when current vehicle changed.
     *
     * @param oldVin vin of old vehicle
     * @param newVin vin of new vehicle
     */
    @Override
    public void onVehicleChanged(String oldVin, String newVin) {
        Logger.log("service: onCurrentVehicleChanged - " + oldVin + " > " + newVin);
        // The event runs on its own thread: a connect to the new vehicle may have come first.
        if (bluetoothManager != null && !bluetoothManager.isWanted(newVin)) {
            // refreshKeyState below then connects with the new current key if that key is enabled.
            bluetoothManager.disconnect();
        }
        refreshKeyState();
    }

    /**
     * Set the state of bluetooth key whether autoKeyEnabled.
     *
     * @param enabled the state of bluetooth key whether autoKeyEnabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        autoKeyEnabled = enabled;
    }

    /**
     * Save the updated counter of the current key.
     *
     * @param counter updated counter value.
     * @return whether success.
     */
    @Override
    public boolean saveCounter(int counter) {
        KeyRecord bluetoothKey = getKeyInfo();
        // False when there is no current key; otherwise the key's own saveCounter result.
        return bluetoothKey != null && bluetoothKey.saveCounter(counter);
    }

    /**
     * Register a {@link IBluetoothKeyCallback2} and report the current state to it.
     *
     * @param callback The {@link IBluetoothKeyCallback2} to be registered.
     * @see #unregisterCallback(IBluetoothKeyCallback2)
     */
    @Override
    public boolean registerCallback(IBluetoothKeyCallback2 callback) throws RemoteException {
        Logger.log("addBluetoothKeyCallback...");
        if (callback != null) {
            // Registering first means the client also receives every later broadcast.
            callbackBroadcaster.register(callback);
            if (bluetoothManager != null && accountInfo != null && accountInfo.getVirtualKeyInfo() != null) {
                int state = bluetoothManager.getState();
                // This first report is a direct binder call on the caller's thread, not posted
                // through the dispatcher, so a RemoteException from it reaches the caller. It is
                // sent only when a current key exists.
                callback.notifyConnectionStateChanged(state);
                Logger.log("report bluetooth state..." + state);
            }
        }
        // Returns true whether or not a callback was given.
        return true;
    }

    @Override
    public boolean connect(String vin) {
        if (HexUtil.isEmpty(vin)) {
            Logger.log("connectDevice: vin is empty");
            return false;
        }
        Logger.log("mAccountInfo = null ? " + (accountInfo == null));
        Logger.log("mAccountInfo is login ? " + (accountInfo != null && accountInfo.isAccountActive()));
        if (accountInfo != null && accountInfo.isAccountActive()) {
            // A vin other than the account's app key means a switch: the old link is dropped, the
            // vin is bound, and the timer is re-armed for the new key. A failed bind returns false
            // after the old link is already gone.
            if (!vin.equals(accountInfo.getAppKey())) {
                if (bluetoothManager != null) { // 蓝牙连着当前车辆，断开
                    bluetoothManager.disconnect();
                }
                if (!accountInfo.bindKey(vin)) {
                    Logger.warn("set current: failed");
                    return false;
                }
                scheduleTimeout(); //reschedule
            }
            KeyRecord bext = getKeyInfo();
            // The current key is read after any rebind. A missing or invalid key is reported to
            // clients with the vin, and the call returns false.
            if (bext == null || !bext.isValid()) {
                Logger.logAll("key : invalid - ", Boolean.toString(bext != null), ", ", Boolean.toString(!(bext == null || !bext.isValid())));
                callbackBroadcaster.onVirtualKeyInfoError(vin);
                return false;
            }
            // Returns BleKeyManager's connect result, or false once release has run.
            return bluetoothManager != null && bluetoothManager.connect(bext);
        } else {
            Logger.warn("connectDevice: logout");
            return false;
        }
    }

    /**
     * Release the account listener, the callbacks and the timers.
     */
    public void release() {
        // The listener is removed first, so no account event arrives while the fields are being
        // cleared.
        if (accountInfo != null) {
            accountInfo.removeListener(this);
            accountInfo.close();
            accountInfo = null;
        }
        bluetoothManager = null;
        if (callbackBroadcaster != null) {
            callbackBroadcaster.release();
            callbackBroadcaster = null;
        }
        // Timers are cancelled last. A task already running still finds accountInfo null in
        // scheduleAuthTimeout and returns.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if(timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Unregister a {@link IBluetoothKeyCallback2}.
     *
     * @param callback The {@link IBluetoothKeyCallback2} to be unregistered.
     * @see #registerCallback(IBluetoothKeyCallback2)
     */
    @Override
    public boolean unregisterCallback(IBluetoothKeyCallback2 callback) {
        Logger.log("removeBluetoothKeyCallback...");
        if (callback != null) {
            callbackBroadcaster.unregister(callback);
        }
        return true;
    }

    @Override
    public void onLoggedIn(String user) {
        Logger.log("service: onLoggedIn - " + user);
        if (bluetoothManager != null) {
            // The old user's link is dropped first. refreshKeyState then connects the new current
            // key, and persistAccount trims stored keys for the new account.
            bluetoothManager.disconnect();
        }
        refreshKeyState();
        persistAccount();
    }

    @Override
    public void onAutoKeyStateChanged(boolean autoKeyEnabled) {
        Logger.log("service: onAutoKeyStateChanged...");
        // The parameter is not read; refreshKeyState decides from the stored key whether to
        // connect.
        refreshKeyState();
    }

    @Override
    public boolean isAppForeground() {
        return autoKeyEnabled;
    }

    @Override
    public boolean isAppVisible() {
        // True only while an account is logged in and release has not run.
        return accountInfo != null && accountInfo.isAccountActive();
    }

    @Override
    public String getDeviceId() {
        KeyRecord bluetoothKey = getKeyInfo();
        return bluetoothKey == null ? null : bluetoothKey.getVin();
    }

    @Override
    public KeyRecord getKeyInfo() {
        if (accountInfo == null) return null;
        return accountInfo.getVirtualKeyInfo();
    }

    @Override
    public boolean isAppActivated() {
        KeyRecord bluetoothKey = getKeyInfo();
        return bluetoothKey != null && bluetoothKey.isValid();
    }

    @Override
    public String getAppKey() {
        KeyRecord bluetoothKey = getKeyInfo();
        // The whole current key as produced by toJson, or null when there is no key.
        return bluetoothKey == null ? null : bluetoothKey.toJson();
    }

    @Override
    public String getAuthKey() {
        KeyRecord bluetoothKey = getKeyInfo();
        return bluetoothKey == null ? null : bluetoothKey.getExtra();
    }

    @Override
    public boolean isVKeyActivated() {
        KeyRecord bluetoothKey = getKeyInfo();
        if (bluetoothKey != null) {
            Logger.log("isVKeyActivated ? " + bluetoothKey.getVin() + ", " + bluetoothKey.isEnabled());
        }
        return bluetoothKey != null && bluetoothKey.isEnabled();
    }

    @Override
    public boolean isConnectable() {
        KeyRecord bluetoothKey = getKeyInfo();
        return bluetoothKey != null && bluetoothKey.isConnectable();
    }

    /**
     * Only disconnects; any armed timer is left in place.
     */
    @Override
    public void onLoggedOut() {
        Logger.log("service: onLoggedOut...");
        if (bluetoothManager != null) {
            bluetoothManager.disconnect();
        }
    }

    @Override
    public void onKeyAdded() {
        Logger.log("service: onKeyAdded...");
        refreshKeyState();
    }

    @Override
    public void onKeyDeleted() {
        Logger.log("service: onKeyDeleted...");
        if (bluetoothManager != null) {
            bluetoothManager.disconnect();
        }
        // Disconnecting first means a link made with the deleted key is not kept; refreshKeyState
        // then connects a remaining enabled current key, if there is one.
        refreshKeyState();
    }

    @Override
    public void onBleKeyActivated() {
        Logger.log("service: onBLEKeyActivated...");
        KeyRecord bluetoothKey = getKeyInfo();
        // Only an enabled key triggers the client broadcast and the manager's onReady; otherwise
        // the activation is ignored.
        if (bluetoothKey != null && bluetoothKey.isEnabled()) {
            if (callbackBroadcaster != null) {
                Logger.log("service: onBluetoothKeyActivated" + bluetoothKey.getVin());
                callbackBroadcaster.onBluetoothKeyActivated(accountInfo.getVirtualKeyInfo().getVin());
            }
            if (bluetoothManager != null) {
                bluetoothManager.onReady();
            }
        }

    }
}
