/*
 * Holds the profile fields as an observable bean. Each bindable setter stores its value first,
 * then calls notifyPropertyChanged so bound views re-read the getter. setSex turns a numeric code
 * into display text, and getHintPhone derives a masked number from phone. phone and login have no
 * @Bindable getter and send no change event.
 */
package com.lanvevik.bxbe.my.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.modelrepository.BR;

/**
 * 本地的个人资料，MyModel 从当前账号的用户信息填入。资料页面绑定它的各项，每个setter通知对应的BR id
 */
public class InfoLocalData extends BaseObservable {

    /**
     * Sex codes accepted by setSex. Any other int, 0 for example, maps to an empty string.
     */
    private static final int SEX_MALE = 1;
    private static final int SEX_FEMALE = 2;

    private String iconUrl;
    private String nickName;
    private String sex;
    private String birthday;
    private String district;
    private String signature;
    private String phone;
    private boolean login;

    @Bindable
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    public boolean isNickNameBlank() {
        return Utils.isBlank(nickName);
    }

    /**
     * 性别的显示文字
     */
    @Bindable
    public String getSex() {
        return sex;
    }

    /**
     * @param sexuality 1-男，2-女，其他值显示为空
     */
    public void setSex(int sexuality) {
        if (sexuality == SEX_MALE) {
            this.sex = "男";
        } else if (sexuality == SEX_FEMALE) {
            this.sex = "女";
        } else {
            this.sex = "";
        }
        // Notifying after the assignment lets observers read the new text from getSex.
        notifyPropertyChanged(BR.sex);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(BR.district);
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Stores the number without notification. getHintPhone computes its mask from this value on
     * every call.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 隐去中间四位的手机号，例如 13812345678 显示为 138****5678。不足7位的号码原样返回，没有号码时返回空串
     */
    public String getHintPhone() {
        if (phone == null) {
            return "";
        }
        // For numbers shorter than seven digits, the three-digit prefix and four-digit suffix
        // would overlap.
        if (phone.length() < 7) {
            return phone;
        }
        // For exactly 7 digits, 1234567 becomes 123****4567, so every digit still shows.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
