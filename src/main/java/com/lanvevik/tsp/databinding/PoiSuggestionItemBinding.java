/*
 * Binds a suggestion row to a MarkerPoiInfo: its name and city are shown in two text views, and a
 * row click hands the object to a suggestion listener. The info object is registered as observable
 * in slot 0. Its change notifications for the whole object, the name or the city arrive through
 * onFieldChange and set bits for just the affected text. executeBindings takes and clears the bits
 * under the lock, reads name or city only when a bit involving them is set, and then updates the
 * matching views. Static inflate/bind methods check the root view's tag before building an
 * instance.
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

import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.travel.view.PoiSearchFragment;
import com.lanvevik.tsp.R;

public class PoiSuggestionItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // ivIcon feeds no expression, so it is looked up by id into slot 3 instead of by tag; this is
    // why the constructor leaves its tag untouched.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 3);
  }
  // views
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvProvince;
  @Nullable
  private MarkerPoiInfo mSuggestioninfo;
  @Nullable
  private PoiSearchFragment.SuggestionItemListener mClicklistener;
  @Nullable
  private final View.OnClickListener mCallback43;
  /**
   * Bits: 0x1 whole object, 0x2 listener, 0x4 name, 0x8 city, 0x10 full refresh.
   */
  private long mDirtyFlags = -1;

  public PoiSuggestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed-field slot, which setSuggestioninfo fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    // Four views: root 0, name 1, province 2 and icon 3 (found via sViewsWithIds).
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.ivIcon = (ImageView) bindings[3];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName = (TextView) bindings[1];
    this.tvName.setTag(null);
    this.tvProvince = (TextView) bindings[2];
    this.tvProvince.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in every mask executeBindings tests (0x1d, 0x19, 0x15, 0x10), so this alone
        // rebinds both texts and the row listener.
        mDirtyFlags = 0x10L;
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
      // data binding variable ids
      if (118 == variableId) {
        setSuggestioninfo((MarkerPoiInfo) variable);
      }
      else if (26 == variableId) {
        setClicklistener((PoiSearchFragment.SuggestionItemListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSuggestioninfo(@Nullable MarkerPoiInfo Suggestioninfo) {
    // Registering the object in slot 0 makes its property changes reach onFieldChange with
    // localFieldId 0, which marks only the affected text dirty.
    updateRegistration(0, Suggestioninfo);
    this.mSuggestioninfo = Suggestioninfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  @Nullable
  public MarkerPoiInfo getSuggestioninfo() {
    return mSuggestioninfo;
  }
  /**
   * Sets 0x2, which no branch in executeBindings tests; the new listener takes effect on the next
   * click because the callback reads the field then.
   */
  public void setClicklistener(@Nullable PoiSearchFragment.SuggestionItemListener Clicklistener) {
    this.mClicklistener = Clicklistener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Nullable
  public PoiSearchFragment.SuggestionItemListener getClicklistener() {
    return mClicklistener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String suggestioninfoCity = null;
    com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo suggestioninfo = mSuggestioninfo;
    java.lang.String suggestioninfoName = null;
    com.lanvevik.bxbe.travel.view.PoiSearchFragment.SuggestionItemListener clicklistener = mClicklistener;

    // 0x1d covers the object, name, city and full-refresh bits. If the object is null, both
    // strings stay null and the text views are given null.
    if ((dirtyFlags & 0x1dL) != 0) {
      if (suggestioninfo != null) {
        // 0x19 covers the object, city and full-refresh bits. For a city-only change (0x8), the
        // city is read but the name is not, because 0x8 & 0x15 is 0.
        if ((dirtyFlags & 0x19L) != 0) {
          // read suggestioninfo.city
          suggestioninfoCity = suggestioninfo.getCity();
        }
        if ((dirtyFlags & 0x15L) != 0) {
          // read suggestioninfo.name
          suggestioninfoName = suggestioninfo.getName();
        }
      }
    }
    // 0x15 covers the object, name and full-refresh bits; the setter still runs when the object is
    // null, so the name text receives null.
    if ((dirtyFlags & 0x15L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, suggestioninfoName);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, suggestioninfoCity);
    }
  }

  /**
   * The object and listener are read when the click happens; a null object is passed on as is, and
   * a null listener means the click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // suggestioninfo
    MarkerPoiInfo suggestioninfo = mSuggestioninfo;
    // clicklistener != null
    boolean clicklistenerJavaLangObjectNull = false;
    // clicklistener
    PoiSearchFragment.SuggestionItemListener clicklistener = mClicklistener;

    // clicklistener != null
    clicklistenerJavaLangObjectNull = (clicklistener) != (null);
    if (clicklistenerJavaLangObjectNull) {
      clicklistener.onItemClick(suggestioninfo);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other slot returns false and no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeSuggestioninfo((MarkerPoiInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognized property id ORs in its own bit and returns true, so a rebind is scheduled; any
   * other id returns false and nothing is redrawn.
   */
  private boolean onChangeSuggestioninfo(MarkerPoiInfo suggestioninfo, int fieldId) {
      // 0: whole object, 83: name, 23: city
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == 83) {
          synchronized (this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      else if (fieldId == 23) {
          synchronized (this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
    return false;
  }

  @NonNull
  public static PoiSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PoiSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PoiSuggestionItemBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.poi_suggestion_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PoiSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PoiSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the tag check still applies.
    return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.poi_suggestion_item, null, false), bindingComponent);
  }
  @NonNull
  public static PoiSuggestionItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PoiSuggestionItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A root view inflated from another layout fails this check; the message includes the tag that
    // was found.
    if (!"layout/poi_suggestion_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PoiSuggestionItemBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): suggestioninfo
      flag 1 (0x2L): clicklistener
      flag 2 (0x4L): suggestioninfo.name
      flag 3 (0x8L): suggestioninfo.city
      flag 4 (0x10L): null
    flag mapping end*/
}
