/*
 * Connects one publish grid tile to a ClickEventHandler typed on PublishFileBean. The FrameLayout
 * root and the delete icon each get a fixed callback wrapper. setBean and setListener only store
 * their values and set bits 0x1 and 0x2. executeBindings attaches the wrappers only when the
 * full-rebind bit 0x4 is set, and otherwise leaves the views alone. On each tap,
 * _internalCallbackOnClick reads the current mBean and mListener, so a new bean or handler takes
 * effect without attaching listeners again.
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

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.PublishFileBean;
import com.sellelin.arcfox.widget.ClickEventHandler;

/**
 * Binds one tile of the publish media grid. Taps on the tile and on its delete button go to the
 * listener's handleClick with the current bean; PublishListAdapter sets the image and the
 * visibility of the play and delete icons.
 */
public class HandItemPublishListLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image and the play icon have ids but no expressions: slots 2 and 3, after the root
        // (0) and the delete button (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publishItemImg, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPlay;
    /**
     * The delete icon in slot 1 is located by its binding tag because it carries a click
     * expression.
     */
    @NonNull
    public final android.widget.ImageView publishItemDel;
    @NonNull
    public final android.widget.ImageView publishItemImg;
    /**
     * Root of the tile in slot 0; it receives the tile-wide click wrapper.
     */
    @NonNull
    public final android.widget.FrameLayout publishListLayout;
    // variables
    @Nullable
    private PublishFileBean mBean;
    /**
     * Generic over PublishFileBean, so handleClick receives the bean typed.
     */
    @Nullable
    private ClickEventHandler<PublishFileBean> mListener;
    // dirty bits: 0x1 bean, 0x2 listener, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Wrapper id 2 goes to the delete icon and id 1 to the tile. Both reach the same handleClick,
     * which tells them apart only by the View argument.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * There are four slots: the root (0) and delete (1) are located by binding tags and cleared;
     * image (2) and play (3) are found by id.
     */
    public HandItemPublishListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPlay = (android.widget.ImageView) bindings[3];
        this.publishItemDel = (android.widget.ImageView) bindings[1];
        this.publishItemDel.setTag(null);
        this.publishItemImg = (android.widget.ImageView) bindings[2];
        this.publishListLayout = (android.widget.FrameLayout) bindings[0];
        this.publishListLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first pass attaches both click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the pending bean and listener bits with 0x4; that is harmless
                // because executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the bean id and 72 the listener id; any other id returns false.
        if (14 == variableId) {
            setBean((PublishFileBean) variable);
        }
        else if (72 == variableId) {
            // Generic types are erased at runtime, so this cast accepts any ClickEventHandler; an
            // object of another class throws ClassCastException.
            setListener((ClickEventHandler<PublishFileBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test. The bean reaches clicks only through
     * mBean.
     */
    public void setBean(@Nullable PublishFileBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public PublishFileBean getBean() {
        return mBean;
    }

    /**
     * Same pattern as setBean with bit 0x2. The wrappers already in place pick up the new handler
     * on the next tap.
     */
    public void setListener(@Nullable ClickEventHandler<PublishFileBean> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler<PublishFileBean> getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so setters that run during the pass
        // mark a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks read bean and listener when clicked, so they are attached once, on the
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // The delete icon gets wrapper 2 and the tile gets wrapper 1.
            this.publishItemDel.setOnClickListener(mCallback2);
            this.publishListLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources share one branch and send the same bean.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                ClickEventHandler<PublishFileBean> listener = mListener;
                // Listener and bean are copied together, so a setter that runs mid-click cannot
                // pair one value with the other's replacement.
                PublishFileBean bean = mBean;
                // With no listener the tap is ignored.
                if (listener != null) {

                    // The bean may be null if setBean was never called or was given null.
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandItemPublishListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandItemPublishListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the tile layout with the given parent and attach choice, and
        // returns its binding.
        return (HandItemPublishListLayoutBinding)DataBindingUtil.<HandItemPublishListLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_item_publish_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandItemPublishListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandItemPublishListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds, so the tag check applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_item_publish_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandItemPublishListLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandItemPublishListLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be layout/hand_item_publish_list_layout_0; otherwise, null included, a
        // RuntimeException is thrown.
        if (!"layout/hand_item_publish_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandItemPublishListLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
