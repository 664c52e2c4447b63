/*
 * Groups the two filters for a template query. Nothing here limits templateType to the three
 * constants.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 查询模板
 */
public class EmpowerQueryTemplateRequest {

    /**
     * One of three template-type codes: 0 active, 1 passive, 2 both. The codes are sent as
     * templateType.
     */
    public static final int EMPOWER_TPL_POSITIVE = 0;// 主动授权模板
    public static final int EMPOWER_TPL_PASSIVE = 1;// 被动授权模板
    public static final int EMPOWER_TPL_ALL = 2;// 全部授权模板

    private int templateType;// 模板类型
    /**
     * queryEmpowerTemplates takes showDetail as an int, so this boolean must be converted before
     * the call.
     */
    private boolean showDetail;// 是否展示详情（功能点）

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
