/*
 * Wraps the list of points records returned by the points-list query.
 */
package com.lanvevik.bxbe.my.bean;

import java.util.List;

public class MemberPointsPageData {

    private List<BaseScoreInfo> list;

    public List<BaseScoreInfo> getList() {
        return list;
    }

    public void setList(List<BaseScoreInfo> list) {
        this.list = list;
    }

}
