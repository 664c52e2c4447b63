/*
 * Binds the hand_dialog_navigation_layout, whose only variable is a click listener. The
 * constructor captures five tagged views and builds four click wrappers with ids 1 to 4. The first
 * binding pass, triggered by the 0x2 flag that invalidateAll sets, attaches those wrappers to the
 * three public TextViews and to mboundView4. A click then reaches _internalCallbackOnClick, which
 * forwards it to the listener held at that moment, so setListener only stores the value and raises
 * a flag without touching any view.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.R;

public class HandDialogNavigationLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null there are no included layouts or id-only views, so all five slots come
     * from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView btnAmap;
    @NonNull
    public final android.widget.TextView btnBaidu;
    @NonNull
    public final android.widget.TextView btnTencent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * mCallback140 to mCallback143 carry ids 1 to 4 and are attached to slots 1 to 4 in that
     * order, and every id leads to the same mListener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot 0 is the root LinearLayout, slots 1, 2 and 3 are the public TextViews in the order they
     * are assigned below, and slot 4 is mboundView4. A view of another type fails its cast, and
     * setTag(null) clears each tag after capture.
     */
    public HandDialogNavigationLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAmap = (android.widget.TextView) bindings[1];
        this.btnAmap.setTag(null);
        this.btnBaidu = (android.widget.TextView) bindings[2];
        this.btnBaidu.setTag(null);
        this.btnTencent = (android.widget.TextView) bindings[3];
        this.btnTencent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback141 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback142 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback143 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs after the four wrappers exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the null flag in the mapping below. It is the only bit
                // executeBindings checks, so the first pass and any later invalidateAll both
                // re-attach the four wrappers.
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
        // Only id 72 is accepted and routed to setListener; any other id returns false and leaves
        // the state unchanged.
        if (72 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1, which executeBindings never tests, so no view is touched. The wrappers read
     * mListener on each click, so the new value applies from the next click, and null makes every
     * click do nothing.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during this pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // For example, after invalidateAll the bits are 0x2 and all four wrappers are set. After
        // only setListener the bits are 0x1, and 0x1 & 0x2 is 0, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAmap.setOnClickListener(mCallback140);
            this.btnBaidu.setOnClickListener(mCallback141);
            this.btnTencent.setOnClickListener(mCallback142);
            this.mboundView4.setOnClickListener(mCallback143);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Each case rereads mListener and calls it only when it is non-null, passing on the
        // clicked view so one listener can tell the four targets apart; ids other than 1 to 4 are
        // ignored.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static HandDialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot are handed to DataBindingUtil, which inflates the layout and
        // returns its binding.
        return android.databinding.DataBindingUtil.<HandDialogNavigationLayoutBinding>inflate(inflater, R.layout.hand_dialog_navigation_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandDialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.hand_dialog_navigation_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandDialogNavigationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogNavigationLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag, a null tag included, is rejected
        // with a RuntimeException naming the tag it found.
        if (!"layout/hand_dialog_navigation_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandDialogNavigationLayoutBinding(bindingComponent, view);
    }

    /**
     * No observed fields were registered in the constructor, so false is returned and nothing
     * becomes dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
        flag mapping end*/
}
