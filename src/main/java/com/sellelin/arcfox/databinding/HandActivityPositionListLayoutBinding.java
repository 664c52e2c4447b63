/*
 * Connects the position search layout to a PositionPoiListActivity handler: edits in the search
 * box go to its onTextChanged, and taps on the cancel view go to its onClick. setHandler stores
 * the handler, sets dirty bit 0x1 and requests a rebind. executeBindings then points two cached
 * wrapper objects at the handler and installs them on the views, or installs null when there is no
 * handler. The recycler view is only exposed as a field, with nothing bound to it. Creation
 * follows the usual inflate-then-bind path, and bind checks the root tag first.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.carfans.publish.activity.PositionPoiListActivity;

/**
 * Binding for the position list screen: the search box reports edits to the handler's
 * onTextChanged and the cancel button its clicks to the handler's onClick. The list is set up by
 * the screen.
 */
public class HandActivityPositionListLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list has an id but no expression: slot 3, after the root (0) and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView searchCancel;
    @NonNull
    public final android.widget.EditText searchInputEdit;
    // variables
    @Nullable
    private PositionPoiListActivity mHandler;
    /**
     * Each wrapper is created on first use and then kept, so a new handler only changes the target
     * inside the wrapper; no new listener object is made.
     */
    private OnClickListenerImpl mHandlerOnClickListener;
    private OnTextChangedImpl mHandlerOnTextChangedListener;
    // dirty bits: 0x1 handler, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public HandActivityPositionListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, search box 1, cancel view 2, list 3; the casts below follow these
        // indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.searchCancel = (android.widget.TextView) bindings[2];
        // The two bound views also have their tags cleared after mapping, so getTag on them
        // returns null from here on.
        this.searchCancel.setTag(null);
        this.searchInputEdit = (android.widget.EditText) bindings[1];
        this.searchInputEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the 0x2 bit. executeBindings tests the mask 0x3, so either this full
                // rebind or a handler change on its own updates the listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException at the cast.
        if (53 == variableId) {
            setHandler((PositionPoiListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable PositionPoiListActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a handler set right after construction still leads to
            // one full pass covering both bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the same id that setVariable matches, then schedules
        // the pass that rewires the views.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public PositionPoiListActivity getHandler() {
        return mHandler;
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
        // Copied to a local so that both wrappers in this pass get the same handler.
        PositionPoiListActivity handler = mHandler;
        OnClickListenerImpl handlerOnClick = null;
        OnTextChangedImpl handlerOnTextChanged = null;

        // With no handler both wrappers stay null, so the views lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // After setHandler(null) the cached wrappers keep pointing at the old handler, but
                // they are no longer attached, because the locals passed to the views stay null.
                if (handler != null) {
                    // read handler::onTextChanged
                    handlerOnTextChanged = (((mHandlerOnTextChangedListener == null) ? (mHandlerOnTextChangedListener = new OnTextChangedImpl()) : (mHandlerOnTextChangedListener)).setValue(handler));
                    // read handler::onClick
                    handlerOnClick = (((mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new OnClickListenerImpl()) : (mHandlerOnClickListener)).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchCancel.setOnClickListener(handlerOnClick);
            // Only the on-change callback is supplied; the before and after callbacks and the
            // inverse listener are null, so the handler receives only onTextChanged events.
            TextViewBindingAdapter.setTextWatcher(this.searchInputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, handlerOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private PositionPoiListActivity value;
        public OnTextChangedImpl setValue(PositionPoiListActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to the
            // view, which clears the listener instead of attaching a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // There is no null check here. executeBindings attaches this wrapper only after
            // setValue has been given a non-null handler, so value is set whenever the wrapper is
            // in use.
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PositionPoiListActivity value;
        public OnClickListenerImpl setValue(PositionPoiListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View p0) {
            // Same rule as the text wrapper: this is attached only after setValue received a
            // non-null handler.
            this.value.onClick(p0);
        }
    }

    @NonNull
    public static HandActivityPositionListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPositionListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandActivityPositionListLayoutBinding) DataBindingUtil.<HandActivityPositionListLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_position_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandActivityPositionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPositionListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies on this path
        // too.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_position_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandActivityPositionListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPositionListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails here, before any slot is mapped.
        if (!"layout/hand_activity_position_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityPositionListLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
