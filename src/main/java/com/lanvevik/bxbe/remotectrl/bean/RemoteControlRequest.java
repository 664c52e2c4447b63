/*
 * Builds the nested body of a remote vehicle command. A RemoteControlRequest carries the device
 * id, a discard time and a message source, and wraps one RemoteCtrlInfo stamped with its creation
 * time. That RemoteCtrlInfo wraps one RemoteControlObject, whose fields each hold the parameters
 * for one controllable part. Callers construct the request, create a RemoteCtrlInfo, assemble the
 * RemoteControlObject through its Builder, and attach each level with setters that return the
 * attached object. Every command value is a String, and the public constants give the codes for
 * on/off, modes and states.
 */
package com.lanvevik.bxbe.remotectrl.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RemoteControlRequest {


    // region 远控指令编码
    public static final String STATUS_ON = "1";
    public static final String STATUS_OFF = "0";

    public static final String STATUS_SEAT_HEATED = "1";
    public static final String STATUS_SEAT_UNHEATED = "0";

    /**
     * This group has only two codes, "1" and "2"; it defines no "0".
     */
    public static final String CONTROL_MODE_MANUAL = "1";
    public static final String CONTROL_MODE_AUTO = "2";

    public static final String STATUS_BATTERY_HEATING = "1";
    public static final String STATUS_BATTERY_HEATED = "2";
    public static final String STATUS_BATTERY_UNHEATED = "0";

    public static final String STATUS_CHARGING = "1";
    public static final String STATUS_CHARGED = "2";
    public static final String STATUS_UNCHARGED = "0";

    public static final String CONDITIONER_DEFROST_MODE = "1";
    public static final String CONDITIONER_AUTO_MODE = "0";
    /**
     * Off is coded "5" here, not "0" as in the other groups. In this group "0" is the automatic
     * mode, so a conditioner value of "0" means auto, not off.
     */
    public static final String CONDITIONER_OFF_MODE = "5";
    //endregion

    private String deviceId;
    /**
     * Kept as a string. The one-argument constructor sets it to "20", and no code here parses or
     * checks it.
     */
    private String timeToDiscard;
    private String msgSource;

    /**
     * Null until setRemoteCtrlInfo is called; neither constructor creates one.
     */
    private RemoteCtrlInfo remoteCtrlInfo;

    /**
     * Fills in the two defaults, so only the device id varies. Use the three-argument constructor
     * to send other values.
     */
    public RemoteControlRequest(String deviceId) {
        this.deviceId = deviceId;
        this.timeToDiscard = "20";
        this.msgSource = "APP";
    }

    /**
     * Stores all three values exactly as given, with no null or format checks.
     */
    public RemoteControlRequest(String deviceId, String timeToDiscard, String msgSource) {
        this.deviceId = deviceId;
        this.timeToDiscard = timeToDiscard;
        this.msgSource = msgSource;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTimeToDiscard() {
        return timeToDiscard;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public RemoteCtrlInfo getRemoteCtrlInfo() {
        return remoteCtrlInfo;
    }

    /**
     * Returns the argument rather than this, so a caller can attach the nested object and keep
     * working on it in one expression, e.g. request.setRemoteCtrlInfo(new
     * RemoteCtrlInfo()).setRemoteControlObject(obj).
     */
    public RemoteCtrlInfo setRemoteCtrlInfo(RemoteCtrlInfo remoteCtrlInfo) {
        this.remoteCtrlInfo = remoteCtrlInfo;
        return remoteCtrlInfo;
    }

    /**
     * Holds no command values; it stays null unless setIdentifier is called.
     */
    private MqttMessageIdentifier identifier;

    public MqttMessageIdentifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(MqttMessageIdentifier identifier) {
        this.identifier = identifier;
    }

    /**
     * Subclasses pair a request with incoming reports. Each keeps the VIN it was created with and
     * implements isMyMessage to decide, from a given report, whether that report belongs to this
     * request.
     */
    public abstract static class MqttMessageIdentifier {
        private String vin;

        public MqttMessageIdentifier(String vin) {
            this.vin = vin;
        }

        public String getVin() {
            return vin;
        }

        public abstract boolean isMyMessage(RemoteControlMqttReport report);
    }

    /**
     * Middle layer of the request: the send time plus the single RemoteControlObject that holds
     * the actual commands.
     */
    public static class RemoteCtrlInfo {

        /**
         * 远控消息发送时间，精确到毫秒
         */
        private String rctlSendTime;

        private RemoteControlObject remoteControlObject;

        /**
         * The timestamp is taken when this object is created, not when it is sent.
         * SimpleDateFormat uses the device's default time zone, and the pattern gives
         * year-month-day, then 24-hour hours:minutes:seconds and three millisecond digits. Create
         * the object right before sending if the stamp should match the send moment.
         */
        public RemoteCtrlInfo(){
            this.rctlSendTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()));
        }

        public String getRctlSendTime() {
            return rctlSendTime;
        }

        public RemoteControlObject getRemoteControlObject() {
            return remoteControlObject;
        }

        /**
         * Returns the argument, so the built object can be attached and used in the same
         * expression.
         */
        public RemoteControlObject setRemoteControlObject(RemoteControlObject remoteControlObject) {
            this.remoteControlObject = remoteControlObject;
            return remoteControlObject;
        }
    }

    /**
     * Has one slot per controllable part, and any slot not set on the Builder stays null. Door,
     * engine, skylight, trunk, warning lamp and whistle take only an instruction code through
     * SimpleControlParam; the other parts have their own parameter types.
     */
    public static class RemoteControlObject {
        private RemoteBatteryHeating remoteBatteryHeating;
        private RemoteCharging remoteCharging;
        private RemoteConditioner remoteConditioner;
        private SimpleControlParam remoteDoor;
        private SimpleControlParam remoteEngine;
        private RemoteSeatHeating remoteSeatHeating;
        private SimpleControlParam remoteSkylight;
        private SimpleControlParam remoteTrunk;
        private SimpleControlParam remoteWarningLamp;
        private SimpleControlParam remoteWhistle;
        private RemoteWindow remoteWindow;

        /**
         * Private, so instances come only from Builder.build. It copies each Builder field through
         * the setters, so reassigning a Builder field after build does not change an object
         * already built. The parameter objects themselves are shared, not copied, so changes made
         * to them still show up in the built object.
         */
        private RemoteControlObject(Builder builder) {
            setRemoteBatteryHeating(builder.remoteBatteryHeating);
            setRemoteCharging(builder.remoteCharging);
            setRemoteConditioner(builder.remoteConditioner);
            setRemoteDoor(builder.remoteDoor);
            setRemoteEngine(builder.remoteEngine);
            setRemoteSeatHeating(builder.remoteSeatHeating);
            setRemoteSkylight(builder.remoteSkylight);
            setRemoteTrunk(builder.remoteTrunk);
            setRemoteWarningLamp(builder.remoteWarningLamp);
            setRemoteWhistle(builder.remoteWhistle);
            setRemoteWindow(builder.remoteWindow);
        }

        public RemoteBatteryHeating getRemoteBatteryHeating() {
            return remoteBatteryHeating;
        }

        public void setRemoteBatteryHeating(RemoteBatteryHeating remoteBatteryHeating) {
            this.remoteBatteryHeating = remoteBatteryHeating;
        }

        public RemoteCharging getRemoteCharging() {
            return remoteCharging;
        }

        public void setRemoteCharging(RemoteCharging remoteCharging) {
            this.remoteCharging = remoteCharging;
        }

        public RemoteConditioner getRemoteConditioner() {
            return remoteConditioner;
        }

        /**
         * Returns the stored reference, which is the argument itself, so the caller can go on
         * configuring it with RemoteConditioner's chained setters.
         */
        public RemoteConditioner setRemoteConditioner(RemoteConditioner remoteConditioner) {
            this.remoteConditioner = remoteConditioner;
            return this.remoteConditioner;
        }

        public SimpleControlParam getRemoteDoor() {
            return remoteDoor;
        }

        public void setRemoteDoor(SimpleControlParam remoteDoor) {
            this.remoteDoor = remoteDoor;
        }

        public SimpleControlParam getRemoteEngine() {
            return remoteEngine;
        }

        public void setRemoteEngine(SimpleControlParam remoteEngine) {
            this.remoteEngine = remoteEngine;
        }

        public RemoteSeatHeating getRemoteSeatHeating() {
            return remoteSeatHeating;
        }

        public void setRemoteSeatHeating(RemoteSeatHeating remoteSeatHeating) {
            this.remoteSeatHeating = remoteSeatHeating;
        }

        public SimpleControlParam getRemoteSkylight() {
            return remoteSkylight;
        }

        public void setRemoteSkylight(SimpleControlParam remoteSkylight) {
            this.remoteSkylight = remoteSkylight;
        }

        public SimpleControlParam getRemoteTrunk() {
            return remoteTrunk;
        }

        public void setRemoteTrunk(SimpleControlParam remoteTrunk) {
            this.remoteTrunk = remoteTrunk;
        }

        public SimpleControlParam getRemoteWarningLamp() {
            return remoteWarningLamp;
        }

        public void setRemoteWarningLamp(SimpleControlParam remoteWarningLamp) {
            this.remoteWarningLamp = remoteWarningLamp;
        }

        public SimpleControlParam getRemoteWhistle() {
            return remoteWhistle;
        }

        public void setRemoteWhistle(SimpleControlParam remoteWhistle) {
            this.remoteWhistle = remoteWhistle;
        }

        public RemoteWindow getRemoteWindow() {
            return remoteWindow;
        }

        /**
         * Returns the argument, like setRemoteConditioner; the other setters in this class return
         * nothing.
         */
        public RemoteWindow setRemoteWindow(RemoteWindow remoteWindow) {
            this.remoteWindow = remoteWindow;
            return remoteWindow;
        }

        /**
         * Each method sets one slot and returns the same Builder, so calls chain, and calling one
         * twice keeps the last value. build can be called more than once: each call gives a
         * separate object, but all of them share the same parameter instances.
         */
        public static final class Builder {
            private RemoteBatteryHeating remoteBatteryHeating;
            private RemoteCharging remoteCharging;
            private RemoteConditioner remoteConditioner;
            private SimpleControlParam remoteDoor;
            private SimpleControlParam remoteEngine;
            private RemoteSeatHeating remoteSeatHeating;
            private SimpleControlParam remoteSkylight;
            private SimpleControlParam remoteTrunk;
            private SimpleControlParam remoteWarningLamp;
            private SimpleControlParam remoteWhistle;
            private RemoteWindow remoteWindow;


            public Builder() {
            }

            public Builder remoteBatteryHeating(RemoteBatteryHeating remoteBatteryHeating) {
                this.remoteBatteryHeating = remoteBatteryHeating;
                return this;
            }

            public Builder remoteCharging(RemoteCharging remoteCharging) {
                this.remoteCharging = remoteCharging;
                return this;
            }

            public Builder remoteConditioner(RemoteConditioner remoteConditioner) {
                this.remoteConditioner = remoteConditioner;
                return this;
            }

            public Builder remoteDoor(SimpleControlParam remoteDoor) {
                this.remoteDoor = remoteDoor;
                return this;
            }

            public Builder remoteEngine(SimpleControlParam remoteEngine) {
                this.remoteEngine = remoteEngine;
                return this;
            }

            public Builder remoteSeatHeating(RemoteSeatHeating remoteSeatHeating) {
                this.remoteSeatHeating = remoteSeatHeating;
                return this;
            }

            public Builder remoteSkylight(SimpleControlParam remoteSkylight) {
                this.remoteSkylight = remoteSkylight;
                return this;
            }

            public Builder remoteTrunk(SimpleControlParam remoteTrunk) {
                this.remoteTrunk = remoteTrunk;
                return this;
            }

            public Builder remoteWarningLamp(SimpleControlParam remoteWarningLamp) {
                this.remoteWarningLamp = remoteWarningLamp;
                return this;
            }

            public Builder remoteWhistle(SimpleControlParam remoteWhistle) {
                this.remoteWhistle = remoteWhistle;
                return this;
            }

            public Builder remoteWindow(RemoteWindow remoteWindow) {
                this.remoteWindow = remoteWindow;
                return this;
            }

            public RemoteControlObject build() {
                return new RemoteControlObject(this);
            }
        }
    }

    /**
     * Holds one instruction code. It is also the base of PreordingControlParam and
     * ChargingControlParam, which add timing fields.
     */
    public static class SimpleControlParam {
        private String controlInstruction;

        public SimpleControlParam(String controlInstruction) {
            this.controlInstruction = controlInstruction;
        }

        public String getControlInstruction() {
            return controlInstruction;
        }

        public void setControlInstruction(String controlInstruction) {
            this.controlInstruction = controlInstruction;
        }
    }

    /**
     * 远程预约
     */
    public static class PreordingControlParam extends SimpleControlParam {
        /**
         * The count is stored apart from the list and is not computed from it, so callers set
         * both. Either one left unset stays null.
         */
        private List<String> preorderingTime;
        private String preorderingTimeCount;


        public PreordingControlParam(String controlInstruction) {
            super(controlInstruction);
        }

        public String getPreorderingTimeCount() {
            return preorderingTimeCount;
        }

        /**
         * Returns this for chaining, e.g. new
         * PreordingControlParam(code).setPreorderingTime(times).setPreorderingTimeCount(count).
         */
        public PreordingControlParam setPreorderingTimeCount(String preorderingTimeCount) {
            this.preorderingTimeCount = preorderingTimeCount;
            return this;
        }

        public List<String> getPreorderingTime() {
            return preorderingTime;
        }

        public PreordingControlParam setPreorderingTime(List<String> preorderingTime) {
            this.preorderingTime = preorderingTime;
            return this;
        }

    }


    /**
     * Non-static inner class: it can only be created from an existing request, as request.new
     * RemoteSeatHeating(), and each instance holds a hidden reference to that request. Its setters
     * return void, so they cannot be chained.
     */
    public class RemoteSeatHeating {
        private String controlSeatHeating;
        // 加热档位
        private String heatingGear;
        // 加热时间
        private String heatingTime;

        public String getControlSeatHeating() {
            return controlSeatHeating;
        }

        public void setControlSeatHeating(String controlSeatHeating) {
            this.controlSeatHeating = controlSeatHeating;
        }

        public String getHeatingGear() {
            return heatingGear;
        }

        public void setHeatingGear(String heatingGear) {
            this.heatingGear = heatingGear;
        }

        public String getHeatingTime() {
            return heatingTime;
        }

        public void setHeatingTime(String heatingTime) {
            this.heatingTime = heatingTime;
        }
    }

    /**
     * Setters return this, so all conditioner settings can be chained in one expression.
     * conditionerMode and controlMode are independent strings, and nothing here checks that they
     * agree.
     */
    public static class RemoteConditioner {

        private String conditionerMode;
        private String controlMode;
        private String targetTemperature;
        private String workingTime;
        /**
         * Null unless set. It shares the PreordingControlParam type with battery heating, so the
         * same schedule object could be attached to both.
         */
        private PreordingControlParam remotePreordingControlParam;

        public String getConditionerMode() {
            return conditionerMode;
        }

        public RemoteConditioner setConditionerMode(String conditionerMode) {
            this.conditionerMode = conditionerMode;
            return this;
        }

        public String getControlMode() {
            return controlMode;
        }

        public RemoteConditioner setControlMode(String controlMode) {
            this.controlMode = controlMode;
            return this;
        }

        public String getTargetTemperature() {
            return targetTemperature;
        }

        public RemoteConditioner setTargetTemperature(String targetTemperature) {
            this.targetTemperature = targetTemperature;
            return this;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public RemoteConditioner setWorkingTime(String workingTime) {
            this.workingTime = workingTime;
            return this;
        }

        public PreordingControlParam getRemotePreordingControlParam() {
            return remotePreordingControlParam;
        }

        public RemoteConditioner setRemotePreordingControlParam(PreordingControlParam remotePreordingControlParam) {
            this.remotePreordingControlParam = remotePreordingControlParam;
            return this;
        }
    }

    /**
     * 电池加热远控
     */
    public static class RemoteBatteryHeating {

        /**
         * The manual and scheduled parameters are separate fields. Nothing here ties controlMode
         * to which of them is filled, so callers must keep the three consistent.
         */
        private String controlMode;
        private SimpleControlParam remoteManualControlParam;
        private PreordingControlParam remotePreordingControlParam;

        // SOC上限
        private String socToplimit;

        public String getControlMode() {
            return controlMode;
        }

        public RemoteBatteryHeating setControlMode(String controlMode) {
            this.controlMode = controlMode;
            return this;
        }

        public String getSocToplimit() {
            return socToplimit;
        }

        public RemoteBatteryHeating setSocToplimit(String socToplimit) {
            this.socToplimit = socToplimit;
            return this;
        }

        public SimpleControlParam getRemoteManualControlParam() {
            return remoteManualControlParam;
        }

        public RemoteBatteryHeating setRemoteManualControlParam(SimpleControlParam remoteManualControlParam) {
            this.remoteManualControlParam = remoteManualControlParam;
            return this;
        }

        public PreordingControlParam getRemotePreordingControlParam() {
            return remotePreordingControlParam;
        }

        /**
         * Returns this, like the other setters of this class, so the mode, SOC limit and
         * parameters can be set in one chain.
         */
        public RemoteBatteryHeating setRemotePreordingControlParam(PreordingControlParam remotePreordingControlParam) {
            this.remotePreordingControlParam = remotePreordingControlParam;
            return this;
        }

    }

    /**
     * 充电远控
     */
    public static class RemoteCharging {

        /**
         * Unlike the other parameter groups, these setters return nothing and cannot be chained.
         */
        private String controlMode;
        private SimpleControlParam remoteManualControlParam;

        /**
         * Typed as the inner ChargingControlParam, so filling it needs an existing
         * RemoteControlRequest to create that parameter from.
         */
        private ChargingControlParam remoteChargingPreordingControlParam;

        public String getControlMode() {
            return controlMode;
        }

        public void setControlMode(String controlMode) {
            this.controlMode = controlMode;
        }

        public SimpleControlParam getRemoteManualControlParam() {
            return remoteManualControlParam;
        }

        public void setRemoteManualControlParam(SimpleControlParam remoteManualControlParam) {
            this.remoteManualControlParam = remoteManualControlParam;
        }

        public ChargingControlParam getRemoteChargingPreordingControlParam() {
            return remoteChargingPreordingControlParam;
        }

        public void setRemoteChargingPreordingControlParam(ChargingControlParam remoteChargingPreordingControlParam) {
            this.remoteChargingPreordingControlParam = remoteChargingPreordingControlParam;
        }
    }

    /**
     * Package-private and non-static: only code in this package can name it, and creating one
     * needs an enclosing request, e.g. request.new ChargingControlParam(code). The start and end
     * times are free-form strings with no format or order checks.
     */
    class ChargingControlParam extends SimpleControlParam {
        private String chargingStartTime;

        private String chargingEndTime;

        public ChargingControlParam(String controlInstruction) {
            super(controlInstruction);
        }

        public String getChargingStartTime() {
            return chargingStartTime;
        }

        public void setChargingStartTime(String chargingStartTime) {
            this.chargingStartTime = chargingStartTime;
        }

        public String getChargingEndTime() {
            return chargingEndTime;
        }

        public void setChargingEndTime(String chargingEndTime) {
            this.chargingEndTime = chargingEndTime;
        }
    }


    /**
     * Holds four per-window values plus a separate openingAmplitude, all plain strings. Every
     * setter returns this for chaining.
     */
    public static class RemoteWindow {

        /**
         * 左前窗开启幅度
         */
        private String leftFrontWindow;
        /**
         * 左后窗开启幅度
         */
        private String leftBehindWindow;
        /**
         * 右前窗开启幅度
         */
        private String rightFrontWindow;
        /**
         * 右后窗开启幅度
         */
        private String rightBehindWindow;


        /**
         * Kept apart from the four per-window fields; no code here combines it with them or checks
         * it against them.
         */
        private String openingAmplitude;

        public String getLeftFrontWindow() {
            return leftFrontWindow;
        }

        public RemoteWindow setLeftFrontWindow(String leftFrontWindow) {
            this.leftFrontWindow = leftFrontWindow;
            return this;
        }

        public String getLeftBehindWindow() {
            return leftBehindWindow;
        }

        public RemoteWindow setLeftBehindWindow(String leftBehindWindow) {
            this.leftBehindWindow = leftBehindWindow;
            return this;
        }

        public String getRightFrontWindow() {
            return rightFrontWindow;
        }

        public RemoteWindow setRightFrontWindow(String rightFrontWindow) {
            this.rightFrontWindow = rightFrontWindow;
            return this;
        }

        public String getRightBehindWindow() {
            return rightBehindWindow;
        }

        public RemoteWindow setRightBehindWindow(String rightBehindWindow) {
            this.rightBehindWindow = rightBehindWindow;
            return this;
        }

        public String getOpeningAmplitude() {
            return openingAmplitude;
        }


        /**
         * Stores the string unchecked, including null, like every other setter in this file.
         */
        public RemoteWindow setOpeningAmplitude(String openingAmplitude) {
            this.openingAmplitude = openingAmplitude;
            return this;
        }
    }
}
