/*
 * Flat set of per-function authorization values for a vehicle owner, one String each for functions
 * such as trunk, windows, lock, location, air conditioning and battery repair. Values are kept as
 * raw strings with no parsing, validation or defaults, so whatever encoding the server uses passes
 * through unchanged. Every field is null until set, and the class has only getters and setters.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

public class OwnerAccreditFun {
	/**
	 * batteryCtl, trunkCtl and remoteMonitoringCtl have no matching plain field, while trunk,
	 * carWindow and accusedLock each pair with a *Ctl field.
	 */
	private String batteryCtl;// 智能电池修复
	private String trunkCtl;// 后备箱控制
	private String remoteMonitoringCtl;// 远程监控
	private String accusedLock;// 车辆定位
	private String trunk;// 后备箱
	private String carWindow;// 车窗
	private String actionLocateCar;// 一键寻车
	private String individuation;// 车辆个性化配置
	/**
	 * Each *Ctl value is stored independently of its paired plain field, and nothing here keeps a
	 * pair consistent.
	 */
	private String accusedLockCtl;// 是否开启车辆上锁解锁控制
	private String airConditioningCtl;// 是否开启空调控制
	private String carWindowCtl;// 是否开启车窗控制

	public String getAccusedLock() {
		return accusedLock;
	}

	public void setAccusedLock(String accusedLock) {
		this.accusedLock = accusedLock;
	}

	public String getTrunk() {
		return trunk;
	}

	public void setTrunk(String trunk) {
		this.trunk = trunk;
	}

	public String getCarWindow() {
		return carWindow;
	}

	public void setCarWindow(String carWindow) {
		this.carWindow = carWindow;
	}

	public String getActionLocateCar() {
		return actionLocateCar;
	}

	public void setActionLocateCar(String actionLocateCar) {
		this.actionLocateCar = actionLocateCar;
	}

	public String getIndividuation() {
		return individuation;
	}

	public void setIndividuation(String individuation) {
		this.individuation = individuation;
	}

	public String getAccusedLockCtl() {
		return accusedLockCtl;
	}

	public void setAccusedLockCtl(String accusedLockCtl) {
		this.accusedLockCtl = accusedLockCtl;
	}

	public String getAirConditioningCtl() {
		return airConditioningCtl;
	}

	public void setAirConditioningCtl(String airConditioningCtl) {
		this.airConditioningCtl = airConditioningCtl;
	}

	public String getCarWindowCtl() {
		return carWindowCtl;
	}

	public void setCarWindowCtl(String carWindowCtl) {
		this.carWindowCtl = carWindowCtl;
	}

	public String getBatteryCtl() {
		return batteryCtl;
	}

	public void setBatteryCtl(String batteryCtl) {
		this.batteryCtl = batteryCtl;
	}

	public String getTrunkCtl() {
		return trunkCtl;
	}

	public void setTrunkCtl(String trunkCtl) {
		this.trunkCtl = trunkCtl;
	}

	public String getRemoteMonitoringCtl() {
		return remoteMonitoringCtl;
	}

	public void setRemoteMonitoringCtl(String remoteMonitoringCtl) {
		this.remoteMonitoringCtl = remoteMonitoringCtl;
	}
}
