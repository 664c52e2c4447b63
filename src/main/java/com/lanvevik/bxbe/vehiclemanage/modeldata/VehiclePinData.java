/*
 * Groups PIN payloads: a request that adds a pin to the vin given to VinRequest, and two results
 * that turn an int code into a Boolean.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

public class VehiclePinData {


	/**
	 * 验证PIN结果数据
	 */
	public static class VerifyPinResultData{
		private int result;  //验证结果：1：成功
		
		public Boolean isSucess(){
			// Only exactly 1 gives true; 0 or any other code gives false.
			return result == 1? new Boolean(true): new Boolean(false);
		}
	}

	public static class VinPinRequest extends VinRequest{
		private String pin;
		
		public VinPinRequest(String vin,String pin){
			super(vin);
			this.pin = pin;
		}

		public String getPin(){
			return pin;
		}
	}
	
	public static class PinExistData {
		private int result;  //0代表不存在，其他代表存在

		public Boolean isExist() {
			return result == 0 ? new Boolean(false) : new Boolean(true);
		}
	}
	
}
