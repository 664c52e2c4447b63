/*
 * Simulates remote vehicle control against one in-memory status object that queries create and
 * control commands update. A status query either builds a fixed default status after 1.5 s or,
 * when a cached status exists and no fresh query is asked for, returns the cached one at once. A
 * control command checks which sub-controls the request carries and, for door, trunk, warning
 * lamp, whistle and windows, rewrites that part of the cached status. It therefore needs a status
 * query to have completed first. A record query returns one fixed conditioner record.
 */
package com.lanvevik.bxbe.fake;

import android.os.Handler;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRecordRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;
import com.lanvevik.bxbe.remotectrl.model.IRemoteControlModel;

import java.util.ArrayList;
import java.util.List;

public class FakeRemoteControlModel implements IRemoteControlModel {
    /**
     * Typed as the interface, so callers see only IRemoteControlModel methods. The private
     * constructor keeps this the only instance.
     */
    private static final IRemoteControlModel ourInstance = new FakeRemoteControlModel();

    public static IRemoteControlModel getInstance() {
        return ourInstance;
    }

    /**
     * Created without a Looper argument, so it posts to the thread that first loads this class;
     * delayed callbacks run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Null until the first status query's delayed task has run. control reads and changes this
     * object, and a later forced query replaces it with a new default object, so earlier changes
     * are lost.
     */
    private RemoteControlStatusData mRemoteCtrlStatus;

    private FakeRemoteControlModel() {
    }

