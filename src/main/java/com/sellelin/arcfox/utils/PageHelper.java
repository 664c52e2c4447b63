/*
 * Keeps a list filled page by page: a DataLoader fetches a page and answers through a Callback,
 * and loadCompleet replaces the DataSource list when page is 1 or appends to it otherwise, then
 * notifies the LoadCompleteListener. The three collaborators must be set by the constructor or by
 * initialize before any load.
 */
package com.sellelin.arcfox.utils;

import java.util.List;

public class PageHelper {

  private static final int PAGE_SIZE = 10;

  private DataLoader dataLoader;
  private DataSource dataSource;
  private LoadCompleteListener loadCompleteListener;

  private boolean initial;

  private int page = 1;

  private boolean hasMore = true;


  public PageHelper() {
  }

  public PageHelper(DataLoader dataLoader, DataSource dataSource, LoadCompleteListener loadCompleteListener) {
    this.dataLoader = dataLoader;
    this.dataSource = dataSource;
    this.loadCompleteListener = loadCompleteListener;
  }

  /**
   * True only after initialize; the three-argument constructor leaves it false.
   */
  public boolean isInitial() {
    return initial;
  }

  public void initialize(DataLoader loader, DataSource dataSource, LoadCompleteListener loadCompleteListener) {
    this.dataLoader = loader;
    this.dataSource = dataSource;
    this.loadCompleteListener = loadCompleteListener;
    this.initial = true;
  }

  /**
   * A pageSize of PAGE_SIZE or less becomes a plain refresh and the page argument is ignored. A
   * larger request leaves the page field unchanged, so its result replaces the list only if page
   * is still 1.
   */
  public void loadData(int page, int pageSize) {
    if (pageSize <= PAGE_SIZE) {
      this.onRefresh();
    } else {
      this.dataLoader.loadData(page, pageSize, loadCallback);
    }

  }

  public void onRefresh() {
    page = 1;
    dataLoader.loadData(page, PAGE_SIZE, loadCallback);
  }

  public void refresh() {
    // Rounds the list size up to whole pages and refetches everything as one page. For example, 23
    // items give roundedSize 30 and pages 3, so the result replaces the list and the next
    // onLoadMore asks for page 4; an empty list still gives pages 1.
    final int size = dataSource.source().size();
    int roundedSize;
    if (size % PAGE_SIZE != 0) {
      roundedSize = (size / PAGE_SIZE + 1) * PAGE_SIZE;
    } else {
      roundedSize = (size / PAGE_SIZE) * PAGE_SIZE;
    }
    final int pages = Math.max(roundedSize / PAGE_SIZE, 1);
    this.dataLoader.loadData(1, roundedSize, new Callback() {
      @Override
      public void callback(List dataSet) {
        page = 1;
        loadCompleet(dataSet);
        page = pages;
      }
    });
  }

  public void onLoadMore() {
    page++;
    dataLoader.loadData(page, PAGE_SIZE, loadCallback);
  }

  private final Callback loadCallback = new Callback() {
    @Override
    public void callback(List dataSet) {
      loadCompleet(dataSet);
    }
  };


  private void loadCompleet(List ds) {
    // More pages are assumed only when a non-empty result fills whole pages, e.g. 10 or 30 items
    // but not 7; a null result keeps the list unchanged and just notifies.
    hasMore = ds != null && ds.size() > 0 && ds.size() % PAGE_SIZE == 0;

    if (ds == null) {
      loadCompleteListener.loadComplete();
      return;
    }

    List list = dataSource.source();

    if (page <= 1) {
      list.clear();
      list.addAll(ds);
    } else {
      list.addAll(ds);
    }
    loadCompleteListener.loadComplete();
  }


  public boolean canLoadMore() {
    return hasMore;
  }

  public interface DataLoader {

    void loadData(int page, int pageSize, Callback callback);

  }

  public interface DataSource<T> {
    List<T> source();
  }


  public interface LoadCompleteListener {
    void loadComplete();
  }

  public interface Callback {
    void callback(List dataSet);
  }

}
