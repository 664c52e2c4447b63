package com.lanvevik.bxbe.common;

/**
 * Upload progress callback. bytesWriten is the running total out of contentLength, and done marks
 * the end of the transfer.
 */
public interface ProgressRequestListener {

    /**
     * 上传进度条回调
     * @param bytesWriten 当前总字节 总进度
     * @param contentLength 文件总长度
     * @param done 是否完成传输
     */
    void onRequestProgress(long bytesWriten, long contentLength, boolean done);
}
