package com.baidu.virtualkey.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.baidu.virtualkey.account.KeyRecord;
import com.baidu.virtualkey.app.DialogActivity;
import com.baidu.virtualkey.model.response.Response;
import com.baidu.virtualkey.model.response.ResponseActivate;
import com.baidu.virtualkey.model.response.ResponseSetAuth;
import com.baidu.virtualkey.sec.SecVirtualKey;
import com.baidu.virtualkey.util.DeviceInfo;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the current key's vehicle connected over BLE. The link is found by the key's btMac and
 * driven through a {@link BleGattManager}; once the GATT link is ready the key is activated (first
 * use) or authenticated, and only then are commands sent. Commands other than activate and auth
 * travel encrypted by {@link SecVirtualKey}. While authenticated with keyless entry allowed, the
 * key's mac is advertised so the vehicle can find the phone nearby.
 * <p>
 * States reported to clients: 1 not connected, 2 link connected, 3 key authenticated.
 */
public final class BleKeyManager implements BleGattManager.BleListener {

    /**
     * The current key and the app's state, supplied by the service.
     */
    public interface KeyProvider {
        /**
         * Persists the counter the key has reached on the wire.
         */
        boolean saveCounter(int counter);

        /**
         * Whether the app's screens are in front, which makes advertising faster.
         */
        boolean isAppForeground();

        /**
         * Whether a signed-in (non-guest) account is active.
         */
        boolean isAppVisible();

        /**
         * Vin of the current key, or null.
         */
        String getDeviceId();

        KeyRecord getKeyInfo();

        /**
         * Whether a key exists and is within its validity period.
         */
        boolean isAppActivated();

        /**
         * The current key record as JSON, null unless the key is valid and activated.
         */
        String getAppKey();

        /**
         * The Base64 activation code issued with the key, empty once activated.
         */
        String getAuthKey();

        /**
         * Whether the key has been activated on its vehicle.
         */
        boolean isVKeyActivated();

        /**
         * Whether the current key can be connected to its vehicle.
         */
        boolean isConnectable();
    }

    static final int STATE_DISCONNECTED = 1;
    static final int STATE_CONNECTED = 2;
    static final int STATE_AUTHENTICATED = 3;

    private static final long TIMEOUT_REQUEST = 10000L;

    private static final String ACTION_REQUEST_ENABLE_BT = "action_request_enable_bt";
    private static final String ACTION_REQUEST_PERMISSION = "action_request_permission";

    private final Context context;
    private final KeyCallbackDispatcher dispatcher;
    private final KeyProvider provider;
    private final Advertiser advertiser;
    // Activation and authentication block on replies, so they run here and never on the main
    // thread that drives the GATT send loop.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BleGattManager gattManager;
    private volatile int state = STATE_DISCONNECTED;
    // The vehicle accepted the activation code over the current link.
    private volatile boolean activatedOnLink = false;

    // The receiver is registered while a connection is wanted, from connect until disconnect.
    private boolean receiverRegistered = false;
    // A dialog (enable bluetooth or permission) is showing and its answer is awaited.
    private boolean dialogPending = false;
    // The vin of the key that connect was last asked to link, until disconnect.
    private String wantedVin;

    // One request on the link at a time; the reply to it arrives through onWriteResult.
    private final Object requestLock = new Object();
    private final Object replyLock = new Object();
    private boolean awaitingReply = false;
    private byte[] reply;

