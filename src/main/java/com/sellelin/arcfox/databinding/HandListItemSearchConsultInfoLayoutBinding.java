/*
 * Binds a search result row for a consult entry: it loads the round cover from the bean's consult
 * item into the image view, and it turns clicks on the row into handler calls. setBean and
 * setListener, or setVariable by id, store a value, set a dirty bit and request a rebind.
 * executeBindings takes a locked snapshot of the bits and refreshes only the parts that depend on
 * them. The row's click callback is installed once, and it looks up the current listener and bean
 * only when a click arrives. The static inflate and bind methods create instances and first check
 * the layout tag on the root view.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.ResultSearchAllBean;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class HandListItemSearchConsultInfoLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    // variables
    @Nullable
    private ResultSearchAllBean mBean;
    @Nullable
    private ClickEventHandler mListener;
    /**
     * Holds pending work as bits: 0x1 is the listener, 0x2 the bean, 0x4 the initial click setup.
     * The value -1 marks everything dirty until the first binding pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public HandListItemSearchConsultInfoLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the four views the layout needs into an array that is indexed by slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        // Removes the binding tags from the views that are now held directly.
        this.imageView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[2];
        this.textView4 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first pass so that the cover and the row click are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full refresh: the image check uses mask 0x6,
                // so it matches as well, and the click listener check uses 0x4 itself.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (14 == variableId) {
            setBean((ResultSearchAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // This bit causes no view update, because the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    public void setBean(@Nullable ResultSearchAllBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ResultSearchAllBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags together under the lock, so concurrent setters either land in
        // this snapshot or leave bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanItem1Consultcover = null;
        com.sellelin.arcfox.bean.ResultAllInfoListBean.ConsultBean beanItem1 = null;
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        com.sellelin.arcfox.bean.ResultSearchAllBean bean = mBean;

        if ((dirtyFlags & 0x6L) != 0) {



                // Reading stops at the first null: with no bean or no consult item, setRoundImage
                // receives a null cover.
                if (bean != null) {
                    // read bean.item1
                    beanItem1 = bean.getItem1();
                }


                if (beanItem1 != null) {
                    // read bean.item1.consultcover
                    beanItem1Consultcover = beanItem1.getConsultcover();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapters.setRoundImage(this.imageView, beanItem1Consultcover);
        }
        // The listener is attached only on full invalidation, since the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoLayout.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        // bean
        com.sellelin.arcfox.bean.ResultSearchAllBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Clicks are ignored while no listener is set; sourceId needs no check because there is
        // only one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The handler receives the clicked view and the whole bean, which still holds the item
            // the row came from.
            listener.handleClick(callbackArg_0, bean);
        }
    }
    @NonNull
    public static HandListItemSearchConsultInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchConsultInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HandListItemSearchConsultInfoLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_search_consult_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemSearchConsultInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchConsultInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates and binds the view.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_search_consult_info_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemSearchConsultInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchConsultInfoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root tag does not name this layout, so a binding cannot be built over an
        // unrelated view.
        if (!"layout/hand_list_item_search_consult_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemSearchConsultInfoLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so this always reports that no rebind is needed.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
