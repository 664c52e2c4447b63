/*
 * Names the backend service modules, pairing each short name with the URL path prefix of its
 * endpoints. ServiceCreator.of takes one of these to build API clients, as BrandStoryModel does
 * with LOVECAR.
 */
package com.sellelin.arcfox.base;

public enum Module {
    /**
     * 基础模块
     */
    BASE("base", "client-base/bq-base/"),
    /**
     * 公共模块
     */
    PUBLIC("public", "client-public/bq-public/"),
    /**
     * 活动模块
     */
    ACTIVITY("activity", "client-activity/bq-activity/"),
    /**
     * 咨询模块
     */
    CONSULT("consult", "client-consult/bq-consult/"),
    /**
     * 论坛模块
     */
    FORUM("forum", "client-forum/bq-forum/"),
    /**
     * 推荐模块
     */
    RECOMMEND("recommend", "client-recommend/bq-recommend/"),
    /**
     * 爱车模块
     */
    LOVECAR("lovecar", "client-lovecar/bq-lovecar/");

    private Module(String name, String modulePrefix) {
        this.name = name;
        this.modulePrefix = modulePrefix;
    }

    /**
     * These prefixes repeat the values in UrlConstant.
     */
    public String modulePrefix;
    public String name;
}
