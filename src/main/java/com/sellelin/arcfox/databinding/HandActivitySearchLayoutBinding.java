/*
 * Binds the hand_activity_search_layout view tree and wires it to a SearchActivity that is set as
 * the listener variable. The cancel text and the history-delete image get fixed click callbacks;
 * each one reads the current listener at click time and calls its handleClick. The input edit gets
 * a text watcher whose onTextChanged forwards to the listener. setListener and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings then takes and clears those bits
 * and re-applies only the bindings they cover. Until a listener is set, clicks do nothing and no
 * text change reaches an activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.carfans.search.activity.SearchActivity;
import com.sellelin.arcfox.widget.FlowView;
import com.sellelin.arcfox.widget.SensitiveWordEditText;

public class HandActivitySearchLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that are found by id are listed here, in slots 4 to 7. The edit, the cancel
        // text and the delete image take slots 1 to 3 and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.historyLayout, 4);
        sViewsWithIds.put(R.id.searchHistoryFlow, 5);
        sViewsWithIds.put(R.id.hotText, 6);
        sViewsWithIds.put(R.id.searchHotFlow, 7);
    }
    // views
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final TextView hotText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final ImageView searchHistoryDelImg;
    @NonNull
    public final FlowView searchHistoryFlow;
    @NonNull
    public final FlowView searchHotFlow;
    @NonNull
    public final SensitiveWordEditText searchInputEdit;
    // variables
    @Nullable
    private SearchActivity mListener;
    // listeners
    private OnTextChangedImpl mListenerOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public HandActivitySearchLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indices 0 to 7, which are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.historyLayout = (LinearLayout) bindings[4];
        this.hotText = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchCancel = (TextView) bindings[2];
        this.searchCancel.setTag(null);
        this.searchHistoryDelImg = (ImageView) bindings[3];
        this.searchHistoryDelImg.setTag(null);
        this.searchHistoryFlow = (FlowView) bindings[5];
        this.searchHotFlow = (FlowView) bindings[7];
        this.searchInputEdit = (SensitiveWordEditText) bindings[1];
        this.searchInputEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback214 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, since the rebind it schedules sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, but executeBindings tests the text watcher with mask 0x3. A
                // full invalidation therefore re-applies both the click callbacks and the watcher.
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
        // Only id 72 is accepted; any other id returns false and changes nothing. A value for id
        // 72 that is not a SearchActivity throws ClassCastException at the cast.
        if (72 == variableId) {
            setListener((SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable SearchActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3 but not inside 0x2. A listener change therefore
            // rebuilds only the text watcher, not the click callbacks, which read mListener at
            // click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 72 that setVariable accepts, so observers of this binding are told
        // about the change.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public SearchActivity getListener() {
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
        SearchActivity listener = mListener;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged androidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Worked case: after setListener alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so this
        // block runs. After invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener the local stays null, and the watcher below is set with no
                // onTextChanged callback.
                if (listener != null) {
                    // read listener::onTextChanged
                    androidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mListenerOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mListenerOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mListenerOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, meaning the first pass or after invalidateAll. The
            // callback objects never change, so setListener does not need to redo this.
            this.searchCancel.setOnClickListener(mCallback213);
            this.searchHistoryDelImg.setOnClickListener(mCallback214);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The before, after and inverse-binding arguments are null, so only onTextChanged is
            // wired to the edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInputEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)androidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
    }

    @NonNull
    public static HandActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandActivitySearchLayoutBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_search_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_search_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivitySearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hand_activity_search_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivitySearchLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private SearchActivity value;
        /**
         * Returning null for a null value lets executeBindings pass null to the adapter instead of
         * a watcher with no target.
         */
        public OnTextChangedImpl setValue( SearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Only reached with a non-null value, since setValue hands out this object only in
            // that case.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SearchActivity listener = mListener;
                // Reading mListener once into a local means a setListener(null) between the null
                // check and the call cannot make the call throw NullPointerException.
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Both cases pass the clicked view and null as the second argument, so the
                    // activity has to tell the cancel text from the delete image by the view.
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SearchActivity listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
