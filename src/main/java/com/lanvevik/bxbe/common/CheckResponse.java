/*
 * Gson-mapped response envelope that carries the payload plus status fields, which may arrive at
 * the top level or nested under a status object. getBusinessCode and getBusinessMessage join every
 * non-null code or message field into one string. isBusinessSuccess judges that joined code
 * together with httpCode.
 */
package com.lanvevik.bxbe.common;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvevik.appframework.network.ICheckResponse;

public class CheckResponse<T> implements ICheckResponse {

    /**
     * isBusinessSuccess requires this to be 0.
     */
    private int httpCode;

    @SerializedName("statusCode")
    private String mStatusCode;
    @SerializedName("statusMessage")
    private String mStatusMessage;
    private String statusDescription;

    @SerializedName("errorCode")
    private String mErrorCode;
    @SerializedName("errorMsg")
    private String mErrorMsg;

    private StatusData status;

    protected T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isBusinessSuccess() {
        String code = getBusinessCode();
        // Because the codes are joined, statusCode "200" plus errorCode "0" gives "2000" and
        // fails. A response with no code fields gives an empty string and passes.
        return (TextUtils.isEmpty(code) || "0".equals(code) || "200".equals(code)) && httpCode == 0;
    }

    @Override
    public String getBusinessCode() {
        // Fields are appended in a fixed order and nulls become empty strings, so the result is
        // empty only when all four fields are null or empty.
        StringBuffer sb = new StringBuffer();
        sb.append(mStatusCode==null?"":mStatusCode);
        sb.append(mErrorCode==null?"":mErrorCode);
        if (status != null) {
            sb.append(status.statusCode==null?"":status.statusCode);
            sb.append(status.code==null?"":status.code);
        }
        return sb.toString();
    }

    @Override
    public String getBusinessMessage() {
        StringBuffer sb = new StringBuffer();
        sb.append(mStatusMessage==null?"":mStatusMessage);
        sb.append(mErrorMsg==null?"":mErrorMsg);
        sb.append(statusDescription==null?"":statusDescription);
        if (status != null) {
            sb.append(status.statusMessage==null?"":status.statusMessage);
            sb.append(status.description==null?"":status.description);
        }
        return sb.toString();
    }

    /**
     * Inner class mirroring the nested status object; both its code and its statusCode feed
     * getBusinessCode.
     */
    class StatusData {
        String statusCode;
        String statusMessage;
        String code;
        String description;
    }
}
