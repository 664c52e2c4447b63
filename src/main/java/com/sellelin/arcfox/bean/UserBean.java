package com.sellelin.arcfox.bean;

/**
 * A user's profile as the account service answers it, looked up by account sid.
 */
public class UserBean {

    private long userAccountSid;
    private String userName;
    private String mobilePhone;
    /**
     * 0 unknown, 1 male, 2 female.
     */
    private int sexuality;
    private String birthday;
    private String address;

    public long getUserAccountSid() {
        return userAccountSid;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getSexuality() {
        return sexuality;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }
}
