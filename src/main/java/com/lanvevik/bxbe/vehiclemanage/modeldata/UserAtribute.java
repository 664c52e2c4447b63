package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 用户的属性部分，UserInfoData 持有
 */
public class UserAtribute {
}
