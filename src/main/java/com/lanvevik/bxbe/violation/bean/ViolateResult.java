/*
 * Carries the outcome of a violation query: a violation flag and a list of records, each record
 * holding only string fields filled through setters. Records are a static nested class, so they
 * can be created without a ViolateResult.
 */
package com.lanvevik.bxbe.violation.bean;

import java.util.List;

/**
 * 违章查询结果：是否有违章，以及违章记录
 */
public class ViolateResult {
    private boolean violate_flag;// 是否有违章
    /**
     * Null until setViolations runs; the getter hands back the same list object, so changes made
     * to it show here.
     */
    private List<Result> violations;// 违章记录

    public void setViolate_flag(boolean violate_flag) {
        this.violate_flag = violate_flag;
    }

    public List<Result> getViolations() {
        return violations;
    }

    public void setViolations(List<Result> violations) {
        this.violations = violations;
    }

    /**
     * 一条违章记录。车牌由查询时的车牌补上。
     */
    public static class Result {
        private String licence;// 车牌
        private String date;// 违章时间
        private String area;// 违章地点
        private String city_name;// 城市
        private String content;// 违章行为
        /**
         * Score and fine are stored as text exactly as set, with no parsing or range check.
         */
        private String deduct_score;// 扣分
        private String penalty;// 罚款
        private String status;// 处理状态

        public void setLicence(String licence) {
            this.licence = licence;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDeduct_score(String deduct_score) {
            this.deduct_score = deduct_score;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
