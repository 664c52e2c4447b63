package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 用户的资料部分，UserInfoData 持有
 */
public class UserProfile {
}
