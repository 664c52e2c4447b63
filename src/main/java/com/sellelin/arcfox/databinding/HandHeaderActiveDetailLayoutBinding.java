/*
 * Binds an activity detail header to an ActiveBean and a ClickEventHandler. setBean and
 * setListener mark bits in mDirtyFlags, and executeBindings then copies bean fields into the
 * title, location, name and image views. It also decides whether the target and location rows
 * show, using the activity genre and address, and on a full invalidate attaches five click
 * callbacks. Each callback routes through _internalCallbackOnClick, which gives the clicked view
 * and the current bean to the listener. No observable is registered, so a change inside a bean
 * only reaches the views after setBean or invalidateAll is called again.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.widget.BlockLinearLayout;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HDFixedLinearLayout;
import com.sellelin.arcfox.widget.RatioImageView;
import com.lanvevik.tsp.R;

/**
 * Implementing Listener lets the OnClickListener wrappers created in the constructor call back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class HandHeaderActiveDetailLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 10 to 17 for views that are looked up by id but have no
        // bound expression. mapBindings places those views at these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.line1, 11);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.line2, 12);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.paly_layout, 13);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.video_image, 14);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.btn_play, 15);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.container, 16);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.mapView, 17);
    }
    // views
    @NonNull
    public final BlockLinearLayout blockLayout;
    @NonNull
    public final TextView btnAsk;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final HDFixedLinearLayout container;
    @NonNull
    public final RatioImageView image;
    @NonNull
    public final CircleImageView imageHead;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final AspectRatioFrameLayout mapLayout;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final FrameLayout palyLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RatioImageView videoImage;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ActiveBean mBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public HandHeaderActiveDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means onFieldChange never has anything to handle. The 18 is the
        // size of the bindings array, covering indices 0 to 17.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.blockLayout = (BlockLinearLayout) bindings[8];
        this.blockLayout.setTag(null);
        this.btnAsk = (TextView) bindings[7];
        this.btnAsk.setTag(null);
        // Views found only by id, such as btnPlay, container, the lines, mapView and videoImage,
        // keep their tags, because nothing in executeBindings writes to them.
        this.btnPlay = (ImageView) bindings[15];
        this.container = (HDFixedLinearLayout) bindings[16];
        this.image = (RatioImageView) bindings[1];
        this.image.setTag(null);
        this.imageHead = (CircleImageView) bindings[5];
        this.imageHead.setTag(null);
        this.line1 = (View) bindings[11];
        this.line2 = (View) bindings[12];
        this.mapLayout = (AspectRatioFrameLayout) bindings[9];
        this.mapLayout.setTag(null);
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.palyLayout = (FrameLayout) bindings[13];
        this.tvDate = (TextView) bindings[10];
        this.tvLocation = (TextView) bindings[3];
        this.tvLocation.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvName.setTag(null);
        this.tvTarget = (TextView) bindings[4];
        this.tvTarget.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.videoImage = (RatioImageView) bindings[14];
        setRootTag(root);
        // listeners
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 are attached to tvLocation, imageHead, tvName, btnAsk and blockLayout
        // in that order in executeBindings. mCallback64 above carries id 5.
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only 0x4, which lies in both mask 0x6 and mask 0x4. The first pass therefore fills
        // text and images and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than these two returns false, so the caller knows this variable does not
        // belong to this layout.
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

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 lies in none of the masks executeBindings tests, so this schedules a pass that
            // changes no view. Clicks still use the new listener because _internalCallbackOnClick
            // reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public @Nullable ClickEventHandler getListener() {
        return mListener;
    }
    public void setBean(@Nullable ActiveBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so the next pass rereads every bean field. The click wiring
            // guarded by 0x4 is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public @Nullable ActiveBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so there is never a change to dispatch and no rebind is
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock keeps bits set during this pass for
            // the following one.
            mDirtyFlags = 0;
        }
        java.lang.String beanActivitytitle = null;
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        boolean beanActivitygenreIsZero = false;
        com.sellelin.arcfox.bean.ActiveBean bean = mBean;
        java.lang.String beanActivityaddress = null;
        int beanActivitygenre = 0;
        java.lang.String beanActivityusernick = null;
        java.lang.String beanActivitycover = null;
        java.lang.String beanActivitypic = null;
        boolean beanActivityaddressNotEmpty = false;
        int tvLocationVisibility = 0;
        int tvTargetVisibility = 0;

        // 0x6 is the bean bit or invalidate-all. With a null bean, every string stays null and the
        // genre keeps its default of 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.activitytitle
                    beanActivitytitle = bean.getActivitytitle();
                    // read bean.activitygenre
                    beanActivitygenre = bean.getActivitygenre();
                    // read bean.activityaddress
                    beanActivityaddress = bean.getActivityaddress();
                    // read bean.activityusernick
                    beanActivityusernick = bean.getActivityusernick();
                    // read bean.activitycover
                    beanActivitycover = bean.getActivitycover();
                    // read bean.activitypic
                    beanActivitypic = bean.getActivitypic();
                }


                // read bean.activitygenre == 0
                beanActivitygenreIsZero = (beanActivitygenre) == (0);
            // Genre 0 adds 0x10 and 0x100 to the local copy, and any other genre adds 0x8 and
            // 0x80. Only 0x100 is read afterwards, to decide whether the address gets checked.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanActivitygenreIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read bean.activitygenre == 0 ? View.VISIBLE : View.GONE
                tvTargetVisibility = ((beanActivitygenreIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only when the genre is 0. For any other genre, beanActivityaddressNotEmpty keeps
        // its default of false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read !TextUtils.isEmpty(bean.activityaddress)
                beanActivityaddressNotEmpty = !TextUtils.isEmpty(beanActivityaddress);
        }

        // Example: genre 0 with a non-empty address shows both target and location. Genre 0 with
        // an empty or null address shows target but hides location. Genre 3 hides both, whatever
        // the address. A null bean behaves as genre 0 with a null address, so target shows and
        // location hides.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.activitygenre == 0 ? !TextUtils.isEmpty(bean.activityaddress) : false
                boolean showLocation = (beanActivitygenreIsZero) ? (beanActivityaddressNotEmpty) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(showLocation) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                tvLocationVisibility = (showLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                this.tvTarget.setVisibility(tvTargetVisibility);
                this.tvLocation.setVisibility(tvLocationVisibility);
            ImageViewBindingAdapters.setImage(this.image, beanActivitycover, false);
                ImageViewBindingAdapters.setImage(this.imageHead, beanActivitypic, true);
                // The address text is written even when its row is hidden, so it is already in
                // place if a later bean makes the row visible.
                TextViewBindingAdapter.setText(this.tvLocation, beanActivityaddress);
                TextViewBindingAdapter.setText(this.tvName, beanActivityusernick);
                TextViewBindingAdapter.setText(this.tvTitle, beanActivitytitle);
        }
        // Only invalidate-all reaches this block: the constructor's invalidateAll call or any
        // later one. The callbacks are fixed objects, so attaching them and the map frame's fixed
        // aspect ratio once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockLayout.setOnClickListener(mCallback64);
            this.btnAsk.setOnClickListener(mCallback63);
            this.imageHead.setOnClickListener(mCallback61);
            this.mapLayout.setAspectRatio(1.778F);
            this.tvLocation.setOnClickListener(mCallback60);
            this.tvName.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.sellelin.arcfox.bean.ActiveBean bean = mBean;
        // listener
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Every case does the same thing: it rereads mListener and, if it is not null, calls
        // handleClick with the clicked view and the bean captured on entry. The source id
        // therefore selects no different behaviour. A null listener makes the click do nothing,
        // and a null bean is passed on as it is.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 3: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 4: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 5: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandHeaderActiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandHeaderActiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step. The parentless variants
        // below inflate detached and rely on bind's tag check.
        return (HandHeaderActiveDetailLayoutBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_header_active_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandHeaderActiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandHeaderActiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_header_active_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandHeaderActiveDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandHeaderActiveDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact tag was not inflated from this layout, and binding stops
        // with a RuntimeException.
        if (!"layout/hand_header_active_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandHeaderActiveDetailLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listener
        0x2L: bean
        0x4L: invalidate all
        0x8L / 0x10L: bean.activitygenre == 0 is false / true
        0x20L / 0x40L: tvLocation hidden / shown
        0x80L / 0x100L: bean.activitygenre == 0 is false / true (0x100L reads the address)
    */
}
