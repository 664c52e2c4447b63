/*
 * Binds a comment-screen layout to a CommentContainerViewModel, two AlwaysAliveObservable flags, a
 * CommentsAdapter and a ClickEventHandler. Setters and observable callbacks record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Clicks on six views are routed through numbered
 * OnClickListener callbacks to the shared handler. Text typed into editComment is written back
 * into viewModel.commentContent.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;

/**
 * Implementing the OnClickListener.Listener interface lets each numbered callback object created
 * in the constructor report clicks back to _internalCallbackOnClick with its own source id.
 */
public class HandFragmentCommentContainerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, the view with id toolbar is stored at index 13 of the bindings array, and
        // the constructor reads it back from there.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.header_layout, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final android.widget.TextView btnShare;
    @NonNull
    public final android.widget.TextView btnThumbsUp;
    @NonNull
    public final android.widget.TextView btnTopComments;
    @NonNull
    public final android.widget.TextView editAsk;
    @NonNull
    public final com.sellelin.arcfox.widget.CommentEditText editComment;
    @NonNull
    public final android.support.constraint.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.LinearLayout llComment;
    /**
     * Root view of the layout, held privately because the layout gives it no id of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown and hidden opposite to llComment, both driven by viewModel.isComment.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView8;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarBtnAttention;
    @NonNull
    public final com.sellelin.arcfox.widget.CircleImageView toolbarImageHead;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;
    /**
     * Registered in local observable slot 1; its boolean decides whether the thumbs-up count is
     * shown and whether the userInfo thumbs-up values are read at all.
     */
    @Nullable
    private com.sellelin.arcfox.utils.AlwaysAliveObservable mThumbUpObservable;
    /**
     * Registered in slot 2; when it is false, the attention button stays visible whatever userInfo
     * reports.
     */
    @Nullable
    private com.sellelin.arcfox.utils.AlwaysAliveObservable mAttentionObservable;
    /**
     * Not observed: a new adapter is noticed only through setAdapter, which sets bit 0x200.
     */
    @Nullable
    private com.sellelin.arcfox.adapter.CommentsAdapter mAdapter;
    /**
     * Registered in slot 7; its observable fields userInfo, commentContent, isComment, items and
     * reply take slots 0, 3, 4, 5 and 6.
     */
    @Nullable
    private com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel mViewModel;
    // writes the edited comment text back into viewModel.commentContent
    private android.databinding.InverseBindingListener editCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit field's current text as a String so it can be stored in the view
            // model.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editComment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentContent
            android.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
            // viewModel
            com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel viewModel = mViewModel;
            // viewModel.commentContent != null
            boolean viewModelCommentContentJavaLangObjectNull = false;

            // If either the view model or its commentContent field is null, the typed text is
            // dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCommentContent = viewModel.commentContent;

                viewModelCommentContentJavaLangObjectNull = (viewModelCommentContent) != (null);
                if (viewModelCommentContentJavaLangObjectNull) {
                    viewModelCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per input. 0x1 userInfo, 0x2 thumbUp, 0x4 attention, 0x8 commentContent, 0x10
     * isComment, 0x20 items, 0x40 reply, 0x80 viewModel, 0x100 listener, 0x200 adapter, 0x400 full
     * rebind. Higher bits are only set on a local copy inside executeBindings. The all-ones start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HandFragmentCommentContainerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed up is the number of local observable slots, matching the ids 0 to 7 handled
        // in onFieldChange.
        super(bindingComponent, root, 8);
        // Collects the 17 views into an array indexed 0 to 16. Indices 13 to 16 are found through
        // sViewsWithIds, and the rest are views that carry binding expressions.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnSend = ((android.widget.TextView) bindings[7]);
        // Clearing the tag on each view with binding expressions; the four id-only views at
        // indices 13 to 16 are left untouched.
        this.btnSend.setTag(null);
        this.btnShare = ((android.widget.TextView) bindings[11]);
        this.btnShare.setTag(null);
        this.btnThumbsUp = ((android.widget.TextView) bindings[10]);
        this.btnThumbsUp.setTag(null);
        this.btnTopComments = ((android.widget.TextView) bindings[9]);
        this.btnTopComments.setTag(null);
        this.editAsk = ((android.widget.TextView) bindings[12]);
        this.editAsk.setTag(null);
        this.editComment = ((com.sellelin.arcfox.widget.CommentEditText) bindings[6]);
        this.editComment.setTag(null);
        this.headerLayout = ((android.support.constraint.ConstraintLayout) bindings[15]);
        this.listView = ((android.widget.ListView) bindings[4]);
        this.listView.setTag(null);
        this.llComment = ((android.widget.LinearLayout) bindings[5]);
        this.llComment.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView8 = ((android.support.constraint.ConstraintLayout) bindings[8]);
        this.mboundView8.setTag(null);
        this.refreshLayout = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]);
        this.title = ((android.widget.TextView) bindings[14]);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[13]);
        this.toolbarBtnAttention = ((android.widget.TextView) bindings[3]);
        this.toolbarBtnAttention.setTag(null);
        this.toolbarImageHead = ((com.sellelin.arcfox.widget.CircleImageView) bindings[1]);
        this.toolbarImageHead.setTag(null);
        this.tvName = ((android.widget.TextView) bindings[2]);
        this.tvName.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 for toolbarBtnAttention, 2 for btnSend, 3 for btnTopComments, 4 for
        // btnThumbsUp, 5 for btnShare and 6 for editAsk; the listeners are only attached to views
        // in the first full rebind.
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after every view field and callback is assigned, because the rebind it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough: every update mask checked in
                // executeBindings includes 0x400, so this bit alone reruns every block.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input bit is still unprocessed; executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for an id this layout does
     * not use. A value of the wrong type fails with ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else if (123 == variableId) {
            setThumbUpObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) variable);
        }
        else if (8 == variableId) {
            setAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.sellelin.arcfox.adapter.CommentsAdapter) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel) variable);
        }
        else {
            // Unknown ids are ignored so the caller can try other bindings.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable registration is made, and bit 0x100 appears in none of the update masks.
     * Clicks read mListener when they happen, so a new listener takes effect without touching the
     * views.
     */
    public void setListener(@Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
        return mListener;
    }
    public void setThumbUpObservable(@Nullable com.sellelin.arcfox.utils.AlwaysAliveObservable ThumbUpObservable) {
        // Moves slot 1 onto the new observable so its later changes arrive through onFieldChange
        // as local id 1.
        updateRegistration(1, ThumbUpObservable);
        this.mThumbUpObservable = ThumbUpObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.utils.AlwaysAliveObservable getThumbUpObservable() {
        return mThumbUpObservable;
    }
    public void setAttentionObservable(@Nullable com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable) {
        updateRegistration(2, AttentionObservable);
        this.mAttentionObservable = AttentionObservable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.utils.AlwaysAliveObservable getAttentionObservable() {
        return mAttentionObservable;
    }
    public void setAdapter(@Nullable com.sellelin.arcfox.adapter.CommentsAdapter Adapter) {
        // Bit 0x200 is part of mask 0x6a0, so a new adapter makes the list view's adapter be set
        // again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.adapter.CommentsAdapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel ViewModel) {
        // Registering the view model itself in slot 7 means notifications on it set bit 0x80,
        // which reruns every view-model-driven block.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number used in updateRegistration. Each handler sets that
        // input's bit and returns true, which asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((android.databinding.ObservableField<com.sellelin.arcfox.widget.UserInfoProvider>) object, fieldId);
            case 1 :
                return onChangeThumbUpObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) object, fieldId);
            case 2 :
                return onChangeAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) object, fieldId);
            case 3 :
                return onChangeViewModelCommentContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsComment((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.CommentBean>) object, fieldId);
            case 6 :
                return onChangeViewModelReply((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(android.databinding.ObservableField<com.sellelin.arcfox.widget.UserInfoProvider> ViewModelUserInfo, int fieldId) {
        // Only notifications with property id 0 mark userInfo dirty; any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbUpObservable(com.sellelin.arcfox.utils.AlwaysAliveObservable ThumbUpObservable, int fieldId) {
        // Same rule as the other handlers: property id 0 sets bit 0x2, and that bit feeds masks
        // 0x483, so the thumbs-up text and selection are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttentionObservable(com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable, int fieldId) {
        // Bit 0x4 feeds mask 0x485, which recomputes the attention button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentContent(android.databinding.ObservableField<java.lang.String> ViewModelCommentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsComment(android.databinding.ObservableBoolean ViewModelIsComment, int fieldId) {
        // Bit 0x10 feeds mask 0x490, which toggles llComment and mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.CommentBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReply(android.databinding.ObservableField<java.lang.String> ViewModelReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel ViewModel, int fieldId) {
        // Notifications on the view model object set 0x80, which every view-model block mask
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so one pass works from a single consistent set of inputs
        // even if a setter runs meanwhile.
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        com.sellelin.arcfox.utils.AlwaysAliveObservable thumbUpObservable = mThumbUpObservable;
        com.sellelin.arcfox.utils.AlwaysAliveObservable attentionObservable = mAttentionObservable;
        com.sellelin.arcfox.adapter.CommentsAdapter adapter = mAdapter;
        com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel viewModel = mViewModel;
        boolean thumbUpObservableGet = false;
        boolean attentionObservableGet = false;
        java.lang.String viewModelCommentNum = null;
        java.lang.String viewModelUsernick = null;
        java.lang.String viewModelUserpic = null;
        java.lang.String viewModelReplyGet = null;
        android.databinding.ObservableField<com.sellelin.arcfox.widget.UserInfoProvider> viewModelUserInfo = null;
        com.sellelin.arcfox.widget.UserInfoProvider viewModelUserInfoGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.CommentBean> viewModelItems = null;
        java.lang.String viewModelCommentContentGet = null;
        int viewModelIsCommentViewModelGoneViewModelVisible = 0;
        int viewModelIsCommentViewModelVisibleViewModelGone = 0;
        boolean thumbUpObservableSelected = false;
        boolean viewModelUserInfoIsThumbsUp = false;
        boolean viewModelUserInfoIsAttention = false;
        java.lang.String viewModelUserInfoThumbsUpNum = null;
        int toolbarBtnAttentionVisibility = 0;
        java.lang.String thumbUpObservableViewModelThumbsUpNum = null;

        // 0x483 is 0x400, 0x80, 0x2 and 0x1, so a full rebind, a new view model, a thumbUp change
        // or a userInfo change all recompute the thumbs-up state. A null observable counts as
        // false.
        if ((dirtyFlags & 0x483L) != 0) {
            if (thumbUpObservable != null) {
                // read thumbUpObservable.get()
                thumbUpObservableGet = thumbUpObservable.get();
            }
            // Records which branch the later ternary will take. 0x100000 asks for the thumbs-up
            // count and 0x400000 or 0x200000 for the isThumbsUp flag, so the block at 479 reads
            // only what is needed.
            if(thumbUpObservableGet) {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x200000L;
            }
        }
        // 0x485 is 0x400, 0x80, 0x4 and 0x1. When attention is true, bit 0x10000 asks the block at
        // 479 to read isAttention; when false, that read is skipped.
        if ((dirtyFlags & 0x485L) != 0) {
            if (attentionObservable != null) {
                // read attentionObservable.get()
                attentionObservableGet = attentionObservable.get();
            }
            if(attentionObservableGet) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        // 0x6f9 is the union of the view-model masks below, so the whole group is skipped when
        // none of those inputs changed.
        if ((dirtyFlags & 0x6f9L) != 0) {

                // When the view model is null, userInfo stays null and the header texts and image
                // are bound with null values.
                if ((dirtyFlags & 0x481L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    // Re-points slot 0 at the current userInfo field so later changes to it reach
                    // onChangeViewModelUserInfo.
                    updateRegistration(0, viewModelUserInfo);

                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }
                    // A null UserInfoProvider leaves nickname, picture and comment count null.
                    if (viewModelUserInfoGet != null) {
                        viewModelUsernick = viewModelUserInfoGet.getUsernick();
                        viewModelUserpic = viewModelUserInfoGet.getUserpic();
                        viewModelCommentNum = viewModelUserInfoGet.getCommentNum();
                    }
                }
                // Runs on 0x20 items, 0x80 view model or 0x200 adapter, because the list adapter
                // call needs all of them together.
                if ((dirtyFlags & 0x6a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(5, viewModelItems);
                }
                // Registering commentContent in slot 3 lets text set from code flow into the edit
                // field, while the inverse listener carries typing the other way.
                if ((dirtyFlags & 0x488L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
                    if(viewModel != null) {
                        // read viewModel.commentContent
                        viewModelCommentContent = viewModel.commentContent;
                    }
                    updateRegistration(3, viewModelCommentContent);

                    if (viewModelCommentContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentGet = viewModelCommentContent.get();
                    }
                }
                // A null view model or isComment field counts as false, which shows mboundView8
                // and hides llComment.
                if ((dirtyFlags & 0x490L) != 0) {
                    android.databinding.ObservableBoolean viewModelIsComment = null;
                    boolean viewModelIsCommentGet = false;
                    if(viewModel != null) {
                        // read viewModel.isComment
                        viewModelIsComment = viewModel.isComment;
                    }
                    updateRegistration(4, viewModelIsComment);

                    if (viewModelIsComment != null) {
                        // read viewModel.isComment.get()
                        viewModelIsCommentGet = viewModelIsComment.get();
                    }
                    // Only records the chosen branch; the two visibilities are computed right
                    // below.
                    if(viewModelIsCommentGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                    // read viewModel.isComment.get() ? View.GONE : View.VISIBLE
                    viewModelIsCommentViewModelGoneViewModelVisible = ((viewModelIsCommentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isComment.get() ? View.VISIBLE : View.GONE
                    viewModelIsCommentViewModelVisibleViewModelGone = ((viewModelIsCommentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The reply text is read here and handed to editComment.setReply further down.
                if ((dirtyFlags & 0x4c0L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelReply = null;
                    if(viewModel != null) {
                        // read viewModel.reply
                        viewModelReply = viewModel.reply;
                    }
                    updateRegistration(6, viewModelReply);

                    if (viewModelReply != null) {
                        // read viewModel.reply.get()
                        viewModelReplyGet = viewModelReply.get();
                    }
                }
        }
        // 0x710000 is the union of the branch bits set above. This block reads userInfo again
        // because the earlier read only happens under mask 0x481, which these branch bits may not
        // include.
        if ((dirtyFlags & 0x710000L) != 0) {
            if(viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.userInfo;
            }
            updateRegistration(0, viewModelUserInfo);

            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.get()
                viewModelUserInfoGet = viewModelUserInfo.get();
            }
            // Read in either thumbUp branch, so the button's selected state always follows
            // userInfo, even when the count is hidden.
            if ((dirtyFlags & 0x600000L) != 0 && viewModelUserInfoGet != null) {
                // read viewModel.userInfo.get().isThumbsUp()
                viewModelUserInfoIsThumbsUp = viewModelUserInfoGet.isThumbsUp();
            }
            // Bit 0x10000 is only set when attentionObservable is true, so isAttention is never
            // read while attention is off.
            if ((dirtyFlags & 0x10000L) != 0 && viewModelUserInfoGet != null) {
                // read viewModel.userInfo.get().isAttention()
                viewModelUserInfoIsAttention = viewModelUserInfoGet.isAttention();
            }
            // Bit 0x100000 is only set when thumbUpObservable is true, so the count is read only
            // when it will be displayed.
            if ((dirtyFlags & 0x100000L) != 0 && viewModelUserInfoGet != null) {
                // read viewModel.userInfo.get().getThumbsUpNum()
                viewModelUserInfoThumbsUpNum = viewModelUserInfoGet.getThumbsUpNum();
            }
        }
        // Example: attentionObservable true and isAttention true give GONE; attentionObservable
        // false forces the flag false, so the button shows.
        if ((dirtyFlags & 0x485L) != 0) {
            // the attention button is hidden only when attentionObservable is set and the user is already followed
            if (!attentionObservableGet) {
                viewModelUserInfoIsAttention = false;
            }
            if(viewModelUserInfoIsAttention) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // 0 here is View.VISIBLE.
            toolbarBtnAttentionVisibility = (viewModelUserInfoIsAttention) ? (android.view.View.GONE) : (0);
        }
        // When thumbUpObservable is false the button gets no count text, although its selected
        // state is still set from userInfo.
        if ((dirtyFlags & 0x483L) != 0) {
            // read thumbUpObservable.get() ? viewModel.userInfo.get().getThumbsUpNum() : ""
            thumbUpObservableViewModelThumbsUpNum = thumbUpObservableGet ? viewModelUserInfoThumbsUpNum : "";
            thumbUpObservableSelected = viewModelUserInfoIsThumbsUp;
        }
        // Click listeners and the text watcher are attached only on a full rebind (bit 0x400),
        // which the constructor triggers once.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnSend.setOnClickListener(mCallback47);
            this.btnShare.setOnClickListener(mCallback50);
            this.btnThumbsUp.setOnClickListener(mCallback49);
            this.btnTopComments.setOnClickListener(mCallback48);
            this.editAsk.setOnClickListener(mCallback51);
            // Only the inverse-binding listener is installed, so each text change runs
            // editCommentandroidTextAttrChanged and writes into commentContent.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCommentandroidTextAttrChanged);
            this.toolbarBtnAttention.setOnClickListener(mCallback46);
        }
        // Applies both thumbs-up outputs together since they come from the same inputs.
        if ((dirtyFlags & 0x483L) != 0) {
            this.btnThumbsUp.setSelected(thumbUpObservableSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnThumbsUp, thumbUpObservableViewModelThumbsUpNum);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTopComments, viewModelCommentNum);
            // The final true is passed through to ImageViewBindingAdapters.setImage with the
            // picture URL or null.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.toolbarImageHead, viewModelUserpic, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUsernick);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // Called with null when the view model or its reply field is null.
            this.editComment.setReply(viewModelReplyGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editComment, viewModelCommentContentGet);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            // Hands the item binding, the observable item list and the given adapter to the
            // library. The null and zero arguments leave the other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, (java.lang.Integer)(null), viewModelItems, adapter, (int)(0), (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The two views always get opposite visibilities: one VISIBLE and the other GONE.
        if ((dirtyFlags & 0x490L) != 0) {
            this.llComment.setVisibility(viewModelIsCommentViewModelVisibleViewModelGone);
            this.mboundView8.setVisibility(viewModelIsCommentViewModelGoneViewModelVisible);
        }
        // Uses the value computed at 503, which is recomputed whenever mask 0x485 is hit.
        if ((dirtyFlags & 0x485L) != 0) {
            this.toolbarBtnAttention.setVisibility(toolbarBtnAttentionVisibility);
        }
    }
    // callbacks
    private android.databinding.generated.callback.OnClickListener mCallback49;
    private android.databinding.generated.callback.OnClickListener mCallback47;
    private android.databinding.generated.callback.OnClickListener mCallback50;
    private android.databinding.generated.callback.OnClickListener mCallback48;
    private android.databinding.generated.callback.OnClickListener mCallback51;
    private android.databinding.generated.callback.OnClickListener mCallback46;
    /**
     * Entry point for all six click callbacks; the source id says which view was clicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from toolbarBtnAttention.
            case 1: {
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Passes the clicked view and null as the second argument; the handler must
                    // tell buttons apart by the view. With no listener set, the click is ignored.
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            // Source id 2 comes from btnSend; like every case here, it does the same forwarding.
            case 2: {
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            // Source id 3 comes from btnTopComments.
            case 3: {
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            // Source id 4 comes from btnThumbsUp.
            case 4: {
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            // Source id 5 comes from btnShare.
            case 5: {
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            // Source id 6 comes from editAsk.
            case 6: {
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component; attachToRoot decides whether the inflated view
     * is added to root.
     */
    @NonNull
    public static HandFragmentCommentContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding from the resulting view.
     */
    @NonNull
    public static HandFragmentCommentContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.lanvevik.bxbe R class, not the one imported at the
        // top of this file.
        return android.databinding.DataBindingUtil.<HandFragmentCommentContainerBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_comment_container, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static HandFragmentCommentContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentCommentContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_comment_container, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentCommentContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag matches this layout's root tag; any other view causes a
     * RuntimeException naming the tag found.
     */
    @NonNull
    public static HandFragmentCommentContainerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/hand_fragment_comment_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a fresh binding, which collects the child views and schedules the first full
        // rebind.
        return new HandFragmentCommentContainerBinding(bindingComponent, view);
    }
}
