/*
 * Keeps direct references to the video play screen's views: the toolbar, the JzvdStd player, the
 * cut bar and its button. mapBindings finds each of them once by id. The only state is the
 * dirty-flag word: the constructor's invalidateAll sets it and the scheduled executeBindings
 * clears it. Callers build an instance with the inflate overloads, or with bind on a view that
 * already exists, which first checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;

import cn.jzvd.JzvdStd;

/**
 * Binding for hand_activity_video_play. It has no variables or expressions and only exposes the
 * toolbar, the player and the cut bar with its button.
 */
public class HandActivityVideoPlayBinding extends ViewDataBinding {
    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final TextView btnCut;
    @NonNull
    public final LinearLayout llForCut;
    /**
     * The root LinearLayout in slot 0 is private; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final JzvdStd videoplayer;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Every view is found by id, in slots 1-4 after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.videoplayer, 2);
        sViewsWithIds.put(R.id.ll_for_cut, 3);
        sViewsWithIds.put(R.id.btn_cut, 4);
    }

    /**
     * The array has five slots: the root at 0 and the four id'd views at 1-4. Only the root is
     * located by a binding tag, so it alone has its tag cleared.
     */
    public HandActivityVideoPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCut = (TextView) bindings[4];
        this.llForCut = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // The cast needs the view with id videoplayer to be a JzvdStd; any other type throws
        // ClassCastException here.
        this.videoplayer = (JzvdStd) bindings[2];
        setRootTag(root);
        // Sets 0x1 and requests the single rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored for any id, and the result is true in every case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id falls to the default and returns false.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags is all this pass does.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HandActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice, and returns
        // the binding for it.
        return (HandActivityVideoPlayBinding) DataBindingUtil.<HandActivityVideoPlayBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_video_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_video_play, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be layout/hand_activity_video_play_0. A mismatch or a null tag throws
        // a RuntimeException.
        if (!"layout/hand_activity_video_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityVideoPlayBinding(bindingComponent, view);
    }
}
