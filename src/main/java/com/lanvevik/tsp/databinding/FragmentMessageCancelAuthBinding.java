/*
 * Connects a PageMessageData to the cancel-auth layout: a root LinearLayout with title, time and
 * content TextViews and a button. setMessage and observed field changes record which parts are
 * stale as bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears the
 * bits and refreshes only the matching views. Bit meanings: 0x1 new or wholly changed message, 0x2
 * title, 0x4 createDate, 0x8 content, 0x10 invalidate-all. The static inflate and bind factories
 * are the entry points and all end in the constructor.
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

public class FragmentMessageCancelAuthBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the button is mapped by id, into slot 4; the other four views carry binding tags
        // and are found through those.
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

    @Nullable
    private PageMessageData mMessage;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings, even
     * though invalidateAll soon replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageCancelAuthBinding(@NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // The 1 reserves one observed-object slot, used by the message as local field id 0.
        super(bindingComponent, root, 1);
        // Fills five entries: 0 root, 1 title, 2 time, 3 content, 4 button, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnActivateKey = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag mapBindings relied on, now that the field holds the view.
        this.mboundView0.setTag(null);
        this.tvMessageContent = (TextView) bindings[3];
        this.tvMessageContent.setTag(null);
        this.tvMessageTime = (TextView) bindings[2];
        this.tvMessageTime.setTag(null);
        this.tvMessageTitle = (TextView) bindings[1];
        this.tvMessageTitle.setTag(null);
        // Records this binding on the root view so it can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; 0x10 is inside every mask below, so title, time and
            // content are all rewritten on the next pass.
            mDirtyFlags = 0x10L;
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
        // 81: message variable id
        if (81 == variableId) {
            // A non-PageMessageData under id 81 fails this cast with ClassCastException; unknown
            // ids leave everything unchanged and return false.
            setMessage((PageMessageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable PageMessageData Message) {
        // Detaches the slot-0 listener from the old message and attaches it to the new one, so its
        // field changes reach onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            // 0x1 is in all three masks, so swapping in a message, or null, refreshes every text
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public PageMessageData getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered; other slots return false and cause no rebind.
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
            // A true result makes the base class schedule a rebind.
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
            // Copying and zeroing under the lock lets concurrent changes set new bits for the
            // following pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageTitle = null;
        String messageCreateDate = null;
        String messageContent = null;
        PageMessageData message = mMessage;

        // 0x1f is all five bits together; if it fails, the strings stay null but none of the
        // setters run either.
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
            // 0x19 is invalidate-all, content or message. Example: a content change (field 30)
            // sets 0x8; 0x8 & 0x19 is nonzero but 0x8 & 0x13 and 0x8 & 0x15 are zero, so only
            // content is read and written.
            if (((dirtyFlags & 0x19L) != 0)) {

                // With a null message the string stays null and that null is passed to the setter
                // below.
                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Unlike title and time, content is set through MessageDefaultFragment.setTextFixed
            // instead of TextViewBindingAdapter.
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
    public static FragmentMessageCancelAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageCancelAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and binds together, attaching only when
        // attachToRoot is true; the layout id is taken from com.lanvevik.bxbe.R, the button id
        // from com.lanvevik.tsp.R.
        return (FragmentMessageCancelAuthBinding) DataBindingUtil.<FragmentMessageCancelAuthBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_message_cancel_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageCancelAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageCancelAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are dropped, then relies on bind
        // for the tag check.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_message_cancel_auth, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageCancelAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageCancelAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the inflated layout; any other tag, or none, throws before the
        // constructor casts the child views.
        if (!"layout/fragment_message_cancel_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageCancelAuthBinding(bindingComponent, view);
    }

}
