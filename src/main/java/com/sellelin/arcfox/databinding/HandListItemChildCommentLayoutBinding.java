/*
 * Binds one child-comment row layout to a CommentBean and writes the bean's comment text into the
 * content TextView. The constructor maps the inflated views and then marks everything dirty.
 * setBean sets the bean bit and asks for a rebind. executeBindings later reads and clears the
 * dirty bits under the object lock before it touches any view.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.tsp.R;

public class HandListItemChildCommentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @NonNull
    public final LinearLayout llGrandComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @Nullable
    private CommentBean mBean;
    /**
     * Bit set of pending changes: 0x1 listener, 0x2 bean, 0x4 full rebind, as in the flag mapping
     * at the end. Starting at -1 sets every bit until the constructor's invalidateAll overwrites
     * it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ClickEventHandler mListener;

    public HandListItemChildCommentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills a 3-slot array: slots 0 and 1 come from binding
        // tags on the root and content views, and slot 2 comes from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llGrandComment = (LinearLayout) bindings[0];
        this.llGrandComment.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills the views even before any
        // bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced by 0x4, which still
            // covers every view because executeBindings tests the mask 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after each setBean.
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
    }

    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }

    public void setBean(@Nullable CommentBean bean) {

        this.mBean = bean;
        synchronized (this) {
            // Example: after the first pass the flags are 0; this makes them 0x2, and 0x2 & 0x6 is
            // nonzero, so the next pass rewrites the content text.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property-change callbacks that variable 14 changed before the rebind is
        // scheduled.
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
            // Snapshot and reset under the lock, so a setter that runs during binding sets fresh
            // bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CommentBean bean = mBean;
        java.lang.String beanCommentcontent = null;

        // 0x6 means the bean bit or the full-rebind bit. With a null bean the text stays null and
        // is still written, so the old comment is not left showing.
        if ((dirtyFlags & 0x6L) != 0) {

            if (bean != null) {
                // read bean.commentcontent
                beanCommentcontent = bean.getCommentcontent();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, beanCommentcontent);
        }
    }

    @NonNull
    public static HandListItemChildCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; DataBindingUtil inflates the layout and creates
        // this binding for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemChildCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandListItemChildCommentLayoutBinding) DataBindingUtil.<HandListItemChildCommentLayoutBinding>inflate(inflater,
                com.lanvevik.bxbe.R.layout.hand_list_item_child_comment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandListItemChildCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemChildCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, then binds the view
        // directly.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_child_comment_layout,
                null, false), bindingComponent);
    }

    @NonNull
    public static HandListItemChildCommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemChildCommentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout processor gives this layout's first variant. Any
        // other view, or one whose tag was already cleared, is rejected with an exception.
        if (!"layout/hand_list_item_child_comment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemChildCommentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
