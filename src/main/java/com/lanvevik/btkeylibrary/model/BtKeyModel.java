package com.lanvevik.btkeylibrary.model;

import android.content.Context;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.IRefreshTokenApi;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.btkeylibrary.bean.ApplyBtKeyData;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.btkeylibrary.bean.VehicleControlType;

/**
 * 描述：获取IBluetoothKeyModel实例，不同的实例处理不同种类的蓝牙钥匙.
 */
public class BtKeyModel {
    /**
     * Holds the application context only, so no Activity is kept alive by this static field.
     */
    private static Context context;
    private static IBluetoothKeyModel baiduBtKeyModel;
    private static String modelAccountId;

    /**
     * 初始化，建议在application中初始化
     */
    public static void init(Context applicationContext) {
        // Creates the singleton at once with an empty accountId, a guest login, until getInstance
        // is asked for a signed-in account.
        context = applicationContext.getApplicationContext();
        getInstance("");
    }

    /**
     * 获取单利模式
     * @param accountId 百度需要用
     * @return IBluetoothKeyModel
     */
    public static IBluetoothKeyModel getInstance(String accountId) {
        // init must be called first. Otherwise every call throws.
        if (context == null) {
            AppLog.e("IBluetoothKeyModel 参数为空");
            throw new NullPointerException("IBluetoothKeyModel 参数为空");
        }
        // The first call creates the model; init's is the guest's. Another account gets a model
        // of its own, since the key SDK keeps keys for the account it is logged in with.
        synchronized (BtKeyModel.class) {
            if (baiduBtKeyModel == null || !"".equals(accountId) && !accountId.equals(modelAccountId)) {
                baiduBtKeyModel = new BaiduBtKeyModel(context, accountId);
                modelAccountId = accountId;
            }
        }
        return baiduBtKeyModel;
    }

    /**
     * 获取测试用的蓝牙钥匙模块
     */
    private static IBluetoothKeyModel getTestBtKeyModel() {
        return new IBluetoothKeyModel() {

            @Override
            public void connectVehicle() {

            }

            @Override
            public void control(VehicleControlType controlType) {

            }

            @Override
            public boolean isBtkeyExists(String vinCode) {
                return false;
            }

            @Override
            public boolean isConnecting() {
                return false;
            }

            @Override
            public void queryPairingCode(IRefreshTokenApi refreshTokenApi, IModelCallback<BtPinData> callback) {

            }

            @Override
            public void blueToothDestroy() {

            }

            @Override
            public void setBtPin(String pin, IRefreshTokenApi refreshTokenApi, IModelCallback<BtPinData> callback) {

            }

            @Override
            public void applyBtKey(IRefreshTokenApi refreshTokenApi, IModelCallback<ApplyBtKeyData> callback) {

            }

            @Override
            public void registerCallBack(IBluetoothKeyCallback keyCallback) {

            }

            @Override
            public void unRegisterCallBack() {

            }
        };
    }

}
