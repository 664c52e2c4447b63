/*
 * Splits an outgoing byte array into framed GATT packets sized to the link MTU, and checks and
 * unpacks framed replies. The constructor fixes the chunk size and count. Callers then loop on
 * hasNext and nextChunk, which stamps each packet with the connection id, its index and the total,
 * then advances. ChunkReply.parse checks the same frame layout in the other direction.
 */
package com.baidu.virtualkey.bluetooth;

import com.baidu.virtualkey.util.HexUtil;
import com.baidu.virtualkey.util.Logger;

import java.util.Arrays;

public class GattChunker {
    private final byte[] data;
    private final int connId;
    private int chunkIndex;
    private int chunkCount;
    private final int chunkSize;

    GattChunker(int connId, byte[] data, int mtu) {
        this.connId = connId;
        this.data = data;
        int payloadSize = data.length;
        // Example: an mtu of 23 leaves 12 payload bytes per chunk. The check below exists because
        // the size is written into a single frame byte.
        chunkSize = mtu - 8 - 3; // 8字节包头包尾 + 3字节ATT开销
        if (chunkSize > 0xFF) {
            throw new IllegalArgumentException("len = " + chunkSize + ", max = 0xFF");
        }
        chunkIndex = 0;
        // Ceiling division: 30 bytes at 12 per chunk give two full chunks plus one of 6, so 3. An
        // empty array gives 0 chunks, and nextChunk then returns null at once.
        chunkCount = payloadSize % chunkSize == 0 ? payloadSize / chunkSize : payloadSize / chunkSize + 1;
        // The count, like the size, occupies one byte of every frame, so more than 255 chunks are
        // refused.
        if (chunkCount > 0XFF) {
            throw new IllegalArgumentException("size = " + chunkCount + ", max = 0xFF");
        }
    }

    private static byte toByte(int num) {
        return (byte) (num & 0xFF);
    }

    /**
     * Writes the value big-endian into len bytes: 0x5AA5 with len 2 gives 0x5A, then 0xA5.
     */
    private static void writeInt(int value, byte[] bytes, int off, int len) {
        for (int i = 0; i < len; i++) {
            bytes[off + i] = toByte(value >> ((len - i - 1) * 8));
        }
    }

    /**
     * Frame layout is two header bytes, then the connection id, chunk index, chunk count and
     * payload length at one byte each, then the payload, then two tail bytes. A 12-byte chunk
     * therefore makes a 20-byte packet. Each byte keeps only the low 8 bits, so a connId of 300 is
     * stored as 44.
     */
    private static byte[] buildPacket(int connId, int chunkIndex, int chunkCount, byte[] data, int start, int chunkSize) {
        final int length = 8 + chunkSize;
        byte[] packet = new byte[length];
        writeInt(0x5AA5, packet, 0, 2); //2字节包头
        packet[2] = toByte(connId); //连接Id
        packet[3] = toByte(chunkIndex); //当前块号
        packet[4] = toByte(chunkCount); //总块数
        packet[5] = toByte(chunkSize);  //长度
        // copy数据到packet
        System.arraycopy(data, start, packet, 6, chunkSize);
        //2字节包尾
        int pos = length - 2;
        packet[pos] = (byte) 0xA5;
        packet[pos + 1] = 0x5A;
        writeInt(0xA55A, packet, pos, 2);
        return packet;
    }

    private static int toUnsigned(byte val) {
        return (int) val & 0xFF;
    }

    /**
     * Reads len bytes big-endian as unsigned, the inverse of writeInt: the bytes 0x5A 0xA5 read
     * back as 0x5AA5.
     */
    private static int readInt(byte[] data, int off, int len) {
        int ret = 0;
        for (int i = 0; i < len; i++) {
            ret = ret | (toUnsigned(data[off + i]) << ((len - i - 1) * 8));
        }
        return ret;
    }

    boolean hasNext() {
        return chunkIndex < chunkCount;
    }

    boolean isFirst() {
        return chunkIndex == 0;
    }

    int getChunkCount() {
        return chunkCount;
    }

    byte[] nextChunk() {
        // A negative connection id skips framing: the raw array is returned on every call, and the
        // chunk index does not move.
        if (connId < 0) {
            return data;
        }
        if (hasNext()) {
            int size = data.length;
            // The last chunk carries only what remains: with 30 bytes at 12 per chunk, index 2
            // starts at offset 24 and takes 6 bytes.
            int offset = chunkIndex * chunkSize;
            int len = size - offset;
            // The post-increment stamps the packet with the current index, then advances it for
            // the next call.
            return buildPacket(connId, chunkIndex++, chunkCount, data, offset, len > chunkSize ? chunkSize : len);
        }
        return null;
    }

    @Override
    public String toString() {
        return "{gatt-c:id=" + connId + ", " + chunkIndex + "-" + chunkCount + ", data=" + HexUtil.toAbbreviatedHex(data, 10) + "}";
    }

    static class ChunkReply {
        int connId;
        int chunkIndex;
        int chunkTotal;
        byte[] payload;

        private ChunkReply(int connId, int off, int count, byte[] data) {
            this.connId = connId;
            this.chunkIndex = off;
            this.chunkTotal = count;
            this.payload = data;
        }

        static ChunkReply parse(byte[] data) {
            int len = data == null ? 0 : data.length;
            // A frame needs more than its 8 fixed bytes, so null input or 8 bytes or fewer yield
            // null.
            if (len <= 8) return null;
            int expectLength = len - 8;
            if (expectLength > 0) {
                try {
                    int header = readInt(data, 0, 2);
                    if (header != 0x5AA5) {
                        Logger.log("byteArray2Int(data, 0, 2) = " + Integer.toHexString(readInt(data, 0, 2)));
                        Logger.logBytes("Reply: 1error ", data);
                        return null;
                    }
                    int tail = readInt(data, len - 2, 2);
                    if (tail != 0xA55A) {
                        Logger.logBytes("Reply: 2error ", data);
                        return null;
                    }
                    int chunkSize = toUnsigned(data[5]);
                    // The length byte must equal the bytes between the fixed fields: a 14-byte
                    // reply must declare 6.
                    if (chunkSize != expectLength) {
                        Logger.logBytes("Reply: 3error ", data);
                        return null;
                    }
                    int connId = data[2] & 0xFF;
                    int chunkIndex = data[3] & 0xFF;
                    int chunkTotal = data[4] & 0xFF;
                    // An index at or past the declared total is treated as malformed.
                    if (chunkIndex >= chunkTotal) {
                        return null;
                    }
                    byte[] payload = Arrays.copyOfRange(data, 6, len - 2);
                    return new ChunkReply(connId, chunkIndex, chunkTotal, payload);
                } catch (IndexOutOfBoundsException e) {
                    Logger.log("index outof bounds");
                }
            } else {
                Logger.log("Reply: expectLength = " + expectLength);
            }
            return null;
        }
    }
}
