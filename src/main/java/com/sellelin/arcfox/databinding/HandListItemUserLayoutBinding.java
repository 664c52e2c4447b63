/*
 * Binds one user row in a fans or follow list (a circular head image, a name, a profile text view
 * found by id, and a follow button) to a FansBean, an Integer type, a ClickEventHandler and an
 * AlwaysAliveObservable flag. Setters store values, OR dirty bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, derives branch bits on a local copy, and
 * updates only the affected views. A type of 1 picks the bean's fans picture and nickname, and any
 * other value picks the atte ones; the button text comes from the observable, type and bean.fans
 * together. Head and button clicks reach the listener with the current bean through
 * _internalCallbackOnClick.
 */
package com.sellelin.arcfox.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.bxbe.R;

public class HandListItemUserLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_profile has only an id; mapBindings puts it at slot 4, and this class never binds it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_profile, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAttention;
    @NonNull
    public final com.sellelin.arcfox.widget.CircleImageView imageHead;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvProfile;
    // variables
    @Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;
    /**
     * A null type unboxes to 0 in executeBindings, which selects the atte fields.
     */
    @Nullable
    private java.lang.Integer mType;
    @Nullable
    private com.sellelin.arcfox.utils.AlwaysAliveObservable mAttentionObservable;
    @Nullable
    private com.sellelin.arcfox.bean.FansBean mBean;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * mCallback92 (source id 1, head image) and this one (source id 2, button) forward clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public HandListItemUserLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, slot 0, filled by setAttentionObservable through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the five views into an array indexed as the layout numbers them, using binding
        // tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAttention = (android.widget.TextView) bindings[3];
        this.btnAttention.setTag(null);
        this.imageHead = (com.sellelin.arcfox.widget.CircleImageView) bindings[1];
        this.imageHead.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        // tvProfile keeps its tag because it was found by id, not by a binding tag.
        this.tvProfile = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first pass after construction therefore attaches listeners and fills image, name and
        // button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because every view mask below (0x10, 0x1c, 0x1d)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set bits mean a setter or observable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unused id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (72 == variableId) {
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else if (127 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) variable);
        }
        else if (14 == variableId) {
            setBean((com.sellelin.arcfox.bean.FansBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside every view mask, so a new listener changes no view; clicks read
            // mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
        return mListener;
    }
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 refreshes the head image, the name and the button text, since type feeds all
            // three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }
    public void setAttentionObservable(@Nullable com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable) {
        // Moves observable slot 0 to the new object before storing it, so change callbacks follow
        // the new observable.
        updateRegistration(0, AttentionObservable);
        this.mAttentionObservable = AttentionObservable;
        synchronized(this) {
            // Bit 0x1 refreshes only the button text (mask 0x1d).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.utils.AlwaysAliveObservable getAttentionObservable() {
        return mAttentionObservable;
    }
    public void setBean(@Nullable com.sellelin.arcfox.bean.FansBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 refreshes the same three views as a type change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.bean.FansBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttentionObservable(com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable, int fieldId) {
        // Only field id 0 marks the button dirty and returns true so the base class schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 observable, 0x2 listener, 0x4 type, 0x8 bean, 0x10 full invalidation. Higher
     * bits live only on the local copy and mark chosen branches: 0x80 or 0x100 for observable
     * false or true, 0x20 or 0x40 for follow or followed text, 0x800 or 0x1000 for atte or fans
     * picture, and 0x2000 or 0x4000 for atte or fans nickname.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so changes made during this pass
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeInt1 = false;
        boolean beanFansInt0 = false;
        boolean attentionObservableGet = false;
        boolean attentionObservableGetTypeInt1 = false;
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        java.lang.Integer type = mType;
        com.sellelin.arcfox.utils.AlwaysAliveObservable attentionObservable = mAttentionObservable;
        java.lang.String stringValueAttention = null;
        java.lang.String stringValueFollowed = null;
        java.lang.String stringValueFollow = null;
        int typeUnboxJavaLangIntegerN = 0;
        com.sellelin.arcfox.bean.FansBean bean = mBean;
        java.lang.String stringValueBeanTypeFanspic = null;
        java.lang.String stringValueBeanTypeAttepic = null;
        java.lang.String stringValueBeanTypeFansnick = null;
        java.lang.String stringValueBeanTypeAttenick = null;
        java.lang.String stringValueHeadPic = null;
        java.lang.String stringValue = null;
        int beanFans = 0;


        if ((dirtyFlags & 0x1cL) != 0) {

                // read safeUnbox(type)
                typeUnboxJavaLangIntegerN = android.databinding.ViewDataBinding.safeUnbox(type);
                // type == 1
                typeInt1 = (typeUnboxJavaLangIntegerN) == (1);
            if((dirtyFlags & 0x1cL) != 0) {
                // type == 1 asks for the fans picture and nickname, otherwise the atte ones; these
                // bits gate the bean reads further down.
                if(typeInt1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {



                // A null observable leaves the flag false, which leads to the follow text branch.
                if (attentionObservable != null) {
                    // read attentionObservable.get()
                    attentionObservableGet = attentionObservable.get();
                }
            if((dirtyFlags & 0x1dL) != 0) {
                if(attentionObservableGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs when the observable is true and recomputes type == 1, because a pass with only the
        // observable dirty skips the type block above and would leave typeInt1 false.
        if((dirtyFlags & 0x100L) != 0) {

                // read safeUnbox(type)
                typeUnboxJavaLangIntegerN = android.databinding.ViewDataBinding.safeUnbox(type);
                // type == 1
                typeInt1 = (typeUnboxJavaLangIntegerN) == (1);
                // Inside that case the picture and nickname bits are set only when type, bean or a
                // full refresh is pending, so a lone observable change reads no picture or
                // nickname.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // read attentionObservable.get() ? type == 1 : false
                attentionObservableGetTypeInt1 = ((attentionObservableGet) ? (typeInt1) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(attentionObservableGetTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Each bean read runs only for the branch chosen above; a null bean leaves the string
        // null.
        if((dirtyFlags & 0x4000L) != 0) {


                if (bean != null) {
                    // read bean.fansnick
                    stringValueBeanTypeFansnick = bean.getFansnick();
                }
        }
        if((dirtyFlags & 0x800L) != 0) {


                if (bean != null) {
                    // read bean.attepic
                    stringValueBeanTypeAttepic = bean.getAttepic();
                }
        }
        if((dirtyFlags & 0x2000L) != 0) {


                if (bean != null) {
                    // read bean.attenick
                    stringValueBeanTypeAttenick = bean.getAttenick();
                }
        }
        // fans is read whenever either text branch was chosen, which is every pass that refreshes
        // the button; a null bean counts as 0 fans.
        if ((dirtyFlags & 0x60L) != 0) {


                if (bean != null) {
                    // read bean.fans
                    beanFans = bean.getFans();
                }


                // read (bean.fans) == (0)
                beanFansInt0 = (beanFans) == (0);
            if((dirtyFlags & 0x40L) != 0) {
                if(beanFansInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(beanFansInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Followed branch: fans 0 gives hand_follewed, and any other count gives
        // hand_follow_each_other.
        if((dirtyFlags & 0x40L) != 0) {

                // read bean.fans == 0 ? @string/hand_follewed : @string/hand_follow_each_other
                stringValueFollowed = ((beanFansInt0) ? (btnAttention.getResources().getString(R.string.hand_follewed)) : (btnAttention.getResources().getString(com.sellelin.arcfox.R.string.hand_follow_each_other)));
        }
        // Follow branch: fans 0 gives hand_follew, and any other count gives
        // hand_follow_each_other.
        if((dirtyFlags & 0x20L) != 0) {

                // read bean.fans == 0 ? @string/hand_follew : @string/hand_follow_each_other
                stringValueFollow = ((beanFansInt0) ? (btnAttention.getResources().getString(R.string.hand_follew)) : (btnAttention.getResources().getString(com.sellelin.arcfox.R.string.hand_follow_each_other)));
        }
        if((dirtyFlags & 0x1000L) != 0) {


                if (bean != null) {
                    // read bean.fanspic
                    stringValueBeanTypeFanspic = bean.getFanspic();
                }
        }

        // Worked example: observable true, type 1, fans 3 gives hand_follow_each_other; observable
        // true, type 2, fans 0 gives hand_follew, because the follow branch is taken.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read (attentionObservable.get() && type == 1) ? followed text : follow text
                stringValueAttention = ((attentionObservableGetTypeInt1) ? (stringValueFollowed) : (stringValueFollow));
        }
        // Example: type 1 shows fanspic and fansnick; a type of null or 0 shows attepic and
        // attenick.
        if((dirtyFlags & 0x1cL) != 0) {

                // read type == 1 ? bean.fanspic : bean.attepic
                stringValueHeadPic = ((typeInt1) ? (stringValueBeanTypeFanspic) : (stringValueBeanTypeAttepic));
                // read type == 1 ? bean.fansnick : bean.attenick
                stringValue = ((typeInt1) ? (stringValueBeanTypeFansnick) : (stringValueBeanTypeAttenick));
        }

        // Listeners are attached only on a full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAttention.setOnClickListener(mCallback93);
            this.imageHead.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttention, stringValueAttention);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The head image and the name change together whenever type, bean or a full refresh is
            // pending.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageHead, stringValueHeadPic, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the head image and 2 the follow button; both hand the clicked view and
        // the bean current at click time to the listener, which must tell them apart by the view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // bean
                com.sellelin.arcfox.bean.FansBean bean = mBean;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is dropped.
                if (listenerJavaLangObjectNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // bean
                com.sellelin.arcfox.bean.FansBean bean = mBean;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandListItemUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated layout.
        return android.databinding.DataBindingUtil.<HandListItemUserLayoutBinding>inflate(inflater, R.layout.hand_list_item_user_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root.
        return bind(inflater.inflate(R.layout.hand_list_item_user_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemUserLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemUserLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout by throwing RuntimeException that names the
        // tag found.
        if (!"layout/hand_list_item_user_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemUserLayoutBinding(bindingComponent, view);
    }
}
