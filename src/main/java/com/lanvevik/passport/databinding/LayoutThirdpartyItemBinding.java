/*
 * Binds one row view, a SettingItemLayout, to a ThirdPartyExtData and a click listener. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, pushes the item's name and bind state into the row through
 * SettingLayoutBindingAdapter, and attaches the click callback only on a full rebind. A click runs
 * through _internalCallbackOnClick, which reads both fields at that moment. The static inflate and
 * bind methods build the binding from a view whose tag names this layout.
 */
package com.lanvevik.passport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvevik.appframework.widgets.SettingItemLayout;
import com.lanvevik.bxbe.account.bean.ThirdPartyExtData;
import com.lanvevik.bxbe.account.bindadapter.SettingLayoutBindingAdapter;
import com.lanvevik.bxbe.account.view.AccountThirdpartyFragment;

/**
 * One row of the third-party accounts list: the provider's name at the left, its bind state at
 * the right. Tapping the row reports the item through onItemClick.
 */
public class LayoutThirdpartyItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final SettingItemLayout mboundView0;
  @Nullable
  private ThirdPartyExtData mThirdpartyinfo;
  @Nullable
  private AccountThirdpartyFragment.ThirdpartyItemListener mClicklistener;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Every bit starts set, so the binding is pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public LayoutThirdpartyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Only slot 0, the root, is mapped, since no other view is looked up by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (SettingItemLayout) bindings[0];
    // Clearing the root's layout tag makes a later bind on this same view fail the tag check.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the 0x4 bit alone passes both the 0x5 and the 0x4 tests in
        // executeBindings, so every view update runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false and stores nothing; a matched id with a value of the wrong type
      // throws ClassCastException.
      if (122 == variableId) {
        setThirdpartyinfo((ThirdPartyExtData) variable);
      }
      else if (26 == variableId) {
        setClicklistener((AccountThirdpartyFragment.ThirdpartyItemListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setThirdpartyinfo(@Nullable ThirdPartyExtData Thirdpartyinfo) {
    this.mThirdpartyinfo = Thirdpartyinfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Null is accepted; the next pass then hands null texts to the adapter.
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  @Nullable
  public ThirdPartyExtData getThirdpartyinfo() {
    return mThirdpartyinfo;
  }
  public void setClicklistener(@Nullable AccountThirdpartyFragment.ThirdpartyItemListener Clicklistener) {
    this.mClicklistener = Clicklistener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Nullable
  public AccountThirdpartyFragment.ThirdpartyItemListener getClicklistener() {
    return mClicklistener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock keeps an invalidation that arrives mid-pass for the
      // next pass.
      mDirtyFlags = 0;
    }
    ThirdPartyExtData thirdpartyinfo = mThirdpartyinfo;
    java.lang.String thirdpartyinfoName = null;
    java.lang.String thirdpartyinfoBindState = null;

    // 0x5 is thirdpartyinfo (0x1) or a full rebind (0x4). A listener change needs no view update
    // because the click reads the field when it happens.
    if ((dirtyFlags & 0x5L) != 0) {
      // With no item, both texts stay null and are still pushed to the row.
      if (thirdpartyinfo != null) {
        // read thirdpartyinfo.name
        thirdpartyinfoName = thirdpartyinfo.getName();
        // read thirdpartyinfo.bindState
        thirdpartyinfoBindState = thirdpartyinfo.getBindState();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set once per full rebind only; replacing the listener later needs no reattach because the
      // callback reads mClicklistener when clicked.
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      SettingLayoutBindingAdapter.setLeftText(this.mboundView0, thirdpartyinfoName);
      SettingLayoutBindingAdapter.setRightText(this.mboundView0, thirdpartyinfoBindState);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // thirdpartyinfo
    ThirdPartyExtData thirdpartyinfo = mThirdpartyinfo;
    // clicklistener != null
    boolean clicklistenerJavaLangObjectNull = false;
    // clicklistener
    AccountThirdpartyFragment.ThirdpartyItemListener clicklistener = mClicklistener;

    clicklistenerJavaLangObjectNull = (clicklistener) != (null);
    // Without a listener the click is ignored; with one, the item is passed even if it is null.
    if (clicklistenerJavaLangObjectNull) {
      clicklistener.onItemClick(thirdpartyinfo);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change here triggers a rebind.
    return false;
  }

  @NonNull
  public static LayoutThirdpartyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutThirdpartyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutThirdpartyItemBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.layout_thirdparty_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutThirdpartyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutThirdpartyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent leaves the root's layout_* attributes unapplied.
    return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.layout_thirdparty_item, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutThirdpartyItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutThirdpartyItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A null or different tag throws, and the message shows the tag actually found.
    if (!"layout/layout_thirdparty_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutThirdpartyItemBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): thirdpartyinfo
      flag 1 (0x2L): clicklistener
      flag 2 (0x4L): null
    flag mapping end*/
}
