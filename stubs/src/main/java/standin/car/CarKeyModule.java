package standin.car;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a car's Bluetooth key module, the device that the key SDK
 * (com.baidu.virtualkey.bluetooth) talks to over BLE. Plain: it answers through Robolectric's
 * Bluetooth shadows, enough for the SDK to run. When the phone connects to its address, it offers
 * the key service (a write and a notify characteristic) and comes in range; every request written
 * to it is answered on the notify characteristic, in the SDK's frames (0x5AA5, id, index, count,
 * length, payload, 0xA55A):
 * <ul>
 * <li>activation: the car's part of a key that the server issued (JSON with its vin and master
 * key); the module learns the master key when the vin is its own;</li>
 * <li>authentication: a counter above the last one and its tag, the first 16 bytes of
 * SHA-256(SHA-256(master key) || counter);</li>
 * <li>then commands, sealed as the native library seals them (keystream and 4-byte tag): vehicle
 * controls and a new pairing PIN, each carried out and answered with its result.</li>
 * </ul>
 * GATT callbacks are delivered on the main looper, later, as Android delivers them, and none once
 * the phone has closed the link.
 */
public final class CarKeyModule {

    private static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID READ = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** The wire codes of the vehicle controls (0 to 20), in the SDK's order. */
    private static final String[] CONTROLS = {"DOOR_LOCK", "DOOR_UNLOCK", "TRUNK_LOCK", "TRUNK_UNLOCK",
            "VEHICLE_SEARCH", "WINDOW_ALL_UP", "WINDOW_ALL_DOWN", "WINDOW_LEFT_FRONT_UP", "WINDOW_LEFT_FRONT_DOWN",
            "WINDOW_RIGHT_FRONT_UP", "WINDOW_RIGHT_FRONT_DOWN", "WINDOW_LEFT_REAR_UP", "WINDOW_LEFT_REAR_DOWN",
            "WINDOW_RIGHT_REAR_UP", "WINDOW_RIGHT_REAR_DOWN", "SUNROOF_UP", "SUNROOF_DOWN", "PARKING_FRONT",
            "PARKING_REAR", "PARKING_LEFT", "PARKING_RIGHT"};

    private static final int SUCCESS = 0;
    private static final int FAIL_SECURITY = 1;
    private static final int FAIL_COMMAND = 3;

    private final String vin;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream request = new ByteArrayOutputStream();

    private byte[] secret;
    private int counter;
    private boolean authenticated;
    private String pin;
    private int links;
    private final List<String> controls = new ArrayList<>();

    private CarKeyModule(String vin) {
        this.vin = vin;
    }

    /** Puts the key module of a car in range at its Bluetooth address. */
    public static CarKeyModule install(String vin, String address) {
        CarKeyModule module = new CarKeyModule(vin);
        ShadowBluetoothDevice device = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        device.setGattConnectionInterceptor(module::accept);
        return module;
    }

    /** The controls carried out, in order. */
    public synchronized List<String> controls() {
        return new ArrayList<>(controls);
    }

    /** The pairing PIN last set over BLE, or null. */
    public synchronized String pin() {
        return pin;
    }

    public synchronized boolean isActivated() {
        return secret != null;
    }

    /** The links the phone made to it. */
    public synchronized int links() {
        return links;
    }

    /** Whether the phone's key is authenticated on the current link. */
    public synchronized boolean isAuthenticated() {
        return authenticated;
    }

