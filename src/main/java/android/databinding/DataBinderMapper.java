package android.databinding;

import android.view.View;

/**
 * The entry point that the data binding library (1.3.1) creates with {@code new DataBinderMapper()}.
 * The tables of this app live in DataBinderMapperImpl, which extends this class and overrides every
 * lookup. A plain DataBinderMapper hands each call to a DataBinderMapperImpl it holds; the
 * DataBinderMapperImpl itself holds none.
 */
public class DataBinderMapper {
  /**
   * The app's minSdkVersion. ViewDataBinding keeps its binding in a tag id from 14 on.
   */
  static final int TARGET_MIN_SDK = 19;

  private final DataBinderMapper mImpl;

  public DataBinderMapper() {
    mImpl = this instanceof DataBinderMapperImpl ? null : new DataBinderMapperImpl();
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return mImpl.getDataBinder(bindingComponent, view, layoutId);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return mImpl.getDataBinder(bindingComponent, views, layoutId);
  }

  public int getLayoutId(String tag) {
    return mImpl.getLayoutId(tag);
  }

  public String convertBrIdToString(int id) {
    return mImpl.convertBrIdToString(id);
  }
}
