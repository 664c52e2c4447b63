package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 用户的账号部分，UserInfoData 持有
 */
public class UserAccountVo {
}
