/*
 * Wraps one entry of a vehicle list: the vin, a relationship type, an empower status and the full
 * VehicleInfo, plus display extras. It is parceled as vin, two shorts widened to ints, then the
 * nested VehicleInfo rebuilt through its own CREATOR. isDefault, carLocation and ownerName are not
 * written, so a rebuilt copy has false and null. getBindTxt and isBind derive the binding state
 * from relationshipType alone.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleListData implements Parcelable{
	/**
	 * Status codes; empowerStatus is stored without being checked against them.
	 */
	public static final short STATUS_UNAUTHO = 0;  //未认证
	public static final short STATUS_AUTHED = 1;  //已认证
	
	/**
	 * Codes for relationshipType. Only RELA_TYPE_UNBOUND (2) is tested here, so 0, 1, 3 and any
	 * other value all count as bound.
	 */
	public static final short RELA_TYPE_USER = 0;  //用户
	public static final short RELA_TYPE_OWNER = 1;  //车主
	public static final short RELA_TYPE_UNBOUND = 2;  //未绑定
	public static final short RELA_TYPE_BINDING = 3;  //绑定
	
	private String vin;
	private short relationshipType;
	private short empowerStatus;
	private VehicleInfo vehicleInfo;
	private boolean isDefault;
	private String carLocation;//所在位置
	private String ownerName;//车主的名字
	
	public VehicleListData(){
	}

	public VehicleListData(Parcel in){
		vin = in.readString();
		// Casting back to short is exact, because writeToParcel wrote a widened short.
		relationshipType = (short) in.readInt();
		empowerStatus = (short) in.readInt();
		// Uses VehicleInfo's class loader to find its CREATOR, and is read last to match the write
		// order.
		vehicleInfo = in.readParcelable(VehicleInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(vin);
		dest.writeInt(relationshipType);
		dest.writeInt(empowerStatus);
		dest.writeParcelable(vehicleInfo, flags);
	}

	public static final Creator<VehicleListData> CREATOR = new Creator<VehicleListData>(){
		@Override
		public VehicleListData createFromParcel(Parcel source){
			return new VehicleListData(source);
		}

		@Override
		public VehicleListData[] newArray(int size){
			return new VehicleListData[size];
		}
	};

	public String getVin() {
		return vin;
	}

	public VehicleListData setVin(String vin) {
		this.vin = vin;
		return this;
	}

	public short getRelationshipType() {
		return relationshipType;
	}

	public VehicleListData setRelationshipType(short relationshipType) {
		this.relationshipType = relationshipType;
		return this;
	}

	public short getEmpowerStatus() {
		return empowerStatus;
	}

	public VehicleListData setEmpowerStatus(short empowerStatus) {
		this.empowerStatus = empowerStatus;
		return this;
	}

	public VehicleInfo getVehicleInfo() {
		// When no VehicleInfo is set, each call returns a new empty one without storing it, so
		// changes made to that object are not kept. The result is never null.
		return vehicleInfo == null ? new VehicleInfo() : vehicleInfo;
	}

	public VehicleListData setVehicleInfo(VehicleInfo vehicleInfo) {
		this.vehicleInfo = vehicleInfo;
		return this;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public VehicleListData setDefault(boolean isDefault) {
		this.isDefault = isDefault;
		return this;
	}

	public String getCarLocation() {
		return carLocation;
	}

	public void setCarLocation(String carLocation) {
		this.carLocation = carLocation;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	
	public String getBindTxt() {
		if (relationshipType == RELA_TYPE_UNBOUND) {
			return "未绑定";
		} else {
			return "已绑定";
		}
		
	}
	
	public boolean isBind() {
		return relationshipType == RELA_TYPE_UNBOUND ? false : true;
	}

}
