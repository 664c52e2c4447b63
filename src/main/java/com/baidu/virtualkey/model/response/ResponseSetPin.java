/*
 * Result of a set-PIN command; a non-null payload, given directly or taken from a wrapped
 * Response, is logged and raises BluetoothKeyException rather than IllegalArgumentException.
 */
package com.baidu.virtualkey.model.response;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.util.Logger;

public final class ResponseSetPin extends Response {
    public ResponseSetPin(int resultCode, byte[] payload) {
        super(resultCode, payload);
        if (payload != null) {
            Logger.warn("set pin: invalid response");
            throw new BluetoothKeyException("invalid response");
        }
    }

    public ResponseSetPin(Response response) {
        this(response.resultCode, response.payload);
    }
}
