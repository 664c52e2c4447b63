/*
 * Holds one brand story record. Only the detail and video URL getters turn null into an empty
 * string. The time and deletion fields are typed Object and returned exactly as set.
 */
package com.sellelin.arcfox.bean;

public class BrandStoryBean {
    private int brandstoryid;//品牌故事id
    private String brandstorydetail;//品牌故事详情内容
    private String brandstoryvediourl;//品牌故事视频地址
    /**
     * Typed Object, so a number, a string or null can all be stored here, and the caller must
     * check the runtime type before using it as a time.
     */
    private Object brandstorytime;//品牌故事时间/品牌故事时间
    /**
     * The default 0 is the original-data code, so an unset type reads the same as that case.
     */
    private int brandstorytype;//品牌故事发起者和操作 0.原数据，1.官方发起，2.体验官发起已编辑，3.体验官发起未编辑(取消)
    private int brandstoryuptype;//展示状态  0.首页不显示，1.首页展示
    /**
     * Also typed Object: a boxed Integer 0 and a String "0" are not equal under equals, so a check
     * must match whatever type was stored.
     */
    private Object brandstorydel;//删除状态 0.已删除，1.未删除
    private int brandstorybigtype;//类型 1.品牌发展，2.车辆配置，3.车辆参数

    public int getBrandstoryid() {
        return brandstoryid;
    }

    public void setBrandstoryid(int brandstoryid) {
        this.brandstoryid = brandstoryid;
    }

    public String getBrandstoryvediourl() {
        return brandstoryvediourl==null?"":brandstoryvediourl;
    }

    public void setBrandstoryvediourl(String brandstoryvediourl) {
        this.brandstoryvediourl = brandstoryvediourl;
    }

    public Object getBrandstorytime() {
        return brandstorytime;
    }

    public void setBrandstorytime(Object brandstorytime) {
        this.brandstorytime = brandstorytime;
    }

    public int getBrandstorytype() {
        return brandstorytype;
    }

    public void setBrandstorytype(int brandstorytype) {
        this.brandstorytype = brandstorytype;
    }

    public int getBrandstoryuptype() {
        return brandstoryuptype;
    }

    public void setBrandstoryuptype(int brandstoryuptype) {
        this.brandstoryuptype = brandstoryuptype;
    }

    public Object getBrandstorydel() {
        return brandstorydel;
    }

    public void setBrandstorydel(Object brandstorydel) {
        this.brandstorydel = brandstorydel;
    }

    public int getBrandstorybigtype() {
        return brandstorybigtype;
    }

    public void setBrandstorybigtype(int brandstorybigtype) {
        this.brandstorybigtype = brandstorybigtype;
    }

    public String getBrandstorydetail() {
        return brandstorydetail==null?"":brandstorydetail;
    }

    public void setBrandstorydetail(String brandstorydetail) {
        this.brandstorydetail = brandstorydetail;
    }
}
