/*
 * A second form of the vehicle status model, holding raw strings and formatting some of them for
 * display. It extends BaseObservable, but no setter here notifies observers, so a bound view sees
 * only the values set before it reads them. The formatted getters return "--" when the value is
 * null or empty, and otherwise they append a unit with no space. The other getters return the
 * stored string unchanged.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import android.databinding.BaseObservable;
import android.text.TextUtils;

public class VehicleStatusDataV2 extends BaseObservable {
    private String vin;

    private String batteryStatus;

    private String totalMileage;

    private String maintainMileage;

    private String maintainTime;

    private String remainingElectricity;

    private String enduranceMileage;

    private String instantSpeed;

    private String currentSpeed;

    private String averageSpeed;

    private String chargeStatus;

    private String latitude;
    private String longitude;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getTotalMileage() {
        // "1200" becomes "1200KM", and null or "" becomes "--"; the maintenance and range getters
        // below follow the same rule.
        return TextUtils.isEmpty(totalMileage) ? "--" : totalMileage + "KM";
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getMaintainMileage() {
        return TextUtils.isEmpty(maintainMileage) ? "--" : maintainMileage + "KM";
    }

    public void setMaintainMileage(String maintainMileage) {
        this.maintainMileage = maintainMileage;
    }

    public String getMaintainTime() {
        return maintainTime;
    }

    public void setMaintainTime(String maintainTime) {
        this.maintainTime = maintainTime;
    }

    public String getRemainingElectricity() {
        if (TextUtils.isEmpty(remainingElectricity))
            return "--";
        // Treats the stored value as a fraction of one. It is multiplied by 100 and the int cast
        // truncates toward zero, so "0.856" gives 85 and then "85%". No range check is made, so
        // "1.2" shows as "120%".
        try{
            float fRemainingElectricity = Float.parseFloat(remainingElectricity);
            int nRemainingElectricity = (int)(fRemainingElectricity * 100);
            return String.format("%d", nRemainingElectricity) + "%";
        }catch (NumberFormatException ex){
            return "--";
        }
    }

    public void setRemainingElectricity(String remainingElectricity) {
        this.remainingElectricity = remainingElectricity;
    }

    public String getEnduranceMileage() {
        return TextUtils.isEmpty(enduranceMileage) ? "--" : enduranceMileage + "KM";
    }

    public void setEnduranceMileage(String enduranceMileage) {
        this.enduranceMileage = enduranceMileage;
    }

    public String getInstantSpeed() {
        return instantSpeed;
    }

    public void setInstantSpeed(String instantSpeed) {
        this.instantSpeed = instantSpeed;
    }

    public String getCurrentSpeed() {
        // This getter adds the "KM/H" unit, so "45" gives "45KM/H", while getInstantSpeed and
        // getAverageSpeed return their raw values.
        return TextUtils.isEmpty(currentSpeed) ? "--" : currentSpeed + "KM/H";
    }

    public void setCurrentSpeed(String currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
