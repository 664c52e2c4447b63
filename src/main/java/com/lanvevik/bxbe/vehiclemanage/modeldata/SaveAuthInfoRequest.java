/*
 * Collects the real-name submission: the owner flag and remark fixed by the constructor, account
 * and phone, certificate name and number, sex code, VIN, IMSI and five photo URLs. The front, back
 * and invoice URLs are @Bindable, and their setters notify the matching BR id after storing. The
 * hand-held and transaction-proof URLs are plain fields. Certificate name, number and VIN each
 * have a getter and setter pair, which two-way binding requires.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanvevik.modelrepository.BR;

/**
 * 车主实名认证资料（rnauth/vehicle/owner/realname/save 的请求体）。
 * 认证页面以双向绑定编辑证件和VIN，照片地址变化时通知绑定的视图。
 */
public class SaveAuthInfoRequest extends BaseObservable {

    /**
     * owner and remark have no setters, so they keep the constructor values for the object's life.
     */
    private boolean owner;// 提交人是否为车主本人
    private String remark;// 备注
    private String accountId;// 账号ID
    private String phoneNumber;// 手机号
    private String certName;// 证件姓名
    private String certNo;// 证件号
    /**
     * Stored as a string code, unlike the int that InfoLocalData.setSex takes.
     */
    private String sex;// 性别：1 男，2 女
    private String vin;// 车辆VIN
    private String imsi;// 车辆SIM卡IMSI
    private String fullFaceUrl;// 证件正面照
    private String backViewUrl;// 证件反面照
    private String handPhotoUrl;// 手持证件照
    private String billUrl;// 购车发票照
    private String dealProveUrl;// 交易证明照

    /**
     * Only these two fields are set here. Every other field stays null until its setter runs.
     */
    public SaveAuthInfoRequest(boolean owner, String remark) {
        this.owner = owner;
        this.remark = remark;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    @Bindable
    public String getFullFaceUrl() {
        return fullFaceUrl;
    }

    public void setFullFaceUrl(String fullFaceUrl) {
        this.fullFaceUrl = fullFaceUrl;
        // Notifying after the assignment lets observers see the new URL through getFullFaceUrl.
        notifyPropertyChanged(BR.fullFaceUrl);
    }

    @Bindable
    public String getBackViewUrl() {
        return backViewUrl;
    }

    public void setBackViewUrl(String backViewUrl) {
        this.backViewUrl = backViewUrl;
        notifyPropertyChanged(BR.backViewUrl);
    }

    /**
     * This field has no getter and sends no change event. Its value only travels in the serialized
     * request.
     */
    public void setHandPhotoUrl(String handPhotoUrl) {
        this.handPhotoUrl = handPhotoUrl;
    }

    @Bindable
    public String getBillUrl() {
        return billUrl;
    }

    public void setBillUrl(String billUrl) {
        this.billUrl = billUrl;
        notifyPropertyChanged(BR.billUrl);
    }

    /**
     * Plain setter with no notification, like setHandPhotoUrl.
     */
    public void setDealProveUrl(String dealProveUrl) {
        this.dealProveUrl = dealProveUrl;
    }
}
