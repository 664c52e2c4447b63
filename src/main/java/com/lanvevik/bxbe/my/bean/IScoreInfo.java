package com.lanvevik.bxbe.my.bean;

/**
 * 基础积分信息接口
 *
 */
public interface IScoreInfo {

    int getViewType();

    /**
     * Returns the item itself so calls can be chained. BaseScoreInfo returns this.
     */
    IScoreInfo setViewType(int viewType);

    /**
     * 积分类型
     *
     * @return 积分类型名称
     */
    String getScoreTypeName();

    /**
     * 积分日期
     *
     * @return 日期
     */
    String getScoreDate();

    /**
     * 积分值
     *
     * @return 积分值 + 单位
     */
    String getScoreNumber();
}
