/*
 * Binds the hand_dialog_comment layout to three variables: a click listener, a text string and a
 * Boolean isSelf. Each setter stores its value, raises one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match: it writes the text into mboundView1 and turns isSelf into btnDel's
 * visibility. On a full invalidation it also attaches three fixed click wrappers, which report an
 * id to _internalCallbackOnClick, and that method forwards the click to whatever listener is set
 * at that moment.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HandDialogCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings has no included layouts and no id-only views to find, so
     * all five slots come from the layout's tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView btnDel;
    @NonNull
    public final android.widget.TextView btnReply;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private String mText;
    /**
     * Boxed and nullable; executeBindings unboxes null as false, so an unset isSelf hides btnDel.
     */
    @Nullable
    private Boolean mIsSelf;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * mCallback83 (id 1) goes on btnReply, mCallback84 (id 2) on btnDel and mCallback85 (id 3) on
     * mboundView4. All three end at the same mListener, and the id only selects a switch case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root must hold this layout's views in tag slots 0 to 4: 0 is the root LinearLayout, 1
     * the text view, 2 btnReply, 3 btnDel and 4 mboundView4. A view of another type in a slot
     * fails its cast with ClassCastException, and each setTag(null) clears the tag once the view
     * is captured.
     */
    public HandDialogCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDel = (android.widget.TextView) bindings[3];
        this.btnDel.setTag(null);
        this.btnReply = (android.widget.TextView) bindings[2];
        this.btnReply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding against the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last, after the wrappers exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, the flag listed as null in the mapping below.
                // executeBindings tests 0xc (0x4 | 0x8) and 0xa (0x2 | 0x8), so this one bit
                // refreshes visibility and text as well as attaching the click wrappers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching any state, so a caller can tell the
        // variable is not part of this layout; a value of the wrong type fails its cast.
        if (72 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (121 == variableId) {
            setText((String) variable);
        }
        else if (61 == variableId) {
            setIsSelf((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1, which no mask in executeBindings includes, so the rebind changes no view. Clicks
     * still reach the new listener because each wrapper reads mListener when clicked.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Raises 0x2, so on the next pass mask 0xa rewrites mboundView1.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }
    /**
     * Raises 0x4, so on the next pass mask 0xc recomputes btnDel's visibility.
     */
    public void setIsSelf(@Nullable Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsSelf() {
        return mIsSelf;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running during this pass keeps its
        // bit for the following pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        String text = mText;
        java.lang.Boolean isSelf = mIsSelf;
        int isSelfViewVisibility = 0;

        // Entered when isSelf changed (0x4) or on a full invalidation (0x8); for example,
        // Boolean.TRUE gives View.VISIBLE and FALSE gives View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read isSelf, a null value counts as false
                    boolean isSelfBooleanValue = ViewDataBinding.safeUnbox(isSelf);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(isSelfBooleanValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read isSelf ? View.VISIBLE : View.GONE
                    isSelfViewVisibility = ((isSelfBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-invalidation bit 0x8 attaches the wrappers, so this happens on the first
        // pass and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDel.setOnClickListener(mCallback84);
            this.btnReply.setOnClickListener(mCallback83);
            this.mboundView4.setOnClickListener(mCallback85);
        }
        // Because this check shares the 0xc mask with the computation above, the computed
        // visibility is applied here, never the initial 0.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnDel.setVisibility(isSelfViewVisibility);
        }
        // 0xa is text (0x2) or a full invalidation (0x8). For example, after only setIsSelf the
        // bits are 0x4, and 0x4 & 0xa is 0, so the text is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Each case rereads mListener at click time and calls it only when it is non-null, so a
        // click with no listener set does nothing, and so does an id outside 1 to 3. The clicked
        // view is passed on, so one listener can tell the three targets apart.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static HandDialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HandDialogCommentBinding>inflate(inflater, com.sellelin.arcfox.R.layout.hand_dialog_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.sellelin.arcfox.R.layout.hand_dialog_comment, null, false), bindingComponent);
    }
    @NonNull
    public static HandDialogCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, a null tag included, is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/hand_dialog_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandDialogCommentBinding(bindingComponent, view);
    }

    /**
     * The constructor registers 0 observed fields with super, so there is nothing to track here,
     * and false means nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): text
        flag 2 (0x4L): isSelf
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelf ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isSelf ? View.VISIBLE : View.GONE
        flag mapping end*/
}
