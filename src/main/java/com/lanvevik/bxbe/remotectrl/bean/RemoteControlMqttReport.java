/*
 * Models a remote control report received over MQTT and turns it into a pass or fail result with
 * an error code and message. The outer report holds a vehicle id, a completion time and one
 * RemoteResult, which in turn holds at most one report per feature such as doors, windows or air
 * conditioning. Success and code checks delegate downward: the outer object asks RemoteResult,
 * which asks each present feature report, and each feature report checks its own
 * instructionResult. Messages come from ErrorInjector keyed by the chosen code, and the outer
 * getters reach straight into RemoteResult so callers need not check it for null.
 */
package com.lanvevik.bxbe.remotectrl.bean;

import android.text.TextUtils;

import java.util.Locale;

import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.appframework.network.ICheckResponse;

public class RemoteControlMqttReport implements ICheckResponse {

    /**
     * A feature report counts as successful only when its instructionResult equals this value; any
     * other value, including null, fails.
     */
    private static final String RCT_RESULT_SUCCESS = "1";
    private static final String RCT_RESULT_FAILURE = "0";

    private String vin;

    private String rctlCompletedTime;

    /**
     * Null when the message carried no result, in which case the report as a whole fails.
     */
    private RemoteResult remoteResultObject;

    @Override
    public boolean isBusinessSuccess() {
        if (remoteResultObject != null) return remoteResultObject.isBusinessSuccess();
        else return false;
    }

    @Override
    public String getBusinessCode() {
        // With no result object the code falls back to "error_busy", the same code RemoteResult
        // gives when it holds no feature report.
        if (remoteResultObject != null) return remoteResultObject.getBusinessCode();
        else return "error_busy";
    }

