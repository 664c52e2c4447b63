/*
 * Carries one points record and turns it into the label, date and signed amount that IScoreInfo
 * exposes. The type code picks the sign: "1" gives a plus and any other code a minus. viewType is
 * kept apart from the record data, and setViewType returns the same object so calls can be
 * chained.
 */
package com.lanvevik.bxbe.my.bean;

/**
 * 评分信息基类
 *
 */
public class BaseScoreInfo implements IScoreInfo {

    protected String type = "1"; //"1" 为收入（+），其他为支出（-）
    protected String channel; //积分获取渠道
    protected String points; //基础积分
    protected String extrapoints; //额外积分
    protected String createtime;

    private int viewType;

    @Override
    public String getScoreTypeName() {
        return channel;
    }

    @Override
    public String getScoreDate() {
        return createtime;
    }

    @Override
    public String getScoreNumber() {
        // With type "1" and points "20" this gives "+20分", and with type "2" it gives "-20分";
        // extrapoints is not added in.
        return (getType().equals("1") ? "+" : "-") + points + "分";
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public BaseScoreInfo setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getExtrapoints() {
        return extrapoints;
    }

    public void setExtrapoints(String extrapoints) {
        this.extrapoints = extrapoints;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
