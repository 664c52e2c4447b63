/*
 * Gives typed access to the views of the store fragment layout: a root FrameLayout holding an
 * ExoPlayer PlayerView and a background ImageView. The constructor looks each view up once through
 * mapBindings, and every static inflate or bind overload reaches that constructor. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag that invalidateAll sets.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sellelin.arcfox.R;

public class FragmentStoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 go to the player and the background image; slot 0 is the root, which is
        // why mapBindings below is given a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.backgroung_image, 2);
    }
    // views
    @NonNull
    public final ImageView backgroungImage;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backgroungImage = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView = (PlayerView) bindings[1];
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with a pending full rebind; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variables: the value is dropped and the call still returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because nothing is observed; the super call above passes 0 observable slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets mDirtyFlags inside the lock; nothing further happens since no view depends
     * on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStoreBinding)DataBindingUtil.<FragmentStoreBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent means the root's layout parameters are not resolved against a
        // container; bind then checks the tag before building the binding.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_store, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, for example the root of another layout or a child of this one,
        // makes bind throw a RuntimeException.
        if (!"layout/fragment_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
