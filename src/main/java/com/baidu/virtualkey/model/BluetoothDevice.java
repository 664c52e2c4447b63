/*
 * Holds three integer connection-state constants, from disconnected to connected.
 */
package com.baidu.virtualkey.model;

public final class BluetoothDevice {
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
}
