/*
 * Reads unsigned bit fields, most significant bit first, from buffer. position counts the bits
 * consumed so far. A field that crosses a byte boundary joins the rest of the current byte with a
 * recursive read of the remaining bits.
 */
package com.lanvevik.bxbe.note.recordmodel;

/**
 * Description: 音频采样字节信息
 */
public class BitReader {
    /** 缓存 **/
    public byte[] buffer;
    /** 下标 **/
    public int position;

    public BitReader(byte[] buffer) {
        this.buffer = buffer;
    }

    public int readBits(int n) {

        int queryINTbyte = buffer[position/8];
        if (queryINTbyte<0)
        {
            queryINTbyte += 256;
        }

        int tempLeftByte = 8 - position % 8;
        int temp = 0;
        if (n  <= tempLeftByte) {
            int remainNum = tempLeftByte - n;
            // E.g. byte 10110110, position 3, n 2: ((182<<3)&0xFF)>>(3+3) = 2, the bits 1,0; the +
            // is applied before the shift.
            temp = (((queryINTbyte << (position % 8)) & 0xFF) >> remainNum + (position % 8));
            position += n;
        } else {
            int m = n - tempLeftByte;
            temp = (readBits(tempLeftByte)<<m)+readBits(m);
        }
        return temp;
    }


}
