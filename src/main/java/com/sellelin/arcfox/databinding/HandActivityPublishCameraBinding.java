/*
 * Holds the view references for the camera publish layout, a root LinearLayout and a JCameraView,
 * and has no variables and no expressions to evaluate. Every inflate and bind route ends in the
 * constructor, which maps the two slots. The dirty-flag methods only set and clear one bit, so
 * executeBindings never changes a view.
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

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.widget.JCameraView;

public class HandActivityPublishCameraBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only jcameraview, in slot 1; its tag is left in place because it carries no binding.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final JCameraView jcameraview;
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jcameraview, 1);
    }

    public HandActivityPublishCameraBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 0 observable slots, and no field is ever registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is the camera view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.jcameraview = (JCameraView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit only makes hasPendingBindings true until the next executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass, since no view takes bound values.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static HandActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HandActivityPublishCameraBinding) android.databinding.DataBindingUtil
                .<HandActivityPublishCameraBinding> inflate(inflater,
                        com.lanvevik.bxbe.R.layout.hand_activity_publish_camera, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static HandActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityPublishCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(
                inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_publish_camera, null, false),
                bindingComponent);
    }

    @NonNull
    public static HandActivityPublishCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityPublishCameraBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged layout/hand_activity_publish_camera_0, including an untagged one,
        // throws RuntimeException.
        if (!"layout/hand_activity_publish_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityPublishCameraBinding(bindingComponent, view);
    }
}