    @Override
    public String getBusinessMessage() {
        // The message is looked up from the code chosen above, so it always matches
        // getBusinessCode.
        return ErrorInjector.getErrorMsg(getBusinessCode());
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing RemoteControlMqttReport and
     * can reach its constants.
     */
    public class RemoteResult implements ICheckResponse {
        //电池加热
        private BatteryHeatingReport batteryHeatingReport;
        //充电预约
        private ChargingReport chargingReport;
        //空调
        private ConditionerReport conditionerReport;
        //车门
        private CommonReport doorReport;
        //引擎
        private CommonReport engineReport;
        //座椅空调
        private CommonReport seatHeatingReport;
        //天窗
        private CommonReport skylightReport;
        //后备箱
        private CommonReport trunkReport;
        //警示灯
        private CommonReport warningLampReport;
        //警报器
        private CommonReport whistleReport;
        //车窗
        private WindowReport windowReport;

        @Override
        public boolean isBusinessSuccess() {
            // Combined with OR: the result is true if at least one present report succeeded. For
            // example a failed door report plus a successful window report gives true; no reports
            // at all gives false.
            boolean isSuccess = false;
            if (batteryHeatingReport != null) isSuccess |= batteryHeatingReport.isBusinessSuccess();
            if (chargingReport != null) isSuccess |= chargingReport.isBusinessSuccess();
            if (conditionerReport != null) isSuccess |= conditionerReport.isBusinessSuccess();
            if (doorReport != null) isSuccess |= doorReport.isBusinessSuccess();
            if (engineReport != null) isSuccess |= engineReport.isBusinessSuccess();
            if (seatHeatingReport != null) isSuccess |= seatHeatingReport.isBusinessSuccess();
            if (skylightReport != null) isSuccess |= skylightReport.isBusinessSuccess();
            if (trunkReport != null) isSuccess |= trunkReport.isBusinessSuccess();
            if (warningLampReport != null) isSuccess |= warningLampReport.isBusinessSuccess();
            if (whistleReport != null) isSuccess |= whistleReport.isBusinessSuccess();
            if (windowReport != null) isSuccess |= windowReport.isBusinessSuccess();
            return isSuccess;
        }

        @Override
        public String getBusinessCode() {
            // Returns the code of the first non-null report in this fixed order, whether or not
            // that report succeeded. With both a conditioner and a door report present, the
            // conditioner code wins.
            if (batteryHeatingReport != null) return batteryHeatingReport.getBusinessCode();
            if (chargingReport != null) return chargingReport.getBusinessCode();
            if (conditionerReport != null) return conditionerReport.getBusinessCode();
            if (doorReport != null) return doorReport.getBusinessCode();
            if (engineReport != null) return engineReport.getBusinessCode();
            if (seatHeatingReport != null) return seatHeatingReport.getBusinessCode();
            if (skylightReport != null) return skylightReport.getBusinessCode();
            if (trunkReport != null) return trunkReport.getBusinessCode();
            if (warningLampReport != null) return warningLampReport.getBusinessCode();
            if (whistleReport != null) return whistleReport.getBusinessCode();
            if (windowReport != null) return windowReport.getBusinessCode();
            // Reached only when every feature report is null.
            return "error_busy";
        }

        @Override
        public String getBusinessMessage() {
            return ErrorInjector.getErrorMsg(getBusinessCode());
        }

        public BatteryHeatingReport getBatteryHeatingReport() {
            return batteryHeatingReport;
        }

        public void setBatteryHeatingReport(BatteryHeatingReport batteryHeatingReport) {
            this.batteryHeatingReport = batteryHeatingReport;
        }

        public ChargingReport getChargingReport() {
            return chargingReport;
        }

        public void setChargingReport(ChargingReport chargingReport) {
            this.chargingReport = chargingReport;
        }

        public ConditionerReport getConditionerReport() {
            return conditionerReport;
        }

        public void setConditionerReport(ConditionerReport conditionerReport) {
            this.conditionerReport = conditionerReport;
        }

        public CommonReport getDoorReport() {
            return doorReport;
        }

        public void setDoorReport(CommonReport doorReport) {
            this.doorReport = doorReport;
        }

        public CommonReport getEngineReport() {
            return engineReport;
        }

        public void setEngineReport(CommonReport engineReport) {
            this.engineReport = engineReport;
        }

        public CommonReport getSeatHeatingReport() {
            return seatHeatingReport;
        }

        public void setSeatHeatingReport(CommonReport seatHeatingReport) {
            this.seatHeatingReport = seatHeatingReport;
        }

        public CommonReport getSkylightReport() {
            return skylightReport;
        }

        public void setSkylightReport(CommonReport skylightReport) {
            this.skylightReport = skylightReport;
        }

        public CommonReport getTrunkReport() {
            return trunkReport;
        }

        public void setTrunkReport(CommonReport trunkReport) {
            this.trunkReport = trunkReport;
        }

        public CommonReport getWarningLampReport() {
            return warningLampReport;
        }

        public void setWarningLampReport(CommonReport warningLampReport) {
            this.warningLampReport = warningLampReport;
        }

        public CommonReport getWhistleReport() {
            return whistleReport;
        }

        public void setWhistleReport(CommonReport whistleReport) {
            this.whistleReport = whistleReport;
        }

        public WindowReport getWindowReport() {
            return windowReport;
        }

        public void setWindowReport(WindowReport windowReport) {
            this.windowReport = windowReport;
        }
    }

    /**
     * Base report shared by all features; door, engine, seat heating, skylight, trunk, warning
     * lamp and whistle use it directly, and the other four add fields.
     */
    public class CommonReport implements ICheckResponse {
        //当前状态，1-开，2-关闭
        protected String currentStatus;
        //故障原因，1-启动失败，2-零部件故障，3-RKE故障，4-VIP连接故障
        protected String failureCode;
        //失败次数
        protected String failureCount;
        //指令的返回结果(1成功)
        protected String instructionResult;

        @Override
        public boolean isBusinessSuccess() {
            // TextUtils.equals tolerates null, so a missing instructionResult yields false instead
            // of throwing.
            return TextUtils.equals(instructionResult, RCT_RESULT_SUCCESS);
        }

        @Override
        public String getBusinessCode() {
            // Built from the runtime class name, e.g. CommonReport gives "COMMONREPORT_ERROR" and
            // WindowReport gives "WINDOWREPORT_ERROR"; all features that use CommonReport directly
            // share one code. Locale.ROOT keeps the upper-casing the same on every device locale.
            return getClass().getSimpleName().toUpperCase(Locale.ROOT) + "_ERROR";
        }

        @Override
        public String getBusinessMessage() {
            return ErrorInjector.getErrorMsg(getBusinessCode());
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getFailureCode() {
            return failureCode;
        }

        public void setFailureCode(String failureCode) {
            this.failureCode = failureCode;
        }

        public String getFailureCount() {
            return failureCount;
        }

        public void setFailureCount(String failureCount) {
            this.failureCount = failureCount;
        }

        public String getInstructionResult() {
            return instructionResult;
        }

        public void setInstructionResult(String instructionResult) {
            this.instructionResult = instructionResult;
        }
    }

    /**
     * Air conditioning report; adds the current temperature as a string with no unit in the code.
     */
    public class ConditionerReport extends CommonReport {
        //当前空调温度
        private String currentTemperature;

        public String getCurrentTemperature() {
            return currentTemperature;
        }

        public void setCurrentTemperature(String currentTemperature) {
            this.currentTemperature = currentTemperature;
        }
    }

    /**
     * Battery heating report; adds the state of charge and heating time, both kept as strings.
     */
    public class BatteryHeatingReport extends CommonReport {
        //当前SOC
        private String currentSoc;
        //加热时间
        private String heatingTime;

        public String getCurrentSoc() {
            return currentSoc;
        }

        public void setCurrentSoc(String currentSoc) {
            this.currentSoc = currentSoc;
        }

        public String getHeatingTime() {
            return heatingTime;
        }

        public void setHeatingTime(String heatingTime) {
            this.heatingTime = heatingTime;
        }

    }

    /**
     * Charging report; adds charging time and heating time, kept as strings.
     */
    public class ChargingReport extends CommonReport {

        //充电时间
        private String chargingTime;
        //加热时间
        private String heatingTime;

        public String getChargingTime() {
            return chargingTime;
        }

        public void setChargingTime(String chargingTime) {
            this.chargingTime = chargingTime;
        }

        public String getHeatingTime() {
            return heatingTime;
        }

        public void setHeatingTime(String heatingTime) {
            this.heatingTime = heatingTime;
        }
    }

    /**
     * Window report; each field holds the opening amplitude of one window as a string, with no
     * unit given in the code.
     */
    public class WindowReport extends CommonReport {
        private String leftBehindOpeningAmplitude;
        private String leftFrontOpeningAmplitude;
        private String rightBehindOpeningAmplitude;
        private String rightFrontOpeningAmplitude;

        public String getLeftBehindOpeningAmplitude() {
            return leftBehindOpeningAmplitude;
        }

        public void setLeftBehindOpeningAmplitude(String leftBehindOpeningAmplitude) {
            this.leftBehindOpeningAmplitude = leftBehindOpeningAmplitude;
        }

        public String getLeftFrontOpeningAmplitude() {
            return leftFrontOpeningAmplitude;
        }

        public void setLeftFrontOpeningAmplitude(String leftFrontOpeningAmplitude) {
            this.leftFrontOpeningAmplitude = leftFrontOpeningAmplitude;
        }

        public String getRightBehindOpeningAmplitude() {
            return rightBehindOpeningAmplitude;
        }

        public void setRightBehindOpeningAmplitude(String rightBehindOpeningAmplitude) {
            this.rightBehindOpeningAmplitude = rightBehindOpeningAmplitude;
        }

        public String getRightFrontOpeningAmplitude() {
            return rightFrontOpeningAmplitude;
        }

        public void setRightFrontOpeningAmplitude(String rightFrontOpeningAmplitude) {
            this.rightFrontOpeningAmplitude = rightFrontOpeningAmplitude;
        }
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getRctlCompletedTime() {
        return rctlCompletedTime;
    }

    public void setRctlCompletedTime(String rctlCompletedTime) {
        this.rctlCompletedTime = rctlCompletedTime;
    }

    public RemoteResult getRemoteResultObject() {
        return remoteResultObject;
    }

    public void setRemoteResultObject(RemoteResult remoteResultObject) {
        this.remoteResultObject = remoteResultObject;
    }

    /**
     * These shortcuts read RemoteResult's private fields directly, which Java allows from the
     * enclosing class, and return null when remoteResultObject is absent instead of throwing.
     */
    public BatteryHeatingReport getBatteryHeatingReport() {
        return remoteResultObject == null ? null : remoteResultObject.batteryHeatingReport;
    }

    public ChargingReport getChargingReport() {
        return remoteResultObject == null ? null : remoteResultObject.chargingReport;
    }

    public ConditionerReport getConditionerReport() {
        return remoteResultObject == null ? null : remoteResultObject.conditionerReport;
    }

    public CommonReport getDoorReport() {
        return remoteResultObject == null ? null : remoteResultObject.doorReport;
    }

    public CommonReport getEngineReport() {
        return remoteResultObject == null ? null : remoteResultObject.engineReport;
    }

    public CommonReport getSeatHeatingReport() {
        return remoteResultObject == null ? null : remoteResultObject.seatHeatingReport;
    }

    public CommonReport getSkylightReport() {
        return remoteResultObject == null ? null : remoteResultObject.skylightReport;
    }

    public CommonReport getTrunkReport() {
        return remoteResultObject == null ? null : remoteResultObject.trunkReport;
    }

    public CommonReport getWarningLampReport() {
        return remoteResultObject == null ? null : remoteResultObject.warningLampReport;
    }

    public CommonReport getWhistleReport() {
        return remoteResultObject == null ? null : remoteResultObject.whistleReport;
    }

    public WindowReport getWindowReport() {
        return remoteResultObject == null ? null : remoteResultObject.windowReport;
    }
}
