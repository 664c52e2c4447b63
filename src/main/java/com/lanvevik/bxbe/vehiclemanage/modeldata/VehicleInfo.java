/*
 * Holds one vehicle's record (identifiers, brand, series, type, colour, enrolment and insurance
 * data) as a mutable bean that can cross Android component boundaries in a Parcel and feed data
 * binding. The Parcel constructor and writeToParcel move 23 scalar fields in one fixed order. The
 * language field and the six nested detail objects are neither written nor read, so a copy rebuilt
 * through CREATOR has them null. Setters return the instance so calls can be chained, and only
 * setType raises a data-binding change event. The three inner classes are plain holders for device
 * and SIM data, attached through the deviceIpdaRes and deviceTboxRes fields.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanvevik.modelrepository.BR;

public class VehicleInfo extends BaseObservable implements Parcelable{
	private String vin;//车辆vin
	/**
	 * A boolean flag kept apart from enrollStatus below; nothing in this class keeps the two in
	 * step. It travels in the Parcel as an int, 1 for true and 0 for false.
	 */
	private boolean enrolled;//车辆激活状态
	private String doptCode;//dopt编码
	/**
	 * licence and license are two independent fields, each with its own accessors, and both are
	 * parceled; setting one leaves the other unchanged.
	 */
	private String licence;//车牌
	private int sid;//车辆id
	private String styleId;//车款
	private String colorId;//颜色id
	private String color;//车辆颜色
	private String license;//车牌
	private String brand;//品牌名称
	private String brandId;///品牌id
	private String remark;
	private String insuranceId;//保险单号
	private String seriesId;//车系id
	private String series;//车系名称
	private String engineNo;//发动机号
	private String stypeId;//车型id
	private String type;///车型名称
	private int enrollStatus;//车辆激活状态
	/**
	 * Stored as a long and parceled with writeLong, unlike the String enrollDate kept by the
	 * device holders below.
	 */
	private long enrollDate;///激活日期
	private String projectId;//项目id
	private int insuranceStatus;///保险状态
	private String insuranceDate;///保险截止日期
	/**
	 * Not written to or read from the Parcel, so a copy rebuilt through CREATOR has language null.
	 */
	private String language;//语言

	/**
	 * These six nested objects are also outside the Parcel. The inner device classes below do not
	 * implement Parcelable, so a rebuilt copy has all six null.
	 */
	private ColorDetail colorDetail;
	private BrandDetail brandDetail;
	private SeriesDetail seriesDetail;
	private TypeDetail typeDetail;
	private DeviceIpdaRes deviceIpdaRes;
	private DeviceTboxRes deviceTboxRes;
	
	/**
	 * Leaves every reference field null and the numeric and boolean fields at 0 and false; callers
	 * fill it through the chained setters.
	 */
	public VehicleInfo(){

	}

	/**
	 * Reads in exactly the order writeToParcel writes. Any field added, removed or moved on one
	 * side must be mirrored on the other, or every later read takes the wrong slot and values
	 * shift or mismatch in type.
	 */
	public VehicleInfo(Parcel in){
		vin = in.readString();
		// Any stored value other than 1 reads as false; writeToParcel only produces 1 or 0.
		enrolled = in.readInt() == 1;
		doptCode = in.readString();
		licence = in.readString();
		sid = in.readInt();
		styleId = in.readString();
		colorId = in.readString();
		color = in.readString();
		license = in.readString();
		brand = in.readString();
		brandId = in.readString();
		remark = in.readString();
		insuranceId = in.readString();
		seriesId = in.readString();
		series = in.readString();
		engineNo = in.readString();
		stypeId = in.readString();
		type = in.readString();
		enrollStatus = in.readInt();
		// readLong must match the writeLong used for enrollDate; reading it as an int would
		// misalign every field that follows.
		enrollDate = in.readLong();
		projectId = in.readString();
		insuranceStatus = in.readInt();
		insuranceDate = in.readString();
	}

	/**
	 * Returning 0 declares that the flattened form holds no file descriptors.
	 */
	@Override
	public int describeContents(){
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags){
		dest.writeString(vin);
		dest.writeInt(enrolled ? 1 : 0);
		dest.writeString(doptCode);
		dest.writeString(licence);
		dest.writeInt(sid);
		dest.writeString(styleId);
		dest.writeString(colorId);
		dest.writeString(color);
		dest.writeString(license);
		dest.writeString(brand);
		dest.writeString(brandId);
		dest.writeString(remark);
		dest.writeString(insuranceId);
		dest.writeString(seriesId);
		dest.writeString(series);
		dest.writeString(engineNo);
		dest.writeString(stypeId);
		dest.writeString(type);
		dest.writeInt(enrollStatus);
		dest.writeLong(enrollDate);
		dest.writeString(projectId);
		dest.writeInt(insuranceStatus);
		dest.writeString(insuranceDate);
	}

	/**
	 * The Android framework looks up this public static field by the name CREATOR to rebuild
	 * instances, so it must keep that name and stay static. createFromParcel delegates to the
	 * Parcel constructor.
	 */
	public static final Creator<VehicleInfo> CREATOR = new Creator<VehicleInfo>(){

		@Override
		public VehicleInfo createFromParcel(Parcel in){
			return new VehicleInfo(in);
		}

		@Override
		public VehicleInfo[] newArray(int size){
			return new VehicleInfo[size];
		}
	};

	public String getVin(){
		return vin;
	}

	/**
	 * Returns this so setters can be chained, e.g. new
	 * VehicleInfo().setVin(v).setBrand(b).setType(t).
	 */
	public VehicleInfo setVin(String vin){
		this.vin = vin;
		return this;
	}

	public String getLanguage() {
		return language;
	}

	public VehicleInfo setLanguage(String language) {
		this.language = language;
		return this;
	}
	
	public String getColor() {
		return color;
	}

	public VehicleInfo setColor(String color) {
		this.color = color;
		return this;
	}

	public String getLicense() {
		return license;
	}

	public VehicleInfo setLicense(String license) {
		this.license = license;
		return this;
	}

	public String getBrand() {
		return brand;
	}

	public VehicleInfo setBrand(String brand) {
		this.brand = brand;
		return this;
	}

	public String getBrandId() {
		return brandId;
	}

	public VehicleInfo setBrandId(String brandId) {
		this.brandId = brandId;
		return this;
	}

	public String getRemark() {
		return remark;
	}

	public VehicleInfo setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public String getInsuranceId() {
		return insuranceId;
	}

	public VehicleInfo setInsuranceId(String insuranceId) {
		this.insuranceId = insuranceId;
		return this;
	}

	public String getSeries() {
		return series;
	}

	public VehicleInfo setSeries(String series) {
		this.series = series;
		return this;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public VehicleInfo setEngineNo(String engineNo) {
		this.engineNo = engineNo;
		return this;
	}

	public String getStypeId() {
		return stypeId;
	}

	public VehicleInfo setStypeId(String stypeId) {
		this.stypeId = stypeId;
		return this;
	}

	@Bindable
	public String getType() {
		return type;
	}

	public VehicleInfo setType(String type) {
		this.type = type;
		// Tells bound views to read getType again. No equality check is made, so setting the same
		// value still fires the notification.
		notifyPropertyChanged(BR.type);
		return this;
	}

	/**
	 * enrollStatus is an int here but a String in DeviceTboxRes, so the two values cannot be
	 * compared directly.
	 */
	public int getEnrollStatus() {
		return enrollStatus;
	}

	public VehicleInfo setEnrollStatus(int enrollStatus) {
		this.enrollStatus = enrollStatus;
		return this;
	}

	public long getEnrollDate() {
		return enrollDate;
	}

	public VehicleInfo setEnrollDate(long enrollDate) {
		this.enrollDate = enrollDate;
		return this;
	}

	public String getProjectId() {
		return projectId;
	}

	public VehicleInfo setProjectId(String projectId) {
		this.projectId = projectId;
		return this;
	}

	public int getInsuranceStatus() {
		return insuranceStatus;
	}

	public VehicleInfo setInsuranceStatus(int insuranceStatus) {
		this.insuranceStatus = insuranceStatus;
		return this;
	}

	public ColorDetail getColorDetail() {
		return colorDetail;
	}

	public VehicleInfo setColorDetail(ColorDetail colorDetail) {
		this.colorDetail = colorDetail;
		return this;
	}

	public BrandDetail getBrandDetail() {
		return brandDetail;
	}

	public VehicleInfo setBrandDetail(BrandDetail brandDetail) {
		this.brandDetail = brandDetail;
		return this;
	}

	public SeriesDetail getSeriesDetail() {
		return seriesDetail;
	}

	public VehicleInfo setSeriesDetail(SeriesDetail seriesDetail) {
		this.seriesDetail = seriesDetail;
		return this;
	}

	public TypeDetail getTypeDetail() {
		return typeDetail;
	}

	public VehicleInfo setTypeDetail(TypeDetail typeDetail) {
		this.typeDetail = typeDetail;
		return this;
	}
	public boolean isEnrolled() {
		return enrolled;
	}

	public VehicleInfo setEnrolled(boolean enrolled) {
		this.enrolled = enrolled;
		return this;
	}

	public String getDoptCode() {
		return doptCode;
	}

	public VehicleInfo setDoptCode(String doptCode) {
		this.doptCode = doptCode;
		return this;
	}

	/**
	 * Accessors for the licence spelling; getLicense and setLicense work on the separate license
	 * field.
	 */
	public String getLicence() {
		return licence;
	}

	public VehicleInfo setLicence(String licence) {
		this.licence = licence;
		return this;
	}

	public int getSid() {
		return sid;
	}

	public VehicleInfo setSid(int sid) {
		this.sid = sid;
		return this;
	}

	public String getStyleId() {
		return styleId;
	}

	public VehicleInfo setStyleId(String styleId) {
		this.styleId = styleId;
		return this;
	}
	public DeviceIpdaRes getDeviceIpdaRes() {
		return deviceIpdaRes;
	}

	public VehicleInfo setDeviceIpdaRes(DeviceIpdaRes deviceIpdaRes) {
		this.deviceIpdaRes = deviceIpdaRes;
		return this;
	}

	public DeviceTboxRes getDeviceTboxRes() {
		return deviceTboxRes;
	}

	public VehicleInfo setDeviceTboxRes(DeviceTboxRes deviceTboxRes) {
		this.deviceTboxRes = deviceTboxRes;
		return this;
	}
	

	public String getColorId() {
		return colorId;
	}

	public VehicleInfo setColorId(String colorId) {
		this.colorId = colorId;
		return this;
	}
	

	public String getSeriesId() {
		return seriesId;
	}

	public VehicleInfo setSeriesId(String seriesId) {
		this.seriesId = seriesId;
		return this;
	}

	/**
	 * insuranceDate is kept as the String it was given; this class does no date parsing.
	 */
	public String getInsuranceDate() {
		return insuranceDate;
	}

	public VehicleInfo setInsuranceDate(String insuranceDate) {
		this.insuranceDate = insuranceDate;
		return this;
	}
	
	
	
	/*********************Tbox信息**************************/
	public class DeviceTboxRes {
		/**
		 * DeviceTboxRes is a non-static inner class, so creating one needs an existing
		 * VehicleInfo, as in info.new DeviceTboxRes(). It is a plain holder with no Parcel or
		 * binding support, and its setters return void rather than chaining.
		 */
		private String aesKey;
		private String apnFlag;
		private String atbType;
		private String bluetoothId;
		private String bluetoothMac;
		private String bluetoothName;
		private String deviceId;
		private String deviceName;
		private String deviceSkey;
		/**
		 * deviceStatus is an int here but a String in DeviceIpdaRes.
		 */
		private int deviceStatus;
		private String dynamicSecretkey;
		/**
		 * enrollDate and enrollStatus are Strings here, while the enclosing VehicleInfo keeps them
		 * as a long and an int.
		 */
		private String enrollDate;
		private String enrollStatus;
		private String eolDate;
		private String imei;
		private String locBluetoothIds;
		private String pin;
		private String produceDate;
		private String productReference;
		private int sid;
		/**
		 * Links the terminal record to its SIM record; it stays null until setSimDetail is called.
		 */
		private DeviceSimRes simDetail;
		private String ssid;
		private String versionHardware;
		private String versionSoftware;
		private String vin;

		public String getAesKey() {
			return aesKey;
		}

		public void setAesKey(String aesKey) {
			this.aesKey = aesKey;
		}

		public String getApnFlag() {
			return apnFlag;
		}

		public void setApnFlag(String apnFlag) {
			this.apnFlag = apnFlag;
		}

		public String getAtbType() {
			return atbType;
		}

		public void setAtbType(String atbType) {
			this.atbType = atbType;
		}

		public String getBluetoothId() {
			return bluetoothId;
		}

		public void setBluetoothId(String bluetoothId) {
			this.bluetoothId = bluetoothId;
		}

		public String getBluetoothMac() {
			return bluetoothMac;
		}

		public void setBluetoothMac(String bluetoothMac) {
			this.bluetoothMac = bluetoothMac;
		}

		public String getBluetoothName() {
			return bluetoothName;
		}

		public void setBluetoothName(String bluetoothName) {
			this.bluetoothName = bluetoothName;
		}

		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public String getDeviceSkey() {
			return deviceSkey;
		}

		public void setDeviceSkey(String deviceSkey) {
			this.deviceSkey = deviceSkey;
		}

		public int getDeviceStatus() {
			return deviceStatus;
		}

		public void setDeviceStatus(int deviceStatus) {
			this.deviceStatus = deviceStatus;
		}

		public String getDynamicSecretkey() {
			return dynamicSecretkey;
		}

		public void setDynamicSecretkey(String dynamicSecretkey) {
			this.dynamicSecretkey = dynamicSecretkey;
		}

		public String getEnrollDate() {
			return enrollDate;
		}

		public void setEnrollDate(String enrollDate) {
			this.enrollDate = enrollDate;
		}

		public String getEnrollStatus() {
			return enrollStatus;
		}

		public void setEnrollStatus(String enrollStatus) {
			this.enrollStatus = enrollStatus;
		}

		public String getEolDate() {
			return eolDate;
		}

		public void setEolDate(String eolDate) {
			this.eolDate = eolDate;
		}

		public String getImei() {
			return imei;
		}

		public void setImei(String imei) {
			this.imei = imei;
		}

		public String getLocBluetoothIds() {
			return locBluetoothIds;
		}

		public void setLocBluetoothIds(String locBluetoothIds) {
			this.locBluetoothIds = locBluetoothIds;
		}

		public String getPin() {
			return pin;
		}

		public void setPin(String pin) {
			this.pin = pin;
		}

		public String getProduceDate() {
			return produceDate;
		}

		public void setProduceDate(String produceDate) {
			this.produceDate = produceDate;
		}

		public String getProductReference() {
			return productReference;
		}

		public void setProductReference(String productReference) {
			this.productReference = productReference;
		}

		public int getSid() {
			return sid;
		}

		public void setSid(int sid) {
			this.sid = sid;
		}

		public DeviceSimRes getSimDetail() {
			return simDetail;
		}

		public void setSimDetail(DeviceSimRes simDetail) {
			this.simDetail = simDetail;
		}

		public String getSsid() {
			return ssid;
		}

		public void setSsid(String ssid) {
			this.ssid = ssid;
		}

		public String getVersionHardware() {
			return versionHardware;
		}

		public void setVersionHardware(String versionHardware) {
			this.versionHardware = versionHardware;
		}

		public String getVersionSoftware() {
			return versionSoftware;
		}

		public void setVersionSoftware(String versionSoftware) {
			this.versionSoftware = versionSoftware;
		}

		public String getVin() {
			return vin;
		}

		public void setVin(String vin) {
			this.vin = vin;
		}
	}

	/**
	 * Also a non-static inner class, so an instance needs an enclosing VehicleInfo even though it
	 * is reached through DeviceTboxRes.getSimDetail. The fields are plain values with no
	 * validation.
	 */
	public class DeviceSimRes {
		private String activeTime;///激活日期
		private int carrierBrand;
		private String createBy;
		private String createDate;
		private String deviceId;
		private String iccid;
		private String msisdn;
		private String payType;
		private String produceDate;
		private String productReference;
		private String projectId;
		private String purchaser;
		private String remark;
		private int sid;
		private String simModel;
		private int simStatus;
		private String unicomPkgId;
		private String updateBy;
		private String updateDate;
		private int version;

		public String getActiveTime() {
			return activeTime;
		}

		public void setActiveTime(String activeTime) {
			this.activeTime = activeTime;
		}

		public int getCarrierBrand() {
			return carrierBrand;
		}

		public void setCarrierBrand(int carrierBrand) {
			this.carrierBrand = carrierBrand;
		}

		public String getCreateBy() {
			return createBy;
		}

		public void setCreateBy(String createBy) {
			this.createBy = createBy;
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getIccid() {
			return iccid;
		}

		public void setIccid(String iccid) {
			this.iccid = iccid;
		}

		public String getMsisdn() {
			return msisdn;
		}

		public void setMsisdn(String msisdn) {
			this.msisdn = msisdn;
		}

		public String getPayType() {
			return payType;
		}

		public void setPayType(String payType) {
			this.payType = payType;
		}

		public String getProduceDate() {
			return produceDate;
		}

		public void setProduceDate(String produceDate) {
			this.produceDate = produceDate;
		}

		public String getProductReference() {
			return productReference;
		}

		public void setProductReference(String productReference) {
			this.productReference = productReference;
		}

		public String getProjectId() {
			return projectId;
		}

		public void setProjectId(String projectId) {
			this.projectId = projectId;
		}

		public String getPurchaser() {
			return purchaser;
		}

		public void setPurchaser(String purchaser) {
			this.purchaser = purchaser;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public int getSid() {
			return sid;
		}

		public void setSid(int sid) {
			this.sid = sid;
		}

		public String getSimModel() {
			return simModel;
		}

		public void setSimModel(String simModel) {
			this.simModel = simModel;
		}

		public int getSimStatus() {
			return simStatus;
		}

		public void setSimStatus(int simStatus) {
			this.simStatus = simStatus;
		}

		public String getUnicomPkgId() {
			return unicomPkgId;
		}

		public void setUnicomPkgId(String unicomPkgId) {
			this.unicomPkgId = unicomPkgId;
		}

		public String getUpdateBy() {
			return updateBy;
		}

		public void setUpdateBy(String updateBy) {
			this.updateBy = updateBy;
		}

		public String getUpdateDate() {
			return updateDate;
		}

		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}

		public int getVersion() {
			return version;
		}

		public void setVersion(int version) {
			this.version = version;
		}

	}

	/**
	 * A non-static inner holder like the other two, attached through VehicleInfo.deviceIpdaRes.
	 * delFlag and version are ints, and all dates are unparsed Strings.
	 */
	public class DeviceIpdaRes {
		private String batchNo;
		private String createBy;
		private String createDate;
		private int delFlag;
		private String deviceId;
		private String deviceName;
		private String deviceStatus;
		private String dynamicSecretkey;
		private String enrollDate;
		private String produceDate;
		private String publishDate;
		private int sid;
		private String updateBy;
		private String updateDate;
		private int version;
		private String versionHardware;
		private String versionSoftware;
		private String vin;

		public String getBatchNo() {
			return batchNo;
		}

		public void setBatchNo(String batchNo) {
			this.batchNo = batchNo;
		}

		public String getCreateBy() {
			return createBy;
		}

		public void setCreateBy(String createBy) {
			this.createBy = createBy;
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public int getDelFlag() {
			return delFlag;
		}

		public void setDelFlag(int delFlag) {
			this.delFlag = delFlag;
		}

		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public String getDeviceStatus() {
			return deviceStatus;
		}

		public void setDeviceStatus(String deviceStatus) {
			this.deviceStatus = deviceStatus;
		}

		public String getDynamicSecretkey() {
			return dynamicSecretkey;
		}

		public void setDynamicSecretkey(String dynamicSecretkey) {
			this.dynamicSecretkey = dynamicSecretkey;
		}

		public String getEnrollDate() {
			return enrollDate;
		}

		public void setEnrollDate(String enrollDate) {
			this.enrollDate = enrollDate;
		}

		public String getProduceDate() {
			return produceDate;
		}

		public void setProduceDate(String produceDate) {
			this.produceDate = produceDate;
		}

		public String getPublishDate() {
			return publishDate;
		}

		public void setPublishDate(String publishDate) {
			this.publishDate = publishDate;
		}

		public int getSid() {
			return sid;
		}

		public void setSid(int sid) {
			this.sid = sid;
		}

		public String getUpdateBy() {
			return updateBy;
		}

		public void setUpdateBy(String updateBy) {
			this.updateBy = updateBy;
		}

		public String getUpdateDate() {
			return updateDate;
		}

		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}

		public int getVersion() {
			return version;
		}

		public void setVersion(int version) {
			this.version = version;
		}

		public String getVersionHardware() {
			return versionHardware;
		}

		public void setVersionHardware(String versionHardware) {
			this.versionHardware = versionHardware;
		}

		public String getVersionSoftware() {
			return versionSoftware;
		}

		public void setVersionSoftware(String versionSoftware) {
			this.versionSoftware = versionSoftware;
		}

		public String getVin() {
			return vin;
		}

		public void setVin(String vin) {
			this.vin = vin;
		}
	}
}
