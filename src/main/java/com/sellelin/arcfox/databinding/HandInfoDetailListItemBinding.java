/*
 * Binds one comment row to a CommentBean, a CommentContainerViewModel and a ChildCommentsAdapter.
 * It fills the author avatar, nickname, text and time, shows or hides an "all comments" button
 * from the child-comment count, and sets the thumbs-up selected state. It also feeds the bean's
 * child-comment copy into a nested RecyclerView. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The view model (slot 1) and its aliveObservable (slot 0)
 * are observed, so their change notifications set bits through onFieldChange. Clicks on five views
 * all go to _internalCallbackOnClick, which hands the clicked view and the current bean to the
 * listener.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ChildCommentsAdapter;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.widget.ClickEventHandler;

/**
 * Implements the callback Listener so that the five OnClickListener objects built in the
 * constructor, each tagged with a source id from 1 to 5, call back into _internalCallbackOnClick.
 */
public class HandInfoDetailListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both set to null, mapBindings gets no included layouts and no id-only views, so
        // every view below comes from a tagged slot in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView btnAllChildComment;
    @NonNull
    public final android.widget.ImageView btnChildComments;
    @NonNull
    public final android.widget.TextView btnCommentThumbsUp;
    @NonNull
    public final com.sellelin.arcfox.widget.BlockLinearLayout childCommentContainer;
    @NonNull
    public final com.sellelin.arcfox.widget.CircleImageView imageHead;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private ChildCommentsAdapter mChildCommentAdapter;
    @Nullable
    private CommentBean mBean;
    @Nullable
    private CommentContainerViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onChildCommentContainerClick;
    @Nullable
    private final android.view.View.OnClickListener onChildCommentsClick;
    @Nullable
    private final android.view.View.OnClickListener onImageHeadClick;
    @Nullable
    private final android.view.View.OnClickListener onThumbsUpClick;
    @Nullable
    private final android.view.View.OnClickListener onContentClick;

    public HandInfoDetailListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for viewModel.aliveObservable and slot 1
        // for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 10-element array indexed by each view's binding index, with the root
        // LinearLayout at 0; each cast below relies on its fixed index matching the layout's view
        // type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnAllChildComment = (android.widget.TextView) bindings[6];
        // Tags are cleared after mapping so the views no longer carry their binding tag strings.
        this.btnAllChildComment.setTag(null);
        this.btnChildComments = (android.widget.ImageView) bindings[8];
        this.btnChildComments.setTag(null);
        this.btnCommentThumbsUp = (android.widget.TextView) bindings[9];
        this.btnCommentThumbsUp.setTag(null);
        this.childCommentContainer = (com.sellelin.arcfox.widget.BlockLinearLayout) bindings[4];
        this.childCommentContainer.setTag(null);
        this.imageHead = (com.sellelin.arcfox.widget.CircleImageView) bindings[1];
        this.imageHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[7];
        this.dateText.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        // Ties this binding object to the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        onChildCommentContainerClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        onChildCommentsClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        onImageHeadClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        onThumbsUpClick = new android.databinding.generated.callback.OnClickListener(this, 5);
        onContentClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        // A full invalidate at the end of construction makes the first executeBindings pass fill
        // every view and attach every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces all pending bits, including the all-ones starting
                // value. Because 0x40 lies inside each of the masks 0x72, 0x60 and 0x63, this
                // single bit runs every block of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for ids this layout does not
     * declare, so a caller can tell the variable was not accepted; a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (71 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (22 == variableId) {
            setChildCommentAdapter((ChildCommentsAdapter) variable);
        }
        else if (14 == variableId) {
            setBean((CommentBean) variable);
        }
        else if (137 == variableId) {
            setViewModel((CommentContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks tested in executeBindings. The listener is read only at
     * click time, so a new listener takes effect on the next click.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Bit 0x10 lies only in masks 0x72 and 0x73, so a new adapter re-reads the child list and the
     * item binding and re-runs the nested RecyclerView setup without touching the texts.
     */
    public void setChildCommentAdapter(@Nullable ChildCommentsAdapter childCommentAdapter) {
        this.mChildCommentAdapter = childCommentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public ChildCommentsAdapter getChildCommentAdapter() {
        return mChildCommentAdapter;
    }
    /**
     * Bit 0x20 lies in masks 0x60, 0x72 and 0x63, so a new bean refreshes the texts, avatar, date,
     * all-comments button, thumbs-up state and nested list.
     */
    public void setBean(@Nullable CommentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public CommentBean getBean() {
        return mBean;
    }
    /**
     * updateRegistration moves observation slot 1 to the new view model, or clears it on null, so
     * whole-object notifications from it reach onChangeViewModel. Bit 0x2 is outside mask 0x60, so
     * the bean texts are not rebuilt.
     */
    public void setViewModel(@Nullable CommentContainerViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public CommentContainerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true tells the base
     * class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAliveObservable((AlwaysAliveObservable) object, fieldId);
            case 1 :
                return onChangeViewModel((CommentContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAliveObservable(AlwaysAliveObservable ViewModelAliveObservable, int fieldId) {
        // Only notifications with fieldId 0 set a bit; any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CommentContainerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed together under the lock. Bits set by another thread during
     * this pass are kept for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCommentcontent = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelChildItemBinding = null;
        java.lang.String beanUsernamepic = null;
        java.lang.String beanUsernick = null;
        long beanCommenttime = 0;
        com.sellelin.arcfox.utils.AlwaysAliveObservable viewModelAliveObservable = null;
        boolean viewModelAliveObservableGet = false;
        com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel viewModel = mViewModel;
        java.util.List<com.sellelin.arcfox.bean.CommentBean> beanMbCommentVO = null;
        boolean beanLikeIsOne = false;
        boolean thumbsUpSelected = false;
        com.sellelin.arcfox.adapter.ChildCommentsAdapter childCommentAdapter = mChildCommentAdapter;
        java.lang.String allChildCommentText = null;
        int allChildCommentVisibility = 0;
        java.util.List beanChildCommentCopy = null;
        int beanMbCommentVOGetSize = 0;
        boolean fewChildComments = false;
        com.sellelin.arcfox.bean.CommentBean bean = mBean;


        // 0x72 covers the view model, the adapter, the bean and a full invalidate; these are
        // everything the bean texts and the nested list depend on.
        if ((dirtyFlags & 0x72L) != 0) {
            // 0x60 means the bean changed or everything was invalidated. With a null bean or a
            // null child list the size stays 0, so the button text shows 0 and the button is GONE.
            if ((dirtyFlags & 0x60L) != 0) {
                if (bean != null) {
                    // read bean.mbCommentVO
                    beanMbCommentVO = bean.getMbCommentVO();
                    // read bean.commentcontent
                    beanCommentcontent = bean.getCommentcontent();
                    // read bean.usernamepic
                    beanUsernamepic = bean.getUsernamepic();
                    // read bean.usernick
                    beanUsernick = bean.getUsernick();
                    // read bean.commenttime
                    beanCommenttime = bean.getCommenttime();
                }
                if(beanMbCommentVO != null) {
                    // read bean.mbCommentVO.size
                    beanMbCommentVOGetSize = beanMbCommentVO.size();
                }
                // read bean.mbCommentVO.size() <= 3
                fewChildComments = beanMbCommentVOGetSize <= 3;
                // The count is formatted into R.string.hand_all_comments. For example, 5 child
                // comments give a text containing 5 and a VISIBLE button, while 3 give GONE.
                allChildCommentText = this.btnAllChildComment.getResources().getString(R.string.hand_all_comments, beanMbCommentVOGetSize);
                if(fewChildComments) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // the "all comments" button is only shown when there are more than three child comments
                allChildCommentVisibility = fewChildComments ? View.GONE : View.VISIBLE;
            }
            // Read on any 0x72 bit, not just a bean change, because the setAdapter call at the end
            // needs the list again when only the adapter or view model changed.
            if(bean != null) {
                // read bean.childCommentCopy
                beanChildCommentCopy = bean.getChildCommentCopy();
            }
        }

        // 0x73 adds the aliveObservable bit 0x1 to 0x72, covering both the item-binding read and
        // the thumbs-up inputs.
        if ((dirtyFlags & 0x73L) != 0) {
            if ((dirtyFlags & 0x72L) != 0) {
                if (viewModel != null) {
                    // read viewModel.childItemBinding
                    viewModelChildItemBinding = viewModel.childItemBinding;
                }
            }
            // 0x63 covers aliveObservable, the view model, the bean and a full invalidate, which
            // are the inputs of the thumbs-up state.
            if((dirtyFlags & 0x63L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aliveObservable
                    viewModelAliveObservable = viewModel.aliveObservable;
                }
                // Re-points observation slot 0 at the current view model's aliveObservable, or
                // clears it when there is none, so a replaced observable no longer triggers
                // rebinds.
                updateRegistration(0, viewModelAliveObservable);
                if(viewModelAliveObservable != null) {
                    // read viewModel.aliveObservable.get()
                    viewModelAliveObservableGet = viewModelAliveObservable.get();
                }
                // Bit 0x400 on the local copy records that the observable is true; it gates the
                // bean.like read below so like is consulted only in that case.
                if(viewModelAliveObservableGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // A null bean counts as like 0, so the result is false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read bean.like == 1
            beanLikeIsOne = (bean != null ? bean.getLike() : 0) == 1;
        }
        // For example, alive true with like 1 gives selected, alive true with like 0 gives not
        // selected, and alive false gives not selected without reading like.
        if ((dirtyFlags & 0x63L) != 0) {
            // read viewModel.aliveObservable.get() && bean.like == 1
            thumbsUpSelected = viewModelAliveObservableGet ? beanLikeIsOne : false;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAllChildComment, allChildCommentText);
            this.btnAllChildComment.setVisibility(allChildCommentVisibility);
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageHead, beanUsernamepic, false);
            com.sellelin.arcfox.bindingadapters.DateBindingAdapters.forumDateTime(this.dateText, beanCommenttime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanCommentcontent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUsernick);
        }
        // The listener objects are final and never replaced, so they are attached only on a full
        // invalidate, such as the one at construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnChildComments.setOnClickListener(onChildCommentsClick);
            this.btnCommentThumbsUp.setOnClickListener(onThumbsUpClick);
            this.childCommentContainer.setOnClickListener(onChildCommentContainerClick);
            this.imageHead.setOnClickListener(onImageHeadClick);
            this.tvContent.setOnClickListener(onContentClick);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.btnCommentThumbsUp.setSelected(thumbsUpSelected);
        }
        // Rebuilt when the adapter, the bean or the view model changes. Item ids and the
        // view-holder factory are passed as null.
        if ((dirtyFlags & 0x72L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelChildItemBinding, beanChildCommentCopy, childCommentAdapter,
                        (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.sellelin.arcfox.widget.ClickEventHandler listener = null;
        // bean
        com.sellelin.arcfox.bean.CommentBean bean = null;


        // Every case copies mListener and mBean into locals once, so the null check and the call
        // use the same values even if a setter runs on another thread in between. With no listener
        // the click does nothing, and a null bean is passed through unchanged.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // bean
                bean = mBean;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // bean
                bean = mBean;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // bean
                bean = mBean;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // bean
                bean = mBean;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // bean
                bean = mBean;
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
    public static HandInfoDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default DataBindingComponent and delegate to the
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandInfoDetailListItemBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_info_detail_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandInfoDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_info_detail_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static HandInfoDetailListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandInfoDetailListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view inflated from any other layout throws, and
        // the message includes the tag it actually had.
        if (!"layout/hand_info_detail_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandInfoDetailListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aliveObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 4 (0x10L): childCommentAdapter
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
        flag 7 (0x80L): bean.mbCommentVO.size() <= 3 is false
        flag 8 (0x100L): bean.mbCommentVO.size() <= 3 is true
        flag 9 (0x200L): viewModel.aliveObservable.get() is false
        flag 10 (0x400L): viewModel.aliveObservable.get() is true
    flag mapping end*/
}
