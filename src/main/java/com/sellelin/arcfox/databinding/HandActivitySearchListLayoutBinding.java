/*
 * Binds the hand_activity_search_list_layout view tree and routes clicks on the back image, the
 * clear image and the search text to a SearchListActivity set as the listener variable. A single
 * OnClickListenerImpl, cached in a field and repointed at the current listener, serves all three
 * views and forwards each click to the activity's onClick. setListener and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags and sets the
 * three click listeners again. The edit, the tab layout and the view pager are only exposed as
 * fields for the activity to drive.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.carfans.search.activity.SearchListActivity;
import com.sellelin.arcfox.widget.SensitiveWordEditText;

public class HandActivitySearchListLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 4 to 6. back, editClearImg and searchText take slots 1 to 3
        // and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchListEdit, 4);
        sViewsWithIds.put(R.id.searchListTabLayout, 5);
        sViewsWithIds.put(R.id.searchResultViewPager, 6);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView editClearImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SensitiveWordEditText searchListEdit;
    @NonNull
    public final TabLayout searchListTabLayout;
    @NonNull
    public final ViewPager searchResultViewPager;
    @NonNull
    public final TextView searchText;
    // variables
    @Nullable
    private SearchListActivity mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public HandActivitySearchListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.editClearImg = (ImageView) bindings[2];
        this.editClearImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchListEdit = (SensitiveWordEditText) bindings[4];
        this.searchListTabLayout = (TabLayout) bindings[5];
        this.searchResultViewPager = (ViewPager) bindings[6];
        this.searchText = (TextView) bindings[3];
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still falls inside mask 0x3 in executeBindings, so a full
                // invalidation re-applies the click listeners.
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
        // Any id other than 72 returns false. A value for id 72 that is not a SearchListActivity
        // fails the cast.
        if (72 == variableId) {
            setListener((SearchListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable SearchListActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Either bit triggers the single block in executeBindings; for example, 0x1 & 0x3 =
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public SearchListActivity getListener() {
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
        SearchListActivity listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener the local stays null, and all three views get a null click
                // listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so the activity's onClick has to tell them apart
            // by the view passed in.
            this.back.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.editClearImg.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.searchText.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static HandActivitySearchListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySearchListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandActivitySearchListLayoutBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_search_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandActivitySearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySearchListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_search_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivitySearchListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivitySearchListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hand_activity_search_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivitySearchListLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SearchListActivity value;
        /**
         * Returning null for a null value lets executeBindings clear the click listeners instead
         * of installing one with no target.
         */
        public OnClickListenerImpl setValue( SearchListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached with a non-null value, since setValue hands out this object only in
            // that case.
            this.value.onClick(arg0);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
