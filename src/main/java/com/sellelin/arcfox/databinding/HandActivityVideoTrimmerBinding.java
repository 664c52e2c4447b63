/*
 * Binds the video trimmer screen layout to a plain View.OnClickListener. The constructor takes six
 * view slots from the inflated tree, and the first executeBindings attaches click wrappers to
 * btnCancel and btnComplete only. A click on either goes through _internalCallbackOnClick, which
 * forwards the view to the listener stored at that moment, so setListener never needs to reattach
 * handlers. Instances come from the static inflate and bind methods, which reject a root view
 * whose layout tag does not match.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.widget.JZVideoPlayerView;

public class HandActivityVideoTrimmerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Toolbar, video player and RecyclerView carry ids but no binding expressions, so they
        // fill slots 3 to 5 by id. Slots 0 to 2 are the root and the two buttons, found by binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.videoplayer, 4);
        sViewsWithIds.put(R.id.recorderView, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnComplete;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recorderView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final JZVideoPlayerView videoplayer;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HandActivityVideoTrimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The base constructor's zero means no observable fields; mapBindings returns six slots,
        // one per view field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.TextView) bindings[1];
        this.btnCancel.setTag(null);
        this.btnComplete = (android.widget.TextView) bindings[2];
        this.btnComplete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recorderView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.videoplayer = (JZVideoPlayerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback215 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback216 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 gates attaching the two click wrappers, so invalidating sets just
                // that bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 72, and a value that is not a View.OnClickListener throws
        // ClassCastException. Other ids return false.
        if (72 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the listener sets bit 0x1 and schedules a rebind, but executeBindings acts only on
     * 0x2. The new listener is used because clicks read mListener when they happen, and passing
     * null turns both buttons into no-ops.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setListener during this pass leaves
        // its bit for the next pass. With flags 0x3 or 0x2 both buttons get their wrappers; with
        // 0x1 alone nothing is done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback215);
            this.btnComplete.setOnClickListener(mCallback216);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids share one branch, so the listener receives both clicks. It must compare the
        // view argument, for example against btnCancel, to know which button was pressed.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                android.view.View.OnClickListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is dropped.
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static HandActivityVideoTrimmerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoTrimmerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandActivityVideoTrimmerBinding)DataBindingUtil.<HandActivityVideoTrimmerBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_video_trimmer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandActivityVideoTrimmerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoTrimmerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_video_trimmer, null, false), bindingComponent);
    }
    @NonNull
    public static HandActivityVideoTrimmerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoTrimmerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is not this layout's marker, including when
        // the tag is null.
        if (!"layout/hand_activity_video_trimmer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityVideoTrimmerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
