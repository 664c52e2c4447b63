/*
 * Paged payload holding a pager descriptor and a list. convertToBasePage builds a BasePage from
 * pager's counts with list as the page data, or returns null when pager is missing.
 */
package com.lanvevik.bxbe.common.bean;

import com.lanvevik.appframework.base.IPageConverter;
import com.lanvevik.appframework.base.bean.BasePage;

public class PagerListData<T> implements IPageConverter<T> {

    private PageBean pager;
    private T list;

    @Override
    public BasePage<T> convertToBasePage() {
        if (pager == null) {
            return null;
        }
        BasePage<T> basePage = new BasePage<>(pager.getPage(), pager.getSize());
        basePage.setTotalPage(pager.getTotalPages());
        basePage.setTotalCount(pager.getTotalElements());
        basePage.setPageData(list);
        return basePage;
    }
}
