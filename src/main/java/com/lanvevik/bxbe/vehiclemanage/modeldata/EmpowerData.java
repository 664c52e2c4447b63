/*
 * Groups the vehicle authorization types: a template that owns a list of function items, the
 * function item itself, and a limit whose value stays text.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆授权，以及授权用到的模板、功能点和授权上限
 */
public class EmpowerData {

    /**
     * 授权模板
     */
    public static class EmpowerTemplateItem {
        /**
         * Null until syncFuncList runs or parsing fills it.
         */
        private List<EmpowerFuncItem> funcList;// 模板的功能点

        /**
         * 用一次授权的功能详情替换模板的功能点，null 当作空列表
         */
        public void syncFuncList(List<EmpowerFuncItem> funcList) {
            // Copying into a new list keeps later edits to the caller's list from changing the
            // template. A null argument leaves an empty list here, never null.
            this.funcList = funcList != null ? new ArrayList<>(funcList) : new ArrayList<EmpowerFuncItem>();
        }
    }

    /**
     * 授权功能点
     */
    public static class EmpowerFuncItem {
    }

    /**
     * 授权数量上限，服务器以文本给出
     */
    public static class EmpowerLimitData {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
