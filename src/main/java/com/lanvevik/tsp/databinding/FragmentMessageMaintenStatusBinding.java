/*
 * Binds a PageMessageData to a layout holding a title, time and content text view plus an
 * activate-key button. setMessage, or a property change on the registered message, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * copies only the affected getters into their views. Bit 0x10 marks a full refresh and is part of
 * every mask, so invalidateAll, which the constructor calls, fills all three text views. The
 * static inflate and bind methods are the entry points, and bind rejects any view whose tag does
 * not name this layout.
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

public class FragmentMessageMaintenStatusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 4 is found by view id rather than by a binding tag, which is why the constructor
        // leaves btnActivateKey's tag alone while clearing the tags of the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_activate_key, 4);
    }

    /**
     * Holds the pending-update bits and is read and written only under the lock on this. It starts
     * as all ones, so every update counts as pending until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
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

    public FragmentMessageMaintenStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setMessage uses at index 0 through
        // updateRegistration so that property changes on the message reach onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 5 views of the layout into an array indexed by binding slot: 0 root, 1
        // title, 2 time, 3 content, 4 button.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so finer pending bits are dropped; that
                // loses nothing because 0x10 is in all three masks in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only the id that setMessage passes to notifyPropertyChanged is accepted. Any other id
        // returns false so the caller knows nothing was bound, and a value that is not a
        // PageMessageData throws ClassCastException.
        if (81 == variableId) {
            setMessage((PageMessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable PageMessageData Message) {
        // Moves the observer registration from the previous message to the new one, or only drops
        // it when the new one is null, before the field is replaced.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 is in the title, time and content masks, so a new message refreshes all
            // three views.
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
            case 0 :
                return onChangeMessage((PageMessageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(PageMessageData Message, int fieldId) {
        // Field id 0 stands for a change to the whole object and dirties every view, as setMessage
        // does. The other three ids each set a bit found in only one mask: 0x2 in 0x13 for the
        // title, 0x4 in 0x15 for the time, 0x8 in 0x19 for the content. For example, a change
        // under id 33 sets 0x4, and only tvMessageTime is rewritten. Unknown ids return false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageTitle = null;
        String messageCreateDate = null;
        // The message is read once so all three getters see the same object; when it is null every
        // string stays null and each view is given null text.
        PageMessageData message = mMessage;
        String messageContent = null;

        if ((dirtyFlags & 0x13L) != 0) {

                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (message != null) {
                    // read message.createDate
                    messageCreateDate = message.getCreateDate();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Content goes through MessageDefaultFragment.setTextFixed, whereas the title and time
            // use the standard TextViewBindingAdapter.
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
    public static FragmentMessageMaintenStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil inflate the layout,
        // attaching it to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageMaintenStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessageMaintenStatusBinding)DataBindingUtil.<FragmentMessageMaintenStatusBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_message_mainten_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageMaintenStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageMaintenStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_message_mainten_status, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageMaintenStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageMaintenStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string, and any other view throws, including
        // one whose tag is null.
        if (!"layout/fragment_message_mainten_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageMaintenStatusBinding(bindingComponent, view);
    }
}