    public BleKeyManager(Context context, KeyCallbackDispatcher dispatcher, KeyProvider provider) {
        this.context = context.getApplicationContext();
        this.dispatcher = dispatcher;
        this.provider = provider;
        this.advertiser = new Advertiser(this.context);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                Logger.log("adapter state: " + adapterState);
                if (adapterState == BluetoothAdapter.STATE_ON) {
                    reconnect();
                } else if (adapterState == BluetoothAdapter.STATE_TURNING_OFF || adapterState == BluetoothAdapter.STATE_OFF) {
                    closeLink();
                }
            } else if (ACTION_REQUEST_ENABLE_BT.equals(action)) {
                dialogPending = false;
                // When enabled, the adapter's STATE_ON reconnects, or this answer does if the adapter came on first.
                if (intent.getIntExtra("result", Activity.RESULT_CANCELED) != Activity.RESULT_OK) {
                    Logger.warn("bluetooth: enable refused");
                    disconnect();
                    dispatcher.onRefuseConnection();
                } else {
                    BluetoothAdapter adapter = getAdapter();
                    if (adapter != null && adapter.isEnabled()) {
                        reconnect();
                    }
                }
            } else if (ACTION_REQUEST_PERMISSION.equals(action)) {
                dialogPending = false;
                String permission = intent.getStringExtra("permission");
                if (intent.getIntExtra("result", Activity.RESULT_CANCELED) == Activity.RESULT_OK) {
                    reconnect();
                } else {
                    Logger.warn("permission refused: " + permission);
                    disconnect();
                    dispatcher.onRefusePermission(permission);
                }
            }
        }
    };

    /**
     * Starts connecting to the vehicle of the given key. Returns true when a link to it exists or
     * is being made; false when the key has no usable mac, bluetooth is missing, or the user is
     * first asked to enable bluetooth or grant a permission (the connection follows the answer).
     */
    public synchronized boolean connect(KeyRecord key) {
        if (key == null) {
            return false;
        }
        String btMac = key.getBtMac();
        String address = btMac == null ? null : btMac.toUpperCase(Locale.US);
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            Logger.warn("connect: invalid mac - " + btMac);
            dispatcher.onNoDevice(key.getVin());
            return false;
        }
        wantedVin = key.getVin();
        if (gattManager != null) {
            if (address.equals(gattManager.getAddress())) {
                // Already linked to this vehicle; options such as keyless entry may have changed.
                updateAdvertising(key);
                return true;
            }
            closeLink();
        }
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            Logger.warn("connect: no bluetooth");
            dispatcher.onNoDevice(key.getVin());
            return false;
        }
        registerReceiver();
        if (dialogPending) {
            return false;
        }
        String permission = findMissingPermission();
        if (permission != null) {
            showDialog("request_permission", permission);
            return false;
        }
        if (!adapter.isEnabled()) {
            showDialog("request_bt_enable", null);
            return false;
        }
        gattManager = BleGattManager.create(context, address, adapter.getRemoteDevice(address), this);
        return gattManager != null;
    }

    /**
     * Drops the link and stops wanting one until the next connect.
     */
    public synchronized void disconnect() {
        Logger.log("disconnect...");
        closeLink();
        dialogPending = false;
        wantedVin = null;
        if (receiverRegistered) {
            receiverRegistered = false;
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Whether a link to the vehicle of that vin is wanted: made, being made, or waiting for the
     * user's answer to a dialog.
     */
    public synchronized boolean isWanted(String vin) {
        return vin != null && vin.equals(wantedVin);
    }

    public int getState() {
        return state;
    }

    /**
     * Sends a command to the vehicle and waits up to 10 s for its reply. Returns null when there is
     * no link or no reply; a reply with result -1 when there is no valid key, 1 when the key is not
     * authenticated on the link, and -3 when the command has nothing to send.
     */
    public Response2 request(Command command) {
        if (command == null) {
            return null;
        }
        Logger.log("request: " + command.describe());
        if (!provider.isAppActivated()) {
            return Response2.noKey(command);
        }
        if (state == STATE_DISCONNECTED) {
            return null;
        }
        if (state != STATE_AUTHENTICATED) {
            return Response2.invalidSecurity(command.getCode());
        }
        return exchange(command);
    }

    /**
     * Called when the GATT link is ready and again once the key has been activated: activates a
     * key not yet activated, otherwise authenticates it.
     */
    @Override
    public void onReady() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_CONNECTED) {
                    Logger.log("ready: no link or already authenticated - " + state);
                    return;
                }
                String vin = provider.getDeviceId();
                if (!provider.isAppActivated()) {
                    disconnect();
                    dispatcher.onVirtualKeyInfoError(vin);
                } else if (!provider.isVKeyActivated()) {
                    // Once activated on this link, the stored key follows shortly and onReady
                    // comes again from the service.
                    if (!activatedOnLink) {
                        activate(vin);
                    }
                } else {
                    authenticate(vin);
                }
            }
        });
    }

    @Override
    public void onConnectionStateChanged(String address, int newState) {
        synchronized (this) {
            if (gattManager == null || address == null || !address.equals(gattManager.getAddress())) {
                return;
            }
        }
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            setState(STATE_CONNECTED);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The manager stays, so the vehicle is reconnected when it comes back in range.
            advertiser.scheduleStop();
            wakeRequest();
            setState(STATE_DISCONNECTED);
        }
    }

    @Override
    public void onWriteResult(byte[] data) {
        synchronized (replyLock) {
            if (!awaitingReply) {
                Logger.logBytes("reply: nobody waiting - ", data);
                return;
            }
            reply = data;
            replyLock.notifyAll();
        }
    }

    @Override
    public void onCommand(String command) {
        dispatcher.message(command);
    }

    /**
     * Service discovery or the MTU request failed to answer: the link is given up.
     */
    @Override
    public void onTimeout(int what) {
        Logger.warn("link setup timeout: " + what);
        dispatcher.error(what);
        disconnect();
    }

    private void activate(String vin) {
        byte[] code;
        try {
            String authKey = provider.getAuthKey();
            code = HexUtil.isEmpty(authKey) ? null : Base64.decode(authKey, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            code = null;
        }
        if (DeviceInfo.isEmpty(code)) {
            Logger.warn("activate: no code");
            dispatcher.onVirtualKeyInfoError(vin);
            return;
        }
        Response2 response = exchange(Command.forActivate(code));
        if (response == null) {
            dispatcher.error(Response.FAIL_NO_RESPONSE);
            return;
        }
        ResponseActivate result = response.asActivate();
        if (!result.success()) {
            Logger.warn("activate: " + result.getResultString());
            dispatcher.onNoAuthorization(vin);
            return;
        }
        activatedOnLink = true;
        // The stored key turns activated; its change reaches the service, which reports the
        // activation and calls onReady again to authenticate.
        KeyRecord key = provider.getKeyInfo();
        if (key == null || !key.activate()) {
            dispatcher.error(Response.FAIL_APP_NO_KEY);
        }
    }

    private void authenticate(String vin) {
        SecVirtualKey secKey = SecVirtualKey.getInstance();
        if (!secKey.loadKeyInfo(provider.getAppKey())) {
            Logger.warn("auth: key not loaded");
            dispatcher.onVirtualKeyInfoError(vin);
            return;
        }
        byte[] data = secKey.getAuthenticationData();
        if (DeviceInfo.isEmpty(data)) {
            dispatcher.onVirtualKeyInfoError(vin);
            return;
        }
        // The counter was used up by the authentication data, whatever the vehicle answers.
        provider.saveCounter(secKey.getCounter());
        Response2 response = exchange(Command.forAuth(data));
        if (response == null) {
            dispatcher.error(Response.FAIL_NO_RESPONSE);
            return;
        }
        ResponseSetAuth result = response.asAuth();
        if (!result.success()) {
            Logger.warn("auth: " + result.getResultString());
            dispatcher.onNoAuthorization(vin);
            return;
        }
        setState(STATE_AUTHENTICATED);
        updateAdvertising(provider.getKeyInfo());
    }

    /**
     * Sends the command's bytes and waits for the reply of the same code. Activate and auth go out
     * as they are; every other command is encrypted, and its reply decrypted and verified.
     */
    private Response2 exchange(Command command) {
        byte[] data = command.encode();
        if (data == null) {
            return Response2.nothingToSend(command);
        }
        byte code = command.getCode();
        boolean secured = code != 1 && code != 2;
        SecVirtualKey secKey = secured ? SecVirtualKey.getInstance() : null;
        if (secured) {
            data = secKey.encryptData(data);
            if (DeviceInfo.isEmpty(data)) {
                return Response2.invalidSecurity(code);
            }
        }
        synchronized (requestLock) {
            BleGattManager manager;
            synchronized (this) {
                manager = gattManager;
            }
            if (manager == null) {
                return null;
            }
            synchronized (replyLock) {
                awaitingReply = true;
                reply = null;
            }
            try {
                if (manager.sendData(data) < 0) {
                    return null;
                }
                long deadline = System.currentTimeMillis() + TIMEOUT_REQUEST;
                while (true) {
                    byte[] answer = awaitReply(deadline);
                    if (answer == null) {
                        Logger.warn("request: no response - " + command);
                        return null;
                    }
                    if (secured) {
                        answer = secKey.verifyDataChecked(answer);
                        if (DeviceInfo.isEmpty(answer)) {
                            Logger.warn("request: reply not verified - " + command);
                            return Response2.invalidSecurity(code);
                        }
                    }
                    Response2 response = Response2.parse(answer);
                    if (response != null && response.getCode() == code) {
                        Logger.log("request: " + response);
                        return response;
                    }
                    // A reply to something else; keep waiting for ours.
                }
            } finally {
                synchronized (replyLock) {
                    awaitingReply = false;
                    reply = null;
                }
            }
        }
    }

    /**
     * Null on timeout or when the link went down while waiting.
     */
    private byte[] awaitReply(long deadline) {
        synchronized (replyLock) {
            while (reply == null && awaitingReply) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                try {
                    replyLock.wait(left);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            byte[] answer = reply;
            reply = null;
            return answer;
        }
    }

    /**
     * Ends a waiting request without a reply.
     */
    private void wakeRequest() {
        synchronized (replyLock) {
            awaitingReply = false;
            reply = null;
            replyLock.notifyAll();
        }
    }

    private void setState(int newState) {
        if (newState == STATE_DISCONNECTED) {
            activatedOnLink = false;
        }
        if (state != newState) {
            Logger.log("state: " + state + " > " + newState);
            state = newState;
            dispatcher.onConnectionStateChanged(newState);
        }
    }

    /**
     * Closes the GATT link, stops advertising and reports the link as down.
     */
    private synchronized void closeLink() {
        BleGattManager manager = gattManager;
        gattManager = null;
        if (manager != null) {
            manager.destroy();
        }
        advertiser.scheduleStop();
        wakeRequest();
        setState(STATE_DISCONNECTED);
    }

    /**
     * Connects the current key again after bluetooth came on or a permission was granted.
     */
    private synchronized void reconnect() {
        if (gattManager == null && provider.isConnectable()) {
            connect(provider.getKeyInfo());
        }
    }

    /**
     * Advertises the vehicle's mac while authenticated with keyless entry allowed for a signed-in
     * account; low latency while the app is in front, balanced otherwise.
     */
    private void updateAdvertising(KeyRecord key) {
        String btMac = key == null ? null : key.getBtMac();
        if (state == STATE_AUTHENTICATED && btMac != null && key.isVerified() && provider.isAppVisible()) {
            int mode = provider.isAppForeground() ? AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY
                    : AdvertiseSettings.ADVERTISE_MODE_BALANCED;
            advertiser.scheduleStart(mode, AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM,
                    HexUtil.hexToBytes(btMac.replace(":", "")));
        } else {
            advertiser.scheduleStop();
        }
    }

    private BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Apps targeting Android 12 or later need the runtime bluetooth permissions there; earlier
     * targets and platforms use the install-time ones.
     */
    private String findMissingPermission() {
        if (Build.VERSION.SDK_INT < 31 || context.getApplicationInfo().targetSdkVersion < 31) {
            return null;
        }
        String[] permissions = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"};
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return null;
    }

    private void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(ACTION_REQUEST_ENABLE_BT);
        filter.addAction(ACTION_REQUEST_PERMISSION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        receiverRegistered = true;
    }

    /**
     * DialogActivity asks the user and answers with a broadcast to this package.
     */
    private void showDialog(String action, String permission) {
        dialogPending = true;
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("action", action);
        if (permission != null) {
            intent.putExtra("permission", permission);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
