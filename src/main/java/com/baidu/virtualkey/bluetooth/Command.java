/*
 * Models one command and turns it into the byte array that encode returns, and can be passed
 * between components as a Parcelable. Each factory fills exactly one source: the name (a control
 * enum name or PIN text), the payload bytes (activate, auth) or the raw bytes (raw control).
 * encode calls buildPayload, which chooses the source by code. Activate and auth payloads are
 * returned unchanged, and every other code gets its code byte prefixed. Response2 uses the same
 * code values after clearing the response flag bit.
 */
package com.baidu.virtualkey.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.virtualkey.model.command.KeyVehicleControl;
import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

public final class Command implements Parcelable {
    /**
     * Command type byte, named by typeToString: 1 activate, 2 auth, 3 vehicle control, 5 set PIN,
     * 6 res_location. It is both the switch key for buildPayload and the leading byte of the
     * encoded output.
     */
    private final byte code;
    private final String name;
    private final byte[] payload;
    private final byte[] rawData;

    /**
     * Used for text-based commands; only this constructor logs.
     */
    private Command(byte command, String data) {
        Logger.log("new Command: " + command);
        code = command;
        name = data;
        payload = null;
        rawData = null;
    }

    private Command(byte command, String data, byte[] raw) {
        code = command;
        name = data;
        payload = null;
        rawData = raw;
    }

    private Command(byte command, byte[] data) {
        code = command;
        name = null;
        payload = data;
        rawData = null;
    }

    /**
     * Reads fields in the order writeToParcel writes them: code, name, payload length followed by
     * the payload bytes (a length of 0 means null), then the raw bytes.
     */
    protected Command(Parcel in) {
        code = in.readByte();
        name = in.readString();

        int count = in.readInt();
        if (count > 0) {
            payload = new byte[count];
            in.readByteArray(payload);
        } else {
            payload = null;
        }

        // createByteArray pairs with writeByteArray and returns null when null was written.
        rawData = in.createByteArray();
    }

    public static Command forVehicleControl(KeyVehicleControl control) {
        return new Command((byte) 3, control.name());
    }

    public static Command forSetPin(String pin) {
        return new Command((byte) 5, pin);
    }

    static Command forActivate(byte[] code) {
        return new Command((byte) 1, code);
    }

    static Command forAuth(byte[] data) {
        return new Command((byte) 2, data);
    }

    /**
     * Shares code 3 with forVehicleControl but skips the enum mapping; buildPayload returns the
     * raw bytes first when they are present.
     */
    static Command forRawControl(byte[] data) {
        return new Command((byte) 3, null, data);
    }

    byte getCode() {
        return code;
    }

    boolean hasRawData() {
        return (rawData != null);
    }

    byte[] encode() {
        final byte[] commandData = buildPayload();
        // Null means there is nothing to encode, e.g. an unmapped control or an empty PIN; callers
        // get null rather than a frame holding only the type byte.
        if (commandData == null) return null;

        // activate and auth payloads are sent without the type byte
        switch (code) {
            case 1:
            case 2:
                return commandData;
        }

        // Example: DOOR_UNLOCK gives payload {1}, so the result is {3, 1}; PIN "12" gives {5, '1',
        // '2'}.
        int dataLength = commandData.length;
        byte[] value = new byte[dataLength + 1];

        value[0] = getType();
        if (dataLength > 0) System.arraycopy(commandData, 0, value, 1, dataLength);

        return value;
    }

    private byte[] buildPayload() {
        switch (code) {
            case 3: {
                if (hasRawData()) return rawData;

                // valueOf throws IllegalArgumentException for a name that is not in the enum;
                // forVehicleControl takes the name from an enum constant.
                KeyVehicleControl control = KeyVehicleControl.valueOf(name);
                byte value = controlCode(control);
                if (value == -1) return null;

                return new byte[]{value};
            }

            case 5: {
                if (name == null) return null;

                // getBytes uses the platform default charset.
                return name.isEmpty() ? null : name.getBytes();
            }

            case 1:
            // Bytes are used only when no name is set and the payload is non-empty; the activate
            // and auth factories always leave name null.
            case 2: return HexUtil.isEmpty(name) && payload != null && (payload.length > 0) ? payload : null;

            case 6: {
                try {
                    if (HexUtil.isEmpty(name)) return null;

                    // Byte.valueOf parses decimal text in the range -128..127; anything else, e.g.
                    // "200", throws NumberFormatException and yields null.
                    byte value = Byte.valueOf(name);
                    return new byte[]{value};

                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Maps the listed controls to 0..20; -1 marks a control with no byte here, which buildPayload
     * treats as nothing to send.
     */
    private byte controlCode(KeyVehicleControl control) {
        switch (control) {
            case DOOR_LOCK: return 0;
            case DOOR_UNLOCK: return 1;
            case TRUNK_LOCK: return 2;
            case TRUNK_UNLOCK: return 3;
            case VEHICLE_SEARCH: return 4;
            case WINDOW_ALL_UP: return 5;
            case WINDOW_ALL_DOWN: return 6;
            case WINDOW_LEFT_FRONT_UP: return 7;
            case WINDOW_LEFT_FRONT_DOWN: return 8;
            case WINDOW_RIGHT_FRONT_UP: return 9;
            case WINDOW_RIGHT_FRONT_DOWN: return 10;
            case WINDOW_LEFT_REAR_UP: return 11;
            case WINDOW_LEFT_REAR_DOWN: return 12;
            case WINDOW_RIGHT_REAR_UP: return 13;
            case WINDOW_RIGHT_REAR_DOWN: return 14;
            case SUNROOF_UP: return 15;
            case SUNROOF_DOWN: return 16;
            case PARKING_FRONT: return 17;
            case PARKING_REAR: return 18;
            case PARKING_LEFT: return 19;
            case PARKING_RIGHT: return 20;
        }

        return -1;
    }

    String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("command: {").append(typeToString(code));
        // describe appends the name, which for set_pin is the PIN text, while toString shows only
        // the type.
        if (!HexUtil.isEmpty(name)) sb.append("-").append(name);
        return sb.append("}").toString();
    }

    @Override
    public String toString() {
        return "command: {" + typeToString(code) + "}";
    }

    static String typeToString(byte type) {
        switch (type) {
            case 1: return "activate";
            case 2: return "auth";
            case 3: return "vehicle_control";
            case 5: return "set_pin";
            case 6: return "res_location";
            default: return Integer.toHexString(type & 0xff);
        }
    }

    /**
     * Drops the high bit that marks a response, so response byte 0x83 maps back to command code 3.
     */
    static byte clearFlagBit(byte type) {
        return (byte) (type & 0x7f);
    }

    byte getType() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match Command(Parcel); an empty payload is written as length 0 and read
        // back as null.
        dest.writeByte(code);
        dest.writeString(name);

        int count = 0;
        if (payload != null && payload.length != 0) count = payload.length;
        dest.writeInt(count);
        if (count > 0) dest.writeByteArray(payload);
        dest.writeByteArray(rawData);
    }

    public static final Parcelable.Creator<Command> CREATOR = new Parcelable.Creator<Command>() {
        @Override
        public Command createFromParcel(Parcel in) {
            return new Command(in);
        }

        @Override
        public Command[] newArray(int size) {
            return new Command[size];
        }
    };
}
