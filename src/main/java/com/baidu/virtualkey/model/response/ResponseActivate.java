/*
 * Result of an activate command, which must carry no payload; a non-null payload is logged and
 * rejected with IllegalArgumentException. The copy constructor rewraps a generic Response under
 * the same check.
 */
package com.baidu.virtualkey.model.response;

import com.baidu.virtualkey.util.Logger;

public final class ResponseActivate extends Response {
    public ResponseActivate(int resultCode, byte[] payload) {
        super(resultCode, payload);
        if (payload != null) {
            Logger.warn("set activate: invalid response");
            throw new IllegalArgumentException("invalid: params");
        }
    }

    public ResponseActivate(Response response) {
        this(response.resultCode, response.payload);
    }

    @Override
    public boolean success() {
        // result code 5 also counts as a successful activation
        if (resultCode == 5) {
            return true;
        }
        return super.success();
    }
}
