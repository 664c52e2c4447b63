// Stand-in for cn.qqtheme.framework.entity.City (AndroidPicker): a city of a Province.
package cn.qqtheme.framework.entity;

public class City {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
