package com.lanvevik.appframework.base.bean;

/**
 * One page of a paged query: where it sits (index and size, the first page is 1), the totals the
 * server reports, and the page's data (usually a List).
 */
public class BasePage<T> {

    private int pageIndex;
    private int pageSize;
    private int totalPage;
    private long totalCount;
    private T pageData;

    public BasePage() {
    }

    public BasePage(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public T getPageData() {
        return pageData;
    }

    public void setPageData(T pageData) {
        this.pageData = pageData;
    }
}
