// Stand-in for the QQ SDK's com.tencent.open.utils.HttpUtils: the failures of a QQ open API
// request that Tencent.request throws.
package com.tencent.open.utils;

public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * The device has no network connection.
     */
    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }

    /**
     * The server answered with an HTTP status other than 200.
     */
    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }
}
