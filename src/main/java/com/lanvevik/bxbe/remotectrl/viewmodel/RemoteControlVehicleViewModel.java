/*
 * View model for a screen that sends remote vehicle commands (doors, trunk, windows, horn and
 * lights, climate) through an IRemoteControlModel and republishes the returned status to the UI.
 * Each command builds a RemoteControlRequest, mostly through RemoteControlRequestFactory, and
 * hands it to the model with a callback. In that callback onSuccess stores the status in
 * vmRemoteStatus, refreshes the bindable rctlEnable flag and posts a result prompt or LiveData
 * value. Most commands share the inherited dataLoading flag as a busy gate. The flag is set before
 * a request is sent and is cleared only in the onSuccess callbacks shown here. Climate requests
 * are assembled in two steps: first a builder from setRemoteConditionerBuilder or
 * cancelAirBuilder, which read isAppointment, and then controlMore.
 */
package com.lanvevik.bxbe.remotectrl.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.btkeylibrary.bean.VehicleControlType;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRecordRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;
import com.lanvevik.bxbe.remotectrl.model.IRemoteControlModel;
import com.lanvevik.bxbe.remotectrl.model.RemoteControlModel;
import com.lanvevik.bxbe.remotectrl.model.RemoteControlRequestFactory;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.tsp.BR;
import com.lanvevik.tsp.R;

import java.util.List;

public class RemoteControlVehicleViewModel extends BaseViewModel implements IRemoteCtrlViewModel {

    private static final String TAG = "RemoteControl 4G控车__";

    /**
     * Read at build time by the conditioner builders, so isAppointment(boolean) must be called
     * before a builder is made: true gives conditioner mode "2", false gives "1".
     */
    private boolean isAppointment;
    /**
     * Latest status returned by any command or query; isRctlEnable is derived from whether it
     * holds a value.
     */
    private ObservableField<RemoteControlStatusData> vmRemoteStatus = new ObservableField<>();
    private RemoteControlStatusData statusData;
    /**
     * Posted only by control(ControlItem, String), once per successful item command.
     */
    private MutableLiveData<RemoteControlStatusData> ldRemoteControlDefault = new MutableLiveData<>();
    /**
     * Posted only by controlMore, and only when the returned status is non-null.
     */
    private MutableLiveData<RemoteControlStatusData> ldRemoteControlMoreData = new MutableLiveData<>();
    /**
     * Result text for the last door, trunk, window or horn command, chosen from the returned
     * status flags.
     */
    private MutableLiveData<String> vmPrompt = new MutableLiveData<>();
    public RemoteControlRequest controlRequest = new RemoteControlRequest("");

    private MutableLiveData<List<RemoteControlRequest>> ldAppointmentList = new MutableLiveData<>();

    private IRemoteControlModel remoteModel;
    /**
     * Single conditioner instance that every builder call mutates in place, so values set by one
     * call stay on it for later calls.
     */
    private RemoteControlRequest.RemoteConditioner remoteConditioner = new RemoteControlRequest.RemoteConditioner();
    private RemoteControlRequest.RemoteCharging remoteCharging = new RemoteControlRequest.RemoteCharging();
    private RemoteControlRequest.RemoteBatteryHeating remoteBatteryHeating = new RemoteControlRequest.RemoteBatteryHeating();

    /**
     * Pending toast text that controlMore shows once after its next successful reply and then
     * clears.
     */
    private String message = "";

    public RemoteControlVehicleViewModel(Context context) {
        super(context);
        remoteModel = RemoteControlModel.getInstance();
    }

    /**
     * Data binding can't see changes to vmRemoteStatus through this getter, so every path that
     * sets the status also calls notifyPropertyChanged(BR.rctlEnable).
     */
    @Bindable
    public boolean isRctlEnable() {
        return vmRemoteStatus.get() != null;
    }

    public ObservableField<RemoteControlStatusData> getRctlStatus() {
        return vmRemoteStatus;
    }

    public LiveData<String> getVmPrompt() {
        return vmPrompt;
    }

    public void releaseMqtt() {
        remoteModel.releaseMqtt();
    }

