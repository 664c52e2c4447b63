/*
 * Binds the header view of an item detail screen to an InfoBean, a ClickEventHandler and an
 * AlwaysAliveObservable. Each setter records a dirty bit in mDirtyFlags and requests a rebind. The
 * framework's later call to executeBindings reads only the inputs those bits mark and writes them
 * into the views. Clicks on the head image and the follow button both go through
 * _internalCallbackOnClick to the listener, which reads the current listener and bean at click
 * time. The static inflate and bind methods are the ways to create an instance, and bind rejects a
 * view whose tag does not match this layout.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bindingadapters.DateBindingAdapters;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.RatioImageView;

/**
 * Implements the generated OnClickListener.Listener so that both click callbacks can share one
 * dispatch method, told apart by the source id given to each callback.
 */
public class HandInfoDetailHeaderLayoutBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without a binding expression to slots 6 to 10 of the array that
     * mapBindings fills, so the constructor can fetch them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 attention observable, 0x2 listener, 0x4 bean, 0x8 full rebind. 0x40 and 0x80
     * are set only inside executeBindings, to record whether the observable read false or true.
     * Starting at -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnAttention;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final com.sellelin.arcfox.widget.HDFixedLinearLayout container;
    @NonNull
    public final CircleImageView imageHead;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private AlwaysAliveObservable mAttentionObservable;
    @Nullable
    private InfoBean mBean;
    @NonNull
    public final FrameLayout recommendReadingContainer;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final RatioImageView videoImage;
    /**
     * Built in the constructor with source id 2 and set on btnAttention, while mCallback75 uses id
     * 1 and is set on imageHead.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellelin.arcfox.R.id.video_image, 6);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.btn_play, 7);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.container, 8);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.recommend_reading_container, 9);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.line, 10);
    }

    /**
     * The 1 passed to super reserves one observable field slot, which setAttentionObservable uses
     * as slot 0.
     */
    public HandInfoDetailHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 11 slots cover the root (0), the bound views with layout tags (1 to 5) and the
        // id-only views listed in sViewsWithIds (6 to 10).
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAttention = (TextView) bindings[5];
        // Tags on the bound views are cleared once they have been mapped, so only the root keeps
        // the layout tag that bind checks.
        this.btnAttention.setTag(null);
        this.btnPlay = (ImageView) bindings[7];
        this.container = (com.sellelin.arcfox.widget.HDFixedLinearLayout) bindings[8];
        this.imageHead = (CircleImageView) bindings[2];
        this.imageHead.setTag(null);
        this.line = (View) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendReadingContainer = (FrameLayout) bindings[9];
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.videoImage = (RatioImageView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so that the first executeBindings call sets the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing it in is enough, because 0x8 is tested alongside
            // every input bit in executeBindings.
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
        boolean variableSet = true;
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        } else if (8 == variableId) {
            setAttentionObservable((AlwaysAliveObservable) variable);
        } else if (14 == variableId) {
            setBean((InfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }

    public void setAttentionObservable(@Nullable AlwaysAliveObservable AttentionObservable) {
        // Registers this binding on the new observable in field slot 0, so that a later change
        // arrives at onFieldChange with localFieldId 0.
        updateRegistration(0, AttentionObservable);
        this.mAttentionObservable = AttentionObservable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public AlwaysAliveObservable getAttentionObservable() {
        return mAttentionObservable;
    }

    public void setBean(@Nullable InfoBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0:
                return onChangeAttentionObservable((AlwaysAliveObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAttentionObservable(AlwaysAliveObservable AttentionObservable, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the observable marks it dirty. Returning true tells the base
            // class that a rebind is needed, and any other field id is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setter that runs during
        // binding leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanAttention = 0;
        java.lang.String beanConsulttime = null;
        boolean attentionObservableGet = false;
        java.lang.String beanConsulttitle = null;
        AlwaysAliveObservable attentionObservable = mAttentionObservable;
        java.lang.String beanConsultnick = null;
        java.lang.String beanConsultpic = null;
        InfoBean bean = mBean;
        boolean beanAttentionEqualsOne = false;
        int btnAttentionVisibility = 0;

        // 0xd is the observable, bean and full-rebind bits together. For example, setBean alone
        // sets 0x4, and 0x4 & 0xd is non-zero, so the observable is read again even though it did
        // not change.
        if ((dirtyFlags & 0xdL) != 0) {



            if (attentionObservable != null) {
                // read attentionObservable.get()
                attentionObservableGet = attentionObservable.get();
            }
            // Records which way the observable read, so that the attention value of the bean is
            // fetched only when the observable is true.
            if ((dirtyFlags & 0xdL) != 0) {
                if (attentionObservableGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xc covers the bean and full-rebind bits, so text and image reload only when the bean is
        // new or everything is invalidated. A listener change (0x2) alone updates no view.
        if ((dirtyFlags & 0xcL) != 0) {


            if (bean != null) {
                // read bean.consulttime
                beanConsulttime = bean.getConsulttime();
                // read bean.consulttitle
                beanConsulttitle = bean.getConsulttitle();
                // read bean.consultnick
                beanConsultnick = bean.getConsultnick();
                // read bean.consultpic
                beanConsultpic = bean.getConsultpic();
            }
        }
        // With a null bean, beanAttention stays 0, so beanAttentionEqualsOne is false and the
        // button stays visible.
        if (((dirtyFlags & 0x80L) != 0)) {

                if (bean != null) {
                    // read bean.getAttention()
                    beanAttention = bean.getAttention();
                }


                // read bean.getAttention() == 1
                beanAttentionEqualsOne = beanAttention == 1;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // hidden once the observable is set and the bean is already followed
                btnAttentionVisibility = (attentionObservableGet && beanAttentionEqualsOne) ? View.GONE : View.VISIBLE;
        }

        // Click listeners are attached only on a full rebind. They never need resetting, because
        // the callbacks read mListener and mBean when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAttention.setOnClickListener(mCallback76);
            this.imageHead.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnAttention.setVisibility(btnAttentionVisibility);
        }
        // With a null bean, all four values stay null and are passed on as null to the adapters.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapters.setImage(this.imageHead, beanConsultpic, true);
            TextViewBindingAdapter.setText(this.tvContent, beanConsulttitle);
            TextViewBindingAdapter.setText(this.tvName, beanConsultnick);
            DateBindingAdapters.dateAndTime(this.tvTime, beanConsulttime);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // listener
                ClickEventHandler listener = mListener;
                // bean
                InfoBean bean = mBean;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // When no listener has been set, the click is ignored.
                if (listenerJavaLangObjectNull) {

                    listener.handleClick(callbackArg_0, bean
);
                }
                break;
            }
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                ClickEventHandler listener = mListener;
                // bean
                InfoBean bean = mBean;





                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }
    @NonNull
    public static HandInfoDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandInfoDetailHeaderLayoutBinding)DataBindingUtil.<HandInfoDetailHeaderLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_info_detail_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandInfoDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout-tag
        // check applies here as well.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_info_detail_header_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandInfoDetailHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoDetailHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag, so binding fails at once with a
        // RuntimeException instead of failing later with wrong view casts.
        if (!"layout/hand_info_detail_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandInfoDetailHeaderLayoutBinding(bindingComponent, view);
    }

}
