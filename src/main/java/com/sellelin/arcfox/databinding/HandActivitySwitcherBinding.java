/*
 * Binds the hand_activity_switcher layout, exposing its toolbar, index text and HackyViewPager as
 * fields and routing clicks on the download image to a ClickEventHandler set as the listener
 * variable. The image gets one fixed OnClickListener with source id 1, created in the constructor,
 * which calls back into _internalCallbackOnClick. That method reads the current listener at click
 * time and calls its handleClick. Because the callback never changes, executeBindings sets it only
 * on the first pass or after invalidateAll. setListener only stores the new handler and flags a
 * rebind.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;

public class HandActivitySwitcherBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are views found by id. The download image takes slot 1 and the root takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.viewpager, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageDownload;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvIndex;
    @NonNull
    public final com.sellelin.arcfox.widget.HackyViewPager viewpager;
    // variables
    @Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public HandActivitySwitcherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageDownload = (android.widget.ImageView) bindings[1];
        this.imageDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvIndex = (android.widget.TextView) bindings[3];
        this.viewpager = (com.sellelin.arcfox.widget.HackyViewPager) bindings[4];
        setRootTag(root);
        // listeners
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, and it drives the single
                // click-listener assignment.
                mDirtyFlags = 0x2L;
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
        // Id 72 is the only id accepted; other ids return false without changing state.
        if (72 == variableId) {
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Worked case: the flags become 0x1, and 0x1 & 0x2 = 0, so the rebind touches no view.
            // The new handler is picked up the next time the image is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass and after invalidateAll, when bit 0x2 is set.
            this.imageDownload.setOnClickListener(mCallback96);
        }
    }

    @NonNull
    public static HandActivitySwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandActivitySwitcherBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_switcher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandActivitySwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_switcher, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivitySwitcherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySwitcherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hand_activity_switcher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivitySwitcherBinding(bindingComponent, view);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        

        // Checking the local copy rather than mListener keeps a concurrent setListener(null) from
        // causing a NullPointerException at the call. sourceId is not checked, because the only
        // callback created here uses id 1.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // Passes the clicked view and null as the second argument.
            listener.handleClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
