package com.lanvevik.bxbe.my.bean;

import java.util.List;

/**
 * 省
 */
public class Province extends BaseDistrict {
    /**
     * Cities of this province, each with its own counties.
     */
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }
}
