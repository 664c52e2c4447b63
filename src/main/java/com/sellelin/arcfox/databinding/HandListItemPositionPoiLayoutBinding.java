/*
 * Holds one bean and one click handler for a position row and pushes them into the inflated views.
 * Each setter records a dirty bit and schedules a rebind. executeBindings later reads and clears
 * the bits under a lock, then updates only the views those bits affect. Taps on the root go
 * through mCallback1 to _internalCallbackOnClick, which reads the current fields when the tap
 * happens. The static inflate and bind factories are the only way to build an instance, and bind
 * checks the root's layout tag first.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sellelin.arcfox.bean.PositionPoiBean;
import com.sellelin.arcfox.widget.ClickEventHandler;

/**
 * Binds a PositionPoiBean to a position row (name and address). Taps on the row go to the
 * listener's handleClick with the current bean.
 */
public class HandListItemPositionPoiLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views; the three views
     * are located by their binding tags instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private PositionPoiBean mBean;
    @Nullable
    private ClickEventHandler<PositionPoiBean> mListener;
    // dirty bits: 0x1 bean, 0x2 listener, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange can
     * always return false.
     */
    public HandListItemPositionPoiLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views by index: 0 clickable root, 1 name, 2 address.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after mapping leaves each view's tag free; only the root gets
        // a tag, from setRootTag.
        this.mboundView0.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first executeBindings then does a full pass: it attaches the click listener and
        // writes both texts, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x5 and 0x4 tests in
                // executeBindings and so already covers the bean and listener bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 for a listener change, even though that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged by setBean and setListener. Any other
        // id returns false, so the caller knows this binding has no such variable.
        if (14 == variableId) {
            // The cast is unchecked at compile time, so a value of the wrong type fails with
            // ClassCastException here.
            setBean((PositionPoiBean) variable);
        }
        else if (72 == variableId) {
            setListener((ClickEventHandler<PositionPoiBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind is only scheduled. If setBean and setListener both run before it happens, their
     * bits are ORed into one pass, for example 0x1 | 0x2 = 0x3.
     */
    public void setBean(@Nullable PositionPoiBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public PositionPoiBean getBean() {
        return mBean;
    }

    /**
     * Bit 0x2 changes no view, because the listener is read only when a tap happens. A new handler
     * therefore takes effect on the next tap without any redraw.
     */
    public void setListener(@Nullable ClickEventHandler<PositionPoiBean> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler<PositionPoiBean> getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during the views update sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanAddress = null;
        PositionPoiBean bean = mBean;

        // 0x5 is bean (0x1) or full rebind (0x4). A listener change (0x2) recomputes nothing
        // visible. With a null bean both texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.address
                    beanAddress = bean.getAddress();
                }
        }
        // The listener is attached only on a full rebind. Because mCallback1 reads mListener at
        // tap time, it never needs to be attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A bean set to null gives flags 0x1, which leaves beanName and beanAddress null;
            // setText then clears both rows instead of keeping stale text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickEventHandler<PositionPoiBean> listener = mListener;
        PositionPoiBean bean = mBean;
        // Without a listener the tap is dropped. A null bean is still passed on as it is.
        if (listener != null) {

            listener.handleClick(callbackArg_0, bean);
        }
    }

    @NonNull
    public static HandListItemPositionPoiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemPositionPoiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This path is taken when a parent and attach flag are given; DataBindingUtil inflates and
        // creates the binding in one step.
        return (HandListItemPositionPoiLayoutBinding)DataBindingUtil.<HandListItemPositionPoiLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_position_poi_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemPositionPoiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemPositionPoiLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_position_poi_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemPositionPoiLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemPositionPoiLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any view inflated from another layout is
        // rejected before the constructor can cast the wrong view types.
        if (!"layout/hand_list_item_position_poi_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemPositionPoiLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
