/*
 * Holds one vehicle's status report as raw strings and turns some of them into display text for
 * data binding. Getters marked bindable map codes to labels or append units. Their setters call
 * notifyPropertyChanged with the matching generated BR id, so bound views read the getter again.
 * The remaining setters only store the value, so a view sees the change only when it next reads
 * it. The unit-bearing getters fall back to zero when the value is null or empty, and getPsi folds
 * the four tyre readings into one normal-or-abnormal label.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.lanvevik.modelrepository.BR;

/**
 * @Description: 车辆状态
 */
public class VehicleStatusData extends BaseObservable {
    private String vin;

    private String vehStatus;//车辆状态

    private String chargingStatus;//充电状态

    private String vehSpeed;// 瞬时车速

    private String accuDistance;// 累计里程

    private String engineStatus;// 引擎状态

    private String lon;// 经度

    private String lat;// 纬度

    private String highestAlertLevel;// 车辆报警标识位

    private String kmRenewable;// 续航里程

    private String kmTotal;// 总里程

    private String kmMaint;// 保养剩余里程

    private String timeMaint;// 保养剩余天数

    private String soc;// 当前剩余电量百分比

    private String rf_TPMS;

    private String lf_TPMS;

    private String rr_TPMS;

    private String lr_TPMS;
    
    private String dataCollectTime;
    
    /**
     * Parses rf_TPMS, lf_TPMS, rr_TPMS and lr_TPMS in that order and reports abnormal as soon as
     * one is above 4; the || chain stops there, so later readings are not parsed. For example,
     * readings of 2.4, 2.5, 2.3 and 2.6 give normal, while 4.2 in any slot gives abnormal. A null
     * or non-numeric reading also gives abnormal. Double.valueOf throws NumberFormatException for
     * bad text and NullPointerException for null, and the Throwable branch catches the latter.
     */
    public String getPsi(){
    	try{
    		boolean status = Double.valueOf(this.rf_TPMS)>4
    				||Double.valueOf(this.lf_TPMS)>4
    				||Double.valueOf(this.rr_TPMS)>4
    				||Double.valueOf(this.lr_TPMS)>4;
    		return status?"异常":"正常";
    	}catch(NumberFormatException ex){
    		return "异常";
    	}catch(Throwable ex){
    		return "异常";
    	}
    }

    public String getDataCollectTime() {
		return dataCollectTime;
	}

	public void setDataCollectTime(String dataCollectTime) {
		this.dataCollectTime = dataCollectTime;
	}

	public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Bindable
    public String getVehStatus() {
        // Only the exact code "1" counts as started; null, empty or any other value shows the off
        // label.
        if ("1".equals(vehStatus)) {
            return "启动";
        }
        return "关闭";
    }

    public void setVehStatus(String vehStatus) {
        this.vehStatus = vehStatus;
        // The bindable getter is re-read only after this notification, so without it a bound view
        // would keep the old status label.
        notifyPropertyChanged(BR.vehStatus);
    }

    @Bindable
    public String getChargingStatus() {
        // Codes "1" and "2" both show as charging; anything else, including null, shows as not
        // charging.
        if ("1".equals(chargingStatus) || "2".equals(chargingStatus)) {
            return "充电中";
        }
        return "未充电";
    }

    public void setChargingStatus(String chargingStatus) {
        this.chargingStatus = chargingStatus;
        notifyPropertyChanged(BR.chargingStatus);
    }

    @Bindable
    public String getVehSpeed() {
        // TextUtils.isEmpty covers both null and "", giving "0\nkm/H". Otherwise a space comes
        // before the line break, so "60" becomes "60 \nkm/H".
        if (TextUtils.isEmpty(vehSpeed))
            return "0\nkm/H";
        return vehSpeed + " \nkm/H";
    }

    public void setVehSpeed(String vehSpeed) {
        this.vehSpeed = vehSpeed;
        notifyPropertyChanged(BR.vehSpeed);
    }

    public String getAccuDistance() {
        return accuDistance;
    }

    public void setAccuDistance(String accuDistance) {
        this.accuDistance = accuDistance;
    }

    public String getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(String engineStatus) {
        this.engineStatus = engineStatus;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getHighestAlertLevel() {
        return highestAlertLevel;
    }

    public void setHighestAlertLevel(String highestAlertLevel) {
        this.highestAlertLevel = highestAlertLevel;
    }

    @Bindable
    public String getKmRenewable() {
        // Null or "" gives "0 KM", and "350" gives "350 KM"; the stored text is not checked to be
        // a number.
        if (TextUtils.isEmpty(kmRenewable))
            return "0 KM";
        return kmRenewable + " KM";
    }

    public void setKmRenewable(String kmRenewable) {
        this.kmRenewable = kmRenewable;
        notifyPropertyChanged(BR.kmRenewable);
    }

    @Bindable
    public String getKmTotal() {
        if (TextUtils.isEmpty(kmTotal))
            return "0 KM";
        return kmTotal + " KM";
    }

    public void setKmTotal(String kmTotal) {
        this.kmTotal = kmTotal;
        notifyPropertyChanged(BR.kmTotal);
    }

    @Bindable
    public String getKmMaint() {
        if (TextUtils.isEmpty(kmMaint))
            return "0 KM";
        return kmMaint + " KM";
    }

    public void setKmMaint(String kmMaint) {
        this.kmMaint = kmMaint;
        notifyPropertyChanged(BR.kmMaint);
    }

    public String getTimeMaint() {
        return timeMaint;
    }

    public void setTimeMaint(String timeMaint) {
        this.timeMaint = timeMaint;
    }

    @Bindable
    public String getSoc() {
        // The value is shown as stored with no range check, so "85" gives "85%" and null gives
        // "0%".
        if (TextUtils.isEmpty(soc))
            return "0%";
        return soc + "%";
    }

    public void setSoc(String soc) {
        this.soc = soc;
        notifyPropertyChanged(BR.soc);
    }

    @Bindable
    public String getRf_TPMS() {
        return rf_TPMS;
    }

    public void setRf_TPMS(String rf_TPMS) {
        // rf_TPMS is the only tyre field whose setter notifies; the setters for the other three
        // store the value silently.
        this.rf_TPMS = rf_TPMS;
        notifyPropertyChanged(BR.rf_TPMS);
    }

    public String getLf_TPMS() {
        return lf_TPMS;
    }

    public void setLf_TPMS(String lf_TPMS) {
        this.lf_TPMS = lf_TPMS;
    }

    public String getRr_TPMS() {
        return rr_TPMS;
    }

    public void setRr_TPMS(String rr_TPMS) {
        this.rr_TPMS = rr_TPMS;
    }

    public String getLr_TPMS() {
        return lr_TPMS;
    }

    public void setLr_TPMS(String lr_TPMS) {
        this.lr_TPMS = lr_TPMS;
    }
}
