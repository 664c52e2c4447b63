/*
 * Binds the fragment_phone layout, exposing its button, text and input views to the fragment and
 * driving one expression: the LinearLayout held in button5 is visible only when isSignup is true.
 * isSignup is a plain Boolean, so nothing is observed. setIsSignup and invalidateAll set bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings then takes and clears
 * the bits, unboxes isSignup and sets the visibility.
 */
package com.lanvevik.passport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.passport.R;

public class FragmentPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id into slots 2 to 6, while slots 0 and 1, the root and button5, are
     * located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.et_phoneNum, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.button4, 5);
        sViewsWithIds.put(R.id.tvAgreement, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.view.View button4;
    @NonNull
    public final android.widget.LinearLayout button5;
    @NonNull
    public final com.lanvevik.appframework.widgets.ClearEditText etPhoneNum;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private Boolean mIsSignup;

    public FragmentPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no bound variable is observable and onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0);
        // Seven slots in all, and the casts below must match the indexes assigned above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[4];
        this.button4 = (android.view.View) bindings[5];
        this.button5 = (android.widget.LinearLayout) bindings[1];
        // Only the two tag-located views have their binding tags cleared here.
        this.button5.setTag(null);
        this.etPhoneNum = (com.lanvevik.appframework.widgets.ClearEditText) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate bit and falls inside the 0x3 mask used by
                // executeBindings, so the visibility is set on the next pass even if isSignup was
                // never given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a set or invalidate has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62: binding id of the "isSignup" variable
        if (62 == variableId) {
            setIsSignup((Boolean) variable);
        }
        else {
            // Unrecognised ids return false and leave this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSignup(@Nullable Boolean IsSignup) {
        // No updateRegistration call here, because a Boolean cannot notify, so a new value only
        // takes effect through this setter.
        this.mIsSignup = IsSignup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own properties, then schedules executeBindings
        // instead of running it.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSignup() {
        return mIsSignup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved, so no field change can arrive for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setIsSignup during the pass leaves fresh
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSignup = mIsSignup;
        // Only read when the mask below matches, and in that case it is overwritten first.
        int isSignupViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isSignup)
                boolean isSignup_1 = ViewDataBinding.safeUnbox(isSignup);
            if((dirtyFlags & 0x3L) != 0) {
                if(isSignup_1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isSignup) ? View.VISIBLE : View.GONE
                isSignupViewVISIBLEViewGONE = ((isSignup_1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after setIsSignup or invalidateAll, and with neither bit set the view's
            // visibility is left as it is.
            this.button5.setVisibility(isSignupViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSignup
        flag 1 (0x2L): null
        flag 2 (0x4L): isSignup ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isSignup ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and attachToRoot decides
        // whether the new view is added to root.
        return (FragmentPhoneBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then bound, so the tag check in bind applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_phone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout, including one with no tag, before
        // the constructor casts its children.
        if (!"layout/fragment_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneBinding(bindingComponent, view);
    }
}
