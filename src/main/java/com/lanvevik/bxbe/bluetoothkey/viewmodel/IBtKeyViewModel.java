/*
 * Operations the Bluetooth key screen needs from its view model: key checks, pairing and PIN
 * requests, connection, control and callback registration.
 */
package com.lanvevik.bxbe.bluetoothkey.viewmodel;

import com.lanvevik.btkeylibrary.bean.VehicleControlType;

interface IBtKeyViewModel {
    boolean isBtkeyExists();

    boolean isConnecting();

    void queryPairingCode();

    void connectVehicle();

    void control(VehicleControlType type);

    void setBtPin(String pin);

    void applyBtKey();

    void blueToothDestroy();

    void registerCallBack();

    void unRegisterCallBack();

}
