/*
 * Wraps the inflated media grid layout: it finds its five views once through mapBindings and
 * routes taps on the back and done buttons to one View.OnClickListener supplied by the caller.
 * setListener stores the listener and schedules a rebind. executeBindings attaches two fixed
 * callback wrappers, and each wrapper passes its click through _internalCallbackOnClick to
 * whatever listener is set at that moment. The setters and the rebind pass share the dirty-flag
 * word, which is guarded by synchronizing on the instance. Instances come from the static inflate
 * overloads, or from bind on a view whose tag names this layout.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;

/**
 * Binds the media grid layout (videos or pictures). The back and done buttons forward clicks to
 * the single View.OnClickListener held in mListener.
 */
public class HandActivityVideoGridBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id only, in slots 3-4, placed after the tagged slots 0-2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Root of the layout in slot 0, kept private because callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The wrappers are built with ids 1 and 2, and executeBindings gives 1 to the back button and
     * 2 to the done button; both ids end at the same listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slots follow the layout: 0 is the root, 1 is back and 2 is done, and these three are located
     * by binding tags; 3 (title) and 4 (list) are found by id. The count of 5 must exceed the
     * highest slot.
     */
    public HandActivityVideoGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // The tag mapBindings used to find this view is cleared once the view is held.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvDone = (android.widget.TextView) bindings[2];
        this.tvDone.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first rebind pass attaches the button callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x2, which is the
                // only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 is the id of the listener variable; any other id is not handled here and the method
        // returns false.
        if (72 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, which executeBindings ignores. The buttons keep their wrappers, and the
     * new listener is used on the next click because the wrappers read mListener then.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 72 changed.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks fresh work for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button listeners are fixed wrappers that read mListener on each click, so they are
        // set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.tvDone.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources behave the same; back and done can only be told apart by the View handed to
        // onClick.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = mListener;
                // With no listener set, the click is dropped.
                if (listener != null) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static HandActivityVideoGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it creates for it.
        return (HandActivityVideoGridBinding)DataBindingUtil.<HandActivityVideoGridBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_video_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandActivityVideoGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_video_grid, null, false), bindingComponent);
    }
    @NonNull
    public static HandActivityVideoGridBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoGridBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be layout/hand_activity_video_grid_0. Any other tag, including null,
        // means the view came from another layout, and a RuntimeException is thrown.
        if (!"layout/hand_activity_video_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityVideoGridBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
