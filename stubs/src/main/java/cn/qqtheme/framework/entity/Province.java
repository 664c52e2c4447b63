// Stand-in for cn.qqtheme.framework.entity.Province (AndroidPicker): a province of the address picker
// with its cities. The app only passes lists of it to its own address picker.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province {

    private String areaName;
    private List<City> cities = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
