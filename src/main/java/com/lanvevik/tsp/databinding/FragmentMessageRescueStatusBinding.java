/*
 * Fills the title, time and content text views of a rescue-status layout from a PageMessageData
 * and exposes its activate-key button. Calling setMessage, or a property change on the message it
 * registers, marks bits in mDirtyFlags and schedules a rebind. executeBindings takes those bits,
 * clears them, and refreshes only the views whose masks they hit. Bit 0x10 belongs to every mask,
 * so the invalidateAll call in the constructor populates all three views. Instances come from the
 * static inflate and bind methods, and bind throws unless the view's tag names this layout.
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

public class FragmentMessageRescueStatusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The button in slot 4 is located by its view id instead of a binding tag, so its tag is
        // not cleared in the constructor the way the text views' tags are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_activate_key, 4);
    }

    /**
     * Pending-update bits, accessed only while synchronized on this. The initial all-ones value
     * treats everything as pending until invalidateAll narrows it to 0x10.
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

    public FragmentMessageRescueStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; setMessage fills index 0 with updateRegistration, and
        // changes then arrive through onFieldChange.
        super(bindingComponent, root, 1);
        // Gathers the layout's 5 bound views by slot: 0 root, 1 title, 2 time, 3 content, 4
        // button.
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
                // The plain assignment discards any narrower bits, which is fine because 0x10
                // appears in the title, time and content masks alike.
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
        // Accepts only the id setMessage notifies with; anything else yields false, and a value of
        // another type throws ClassCastException on the cast.
        if (81 == variableId) {
            setMessage((PageMessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable PageMessageData Message) {
        // Switches the observer from the old message to the new one, or just removes it when the
        // new one is null.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Setting 0x1 touches all three masks, so replacing the message rewrites title, time
            // and content.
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
        // Id 0 means the whole object changed and dirties all views. Ids 125, 33 and 30 set 0x2,
        // 0x4 and 0x8, which only the title mask 0x13, time mask 0x15 and content mask 0x19
        // contain. For example, id 30 sets 0x8, and only tvMessageContent is refreshed. Any other
        // id returns false and schedules nothing.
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
        // Snapshotting and zeroing under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageTitle = null;
        String messageCreateDate = null;
        // The message is read once; if it is null all three strings stay null and the views show
        // null text.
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

            // The content text is set through MessageDefaultFragment.setTextFixed, not through the
            // TextViewBindingAdapter used for the other two views.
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
    public static FragmentMessageRescueStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageRescueStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessageRescueStatusBinding)DataBindingUtil.<FragmentMessageRescueStatusBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_message_rescue_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageRescueStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageRescueStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and without a parent, then bind checks its tag before
        // wrapping it.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_message_rescue_status, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageRescueStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageRescueStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is exactly this layout's tag string; a null tag also fails.
        if (!"layout/fragment_message_rescue_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageRescueStatusBinding(bindingComponent, view);
    }
}
