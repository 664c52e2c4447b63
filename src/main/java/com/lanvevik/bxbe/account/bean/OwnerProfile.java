/*
 * Plain bean linking a device account ID and a user account ID with a relationship type, a nested
 * UserInfo, remarks, a deletion flag and a numeric sid. Every field has an unchecked getter and
 * setter.
 */
package com.lanvevik.bxbe.account.bean;

public class OwnerProfile {

    private String remarks;
    /**
     * Primitive, so it reads 0 when unset rather than null; the same holds for sid and
     * relationshipType.
     */
    private int delFlag;
    /**
     * Nested UserInfo, exposed through getOwnerProfile rather than a getter named after its type.
     */
    private UserInfo ownerProfile;
    private String deviceAccountId;
    private long sid;
    private int relationshipType;
    private String userAccountId;

    public String getDeviceAccountId() {
        return deviceAccountId;
    }

    public void setDeviceAccountId(String deviceAccountId) {
        this.deviceAccountId = deviceAccountId;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(int relationshipType) {
        this.relationshipType = relationshipType;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public UserInfo getOwnerProfile() {
        return ownerProfile;
    }

    public void setOwnerProfile(UserInfo ownerProfile) {
        this.ownerProfile = ownerProfile;
    }
}
