/*
 * Binds one nullable message object to title, creation-time and content text views, alongside a
 * button that is located but receives no data. A new message or a property change from it sets
 * bits in mDirtyFlags and requests a rebind; executeBindings atomically takes and clears the bits
 * and refreshes only the views they cover. Instances come from the static inflate and bind
 * methods, and the constructor ends by scheduling a full refresh.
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

public class FragmentMessageMaintenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding slots for views found by id; the only entry is the button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
     * Bit layout: 1 = message replaced or whole object changed, 2 = title, 4 = create date, 8 =
     * content, 16 = refresh everything. The -1 is overwritten by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 4 follows the four data-bound slots so mapBindings returns the button in
        // bindings[4].
        sViewsWithIds.put(R.id.btn_activate_key, 4);
    }

    public FragmentMessageMaintenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the count of observable fields, consistent with the single slot 0 in setMessage and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slots by index: 0 root layout, 1 title, 2 time, 3 content, 4 button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The button keeps its tag; only the data-bound views have theirs cleared.
        this.btnActivateKey = (Button)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent = (TextView)bindings[3];
        this.tvMessageContent.setTag(null);
        this.tvMessageTime = (TextView)bindings[2];
        this.tvMessageTime.setTag(null);
        this.tvMessageTitle = (TextView)bindings[1];
        this.tvMessageTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 16 instead of OR-ing drops partial bits; bit 16 alone matches every mask
            // in executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81 is handled; other ids return false and leave state alone, and a value for 81
        // that is not a PageMessageData throws ClassCastException.
        switch(variableId) {
            case 81:
                this.setMessage((PageMessageData)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setMessage(@Nullable PageMessageData Message) {
        // Moves observer slot 0 to the new object so its property changes reach onFieldChange.
        this.updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Because bit 1 is in every view mask, a replaced message refreshes all three text
            // views.
            this.mDirtyFlags |= 1L;
        }

        // Uses id 81, the id setVariable dispatches to setMessage.
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public PageMessageData getMessage() {
        return this.mMessage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; other slot ids return false.
        switch(localFieldId) {
            case 0:
                return this.onChangeMessage((PageMessageData)object, fieldId);
            default:
                return false;
        }
    }

    // Field ids: 0 = whole object, 125 = title, 33 = create date, 30 = content
    private boolean onChangeMessage(PageMessageData Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 125) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 33) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 30) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            // An unknown field id leaves the flags unchanged and returns false.
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent change
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String createDate = null;
        PageMessageData message = this.mMessage;
        String title = null;
        String content = null;
        // 31 is every bit combined. Example: a content change gives flags 8; 25&8 is nonzero while
        // 19&8 and 21&8 are 0, so only getContent is read and only tvMessageContent is updated.
        if ((31L & dirtyFlags) != 0L) {
            // When the message is null the getters are skipped and the affected views receive
            // null.
            if ((dirtyFlags & 19L) != 0L && message != null) {
                title = message.getTitle();
            }

            if ((dirtyFlags & 21L) != 0L && message != null) {
                createDate = message.getCreateDate();
            }

            if ((dirtyFlags & 25L) != 0L && message != null) {
                content = message.getContent();
            }
        }

        if ((25L & dirtyFlags) != 0L) {
            // Content uses MessageDefaultFragment.setTextFixed; time and title use the standard
            // text adapter.
            MessageDefaultFragment.setTextFixed(this.tvMessageContent, content);
        }

        if ((21L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvMessageTime, createDate);
        }

        if ((19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvMessageTitle, title);
        }

    }

    @NonNull
    public static FragmentMessageMaintenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component-less overloads supply DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageMaintenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessageMaintenBinding)DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_message_mainten, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageMaintenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageMaintenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_message_mainten, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageMaintenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageMaintenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking this layout's tag causes a RuntimeException that reports the tag found.
        if (!"layout/fragment_message_mainten_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMessageMaintenBinding(bindingComponent, view);
        }
    }
}
