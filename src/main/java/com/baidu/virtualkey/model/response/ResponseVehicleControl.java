/*
 * Result of a vehicle control command that must carry no payload and raises BluetoothKeyException
 * otherwise; its getResult returns the same stored code as the base class.
 */
package com.baidu.virtualkey.model.response;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.util.Logger;

public final class ResponseVehicleControl extends Response {
    public ResponseVehicleControl(int resultCode, byte[] payload) {
        super(resultCode, payload);
        if (payload != null) {
            Logger.warn("vehicle control: invalid response");
            throw new BluetoothKeyException("invalid response");
        }
    }

    public ResponseVehicleControl(Response response) {
        this(response.resultCode, response.payload);
    }

    @Override
    public int getResult() {
        return resultCode;
    }

}