    @Override
    public void queryRemoteControlStatus(boolean isQuery, final RemoteControlRequest request, final IModelCallback<RemoteControlStatusData> callback) {
        // isQuery forces a rebuild; otherwise the cache is reused. Example: a first call with
        // isQuery false still builds after 1.5 s because the cache is null, and a second such call
        // returns that same object synchronously.
        if(isQuery || mRemoteCtrlStatus==null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Always a new object with fixed values. Only the vin comes from the request,
                    // taken from its device id.
                    mRemoteCtrlStatus = new RemoteControlStatusData();
                    mRemoteCtrlStatus.setVin(request.getDeviceId());
                    mRemoteCtrlStatus.setDoorStatus("1");
                    mRemoteCtrlStatus.setLeftBehindWindowStatus("90");
                    mRemoteCtrlStatus.setLeftFrontWindowStatus("0");
                    mRemoteCtrlStatus.setRightBehindWindowStatus("0");
                    mRemoteCtrlStatus.setRightFrontWindowStatus("0");
                    mRemoteCtrlStatus.setTrunkStatus("0");
                    mRemoteCtrlStatus.setWhistleStatus("1");
                    mRemoteCtrlStatus.setMainSeatHeatingStatus("0");
                    mRemoteCtrlStatus.setDeputySeatHeatingStatus("0");
                    mRemoteCtrlStatus.setEngineStatus("0");
                    mRemoteCtrlStatus.setConditionerRunningModeStatus("1");
                    mRemoteCtrlStatus.setConditionerCurrentTemperatureStatus("26");
                    mRemoteCtrlStatus.setBatteryHeatingStatus("0");
                    callback.onSuccess(mRemoteCtrlStatus);
                }
            }, 1500);
        }else {
            // Only this synchronous branch checks the callback for null; the delayed branch calls
            // it without a check.
            if(callback != null) {
                callback.onSuccess(mRemoteCtrlStatus);
            }
        }
    }

    @Override
    public void control(final RemoteControlRequest request, final IModelCallback<RemoteControlStatusData> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isCurrentClosed;
                // Expects the request's control info and control object to be non-null. A
                // sub-control getter returning null means that control is absent. The battery
                // heating, charging, conditioner, engine, seat heating and skylight objects
                // fetched here leave the status unchanged.
                RemoteControlRequest.RemoteControlObject controlObject = request.getRemoteCtrlInfo().getRemoteControlObject();
                RemoteControlRequest.RemoteBatteryHeating remoteBatteryHeating = controlObject.getRemoteBatteryHeating();
                RemoteControlRequest.RemoteCharging remoteCharging = controlObject.getRemoteCharging();
                RemoteControlRequest.RemoteConditioner remoteConditioner = controlObject.getRemoteConditioner();
                RemoteControlRequest.SimpleControlParam remoteDoor = controlObject.getRemoteDoor();
                // Each block below follows one pattern: ask the status object's predicate for that
                // part, then write "1" when it returns true and "0" otherwise. mRemoteCtrlStatus
                // must already exist at this point.
                if(remoteDoor != null) {
                    isCurrentClosed = mRemoteCtrlStatus.isDoorLocked();
                    if(isCurrentClosed) {
                        mRemoteCtrlStatus.setDoorStatus("1");
                    }else {
                        mRemoteCtrlStatus.setDoorStatus("0");
                    }
                }

                RemoteControlRequest.SimpleControlParam remoteEngine = controlObject.getRemoteEngine();
                RemoteControlRequest.RemoteSeatHeating remoteSeatHeating = controlObject.getRemoteSeatHeating();
                RemoteControlRequest.SimpleControlParam remoteSkylight = controlObject.getRemoteSkylight();
                RemoteControlRequest.SimpleControlParam remoteTrunk = controlObject.getRemoteTrunk();

                if(remoteTrunk != null) {
                    isCurrentClosed = mRemoteCtrlStatus.isTrunkClosed();
                    if(isCurrentClosed) {
                        mRemoteCtrlStatus.setTrunkStatus("1");
                    }else {
                        mRemoteCtrlStatus.setTrunkStatus("0");
                    }
                }

                RemoteControlRequest.SimpleControlParam remoteWarningLamp = controlObject.getRemoteWarningLamp();
                if(remoteWarningLamp != null) {
                    isCurrentClosed = mRemoteCtrlStatus.isWarningLampClosed();
                    if(isCurrentClosed) {
                        mRemoteCtrlStatus.setWarningLampStatus("1");
                    }else {
                        mRemoteCtrlStatus.setWarningLampStatus("0");
                    }
                }

                RemoteControlRequest.SimpleControlParam remoteWhistle = controlObject.getRemoteWhistle();
                if(remoteWhistle != null) {
                    isCurrentClosed = mRemoteCtrlStatus.isWhistleClosed();
                    if(isCurrentClosed) {
                        mRemoteCtrlStatus.setWhistleStatus("1");
                    }else {
                        mRemoteCtrlStatus.setWhistleStatus("0");
                    }
                }

                RemoteControlRequest.RemoteWindow remoteWindow = controlObject.getRemoteWindow();
                if(remoteWindow != null) {
                    isCurrentClosed = mRemoteCtrlStatus.isWindowClosed();
                    // A single predicate sets all four windows, so afterwards they share one
                    // value, even though the default status starts the left rear at "90" and the
                    // others at "0".
                    if(isCurrentClosed) {
                        mRemoteCtrlStatus.setLeftBehindWindowStatus("1");
                        mRemoteCtrlStatus.setLeftFrontWindowStatus("1");
                        mRemoteCtrlStatus.setRightBehindWindowStatus("1");
                        mRemoteCtrlStatus.setRightFrontWindowStatus("1");
                    }else {
                        mRemoteCtrlStatus.setLeftBehindWindowStatus("0");
                        mRemoteCtrlStatus.setLeftFrontWindowStatus("0");
                        mRemoteCtrlStatus.setRightBehindWindowStatus("0");
                        mRemoteCtrlStatus.setRightFrontWindowStatus("0");
                    }
                }
                // The same cached object is passed back, so the caller's reference reflects any
                // later change made by control or replaced by a query only through this field.
                callback.onSuccess(mRemoteCtrlStatus);
            }
        }, 1500);
    }

    @Override
    public void queryRemoteControlRecords(RemoteControlRecordRequest request, IModelCallback<List<RemoteControlRequest>> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The capacity of 5 is only an initial size; exactly one record is added.
                List<RemoteControlRequest> list  = new ArrayList<>(5);
                List<String> timeList = new ArrayList<>(1);
                timeList.add("2018-12-12 09:11");
                // The schedule's time count of "1" matches the single entry placed in timeList.
                RemoteControlRequest.PreordingControlParam preordingControlParam = new RemoteControlRequest.PreordingControlParam("1")
                        .setPreorderingTimeCount("1")
                        .setPreorderingTime(timeList);

                // The record's device id comes from the request. The chained setters fill in
                // nested control info, an empty control object built by the Builder, and
                // conditioner settings, ending with the schedule built above.
                RemoteControlRequest remoteControlRequest =  new RemoteControlRequest(request.getDeviceId());
                remoteControlRequest.setRemoteCtrlInfo(new RemoteControlRequest.RemoteCtrlInfo())
                        .setRemoteControlObject(new RemoteControlRequest.RemoteControlObject.Builder().build())
                        .setRemoteConditioner(new RemoteControlRequest.RemoteConditioner())
                        .setConditionerMode("2")
                        .setControlMode("0")
                        .setTargetTemperature("26")
                        .setWorkingTime("0")
                        .setRemotePreordingControlParam(preordingControlParam);
                list.add(remoteControlRequest);

                callback.onSuccess(list);
            }
        }, 1500);
    }

    @Override
    public void releaseMqtt() {
        //do nothing
    }
}
