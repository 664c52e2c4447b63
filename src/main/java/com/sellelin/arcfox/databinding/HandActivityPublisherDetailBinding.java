/*
 * Binds a publisher profile screen's views to six variables: a click handler, a boolean
 * observable, a list adapter, a self flag, a user info bean and a view model. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind, and observable changes reported
 * through onFieldChange set bits the same way. executeBindings takes and clears those bits under
 * the lock, then pushes only the view properties whose mask overlaps them. Four click callbacks
 * pass through _internalCallbackOnClick to whatever handler is current, and the static inflate and
 * bind methods create instances.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumRecyclerAdapter;
import com.sellelin.arcfox.carfans.forum.viewmodel.PublisherViewModel;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class HandActivityPublisherDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array,
     * slots 13 to 25, so mapBindings can find them by id; the slots match the casts in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.cardView, 16);
        // This id comes from a different R class than its neighbours, but slot 17 still lines up
        // with the tvProfile assignment.
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.tv_profile, 17);
        sViewsWithIds.put(R.id.tv_thumbs_up_hint, 18);
        sViewsWithIds.put(R.id.tv_attention_hint, 19);
        sViewsWithIds.put(R.id.tv_fans_hint, 20);
        sViewsWithIds.put(R.id.his_publish, 21);
        sViewsWithIds.put(R.id.his_active, 22);
        sViewsWithIds.put(R.id.ll_toolbar, 23);
        sViewsWithIds.put(R.id.inset_holder, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAllActive;
    @NonNull
    public final android.widget.TextView btnAllPublish;
    @NonNull
    public final TextView btnAttention;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView chatBtn;
    @NonNull
    public final android.widget.TextView hisActive;
    @NonNull
    public final android.widget.TextView hisPublish;
    @NonNull
    public final com.sellelin.arcfox.widget.CircleImageView imageHead;
    @NonNull
    public final com.sellelin.arcfox.widget.InsetHolderView insetHolder;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    /**
     * The root and header image are private because only this binding writes to them; mboundView1
     * gets the same picture URL as imageHead.
     */
    @NonNull
    private final com.sellelin.arcfox.widget.InsetLinearLayout mboundView0;
    @NonNull
    private final com.sellelin.arcfox.widget.RatioImageView mboundView1;
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerViewActive;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final android.widget.TextView tvAttentionHint;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final android.widget.TextView tvFansHint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final android.widget.TextView tvProfile;
    @NonNull
    public final TextView tvThumbsUp;
    @NonNull
    public final android.widget.TextView tvThumbsUpHint;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    /**
     * Held in observer slot 0; its get() value decides the attention button text in
     * executeBindings.
     */
    @Nullable
    private AlwaysAliveObservable mAttentionObservable;
    @Nullable
    private ForumRecyclerAdapter mForumAdapter;
    @Nullable
    private Boolean mSelf;
    @Nullable
    private com.sellelin.arcfox.bean.UserInfoBean mBean;
    /**
     * Registered in observer slot 3; its two list fields are observed in slots 1 and 2.
     */
    @Nullable
    private PublisherViewModel mViewModel;
    /**
     * Bit layout: 0x1 attention observable, 0x2 active list, 0x4 publish list, 0x8 view model,
     * 0x10 listener, 0x20 forum adapter, 0x40 self, 0x80 bean, 0x100 full rebind. Bits 0x200 to
     * 0x4000 are set only on the local copy inside executeBindings to record which branch a
     * condition took. The -1 start is overwritten by invalidateAll in the constructor. Every
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; they are built
     * once, so a full rebind attaches the same instances again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    public HandActivityPublisherDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observer slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Fills 26 slots: views with binding expressions are found through their layout tags, the
        // rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnAllActive = (android.widget.TextView) bindings[10];
        // Views that carry expressions have their tag cleared after mapping; views found only by
        // id, such as cardView or hisActive below, keep theirs.
        this.btnAllActive.setTag(null);
        this.btnAllPublish = (android.widget.TextView) bindings[8];
        this.btnAllPublish.setTag(null);
        this.btnAttention = (TextView) bindings[3];
        this.btnAttention.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[16];
        this.chatBtn = (android.widget.TextView) bindings[12];
        this.chatBtn.setTag(null);
        this.hisActive = (android.widget.TextView) bindings[22];
        this.hisPublish = (android.widget.TextView) bindings[21];
        this.imageHead = (com.sellelin.arcfox.widget.CircleImageView) bindings[7];
        this.imageHead.setTag(null);
        this.insetHolder = (com.sellelin.arcfox.widget.InsetHolderView) bindings[24];
        this.layout = (android.widget.LinearLayout) bindings[15];
        this.llToolbar = (android.widget.LinearLayout) bindings[23];
        this.mboundView0 = (com.sellelin.arcfox.widget.InsetLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sellelin.arcfox.widget.RatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        this.recyclerViewActive = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[11];
        this.recyclerViewActive.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[14];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[25];
        this.tvAttention = (TextView) bindings[5];
        this.tvAttention.setTag(null);
        this.tvAttentionHint = (android.widget.TextView) bindings[19];
        this.tvFans = (TextView) bindings[6];
        this.tvFans.setTag(null);
        this.tvFansHint = (android.widget.TextView) bindings[20];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvProfile = (android.widget.TextView) bindings[17];
        this.tvThumbsUp = (TextView) bindings[4];
        this.tvThumbsUp.setTag(null);
        this.tvThumbsUpHint = (android.widget.TextView) bindings[18];
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids as wired in executeBindings: 1 btnAttention, 2 btnAllPublish, 3 btnAllActive,
        // 4 chatBtn.
        mCallback209 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback212 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Schedules a first full bind, so the click listeners are attached and the views show
        // defaults before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x100; every mask
                // tested in executeBindings includes 0x100, so all blocks run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the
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
            setListener((ClickEventHandler) variable);
        }
        else if (8 == variableId) {
            setAttentionObservable((AlwaysAliveObservable) variable);
        }
        else if (49 == variableId) {
            setForumAdapter((ForumRecyclerAdapter) variable);
        }
        else if (107 == variableId) {
            setSelf((Boolean) variable);
        }
        else if (14 == variableId) {
            setBean((com.sellelin.arcfox.bean.UserInfoBean) variable);
        }
        else if (137 == variableId) {
            setViewModel((PublisherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is not part of any mask in executeBindings, so no view is updated; the click
     * callbacks read mListener at click time, so a new handler takes effect on the next click.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    public void setAttentionObservable(@Nullable AlwaysAliveObservable AttentionObservable) {
        // Moves the slot 0 observer from the previous observable to this one, and null just
        // removes it; later changes arrive through onFieldChange case 0.
        updateRegistration(0, AttentionObservable);
        this.mAttentionObservable = AttentionObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AlwaysAliveObservable getAttentionObservable() {
        return mAttentionObservable;
    }
    public void setForumAdapter(@Nullable ForumRecyclerAdapter ForumAdapter) {
        this.mForumAdapter = ForumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public ForumRecyclerAdapter getForumAdapter() {
        return mForumAdapter;
    }
    /**
     * Null is treated as false when unboxed, which leaves the attention button visible.
     */
    public void setSelf(@Nullable Boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Nullable
    public Boolean getSelf() {
        return mSelf;
    }
    /**
     * Bit 0x80 is in the 0x181 mask as well as 0x180, so the attention text is recomputed too,
     * because it reads the bean's fan count.
     */
    public void setBean(@Nullable com.sellelin.arcfox.bean.UserInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.bean.UserInfoBean getBean() {
        return mBean;
    }
    public void setViewModel(@Nullable PublisherViewModel ViewModel) {
        // Slot 3 watches the view model itself; its lists are registered separately during
        // executeBindings.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public PublisherViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAttentionObservable((AlwaysAliveObservable) object, fieldId);
            case 1 :
                // The cast is unchecked; slot 1 is only ever registered with
                // viewModel.activeItems.
                return onChangeViewModelActiveItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean>) object, fieldId);
            case 2 :
                return onChangeViewModelPublishItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ForumBean>) object, fieldId);
            case 3 :
                return onChangeViewModel((PublisherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttentionObservable(AlwaysAliveObservable AttentionObservable, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean> ViewModelActiveItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.ForumBean> ViewModelPublishItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PublisherViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        AlwaysAliveObservable attentionObservable = mAttentionObservable;
        ForumRecyclerAdapter forumAdapter = mForumAdapter;
        Boolean self = mSelf;
        com.sellelin.arcfox.bean.UserInfoBean bean = mBean;
        com.sellelin.arcfox.carfans.forum.viewmodel.PublisherViewModel viewModel = mViewModel;
        boolean attentionObservableGet = false;
        int selfViewGONEViewVISIBLE = 0;
        java.lang.String beanUsernick = null;
        java.lang.String beanUserpic = null;
        java.lang.String beanUserpostingPublishText = null;
        java.lang.String beanUseractivityJoinText = null;
        java.lang.String beanUserfocusToString = null;
        java.lang.String beanUserfansToString = null;
        java.lang.String beanLikeToString = null;
        android.databinding.ObservableList viewModelActiveItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelActiveItemBinding = null;
        android.databinding.ObservableList viewModelPublishItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPublishItemBinding = null;
        boolean attentionWithoutFans = false;
        java.lang.String btnAttentionText = null;

        // 0x181 is attention observable (0x1), bean (0x80) and full rebind (0x100). A null
        // observable counts as false.
        if ((dirtyFlags & 0x181L) != 0) {
                if (attentionObservable != null) {
                    // read attentionObservable.get()
                    attentionObservableGet = attentionObservable.get();
                }
                // Records the branch taken: 0x400 for true, 0x200 for false. Only 0x400 leads to
                // the fan count lookup further down.
                if((dirtyFlags & 0x181L) != 0) {
                    if(attentionObservableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x140 is self plus full rebind. Example: self null or false gives VISIBLE, and self true
        // gives GONE.
        if ((dirtyFlags & 0x140L) != 0) {
                // read ViewDataBinding.safeUnbox(self)
                boolean safeUnboxSelf = ViewDataBinding.safeUnbox(self);
                if((dirtyFlags & 0x140L) != 0) {
                    if(safeUnboxSelf) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read self ? View.GONE : View.VISIBLE
                selfViewGONEViewVISIBLE = safeUnboxSelf ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x180 is bean plus full rebind. A null bean leaves every count at 0 and nick and pic
        // null, so the count views show "0" and the name and images receive null.
        if ((dirtyFlags & 0x180L) != 0) {
                int beanUserposting = 0;
                int beanUseractivity = 0;
                int beanUserfocus = 0;
                int beanUserfans = 0;
                int beanLike = 0;
                if (bean != null) {
                    beanUserposting = bean.getUserposting();
                    beanUseractivity = bean.getUseractivity();
                    beanUserfocus = bean.getUserfocus();
                    beanUserfans = bean.getUserfans();
                    beanUsernick = bean.getUsernick();
                    beanUserpic = bean.getUserpic();
                    beanLike = bean.getLike();
                }
                // The count comes first, followed directly by the resource text with no separator
                // added. Example: userposting 12 gives "12" followed by the hand_npublish string.
                beanUserpostingPublishText = beanUserposting + btnAllPublish.getResources().getString(R.string.hand_npublish);
                beanUseractivityJoinText = beanUseractivity + btnAllActive.getResources().getString(R.string.hand_njoin);
                beanUserfocusToString = String.valueOf(beanUserfocus);
                beanUserfansToString = String.valueOf(beanUserfans);
                beanLikeToString = String.valueOf(beanLike);
        }
        // 0x12e covers both lists, the view model, the adapter and full rebind. The inner masks
        // split it: 0x10a for the active side, and 0x12c for the publish side, which adds 0x20
        // because only the publish list uses forumAdapter.
        if ((dirtyFlags & 0x12eL) != 0) {
            if ((dirtyFlags & 0x10aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeItemBinding
                    viewModelActiveItemBinding = viewModel.activeItemBinding;
                    // read viewModel.activeItems
                    viewModelActiveItems = viewModel.activeItems;
                }
                // Registering again on each pass keeps slot 1 on whichever list the view model
                // currently holds; a null view model passes null and drops the observer.
                updateRegistration(1, viewModelActiveItems);
            }
            if ((dirtyFlags & 0x12cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.publishItemBinding
                    viewModelPublishItemBinding = viewModel.publishItemBinding;
                    // read viewModel.publishItems
                    viewModelPublishItems = viewModel.publishItems;
                }
                updateRegistration(2, viewModelPublishItems);
            }
        }
        // 0x400 was set only when the observable read true, so fans are read only then; a null
        // bean counts as 0 fans.
        if ((dirtyFlags & 0x400L) != 0) {
                // read bean.getFans() == 0
                attentionWithoutFans = (bean != null ? bean.getFans() : 0) == 0;
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // Worked cases: observable true with a null bean gives true and the hand_follew
                // text; observable true with 3 fans gives false and hand_follewed; observable
                // false always gives hand_follewed.
                if (!attentionObservableGet) {
                    attentionWithoutFans = false;
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(attentionWithoutFans) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                btnAttentionText = attentionWithoutFans ? btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follew) : btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follewed);
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full rebind, since the four listener objects never change after
            // construction.
            this.btnAllActive.setOnClickListener(mCallback211);
            this.btnAllPublish.setOnClickListener(mCallback210);
            this.btnAttention.setOnClickListener(mCallback209);
            this.chatBtn.setOnClickListener(mCallback212);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The count texts, images, name and like count all come from the bean values computed
            // under the same 0x180 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAllActive, beanUseractivityJoinText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAllPublish, beanUserpostingPublishText);
            // The same picture URL goes to both the round head image and the header image.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageHead, beanUserpic, false);
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.mboundView1, beanUserpic, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, beanUserfocusToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, beanUserfansToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUsernick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThumbsUp, beanLikeToString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs when the observable, the bean or a full rebind is pending.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttention, btnAttentionText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Only the attention button is hidden or shown by the self flag.
            this.btnAttention.setVisibility(selfViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            // The publish list uses forumAdapter; it is rebuilt when the list, the view model or
            // the adapter changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelPublishItemBinding, viewModelPublishItems, forumAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // The active list passes a null adapter where the publish list passes forumAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewActive, viewModelActiveItemBinding, viewModelActiveItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // bean
        com.sellelin.arcfox.bean.UserInfoBean bean = mBean;
        // listener
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;


        // All four cases do the same thing: call handleClick with the clicked view and the current
        // bean, so the handler tells the buttons apart by the view. A null listener ignores the
        // click, and the bean may be null.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandActivityPublisherDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPublisherDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent; the cast relies on that layout
        // being bound to this class.
        return (HandActivityPublisherDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_publisher_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandActivityPublisherDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component for inflation without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPublisherDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_publisher_detail, null, false), bindingComponent);
    }
    @NonNull
    public static HandActivityPublisherDetailBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPublisherDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's root tag, for example a
        // view from another layout or one with a null tag.
        if (!"layout/hand_activity_publisher_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new HandActivityPublisherDetailBinding(bindingComponent, view);
    }
}
