/*
 * Listener for vehicle key, permission, connection-state, error and message events, most tagged
 * with a vin string, which the client delivers on the main thread.
 */
package com.baidu.virtualkey;

public interface BluetoothKeyCallback {


     void onBluetoothKeyActivated(String vin);

     void onVirtualKeyInfoError(String vin);


     void onNoAuthorization(String vin);
     void onRefusePermission(String permission);


    void onOfflineTimeout(String vin);


    void onRefuseConnection();







     void onNoDevice(String vin);

    void onConnectionStateChanged(int status);







    void error(int code);

    void message(String msg);

}
