/*
 * Binds one row of an air-conditioner list layout to a RemoteConditioner request. It writes the
 * request's target temperature into textView14, and into textView18 one of two fixed labels,
 * chosen by whether the control mode equals "5". The constructor finds the layout's views once
 * through mapBindings, then marks everything dirty so that the first rebind fills them.
 * setRequestInfo and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views they
 * cover.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.tsp.R;

public class ItemAirListBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings finds every view directly under this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views that have no binding expression, mapped to their slot in the bindings
     * array. Slots 0 to 2 are not listed because the root, textView14 and textView18 are the
     * tagged bound views and take those indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.textView13, 5);
        sViewsWithIds.put(R.id.textView15, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemContent;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView18;
    // variables
    @Nullable
    private com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner mRequestInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * No observable fields are tracked (the super call passes 0 local field ids), so a field
     * change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemAirListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the number of view slots, indexes 0 to 7, as read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.ImageView) bindings[7];
        this.itemContent = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root and the two bound text views carry binding tags in the layout; the tags are
        // cleared here once the views are held.
        this.itemContent.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[3];
        this.textView12 = (android.widget.TextView) bindings[4];
        this.textView13 = (android.widget.TextView) bindings[5];
        this.textView14 = (android.widget.TextView) bindings[1];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[6];
        this.textView18 = (android.widget.TextView) bindings[2];
        this.textView18.setTag(null);
        // Stores this binding on the root view so that a later lookup of the view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2 rather than ORing into them. executeBindings tests the mask
        // 0x3, so it treats this exactly like a request change.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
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
        // Only variable id 104 is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (104 == variableId) {
            setRequestInfo((com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestInfo(@Nullable com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner RequestInfo) {
        // The field is written before the flag is set, so a rebind that sees the flag also sees
        // the new value. A null request is allowed: textView14 then gets null text and textView18
        // gets the second label.
        this.mRequestInfo = RequestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner getRequestInfo() {
        return mRequestInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestInfoTargetTemperature = null;
        java.lang.String requestInfoControlModeEquals5Label = null;
        java.lang.String requestInfoControlMode = null;
        boolean requestInfoControlModeEquals5 = false;
        // The field is read once so that both getter calls use the same object, even if
        // setRequestInfo runs meanwhile.
        com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner requestInfo = mRequestInfo;

        // Mask 0x3 covers both a request change and a full refresh, so either one recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if(requestInfo != null) {
                // read requestInfo.targetTemperature
                requestInfoTargetTemperature = requestInfo.getTargetTemperature();
                // read requestInfo.controlMode
                requestInfoControlMode = requestInfo.getControlMode();
            }

            // A null request or a null control mode leaves the flag false, so the second label is
            // chosen. For example, "5" picks the first label, while "05" or null picks the second,
            // since equals compares exact strings.
            if (requestInfoControlMode != null) {
                // read requestInfo.controlMode.equals("5")
                requestInfoControlModeEquals5 = requestInfoControlMode.equals("5");
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (requestInfoControlModeEquals5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (requestInfo.controlMode.equals("5")) ? "?????????" : "??????"
            requestInfoControlModeEquals5Label = (requestInfoControlModeEquals5) ? "?????????" : "??????";
        }
        // Both text views are written together whenever the request is dirty; a null temperature
        // reaches setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, requestInfoTargetTemperature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, requestInfoControlModeEquals5Label);
        }
    }

    @NonNull
    public static ItemAirListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAirListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAirListBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.item_air_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAirListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAirListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.item_air_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAirListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAirListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/item_air_list_0"; any other tag, including null,
        // throws RuntimeException instead of producing a binding.
        if (!"layout/item_air_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAirListBinding(bindingComponent, view);
    }
}
