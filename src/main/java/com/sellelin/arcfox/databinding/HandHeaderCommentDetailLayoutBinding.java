/*
 * Binds a comment header row to a comment bean, a click handler and a detail view model. Setters
 * and observable change callbacks only record which inputs changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later snapshots those bits and pushes the bean's avatar, nickname,
 * content and time into the views. It also sets the thumbs-up button's selected state, derived
 * from the view model's aliveObservable and the bean's like value. The five clickable views share
 * one callback path that forwards the tapped view and the current bean to the handler.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bindingadapters.DateBindingAdapters;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;

/**
 * Implements the click callback listener so that each of the five per-view click listeners can
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class HandHeaderCommentDetailLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView btnChildComments;
    @NonNull
    public final TextView btnCommentThumbsUp;
    @NonNull
    public final CircleImageView imageHead;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private CommentBean mBean;
    @Nullable
    private CommonDetailViewModel mViewModel;
    /**
     * Bit meanings as used below: 0x1 aliveObservable changed, 0x2 view model set or changed, 0x4
     * listener set, 0x8 bean set, 0x10 full invalidation; 0x20 and 0x40 are only set on the local
     * copy inside executeBindings to pick a branch.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public HandHeaderCommentDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for
        // aliveObservable and slot 1 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 7 views by their index in the layout; the casts below assume that index
        // order (0 root, 1 avatar, 2 name, 3 content, 4 time, 5 child-comments button, 6
        // thumbs-up).
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnChildComments = (ImageView) bindings[5];
        this.btnChildComments.setTag(null);
        this.btnCommentThumbsUp = (TextView) bindings[6];
        this.btnCommentThumbsUp.setTag(null);
        this.imageHead = (CircleImageView) bindings[1];
        this.imageHead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 4);
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        mCallback69 = new OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings wires the click listeners and fills
        // the views even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 is included in every mask
                // tested in executeBindings (0x18 and 0x1b), so it forces every block to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use, so it
            // sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the three ids checked here are accepted; for any other id nothing is stored and
        // false is returned, so the caller can tell the variable does not belong to this layout.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (14 == variableId) {
            setBean((CommentBean) variable);
        }
        else if (137 == variableId) {
            setViewModel((CommonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x4, because the click callbacks read mListener at
            // click time rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    public void setBean(@Nullable CommentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public CommentBean getBean() {
        return mBean;
    }
    public void setViewModel(@Nullable CommonDetailViewModel ViewModel) {
        // Registers the new view model in observable slot 1, so its property changes come back
        // through onFieldChange as localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public CommonDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the aliveObservable read from the view model; slot 1 is the view model
                // itself.
                return onChangeViewModelAliveObservable((AlwaysAliveObservable) object, fieldId);
            case 1 :
                return onChangeViewModel((CommonDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAliveObservable(AlwaysAliveObservable ViewModelAliveObservable, int fieldId) {
        // Only a change with field id 0 is treated as relevant; any other field id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CommonDetailViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot and clears the pending bits under the lock, so a change made while
            // binding runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long beanCommenttime = 0;
        String beanCommentcontent = null;
        String beanUsernamepic = null;
        String beanUsernick = null;
        int beanLike = 0;
        boolean beanLikeInt1 = false;
        AlwaysAliveObservable viewModelAliveObservable = null;
        boolean viewModelAliveObservableGet = false;
        boolean thumbsUpSelected = false;
        CommentBean bean = mBean;
        CommonDetailViewModel viewModel = mViewModel;

        // Runs when the bean was set or on full invalidation; with a null bean the fields keep
        // their defaults (null text, time 0), and those defaults are still pushed to the views
        // below.
        if ((dirtyFlags & 0x18L) != 0) {
                if (bean != null) {
                    // read bean.commentcontent
                    beanCommentcontent = bean.getCommentcontent();
                    // read bean.usernamepic
                    beanUsernamepic = bean.getUsernamepic();
                    // read bean.usernick
                    beanUsernick = bean.getUsernick();
                    // read bean.commenttime
                    beanCommenttime = bean.getCommenttime();
                }
        }
        // Mask 0x1b covers aliveObservable, view model, bean and full invalidation; the bean
        // counts because the thumbs-up state below depends on its like value.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.aliveObservable
                    viewModelAliveObservable = viewModel.aliveObservable;
                }
                // Re-registers slot 0 on each pass, so the binding follows whatever
                // aliveObservable the current view model holds (or none when the view model is
                // null).
                updateRegistration(0, viewModelAliveObservable);

                if (viewModelAliveObservable != null) {
                    // read viewModel.aliveObservable.get()
                    viewModelAliveObservableGet = viewModelAliveObservable.get();
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    // The 0x40 bit on the local copy makes the like value be read only when
                    // aliveObservable is true.
                    if(viewModelAliveObservableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // A null bean leaves beanLike at 0, so the result is false.
        if ((dirtyFlags & 0x40L) != 0) {
                if (bean != null) {
                    // read bean.like
                    beanLike = bean.getLike();
                }
                // read bean.like == 1
                beanLikeInt1 = beanLike == 1;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.aliveObservable.get() ? bean.like == 1 : false
                thumbsUpSelected = viewModelAliveObservableGet ? beanLikeInt1 : false;
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {
            // Click listeners are attached only on full invalidation, since the listener objects
            // never change; the handler itself is looked up on each click.
            this.btnChildComments.setOnClickListener(mCallback68);
            this.btnCommentThumbsUp.setOnClickListener(mCallback69);
            this.imageHead.setOnClickListener(mCallback65);
            this.tvContent.setOnClickListener(mCallback67);
            this.tvName.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Applied under the same 0x1b mask used to compute it, so the view never gets a
                // stale value.
                this.btnCommentThumbsUp.setSelected(thumbsUpSelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Avatar, time, content and name are refreshed together from the values read in the
            // 0x18 block.
            ImageViewBindingAdapters.setImage(this.imageHead, beanUsernamepic, false);
            DateBindingAdapters.dateAndTime(this.mboundView4, beanCommenttime);
            TextViewBindingAdapter.setText(this.tvContent, beanCommentcontent);
            TextViewBindingAdapter.setText(this.tvName, beanUsernick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // bean
        CommentBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectnull = false;

        // Source ids match the constructor: 1 avatar, 2 name, 3 content, 4 child-comments button,
        // 5 thumbs-up. Every case makes the same call, so the handler tells the sources apart by
        // the view it receives.
        switch(sourceId) {
            case 1: {

                listenerJavaLangObjectnull = (listener) != (null);
                if (listenerJavaLangObjectnull) {
                    // Passes the bean as it is at click time, which may be null; with no listener
                    // set, the click is ignored.
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectnull = (listener) != (null);
                if (listenerJavaLangObjectnull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectnull = (listener) != (null);
                if (listenerJavaLangObjectnull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 4: {

                listenerJavaLangObjectnull = (listener) != (null);
                if (listenerJavaLangObjectnull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 5: {

                listenerJavaLangObjectnull = (listener) != (null);
                if (listenerJavaLangObjectnull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandHeaderCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandHeaderCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandHeaderCommentDetailLayoutBinding)DataBindingUtil.<HandHeaderCommentDetailLayoutBinding>inflate(inflater, R.layout.hand_header_comment_detail_layout, root,attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandHeaderCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandHeaderCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then binds the resulting root view.
        return bind(inflater.inflate(R.layout.hand_header_comment_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandHeaderCommentDetailLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandHeaderCommentDetailLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag is not this layout's tag, so a view from another layout
        // cannot be bound by mistake.
        if (!"layout/hand_header_comment_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandHeaderCommentDetailLayoutBinding(bindingComponent, view);
    }
}
