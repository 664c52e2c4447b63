/*
 * Adapts the vendor Bluetooth key SDK to IBluetoothKeyModel for one account and one VIN. Blocking
 * SDK work (connect, vehicle control, set PIN) is queued to a background HandlerThread. Its
 * handler runs the call, then posts a loading-start message and a result message to a main-thread
 * handler, which forwards them to the registered IBluetoothKeyCallback. Server work (applying for
 * a key, reading and updating the PIN) goes through Retrofit, and the PIN is cached in memory and
 * in SharedPreferences. isBtkeyExists sets the VIN that every other call uses, so it must run
 * first, and registerCallBack should come before connectVehicle, whose failure paths call the
 * callback directly.
 */
package com.lanvevik.btkeylibrary.model;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.virtualkey.BluetoothKeyCallback;
import com.baidu.virtualkey.BluetoothKeyClient;
import com.baidu.virtualkey.model.Account;
import com.baidu.virtualkey.model.command.KeyVehicleControl;
import com.baidu.virtualkey.model.response.ResponseSetPin;
import com.baidu.virtualkey.model.response.ResponseVehicleControl;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.BaseRetrofitCallBack;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.appframework.network.IRefreshTokenApi;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.btkeylibrary.bean.ApplyBtKeyData;
import com.lanvevik.btkeylibrary.bean.ApplyBtKeyRequest;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.btkeylibrary.bean.VehicleControlType;

import retrofit2.Call;

/**
 * 描述：处理百度蓝牙钥匙
 */
class BaiduBtKeyModel implements IBluetoothKeyModel {
    private final String TAG = "BaiduBtKeyModel_百度蓝牙钥匙";

    private Context context;
    /**
     * Retrofit service for the key server endpoints; every call made on it here runs
     * asynchronously with enqueue.
     */
    private BluetoothKeyApi keyApi;
    private BluetoothKeyClient keyClient;
    /**
     * App callback set by registerCallBack and cleared by unRegisterCallBack; the main handler
     * drops results while it is null.
     */
    private IBluetoothKeyCallback keyCallback;
    /**
     * SDK-side adapter last built by getBluetoothKeyCallBack; unRegisterCallBack and
     * blueToothDestroy remove only this one, so each registerCallBack should be matched by an
     * unregister before the next.
     */
    private BluetoothKeyCallback baiduKeyCallback;
    private String accountId;
    private SharedPrefrenceHelper mPersistenceHelper;

    /**
     * Worker thread whose looper runs helpHandler, so blocking SDK calls stay off the main thread;
     * blueToothDestroy quits it.
     */
    private HandlerThread thread;
    private Handler mainHandler;
    private Handler helpHandler;
    /**
     * Values of Message.what on the main handler; the operation codes below travel in arg1
     * instead, so one result message can carry both.
     */
    private final int MSG_LOADING_START = -1;
    private final int MSG_LOADING_END = -2;

    private static final String KEY_BTKEY_PIN_DATA = "key_btkey_pin_data";
    /**
     * In-memory copy of the PIN; null until loaded from preferences or written by the main handler
     * after a set-PIN request.
     */
    private String pinData;
    /**
     * Operation codes carried in Message.arg1 from the request, through helpHandler, and back to
     * mainHandler.
     */
    private final int MSG_CONNECT = 1;
    private final int MSG_CONTROL = 2;
    private final int MSG_SETPIN = 3;
    /* 保存VIN*/
    private String vin = "";

