/*
 * Binds one forum list row: it takes a ForumBean, a click handler, an isSelf flag and two
 * AlwaysAliveObservable switches, and pushes them into the twelve views of the
 * hand_list_item_forum_layout row. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes the flags and refreshes only the views whose input
 * bits are set. Changes inside the two observables arrive through onFieldChange, which sets the
 * same bits as their setters. Every clickable view reports to _internalCallbackOnClick, which
 * passes the clicked view and the current bean to the listener.
 */
package com.sellelin.arcfox.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;

/**
 * Implementing the Listener interface lets the nine OnClickListener wrappers built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class HandListItemForumLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings in the constructor gets no included-layout table
        // and no id-to-index map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView btnAttention;
    @NonNull
    public final android.widget.TextView btnComments;
    @NonNull
    public final android.widget.TextView btnShare;
    @NonNull
    public final android.widget.TextView btnThumbsUp;
    @NonNull
    public final com.sellelin.arcfox.widget.CircleImageView imageHead;
    /**
     * The root LinearLayout at binding index 0; apart from clearing its tag in the constructor, no
     * code here reads it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.sellelin.arcfox.widget.MultipleImageLayout multipleImage;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvLabelTitle;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;
    /**
     * Registered in observer slot 0; its get() value decides whether the follow text can show at
     * all.
     */
    @Nullable
    private com.sellelin.arcfox.utils.AlwaysAliveObservable mAttentionObservable;
    /**
     * Registered in observer slot 1; its get() value decides whether the thumbs-up can be
     * selected.
     */
    @Nullable
    private com.sellelin.arcfox.utils.AlwaysAliveObservable mObservable;
    /**
     * A null value is unboxed to false in executeBindings, so the attention button stays visible.
     */
    @Nullable
    private Boolean mIsSelf;
    /**
     * Source of almost all row text, and the object handed to the listener on every click.
     */
    @Nullable
    private com.sellelin.arcfox.bean.ForumBean mBean;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * Looks up the 12 views by binding index, clears each view's tag and calls setRootTag on the
     * root. The 2 passed to super reserves the two observer slots that setAttentionObservable and
     * setObservable register in.
     */
    public HandListItemForumLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnAttention = (android.widget.TextView) bindings[3];
        this.btnAttention.setTag(null);
        this.btnComments = (android.widget.TextView) bindings[10];
        this.btnComments.setTag(null);
        this.btnShare = (android.widget.TextView) bindings[9];
        this.btnShare.setTag(null);
        this.btnThumbsUp = (android.widget.TextView) bindings[11];
        this.btnThumbsUp.setTag(null);
        this.imageHead = (com.sellelin.arcfox.widget.CircleImageView) bindings[1];
        this.imageHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multipleImage = (com.sellelin.arcfox.widget.MultipleImageLayout) bindings[6];
        this.multipleImage.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[8];
        this.tvDate.setTag(null);
        this.tvLabelTitle = (android.widget.TextView) bindings[4];
        this.tvLabelTitle.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[7];
        this.tvLocation.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback177 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback174 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback175 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback172 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback169 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback173 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback170 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback171 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last because a rebind calls executeBindings, which touches every view and callback,
        // so all of them must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, including the all-ones start value, with only 0x20. Every
                // view section in executeBindings tests a mask that contains 0x20, so this one bit
                // refreshes every view and reattaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observable change until the next executeBindings zeroes the
            // flags.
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
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else if (8 == variableId) {
            setAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) variable);
        }
        else if (88 == variableId) {
            setObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) variable);
        }
        else if (61 == variableId) {
            setIsSelf((Boolean) variable);
        }
        else if (14 == variableId) {
            setBean((com.sellelin.arcfox.bean.ForumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is not part of any mask in executeBindings. The listener is read only when a
            // view is clicked, so a new listener takes effect on the next click even before the
            // rebind runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
        return mListener;
    }
    public void setAttentionObservable(@Nullable com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable) {
        // Moves observer slot 0 from the previous observable to this one before the field is
        // stored. Later changes in it then reach onFieldChange with localFieldId 0.
        updateRegistration(0, AttentionObservable);
        this.mAttentionObservable = AttentionObservable;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x31 sections, which recompute the follow text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.utils.AlwaysAliveObservable getAttentionObservable() {
        return mAttentionObservable;
    }
    public void setObservable(@Nullable com.sellelin.arcfox.utils.AlwaysAliveObservable Observable) {
        // Same as the attention observable, but in observer slot 1.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Bit 0x2 feeds the 0x32 sections: the thumbs-up selection and the like count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.utils.AlwaysAliveObservable getObservable() {
        return mObservable;
    }
    public void setIsSelf(@Nullable Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x28 section, which sets the visibility of btnAttention.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelf() {
        return mIsSelf;
    }
    public void setBean(@Nullable com.sellelin.arcfox.bean.ForumBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x30 masks. A new bean therefore refreshes the
            // follow text, the thumbs-up state and all bean text, but not the visibility of
            // btnAttention.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.bean.ForumBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) object, fieldId);
            case 1 :
                return onChangeObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttentionObservable(com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other field id returns false
        // and leaves the row untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(com.sellelin.arcfox.utils.AlwaysAliveObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost. Bits above
        // 0x20 are only ever ORed into this local copy, to record which way each condition went
        // for the later sections.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so one pass works from a single set of inputs even
        // if a setter runs meanwhile.
        com.sellelin.arcfox.utils.AlwaysAliveObservable attentionObservable = mAttentionObservable;
        com.sellelin.arcfox.utils.AlwaysAliveObservable observable = mObservable;
        java.lang.Boolean isSelf = mIsSelf;
        com.sellelin.arcfox.bean.ForumBean bean = mBean;
        boolean attentionObservableGet = false;
        boolean observableGet = false;
        int isSelfViewGONEViewVISIBLE = 0;
        java.lang.String btnAttentionText = null;
        long beanMbforumTime = 0;
        java.lang.String beanContentTemp = null;
        java.lang.String userVoUserpic = null;
        java.lang.String beanMbforumAddress = null;
        java.lang.String beanMbforumComment = null;
        java.lang.String beanMbforumLable = null;
        java.lang.String beanMbforumTitle = null;
        java.lang.String recommendLabel = null;
        java.lang.String topLabel = null;
        java.lang.String creamLabel = null;
        java.lang.String userVoUsernick = null;
        int locationVisibility = 0;
        java.lang.String beanMbforumLike = null;
        boolean thumbsUpSelected = false;
        boolean showFollow = false;

        // For example, setBean alone leaves 0x10, and 0x10 & 0x31 is 0x10, so this section runs.
        // setIsSelf alone leaves 0x8, and 0x8 & 0x31 is 0, so it is skipped. A null observable
        // reads as false.
        if ((dirtyFlags & 0x31L) != 0) {
                if (attentionObservable != null) {
                    // read attentionObservable.get()
                    attentionObservableGet = attentionObservable.get();
                }
                // 0x20000 is what the showFollow test below requires; 0x10000 is never tested
                // again.
                if(attentionObservableGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (observable != null) {
                    // read observable.get()
                    observableGet = observable.get();
                }
                // 0x800000 is what allows thumbsUpSelected below. One of 0x200 or 0x100 is set
                // either way, so the like count is read whatever get() returned. 0x400000 is never
                // tested again.
                if(observableGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read safeUnbox(mIsSelf)
                boolean isSelfUnboxed = safeUnbox(isSelf);
                if(isSelfUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read mIsSelf ? View.GONE : View.VISIBLE
                isSelfViewGONEViewVISIBLE = ((isSelfUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null bean every string stays null and every int stays 0. The labels are then
        // null, the text views are cleared, the time is 0 and the location is hidden.
        if ((dirtyFlags & 0x30L) != 0) {
                int beanMbforumRecommend = 0;
                int beanMbforumStick = 0;
                int beanMbforumEssence = 0;
                com.sellelin.arcfox.bean.UserInfoBean beanMbUserVo = null;

                if (bean != null) {
                    beanMbforumAddress = bean.getMbforumaddress();
                    beanMbforumRecommend = bean.getMbforumrecommend();
                    beanMbforumStick = bean.getMbforumstick();
                    beanMbforumComment = bean.getMbforumcomment();
                    beanMbforumTitle = bean.getMbforumtitle();
                    beanMbforumLable = bean.getMbforumlable();
                    beanMbUserVo = bean.getMbUserVo();
                    beanContentTemp = bean.getContentTemp();
                    beanMbforumTime = bean.getMbforumtime();
                    beanMbforumEssence = bean.getMbforumessence();
                }

                boolean addressEmpty = android.text.TextUtils.isEmpty(beanMbforumAddress);
                // Only the value 1 counts as set; 0, 2 or any other number leaves that label null.
                // None of the branch bits set just below is part of a later mask.
                boolean recommend = beanMbforumRecommend == 1;
                boolean stick = beanMbforumStick == 1;
                boolean essence = beanMbforumEssence == 1;
                if(addressEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(recommend) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(stick) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(essence) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // The user info can be null even when the bean is not; the avatar and nickname
                // then stay null.
                if (beanMbUserVo != null) {
                    userVoUserpic = beanMbUserVo.getUserpic();
                    userVoUsernick = beanMbUserVo.getUsernick();
                }

                // location is hidden when the address is empty
                locationVisibility = ((addressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A label string is resolved from tvLabelTitle's resources only when its flag is
                // 1. All five values go to LableBindingAdapters.setLable together further down.
                recommendLabel = ((recommend) ? (tvLabelTitle.getResources().getString(R.string.hand_recommend)) : (null));
                topLabel = ((stick) ? (tvLabelTitle.getResources().getString(R.string.hand_top)) : (null));
                creamLabel = ((essence) ? (tvLabelTitle.getResources().getString(R.string.hand_cream)) : (null));
        }
        // Mask 0x820300 is made only of bits set by the two observable sections above, so this
        // runs only after one of them ran. thumbsUpSelected needs observable true and
        // bean.getIsLike() equal to 1; a null bean counts as 0 and leaves it false.
        if ((dirtyFlags & 0x820300L) != 0) {
                // read bean.getIsLike() == 1
                thumbsUpSelected = (dirtyFlags & 0x800000L) != 0 && (bean != null ? bean.getIsLike() : 0) == 1;
                // 0x300 holds whenever the observable section ran, so the like count is read
                // whether get() was true or false.
                if ((dirtyFlags & 0x300L) != 0 && bean != null) {
                    // read bean.getMbforumlike()
                    beanMbforumLike = bean.getMbforumlike();
                }
                // read bean.getIsAttention() == 0
                showFollow = (dirtyFlags & 0x20000L) != 0 && (bean != null ? bean.getIsAttention() : 0) == 0;
        }
        // When the observable section did not run, the thumbs-up values are reset. They are
        // applied only under the same 0x32 mask at the end, so these reset values never reach a
        // view.
        if ((dirtyFlags & 0x32L) != 0) {
                if (!observableGet) {
                    thumbsUpSelected = false;
                }
        }
        else {
                beanMbforumLike = null;
                thumbsUpSelected = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // A false attention observable forces the hand_follewed text, whatever the bean
                // says. The 0x8000 and 0x4000 bits are not read later.
                if (!attentionObservableGet) {
                    showFollow = false;
                }
                if(showFollow) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read showFollow ? hand_follew : hand_follewed
                btnAttentionText = ((showFollow) ? (btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follew)) : (btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follewed)));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, bit 0x20. The callbacks read mListener and mBean at
            // click time, so they never need reattaching when those fields change.
            this.btnAttention.setOnClickListener(mCallback171);
            this.btnComments.setOnClickListener(mCallback176);
            this.btnShare.setOnClickListener(mCallback175);
            this.btnThumbsUp.setOnClickListener(mCallback177);
            this.imageHead.setOnClickListener(mCallback169);
            this.multipleImage.setOnClickListener(mCallback174);
            this.tvContent.setOnClickListener(mCallback173);
            this.tvLabelTitle.setOnClickListener(mCallback172);
            this.tvName.setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Text and visibility of btnAttention are set in separate sections, so an isSelf
            // change alone never recomputes the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttention, btnAttentionText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnAttention.setVisibility(isSelfViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnComments, beanMbforumComment);
            // Avatar, content, date, label, location and nickname are all set from the values
            // collected in the 0x30 section. After a null bean, they receive the null or 0
            // defaults.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageHead, userVoUserpic, true);
            // Receives the whole bean, including null, not one of its fields.
            this.multipleImage.setBean(bean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContentTemp);
            com.sellelin.arcfox.bindingadapters.DateBindingAdapters.forumDateTime(this.tvDate, beanMbforumTime);
            com.sellelin.arcfox.bindingadapters.LableBindingAdapters.setLable(this.tvLabelTitle, beanMbforumLable, beanMbforumTitle, recommendLabel, topLabel, creamLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, beanMbforumAddress);
            this.tvLocation.setVisibility(locationVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userVoUsernick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Selection and like count are set together, on any change of the like observable or
            // the bean, or on a full refresh.
            this.btnThumbsUp.setSelected(thumbsUpSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnThumbsUp, beanMbforumLike);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                // The listener may be null; the bean is passed even when it is null.
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // bean
                com.sellelin.arcfox.bean.ForumBean bean = mBean;
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }
	@NonNull
    public static HandListItemForumLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static HandListItemForumLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_forum_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemForumLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static HandListItemForumLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Leaves inflation and binding creation to DataBindingUtil, which may attach the row to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<HandListItemForumLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_forum_layout, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static HandListItemForumLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemForumLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout. Any other tag, or no tag at all, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/hand_list_item_forum_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemForumLayoutBinding(bindingComponent, view);
    }
}
