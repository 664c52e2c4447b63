/*
 * Result listener for the client's asynchronous control and set-PIN calls. Every method does
 * nothing by default, so a subclass overrides only the pair it needs; calls arrive on the client's
 * executor thread.
 */
package com.baidu.virtualkey;

import com.baidu.virtualkey.model.command.KeyVehicleControl;
import com.baidu.virtualkey.model.response.ResponseSetPin;
import com.baidu.virtualkey.model.response.ResponseVehicleControl;

public abstract class BluetoothKeyResponseCallback {

  public void onSuccess(KeyVehicleControl command){};


  public void onFailure(KeyVehicleControl command, ResponseVehicleControl result) {
  }

  public void onSuccess(String pin){};

  public void onFailure(String pin, ResponseSetPin response) {
  }
}
