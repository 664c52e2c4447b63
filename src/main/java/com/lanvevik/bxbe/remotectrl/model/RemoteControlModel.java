/*
 * Singleton that serves remote vehicle control: it fetches status over HTTP through
 * RemoteControlApi, sends commands, and converts stored command records back into request objects.
 * One RemoteControlStatusData instance is cached and shared; queryRemoteControlStatus fills it and
 * stamps its vin, and a command's result is merged into it from an MQTT report. control posts the
 * command, then on HTTP success subscribes to the user's topic and completes the callback only
 * when a report matches both the cached vin and the request's identifier. Logging out replaces the
 * cache with an empty instance, and releaseMqtt drops the MQTT helper until the next control call
 * rebuilds it.
 */
package com.lanvevik.bxbe.remotectrl.model;

import android.databinding.Observable;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.mqtt.MqttSDK;
import com.lanvevik.appframework.mqtt.MqttSubscribeCallback;
import com.lanvevik.appframework.mqtt.SerialMqtt;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlMqttReport;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRecordData;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRecordRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 远程车控Model
 */

public class RemoteControlModel implements IRemoteControlModel {

    /**
     * Created eagerly when the class loads, so the constructor's HTTP service lookup and login
     * observer registration happen exactly once.
     */
    private static final IRemoteControlModel ourInstance = new RemoteControlModel();

    private RemoteControlApi remoteCtrlServiceApi;
    /**
     * Built lazily by control and cleared by releaseMqtt; null means no MQTT helper exists yet.
     */
    private SerialMqtt<RemoteControlMqttReport> serialMqtt;
    /**
     * Shared status cache handed to every callback; its vin decides whether queries can skip the
     * network and which MQTT reports are accepted.
     */
    private RemoteControlStatusData mRemoteCtrlStatus = new RemoteControlStatusData();

    public static IRemoteControlModel getInstance() {
        return ourInstance;
    }

