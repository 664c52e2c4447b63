/*
 * Holds one maintenance booking as returned by the booking query, and can be passed between
 * Android components as a Parcelable and sorted by status. The Parcel constructor and
 * writeToParcel read and write all fifteen fields in one fixed order, and both must change
 * together whenever a field is added or moved. compareTo orders bookings by descending status, so
 * completed bookings come first, active bookings next and cancelled ones last.
 */
package com.lanvevik.bxbe.onlineservice.modeldata;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class QueryBookingData implements Comparable<QueryBookingData>, Parcelable {

    private String orderNo;  // 保养订单号
    private String vin;  // 车架号
    private String dealerNo;  // 经销商代码
    private String dealerName;  // 经销商名称
    private String arriveTime;  // 到店时间
    private int maintainType;  // 保养类型
    private String vhlStyle;  // 车型
    private String vhlSeries;  // 车系
    private String licence;  // 车牌号
    private String mileage;  // 预约保养里程
    private String contactPerson;  // 预约联系人
    private String contactPhone;  // 预约电话
    private String activityNo;  // 推广活动号
    private String description;  // 预约保养说明
    private int status;  // 0保养预约成功， 1保养完成  -1保养取消

    /**
     * compareTo depends on these values keeping the order MAINTENANCE_COMPLETED > BOOKING_SUCCESS
     * > BOOKING_CANCEL.
     */
    public static final int MAINTENANCE_COMPLETED = 1;  // 保养完成状态
    public static final int BOOKING_SUCCESS = 0;        // 预约保养状态
    public static final int BOOKING_CANCEL = -1;        // 取消预约保养状态

    public QueryBookingData() {

    }

    /**
     * Reads in exactly the order writeToParcel writes, with the ints at the sixth and last
     * positions; any mismatch would shift values into the wrong fields or read an int where a
     * string was written.
     */
    protected QueryBookingData(Parcel in) {
        orderNo = in.readString();
        vin = in.readString();
        dealerNo = in.readString();
        dealerName = in.readString();
        arriveTime = in.readString();
        maintainType = in.readInt();
        vhlStyle = in.readString();
        vhlSeries = in.readString();
        licence = in.readString();
        mileage = in.readString();
        contactPerson = in.readString();
        contactPhone = in.readString();
        activityNo = in.readString();
        description = in.readString();
        status = in.readInt();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDealerNo() {
        return dealerNo;
    }

    public void setDealerNo(String dealerNo) {
        this.dealerNo = dealerNo;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public int getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(int maintainType) {
        this.maintainType = maintainType;
    }

    public String getVhlStyle() {
        return vhlStyle;
    }

    public void setVhlStyle(String vhlStyle) {
        this.vhlStyle = vhlStyle;
    }

    public String getVhlSeries() {
        return vhlSeries;
    }

    public void setVhlSeries(String vhlSeries) {
        this.vhlSeries = vhlSeries;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel; Parcelable requires
     * a public static field with exactly this name.
     */
    public static final Creator<QueryBookingData> CREATOR = new Creator<QueryBookingData>() {
        @Override
        public QueryBookingData createFromParcel(Parcel in) {
            return new QueryBookingData(in);
        }

        @Override
        public QueryBookingData[] newArray(int size) {
            return new QueryBookingData[size];
        }
    };


    /**
     * Sorts by status, descending. For example, statuses 0, -1, 1 sort to 1, 0, -1. Equal statuses
     * return 0, so a stable sort such as Collections.sort keeps their incoming order. Comparing
     * with > and < avoids the int overflow that subtracting statuses could hit at extreme values.
     */
    @Override
    public int compareTo(@NonNull QueryBookingData other) {
        if (this.getStatus() > other.getStatus()) {
            return -1;
        } else if (this.getStatus() < other.getStatus()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored; this write order is the read order of the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderNo);
        parcel.writeString(vin);
        parcel.writeString(dealerNo);
        parcel.writeString(dealerName);
        parcel.writeString(arriveTime);
        parcel.writeInt(maintainType);
        parcel.writeString(vhlStyle);
        parcel.writeString(vhlSeries);
        parcel.writeString(licence);
        parcel.writeString(mileage);
        parcel.writeString(contactPerson);
        parcel.writeString(contactPhone);
        parcel.writeString(activityNo);
        parcel.writeString(description);
        parcel.writeInt(status);
    }
}
