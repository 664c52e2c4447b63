/*
 * Ties a history row to a history string and a click listener: the string goes into a text view,
 * and the row and the delete icon become clickable. Setters store a value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and applies only the view updates the bits call for. Clicks arrive in
 * _internalCallbackOnClick with source id 1 (row) or 2 (delete icon) and pass the current string
 * to the listener's onItemClick or onItemRemove. Instances come from the static inflate/bind
 * methods, which check the root view's tag before constructing.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.travel.view.PoiSearchFragment;

public class PoiHistoryItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final TextView tvHistory;
  @Nullable
  private String mHistoryitem;
  @Nullable
  private PoiSearchFragment.HistoryItemListener mClicklistener;
  @Nullable
  private final View.OnClickListener mCallback39;
  @Nullable
  private final View.OnClickListener mCallback38;
  /**
   * Pending-update mask: 0x1 history text, 0x2 listener, 0x4 full refresh. The -1 start value
   * never survives, because the constructor's invalidateAll overwrites it with 0x4.
   */
  private long mDirtyFlags = -1;

  public PoiHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings collects the 3 tagged views into an array indexed by binding slot: 0 root, 1
    // text, 2 delete icon; their tags are then cleared once captured.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.ivDelete = (ImageView) bindings[2];
    this.ivDelete.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHistory = (TextView) bindings[1];
    this.tvHistory.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new OnClickListener(this, 2);
    mCallback38 = new OnClickListener(this, 1);
    // Marks everything dirty so the first executeBindings sets the text and attaches both click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x4 is in every mask executeBindings tests (0x5 for
        // text, 0x4 for listeners), so this one bit triggers every view update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or invalidateAll has recorded changes that executeBindings has not
        // yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 56 or 26, telling the caller this layout has no such
    // variable; a value of the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
      // data binding variable ids
      if (56 == variableId) {
        setHistoryitem((String) variable);
      }
      else if (26 == variableId) {
        setClicklistener((PoiSearchFragment.HistoryItemListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setHistoryitem(@Nullable String Historyitem) {
    this.mHistoryitem = Historyitem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  @Nullable
  public String getHistoryitem() {
    return mHistoryitem;
  }
  /**
   * Only bit 0x2 is set and executeBindings never tests 0x2, so a new listener changes no view;
   * the click callbacks read mClicklistener when a click happens instead.
   */
  public void setClicklistener(@Nullable PoiSearchFragment.HistoryItemListener Clicklistener) {
    this.mClicklistener = Clicklistener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Nullable
  public PoiSearchFragment.HistoryItemListener getClicklistener() {
    return mClicklistener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a setter called during binding sets fresh bits
      // for a later pass rather than having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String historyitem = mHistoryitem;
    PoiSearchFragment.HistoryItemListener clicklistener = mClicklistener;
    // 0x5 is history bit 0x1 plus full-refresh bit 0x4. For example, after only setHistoryitem,
    // dirtyFlags is 0x1, so the text is set but the listeners are not re-attached.
    if ((dirtyFlags & 0x5L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistory, historyitem);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivDelete.setOnClickListener(mCallback39);
      this.mboundView0.setOnClickListener(mCallback38);
    }
  }

  /**
   * Both fields are read at click time, so the current listener gets the current string, which may
   * be null; with a null listener the click is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // historyitem
    String historyitem = mHistoryitem;
    // clicklistener != null
    boolean clicklistenerJavaLangObjectNull = false;
    // clicklistener
    PoiSearchFragment.HistoryItemListener clicklistener = mClicklistener;

    switch(sourceId) {
      case 2: {
        // clicklistener != null
        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        if (clicklistenerJavaLangObjectNull) {
          clicklistener.onItemRemove(historyitem);
        }
        break;
      }
      case 1: {
        // clicklistener != null
        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        if (clicklistenerJavaLangObjectNull) {
          clicklistener.onItemClick(historyitem);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable fields, so no field change ever marks it dirty.
    return false;
  }

  @NonNull
  public static PoiHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PoiHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PoiHistoryItemBinding>inflate(inflater, R.layout.poi_history_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PoiHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PoiHistoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the same tag check applies.
    return bind(inflater.inflate(R.layout.poi_history_item, null, false), bindingComponent);
  }
  @NonNull
  public static PoiHistoryItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PoiHistoryItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from another layout fails this check; the exception message shows the tag
    // that was found.
    if (!"layout/poi_history_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PoiHistoryItemBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): historyitem
      flag 1 (0x2L): clicklistener
      flag 2 (0x4L): null
    flag mapping end*/
}
