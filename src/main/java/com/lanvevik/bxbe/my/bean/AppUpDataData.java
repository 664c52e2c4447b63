/*
 * Holds one app-update entry: the upgrade code, download URL, notes and package details, plus two
 * helpers that read the upgrade code. Both helpers test the same upgrade string. "M" counts as
 * both needing and forcing an update, "S" as needing one without forcing it, and any other value,
 * including null, as neither.
 */
package com.lanvevik.bxbe.my.bean;

public class AppUpDataData {

    private String devType;
    private String createBy;
    private String versionName;
    private String upgrade;
    private String url;
    private String introduction;
    private String packageName;
    private String brand;
    private long createDate;
    /**
     * Starts at 1 unless a setter or deserializer overwrites it.
     */
    private int isLast = 1;

    /**
     * 是否需要更新
     * @return
     */
    public boolean needUpgrade() {
        // Calling equals on the constant makes a null upgrade code give false instead of throwing.
        return "M".equals(upgrade) || "S".equals(upgrade);
    }

    /**
     * 是否强制更新
     * @return
     */
    public boolean isUpgradeByForces() {
        // Only "M" forces, so an "S" entry is an update that needUpgrade reports but this method
        // does not force.
        if ("M".equals(upgrade)) {
            return true;
        } else {
            return false;
        }
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public int getIsLast() {
        return isLast;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

}
