/*
 * Binds a footer row of a POI search history list. The history string is shown in tvHistory, and a
 * click anywhere on the root layout passes that string to the HistoryItemListener's onFooterClick.
 * setHistoryitem and setClicklistener set dirty bits 0x1 and 0x2 and request a rebind.
 * executeBindings rewrites the text on bit 0x1 or on a full refresh (0x4), and attaches the root's
 * click callback only on a full refresh. The callback reads both fields when clicked, so a
 * listener set later takes effect without re-wiring.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PoiHistoryFooterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * None are needed: both views are tagged bound views, found at slots 0 and 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvHistory;
    // variables
    @Nullable
    private String mHistoryitem;
    @Nullable
    private com.lanvevik.bxbe.travel.view.PoiSearchFragment.HistoryItemListener mClicklistener;
    /**
     * Routes root clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PoiHistoryFooterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 view slots: the root at 0 and tvHistory at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHistory = (android.widget.TextView) bindings[1];
        this.tvHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; it triggers both the callback attachment and the text write,
                // because 0x5 contains it.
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
        // Ids 56 and 26 select the history text and the listener; other ids return false.
        if (56 == variableId) {
            setHistoryitem((String) variable);
        }
        else if (26 == variableId) {
            setClicklistener((com.lanvevik.bxbe.travel.view.PoiSearchFragment.HistoryItemListener) variable);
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
    public void setClicklistener(@Nullable com.lanvevik.bxbe.travel.view.PoiSearchFragment.HistoryItemListener Clicklistener) {
        // No view is rewritten for bit 0x2 alone, since the root's callback reads mClicklistener
        // at click time.
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.travel.view.PoiSearchFragment.HistoryItemListener getClicklistener() {
        return mClicklistener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyitem = mHistoryitem;
        com.lanvevik.bxbe.travel.view.PoiSearchFragment.HistoryItemListener clicklistener = mClicklistener;
        // Only a full refresh attaches the callback; the same object then stays attached across
        // later rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setOnClickListener(mCallback88);
        }
        // Mask 0x5 means the text changed or a full refresh is due; a null history string reaches
        // setText as null.
        if ((dirtyFlags & 0x5L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistory, historyitem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicklistener != null
        boolean clicklistenerJavaLangObjectNull = false;
        // clicklistener
        com.lanvevik.bxbe.travel.view.PoiSearchFragment.HistoryItemListener clicklistener = mClicklistener;
        // historyitem
        java.lang.String historyitem = mHistoryitem;



        // Both fields are read at click time. With no listener the click does nothing, and a null
        // history string is passed on unchanged.
        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        if (clicklistenerJavaLangObjectNull) {




            clicklistener.onFooterClick(historyitem);
        }
    }
    @NonNull
    public static PoiHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PoiHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PoiHistoryFooterBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.poi_history_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PoiHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PoiHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.poi_history_footer, null, false), bindingComponent);
    }
    @NonNull
    public static PoiHistoryFooterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PoiHistoryFooterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/poi_history_footer_0"; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/poi_history_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PoiHistoryFooterBinding(bindingComponent, view);
    }
}
