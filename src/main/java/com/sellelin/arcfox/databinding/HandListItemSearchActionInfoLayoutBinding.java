/*
 * Binds one search-result activity row: a rounded cover image loaded from an ActiveBean's
 * activitycover, plus a row-wide click that passes the view and the bean to a ClickEventHandler.
 * setBean and setListener store their value, set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the object lock, and it updates the image only when the bean bit
 * or the full-rebind bit is set. The two text views are located by id and exposed as public
 * fields, but nothing here writes to them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class HandListItemSearchActionInfoLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 listener, 2 bean, 4 full rebind. The field starts at -1, and invalidateAll in
     * the constructor replaces it with 4.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ActiveBean mBean;
    @Nullable
    private final View.OnClickListener clickCallback;

    public HandListItemSearchActionInfoLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Four slots: 0 the row, 1 the image, and 2 and 3 the text views that sViewsWithIds maps
        // by id. Only the tagged views have their tag cleared.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag((Object) null);
        this.item = (LinearLayout) bindings[0];
        this.item.setTag((Object) null);
        this.textView3 = (TextView) bindings[2];
        this.textView4 = (TextView) bindings[3];
        this.setRootTag(view);
        // Click callback with source id 1; it is attached to the row on the first full rebind.
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 72 goes to setListener and id 14 to setBean, the same ids the recommend-read binding
        // uses; other ids return false.
        if (72 == variableId) {
            this.setListener((ClickEventHandler) variable);
        } else {
            if (14 != variableId) {
                handled = false;
            } else {
                this.setBean((ActiveBean) variable);
            }
        }

        return handled;
    }

    public void setListener(@Nullable ClickEventHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // A listener change needs no view update, because the click callback reads mListener
            // when the row is tapped.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public ClickEventHandler getListener() {
        return this.mListener;
    }

    public void setBean(@Nullable ActiveBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 2 makes the next pass reload the cover image.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ActiveBean getBean() {
        return this.mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass trigger
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClickEventHandler listener = this.mListener;
        String cover = null;
        ActiveBean bean = this.mBean;
        // A null bean leaves cover null, and that null is still passed to setRoundImage when the
        // bean bit is set.
        if ((dirtyFlags & 6L) != 0L) {
            if (bean != null) {
                cover = bean.getActivitycover();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            ImageViewBindingAdapters.setRoundImage(this.imageView, (String) cover);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Bit 4 comes only from invalidateAll, so the listener is attached once per binding.
            this.item.setOnClickListener(this.clickCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the current listener and bean at tap time; a null listener means the tap does
        // nothing.
        ClickEventHandler listener = this.mListener;
        ActiveBean bean = this.mBean;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.handleClick(view, bean);
        }

    }

    @NonNull
    public static HandListItemSearchActionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemSearchActionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable DataBindingComponent component) {
        return (HandListItemSearchActionInfoLayoutBinding) DataBindingUtil
                .<HandListItemSearchActionInfoLayoutBinding>inflate(inflater,
                        com.lanvevik.bxbe.R.layout.hand_list_item_search_action_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HandListItemSearchActionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemSearchActionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable DataBindingComponent component) {
        // Inflates with no parent, then bind validates the root tag.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_search_action_info_layout, (ViewGroup) null, false), component);
    }

    @NonNull
    public static HandListItemSearchActionInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemSearchActionInfoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root view's tag must match this layout's tag; otherwise a RuntimeException reporting
        // the actual tag is thrown.
        if (!"layout/hand_list_item_search_action_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HandListItemSearchActionInfoLayoutBinding(component, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change schedules a rebind.
        return false;
    }

    static {
        sIncludes = null;
        // Maps the two text views' ids to slots 2 and 3, so mapBindings finds them by id rather
        // than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }
}
