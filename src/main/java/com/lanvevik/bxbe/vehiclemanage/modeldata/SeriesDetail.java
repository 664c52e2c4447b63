package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 车辆的车系详情，随 VehicleInfo 一起传递
 */
public class SeriesDetail {
}
