/*
 * A city district that also holds the county-level districts under it, each as a BaseDistrict.
 */
package com.lanvevik.bxbe.my.bean;

import java.util.List;

/**
 * 市
 */
public class City extends BaseDistrict {
    private List<BaseDistrict> counties;

    public List<BaseDistrict> getCounties() {
        return counties;
    }

    public void setCounties(List<BaseDistrict> counties) {
        this.counties = counties;
    }
}
