/*
 * Data binding for the SMS-code layout that keeps a LoginViewModel's ownerPhone in step with the
 * phone field in both directions and exposes the other tagged views as fields. The static inflate
 * and bind methods build an instance, and the constructor maps the layout's views into fields and
 * schedules a full rebind. setViewmodel, setVariable and observable callbacks only set bits in
 * mDirtyFlags. executeBindings later reads and clears those bits, writes ownerPhone into etPhone,
 * and on a full invalidation installs the watcher that copies edits back. Every access to
 * mDirtyFlags is synchronized on this.
 */
package com.lanvevik.passport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvevik.appframework.widgets.ClearEditText;
import com.lanvevik.bxbe.account.viewmodel.LoginViewModel;
import com.lanvevik.passport.R;

public class FragmentGetSmsCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btTime;
    @NonNull
    public final Button button;
    @NonNull
    public final ClearEditText etPhone;
    // Two-way binding: pushes the edited phone text back into the view model
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text on each edit; if no view model is bound, the edit is
            // dropped rather than stored.
            String textString = TextViewBindingAdapter.getTextString(FragmentGetSmsCodeBinding.this.etPhone);
            LoginViewModel viewmodel = FragmentGetSmsCodeBinding.this.mViewmodel;
            boolean hasViewmodel;
            if (viewmodel != null) {
                hasViewmodel = true;
            } else {
                hasViewmodel = false;
            }

            if (hasViewmodel) {
                viewmodel.ownerPhone = textString;
            }

        }
    };
    @NonNull
    public final ClearEditText etSmsCode;
    @NonNull
    public final ConstraintLayout fragmentContent;
    /**
     * Bit 1 means the view model was replaced or reported all fields changed, bit 2 means
     * ownerPhone changed, and bit 4 means a full invalidation that also installs the text watcher;
     * executeBindings tests the mask 7 to cover all three.
     */
    private long mDirtyFlags;
    @Nullable
    private LoginViewModel mViewmodel;

    static {
        // Gives the untagged views their slot in the bindings array; the root and etPhone are not
        // listed, and the constructor clears their tags after mapping.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.et_sms_code, 2);
        sViewsWithIds.put(R.id.bt_time, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public FragmentGetSmsCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 matches the single observed slot, local field id 0, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Five slots, indexes 0 to 4, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btTime = (Button) bindings[3];
        this.button = (Button) bindings[4];
        this.etPhone = (ClearEditText) bindings[1];
        this.etPhone.setTag((Object) null);
        this.etSmsCode = (ClearEditText) bindings[2];
        this.fragmentContent = (ConstraintLayout) bindings[0];
        this.fragmentContent.setTag((Object) null);
        this.setRootTag(root);
        // Overwrites the all-ones value with bit 4 so the first pass also installs the text
        // watcher.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_get_sms_code, (ViewGroup) null, false), component);
    }

    @NonNull
    public static FragmentGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentGetSmsCodeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_get_sms_code, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentGetSmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetSmsCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view whose tag names this layout can be bound; any other tag, including null,
        // throws.
        if (!"layout/fragment_get_sms_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentGetSmsCodeBinding(component, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean notHandled = false;
        boolean result = notHandled;
        // Case 0 falls through to default and returns its result; any other local field id returns
        // false.
        switch (localFieldId) {
            case 0:
                result = notHandled;
                if (this.onChangeViewmodel((LoginViewModel) object, fieldId)) {
                    result = true;
                }
            default:
                return result;
        }
    }

    private boolean onChangeViewmodel(LoginViewModel viewmodel, int fieldId) {
        boolean allChanged = true;
        boolean ownerPhoneChanged = true;
        boolean result;
        // Field id 0 marks bit 1 and 90 marks bit 2; any other property of the model is ignored
        // and reported unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            result = allChanged;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            result = ownerPhoneChanged;
        } else {
            result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while binding set fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginViewModel viewmodel = this.mViewmodel;
        String ownerPhone = null;
        // With no view model, ownerPhone stays null and the phone field is still set to null.
        // After setViewmodel, flags are 1, so 1 & 7 refreshes the text but 1 & 4 is zero and the
        // watcher is not reinstalled.
        if ((7L & dirtyFlags) != 0L && viewmodel != null) {
            ownerPhone = viewmodel.ownerPhone;
        }

        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etPhone, ownerPhone);
        }

        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter
                    .OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etPhoneandroidTextAttrChanged);
        }

    }

    @Nullable
    public LoginViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public void setViewmodel(@Nullable LoginViewModel viewmodel) {
        // Registers the new model in observed slot 0 so its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 138 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the pending bits; 4 alone still passes the mask 7, so the
            // text is refreshed as well.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        boolean result;
        // Any other variable id is left untouched and reported as unhandled with false.
        if (138 == variableId) {
            this.setViewmodel((LoginViewModel) variable);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }
}
