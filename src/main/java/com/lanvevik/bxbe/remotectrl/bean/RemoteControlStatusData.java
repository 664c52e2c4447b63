/*
 * Holds the latest remote vehicle-control status as string codes and exposes it to Android data
 * binding: each setter stores one code and calls notifyPropertyChanged with the matching BR id so
 * bound views refresh. For door, trunk, warning lamp, whistle and the four windows, the raw code
 * has no bindable getter; instead a boolean getter compares it with STATUS_OFF and the setter
 * notifies that boolean's id. set copies a whole incoming status through these setters so every
 * binding fires, while vin stays apart and changes only through setVin.
 */
package com.lanvevik.bxbe.remotectrl.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.lanvevik.modelrepository.BR;

import java.io.Serializable;

/**
 * 远程车控状态信息
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public class RemoteControlStatusData extends BaseObservable implements Serializable {
    // Two-state codes; the boolean getters below treat only STATUS_OFF ("0") as the closed or
    // locked state, so null, empty or any other value reads as false.
    public static final String STATUS_ON = "1";
    public static final String STATUS_OFF = "0";

    // Three-state code set for chargingStatus; "1" and "0" here are the same strings as STATUS_ON
    // and STATUS_OFF, so compare a field only with constants from its own group.
    public static final String STATUS_CHARGED = "2";
    public static final String STATUS_CHARGING = "1";
    public static final String STATUS_UNCHARGED = "0";

    // Three-state code set for batteryHeatingStatus, with the same string overlap as the charging
    // codes.
    public static final String STATUS_BATTERY_HEATED = "2";
    public static final String STATUS_BATTERY_HEATING = "1";
    public static final String STATUS_BATTERY_UNHEATED = "0";

    // Codes for conditionerRunningModeStatus; note that off is "5", not "0", which here means auto
    // mode.
    public static final String CONDITIONER_OFF_MODE = "5";  // 空调关
    public static final String CONDITIONER_AUTO_MODE = "0";
    public static final String CONDITIONER_DEFROST_MODE = "1"; // 除霜

    public static final String STATUS_SEAT_HEATED = "1";    // 座椅已加热
    public static final String STATUS_SEAT_UNHEATED = "0";  // 座椅未加热

    // Vehicle id this snapshot belongs to; it has no BR notification and set does not copy it, so
    // code that replaces the fields must stamp it separately with setVin.
    private String vin;

    private String batteryHeatingStatus;
    private String chargingStatus;
    private String conditionerCurrentTemperatureStatus; // 空调当前温度
    private String conditionerRunningModeStatus;    // 空调模式状态
    private String currentSocStatus;    // 当前Soc状态
    private String deputySeatHeatingStatus;
    private String doorStatus;
    private String engineStatus;
    private String leftBehindWindowStatus;
    private String leftFrontWindowStatus;
    private String enduranceMileage; // 剩余续航里程
    private String mainSeatHeatingStatus;
    private String rightBehindWindowStatus;
    private String rightFrontWindowStatus;
    private String skylighttatus;
    private String trunkStatus;
    private String warningLampStatus;
    private String whistleStatus;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Bindable
    public String getBatteryHeatingStatus() {
        return batteryHeatingStatus;
    }

    public void setBatteryHeatingStatus(String batteryHeatingStatus) {
        this.batteryHeatingStatus = batteryHeatingStatus;
        notifyPropertyChanged(BR.batteryHeatingStatus);
    }

    @Bindable
    public String getChargingStatus() {
        return chargingStatus;
    }

    public void setChargingStatus(String chargingStatus) {
        this.chargingStatus = chargingStatus;
        notifyPropertyChanged(BR.chargingStatus);
    }

    @Bindable
    public String getConditionerCurrentTemperatureStatus() {
        return conditionerCurrentTemperatureStatus;
    }

    public void setConditionerCurrentTemperatureStatus(String conditionerCurrentTemperatureStatus) {
        this.conditionerCurrentTemperatureStatus = conditionerCurrentTemperatureStatus;
        notifyPropertyChanged(BR.conditionerCurrentTemperatureStatus);
    }

    @Bindable
    public String getConditionerRunningModeStatus() {
        return conditionerRunningModeStatus;
    }

    public void setConditionerRunningModeStatus(String conditionerRunningModeStatus) {
        this.conditionerRunningModeStatus = conditionerRunningModeStatus;
        notifyPropertyChanged(BR.conditionerRunningModeStatus);
    }

    @Bindable
    public String getCurrentSocStatus() {
        return currentSocStatus;
    }

    public void setCurrentSocStatus(String currentSocStatus) {
        this.currentSocStatus = currentSocStatus;
        notifyPropertyChanged(BR.currentSocStatus);
    }

    @Bindable
    public String getDeputySeatHeatingStatus() {
        return deputySeatHeatingStatus;
    }

    public void setDeputySeatHeatingStatus(String deputySeatHeatingStatus) {
        this.deputySeatHeatingStatus = deputySeatHeatingStatus;
        notifyPropertyChanged(BR.deputySeatHeatingStatus);
    }

    // Bound as doorLocked: true only when doorStatus equals "0", so "0" gives true and null or "1"
    // gives false. TextUtils.equals accepts null on either side, so an unset field never throws.
    @Bindable
    public boolean isDoorLocked() {
        return TextUtils.equals(doorStatus, STATUS_OFF);
    }

    // Notifies doorLocked rather than a doorStatus id, because the derived boolean is the only
    // bindable view of this field.
    public void setDoorStatus(String doorStatus) {
        this.doorStatus = doorStatus;
        notifyPropertyChanged(BR.doorLocked);
    }

    @Bindable
    public String getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(String engineStatus) {
        this.engineStatus = engineStatus;
        notifyPropertyChanged(BR.engineStatus);
    }

    @Bindable
    public String getEnduranceMileage() {
        return enduranceMileage;
    }

    public void setEnduranceMileage(String enduranceMileage) {
        this.enduranceMileage = enduranceMileage;
        notifyPropertyChanged(BR.enduranceMileage);
    }

    @Bindable
    public String getMainSeatHeatingStatus() {
        return mainSeatHeatingStatus;
    }

    public void setMainSeatHeatingStatus(String mainSeatHeatingStatus) {
        this.mainSeatHeatingStatus = mainSeatHeatingStatus;
        notifyPropertyChanged(BR.mainSeatHeatingStatus);
    }

    // True only when all four window codes equal "0"; for example "0","0","1","0" gives false, as
    // does any window still null.
    @Bindable
    public boolean isWindowClosed() {
        return TextUtils.equals(leftFrontWindowStatus, STATUS_OFF) &&
                TextUtils.equals(rightFrontWindowStatus, STATUS_OFF) &&
                TextUtils.equals(leftBehindWindowStatus, STATUS_OFF) &&
                TextUtils.equals(rightBehindWindowStatus, STATUS_OFF);
    }

    // The per-window getters are not @Bindable, so views observe only the combined windowClosed
    // flag.
    public String getLeftBehindWindowStatus() {
        return leftBehindWindowStatus;
    }

    // Each of the four window setters notifies windowClosed, so a bulk update fires that id four
    // times and only the last notification sees all four new values.
    public void setLeftBehindWindowStatus(String leftBehindWindowStatus) {
        this.leftBehindWindowStatus = leftBehindWindowStatus;
        notifyPropertyChanged(BR.windowClosed);
    }

    public String getLeftFrontWindowStatus() {
        return leftFrontWindowStatus;
    }

    public void setLeftFrontWindowStatus(String leftFrontWindowStatus) {
        this.leftFrontWindowStatus = leftFrontWindowStatus;
        notifyPropertyChanged(BR.windowClosed);
    }

    public String getRightBehindWindowStatus() {
        return rightBehindWindowStatus;
    }

    public void setRightBehindWindowStatus(String rightBehindWindowStatus) {
        this.rightBehindWindowStatus = rightBehindWindowStatus;
        notifyPropertyChanged(BR.windowClosed);
    }

    public String getRightFrontWindowStatus() {
        return rightFrontWindowStatus;
    }

    public void setRightFrontWindowStatus(String rightFrontWindowStatus) {
        this.rightFrontWindowStatus = rightFrontWindowStatus;
        notifyPropertyChanged(BR.windowClosed);
    }

    @Bindable
    public String getSkylighttatus() {
        return skylighttatus;
    }

    public void setSkylighttatus(String skylighttatus) {
        this.skylighttatus = skylighttatus;
        notifyPropertyChanged(BR.skylighttatus);
    }

    // Trunk, warning lamp and whistle follow the door pattern: true only for "0", and their
    // setters notify the boolean's id instead of the raw field.
    @Bindable
    public boolean isTrunkClosed() {
        return TextUtils.equals(trunkStatus, STATUS_OFF);
    }

    public void setTrunkStatus(String trunkStatus) {
        this.trunkStatus = trunkStatus;
        notifyPropertyChanged(BR.trunkClosed);
    }

    @Bindable
    public boolean isWarningLampClosed() {
        return TextUtils.equals(warningLampStatus, STATUS_OFF);
    }

    public void setWarningLampStatus(String warningLampStatus) {
        this.warningLampStatus = warningLampStatus;
        notifyPropertyChanged(BR.warningLampClosed);
    }

    @Bindable
    public boolean isWhistleClosed() {
        return TextUtils.equals(whistleStatus, STATUS_OFF);
    }

    public void setWhistleStatus(String whistleStatus) {
        this.whistleStatus = whistleStatus;
        notifyPropertyChanged(BR.whistleClosed);
    }

    // Copies every status field from status through the setters rather than assigning fields
    // directly, so each change reaches bound views; vin is left unchanged. A null status throws
    // NullPointerException on the first line.
    public void set(RemoteControlStatusData status) {
        setBatteryHeatingStatus(status.batteryHeatingStatus);
        setChargingStatus(status.chargingStatus);
        setConditionerCurrentTemperatureStatus(status.conditionerCurrentTemperatureStatus);
        setConditionerRunningModeStatus(status.conditionerRunningModeStatus);
        setCurrentSocStatus(status.currentSocStatus);
        setDeputySeatHeatingStatus(status.deputySeatHeatingStatus);
        setDoorStatus(status.doorStatus);
        setEngineStatus(status.engineStatus);
        setLeftBehindWindowStatus(status.leftBehindWindowStatus);
        setLeftFrontWindowStatus(status.leftFrontWindowStatus);
        setEnduranceMileage(status.enduranceMileage);
        setMainSeatHeatingStatus(status.mainSeatHeatingStatus);
        setRightBehindWindowStatus(status.rightBehindWindowStatus);
        setRightFrontWindowStatus(status.rightFrontWindowStatus);
        setSkylighttatus(status.skylighttatus);
        setTrunkStatus(status.trunkStatus);
        setWarningLampStatus(status.warningLampStatus);
        setWhistleStatus(status.whistleStatus);
    }
}
