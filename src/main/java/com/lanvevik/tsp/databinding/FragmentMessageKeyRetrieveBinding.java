/*
 * Binds one nullable message object to the title, time and content text views of a layout that
 * also holds an activate-key button. The button is only located and exposed; no data reaches it.
 * Setting the message, or a property change it reports, ORs a bit into mDirtyFlags and requests a
 * rebind, and executeBindings then takes and clears the bits under the instance lock and updates
 * just the affected views. Static inflate and bind methods create instances, and the constructor
 * schedules a full refresh.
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

public class FragmentMessageKeyRetrieveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that are found by resource id rather than by binding index; here only the
     * button.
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
     * Bits: 1 = message replaced or whole object changed, 2 = title, 4 = create date, 8 = content,
     * 16 = refresh everything. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // The button is placed in slot 4, after the four data-bound slots, so mapBindings can
        // return it.
        sViewsWithIds.put(R.id.btn_activate_key, 4);
    }

    public FragmentMessageKeyRetrieveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 counts observable fields, matching the single slot 0 used by setMessage and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Five slots: 0 root layout, 1 title, 2 time, 3 content, 4 button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Unlike the bound views, the button's tag is left as it is.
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
            // Assigning 16 rather than OR-ing discards partial bits, because bit 16 alone
            // satisfies every mask in executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings runs, since bit 16 is set then.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81 is handled; other ids return false with no effect, and a non-PageMessageData
        // value for 81 throws ClassCastException.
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
        // Observer slot 0 now follows the new object, so its property changes come back through
        // onFieldChange.
        this.updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 1 appears in all three view masks, so a new message refreshes every text view.
            this.mDirtyFlags |= 1L;
        }

        // Reports the change under id 81, the same id setVariable accepts.
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public PageMessageData getMessage() {
        return this.mMessage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; other slots return false.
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
            // Any other field id sets no bit and returns false, so no rebind is requested.
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock lets a change that arrives mid-update set new
            // bits for the next pass rather than being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String createDate = null;
        PageMessageData message = this.mMessage;
        String title = null;
        String content = null;
        // 31 covers all five bits. Example: a title change gives flags 2; 19&2 is nonzero, 21&2
        // and 25&2 are 0, so only getTitle is called and only tvMessageTitle is set.
        if ((31L & dirtyFlags) != 0L) {
            // A null message skips the getters, so the affected views are set to null text.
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
            // Content is applied through MessageDefaultFragment.setTextFixed, not the standard
            // adapter used for time and title.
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
    public static FragmentMessageKeyRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageKeyRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessageKeyRetrieveBinding)DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_message_key_retrieve, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageKeyRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageKeyRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root tag is still checked by bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_message_key_retrieve, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageKeyRetrieveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageKeyRetrieveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException that includes the tag
        // actually found.
        if (!"layout/fragment_message_key_retrieve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMessageKeyRetrieveBinding(bindingComponent, view);
        }
    }
}
