package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 车辆的颜色详情，随 VehicleInfo 一起传递
 */
public class ColorDetail {
}
