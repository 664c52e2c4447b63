/*
 * Holds a reply to a Command: its command code, a result value and any trailing bytes. Instances
 * are built either by parse from received bytes or by the factories for failures detected locally.
 * parse accepts only data whose first byte has the high response bit set, then takes the code from
 * that byte, the result from the second byte and the remaining bytes as data. The as methods turn
 * it into the typed response for the matching code, falling back to a failed-no-response object
 * when the code differs or the typed constructor rejects the data.
 */
package com.baidu.virtualkey.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.virtualkey.BluetoothKeyException;
import com.baidu.virtualkey.model.response.Response;
import com.baidu.virtualkey.model.response.ResponseActivate;
import com.baidu.virtualkey.model.response.ResponseSetAuth;
import com.baidu.virtualkey.model.response.ResponseSetPin;
import com.baidu.virtualkey.model.response.ResponseVehicleControl;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.util.Arrays;

public final class Response2 implements Parcelable {
    /**
     * Command code with the response flag already cleared, so it compares directly with the
     * Command codes 1, 2, 3 and 5.
     */
    private final byte code;
    /**
     * Unsigned value 0..255 taken from the second byte, or one of the Response constants for local
     * failures.
     */
    private final int result;
    private final byte[] data;

    private Response2(byte code, int result, byte[] data) {
        this.code = code;
        this.result = result;
        this.data = data;
    }

    /**
     * Mirrors writeToParcel; a length of 0 reads back as null data.
     */
    private Response2(Parcel in) {
        code = in.readByte();
        result = in.readInt();

        int count = in.readInt();
        if (count > 0) {
            data = new byte[count];
            in.readByteArray(data);

        } else {
            data = null;
        }
    }

    static Response2 invalidSecurity(byte code) {
        return new Response2(code, Response.FAIL_INVALID_SECURITY, null);
    }

    /**
     * Local failures reuse the command's code, so the as method for that command still matches.
     */
    static Response2 nothingToSend(Command command) {
        return new Response2(command.getCode(), Response.FAIL_INVALID_COMMAND_APP, null);

    }

    static Response2 noKey(Command command) {
        return new Response2(command.getCode(), Response.FAIL_APP_NO_KEY, null);
    }

    static Response2 parse(byte[] value) {
        final String warning;

        // Example: {0x83, 0x00, 0x0A} passes the flag check and becomes code 3, result 0, data
        // {0x0A}; {0x03, ...} is logged as a warning and gives null.
        if (value == null || value.length == 0) {
            warning = "invalid response: no data";

        } else if (!isResponseFlag(value[0])) {
            // Only the first 20 bytes are shown in the warning.
            warning = "invalid response(ct): " + HexUtil.toAbbreviatedHex(value, 20);

        } else {
            Logger.logBytes("response: data - ", value);
            byte code = Command.clearFlagBit(value[0]);
            int result = parseResult(value);
            byte[] data = extractData(value);
            return new Response2(code, result, data);
        }

        Logger.warn(warning);
        return null;
    }

    // the high bit of the type byte marks a response
    static boolean isResponseFlag(byte flag) {
        // Shift then mask reads bit 7 despite sign extension; e.g. (byte) 0x83 >> 7 is -1, and -1
        // & 1 is 1.
        return (((flag >> 7) & 0x01) == 1);
    }

    private static int parseResult(byte[] value) {
        int length = value == null ? 0 : value.length;
        // Masking avoids sign extension so results above 0x7F stay positive, e.g. byte 0xFF gives
        // 255; a one-byte reply yields FAIL_NO_RESPONSE.
        if (length > 1) return (value[1] & 0xff);

        return Response.FAIL_NO_RESPONSE;
    }

    private static byte[] extractData(byte[] value) {
        int length = value == null ? 0 : value.length;
        // A reply of exactly two bytes carries no data and gives null rather than an empty array.
        if (length > 2) return Arrays.copyOfRange(value, 2, length);
        return null;
    }

    byte getCode() {
        return code;
    }

    int getResult() {
        return result;
    }

    boolean isSuccess() {
        return result == Response.SUCCESS;
    }

    /**
     * Each as method checks its own code: 1 activate, 2 auth, 3 vehicle control, 5 set PIN.
     */
    ResponseActivate asActivate() {
        if (code == 1) {
            try {
                // The typed constructor may reject the result or data with
                // IllegalArgumentException; that case is reported as no response instead of being
                // thrown.
                return new ResponseActivate(result, data);

            } catch (IllegalArgumentException ignored) {
                return new ResponseActivate(Response.obtainFailedNoResponse());
            }

        } else {
            Response parsed = Response.obtainFailedNoResponse();
            return new ResponseActivate(parsed);
        }
    }

    ResponseSetAuth asAuth() {
        if (code == 2) {
            try {
                return new ResponseSetAuth(result, data);

            } catch (IllegalArgumentException ignored) {
                return new ResponseSetAuth(Response.obtainFailedNoResponse());
            }

        } else {
            Response parsed = Response.obtainFailedNoResponse();
            return new ResponseSetAuth(parsed);
        }
    }

    public ResponseVehicleControl asVehicleControl() {
        if (code == 3) {
            try {
                // The vehicle control and set PIN constructors signal bad data with
                // BluetoothKeyException, which is caught the same way.
                return new ResponseVehicleControl(result, data);

            } catch (BluetoothKeyException ignored) {
                return new ResponseVehicleControl(Response.obtainFailedNoResponse());
            }

        } else {
            Response parsed = Response.obtainFailedNoResponse();
            return new ResponseVehicleControl(parsed);
        }
    }

    public ResponseSetPin asSetPin() {
        if (code == 5) {
            try {
                return new ResponseSetPin(result, data);

            } catch (BluetoothKeyException ignored) {
                return new ResponseSetPin(Response.obtainFailedNoResponse());
            }

        } else {
            Response parsed = Response.obtainFailedNoResponse();
            return new ResponseSetPin(parsed);
        }
    }

    @Override
    public String toString() {
        return "response:{" + Command.typeToString(code) + ", " + Response.getResultString(result) + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(code);
        dest.writeInt(result);

        // Null and empty data both write length 0, and both read back as null.
        int count = data == null ? 0 : data.length;
        dest.writeInt(count);
        if (count > 0) dest.writeByteArray(data);
    }

    public static final Parcelable.Creator<Response2> CREATOR = new Parcelable.Creator<Response2>() {
        @Override
        public Response2 createFromParcel(Parcel in) {
            return new Response2(in);
        }

        @Override
        public Response2[] newArray(int size) {
            return new Response2[size];
        }
    };
}