    private void accept(final BluetoothGatt gatt) {
        final ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(READ,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        final BluetoothGattCallback phone = shadow.getGattCallback();
        synchronized (this) {
            links++;
            authenticated = false;
            request.reset();
        }
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(final BluetoothGatt g, final int status, final int state) {
                deliver(shadow, () -> phone.onConnectionStateChange(g, status, state));
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt g, final int status) {
                deliver(shadow, () -> phone.onServicesDiscovered(g, status));
            }

            @Override
            public void onMtuChanged(final BluetoothGatt g, final int mtu, final int status) {
                deliver(shadow, () -> phone.onMtuChanged(g, mtu, status));
            }

            @Override
            public void onDescriptorWrite(final BluetoothGatt g, final BluetoothGattDescriptor d, final int status) {
                deliver(shadow, () -> phone.onDescriptorWrite(g, d, status));
            }

            @Override
            public void onCharacteristicWrite(final BluetoothGatt g, BluetoothGattCharacteristic c, final int status) {
                final byte[] frame = c.getValue();
                deliver(shadow, () -> {
                    phone.onCharacteristicWrite(g, c, status);
                    byte[] answer = receive(frame);
                    if (answer != null) {
                        notify.setValue(answer);
                        phone.onCharacteristicChanged(g, notify);
                    }
                });
            }
        });
        // the car is in range: the link comes up
        main.post(gatt::connect);
    }

    /** Later, on the main looper; nothing once the phone has closed the link. */
    private void deliver(final ShadowBluetoothGatt link, final Runnable callback) {
        main.post(() -> {
            if (!link.isClosed()) {
                callback.run();
            }
        });
    }

    /** Takes one frame; once a request is whole, the frame of its answer. */
    private synchronized byte[] receive(byte[] frame) {
        int length = frame.length;
        if (length < 9 || (frame[0] & 0xff) != 0x5A || (frame[1] & 0xff) != 0xA5
                || (frame[5] & 0xff) != length - 8) {
            return null;
        }
        int index = frame[3] & 0xff;
        int count = frame[4] & 0xff;
        if (index == 0) {
            request.reset();
        }
        request.write(frame, 6, length - 8);
        if (index + 1 < count) {
            return null;
        }
        byte[] answer = answer(request.toByteArray());
        request.reset();
        byte[] reply = new byte[answer.length + 8];
        reply[0] = 0x5A;
        reply[1] = (byte) 0xA5;
        reply[2] = frame[2];
        reply[3] = 0;
        reply[4] = 1;
        reply[5] = (byte) answer.length;
        System.arraycopy(answer, 0, reply, 6, answer.length);
        reply[reply.length - 2] = (byte) 0xA5;
        reply[reply.length - 1] = 0x5A;
        return reply;
    }

    private byte[] answer(byte[] data) {
        if (data[0] == '{') {
            return new byte[]{(byte) 0x81, (byte) activate(data)};
        }
        if (secret == null) {
            return new byte[]{(byte) 0x82, (byte) FAIL_SECURITY};
        }
        if (!authenticated) {
            return new byte[]{(byte) 0x82, (byte) authenticate(data)};
        }
        byte[] command = open(data);
        if (command == null || command.length == 0) {
            return new byte[]{(byte) 0x80, (byte) FAIL_SECURITY};
        }
        int result = FAIL_COMMAND;
        if (command[0] == 3 && command.length == 2 && command[1] >= 0 && command[1] < CONTROLS.length) {
            controls.add(CONTROLS[command[1]]);
            result = SUCCESS;
        } else if (command[0] == 5 && command.length > 1) {
            pin = new String(command, 1, command.length - 1, StandardCharsets.UTF_8);
            result = SUCCESS;
        }
        return seal(new byte[]{(byte) (0x80 | command[0]), (byte) result});
    }

    private int activate(byte[] data) {
        try {
            JSONObject key = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (!vin.equals(key.getString("vin"))) {
                return FAIL_SECURITY;
            }
            secret = sha256(key.getString("masterKey").getBytes(StandardCharsets.UTF_8));
            counter = 0;
            return SUCCESS;
        } catch (JSONException e) {
            return FAIL_SECURITY;
        }
    }

    private int authenticate(byte[] data) {
        if (data.length != 20) {
            return FAIL_SECURITY;
        }
        int value = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        byte[] tag = Arrays.copyOf(sha256(secret, Arrays.copyOf(data, 4)), 16);
        if (value <= counter || !Arrays.equals(tag, Arrays.copyOfRange(data, 4, 20))) {
            return FAIL_SECURITY;
        }
        counter = value;
        authenticated = true;
        return SUCCESS;
    }

    /** (data XOR keystream) || first 4 bytes of SHA-256(secret || data). */
    private byte[] seal(byte[] data) {
        byte[] sealed = Arrays.copyOf(xor(data), data.length + 4);
        System.arraycopy(sha256(secret, data), 0, sealed, data.length, 4);
        return sealed;
    }

    /** The inverse of seal, or null when the tag doesn't match. */
    private byte[] open(byte[] sealed) {
        if (sealed.length <= 4) {
            return null;
        }
        byte[] data = xor(Arrays.copyOf(sealed, sealed.length - 4));
        byte[] tag = Arrays.copyOf(sha256(secret, data), 4);
        return Arrays.equals(tag, Arrays.copyOfRange(sealed, sealed.length - 4, sealed.length)) ? data : null;
    }

    /** data XOR SHA-256(secret || be32(0)) || SHA-256(secret || be32(1)) || ... */
    private byte[] xor(byte[] data) {
        byte[] out = data.clone();
        for (int block = 0; block * 32 < out.length; block++) {
            byte[] stream = sha256(secret, new byte[]{(byte) (block >> 24), (byte) (block >> 16), (byte) (block >> 8), (byte) block});
            for (int i = 0; i < 32 && block * 32 + i < out.length; i++) {
                out[block * 32 + i] ^= stream[i];
            }
        }
        return out;
    }

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
