/*
 * One-shot device location through the Baidu LocationClient, published to callers through
 * data-binding property notifications. The eagerly created singleton owns one client whose
 * listener stops it after the first fix. That listener stores either an error or fresh coordinates
 * and address into shared fields, then fires BR.locationInfo. startLocation registers a
 * LocationPropertyListener before starting the client, and that listener reads the shared fields,
 * reports success or failure once and unregisters itself. locationInfo and error are reused across
 * requests, so fields that a fix does not refresh keep their earlier values.
 */
package com.lanvevik.map.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.Utils;
import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.baidumap.BR;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.lbs.model.ILocationModel;

public class BaiduLocationModel extends BaseObservable implements ILocationModel {

    private LocationInfo locationInfo = new LocationInfo();

    private ErrorDetail error;

    private LocationClient mLocationClient = null;

    private static final BaiduLocationModel ourInstance = new BaiduLocationModel();

    public static BaiduLocationModel getInstance(){
        return ourInstance;
    }

    private BaiduLocationModel() {
        mLocationClient = new LocationClient(Utils.getApp().getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Stopping first makes each startLocation yield a single fix; a later
                // startLocation starts the client again.
                mLocationClient.stop();

                // These location types count as failure; any other type is treated as a usable
                // position.
                if (bdLocation == null
                        || bdLocation.getLocType() == BDLocation.TypeServerError
                        || bdLocation.getLocType() == BDLocation.TypeCriteriaException
                        || bdLocation.getLocType() == BDLocation.TypeNone
                        || bdLocation.getLocType() == BDLocation.TypeOffLineLocationFail
                        || bdLocation.getLocType() == BDLocation.TypeServerCheckKeyError
                        || bdLocation.getLocType() == BDLocation.TypeServerDecryptError
                        || bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    // On failure locationInfo is left untouched, so onFailure receives whatever
                    // the previous fix stored.
                    error = ErrorInjector.getError("error_location_failed");
                    notifyPropertyChanged(BR.locationInfo);

                    return;
                }

                // Clearing the error makes listeners report success for this fix even if the
                // previous one failed.
                error = null;
                locationInfo.setLatitude(bdLocation.getLatitude());
                locationInfo.setLongitude(bdLocation.getLongitude());
                locationInfo.setCoorType(bdLocation.getCoorType());
                // Without an address, the address fields keep the values from an earlier fix.
                if (bdLocation.hasAddr()) {
                    locationInfo.setCity(bdLocation.getCity());
                    locationInfo.setCityCode(bdLocation.getCityCode());
                    // 详细地址
                    locationInfo.setAddress(bdLocation.getAddrStr());
                    locationInfo.setProvince(bdLocation.getProvince());
                    locationInfo.setCountry(bdLocation.getCountry());
                    locationInfo.setCountryCode(bdLocation.getCountryCode());
                    locationInfo.setStreet(bdLocation.getStreet());
                    locationInfo.setStreetNumber(bdLocation.getStreetNumber());
                    locationInfo.setDistrict(bdLocation.getDistrict());
                }

                // GPS信号状态
                locationInfo.setAccuracy(bdLocation.getGpsAccuracyStatus());
                // 方向
                locationInfo.setDirection(bdLocation.getDirection());
                // 半径
                locationInfo.setRadius(bdLocation.getRadius());
                // Fires every registered LocationPropertyListener; each one reports this same
                // result and then removes itself.
                notifyPropertyChanged(BR.locationInfo);

                AppLog.d("BaiduLocationModel", locationInfo.toString());
            }
        });
        // The option is built once, with a scan span of 0; together with the stop() in the
        // listener, each start produces one result.
        mLocationClient.setLocOption(generateOption(0));
    }

    @Override
    public void startLocation(final ILocationCallback callback) {
        // The listener is added before start so a fix cannot arrive unobserved; several calls made
        // before a fix each add a listener, and all of them receive the same result.
        addOnPropertyChangedCallback(new LocationPropertyListener(callback));
        mLocationClient.start();
    }

    @Bindable
    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    private LocationClientOption generateOption(int scanSpan) {
        /**
         * 构造LocationClientOption对象，用于配置发起定位的方式
         */
        LocationClientOption option = new LocationClientOption();
        /**
         * 可选，设置是否需要地址信息
         */
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //可选，设置定位模式
        option.setCoorType("bd09ll"); //可选，设置坐标类型
        option.setScanSpan(scanSpan); //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setOpenGps(true); // 可选，设置是否使用gps
        option.setLocationNotify(false); //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程
        option.SetIgnoreCacheException(false); //可选，设置是否收集Crash信息

        // 5 * 60 * 1000 = 300000 ms, that is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);//可选，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果

        return option;
    }

    /**
     * 实现实际定位回调
     */
    public class LocationPropertyListener extends Observable.OnPropertyChangedCallback {

        private ILocationCallback callback;

        public LocationPropertyListener(ILocationCallback callback) {
            this.callback = callback;
        }

        /**
         * Ignores the property id and reads the outer error and locationInfo, so it belongs on
         * this model only; it unregisters after reporting, which gives one callback per
         * startLocation.
         */
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (callback != null) {
                if (error != null) {
                    callback.onFailure(error.errorCode, error.errorMsg, locationInfo);
                } else {
                    callback.onSuccess(locationInfo);
                }
            }

            // 得到回调后移除该监听器
            removeOnPropertyChangedCallback(this);
        }
    }
}
