/*
 * Request body for submitting points, naming the customer and the action code.
 */
package com.lanvevik.bxbe.my.bean;

public class SubmitPointsRequest {

    /**
     * Codes for the action field, sent as numeric strings.
     */
    public static final String ST_SIGNIN = "3";
    public static final String ST_SHARE = "4";
    public static final String ST_ACTIVITY = "7";
    public static final String ST_FAVORITE = "8";
    public static final String ST_REGISTRATION = "9";

    private String customerid;
    private String action;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
