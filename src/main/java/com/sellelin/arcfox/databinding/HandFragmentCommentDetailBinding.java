/*
 * Binds the comment-detail layout's eight views to four variables: a click handler, a delete flag,
 * a list adapter and a view model whose comment text, reply text and comment list are observed.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Text typed into editComment flows back into viewModel.commentContent through
 * an inverse listener, and clicks on the edit box and the send button both go to the same handler.
 * The static inflate and bind methods build an instance over the inflated view tree.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click callback interface so the two OnClickListener wrappers made in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class HandFragmentCommentDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final com.sellelin.arcfox.widget.CommentEditText editComment;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.LinearLayout llComment;
    /**
     * Private view references: mboundView0 is the root LinearLayout, and mboundView3 and
     * mboundView7 are only touched to set their visibility from the delete flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private android.view.View.OnClickListener mCallback2;
    @Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;
    @Nullable
    private android.view.View.OnClickListener mCallback1;
    /**
     * Boxed so it can be null; executeBindings unboxes null as false, which shows the comment
     * views and hides mboundView7.
     */
    @Nullable
    private Boolean mDelete;
    @Nullable
    private com.sellelin.arcfox.adapter.ChildCommentsListViewAdapter mAdapter;
    @Nullable
    private com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel mViewModel;
    /**
     * Two-way half of the comment text binding: when the edit box's text changes, the current
     * string is written into viewModel.commentContent, which then marks flag 0x1 through
     * onChangeViewModelCommentContent once slot 0 is registered. If the view model or its field is
     * null, the typed text is dropped.
     */
    private android.databinding.InverseBindingListener editCommentTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentContent.get()
            //         is viewModel.commentContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editComment);
            // localize variables for thread safety
            // viewModel
            com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentContent != null
            boolean viewModelCommentContentJavaLangObjectNull = false;
            // viewModel.commentContent
            android.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;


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
     * Bit set of pending updates; the -1 start value is replaced by invalidateAll in the
     * constructor, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public HandFragmentCommentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells the base class how many observable slots (local field ids 0 to 3)
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4);
        // Collects the layout's 8 tagged views into an array indexed by tag number; the casts
        // below rely on that index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSend = (android.widget.TextView) bindings[6];
        this.btnSend.setTag(null);
        this.editComment = (com.sellelin.arcfox.widget.CommentEditText) bindings[5];
        this.editComment.setTag(null);
        this.listView = (android.widget.ListView) bindings[2];
        this.listView.setTag(null);
        this.llComment = (android.widget.LinearLayout) bindings[4];
        this.llComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 alone is enough: every mask tested in executeBindings includes it (0xa0,
                // 0xcf, 0xca, 0x89, 0x8c, 0x80), so this one bit forces every view to be bound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by an observable change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised variable id goes to its typed setter; an unknown id returns false so the
        // caller can tell this layout lacks that variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (72 == variableId) {
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else if (37 == variableId) {
            setDelete((Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.sellelin.arcfox.adapter.ChildCommentsListViewAdapter) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value. Flag 0x10 is in none of the masks in executeBindings; clicks read mListener at
        // click time instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
        return mListener;
    }
    public void setDelete(@Nullable Boolean Delete) {
        // Flag 0x20 is in mask 0xa0 only, so changing delete just recomputes the four visibility
        // values.
        this.mDelete = Delete;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public Boolean getDelete() {
        return mDelete;
    }
    public void setAdapter(@Nullable com.sellelin.arcfox.adapter.ChildCommentsListViewAdapter Adapter) {
        // Flag 0x40 is in masks 0xcf and 0xca, so a new adapter re-runs the list binding with the
        // current items.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.adapter.ChildCommentsListViewAdapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel ViewModel) {
        // Registers the new view model in slot 3, replacing any previous registration, so its
        // property changes reach onChangeViewModel. Flag 0x8 lies in masks 0x89, 0x8c and 0xca, so
        // commentContent, reply and items are all re-read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 comment text, 1 item list,
        // 2 reply text, 3 the view model. The return value tells the base class whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.CommentBean>) object, fieldId);
            case 2 :
                return onChangeViewModelReply((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentContent(android.databinding.ObservableField<java.lang.String> ViewModelCommentContent, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.CommentBean> ViewModelItems, int fieldId) {
        // Same rule for the item list; flag 0x2 re-runs the list binding through mask 0xca.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReply(android.databinding.ObservableField<java.lang.String> ViewModelReply, int fieldId) {
        // Same rule for the reply text; flag 0x4 re-reads reply through mask 0x8c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel ViewModel, int fieldId) {
        // A change on the view model itself uses the same bit 0x8 as setViewModel, so all three of
        // its fields are re-read.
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
            // Snapshot and clear under the lock: changes arriving while views are updated set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a source is null: delete false, and null text, reply, items and item
        // binding.
        boolean delete = false;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.CommentBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelReplyGet = null;
        com.sellelin.arcfox.adapter.ChildCommentsListViewAdapter adapter = mAdapter;
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel viewModel = mViewModel;
        int boundVisibilityListAttrDeleteViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCommentContentJavaLangString = null;
        int boundVisibilityListViewAttrDeleteViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelReply = null;

        // 0xa0 is a full pass (0x80) or a delete change (0x20). Example: delete true gives GONE
        // for llComment, mboundView3 and refreshLayout and VISIBLE for mboundView7; false or null
        // gives the reverse.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read delete
            delete = ViewDataBinding.safeUnbox(mDelete);
        if((dirtyFlags & 0xa0L) != 0) {
            if(delete) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
            // read delete ? View.GONE : View.VISIBLE
            boundVisibilityListAttrDeleteViewVISIBLEViewGONE = ((delete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read delete ? View.VISIBLE : View.GONE
            boundVisibilityListViewAttrDeleteViewGONEViewVISIBLE = ((delete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xcf is the union of the three inner masks below, so the view model reads are skipped
        // when only delete or listener changed.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Re-registering slot 1 moves the list observer to the current items list, or
                    // clears it when the view model is null, so changes to an old list stop
                    // causing rebinds.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentContent
                        viewModelCommentContent = viewModel.commentContent;
                    }
                    updateRegistration(0, viewModelCommentContent);


                    // With a null view model or null field the text stays null.
                    if (viewModelCommentContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentJavaLangString = viewModelCommentContent.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reply
                        viewModelReply = viewModel.reply;
                    }
                    // Moves the reply observer in slot 2 to the current field, or clears it.
                    updateRegistration(2, viewModelReply);


                    if (viewModelReply != null) {
                        // read viewModel.reply.get()
                        viewModelReplyGet = viewModelReply.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            this.llComment.setVisibility(boundVisibilityListAttrDeleteViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(boundVisibilityListAttrDeleteViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(boundVisibilityListViewAttrDeleteViewGONEViewVISIBLE);
            this.refreshLayout.setVisibility(boundVisibilityListAttrDeleteViewVISIBLEViewGONE);
        }
        // Listeners and the text watcher are installed only on a full pass (0x80), that is from
        // the constructor or invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSend.setOnClickListener(mCallback2);
            this.editComment.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is supplied; the before, on and after text
            // callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editCommentTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Runs on a full pass, view model change or comment text change (0x89); typing also
            // leads here, since the inverse listener sets commentContent and that marks 0x1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editComment, viewModelCommentContentJavaLangString);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Pushes viewModel.reply, or null, into the custom edit box through its setReply
            // method.
            this.editComment.setReply(viewModelReplyGet);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // Passes the view model's itemBinding and items together with the bound adapter; when
            // the view model is null both of the first two are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, (java.lang.Integer) null, viewModelItems, adapter, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener wrapper was built with: 1 for editComment, 2 for
        // btnSend. Both cases pass the clicked view and a null second argument to the handler, and
        // a null handler means the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    @NonNull
    public static HandFragmentCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; all inflate overloads end in DataBindingUtil.inflate
        // or bind on the same layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HandFragmentCommentDetailBinding)android.databinding.DataBindingUtil.<HandFragmentCommentDetailBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_comment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentCommentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_comment_detail, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentCommentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentCommentDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's tag string, so a view tree from
        // another layout cannot be bound; the exception message shows the tag found.
        if (!"layout/hand_fragment_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentCommentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.commentContent
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.reply
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): delete
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
