/*
 * Result of a set-auth command; construction, including wrapping a generic Response, fails with
 * IllegalArgumentException whenever a payload is present.
 */
package com.baidu.virtualkey.model.response;

import com.baidu.virtualkey.util.Logger;

public final class ResponseSetAuth extends Response {
    public ResponseSetAuth(int resultCode, byte[] payload) {
        super(resultCode, payload);
        if (payload != null) {
            Logger.warn("set auth: invalid response");
            throw new IllegalArgumentException("invalid: params");
        }
    }

    public ResponseSetAuth(Response response) {
        this(response.resultCode, response.payload);
    }
}
