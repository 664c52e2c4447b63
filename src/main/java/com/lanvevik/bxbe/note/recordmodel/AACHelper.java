package com.lanvevik.bxbe.note.recordmodel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Description: AAC(ADTS) 文件工具。录音按段写成 ADTS 格式的 AAC 文件，合并时除第一段外要跳过每段开头的 ADTS 头
 */
public class AACHelper {

    /**
     * ADTS 头的固定长度；protection_absent 为 0 时后面还跟 2 字节 CRC
     */
    private static final int ADTS_HEADER_LENGTH = 7;
    private static final int ADTS_CRC_LENGTH = 2;
    private static final int ADTS_SYNC_WORD = 0xFFF;

    private static AACHelper aacHelper;

    private AACHelper() {
    }

    public static synchronized AACHelper getInstance() {
        if (null == aacHelper) {
            aacHelper = new AACHelper();
        }
        return aacHelper;
    }

    /**
     * 读取流开头 ADTS 头的长度：7 字节，带 CRC 时 9 字节。流不以 ADTS 头开始（或不足 7 字节）时返回 0，
     * 这时合并不跳过任何字节。读取会消耗流开头的字节
     */
    public int readADTSHeaderLenth(InputStream inputStream) throws IOException {
        byte[] header = new byte[ADTS_HEADER_LENGTH];
        int read = 0;
        while (read < header.length) {
            int count = inputStream.read(header, read, header.length - read);
            if (count == -1) {
                return 0;
            }
            read += count;
        }
        BitReader bitReader = new BitReader(header);
        // syncword(12) ID(1) layer(2) protection_absent(1)
        int syncWord = bitReader.readBits(12);
        if (syncWord != ADTS_SYNC_WORD) {
            return 0;
        }
        bitReader.readBits(1);
        bitReader.readBits(2);
        int protectionAbsent = bitReader.readBits(1);
        return protectionAbsent == 1 ? ADTS_HEADER_LENGTH : ADTS_HEADER_LENGTH + ADTS_CRC_LENGTH;
    }
}
