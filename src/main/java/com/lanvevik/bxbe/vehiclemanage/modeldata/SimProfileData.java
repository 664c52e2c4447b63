/*
 * Holds a SIM's IMSI. The nested Response adapts the getSimProfile reply to ICheckResponse,
 * deriving success only from whether simProfileVo was present.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.appframework.network.ICheckResponse;

/**
 * 车辆SIM卡信息
 */
public class SimProfileData {

    private String imsi;

    public String getImsi() {
        return imsi;
    }

    /**
     * getSimProfile 的返回体，没有 SystemResponse 的包装，也就没有通用的状态码。
     * 带回SIM卡信息才算成功，否则按 error_busy 失败。
     */
    public static class Response implements ICheckResponse {
        private SimProfileData simProfileVo;

        public SimProfileData getSimProfileVo() {
            return simProfileVo;
        }

        @Override
        public boolean isBusinessSuccess() {
            // Example: a body of {} parses with simProfileVo null, so this returns false.
            return simProfileVo != null;
        }

        @Override
        public String getBusinessCode() {
            // On success the code and message are empty strings. Otherwise both report ERROR_BUSY.
            return simProfileVo != null ? "" : ErrorInjector.ERROR_BUSY;
        }

        @Override
        public String getBusinessMessage() {
            return simProfileVo != null ? "" : ErrorInjector.getErrorMsg(ErrorInjector.ERROR_BUSY);
        }
    }
}
