/*
 * Binds one list row to an InfoBean by loading the cover image and showing the title, time and
 * read count, and makes the whole row clickable. setBean sets bit 0x2 and setListener sets bit
 * 0x1, each followed by a rebind request. executeBindings takes and clears the flags under the
 * lock, refreshes the four views when the bean bit or the full-invalidate bit 0x4 is set, and
 * attaches the click listener only on 0x4. A click passes the clicked view and the current bean to
 * the listener's handleClick.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.bxbe.R;

public class HandInfoListItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.sellelin.arcfox.widget.RatioImageView image;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvScanNum;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private InfoBean mBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onItemClick;

    public HandInfoListItemLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing here is watched for changes and onFieldChange has no
        // cases.
        super(bindingComponent, root, 0);
        // A 5-element bindings array indexed by binding index, with the root LinearLayout at index
        // 0 and the four content views at 1 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (com.sellelin.arcfox.widget.RatioImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvScanNum = (android.widget.TextView) bindings[4];
        this.tvScanNum.setTag(null);
        setRootTag(root);
        // listeners
        onItemClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside mask 0x6, so a full invalidate both refreshes the data and attaches the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 72 and 14 map to the listener and the bean; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (14 == variableId) {
            setBean((InfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no mask tested by executeBindings. The listener is read when a click happens,
     * so replacing it needs no view update.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    /**
     * Bit 0x2 lies in mask 0x6, so a new bean, or null, refreshes all four views.
     */
    public void setBean(@Nullable InfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public InfoBean getBean() {
        return mBean;
    }

    /**
     * No observable is registered, so every change notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and zeroed together under the lock, so bits set during the pass are
     * kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanConsultread = 0;
        java.lang.String beanConsulttitle = null;
        java.lang.String beanConsultcover = null;
        java.lang.String beanConsulttime = null;
        java.lang.String stringValueOfBeanConsultread = null;
        com.sellelin.arcfox.bean.InfoBean bean = mBean;


        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the read count stays 0 and the text fields stay null, so the
                // row shows "0" and the adapters receive null values.
                if (bean != null) {
                    // read bean.consultread
                    beanConsultread = bean.getConsultread();
                    // read bean.consulttitle
                    beanConsulttitle = bean.getConsulttitle();
                    // read bean.consultcover
                    beanConsultcover = bean.getConsultcover();
                    // read bean.consulttime
                    beanConsulttime = bean.getConsulttime();
                }
            // read String.valueOf(bean.consultread)
            stringValueOfBeanConsultread = java.lang.String.valueOf(beanConsultread);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setRoundImage(this.image, beanConsultcover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanConsulttitle);
            com.sellelin.arcfox.bindingadapters.DateBindingAdapters.dateAndTime(this.tvDate, beanConsulttime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanNum, stringValueOfBeanConsultread);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because the listener object is final and never
            // changes.
            this.rootLayout.setOnClickListener(onItemClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        // bean
        com.sellelin.arcfox.bean.InfoBean bean = mBean;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);


        // mListener and mBean are copied into locals once, so the check and the call see the same
        // values. A null listener makes the click a no-op, and sourceId is not consulted because
        // there is only one click source.
        if (listenerJavaLangObjectNull) {



            listener.handleClick(callbackArg_0, bean);
        }
    }

    @NonNull
    public static HandInfoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, so the result
        // comes back already wrapped in a binding.
        return (HandInfoListItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.hand_info_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandInfoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before the
        // binding is built.
        return bind(inflater.inflate(R.layout.hand_info_list_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandInfoListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, reporting the tag it actually
        // carried.
        if (!"layout/hand_info_list_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandInfoListItemLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
