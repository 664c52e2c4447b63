/*
 * Parcelable record of one rescue work order. It holds the faulty vehicle's identity and position,
 * the rescue vehicle's position, service details and audit fields, all as strings except two ints.
 * The parcel constructor and writeToParcel move the 25 fields in one fixed sequence, and CREATOR
 * uses that constructor to rebuild instances passed between Android components. The status helpers
 * compare thirdStatus against the five RESCUE_STATUS constants, so at most one of them is true for
 * any order. Ordering through compareTo treats every order as equal.
 */
package com.lanvevik.bxbe.bcall.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class BCallOrderData implements Parcelable, Comparable<BCallOrderData> {
    //  工单状态 01 待受理  02 已受理 03 待评价 04 已完成  05 已取消
    public static final String RESCUE_STATUS_WAIT = "01";
    public static final String RESCUE_STATUS_IN_SERVICE = "02";
    public static final String RESCUE_STATUS_WAIT_EVALUATE = "03";
    public static final String RESCUE_STATUS_DONE = "04";
    public static final String RESCUE_STATUS_CANCEL = "05";

    private String applicationId;
    private String faultVhlVin;
    private String faultVhlPlanteno;
    private String faultVhlSeries;
    private String faultVhlType;
    private String faultVhlContact;
    private String faultVhlTel;
    /**
     * Coordinates are kept as text and never parsed here, so any format received passes through
     * unchanged.
     */
    private String faultVhlLon;
    private String faultVhlLat;
    private String faultDes;
    private String thirdId;
    private String thirdStatus;
    private String rescueVhlLon;
    private String rescueVhlLat;
    private String curTimestamp;
    private String evaluationId;
    private String remark;
    /**
     * These two are the only int fields, so they default to 0 rather than null and travel through
     * writeInt and readInt.
     */
    private int delFlg;
    private int version;
    private String createdBy;
    private String createdDate;
    private String updatedBy;
    private String updatedDate;
    private String srvAddress;              // 服务地点
    private String srvReqTime;              // 服务请求时间


    /**
     * Leaves every string null and both ints 0; with thirdStatus null, each status check below
     * returns false.
     */
    public BCallOrderData() {
    }


    /**
     * Reads the fields in exactly the sequence writeToParcel writes them. A parcel carries no
     * field names, so moving or adding a field on one side only shifts every later value. For
     * example, swapping the delFlg and version reads would silently exchange their numbers.
     */
    protected BCallOrderData(Parcel in) {
        applicationId = in.readString();
        faultVhlVin = in.readString();
        faultVhlPlanteno = in.readString();
        faultVhlSeries = in.readString();
        faultVhlType = in.readString();
        faultVhlContact = in.readString();
        faultVhlTel = in.readString();
        faultVhlLon = in.readString();
        faultVhlLat = in.readString();
        faultDes = in.readString();
        thirdId = in.readString();
        thirdStatus = in.readString();
        rescueVhlLon = in.readString();
        rescueVhlLat = in.readString();
        curTimestamp = in.readString();
        evaluationId = in.readString();
        remark = in.readString();
        // The two ints sit between remark and createdBy, at positions 18 and 19 of the 25 values.
        delFlg = in.readInt();
        version = in.readInt();
        createdBy = in.readString();
        createdDate = in.readString();
        updatedBy = in.readString();
        updatedDate = in.readString();
        srvAddress = in.readString();
        srvReqTime = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so it must keep
     * that name.
     */
    public static final Creator<BCallOrderData> CREATOR = new Creator<BCallOrderData>() {
        @Override
        public BCallOrderData createFromParcel(Parcel in) {
            return new BCallOrderData(in);
        }

        @Override
        public BCallOrderData[] newArray(int size) {
            // Array factory used when a whole array of orders is read from a parcel; its elements
            // start as null.
            return new BCallOrderData[size];
        }
    };

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getFaultVhlVin() {
        return faultVhlVin;
    }

    public void setFaultVhlVin(String faultVhlVin) {
        this.faultVhlVin = faultVhlVin;
    }

    public String getFaultVhlPlanteno() {
        return faultVhlPlanteno;
    }

    public void setFaultVhlPlanteno(String faultVhlPlanteno) {
        this.faultVhlPlanteno = faultVhlPlanteno;
    }

    public String getFaultVhlSeries() {
        return faultVhlSeries;
    }

    public void setFaultVhlSeries(String faultVhlSeries) {
        this.faultVhlSeries = faultVhlSeries;
    }

    public String getFaultVhlType() {
        return faultVhlType;
    }

    public void setFaultVhlType(String faultVhlType) {
        this.faultVhlType = faultVhlType;
    }

    public String getFaultVhlContact() {
        return faultVhlContact;
    }

    public void setFaultVhlContact(String faultVhlContact) {
        this.faultVhlContact = faultVhlContact;
    }

    public String getFaultVhlTel() {
        return faultVhlTel;
    }

    public void setFaultVhlTel(String faultVhlTel) {
        this.faultVhlTel = faultVhlTel;
    }

    public String getFaultVhlLon() {
        return faultVhlLon;
    }

    public void setFaultVhlLon(String faultVhlLon) {
        this.faultVhlLon = faultVhlLon;
    }

    public String getFaultVhlLat() {
        return faultVhlLat;
    }

    public void setFaultVhlLat(String faultVhlLat) {
        this.faultVhlLat = faultVhlLat;
    }

    public String getFaultDes() {
        return faultDes;
    }

    public void setFaultDes(String faultDes) {
        this.faultDes = faultDes;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    /**
     * 刚刚发起的工单
     */
    public boolean isThirdPending() {
        // Comparing from the constant side makes a null thirdStatus give false instead of
        // throwing. The four checks that follow work the same way, so a missing or unknown status
        // matches none of them.
        return RESCUE_STATUS_WAIT.equals(thirdStatus);
    }

    /**
     * 进行中的工单
     */
    public boolean isThirdServing() {
        return RESCUE_STATUS_IN_SERVICE.equals(thirdStatus);
    }

    /**
     * 待评价的工单
     */
    public boolean isAWaitingEvaluation() {
        return RESCUE_STATUS_WAIT_EVALUATE.equals(thirdStatus);
    }

    /**
     * 第三方已完成的工单
     */
    public boolean isThirdCompleted() {
        return RESCUE_STATUS_DONE.equals(thirdStatus);
    }

    /**
     * 是否已取消的工单
     */
    public boolean isCancled() {
        return RESCUE_STATUS_CANCEL.equals(thirdStatus);
    }

    /**
     * Accepts any string. A value other than the five constants, such as "06", makes every status
     * check false.
     */
    public void setThirdStatus(String thirdStatus) {
        this.thirdStatus = thirdStatus;
    }

    public String getRescueVhlLon() {
        return rescueVhlLon;
    }

    public void setRescueVhlLon(String rescueVhlLon) {
        this.rescueVhlLon = rescueVhlLon;
    }

    public String getRescueVhlLat() {
        return rescueVhlLat;
    }

    public void setRescueVhlLat(String rescueVhlLat) {
        this.rescueVhlLat = rescueVhlLat;
    }

    public String getCurTimestamp() {
        return curTimestamp;
    }

    public void setCurTimestamp(String curTimestamp) {
        this.curTimestamp = curTimestamp;
    }

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDelFlg() {
        return delFlg;
    }

    public void setDelFlg(int delFlg) {
        this.delFlg = delFlg;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns the raw code, which the is-methods above interpret by exact string match.
     */
    public String getThirdStatus() {
        return thirdStatus;
    }

    public String getSrvAddress() {
        return srvAddress;
    }

    public void setSrvAddress(String srvAddress) {
        this.srvAddress = srvAddress;
    }

    public String getSrvReqTime() {
        return srvReqTime;
    }

    public void setSrvReqTime(String srvReqTime) {
        this.srvReqTime = srvReqTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: same fields, same order, same read and
        // write types.
        dest.writeString(applicationId);
        dest.writeString(faultVhlVin);
        dest.writeString(faultVhlPlanteno);
        dest.writeString(faultVhlSeries);
        dest.writeString(faultVhlType);
        dest.writeString(faultVhlContact);
        dest.writeString(faultVhlTel);
        dest.writeString(faultVhlLon);
        dest.writeString(faultVhlLat);
        dest.writeString(faultDes);
        dest.writeString(thirdId);
        dest.writeString(thirdStatus);
        dest.writeString(rescueVhlLon);
        dest.writeString(rescueVhlLat);
        dest.writeString(curTimestamp);
        dest.writeString(evaluationId);
        dest.writeString(remark);
        dest.writeInt(delFlg);
        dest.writeInt(version);
        dest.writeString(createdBy);
        dest.writeString(createdDate);
        dest.writeString(updatedBy);
        dest.writeString(updatedDate);
        dest.writeString(srvAddress);
        dest.writeString(srvReqTime);
    }

    @Override
    public int compareTo(@NonNull BCallOrderData another) {
        return 0;
    }
}
