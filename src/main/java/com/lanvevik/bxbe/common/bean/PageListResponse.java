/*
 * Deprecated paged response. convertToBasePage copies page number, size, total pages and total
 * elements from page into a BasePage and attaches the inherited data as the page contents. It
 * returns null when page is absent.
 */
package com.lanvevik.bxbe.common.bean;

import com.lanvevik.appframework.base.IPageConverter;
import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.bxbe.common.SystemResponse;

@Deprecated
public class PageListResponse<T> extends SystemResponse<T> implements IPageConverter<T> {

    private PageBean page;

    @Override
    public BasePage<T> convertToBasePage() {
        if (page == null) {
            return null;
        }
        BasePage<T> basePage = new BasePage<>(page.getPage(), page.getSize());
        basePage.setTotalPage(page.getTotalPages());
        basePage.setTotalCount(page.getTotalElements());
        basePage.setPageData(getData());
        return basePage;
    }
}
