/*
 * Binds a comment detail row to a CommentBean and a ClickEventHandler. The avatar image, comment
 * text and comment time come from the bean, and clicks on the avatar, name and text are sent to
 * the handler. The constructor maps the views once, builds three click callbacks and sets the
 * full-rebind bit. Setters set dirty bits and request a rebind, and executeBindings reads and
 * clears the bits under the object lock and writes only the views those bits cover. The click
 * callbacks read the current listener and bean when a click happens, not when binding runs.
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
import android.widget.TextView;

import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bindingadapters.DateBindingAdapters;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.bxbe.R;

public class HandListItemCommentDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup: all five slots of the bindings array are filled from binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircleImageView imageHead;
    /**
     * Each callback wraps a source id and calls back into _internalCallbackOnClick with it. The
     * field suffixes do not follow the id order: 189 is id 1 on the avatar, 190 is id 2 on the
     * name and 191 is id 3 on the content.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvGrandName;
    @NonNull
    public final TextView tvGrandsonContent;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private CommentBean mBean;
    /**
     * Dirty bits: 0x1 listener, 0x2 bean, 0x4 full rebind. The initial -1 is replaced by 0x4 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ClickEventHandler mListener;

    public HandListItemCommentDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root ConstraintLayout, 1 the avatar, 2 the name, 3 the content and 4 the
        // time.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageHead = (CircleImageView) bindings[1];
        this.imageHead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGrandName = (TextView) bindings[2];
        this.tvGrandName.setTag(null);
        this.tvGrandsonContent = (TextView) bindings[3];
        this.tvGrandsonContent.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new OnClickListener(this, 1);
        mCallback191 = new OnClickListener(this, 3);
        mCallback190 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which matches both the listener-attach test and
            // the bean test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 72: listener, 14: bean
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        } else if (14 == variableId) {
            setBean((CommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler listener) {

        this.mListener = listener;
        synchronized (this) {
            // Example: flags 0 become 0x1, which matches neither 0x6 nor 0x4, so the next pass
            // changes no view. A click still reaches the new handler because the callbacks read
            // mListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }

    public void setBean(@Nullable CommentBean bean) {

        this.mBean = bean;
        synchronized (this) {
            // Example: 0x2 & 0x6 is nonzero, so the image, text and time are rewritten, while 0x2
            // & 0x4 is zero, so the click listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public CommentBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so that bits set by a setter during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEventHandler listener = mListener;
        java.lang.String beanCommentcontent = null;
        java.lang.String beanUsernamepic = null;
        // With a null bean these defaults, null strings and time 0, are still passed to the
        // adapters below.
        long beanCommenttime = 0;
        CommentBean bean = mBean;

        if ((dirtyFlags & 0x6L) != 0) {

            if (bean != null) {
                // read bean.commentcontent
                beanCommentcontent = bean.getCommentcontent();
                // read bean.usernamepic
                beanUsernamepic = bean.getUsernamepic();
                // read bean.commenttime
                beanCommenttime = bean.getCommenttime();
            }
        }
        // Only the full-rebind bit attaches the click listeners. The callbacks are fixed objects
        // that read state at click time, so attaching them on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageHead.setOnClickListener(mCallback189);
            // The name view gets a click listener here but no text from the bean.
            this.tvGrandName.setOnClickListener(mCallback190);
            this.tvGrandsonContent.setOnClickListener(mCallback191);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapters.setImage(this.imageHead, beanUsernamepic, false);
            TextViewBindingAdapter.setText(this.tvGrandsonContent, beanCommentcontent);
            // The raw long time is handed to DateBindingAdapters, which formats it into the time
            // view.
            DateBindingAdapters.dateAndTime(this.tvTime, beanCommenttime);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // sourceId is the id given when the callback was built. Any id outside 1 to 3 matches no
        // case and does nothing.
        switch (sourceId) {
            case 1: {
                // listener
                ClickEventHandler listener = mListener;
                // bean
                CommentBean bean = mBean;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                // A null listener makes the click do nothing. The bean may be null and is passed
                // on as it is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                // listener
                ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                CommentBean bean = mBean;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // All three cases make the same call with the same bean, so the clicked view
                    // in the first argument is the only way the handler can tell the avatar, name
                    // and content apart.
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 3: {
                // listener
                ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                CommentBean bean = mBean;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Same as the other cases: the content view is passed along with the current
                    // bean.
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandListItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; DataBindingUtil inflates the layout and creates
        // this binding for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandListItemCommentDetailBinding) DataBindingUtil.<HandListItemCommentDetailBinding>inflate(inflater,
                R.layout.hand_list_item_comment_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandListItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, then binds the view
        // directly.
        return bind(inflater.inflate(R.layout.hand_list_item_comment_detail,
                null, false), bindingComponent);
    }

    @NonNull
    public static HandListItemCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemCommentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout processor gives this layout's first variant. Any
        // other view, or one whose tag was already cleared, is rejected with an exception.
        if (!"layout/hand_list_item_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemCommentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
