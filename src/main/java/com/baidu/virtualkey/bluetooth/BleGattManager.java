/*
 * Manages one BLE GATT link: it opens the link, finds services, negotiates the MTU, enables
 * notifications, sends chunked commands one write at a time and rebuilds chunked replies. Control
 * runs from create and connect through onConnectionStateChange, onServicesDiscovered, onMtuChanged
 * and onDescriptorWrite, and ends in BleListener.onReady; the discovery and MTU steps are each
 * guarded by a delayed timeout message. sendData wraps each command in a GattChunker on the shared
 * commandQueue. The main-looper handler drains that queue through writeNext and keeps a single
 * write in flight through writePending, until onCharacteristicWrite or a timeout posts
 * MSG_SEND_RESULT. Incoming notifications go to a ReplyAssembler on its own thread, which groups
 * chunks and hands whole replies to onWriteResult; a bond receiver reconnects or closes the link,
 * and destroy tears everything down.
 */
package com.baidu.virtualkey.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.baidu.virtualkey.util.DeviceInfo;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manager for BluetoothGatt
 */
public final class BleGattManager extends BluetoothGattCallback {

    /**
     * Service and characteristic UUIDs resolved by getCharacteristic; outbound chunks go to the
     * write characteristic, and replies arrive as notifications on the read characteristic.
     */
    private static final String BLE_SERVICE_ID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    private static final String BLE_CHAR_WRITE_ID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";
    private static final String BLE_CHAR_READ_ID = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    /**
     * Bundle key under which onCharacteristicChanged passes raw notification bytes to
     * ReplyAssembler.
     */
    private static final String PK_DATA = "data";

    /**
     * These values equal the platform's BluetoothProfile connection states, so
     * onConnectionStateChange can switch on newState directly and forward it unchanged to the
     * listener.
     */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_DISCONNECTING = 3;

    /**
     * Message codes for mainHandler; the two timeout codes are also passed as-is to
     * BleListener.onTimeout.
     */
    private static final int MSG_SEND = 1;
    private static final int MSG_SEND_RESULT = 2;
    private static final int MSG_TIMEOUT_DISCOVER_SERVICES = 3;
    private static final int MSG_TIMEOUT_REQUEST_MTU = 4;

    /**
     * Delays in milliseconds: how long to wait for a write callback, for service discovery and for
     * the MTU reply.
     */
    private static final long TIMEOUT_WRITE_RESULT = 5000L;
    private static final long TIMEOUT_DISCOVER_SERVICES = 10000L;
    private static final long TIMEOUT_REQUEST_MTU = 10000L;
    /**
     * Number of extra MSG_SEND retries allowed when the queue is found empty; with 0, one retry is
     * made.
     */
    private static final int DEFAULT_SEND_COUNT = 0;

    /**
     * Handler on the "ble" HandlerThread; reply reassembly runs only there, so its fragment list
     * needs no lock.
     */
    private final Handler replyHandler;

    /**
     * BluetoothGatt device callback
     */
    public interface BleListener {

        /**
         * address is the value given to create, not read from the device; newState uses the STATE_
         * values above.
         */
        void onConnectionStateChanged(String address, int newState);

        /**
         * Receives a complete reply payload rebuilt from notification chunks, not the status of a
         * write.
         */
        void onWriteResult(byte[] data);

        /**
         * Receives a hex preview of up to 16 bytes for each outgoing command and each incoming
         * notification.
         */
        void onCommand(String command);

        /**
         * Receives MSG_TIMEOUT_DISCOVER_SERVICES or MSG_TIMEOUT_REQUEST_MTU; the MTU code is also
         * sent when MTU negotiation fails.
         */
        void onTimeout(int what);
        /**
         * Called once the notification descriptor write completes, which is the last step of link
         * setup.
         */
        void onReady();
    }

    private BluetoothDevice device; // android device
    private BluetoothGatt gatt;
    private int connectionState = STATE_DISCONNECTED;

    private BleListener listener; // callback to notify events
    private Context context;
    private String address = null;

