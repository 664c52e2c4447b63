/*
 * Converts between byte arrays and uppercase hex text for display and parsing. The three
 * formatters share the hexDigits table and the same nibble split, and hexToBytes reverses toHex by
 * parsing two characters per byte with parseByte.
 */
package com.baidu.virtualkey.util;

public final class HexUtil {
    private static String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};

    public static boolean isEmpty(String data) {
        return data == null || data.isEmpty();
    }

    public static String toHex(byte[] data) {
        if (data != null && data.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (byte b : data) {
                // Shift binds tighter than the mask, so this is (b >> 4) & 0xF, which drops sign
                // extension: byte 0xA5 (-91) shifts to -6 and masks to 10, giving "A", and its low
                // nibble 5 completes "A5".
                int i = 0xF & b >> 4;
                int j = 0xF & b;
                builder.append(hexDigits[i]);
                builder.append(hexDigits[j]);
            }
            builder.setLength(builder.length());
            return builder.toString();
        }
        return "";
    }

    public static String toHexWithPrefix(byte[] data) {
        if (data != null && data.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (byte b : data) {
                int i = 0xF & b >> 4;
                int j = 0xF & b;
                // Each byte gets a leading space, so {0x01, 0xFF} becomes " 0x01 0xFF" with a
                // space in front.
                builder.append(" 0x");
                builder.append(hexDigits[i]);
                builder.append(hexDigits[j]);
            }
            return builder.toString();
        }
        return "";
    }

    // Longer arrays show maxLength / 2 bytes from each end around "..."
    public static String toAbbreviatedHex(byte[] bytes, int maxLength) {
        int length;
        if (bytes == null) {
            length = 0;
        } else {
            length = bytes.length;
        }
        if (length > 0) {
            StringBuilder builder = new StringBuilder();
            if (length > maxLength) {
                // Example: 10 bytes with maxLength 4 show bytes 0-1, then "...", then bytes 8-9;
                // an odd maxLength of 5 still shows only 2 bytes per side.
                int half = maxLength / 2;
                for (int m = 0; m < half; m++) {
                    builder.append(hexDigits[0xF & bytes[m] >> 4]);
                    builder.append(hexDigits[0xF & bytes[m]]);
                }
                builder.append("...");
                for (int n = length - half; n < length; n++) {
                    builder.append(hexDigits[0xF & bytes[n] >> 4]);
                    builder.append(hexDigits[0xF & bytes[n]]);
                }
            } else {
                for (byte b : bytes) {
                    builder.append(hexDigits[0xF & b >> 4]);
                    builder.append(hexDigits[0xF & b]);
                }
            }
            return builder.toString();
        }
        return "";
    }

    private static byte parseByte(String hex, int offset) {
        int i = offset + 1;
        String high = hex.substring(offset, i);
        int j = offset + 2;
        String low = hex.substring(i, j);
        // The masks keep the high digit in the top nibble and the low digit in the bottom one, so
        // "7f" gives 0x70 | 0x0F = 0x7F; a non-hex character throws NumberFormatException.
        int k = 0xF0 & 16 * Integer.valueOf(high, 16).intValue();
        int m = 0xF & Integer.valueOf(low, 16).intValue();
        return (byte) (k | m);
    }

    public static byte[] hexToBytes(String hex)
            throws NumberFormatException {
        int i;
        if (hex == null) {
            i = 0;
        } else {
            i = hex.length();
        }
        // Null and empty input both give a zero-length array; odd lengths are rejected because
        // each byte needs exactly two characters.
        if (i == 0) {
            return new byte[0];
        }
        if (i % 2 != 0) {
            throw new NumberFormatException("length = " + i);
        }
        int j = i / 2;
        byte[] result = new byte[j];
        for (int k = 0; k < j; k++) {
            result[k] = parseByte(hex, k * 2);
        }
        return result;
    }
}
