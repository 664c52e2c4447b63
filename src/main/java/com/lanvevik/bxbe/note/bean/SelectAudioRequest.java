/*
 * Paging query for voice records. Setters fill the user id, page and size, and the two ints stay 0
 * until set.
 */
package com.lanvevik.bxbe.note.bean;

/**
 * 分页查询语音纪录参数
 */
public class SelectAudioRequest {
    private String userId;
    private int page;// 页码
    private int size;// 每页条数

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
