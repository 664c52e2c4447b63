/*
 * Base type for results reported by key commands: a numeric result code plus an optional payload
 * byte array. Subclasses in this package read payload directly in their copy constructors.
 * getResultString maps a code to a short label for logging.
 */
package com.baidu.virtualkey.model.response;

public abstract class Response {
    public static final int SUCCESS = 0;
    public static final int FAIL_APP_NO_KEY = -1;
    public static final int FAIL_NO_RESPONSE = -2;
    public static final int FAIL_INVALID_COMMAND_APP = -3;
    public static final int FAIL_INVALID_OFFLINE_TIMEOUT = -4;
    public static final int FAIL_INVALID_SECURITY = 1;
    public static final int FAIL_ORIGINAL_PIN = 2;
    public static final int FAIL_INVALID_COMMAND = 3;
    protected final int resultCode;
    final byte[] payload;

    public Response(int resultCode, byte[] payload) {
        this.resultCode = resultCode;
        this.payload = payload;
    }

    /**
     * Any code without a case falls to the default label, so 7 yields "unknown-7".
     */
    public static String getResultString(int resultCode) {
        switch (resultCode) {
            case SUCCESS:
                return "success";
            case FAIL_INVALID_SECURITY:
                return "security";
            case FAIL_ORIGINAL_PIN:
                return "original pin";
            case FAIL_INVALID_COMMAND:
                return "invalid command";
            case FAIL_NO_RESPONSE:
                return "no response";
            case FAIL_APP_NO_KEY:
                return "no key - app";
            case FAIL_INVALID_COMMAND_APP:
                return "invalid command_a";
            case FAIL_INVALID_OFFLINE_TIMEOUT:
                return "invalid offline timeout";
            default:
                return "unknown-" + resultCode;
        }
    }


    /**
     * Uses an anonymous subclass because Response is abstract; the null payload lets the typed
     * copy constructors wrap this result without throwing.
     */
    public static Response obtainFailedNoResponse() {
        return new Response(
                Response.FAIL_NO_RESPONSE, null) {
        };
    }


    public int getResult() {
        return resultCode;
    }

    public String getResultString() {
        return getResultString(resultCode);
    }

    /**
     * Here only code 0 counts as success; ResponseActivate widens this.
     */
    public boolean success() {
        return resultCode == SUCCESS;
    }


}
