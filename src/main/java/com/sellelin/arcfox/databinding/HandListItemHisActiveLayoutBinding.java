/*
 * Binds one list row for an activity: a cover image, title, start date and location line, plus a
 * click target that hands the row's bean to a ClickEventHandler. Setters store a variable, raise a
 * dirty bit and schedule a rebind. executeBindings later snapshots and clears those bits, reads
 * the bean once and pushes its values into the views. Clicks bypass the dirty bits: the callback
 * created in the constructor reads the current listener and bean at click time. Instances come
 * from the static inflate or bind methods, which require the root view to carry this layout's tag.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.RatioImageView;

public class HandListItemHisActiveLayoutBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RatioImageView image;
    @NonNull
    public final LinearLayout itemHisPublishActiveLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ActiveBean mBean;
    // dirty bits: 0x1 listener, 0x2 bean, 0x4 full rebind, 0x8/0x10 address present/empty
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Pulls the six views of the inflated layout out of the mapped array by index and clears the
     * tags used for that lookup. It ends with invalidateAll so the first bind pass writes every
     * view. The 0 passed to super is the number of observed-variable slots; this class registers
     * none.
     */
    public HandListItemHisActiveLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (RatioImageView) bindings[2];
        this.image.setTag(null);
        this.itemHisPublishActiveLayout = (LinearLayout) bindings[1];
        this.itemHisPublishActiveLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvLocation = (TextView) bindings[5];
        this.tvLocation.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with 0x4 rather than ORed, which narrows the initial -1 from the
        // field. Bit 0x4 passes both the 0x6 mask for the views and the 0x4 mask for the click
        // listener, so the next pass binds everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the listener-only bit 0x1, even though
            // that bit by itself updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 72 and 14 route to the two setters. Any other id returns false, so the caller can
        // tell this layout does not own that variable. A value of the wrong type for a known id
        // fails with ClassCastException.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (14 == variableId) {
            setBean((ActiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and marks bit 0x1. No view reads the listener during binding, so this
     * only changes which handler the next click reaches.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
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
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rereads all four bean fields and
     * rewrites the image, date, location and title together.
     */
    public void setBean(@Nullable ActiveBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ActiveBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered for change notifications, so nothing reacts here. Updates
        // arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanActivitytitle = null;
        java.lang.String beanActivitystarttime = null;
        java.lang.String beanActivityaddress = null;
        java.lang.String beanActivitycover = null;
        boolean beanTvLocationJavaLangStringEmptyTvLocationAndroidStringEmpty = false;
        int beanTvLocationJavaLangStringEmptyTvLocationAndroidStringEmptyCompone2 = 0;

        ClickEventHandler listener = mListener;
        ActiveBean bean = mBean;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null, so the views receive null values
                // and the location line is hidden.
                if (bean != null) {
                    // read bean.activitytitle
                    beanActivitytitle = bean.getActivitytitle();
                    // read bean.activitystarttime
                    beanActivitystarttime = bean.getActivitystarttime();
                    // read bean.activityaddress
                    beanActivityaddress = bean.getActivityaddress();
                    // read bean.activitycover
                    beanActivitycover = bean.getActivitycover();
                }


                // true when the activity has no address
                beanTvLocationJavaLangStringEmptyTvLocationAndroidStringEmpty = android.text.TextUtils.isEmpty(beanActivityaddress);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanTvLocationJavaLangStringEmptyTvLocationAndroidStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the location line is hidden when there is no address
                beanTvLocationJavaLangStringEmptyTvLocationAndroidStringEmptyCompone2 = ((beanTvLocationJavaLangStringEmptyTvLocationAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view write shares the 0x6 mask, so a bean change or a full rebind updates them
        // together. For example, an address of "Hall A" makes isEmpty false and the location shows
        // as VISIBLE; a null or "" address makes it true and the location is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setRoundImage(this.image, beanActivitycover);
            com.sellelin.arcfox.bindingadapters.DateBindingAdapters.startTime(this.tvDate, beanActivitystarttime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, beanActivityaddress);
            this.tvLocation.setVisibility(beanTvLocationJavaLangStringEmptyTvLocationAndroidStringEmptyCompone2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanActivitytitle);
        }
        // Only a full rebind attaches the click listener. The callback reads fields lazily, so it
        // never needs reattaching when the listener or bean changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemHisPublishActiveLayout.setOnClickListener(mCallback44);
        }
    }


    /**
     * The listener and bean are read at click time, so the handler gets the bean last set, even
     * before a rebind has run. With no listener the click is dropped. sourceId is not consulted
     * because the only callback uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // bean
        ActiveBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.handleClick(callbackArg_0, bean);
        }
    }

    @NonNull
    public static HandListItemHisActiveLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemHisActiveLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent available, DataBindingUtil inflates the layout and creates this binding,
        // attaching the row only if attachToRoot is true.
        return (HandListItemHisActiveLayoutBinding)DataBindingUtil.<HandListItemHisActiveLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_his_active_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemHisActiveLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemHisActiveLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then passes the view through bind so the
        // root tag is checked.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_his_active_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemHisActiveLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemHisActiveLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/hand_list_item_his_active_layout_0". A view inflated
        // from any other layout fails here with a RuntimeException that reports the tag it found.
        if (!"layout/hand_list_item_his_active_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemHisActiveLayoutBinding(bindingComponent, view);
    }
}