    private RemoteControlModel() {
        remoteCtrlServiceApi = HttpManager.getServiceApi(RemoteControlApi.class);

        // On any login-status change, a logged-out state replaces the cache with an empty instance
        // whose vin is null, so the next query for any non-null device id goes to the network.
        AccountModel.getInstance().addLoginStatusObserver(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppLog.d("RemoteControlModel", "recv account login status changed");
                if (!AccountModel.getInstance().isLogin()) {
                    mRemoteCtrlStatus = new RemoteControlStatusData();
                }
            }
        });
    }

    @Override
    public void releaseMqtt() {
        if (serialMqtt != null) {
            serialMqtt.release();
            serialMqtt = null;
        }
    }

    @Override
    public void queryRemoteControlStatus(boolean isRefresh, final RemoteControlRequest request, final IModelCallback<RemoteControlStatusData> callback) {
        //如果强制刷新或者vin已变化，则调用接口；否则直接返回已缓存数据
        if (isRefresh ||
                mRemoteCtrlStatus == null ||
                !TextUtils.equals(mRemoteCtrlStatus.getVin(), request.getDeviceId())) {
            remoteCtrlServiceApi.getVhlCtlStatus(request.getDeviceId(), request.getMsgSource(), request.getTimeToDiscard())
                    .enqueue(new RetrofitCallBack<SystemResponse<RemoteControlStatusData>>(callback) {
                        @Override
                        protected void onSuccess(Call<SystemResponse<RemoteControlStatusData>> call, SystemResponse<RemoteControlStatusData> response) {
                            // A null response or null data leaves the previous cache in place, and
                            // that previous object is still passed to the callback.
                            if (response != null && response.getData() != null) {
                                mRemoteCtrlStatus = response.getData();
                                // The vin is taken from the request, matching the value the cache
                                // check compares against and the filter that waitForMqttMessage
                                // applies.
                                mRemoteCtrlStatus.setVin(request.getDeviceId());
                            }

                            if (callback != null) {
                                callback.onSuccess(mRemoteCtrlStatus);
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onSuccess(mRemoteCtrlStatus);
            }
        }
    }

    @Override
    public void control(final RemoteControlRequest request, final IModelCallback<RemoteControlStatusData> callback) {
        // The connect timeout from the MQTT config is scaled by 1000, so a configured 10 becomes
        // 10000.
        if (serialMqtt == null) {
            serialMqtt = new SerialMqtt<>(MqttSDK.buildClient(), MqttSDK.getMqttConfig().getConnectTimeout() * 1000);
        }
        // A successful HTTP reply does not complete the callback; the result comes only from the
        // matching MQTT report handled in waitForMqttMessage.
        remoteCtrlServiceApi.sendVhlCtl(request.getDeviceId(), request.getTimeToDiscard(), request.getMsgSource(), request.getRemoteCtrlInfo())
                .enqueue(new RetrofitCallBack<SystemResponse<Object>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<Object>> call, SystemResponse<Object> response) {
                        waitForMqttMessage(request.getIdentifier(), callback);
                    }

                    @Override
                    protected void onFailed(Call<SystemResponse<Object>> call, String errorCode, String errorMessage) {
                        super.onFailed(call, errorCode, errorMessage);
                    }

                    @Override
                    protected void onTokenExpired(Call<SystemResponse<Object>> call, String errorCode, String errorMessage) {
                        super.onTokenExpired(call, errorCode, errorMessage);
                    }
                });
    }

    @Override
    public void queryRemoteControlRecords(final RemoteControlRecordRequest request, final IModelCallback<List<RemoteControlRequest>> callback) {
        remoteCtrlServiceApi.queryVhlCtlRecords(request.getDeviceId(),
                request.getRemoteType(),
                request.getIsOrder())
                .enqueue(new RetrofitCallBack<SystemResponse<List<RemoteControlRecordData>>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<List<RemoteControlRecordData>>> call, SystemResponse<List<RemoteControlRecordData>> response) {
                        // The callback always receives a list on this path, empty when the
                        // response, its data or the data list is null or empty.
                        List<RemoteControlRequest> requests = new ArrayList<>(5);
                        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                            for (RemoteControlRecordData record : response.getData()) {
                                // A record whose JSON Gson cannot parse is skipped with a printed
                                // stack trace, and the remaining records are still converted.
                                try {
                                    RemoteControlRequest.RemoteControlObject object = GsonUtils.fromJson(record.getRemoteJson(), RemoteControlRequest.RemoteControlObject.class);
                                    // Each rebuilt request uses the queried device id and a new
                                    // RemoteCtrlInfo carrying the parsed object.
                                    RemoteControlRequest remoteCtrlRequest = new RemoteControlRequest(request.getDeviceId());
                                    remoteCtrlRequest.setRemoteCtrlInfo(new RemoteControlRequest.RemoteCtrlInfo())
                                            .setRemoteControlObject(object);
                                    requests.add(remoteCtrlRequest);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess(requests);
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(requests);
                            }
                        }
                    }
                });
    }

    private void waitForMqttMessage(final RemoteControlRequest.MqttMessageIdentifier identifier, final IModelCallback<RemoteControlStatusData> callback) {
        // One topic per signed-in user, e.g. user id "42" gives "user/42"; reports for all that
        // user's vehicles arrive here.
        String topic = "user/" + AccountModel.getInstance().getUserId();
        // Captured locally so the callbacks keep using the same helper even if releaseMqtt clears
        // the field while waiting; the null check covers a release between sending and the HTTP
        // reply.
        final SerialMqtt<RemoteControlMqttReport> mqtt = serialMqtt;
        if (mqtt == null) {
            return;
        }
        mqtt.subscribe(topic, 2, new MqttSubscribeCallback<RemoteControlMqttReport>() {
            @Override
            protected void onBusiFailed(String topic, String errorCode, String errorMessage) {
                mqtt.unsubscribe(topic);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMessage);
                }
            }

            @Override
            protected void onBusiSuccess(String topic, RemoteControlMqttReport report) {
                // Reports for another vehicle or another command are ignored without
                // unsubscribing, so the wait continues until a matching one arrives. The vin
                // comparison uses the cache, so a prior status query for the same device must have
                // stamped it.
                if (!TextUtils.equals(report.getVin(), mRemoteCtrlStatus.getVin())
                        || !identifier.isMyMessage(report)) {
                    return;
                }

                // Merging before the callback lets the callback see the updated cache;
                // unsubscribing after the first match limits each command to one result.
                updateRemoteStatus(report);
                mqtt.unsubscribe(topic);
                if (callback != null) {
                    AppLog.d("RemoteControlModel", "recv mqtt message, update remote status:" + GsonUtils.toJson(mRemoteCtrlStatus));
                    callback.onSuccess(mRemoteCtrlStatus);
                }
            }
        });
    }

    /**
     * Merges a report into the cache through its setters, so bound views update. Only non-empty
     * values overwrite, so a report lacking a field keeps the previous value.
     */
    private void updateRemoteStatus(RemoteControlMqttReport report) {
        if (report == null) {
            return;
        }

        // The battery heating report also carries the current SOC, which updates currentSocStatus.
        if (report.getBatteryHeatingReport() != null) {
            RemoteControlMqttReport.BatteryHeatingReport reportMsg = report.getBatteryHeatingReport();
            if (!TextUtils.isEmpty(reportMsg.getCurrentStatus())) {
                mRemoteCtrlStatus.setBatteryHeatingStatus(reportMsg.getCurrentStatus());
            }
            if (!TextUtils.isEmpty(reportMsg.getCurrentSoc())) {
                mRemoteCtrlStatus.setCurrentSocStatus(reportMsg.getCurrentSoc());
            }
        }

        if (report.getChargingReport() != null) {
            RemoteControlMqttReport.ChargingReport reportMsg = report.getChargingReport();
            if (!TextUtils.isEmpty(reportMsg.getCurrentStatus())) {
                mRemoteCtrlStatus.setChargingStatus(reportMsg.getCurrentStatus());
            }
        }

        if (report.getConditionerReport() != null) {
            RemoteControlMqttReport.ConditionerReport reportMsg = report.getConditionerReport();
            if (!TextUtils.isEmpty(reportMsg.getCurrentTemperature())) {
                mRemoteCtrlStatus.setConditionerCurrentTemperatureStatus(reportMsg.getCurrentTemperature());
            }
            if (!TextUtils.isEmpty(reportMsg.getCurrentStatus())) {
                mRemoteCtrlStatus.setConditionerRunningModeStatus(reportMsg.getCurrentStatus());
            }
        }

        if (report.getDoorReport() != null && !TextUtils.isEmpty(report.getDoorReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setDoorStatus(report.getDoorReport().getCurrentStatus());
        }

        if (report.getEngineReport() != null && !TextUtils.isEmpty(report.getEngineReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setEngineStatus(report.getEngineReport().getCurrentStatus());
        }

        // One seat heating status is applied to both the main and the deputy seat.
        if (report.getSeatHeatingReport() != null && !TextUtils.isEmpty(report.getSeatHeatingReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setMainSeatHeatingStatus(report.getSeatHeatingReport().getCurrentStatus());
            mRemoteCtrlStatus.setDeputySeatHeatingStatus(report.getSeatHeatingReport().getCurrentStatus());
        }

        if (report.getSkylightReport() != null && !TextUtils.isEmpty(report.getSkylightReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setSkylighttatus(report.getSkylightReport().getCurrentStatus());
        }

        if (report.getTrunkReport() != null && !TextUtils.isEmpty(report.getTrunkReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setTrunkStatus(report.getTrunkReport().getCurrentStatus());
        }

        if (report.getWarningLampReport() != null && !TextUtils.isEmpty(report.getWarningLampReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setWarningLampStatus(report.getWarningLampReport().getCurrentStatus());
        }

        if (report.getWhistleReport() != null && !TextUtils.isEmpty(report.getWhistleReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setWhistleStatus(report.getWhistleReport().getCurrentStatus());
        }

        // One window status is applied to all four windows, so windowClosed becomes true exactly
        // when that status is "0".
        if (report.getWindowReport() != null && !TextUtils.isEmpty(report.getWindowReport().getCurrentStatus())) {
            mRemoteCtrlStatus.setLeftBehindWindowStatus(report.getWindowReport().getCurrentStatus());
            mRemoteCtrlStatus.setRightBehindWindowStatus(report.getWindowReport().getCurrentStatus());
            mRemoteCtrlStatus.setLeftFrontWindowStatus(report.getWindowReport().getCurrentStatus());
            mRemoteCtrlStatus.setRightFrontWindowStatus(report.getWindowReport().getCurrentStatus());
        }
    }
}
