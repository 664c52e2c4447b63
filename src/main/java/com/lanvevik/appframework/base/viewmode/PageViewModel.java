package com.lanvevik.appframework.base.viewmode;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.lanvevik.appframework.base.bean.BasePage;

import java.util.List;

/**
 * View model of a paged list. items holds every page loaded so far: the first page replaces it,
 * each later page is appended. Pages are numbered from 1.
 */
public class PageViewModel<T> extends BaseViewModel {

    protected static final int FIRST_PAGE_INDEX = 1;
    protected static final int DEFAULT_PAGE_SIZE = 15;

    public final ObservableList<T> items = new ObservableArrayList<>();

    /**
     * The last page applied by onRefreshComplete; null before the first one.
     */
    private BasePage<List<T>> currentPage;

    public PageViewModel(Context context) {
        super(context);
    }

    public BasePage<List<T>> getFirstPage() {
        return new BasePage<>(FIRST_PAGE_INDEX, DEFAULT_PAGE_SIZE);
    }

    /**
     * The page after the last one loaded, or the first page when none is loaded yet.
     */
    public BasePage<List<T>> getNextPage() {
        if (currentPage == null) {
            return getFirstPage();
        }
        int size = currentPage.getPageSize() > 0 ? currentPage.getPageSize() : DEFAULT_PAGE_SIZE;
        return new BasePage<>(currentPage.getPageIndex() + 1, size);
    }

    /**
     * Applies a loaded page to items. A null page (no page block in the answer) changes nothing.
     */
    public void onRefreshComplete(BasePage<List<T>> page) {
        if (page == null) {
            return;
        }
        if (page.getPageIndex() <= FIRST_PAGE_INDEX) {
            items.clear();
        }
        if (page.getPageData() != null) {
            items.addAll(page.getPageData());
        }
        currentPage = page;
    }

    /**
     * True while the server reports pages beyond the last one loaded.
     */
    public boolean hasMoreData() {
        return currentPage != null && currentPage.getPageIndex() < currentPage.getTotalPage();
    }
}
