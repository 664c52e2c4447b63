/*
 * Holds typed references to the car preview layout's views and sends clicks on two of them to one
 * settable handler. The static factories inflate or take a view, check its root tag and construct
 * the binding. The constructor maps the views, creates two click callbacks with source ids 1 and
 * 2, and marks the binding dirty. executeBindings attaches those callbacks, and each click goes
 * through _internalCallbackOnClick to the listener held at that moment; mDirtyFlags, guarded by
 * synchronizing on this, records which work is still pending.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellelin.arcfox.R;

public class HandFragmentCarPreviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their index in the bindings
     * array, so playerView ends up at index 3 and backgroudImg at index 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback186;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback185;
    @android.support.annotation.NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backgroudImg;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView btnBindCar;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout storyLayout;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;

    /**
     * Starting with every bit set makes hasPendingBindings report true until the first binding
     * pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.backgroudImg, 4);
    }

    public HandFragmentCarPreviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views are bound, at indices 0 to 4; indices 0 to 2 are found through their binding
        // tags, which the next lines clear with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backgroudImg = (android.widget.ImageView) bindings[4];
        this.btnBindCar = (android.support.v7.widget.CardView) bindings[1];
        this.btnBindCar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView = (com.google.android.exoplayer2.ui.PlayerView) bindings[3];
        this.storyLayout = (android.widget.FrameLayout) bindings[2];
        this.storyLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback185 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2, the bit that makes
                // executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a listener change or a full invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 72, the same id that setListener notifies, is accepted; any other id
        // returns false so the caller knows the variable was not used.
        if (72 == variableId) {
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@android.support.annotation.Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; executeBindings does not act on it because
            // clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;

        // For example, the constructor leaves 0x2, so the first pass attaches both listeners,
        // while a later setListener sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBindCar.setOnClickListener(mCallback185);
            this.storyLayout.setOnClickListener(mCallback186);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call handleClick with the clicked view and null, so the handler can only
        // tell btnBindCar (1) from storyLayout (2) by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // With no listener set, the click is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    public static HandFragmentCarPreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HandFragmentCarPreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HandFragmentCarPreviewBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_car_preview, root, attachToRoot, bindingComponent);
    }
    public static HandFragmentCarPreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HandFragmentCarPreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_car_preview, null, false), bindingComponent);
    }
    public static HandFragmentCarPreviewBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HandFragmentCarPreviewBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout, or one with no tag,
        // raises a RuntimeException.
        if (!"layout/hand_fragment_car_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentCarPreviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
