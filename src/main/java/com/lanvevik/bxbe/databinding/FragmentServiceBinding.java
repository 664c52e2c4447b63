/*
 * Binds the fragment_service layout: a root FrameLayout and a WebView, plus one nullable
 * ServiceViewModel variable. Callers reach the constructor through inflate or bind, which check
 * the root tag. setVariable routes variable id 138 to setViewmodel. The dirty flags use two bits:
 * 0x2L is set by invalidateAll, and 0x1L is set by onChangeViewmodel when the library reports a
 * change in local field 0. executeBindings clears both bits together; all flag access is
 * synchronized on the binding.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.main.viewmodel.ServiceViewModel;

public class FragmentServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The WebView takes slot 1 and the root takes slot 0, which gives the array size of 2 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * -1L covers both flag bits, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the view model passed in through setViewmodel or setVariable; null until one is set.
     */
    @Nullable
    private ServiceViewModel mViewmodel;
    @NonNull
    public final FrameLayout clytPageHome;
    @NonNull
    public final WebView webView;

    public FragmentServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells ViewDataBinding that one observable local field exists, which is the
        // localFieldId 0 that onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.clytPageHome = (FrameLayout) bindings[0];
        this.clytPageHome.setTag(null);
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2L and replaces rather than ORs, so a pending 0x1L from
            // onChangeViewmodel is overwritten by this value.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 138 is accepted. Any other id leaves the view model untouched and returns false.
        if (138 == variableId) {
            setViewmodel((ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ServiceViewModel Viewmodel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public ServiceViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model slot; every other id falls through to false.
                return onChangeViewmodel((ServiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ServiceViewModel Viewmodel, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in 0x1L so an already pending 0x2L is kept, for example 0x2L becomes 0x3L.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes both bits in one locked step; the copied value is not used to
            // update any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_service, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentServiceBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // The check blocks a view from another layout from being cast into the FrameLayout and
        // WebView fields.
        if (!"layout/fragment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