    @Override
    public void queryRemoteControlStatus(boolean isRefresh, String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        final RemoteControlRequest controlRequest = new RemoteControlRequest(vin);
        remoteModel.queryRemoteControlStatus(isRefresh, controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                // The status is stored before the notification so that the rebound isRctlEnable
                // reads the new value.
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
            }
        });
    }

    /**
     * Unlike the single-action methods, this path neither reads nor sets dataLoading and uses
     * showLoading instead, so it can run while another command is pending.
     */
    public void control(final ControlItem item, String vin) {

        final VehicleControlType controlType = item.getControlType();

        RemoteControlRequest controlRequest = null;

        // Maps the item's type to a factory request. A type not listed here leaves controlRequest
        // null.
        switch (controlType) {
            case DOOR_LOCK:
                controlRequest = RemoteControlRequestFactory.createCloseDoor(vin);
                break;
            case DOOR_UNLOCK:
                controlRequest = RemoteControlRequestFactory.createOpenDoor(vin);
                break;
            case TRUNK_LOCK:
                controlRequest = RemoteControlRequestFactory.createCloseTrunk(vin);
                break;
            case TRUNK_UNLOCK:
                controlRequest = RemoteControlRequestFactory.createOpenTrunk(vin);
                break;
            case VEHICLE_SEARCH:
                controlRequest = RemoteControlRequestFactory.createSeekVehicle(vin);
                break;
            case WINDOW_ALL_UP:
                controlRequest = RemoteControlRequestFactory.createCloseWindow(vin);
                break;
            case WINDOW_ALL_DOWN:
                controlRequest = RemoteControlRequestFactory.createOpenWindow(vin);
                break;
        }

        showLoading(true);

        AppLog.d(TAG, Utils.toJson(controlRequest), item.getControlType(), item.getName());

        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                showLoading(false);

                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);

                // LiveData.setValue must run on the main thread, so this callback must be
                // delivered there.
                ldRemoteControlDefault.setValue(statusData);

                AppLog.d("基本控车返回=", Utils.toJson(statusData));

                // Item state is the inverse of the closed or locked flag: a status with
                // isDoorLocked() true sets the item to not opened, whether the lock or the unlock
                // was sent.
                switch (controlType) {
                    case DOOR_LOCK:
                        item.setOpened(!statusData.isDoorLocked());
                        // Success is judged from the resulting state, not from the reply itself: a
                        // lock that returns isDoorLocked() false shows the lock-failed prompt.
                        if (statusData.isDoorLocked()) {
                            vmPrompt.setValue(mContext.getString(R.string.prompt_door_locked));
                        } else {
                            vmPrompt.setValue(mContext.getString(R.string.prompt_door_lock_failed));
                        }
                        break;
                    case DOOR_UNLOCK:
                        item.setOpened(!statusData.isDoorLocked());
                        if (statusData.isDoorLocked()) {
                            vmPrompt.setValue(mContext.getString(R.string.prompt_door_unlock_failed));
                        } else {
                            vmPrompt.setValue(mContext.getString(R.string.prompt_door_unlocked));
                        }
                        break;
                    case TRUNK_LOCK:
                    // Trunk and window commands update only the item's opened state. They post no
                    // prompt here, unlike lockDoor and the other single-action methods.
                    case TRUNK_UNLOCK:
                        item.setOpened(!statusData.isTrunkClosed());
                        break;
                    case WINDOW_ALL_UP:
                    case WINDOW_ALL_DOWN:
                        item.setOpened(!statusData.isWindowClosed());
                        break;
                }
            }
        });
    }

    @Override
    public void control(VehicleControlType type, String vin) {
        switch (type) {
            case DOOR_LOCK:
                lockDoor(vin);
                break;
            case DOOR_UNLOCK:
                unlockDoor(vin);
                break;
            case TRUNK_LOCK:
                closeTrunk(vin);
                break;
            case TRUNK_UNLOCK:
                openTrunk(vin);
                break;
            case VEHICLE_SEARCH:
                seekVehicle(vin);
                break;
            case WINDOW_ALL_UP:
                closeWindow(vin);
                break;
            case WINDOW_ALL_DOWN:
                openWindow(vin);
                break;
        }
    }

    /**
     * Shared pattern for the following action methods: skip if busy, mark busy, send the factory
     * request, then in onSuccess clear busy, store the status and pick a prompt from one status
     * flag.
     */
    public void lockDoor(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);

        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createCloseDoor(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                if (statusData.isDoorLocked()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_door_locked));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_door_lock_failed));
                }
            }
        });
    }

    public void unlockDoor(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);

        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createOpenDoor(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                // For an unlock the flag is read the other way round: isDoorLocked() true after
                // the command means the unlock failed.
                if (statusData.isDoorLocked()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_door_unlock_failed));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_door_unlocked));
                }
            }
        });
    }

    public void closeTrunk(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);

        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createCloseTrunk(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                if (statusData.isTrunkClosed()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_trunk_closed));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_trunk_close_failed));
                }
            }
        });
    }

    public void openTrunk(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);

        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createOpenTrunk(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                // isTrunkClosed() true after an open request is reported as a failed open.
                if (statusData.isTrunkClosed()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_trunk_open_failed));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_trunk_opened));
                }
            }
        });
    }

    public void seekVehicle(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        // Sends the same factory request as openWhistle. The prompt is fixed and does not depend
        // on the returned status.
        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createOpenWhistle(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                vmPrompt.setValue(mContext.getString(R.string.prompt_whistle_lamp_opened));
            }
        });
    }

    public void openWhistle(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createOpenWhistle(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                // The whistle flag decides the prompt: closed after an open request counts as
                // failure, and closed after a close request counts as success.
                if (statusData.isWhistleClosed()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_whistle_open_failed));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_whistle_opened));
                }
            }
        });
    }

    public void closeWhistle(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createCloseWhistle(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                if (statusData.isWhistleClosed()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_whistle_closed));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_whistle_close_failed));
                }
            }
        });
    }

    public void openWindow(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createOpenWindow(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                // Window prompts follow the same inverted check: isWindowClosed() true after an
                // open request means the open failed.
                if (statusData.isWindowClosed()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_window_open_failed));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_window_opened));
                }
            }
        });
    }

    public void closeWindow(String vin) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        RemoteControlRequest controlRequest = RemoteControlRequestFactory.createCloseWindow(vin);
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);
                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
                if (statusData.isWindowClosed()) {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_window_closed));
                } else {
                    vmPrompt.setValue(mContext.getString(R.string.prompt_window_close_failed));
                }
            }
        });
    }

    @Override
    public void queryVhlCtlRecords(ControlItem item) {

        // Uses the default vehicle's VIN rather than one passed in, and stops silently when it is
        // blank.
        String vin = VehicleManageModel.getInstance().getDefaultVehicle().getVin();
        if (Utils.isBlank(vin)) {
            return;
        }

        final RemoteControlRecordRequest request = new RemoteControlRecordRequest();
        request.setDeviceId(vin);
        switch (item.getControlType()) {
            case REMOTE_AIR_CONDITIONING:
                // Remote type strings are built by concatenation: charging appends "2" and warming
                // appends "1" to the item's index, so an index of 1 gives "12" or "11".
                request.setRemoteType("3");
                break;
            case REMOTE_CHARGING:
                request.setRemoteType(item.getIndex() + "2");
                break;
            case REMOTE_WARM:
                request.setRemoteType(item.getIndex() + "1");
                break;
            case REMOTE_HMI:
                return;
            default:
                return;
        }
        request.setIsOrder("2");
        // Unlike the other request methods, this one sets the busy flag without first checking it.
        dataLoading.set(true);
        remoteModel.queryRemoteControlRecords(request, new SimpleModelCallback<List<RemoteControlRequest>>() {
            @Override
            public void onSuccess(List<RemoteControlRequest> remoteCtrl) {
                dataLoading.set(false);
                ldAppointmentList.setValue(remoteCtrl);
            }
        });
    }

    public MutableLiveData<List<RemoteControlRequest>> getLdAppointmentList() {
        return ldAppointmentList;
    }

    public MutableLiveData<RemoteControlStatusData> getLdRemoteControlMoreData() {
        return ldRemoteControlMoreData;
    }

    public MutableLiveData<RemoteControlStatusData> getLdRemoteControlDefault() {
        return ldRemoteControlDefault;
    }

    /**
     * Sends whatever the builder holds for the default VIN. Callers first obtain the builder from
     * setRemoteConditionerBuilder or cancelAirBuilder.
     */
    public void controlMore(RemoteControlRequest.RemoteControlObject.Builder builder) {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);

        final String vin = VehicleManageModel.getInstance().getDefaultVin();
        final RemoteControlRequest controlRequest = RemoteControlRequestFactory.createSimpleRequest(vin, builder);
        AppLog.d("@@request=", Utils.gson.toJson(controlRequest));
        remoteModel.control(controlRequest, new SimpleModelCallback<RemoteControlStatusData>() {
            @Override
            public void onSuccess(RemoteControlStatusData statusData) {
                dataLoading.set(false);

                // A null reply is not posted to ldRemoteControlMoreData, but it is still stored
                // below, which makes isRctlEnable return false.
                if (statusData != null) {
                    ldRemoteControlMoreData.setValue(statusData);
                }
                if (!Utils.isBlank(message)) {
                    // The toast fires once, after the first successful reply that follows
                    // setMessage. Because message is then cleared, later replies show nothing
                    // until setMessage is called again.
                    ToastUtils.showShort(message);
                    message = null;
                }

                vmRemoteStatus.set(statusData);
                notifyPropertyChanged(BR.rctlEnable);
            }
        });
    }

    /**
     * Immediate, non-defrost variant: passes empty time and cycle and false for defrost.
     */
    public RemoteControlRequest.RemoteControlObject.Builder setRemoteConditionerBuilder(String temperature, boolean mode) {
        return setRemoteConditionerBuilder(temperature, mode, "", "", false);
    }

    /**
     * Same as the five-argument form with empty time and cycle, so only the mode, temperature and
     * defrost flag vary.
     */
    public RemoteControlRequest.RemoteControlObject.Builder setRemoteConditionerBuilder(String temperature, boolean mode, boolean isDefrost) {
        return setRemoteConditionerBuilder(temperature, mode, "", "", isDefrost);
    }

    /**
     * Rewrites the shared remoteConditioner and returns a new builder wrapping it. Preordering
     * time is cleared and working time is fixed at "0".
     */
    public RemoteControlRequest.RemoteControlObject.Builder setRemoteConditionerBuilder(String temperature, boolean mode, String time, String cycle, boolean isDefrost) {
        RemoteControlRequest.PreordingControlParam param = new RemoteControlRequest.PreordingControlParam("1");
        param.setPreorderingTime(null);
        param.setPreorderingTimeCount("");

        // Control mode has a fixed priority: mode true gives "1" even when defrost is requested.
        // Otherwise isDefrost true gives "5", and both false give "0".
        remoteConditioner.setRemotePreordingControlParam(param)
                .setWorkingTime("0")
                .setControlMode(mode ? "1" : isDefrost ? "5" : "0")
                .setTargetTemperature(temperature)
                .setConditionerMode(isAppointment ? "2" : "1");

        return new RemoteControlRequest.RemoteControlObject.Builder()
                .remoteConditioner(remoteConditioner);
    }

    /**
     * Resets only preordering, working time and conditioner mode, so the control mode and target
     * temperature set by the last setRemoteConditionerBuilder call remain on the shared
     * conditioner.
     */
    public RemoteControlRequest.RemoteControlObject.Builder cancelAirBuilder() {
        RemoteControlRequest.PreordingControlParam param = new RemoteControlRequest.PreordingControlParam("1");
        param.setPreorderingTime(null);
        param.setPreorderingTimeCount("");
        remoteConditioner.setRemotePreordingControlParam(param)
                .setWorkingTime("0")
                .setConditionerMode(isAppointment ? "2" : "1");

        return new RemoteControlRequest.RemoteControlObject.Builder()
                .remoteConditioner(remoteConditioner);
    }

    public void setRemoteCharging() {
        remoteCharging.setControlMode("")
                ;

    }

    public void setRemoteBatteryHeating() {
        remoteBatteryHeating = remoteBatteryHeating
                ;

    }

    /**
     * Affects only builders created after this call, because isAppointment is read when the
     * conditioner mode is set.
     */
    public void isAppointment(boolean isAppointment) {
        this.isAppointment = isAppointment;
    }

    /**
     * Consumed and cleared by the next successful controlMore reply.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * While nothing is stored, each call returns a new default instance that is not kept, so
     * changes to it are lost until setStatusData is called.
     */
    public RemoteControlStatusData getStatusData() {
        return statusData == null ? new RemoteControlStatusData() : statusData;
    }

    public void setStatusData(RemoteControlStatusData statusData) {
        this.statusData = statusData;
    }
}