    /**
     * Logs in to the key SDK as soon as the model is built. An empty accountId logs in as a guest,
     * as BtKeyModel.init does; BtKeyModel.getInstance builds one for each signed-in account.
     */
    public BaiduBtKeyModel(Context context, String accountId) {
        this.context = context;
        keyApi = HttpManager.getServiceApi(BluetoothKeyApi.class);
        keyClient = BluetoothKeyClient.getInstance(context);
        mPersistenceHelper = SharedPrefrenceHelper.getInstance();
        this.accountId = accountId;
        // The login result is only logged; construction goes on either way.
        boolean success = keyClient.onLogin("".equals(accountId) ? Account.obtainGuest() : Account.obtain(accountId));
        AppLog.d(TAG, "onLogin", success ? "成功" : "失败");

        //handler获取主线程
        mainHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The stored value is the PIN that was sent, taken from obj; arg2 is not consulted
                // for this step.
                if (msg.arg1 == MSG_SETPIN) {
                    //保存PIN
                    mPersistenceHelper.saveData(KEY_BTKEY_PIN_DATA, String.valueOf(msg.obj));
                    pinData = String.valueOf(msg.obj);
                }
                // A request queued before the screen paused answers with no callback registered:
                // its PIN is saved above, the rest is dropped.
                if (keyCallback == null) {
                    return;
                }
                // The worker's loading-start message is an empty message with arg1 0, so it only
                // triggers onLoadingStart and matches no case in the switch below.
                if (msg.what == MSG_LOADING_START) {
                    keyCallback.onLoadingStart();
                } else if (msg.what == MSG_LOADING_END) {
                    keyCallback.onLoadingEnd();
                }
                // arg2 is 1 only when the worker's SDK call reported success.
                boolean isOK = msg.arg2 == 1 ? true : false;
                switch (msg.arg1) {
                    case MSG_CONNECT: //连接车辆结果
                        keyCallback.connectDevicResult((String) msg.obj, isOK);
                        break;
                    case MSG_CONTROL://控车
                        keyCallback.controlResult((VehicleControlType) msg.obj, isOK);
                        break;
                    case MSG_SETPIN://设置pin结果
                        keyCallback.setPinResult((String) msg.obj, isOK);
                        break;
                }
            }
        };

        thread = new HandlerThread("handler-thread");
        thread.start();
        //辅助rHandler
        helpHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mainHandler.sendEmptyMessage(MSG_LOADING_START);

                // Stays false for an arg1 that matches no case, which is then reported as a
                // failure.
                boolean success = false;
                switch (msg.arg1) {
                    case MSG_CONNECT: //连接车辆
                        success = keyClient.connectDevice((String) msg.obj);
                        AppLog.d(TAG, "连接车辆结果", success);
                        break;
                    case MSG_CONTROL://控车
                        // getKeyVehicleControl maps the app's control type to the SDK constant;
                        // the SDK's response is returned directly on this worker thread.
                        ResponseVehicleControl control = keyClient.control(getKeyVehicleControl((VehicleControlType) msg.obj));
                        AppLog.d(TAG, "蓝牙控车结果数据", control.getResultString(), control.getResult());
                        success = control.success();
                        break;
                    case MSG_SETPIN://设置pin
                        ResponseSetPin setPin = keyClient.setPIN((String) msg.obj);
                        success = setPin.success();
                        AppLog.d(TAG, "蓝牙setPIN", success, setPin.getResultString(), setPin.getResult());
                        break;
                }

                Message resultMessage = Message.obtain();
                resultMessage.what = MSG_LOADING_END;
                resultMessage.arg1 = msg.arg1;
                resultMessage.arg2 = success ? 1 : 0;
                // obj is passed back unchanged so the main handler can tell which VIN, control
                // type or PIN the result belongs to.
                resultMessage.obj = msg.obj;
                mainHandler.sendMessageDelayed(resultMessage, 0);
            }
        };
    }

    @Override
    public void connectVehicle() {
        //先判断是否存在蓝牙钥匙信息
        if (keyClient.isExistsVirtualKey(getVin())) {
            boolean isCarOK = keyClient.setCurrentVehicle(getVin());
            AppLog.d(TAG, "设置车辆", isCarOK ? "成功" : "失败");
            //是否已激活
            boolean isKeyOk = keyClient.isBluetoothKeyActivated(getVin());
            AppLog.d(TAG, "钥匙", isKeyOk ? "已激活" : "未激活");
            // An activated key is connected only when the SDK reports state 1; any other state
            // reports a failed connect without queuing work. A key not yet activated is always
            // queued for a connect.
            if (isKeyOk) {
                // 1：车蓝牙未连接
                if (keyClient.getBluetoothState() == 1) {
                    AppLog.d(TAG, "车蓝牙状态：未连接");

                    AppLog.d(TAG, "开始连接车辆...");
                    // Queued to the worker; the outcome comes back as connectDevicResult through
                    // mainHandler.
                    connectDevice(getVin());
                } else {
                    keyCallback.onLoadingEnd();
                    keyCallback.connectDevicResult(getVin(), false);
                }
            } else {
                AppLog.d(TAG, "开始连接车辆...");
                connectDevice(getVin());
            }
        } else {
            keyCallback.onLoadingEnd();
            keyCallback.connectDevicResult(getVin(), false);
            AppLog.d(TAG, getVin(), "无蓝牙钥匙,请初始化蓝牙钥匙 getDeviceID =", keyClient.getDeviceID());
        }
    }

    /**
     * Posts a connect request with the VIN in obj; the worker makes the blocking connectDevice
     * call.
     */
    private void connectDevice(String vin) {
        Message connectMessage = Message.obtain();
        connectMessage.arg1 = MSG_CONNECT;
        connectMessage.obj = vin;
        helpHandler.sendMessage(connectMessage);
    }

    @Override
    public void control(VehicleControlType type) {
        // Returns at once; the outcome arrives later as controlResult on the main thread, after
        // onLoadingStart and onLoadingEnd.
        Message controlMessage = Message.obtain();
        controlMessage.arg1 = MSG_CONTROL;
        controlMessage.obj = type;
        helpHandler.sendMessage(controlMessage);
    }

    @Override
    public boolean isBtkeyExists(String vin) {
        // A null or blank VIN is replaced by the string "0000" before it is stored and queried, so
        // later calls never see null.
        if (vin == null || vin.trim().length() == 0) {
            vin = "0000";
        }
        // Only place the VIN is set, so getVin returns "" until this method has run.
        this.vin = vin;
        boolean isBaiduLegalKey = keyClient.isExistsVirtualKey(vin);
        AppLog.d(TAG, "钥匙数据", isBaiduLegalKey ? "存在" : "丢失");
        return keyClient.isExistsVirtualKey(vin);
    }

    @Override
    public boolean isConnecting() {
        int blueState = keyClient.getBluetoothState();
        AppLog.d(TAG, "车蓝牙状态", blueState);
        // 3：车蓝牙已连接,钥匙已认证
        return blueState == 3;
    }

    @Override
    public void queryPairingCode(IRefreshTokenApi refreshTokenApi, final IModelCallback<BtPinData> callback) {
        // Preferences are read only while the in-memory copy is null. The default "null" string
        // means no saved PIN and is treated like an empty one below.
        if (pinData == null) {
            pinData = mPersistenceHelper.loadData(KEY_BTKEY_PIN_DATA, "null");
        }
        // E.g. a saved "1234" is returned without a request, while nothing saved means asking the
        // server; the server's answer is passed on but not cached here.
        if (pinData == null || pinData.length() <= 0 || pinData.equals("null")) {
            keyApi.queryPairingCode(getVin()).enqueue(new BaseRetrofitCallBack<BtPinData>(callback, refreshTokenApi) {
                @Override
                protected void onSuccess(Call<BtPinData> call, BtPinData btPinData) {
                    if (callback != null) {
                        callback.onSuccess(btPinData);
                    }
                }

                @Override
                protected void onHttpFailed(Call<BtPinData> call, String statusCode, String content) {
                    super.onHttpFailed(call, statusCode, content);
                    if (callback != null) {
                        callback.onFailure(statusCode, content);
                    }
                }

                @Override
                protected void onTokenExpired(Call<BtPinData> call, String statusCode, String content) {
                    super.onTokenExpired(call, statusCode, content);
                    if (callback != null) {
                        callback.onTokenExpired(statusCode, content);
                    }
                }
            });
        } else if (callback != null) {
            // Wraps the cached PIN in a BtPinData so callers get the same shape as a server reply.
            BtPinData success = new BtPinData();
            success.getData().setPin(pinData);
            callback.onSuccess(success);
        }
    }

    @Override
    public void setBtPin(final String pin, IRefreshTokenApi refreshTokenApi, final IModelCallback<BtPinData> callback) {
        // The server PIN is changed first, and the key itself is updated only after the server
        // accepts it, so a server failure leaves the key's PIN as it was.
        keyApi.upDataPairingCode(getVin(), pin).enqueue(new BaseRetrofitCallBack<BtPinData>(callback, refreshTokenApi) {
            @Override
            protected void onSuccess(Call<BtPinData> call, BtPinData btPinData) {
                // The caller hears of success before the key is updated; the key's own outcome
                // arrives later as setPinResult.
                if (callback != null) {
                    callback.onSuccess(btPinData);
                }
                //修改云端PIN成功,修改钥匙
                Message setPinMessage = Message.obtain();
                setPinMessage.arg1 = MSG_SETPIN;
                setPinMessage.obj = pin;
                helpHandler.sendMessage(setPinMessage);
            }

            @Override
            protected void onHttpFailed(Call<BtPinData> call, String statusCode, String content) {
                super.onHttpFailed(call, statusCode, content);
                if (callback != null) {
                    callback.onFailure(statusCode, content);
                }
            }

            @Override
            protected void onTokenExpired(Call<BtPinData> call, String statusCode, String content) {
                super.onTokenExpired(call, statusCode, content);
                if (callback != null) {
                    callback.onTokenExpired(statusCode, content);
                }
            }
        });
    }

    @Override
    public void blueToothDestroy() {
        // Logout and SDK callback removal happen only if a callback was registered at some point.
        if (baiduKeyCallback != null && keyClient != null) {
            keyClient.onLogout();
            keyClient.removeBluetoothKeyCallback(baiduKeyCallback);
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (helpHandler != null) {
            helpHandler.removeCallbacksAndMessages(null);
        }
        // Messages sent to helpHandler after the quit are dropped, while BtKeyModel.getInstance
        // keeps returning this same instance for the same account.
        if (thread != null) {
            thread.quit();
        }
    }

    @Override
    public void applyBtKey(IRefreshTokenApi refreshTokenApi, final IModelCallback<ApplyBtKeyData> callback) {
        AppLog.d(TAG, "申请钥匙数据");
        //是否支持设备
        boolean isSupport = keyClient.isSupportBluetoothKey(context);
        if (!isSupport) {
            AppLog.e(TAG, "不支持蓝牙的设备");
        }

        ApplyBtKeyRequest data = new ApplyBtKeyRequest();
        data.setAccount(accountId);
        data.setDevInfo(keyClient.getDeviceID());
        data.setAppCert(keyClient.getCert());
        // The key is requested from now until 999999999 ms later, about 11 days 13 hours 47
        // minutes, both times formatted as strings by TimeUtils.
        data.setStartTime(TimeUtils.millis2String(System.currentTimeMillis()));
        data.setEndTime(TimeUtils.millis2String(System.currentTimeMillis() + 999999999L));
        data.setAuthority("2047");
        data.setVin(getVin());
        AppLog.d(TAG, "钥匙申请数据", new Gson().toJson(data));
        keyApi.applyBtKey(data).enqueue(new BaseRetrofitCallBack<ApplyBtKeyData>(callback, refreshTokenApi) {
            @Override
            protected void onSuccess(Call<ApplyBtKeyData> call, ApplyBtKeyData btKeyData) {
                // The returned app and car keys are stored in the SDK, where isExistsVirtualKey
                // and connectVehicle then find them; the caller's onSuccess runs whether or not
                // addVirtualKey returned true.
                boolean isSuccess = keyClient.addVirtualKey(btKeyData.getData().getBtAppKey(), btKeyData.getData().getBtCarKey());
                AppLog.d(TAG, "钥匙数据保存", isSuccess ? "成功" : "失败");
                if (callback != null) {
                    callback.onSuccess(btKeyData);
                }
            }

            @Override
            protected void onFailed(Call<ApplyBtKeyData> call, String statusCode, String content) {
                super.onFailed(call, statusCode, content);
                if (callback != null) {
                    callback.onFailure(statusCode, content);
                }
            }

            @Override
            protected void onTokenExpired(Call<ApplyBtKeyData> call, String statusCode, String content) {
                super.onTokenExpired(call, statusCode, content);
                if (callback != null) {
                    callback.onTokenExpired(statusCode, content);
                }
            }
        });
    }

    /**
     * 注册
     */
    @Override
    public void registerCallBack(IBluetoothKeyCallback keyCallback) {
        // Each call builds a fresh SDK adapter that wraps this callback and replaces
        // baiduKeyCallback.
        this.keyCallback = keyCallback;
        boolean success = keyClient.addBluetoothKeyCallback(getBluetoothKeyCallBack(keyCallback));
        AppLog.d(TAG, "addBluetoothKeyCallback", success ? "成功" : "失败");
    }

    /**
     * 解除注册
     */
    @Override
    public void unRegisterCallBack() {
        // Removes the adapter from the latest registerCallBack; clearing keyCallback makes the
        // main handler drop any result still on its way.
        keyClient.removeBluetoothKeyCallback(baiduKeyCallback);
        keyCallback = null;
        // Clears queued messages on both handlers whose what equals any of these codes.
        removeMessages(mainHandler, MSG_CONNECT, MSG_CONTROL, MSG_LOADING_END,
                MSG_LOADING_START, MSG_SETPIN);
        removeMessages(helpHandler, MSG_CONNECT, MSG_CONTROL, MSG_LOADING_END,
                MSG_LOADING_START, MSG_SETPIN);
    }

    //通用清除Msg
    private void removeMessages(Handler handler, int... what) {
        if (handler == null) return;
        for (int i : what) {
            handler.removeMessages(i);
        }
    }

    //将控车参数转为SDK需要的类型
    private KeyVehicleControl getKeyVehicleControl(VehicleControlType controlType) {
        // Maps each app control type to the SDK constant of the same name; a null type makes the
        // switch throw NullPointerException.
        switch (controlType) {
            case DOOR_LOCK: //门锁控制，上锁
                return KeyVehicleControl.DOOR_LOCK;
            case DOOR_UNLOCK://门锁控制 开锁
                return KeyVehicleControl.DOOR_UNLOCK;
            case TRUNK_LOCK://尾箱控制 上锁
                return KeyVehicleControl.TRUNK_LOCK;
            case TRUNK_UNLOCK://尾箱控制 开锁
                return KeyVehicleControl.TRUNK_UNLOCK;
            case VEHICLE_SEARCH://汽车防盗开关 寻车
                return KeyVehicleControl.VEHICLE_SEARCH;
            case WINDOW_ALL_UP://车窗
                return KeyVehicleControl.WINDOW_ALL_UP;
            case WINDOW_ALL_DOWN:
                return KeyVehicleControl.WINDOW_ALL_DOWN;
            case WINDOW_LEFT_FRONT_UP:
                return KeyVehicleControl.WINDOW_LEFT_FRONT_UP;
            case WINDOW_LEFT_FRONT_DOWN:
                return KeyVehicleControl.WINDOW_LEFT_FRONT_DOWN;
            case WINDOW_RIGHT_FRONT_UP:
                return KeyVehicleControl.WINDOW_RIGHT_FRONT_UP;
            case WINDOW_RIGHT_FRONT_DOWN:
                return KeyVehicleControl.WINDOW_RIGHT_FRONT_DOWN;

            case WINDOW_LEFT_REAR_UP:
                return KeyVehicleControl.WINDOW_LEFT_REAR_UP;
            case WINDOW_LEFT_REAR_DOWN:
                return KeyVehicleControl.WINDOW_LEFT_REAR_DOWN;
            case WINDOW_RIGHT_REAR_UP:
                return KeyVehicleControl.WINDOW_RIGHT_REAR_UP;
            case WINDOW_RIGHT_REAR_DOWN:
                return KeyVehicleControl.WINDOW_RIGHT_REAR_DOWN;

            case SUNROOF_UP://车天窗
                return KeyVehicleControl.SUNROOF_UP;
            case SUNROOF_DOWN:
                return KeyVehicleControl.SUNROOF_DOWN;

            case PARKING_FRONT://泊车
                return KeyVehicleControl.PARKING_FRONT;
            case PARKING_REAR:
                return KeyVehicleControl.PARKING_REAR;
            case PARKING_LEFT:
                return KeyVehicleControl.PARKING_LEFT;
            case PARKING_RIGHT:
                return KeyVehicleControl.PARKING_RIGHT;

            case RESERVE://保留
                return KeyVehicleControl.RESERVE;
        }
        // Reached only for a value that no case above matches, which is then sent as RESERVE.
        return KeyVehicleControl.RESERVE;
    }

    private BluetoothKeyCallback getBluetoothKeyCallBack(final IBluetoothKeyCallback callback) {
        // Seven SDK events are forwarded to the app callback, while onNoAuthorization, error and
        // message are only logged. The adapter is kept in the field so it can be removed later.
        baiduKeyCallback = new BluetoothKeyCallback() {
            @Override
            public void onConnectionStateChanged(int state) {
                callback.onConnectionStateChanged(state);
            }

            @Override
            public void onRefuseConnection() {
                callback.onRefuseConnection();
            }

            @Override
            public void onRefusePermission(String info) {
                callback.onRefusePermission(info);
            }

            @Override
            public void onBluetoothKeyActivated(String info) {
                callback.onBluetoothKeyActivated(info);
            }

            @Override
            public void onVirtualKeyInfoError(String info) {
                callback.onVirtualKeyInfoError(info);
            }

            @Override
            public void onNoDevice(String info) {
                callback.onNoDevice(info);
            }

            @Override
            public void onOfflineTimeout(String info) {
                callback.onOfflineTimeout(info);
            }

            @Override
            public void onNoAuthorization(String s) {
                AppLog.d(TAG, "onNoAuthorization", s);
            }

            @Override
            public void error(int errorType) {
                AppLog.d(TAG, errorType);
            }

            @Override
            public void message(String msg) {
                AppLog.d(TAG, "message", msg);
            }
        };

        return baiduKeyCallback;
    }

    /**
     * Returns the VIN last stored by isBtkeyExists, or "" before that.
     */
    private String getVin() {
        return vin;
    }

}
