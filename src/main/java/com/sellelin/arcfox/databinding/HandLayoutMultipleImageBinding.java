/*
 * Binds a layout that holds a web container, a play button, a single square image, a two-image row
 * and a three-image group, and exposes each view as a public field. Clicks on seven of these views
 * all go to one shared View.OnClickListener. The constructor maps the inflated views, creates
 * seven numbered callbacks and calls invalidateAll. That makes the next executeBindings attach the
 * callbacks once. setListener only swaps the listener that _internalCallbackOnClick reads when a
 * click happens, so a new listener takes effect without reattaching anything.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellelin.arcfox.widget.HDWebView;
import com.sellelin.arcfox.widget.RatioImageView;
import com.sellelin.arcfox.widget.SquareImageView;
import com.lanvevik.bxbe.R;

/**
 * Implements OnClickListener.Listener so that each numbered callback created in the constructor
 * reports back here with its own source id.
 */
public class HandLayoutMultipleImageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding tag are found by id and given array slots 8 to 12,
        // after the tagged views in slots 0 to 7. mapBindings uses this table to fill the 13-slot
        // array in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webcontainer, 8);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.webView, 9);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.video_image, 10);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.ll_two_image, 11);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.ll_three_image, 12);
    }

    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RatioImageView imageLarge;
    @NonNull
    public final RatioImageView imageLeft;
    @NonNull
    public final RatioImageView imageRight;
    @NonNull
    public final ImageView imageSmallBottom;
    @NonNull
    public final ImageView imageSmallTop;
    @Nullable
    private final View.OnClickListener mCallback198;
    @Nullable
    private final View.OnClickListener mCallback199;
    @Nullable
    private final View.OnClickListener mCallback200;
    @Nullable
    private final View.OnClickListener mCallback201;
    @Nullable
    private final View.OnClickListener mCallback202;
    @Nullable
    private final View.OnClickListener mCallback203;
    @Nullable
    private final View.OnClickListener mCallback204;
    @NonNull
    public final LinearLayout llThreeImage;
    @NonNull
    public final LinearLayout llTwoImage;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 1 marks a new listener and bit 2 marks a full invalidation. The starting value of -1
     * sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SquareImageView singleImage;
    @NonNull
    public final SquareImageView videoImage;
    @NonNull
    public final HDWebView webView;
    @NonNull
    public final FrameLayout webcontainer;

    public HandLayoutMultipleImageBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Each slot is cast to a fixed view type below, so a layout whose view at a slot has
        // another type fails here with a ClassCastException.
        Object[] bindings = mapBindings(component, view, 13, sIncludes, sViewsWithIds);
        this.btnPlay = (ImageView) bindings[1];
        // Clearing the binding tag on each tagged view leaves the tag free for other use; the
        // views reached by id in slots 8 to 12 are left as they are.
        this.btnPlay.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageLarge = (RatioImageView) bindings[5];
        this.imageLarge.setTag(null);
        this.imageLeft = (RatioImageView) bindings[3];
        this.imageLeft.setTag(null);
        this.imageRight = (RatioImageView) bindings[4];
        this.imageRight.setTag(null);
        this.imageSmallBottom = (ImageView) bindings[7];
        this.imageSmallBottom.setTag(null);
        this.imageSmallTop = (ImageView) bindings[6];
        this.imageSmallTop.setTag(null);
        this.llThreeImage = (LinearLayout) bindings[12];
        this.llTwoImage = (LinearLayout) bindings[11];
        this.singleImage = (SquareImageView) bindings[2];
        this.singleImage.setTag(null);
        this.videoImage = (SquareImageView) bindings[10];
        this.webView = (HDWebView) bindings[9];
        this.webcontainer = (FrameLayout) bindings[8];
        // Stores this binding on the root view so that it can be looked up again from that view.
        this.setRootTag(view);
        // The source id that _internalCallbackOnClick switches on maps to views as wired in
        // executeBindings: 1 btnPlay, 2 singleImage, 3 imageLeft, 4 imageRight, 5 imageLarge, 6
        // imageSmallTop, 7 imageSmallBottom.
        this.mCallback203 = new OnClickListener(this, 6);
        this.mCallback198 = new OnClickListener(this, 1);
        this.mCallback204 = new OnClickListener(this, 7);
        this.mCallback199 = new OnClickListener(this, 2);
        this.mCallback201 = new OnClickListener(this, 4);
        this.mCallback202 = new OnClickListener(this, 5);
        this.mCallback200 = new OnClickListener(this, 3);
        // Runs last so that the callbacks exist before the first executeBindings attaches them.
        this.invalidateAll();
    }

    @NonNull
    public static HandLayoutMultipleImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandLayoutMultipleImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root view carrying this layout's binding tag is accepted. Any other tag,
        // including null, throws, so bind must be given this layout's own root view.
        if ("layout/hand_layout_multiple_image_0".equals(view.getTag())) {
            return new HandLayoutMultipleImageBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    @NonNull
    public static HandLayoutMultipleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandLayoutMultipleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root gets no layout params from a container; the result
        // then passes the tag check in bind.
        return bind(inflater.inflate(com.sellelin.arcfox.R.layout.hand_layout_multiple_image, null, false), component);
    }

    @NonNull
    public static HandLayoutMultipleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandLayoutMultipleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil creates the binding for this layout but returns the base type, hence the
        // cast.
        return (HandLayoutMultipleImageBinding) DataBindingUtil.inflate(inflater, com.sellelin.arcfox.R.layout.hand_layout_multiple_image, root, attachToRoot, component);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean defaultHasListener = false;
        View.OnClickListener listener;
        boolean hasListener;
        switch (sourceId) {
            case 1:
                listener = this.mListener;
                hasListener = defaultHasListener;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 2:
                listener = this.mListener;
                hasListener = defaultHasListener;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 3:
                listener = this.mListener;
                hasListener = defaultHasListener;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 4:
                listener = this.mListener;
                hasListener = defaultHasListener;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 5:
                listener = this.mListener;
                hasListener = defaultHasListener;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 6:
                listener = this.mListener;
                hasListener = defaultHasListener;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 7:
                listener = this.mListener;
                hasListener = defaultHasListener;
                if (listener != null) {
                    hasListener = true;
                }

                if (hasListener) {
                    listener.onClick(view);
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener listener = this.mListener;
        // Only bit 2, which invalidateAll sets, attaches the callbacks. A setListener call alone
        // sets bit 1 and changes nothing here, because the callbacks read mListener at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.btnPlay.setOnClickListener(this.mCallback198);
            this.imageLarge.setOnClickListener(this.mCallback202);
            this.imageLeft.setOnClickListener(this.mCallback200);
            this.imageRight.setOnClickListener(this.mCallback201);
            this.imageSmallBottom.setOnClickListener(this.mCallback204);
            this.imageSmallTop.setOnClickListener(this.mCallback203);
            this.singleImage.setOnClickListener(this.mCallback199);
        }

    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    /**
     * Notifies property id 72, the same id that setVariable maps to this method, then requests a
     * rebind. The next click uses the new listener even before that rebind runs.
     */
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Returns false for any other id, so a caller that sets variables generically can tell
        // this layout has no such variable.
        if (72 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which replaces a pending bit 1 with bit 2, the only bit
            // executeBindings checks.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
