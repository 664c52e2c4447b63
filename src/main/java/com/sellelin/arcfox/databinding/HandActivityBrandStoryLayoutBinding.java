/*
 * Binds the brand story screen: the constructor maps the inflated view tree into typed view
 * fields, and executeBindings attaches the click callbacks. Clicks on the play button and the
 * video layout both arrive in _internalCallbackOnClick, with source ids 1 and 2. Each click is
 * forwarded to whichever ClickEventHandler is held at that moment. A dirty-flag word records what
 * must be rebound: invalidateAll and setListener mark it and request a rebind, and executeBindings
 * takes and clears it under the object's lock. The static inflate and bind methods are the entry
 * points, and bind rejects a view whose root tag does not match this layout.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.widget.BrandStoryVideoPlayerView;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class HandActivityBrandStoryLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 and 2 are absent because those views are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.playScaleImg, 5);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.container, 6);
        sViewsWithIds.put(R.id.sotryVideoPlayerView, 7);
    }

    @NonNull
    public final LinearLayout container;
    // views
    @NonNull
    public final ImageView playScaleImg;
    @NonNull
    public final BrandStoryVideoPlayerView sotryVideoPlayerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout videoLayout;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @NonNull
    public final ImageView videoPlayBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public HandActivityBrandStoryLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The eight slots, indices 0 through 7, cover the highest index in the id table plus the
        // tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root, video layout and play button are found by layout tag, so their tags are
        // cleared here and left free for other use.
        this.mboundView0.setTag(null);
        this.playScaleImg = (ImageView) bindings[5];
        this.sotryVideoPlayerView = (BrandStoryVideoPlayerView) bindings[7];
        this.title = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.videoLayout = (LinearLayout) bindings[2];
        this.videoLayout.setTag(null);
        this.videoPlayBtn = (ImageView) bindings[1];
        this.videoPlayBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback137 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 72 is reported as not handled by returning false.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only the listener bit is set, and executeBindings never tests it. The callbacks read
            // mListener at click time, so a new handler takes effect without rewiring any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a flag set by another thread after this
            // point triggers a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEventHandler listener = mListener;
        // The callbacks are attached only when the full-rebind bit is set, which invalidateAll
        // does.
        if ((dirtyFlags & 0x2L) != 0) {
            this.videoLayout.setOnClickListener(mCallback137);
            this.videoPlayBtn.setOnClickListener(mCallback136);
        }
    }

    @NonNull
    public static HandActivityBrandStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityBrandStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (HandActivityBrandStoryLayoutBinding) DataBindingUtil.<HandActivityBrandStoryLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_brand_story_layout, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static HandActivityBrandStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityBrandStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_brand_story_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityBrandStoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityBrandStoryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout, or one with
        // no tag, throws here instead of being cast wrongly.
        if (!"layout/hand_activity_brand_story_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityBrandStoryLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        boolean listenerHandleClickJavaLangObjectNull = false;

        // Source 1 is the play button and source 2 the video layout. Both pass the clicked view
        // and a null second argument, so the handler must tell them apart by the view. With no
        // handler set, the click does nothing.
        switch (sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listenerHandleClickJavaLangObjectNull = (listener) != (null);
                    if (listenerHandleClickJavaLangObjectNull) {
                        (listener).handleClick(callbackArg_0, null);
                    }
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listenerHandleClickJavaLangObjectNull = (listener) != (null);
                    if (listenerHandleClickJavaLangObjectNull) {
                        (listener).handleClick(callbackArg_0, null);
                    }
                }
                break;
            }
        }
    }
}
