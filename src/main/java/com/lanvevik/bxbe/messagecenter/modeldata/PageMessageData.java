/*
 * Holds one message-center entry and carries it between screens. Its fields are filled by the
 * ten-argument constructor, by the setters, or from a Parcel. writeToParcel and the Parcel
 * constructor are two halves of one format and must list the fields in the same order, with the
 * two ints in third and fourth place. Extending BaseObservable and marking title, content and
 * createDate @Bindable lets data-binding layouts read those three properties. The detail fragments
 * receive an instance through a Bundle and rebuild it with CREATOR.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class PageMessageData extends BaseObservable implements Parcelable,Comparable<PageMessageData>{

    private String sid;           //消息信息id
    private  String loginId;//针对登陆第三方平台
    private int publicStatus;     //是否平台下发 1为平台下发，0为普通用户
    private int status;           //消息的状态 -1删除 1已读 0未读  2历史通知
    private String title;         //消息标题
    private String groupId;       //消息类别 1. 通知 2.互动 3.活动
    private String content;       //信息文本
    private String createDate;    //信息创建时间
    private String contentType;   //消息跳转类型  1：跳转html5页面 2:跳转业务详情 3：跳转桌通 4：跳转菜单
    private String businessCode;  //内容 对应的 链接·或者 菜单烈性 

    public static final String CERTFAILURE = "CERTFAILURE";//时间戳证书错误
    public static final String CERTSUCCESS = "CERTSUCCESS";//证书提醒
    public static final String AUTH = "AUTH";//授权
    public static final String CANCELAUTH = "CANCELAUTH";//取消授权
    public static final String AUTHDUE  = "AUTHDUE";//授权到期提醒周期
    public static final String ACTIVATEKEY  = "ACTIVATEKEY";//手机钥匙激活提醒
    public static final String KEYRETRIEVE = "KEYRETRIEVE";//KEYRETRIEVE 钥匙找回
    public static final String MAINTEN = "MAINTEN";//MAINTEN 保养提醒
    public static final String MAINTENSTATUS = "MAINTENSTATUS";//保养状态
    public static final String RESCUESTATUS  = "RESCUESTATUS";//救援状态

    public PageMessageData() {

    }

    /**
     * Assigns all ten fields directly; the two int parameters, publicStatus and status, come third
     * and fourth, right after loginId.
     */
    public PageMessageData(String sid,String loginId,int publicStatus, int status
            , String title, String groupId, String content, String createDate
            , String contentType, String businessCode) {
        this.sid = sid;
        this.loginId = loginId;
        this.publicStatus = publicStatus;
        this.status = status;
        this.title = title;
        this.groupId = groupId;
        this.content = content;
        this.createDate = createDate;
        this.contentType = contentType;
        this.businessCode = businessCode;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or moving a field on
     * only one side shifts every later value; for example, swapping the two readInt calls would
     * put status into publicStatus.
     */
    public PageMessageData(Parcel in) {
        sid = in.readString();
        loginId = in.readString();
        publicStatus = in.readInt();
        status = in.readInt();
        title = in.readString();
        groupId = in.readString();
        content = in.readString();
        createDate = in.readString();
        contentType = in.readString();
        businessCode = in.readString();

    }

    /**
     * flags is not consulted; each field is written as it is, and a null string is written as null
     * and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeString(loginId);
        dest.writeInt(publicStatus);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeString(groupId);
        dest.writeString(content);
        dest.writeString(createDate);
        dest.writeString(contentType);
        dest.writeString(businessCode);

    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract needs this public static field named CREATOR. Bundle.getParcelable
     * uses it to rebuild instances, and newArray supplies typed arrays when arrays are parcelled.
     */
    public static final Parcelable.Creator<PageMessageData> CREATOR = new Parcelable.Creator<PageMessageData>() {
        @Override
        public PageMessageData createFromParcel(Parcel in) {
            return new PageMessageData(in);
        }

        @Override
        public PageMessageData[] newArray(int size) {
            return new PageMessageData[size];
        }
    };

    @Override
    public int compareTo(@NonNull PageMessageData o) {
        return 0;
    }
}
