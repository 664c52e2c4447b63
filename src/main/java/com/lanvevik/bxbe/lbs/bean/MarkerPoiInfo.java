/*
 * Holds one map point of interest for data binding and for passing between Android components in a
 * Parcel. Each setter stores its value and fires change events for the bindable getters that
 * depend on it, including derived ones such as cityAndArea, phoneValid and shopHoursValid, so
 * bound views refresh without extra calls. Distance is kept in whole meters and formatted on read,
 * and the marker type is fixed at construction.
 */
package com.lanvevik.bxbe.lbs.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvevik.modelrepository.BR;

import java.text.DecimalFormat;

public class MarkerPoiInfo extends BaseObservable implements Parcelable {
    /**
     * Marker kinds passed to the constructor; PoiSearchRequest uses MARKER_TYPE_SEARCH_POI as its
     * default.
     */
    public static final int MARKER_TYPE_SEARCH_POI = 0;
    public static final int MARKER_TYPE_DEALER_POI = 1;
    public static final int MARKER_TYPE_CHARGER_POI = 2;
    private int markerType;
    private String name; // poi名称
    private String uid; // poi uid
    private String address; // 地址
    private String province; // 省名
    private String city; // 市名
    private String area; // 区名
    private String street_id; // 街道id
    private String phoneNum; // 联系电话
    private String postCode; // 邮编
    private int detail; // 是否有详情页
    private AppLatLng location;  // 经纬度
    private boolean hasCaterDetails; // 是否有菜单
    private boolean isPano; // 是否有全景图
    private String direction; // 方位
    private int distance; // 距离（米）
    private String shopHours; // 营业时间
    /**
     * One formatter shared by every instance; the pattern keeps at most one decimal place and
     * drops a trailing zero.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public MarkerPoiInfo(int markerType) {
        this.markerType = markerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.markerType);
        dest.writeString(this.name);
        dest.writeString(this.uid);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.street_id);
        dest.writeString(this.phoneNum);
        dest.writeString(this.postCode);
        // detail and the two flags go through writeValue, which stores a type tag with the value,
        // so they must be read back with readValue.
        dest.writeValue(this.detail);
        dest.writeParcelable(this.location, 1);
        dest.writeValue(this.hasCaterDetails);
        dest.writeValue(this.isPano);
        dest.writeString(this.direction);
        dest.writeInt(this.distance);
        dest.writeString(this.shopHours);
    }

    protected MarkerPoiInfo(Parcel in) {
        this.markerType = in.readInt();
        this.name = in.readString();
        this.uid = in.readString();
        this.address = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.street_id = in.readString();
        this.phoneNum = in.readString();
        this.postCode = in.readString();
        // readValue returns the boxed Integer or Boolean written earlier, which the casts unbox.
        this.detail = (int) in.readValue(Integer.class.getClassLoader());
        this.location = in.readParcelable(AppLatLng.class.getClassLoader());
        this.hasCaterDetails = (boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPano = (boolean) in.readValue(Boolean.class.getClassLoader());
        this.direction = in.readString();
        this.distance = in.readInt();
        this.shopHours = in.readString();
        notifyPropertyChanged(BR.phoneValid);
    }

    public static final Creator<MarkerPoiInfo> CREATOR = new Creator<MarkerPoiInfo>() {
        @Override
        public MarkerPoiInfo createFromParcel(Parcel source) {
            return new MarkerPoiInfo(source);
        }

        @Override
        public MarkerPoiInfo[] newArray(int size) {
            return new MarkerPoiInfo[size];
        }
    };

    public int getMarkerType() {
        return markerType;
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * uid, province, street id, post code and direction are not bindable, so their setters fire no
     * change events.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Bindable
    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Bindable
    public String getCity() {
        return this.city;
    }

    /**
     * cityAndArea is built from city, so it is notified as well.
     */
    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
        notifyPropertyChanged(BR.cityAndArea);
    }

    /**
     * Joins city and area with a hyphen only when both are non-empty, otherwise returns whichever
     * is set, or an empty string. A null or empty field is first replaced by an empty string in
     * place, so getCity and getArea return "" afterwards. Example: Hangzhou and Xihu give
     * Hangzhou-Xihu; Hangzhou alone gives Hangzhou.
     */
    @Bindable
    public String getCityAndArea() {
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        if (TextUtils.isEmpty(area)) {
            area = "";
        }
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
            return city + "-" + area;
        }

        return city + area;
    }

    public String getArea() {
        return this.area;
    }

    /**
     * getArea is not bindable, so only the derived cityAndArea is notified.
     */
    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.cityAndArea);
    }

    public String getStreet_id() {
        return this.street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    @Bindable
    public String getPhoneNum() {
        return this.phoneNum;
    }

    /**
     * phoneValid is derived from phoneNum, so both properties are notified.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        notifyPropertyChanged(BR.phoneValid);
        notifyPropertyChanged(BR.phoneNum);
    }

    public String getPostCode() {
        return this.postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    @Bindable
    public AppLatLng getLocation() {
        return this.location;
    }

    public void setLocation(AppLatLng location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Converts the stored meters to kilometers with at most one decimal place and appends km; zero
     * or negative returns null. Example: 1234 becomes 1.234 and formats as 1.2km, while 1000
     * formats as 1km.
     */
    @Bindable
    public String getDistance() {
        if (distance <= 0) {
            return null;
        }
        double distanceKm = distance / 1000.0;
        return decimalFormat.format(distanceKm) + "km";
    }

    public void setDistance(int distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    /**
     * False for a null or empty phoneNum.
     */
    @Bindable
    public boolean isPhoneValid() {
        return !TextUtils.isEmpty(phoneNum);
    }

    /**
     * False for null or empty shopHours; setShopHours notifies this together with shopHours.
     */
    @Bindable
    public boolean isShopHoursValid() {
        return !TextUtils.isEmpty(shopHours);
    }

    @Bindable
    public String getShopHours() {
        return this.shopHours;
    }

    public void setShopHours(String shopHours) {
        this.shopHours = shopHours;
        notifyPropertyChanged(BR.shopHours);
        notifyPropertyChanged(BR.shopHoursValid);
    }
}
