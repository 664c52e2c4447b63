/*
 * Request body for editEmpower (PUT). It names the existing authorization by sid and carries its
 * replacement settings: vehicle, grantee account, type, template or function ids, and the validity
 * window. No field is checked or defaulted here, so sid stays 0 and the reference fields stay null
 * until set.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import java.util.List;

public class EmpowerEditRequest {
    private long sid;// 授权sid
    private String vin;//车辆vin码
    /**
     * The accessors are named geteUserAccountId and seteUserAccountId, keeping the lowercase e
     * from the field name.
     */
    private String eUserAccountId;//被授权用户帐号id
    private int empowerType;//授权类型
    /**
     * Unlike the long sid fields, the template sid is a String.
     */
    private String empowerTplSid;//授权模板SID
    /**
     * The setter stores the caller's list reference, so later changes to that list show up in this
     * request.
     */
    private List<Long> funtionSids;//授权功能SIDs
    /**
     * Start and end times are free-form strings with no format or ordering check here.
     */
    private String startTime;//授权开始生效时间
    private String endTime;//授权结束生效时间

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String geteUserAccountId() {
        return eUserAccountId;
    }

    public void seteUserAccountId(String eUserAccountId) {
        this.eUserAccountId = eUserAccountId;
    }

    public int getEmpowerType() {
        return empowerType;
    }

    public void setEmpowerType(int empowerType) {
        this.empowerType = empowerType;
    }

    public String getEmpowerTplSid() {
        return empowerTplSid;
    }

    public void setEmpowerTplSid(String empowerTplSid) {
        this.empowerTplSid = empowerTplSid;
    }

    public List<Long> getFuntionSids() {
        return funtionSids;
    }

    public void setFuntionSids(List<Long> funtionSids) {
        this.funtionSids = funtionSids;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
