/*
 * One file record from the upload reply, holding the server's file URI and a local tag. Records
 * wraps the list that the reply carries.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import java.util.List;

/**
 * 上传成功的一个文件记录
 */
public class UploadPhotosData {

    private String fileUri;// 文件地址
    /**
     * Stays 0 after parsing unless the reply has a tag field. setTag assigns the position
     * afterwards.
     */
    private int tag;// 照片位置标记，只在本地使用

    public String getFileUri() {
        return fileUri;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * 上传接口返回的数据：文件记录列表
     */
    public static class Records {
        /**
         * Null when the reply omits the list, so getFileRecordList can return null.
         */
        private List<UploadPhotosData> fileRecordList;

        public List<UploadPhotosData> getFileRecordList() {
            return fileRecordList;
        }
    }
}