    /**
     * 23 is the default ATT MTU; it is restored on close and on disconnect because each new link
     * starts from it.
     */
    private int mtu = 23; // initial mtu
    /**
     * Set only by a successful onMtuChanged; getConnectedDevice requires it.
     */
    private boolean mtuReady = false;

    private Handler mainHandler;
    /**
     * Set by the send handler when a write starts, and cleared when MSG_SEND_RESULT arrives or a
     * write cannot start.
     */
    private AtomicBoolean writePending = new AtomicBoolean(false); // true while a write is in flight
    /**
     * Shared by sendData on the caller's thread and writeNext on the main thread, so every access
     * locks on the list itself.
     */
    private final List<GattChunker> commandQueue = new LinkedList<>();

    /**
     * One-byte counter (0..255) given to each new GattChunker through nextSequence.
     */
    private int sequence;
    // if is connecting ?
    private boolean connectPending;
    // receives bond state and pairing events
    private BroadcastReceiver bondReceiver;

    /**
     * Registers the bond receiver, builds the main-thread send handler and starts the reply
     * thread; create calls connect afterwards.
     */
    private BleGattManager(Context context, String address, BluetoothDevice device, BleListener listener) {
        this.context = context;
        this.address = address;
        this.device = device;
        this.listener = listener;
        // Random starting value in 0..254.
        sequence = new Random().nextInt(0xFF);
        connectPending = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        bondReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                    @SuppressLint("MissingPermission") BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                    Logger.log("device: " + device.getAddress() + ", bonded: " + (bondState == BluetoothDevice.BOND_BONDED) + ", " + bondState);
                    // Ignores bond events for other devices; a completed bond opens the link, and
                    // a removed bond closes it.
                    if (device.getAddress().equals(BleGattManager.this.device.getAddress())) {
                        if (bondState == BluetoothDevice.BOND_BONDED) {
                            connect();
                        } else if (bondState == BluetoothDevice.BOND_NONE) closeGatt();
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                    // Pairing requests are only logged; the pairing itself is not answered here.
                    int pairingVariant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, -1);
                    String log;
                    switch (pairingVariant) {
                        case BluetoothDevice.PAIRING_VARIANT_PIN:
                            log = "pairing request...PAIRING_VARIANT_PIN";
                            break;
                        case BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION:
                            log = "pairing request...PAIRING_VARIANT_PASSKEY_CONFIRMATION";
                            break;
                        default:
                            log = "pairing request..." + pairingVariant;
                            break;
                    }
                    Logger.log(log);
                }
            }
        };
        // The receiver stays registered until destroy unregisters it.
        this.context.registerReceiver(bondReceiver, filter);
        // Drives the send queue on the main looper; every case except the unknown default ends in
        // one attempt to write the next chunk.
        mainHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Carried into writeNext; when true, a command that failed partway through is
                // dropped.
                boolean failed = false;
                switch (msg.what) {
                    case MSG_SEND: {
                        failed = false;
                    }
                    break;
                    // arg1 is 1 when onCharacteristicWrite reported a failure; 0 when it reported
                    // success or when this is the 5 s write timeout.
                    case MSG_SEND_RESULT: {
                        failed = msg.arg1 == 1;
                        writePending.set(false);
                    }
                    break;
                    // With a listener, a timeout is only reported and nothing is sent; without
                    // one, it falls through to a send attempt.
                    case MSG_TIMEOUT_DISCOVER_SERVICES: {
                        if (listener != null) {
                            listener.onTimeout(MSG_TIMEOUT_DISCOVER_SERVICES);
                            return;
                        }
                        failed = false;
                    }
                    break;
                    case MSG_TIMEOUT_REQUEST_MTU: {
                        if (listener != null) {
                            listener.onTimeout(MSG_TIMEOUT_REQUEST_MTU);
                            return;
                        }
                        failed = false;
                    }
                    break;
                    default:
                        return;
                }

                // Pending MSG_SEND messages are dropped because this pass already tries to write.
                removeMessages(MSG_SEND);
                // Only one write may be in flight; if one is pending, this message does nothing
                // and the next chunk waits for MSG_SEND_RESULT.
                if (writePending.compareAndSet(false, true)) {
                    // Removes the write-result timeout left over from the previous write so that
                    // it cannot fire later.
                    removeMessages(MSG_SEND_RESULT);
                    int next = writeNext(failed);
                    switch (next) {
                        // The write could not start, so the flag is released and the next chunk is
                        // tried at once; MSG_SEND passes failed=false, so the current command is
                        // not dropped.
                        case 0: {
                            Logger.log("send data: failed - next");
                            writePending.set(false);
                            sendEmptyMessage(MSG_SEND);
                        }
                        break;
                        // Waits for onCharacteristicWrite; if it never comes, the delayed
                        // MSG_SEND_RESULT with arg1 0 releases the flag after 5 s as if the write
                        // succeeded.
                        case 1: {
                            Logger.log("send data: success - next");
                            sendEmptyMessageDelayed(MSG_SEND_RESULT, TIMEOUT_WRITE_RESULT);
                        }
                        break;
                        // Nothing to send; arg1 acts as a retry count. A MSG_SEND from sendData
                        // has arg1 0, and 0 <= 0, so one more MSG_SEND with arg1 1 follows after
                        // 300 ms, which then stops. A failed MSG_SEND_RESULT has arg1 1, so it
                        // gets no retry.
                        default: {
                            writePending.set(false);
                            int count = msg.arg1;
                            Logger.log("send data: next = " + (count > DEFAULT_SEND_COUNT ? "break" : "continue"));
                            if (count > DEFAULT_SEND_COUNT) return;
                            Message newMsg = Message.obtain();
                            newMsg.what = MSG_SEND;
                            newMsg.arg1 = count + 1;
                            sendMessageDelayed(newMsg, 300);
                        }
                        break;
                    }
                }
            }

        };
        // Reply chunks are parsed and joined on this thread so that reassembly stays off the main
        // looper.
        HandlerThread replyThread = new HandlerThread("ble");
        replyThread.start();
        replyHandler = new ReplyAssembler(replyThread.getLooper());
    }

    /**
     * One parsed notification chunk: its reply group, its position, the group's total chunk count
     * and its bytes.
     */
    private static class ReplyChunk {

        final int group;
        final int index;
        final int count;
        final byte[] payload;

        ReplyChunk(int group, int index, int count, byte[] data) {
            this.group = group;
            this.index = index;
            this.count = count;
            this.payload = data;
        }

    }

    /**
     * Buffers the chunks of one reply group at a time, in arrival order, and emits the joined
     * payload when the group is complete.
     */
    private class ReplyAssembler extends Handler {

        private final LinkedList<ReplyChunk> fragments = new LinkedList<>();

        ReplyAssembler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            byte[] respData = data == null ? null : data.getByteArray(PK_DATA);
            if (respData == null) {
                Logger.log("Reply: data = null");
                return;
            }

            Logger.logBytes("Reply: response_origin: ", respData);
            // Malformed notifications give null and are dropped without touching the buffer.
            GattChunker.ChunkReply reply = GattChunker.ChunkReply.parse(respData);
            if (reply == null) {
                Logger.warn("response invalid pkg");
                return;
            }

            int group = reply.connId;
            int index = reply.chunkIndex;
            int count = reply.chunkTotal;
            byte[] payload = reply.payload;

            int fragmentCount = fragments.size();
            ReplyChunk lastFragment = null;
            if (fragmentCount > 0) lastFragment = fragments.getLast();

            // A chunk continuing the buffered group is appended; completion is checked against
            // that group's declared count.
            if (lastFragment != null && lastFragment.group == group) {
                // A changed total within the same group discards the buffer and this chunk.
                if (lastFragment.count != count) {
                    fragments.clear();
                    Logger.log("Reply: clear ");
                    return;
                }
                Logger.logBytes("Reply: same group: add - ", payload);
                fragments.addLast(new ReplyChunk(group, index, count, payload));
                // For example, with count 3, the third buffered chunk triggers assembly.
                if (fragments.size() == count) {
                    Logger.log("Reply: finish: packing");
                    assemble();
                }
                return;
            }
            // A chunk from a new group first forces assembly of the old one, which clears it if
            // incomplete; the new chunk is then handled fresh.
            if (fragmentCount > 0) {
                Logger.log("Reply: diff group: packing");
                assemble();
            }
            // Single-chunk replies are delivered at once without buffering.
            if (count == 1) {
                Logger.logBytes("Reply: count = 1, ", payload);
                notifyWriteResult(payload);
                return;
            }
            Logger.logBytes("Reply: count != 1, add - ", payload);
            fragments.addLast(new ReplyChunk(group, index, count, payload));
        }

        /**
         * Joins the buffered chunks in index order and notifies the listener; the buffer is always
         * cleared, whether the assembly succeeds or fails.
         */
        private void assemble() {
            if (fragments.size() == 0) {
                Logger.log("Reply: empty");
                return;
            }
            ReplyChunk fragment = fragments.getFirst();
            // Incomplete groups are dropped, e.g. 2 chunks buffered while the first declares 3.
            if (fragment.count != fragments.size()) {
                Logger.log("Reply: clear count " + fragment.count + " != " + fragments.size());
                fragments.clear();
                return;
            }
            // Sorting allows out-of-order arrival; indices 2, 0, 1 are joined as 0, 1, 2.
            Collections.sort(fragments, new Comparator<ReplyChunk>() {
                @Override
                public int compare(ReplyChunk o1, ReplyChunk o2) {
                    return o1.index - o2.index;
                }
            });
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (ReplyChunk temp : fragments) {
                // A chunk with index -1 aborts the whole reply.
                if (-1 == temp.index) {
                    Logger.log("Reply: index");
                    fragments.clear();
                    return;
                }
                try {
                    out.write(temp.payload);
                } catch (IOException e) {
                    e.printStackTrace();
                    fragments.clear();
                    return;
                }
            }
            fragments.clear();
            notifyWriteResult(out.toByteArray());
        }
    }

    /**
     * Takes the next chunk from the head command and starts its GATT write; returns 1 if the write
     * started, 0 if it could not, and -1 if there was nothing to send.
     */
    private int writeNext(boolean lastFailed) {
        byte[] data = null;
        synchronized (commandQueue) {
            Logger.log("last failed ? " + lastFailed);
            while (!commandQueue.isEmpty()) {
                GattChunker chunker = commandQueue.get(0);
                if (chunker.hasNext()) {
                    // After a failed write, a command whose isFirst() is false is dropped whole
                    // and this round sends nothing (returns -1).
                    if (lastFailed && !chunker.isFirst()) {
                        Logger.log("last failed: remove command - " + chunker.toString());
                        commandQueue.remove(0);
                        break;
                    }
                    data = chunker.nextChunk();
                    break;
                } else commandQueue.remove(0);
            }
        }
        // Reached when the queue is empty, or after a command was just dropped.
        if (data == null) return -1;
        String errorMessage;
        if (isConnected()) {
            // The ATT write header takes 3 bytes, so with mtu 23 at most 20 bytes fit; once a 255
            // MTU is granted, the limit is 252.
            if (data.length <= mtu - 3) {
                BluetoothGattCharacteristic bleChar = getCharacteristic(BLE_CHAR_WRITE_ID);
                if (bleChar != null) {
                    Logger.logBytes("write uuid : " + bleChar.getUuid() + " >> len:" + data.length + " - value:", data);
                    Logger.log(">>> " + HexUtil.toHexWithPrefix(data));
                    boolean result = bleChar.setValue(data);
                    if (result) {
                        // Returns 1 only when the stack accepted the write; completion is reported
                        // later in onCharacteristicWrite.
                        boolean writeStart = gatt.writeCharacteristic(bleChar);
                        if (writeStart) return 1;
                        errorMessage = "write characteristic: failed";
                    } else {
                        errorMessage = "write value to characteristic: failed";
                    }
                } else {
                    errorMessage = "device: no characteristic";
                }
            } else {
                errorMessage = "set data failed. len = " + data.length;
            }
        } else {
            // If the link is down, every queued command is discarded, not kept for a later
            // connection.
            synchronized (commandQueue) {
                commandQueue.clear();
                errorMessage = "device: disconnected 2";
            }
        }
        Logger.warn(errorMessage);
        return 0;
    }

    /**
     * Gives null when there is no open gatt, the service was not discovered, or it lacks the
     * characteristic.
     */
    private BluetoothGattCharacteristic getCharacteristic(String uuid) {
        if (gatt != null) {
            BluetoothGattService gattService = gatt.getService(UUID.fromString(BLE_SERVICE_ID));
            if (gattService != null) {
                return gattService.getCharacteristic(UUID.fromString(uuid));
            }
        }
        return null;
    }

    /**
     * Returns null for a null context or device; otherwise the new manager has already begun
     * connecting.
     */
    static BleGattManager create(Context context, String address, BluetoothDevice device, BleListener callback) {
        if (context == null || device == null) return null;
        Logger.log("connect: " + device.getAddress() + " , " + (device.getBondState() == BluetoothDevice.BOND_BONDED ? "bond" : "non bond"));
        BleGattManager manager = new BleGattManager(context, address, device, callback);
        manager.connect();
        return manager;
    }

    /**
     * Formats a status for logs, e.g. 0 gives "success" and 8 gives "failed(8)".
     */
    private String statusName(int status) {
        return status == BluetoothGatt.GATT_SUCCESS ? "success" : "failed(" + status + ")";
    }

    /**
     * Forwards to the listener with the stored address; the device is used only in the log line.
     */
    private void notifyConnectionState(BluetoothDevice device, int newState) {
        if (listener == null) return;
        Logger.log("notifyOnConnectionStateChange: " + device.getAddress() + " > " + stateName(newState));
        listener.onConnectionStateChanged(this.address, newState);
    }

    private String stateName(int newState) {
        String state;
        switch (newState) {
            case STATE_CONNECTED:
                state = "connected";
                break;
            case STATE_CONNECTING:
                state = "connecting";
                break;
            case STATE_DISCONNECTED:
                state = "disconnected";
                break;
            case STATE_DISCONNECTING:
                state = "disconnecting";
                break;
            default:
                state = "unknown";
                break;
        }
        return state;
    }

    private void notifyWriteResult(byte[] data) {
        if (listener != null) {
            Logger.logBytes("notifyWriteResult: ", data);
            listener.onWriteResult(data);
            return;
        }
        Logger.log("notifyWriteResult: callback = null");
    }

    /**
     * Opens a GATT link with autoConnect true; an existing gatt is kept, so repeated calls, such
     * as from the bond receiver, do not open a second link.
     */
    private void connect() {
        Logger.log("connect device: " + device.getAddress());
        if (device == null) return;
        connectPending = true;
        if (gatt == null) {
            Logger.log("handle connect: " + device.getAddress() + "....");
            gatt = device.connectGatt(context, true, this);
        }
    }

    /**
     * Releases the GATT client; a later connect opens a fresh one because gatt becomes null.
     */
    private void closeGatt() {
        if (gatt != null) {
            mtu = 23;
            gatt.close();
            gatt = null;
        }
    }

    private boolean isConnected() {
        return connectionState == STATE_CONNECTED;
    }

    /**
     * Turns on notifications for the read characteristic locally, then writes the enable value to
     * its descriptors; the resulting onDescriptorWrite is what fires onReady.
     */
    private void enableNotifications() {
        BluetoothGattCharacteristic bleChar = getCharacteristic(BLE_CHAR_READ_ID);
        if (bleChar == null) {
            Logger.warn("no characteristic - notify");
            return;
        }
        Logger.log("setCharacteristicNotification: " + bleChar.getUuid());
        boolean result = gatt.setCharacteristicNotification(bleChar, true);
        // If local enabling fails, no descriptor is written, so onReady is not reached through
        // this path.
        if (!result) return;
        for (BluetoothGattDescriptor descriptor : bleChar.getDescriptors()) {
            if (descriptor != null) {
                boolean value = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                Logger.log("set value : result - " + value);
                Logger.log("writeDescriptor : result - " + gatt.writeDescriptor(descriptor));
            }
        }
    }

    private void notifyReady() {
        if (listener != null) {
            Logger.log("BluetoothGatt ready... ");
            listener.onReady();
        }
    }

    /**
     * Returns the current value, then advances it and wraps after 255; e.g. 255 is returned and
     * the next call returns 0.
     */
    private int nextSequence() {
        int value = sequence++;
        if (sequence > 0xFF) sequence = 0;
        return value;
    }

    /**
     * Queues a command for chunked sending and returns its chunk count, or -1 for empty data, a
     * closed link or data that GattChunker rejects.
     */
    int sendData(byte[] messageData) {
        if (messageData == null || messageData.length == 0) {
            return -1;
        }
        Logger.logBytes(">>> set data: " + messageData.length + ", ", messageData);
        if (isConnected()) {
            synchronized (commandQueue) {
                try {
                    if (listener != null) listener.onCommand("command: " + HexUtil.toAbbreviatedHex(messageData, 16));
                    // Chunks are sized for the MTU in effect at enqueue time.
                    GattChunker gattChunker = new GattChunker(nextSequence(), messageData, mtu);
                    commandQueue.add(gattChunker);
                    if (mainHandler != null) mainHandler.sendEmptyMessage(MSG_SEND);
                    // The count is returned once the command is queued; the actual writes happen
                    // later on the main thread.
                    return gattChunker.getChunkCount();
                } catch (IllegalArgumentException ex) {
                    Logger.verbose("data error(mtu-" + mtu + "):", ex.toString());
                    return -1;
                }
            }
        }
        Logger.warn("device: disconnected");
        return -1;
    }

    /**
     * Unregisters the receiver, reports a disconnect if the link was up, closes the link, clears
     * the queue and drops all references; the manager is not reusable afterwards.
     */
    void destroy() {
        Logger.log("destroy...");
        if (context != null && bondReceiver != null) {
            context.unregisterReceiver(bondReceiver);
            bondReceiver = null;
        }
        connectPending = false;
        if (isConnected()) {
            // Reports BluetoothGatt.STATE_DISCONNECTED, whose value matches STATE_DISCONNECTED
            // here.
            notifyConnectionState(device, BluetoothGatt.STATE_DISCONNECTED);
        }
        mtuReady = false;
        closeGatt();
        connectionState = STATE_DISCONNECTED;
        synchronized (commandQueue) {
            commandQueue.clear();
        }
        // null all objects
        listener = null;
        gatt = null;
        mtu = 23;
        address = null;
        device = null;
        context = null;
        mainHandler = null;
        // Stops the reply thread once it has handled the messages already due; replyHandler itself
        // stays non-null.
        replyHandler.getLooper().quitSafely();
    }

    String getAddress() {
        return address;
    }

    /**
     * Non-null only after the link is up and the MTU request succeeded.
     */
    BluetoothDevice getConnectedDevice() {
        if (isConnected() && mtuReady) return device;
        return null;
    }

    /**
     * GATT callbacks arrive on a Bluetooth binder thread; each notification value is passed in a
     * Bundle to the reply thread for reassembly.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        Logger.logBytes("BluetoothGatt on characteristic changed: " + characteristic.getUuid() + " - value:", characteristic.getValue());
        if (replyHandler != null) {
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            byte[] mData = characteristic.getValue();
            data.putByteArray(PK_DATA, mData);
            msg.setData(data);
            replyHandler.sendMessage(msg);
            Logger.logBytes("Reply: send - ", mData);
            if (listener != null) listener.onCommand(HexUtil.toAbbreviatedHex(mData, 16));
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        super.onCharacteristicRead(gatt, characteristic, status);
        Logger.log("BluetoothGatt on characteristic read: " + characteristic.getUuid() + " - " + HexUtil.toAbbreviatedHex(characteristic.getValue(), 30) + " >> " + statusName(status));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: read - failed: " + status);
            // 表示特征值读失败
        }
    }

    /**
     * Passes the outcome to the main handler, which releases writePending and sends the next
     * chunk; a failed status makes writeNext drop a partly sent command.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        Logger.logBytes("BluetoothGatt on characteristic write: " + characteristic.getUuid() + " - ", characteristic.getValue(), " >> " + statusName(status));
        boolean failed = status != BluetoothGatt.GATT_SUCCESS;
        if (failed) {
            Logger.warn("device: write - failed: " + status);
        }
        // try next; writePending is released by the MSG_SEND_RESULT handler
        if (mainHandler != null) {
            Message message = Message.obtain();
            message.what = MSG_SEND_RESULT;
            message.arg1 = failed ? 1 : 0;
            mainHandler.sendMessage(message);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Logger.log("BluetoothGatt on connection state change: " + device.getAddress() + " - " + statusName(status) + " >> " + stateName(newState));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: " + stateName(newState) + " - failed: " + status);
        }
        switch (newState) {
            // Starts service discovery; the 10 s timeout is set only if discovery actually
            // started.
            case STATE_CONNECTED: {
                connectPending = false;
                connectionState = STATE_CONNECTED;
                // result arrives in onServicesDiscovered; guarded by a timeout message
                boolean started = gatt.discoverServices();
                Logger.log("discover service: " + started);
                if (started && mainHandler != null)
                    mainHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_DISCOVER_SERVICES, TIMEOUT_DISCOVER_SERVICES);
            }
            break;
            // Marks the link down and resets mtu, but leaves gatt open so that its autoConnect
            // link can come back.
            case STATE_DISCONNECTED: {
                connectionState = STATE_DISCONNECTED;
                mtu = 23;
            }
            break;
            default:
                // intermediate states are not reported
                return;
        }
        notifyConnectionState(device, newState);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
        Logger.log("BluetoothGatt on descriptor read: " + descriptor.getUuid() + " - " + HexUtil.toHex(descriptor.getValue()) + " >> " + statusName(status));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: descriptor read - failed: " + status);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        byte[] bytes = descriptor.getValue();
        Logger.log("BluetoothGatt on descriptor write: " + descriptor.getUuid() + " - " + HexUtil.toHex(bytes) + " >> " + statusName(status));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: descriptor write - failed: " + status);
        }
        // Readiness depends only on the written value matching the enable-notification bytes, not
        // on the status.
        if (DeviceInfo.isSameBytes(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, bytes)) {
            notifyReady();
        }
    }

    /**
     * Stores the reported mtu even on failure and cancels the MTU timeout; only success marks the
     * MTU ready and continues setup.
     */
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        Logger.log("BluetoothGatt on mtu chaged: " + statusName(status) + ", mtu - " + mtu);
        this.mtu = mtu;
        if (mainHandler != null)
            mainHandler.removeMessages(MSG_TIMEOUT_REQUEST_MTU);
        // A failed negotiation is reported through onTimeout with the same code as an MTU timeout.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            mtuReady = false;
            Logger.warn("device: mtu - failed: " + status);
            if (listener != null) listener.onTimeout(MSG_TIMEOUT_REQUEST_MTU);
        } else {
            mtuReady = true;
            enableNotifications();
        }
    }

    @Override
    public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyRead(gatt, txPhy, rxPhy, status);
        Logger.log("BluetoothGatt on phy read: " + statusName(status));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: phy read - failed: " + status);
        }
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        Logger.log("BluetoothGatt on phy update: " + statusName(status));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: phy update - failed: " + status);
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        Logger.log("BluetoothGatt on read remote rssi: " + statusName(status));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: read remote rssi - failed: " + status);
        }
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
        Logger.log("BluetoothGatt on reliable write completed: " + statusName(status));
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.warn("device: reliable write - failed: " + status);
        }
    }

    /**
     * Cancels the discovery timeout and moves on to MTU negotiation, whatever the discovery
     * status.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        Logger.log("BluetoothGatt on service discovered: " + statusName(status));
        if (mainHandler != null)
            mainHandler.removeMessages(MSG_TIMEOUT_DISCOVER_SERVICES);
        // result arrives in onMtuChanged; guarded by a timeout message
        boolean started = gatt.requestMtu(255);
        if (!started) mtuReady = false;
        else if (mainHandler != null)
            mainHandler.sendEmptyMessageDelayed(MSG_TIMEOUT_REQUEST_MTU, TIMEOUT_REQUEST_MTU);
        Logger.log("request mtu - " + started);
    }


}
