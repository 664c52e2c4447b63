/*
 * Holds a single private int, resultType, which starts at zero.
 */
package com.sellelin.arcfox.bean;

public class SearchDataBean {
    //搜索类型
    private int resultType = 0;
}
