/*
 * Binds one list row to an InfoBean and a ClickEventHandler. The static inflate and bind methods
 * check the root view's tag and then build the binding, whose constructor maps four views and
 * schedules a full rebind. Each setter records its variable as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * only the affected values into the views. A click on the row reaches _internalCallbackOnClick,
 * which passes the clicked view and the current bean to the listener.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class HandListItemSearchNewsInfoLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no bound expression to their slots in the bindings array (2
        // and 3), so mapBindings can place them next to the tagged views in slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout item;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private InfoBean mBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 means the listener changed, 0x2 the bean, and 0x4 a full refresh. The start value of
     * -1 has every bit set, so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public HandListItemSearchNewsInfoLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills four slots: the tagged root and image land in slots 0 and 1, and their tags are
        // then cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.item = (android.widget.LinearLayout) bindings[0];
        this.item.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[2];
        this.textView4 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This is still enough, because every mask in
                // executeBindings includes 0x4, so a full refresh reloads the image and reattaches
                // the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this layout has no such variable.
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

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORs under the lock so concurrent setters never lose each other's bits before
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so nothing is registered and no
        // field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A setter that runs during binding
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanConsultcover = null;

        ClickEventHandler listener = mListener;
        com.sellelin.arcfox.bean.InfoBean bean = mBean;

        // Mask 0x6 covers the bean (0x2) and a full refresh (0x4). For example, setBean alone
        // leaves flags at 0x2: 0x2 & 0x6 is nonzero, so the image reloads, while 0x2 & 0x4 is
        // zero, so the click listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the cover null, and that null is passed on to setRoundImage.
                if (bean != null) {
                    // read bean.consultcover
                    beanConsultcover = bean.getConsultcover();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setRoundImage(this.imageView, beanConsultcover);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. mCallback reads mListener at click time, so a later
            // setListener needs no reattachment.
            this.item.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // bean
        InfoBean bean = mBean;



        // With no listener set, the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.handleClick(callbackArg_0, bean);
        }
    }

    @NonNull
    public static HandListItemSearchNewsInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchNewsInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HandListItemSearchNewsInfoLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_search_news_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemSearchNewsInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchNewsInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_search_news_info_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemSearchNewsInfoLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchNewsInfoLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/hand_list_item_search_news_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemSearchNewsInfoLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
