/*
 * Keeps the TextView tv of the item_control_rank layout in step with one ControlItem. setItem
 * registers the item in observer slot 0, sets dirty bit 0x1 and requests a rebind. Later property
 * changes reported by the item arrive in onFieldChange, which sets 0x1, 0x2 or 0x4 according to
 * the field id. executeBindings takes and clears mDirtyFlags under the lock, reads isOpened, and
 * shows getOpenName when it is true or getName when it is false.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;

public class ItemControlRankBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final TextView tv;
    @Nullable
    private ControlItem mItem;
    /**
     * All bits set, so the binding reads as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemControlRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentContent = (ConstraintLayout) bindings[0];
        this.fragmentContent.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three change bits (0x1 item, 0x2 opened, 0x4 openName) but
            // inside the 0xf mask that executeBindings tests, so it forces a full recompute of the
            // text.
            mDirtyFlags = 0x8L;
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
        // Only id 63 (item) is accepted; any other id returns false and nothing changes.
        boolean variableSet = true;
        // 63: item
        if (63 == variableId) {
            setItem((ControlItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ControlItem Item) {
        // Moves observer slot 0 to the new item, so that item's later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that item changed, then schedules executeBindings to
        // apply bit 0x1.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public ControlItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ControlItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ControlItem item, int fieldId) {
        // 0: any property, 89: opened, 83: openName
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemOpenName = null;
        boolean itemOpened = false;
        com.lanvevik.bxbe.remotectrl.bean.ControlItem item = mItem;

        // Any of the four low bits triggers the same full read of item. A null item leaves
        // itemOpened false, so the text falls to itemName, which stays null, and tv is set to
        // null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (item != null) {
                // read item.opened
                itemOpened = item.isOpened();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x20 and 0x10 exist only in the local copy and choose one branch, so only one of
                // getOpenName and getName is called. Example: dirty 0x2 with opened true gives
                // 0x22, so getOpenName is read and getName is skipped.
                if (itemOpened) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0 && item != null) {
            // read item.openName
            itemOpenName = item.getOpenName();
        }
        if ((dirtyFlags & 0x10L) != 0 && item != null) {
            // read item.name
            itemName = item.getName();
        }
        java.lang.String itemOpenNameItemNameString = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // read item.opened ? item.openName : item.name
            itemOpenNameItemNameString = itemOpened ? itemOpenName : itemName;
        }

        // Runs on the same 0xf condition that computed the string, so tv is written exactly when
        // its text was recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.tv, itemOpenNameItemNameString);
        }
    }

    @NonNull
    public static ItemControlRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemControlRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemControlRankBinding) DataBindingUtil.inflate(inflater, R.layout.item_control_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemControlRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemControlRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_control_rank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemControlRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemControlRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag other than this layout's marker ends in the RuntimeException, so a
        // view from another layout is never cast into this binding.
        if (!"layout/item_control_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemControlRankBinding(bindingComponent, view);
    }
}
