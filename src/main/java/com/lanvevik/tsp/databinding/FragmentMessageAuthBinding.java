/*
 * Binds a message layout holding a title, a time, a content text and an activate button to one
 * observable PageMessageData. A new message or a property change on it sets bits in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits and updates just the views
 * whose bits are set. Callers obtain an instance through the static inflate and bind factories;
 * bind rejects a root whose tag is not this layout's.
 */
package com.lanvevik.tsp.databinding;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.view.MessageDefaultFragment;
import com.lanvevik.tsp.R;

public class FragmentMessageAuthBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button is located by id and lands at index 4 of the mapped array; it receives no
        // data from the message.
        sViewsWithIds.put(R.id.btn_activate_key, 4);
    }

    @NonNull
    public final Button btnActivateKey;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final TextView tvMessageTitle;

    /**
     * Null is allowed; each bound text view then shows null text after the next pass.
     */
    @Nullable
    private PageMessageData mMessage;

    /**
     * One bit per cause: 0x1 new message or whole-object change, 0x2 title, 0x4 createDate, 0x8
     * content, 0x10 full refresh. The initial all-ones value is replaced by 0x10 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageAuthBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 1 is the number of observed-object slots; slot 0 holds the message.
        super(bindingComponent, root, 1);
        // Five views come back: 0 root, 1 title, 2 time, 3 content, 4 button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnActivateKey = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent = (TextView) bindings[3];
        this.tvMessageContent.setTag(null);
        this.tvMessageTime = (TextView) bindings[2];
        this.tvMessageTime.setTag(null);
        this.tvMessageTitle = (TextView) bindings[1];
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views show the message's text, or null, even if setMessage
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own matches every mask in executeBindings, so the whole layout is
            // rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81: message variable id
        if (81 == variableId) {
            // A value of another type for this id fails the cast with ClassCastException; null
            // passes.
            setMessage((PageMessageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable PageMessageData Message) {
        // Moves slot 0 to the new message so its changes arrive at onFieldChange and the old
        // message's no longer do.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that its message variable changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public PageMessageData getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so other local ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMessage((PageMessageData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(PageMessageData Message, int fieldId) {
        // 0: whole object, 125: title, 33: createDate, 30: content
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind; an unlisted property id ends in false and changes
            // nothing.
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed together under the lock, so a change made during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageTitle = null;
        String messageCreateDate = null;
        String messageContent = null;
        // Read once so the whole pass uses the same message even if setMessage runs meanwhile.
        PageMessageData message = mMessage;

        // Example: createDate changes leave 0x4; 0x4 & 0x15 is nonzero, so only the time view is
        // read and set, while 0x4 & 0x13 and 0x4 & 0x19 are zero.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x13L) != 0)) {

                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                if (message != null) {
                    // read message.createDate
                    messageCreateDate = message.getCreateDate();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Content is written by MessageDefaultFragment.setTextFixed; time and title use
            // TextViewBindingAdapter.setText.
            MessageDefaultFragment.setTextFixed(this.tvMessageContent, messageContent);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvMessageTime, messageCreateDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvMessageTitle, messageTitle);
        }
    }

    @NonNull
    public static FragmentMessageAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.lanvevik.bxbe.R, while the button id comes from
        // com.lanvevik.tsp.R.
        return (FragmentMessageAuthBinding) DataBindingUtil.<FragmentMessageAuthBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_message_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then passed to bind for the tag check.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_message_auth, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_message_auth carries this tag. Any other view
        // throws instead of binding the wrong layout.
        if (!"layout/fragment_message_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageAuthBinding(bindingComponent, view);
    }

}
