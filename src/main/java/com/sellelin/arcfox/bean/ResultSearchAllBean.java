/*
 * Pairs an int type with four result slots, each typed as a different nested class of
 * ResultAllInfoListBean. The slots are public fields that also have getters and setters, so both
 * routes read and write the same value. Nothing in this class ties the type to which slot is
 * filled.
 */
package com.sellelin.arcfox.bean;

public class ResultSearchAllBean {
    private int type = 0;

    /**
     * This is the only constructor, so every instance must be given a type, and the field's
     * initial zero is always overwritten here.
     */
    public ResultSearchAllBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ResultAllInfoListBean.ActivityBean item;
    public ResultAllInfoListBean.ConsultBean item1;
    /**帖子*/
    public ResultAllInfoListBean.ForumBean item2;
    /**用户*/
    public ResultAllInfoListBean.MbUserVoBean item3;

    public ResultAllInfoListBean.ActivityBean getItem() {
        return item;
    }

    public void setItem(ResultAllInfoListBean.ActivityBean item) {
        this.item = item;
    }

    public ResultAllInfoListBean.ConsultBean getItem1() {
        return item1;
    }

    public void setItem1(ResultAllInfoListBean.ConsultBean item1) {
        this.item1 = item1;
    }

    public ResultAllInfoListBean.ForumBean getItem2() {
        return item2;
    }

    public void setItem2(ResultAllInfoListBean.ForumBean item2) {
        this.item2 = item2;
    }

    public ResultAllInfoListBean.MbUserVoBean getItem3() {
        return item3;
    }

    public void setItem3(ResultAllInfoListBean.MbUserVoBean item3) {
        this.item3 = item3;
    }
}
