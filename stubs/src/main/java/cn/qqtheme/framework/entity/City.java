// Stand-in for cn.qqtheme.framework.entity.City (AndroidPicker): a city of a Province.
package cn.qqtheme.framework.entity;

public class City {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
