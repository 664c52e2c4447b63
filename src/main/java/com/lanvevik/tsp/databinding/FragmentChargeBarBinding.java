/*
 * Wraps the fragment_charge_bar layout in a data binding. The constructor maps the root, toolbar
 * and web view by id, clears the root tag and schedules a first pass. One ChargeBarFragment
 * variable, id 136, comes in through setVariable or setView, which store it, set its dirty bit and
 * request a rebind. mDirtyFlags is shared under the instance lock by invalidateAll, setView,
 * hasPendingBindings and executeBindings, and the pass only takes and clears the bits.
 */
package com.lanvevik.tsp.databinding;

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
import android.widget.LinearLayout;

import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.chargebar.view.ChargeBarFragment;

/**
 * Binding for fragment_charge_bar: a toolbar over the charging-station web page. The view
 * variable is kept for the layout; no view reads it, so setting it rebinds nothing.
 */
public class FragmentChargeBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wv_h5, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final BaseToolbar toolbar;
    @NonNull
    public final WebView wvH5;
    // variables
    @Nullable
    private ChargeBarFragment mView;

    public FragmentChargeBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots: 0 is the root, 1 the toolbar and 2 the web view, as listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag makes a later bind on this same view fail the tag check.
        this.mboundView0.setTag(null);
        this.toolbar = (BaseToolbar) bindings[1];
        this.wvH5 = (WebView) bindings[2];
        setRootTag(root);
        // mDirtyFlags is declared at the bottom, but its initializer runs right after super
        // returns, so it is all ones here. invalidateAll then narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, the bit not tied to the variable. Any nonzero value keeps
                // hasPendingBindings true until the next pass.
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
        // Only id 136 is accepted; any other id returns false and leaves mView unchanged. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (136 == variableId) {
            setView((ChargeBarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable ChargeBarFragment View) {
        // The value is stored before the flag is set, so the pass that the rebind request
        // schedules sees it. Null is accepted.
        this.mView = View;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, after invalidateAll leaves 0x2,
            // this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 136 are told before the rebind is scheduled.
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public ChargeBarFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a bit set by another thread lands either
            // before the copy or after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChargeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChargeBarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_charge_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChargeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_* attributes are not applied. Going through bind
        // keeps the tag check.
        return bind(inflater.inflate(R.layout.fragment_charge_bar, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChargeBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargeBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws, and that includes a root already bound once. The message
        // shows the tag found.
        if (!"layout/fragment_charge_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChargeBarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
