/*
 * Paging metadata around one page of data. It implements the framework's page converter, so a
 * reply can be turned into a BasePage without callers copying fields.
 */
package com.lanvevik.bxbe.common.bean;

import com.lanvevik.appframework.base.IPageConverter;
import com.lanvevik.appframework.base.bean.BasePage;

/**
 * 分页信息。作为返回体时 data 是本页数据，作为请求体的父类时只用到页码和页大小。
 */
public class PageBean<T> implements IPageConverter<T> {

    private int page;// 页码
    private int size;// 每页条数
    private int totalPages;// 总页数
    private int totalElements;// 总条数
    private T data;// 本页数据

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public T getData() {
        return data;
    }

    /**
     * 分页信息和本页数据一起转成框架的 BasePage
     */
    @Override
    public BasePage<T> convertToBasePage() {
        // Page and size go to the BasePage constructor and the totals are set afterwards. A
        // PageBean whose totals were never filled gives 0 for both.
        BasePage<T> basePage = new BasePage<>(page, size);
        basePage.setTotalPage(totalPages);
        basePage.setTotalCount(totalElements);
        // The page data is passed as it is, null included when the reply had no data.
        basePage.setPageData(data);
        return basePage;
    }
}
