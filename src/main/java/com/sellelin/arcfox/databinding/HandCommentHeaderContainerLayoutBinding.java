/*
 * Binds a comment header container layout so that the commentHint text shows only while an
 * observed isEmpty flag is false. setIsEmpty stores a ResetObservableBoolean and registers a
 * change listener on it in observable slot 0. When that value reports a change, onFieldChange
 * routes it to onChangeIsEmpty, which sets dirty bit 0x1 and triggers a rebind. executeBindings
 * then reads isEmpty.get() and sets the hint to GONE or VISIBLE. headerFragment is only located by
 * id and is never bound.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.lanvevik.bxbe.R;

public class HandCommentHeaderContainerLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // header_fragment has an id but no expression, so it takes slot 2 by id. Slots 0 and 1 are
        // the root and commentHint.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_fragment, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView commentHint;
    @NonNull
    public final android.widget.FrameLayout headerFragment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ResetObservableBoolean mIsEmpty;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HandCommentHeaderContainerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used by setIsEmpty through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentHint = (android.widget.TextView) bindings[1];
        this.commentHint.setTag(null);
        this.headerFragment = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask executeBindings tests, so a full invalidate
                // recomputes the hint's visibility even if isEmpty never changed.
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
        // Only id 59 is accepted, and a value of another type throws ClassCastException. Other ids
        // return false.
        if (59 == variableId) {
            setIsEmpty((ResetObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable ResetObservableBoolean IsEmpty) {
        // Moves the change listener from the previous observable to this one, so only the current
        // isEmpty can trigger rebinds. Passing null just drops the old registration.
        updateRegistration(0, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public ResetObservableBoolean getIsEmpty() {
        return mIsEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id yields false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((ResetObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x1 and returns true, which the base class takes as the
     * signal to schedule executeBindings. Other field ids are ignored.
     */
    private boolean onChangeIsEmpty(ResetObservableBoolean IsEmpty, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isEmptyViewGONEViewVISIBLE = 0;
        boolean isEmptyGet = false;
        ResetObservableBoolean isEmpty = mIsEmpty;

        // Either bit in 0x3, a new isEmpty value or a full invalidate, leads to recomputing
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null isEmpty leaves isEmptyGet false, so the hint ends up VISIBLE.
                if (isEmpty != null) {
                    // read isEmpty.get()
                    isEmptyGet = isEmpty.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isEmpty.get() ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: when isEmpty.get() returns true, the hint gets View.GONE. After the value flips
        // to false and notifies, bit 0x1 is set and the next pass sets View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commentHint.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static HandCommentHeaderContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandCommentHeaderContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandCommentHeaderContainerLayoutBinding)DataBindingUtil.<HandCommentHeaderContainerLayoutBinding>inflate(inflater, R.layout.hand_comment_header_container_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandCommentHeaderContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandCommentHeaderContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.hand_comment_header_container_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandCommentHeaderContainerLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandCommentHeaderContainerLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is not this layout's marker.
        if (!"layout/hand_comment_header_container_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandCommentHeaderContainerLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
