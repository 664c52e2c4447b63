/*
 * Binds a share dialog layout in which three share targets plus the report, delete and cancel
 * views all pass their clicks to one View.OnClickListener. An Integer type, read as bit flags,
 * decides which sections are visible. setListener and setType set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the flags, recomputes visibility when the type
 * bit or the full-rebind bit is set, and attaches the six click wrappers only on the full rebind
 * that the constructor's invalidateAll requests. Clicks go through _internalCallbackOnClick, which
 * reads mListener at the moment of the click.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;

public class HandDialogShareBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnReport;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView shareHint;
    @NonNull
    public final TextView tvFriends;
    @NonNull
    public final TextView tvQq;
    @NonNull
    public final TextView tvWechat;
    // variables
    @Nullable
    private Integer mType;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 marks a listener change, 0x2 a type change and 0x4 a full rebind; bits from 0x8
     * upward are set only on the local copy inside executeBindings and are never stored back here.
     */
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener deleteCallback;
    @Nullable
    private final android.view.View.OnClickListener reportCallback;
    @Nullable
    private final android.view.View.OnClickListener qqCallback;
    @Nullable
    private final android.view.View.OnClickListener friendsCallback;
    @Nullable
    private final android.view.View.OnClickListener wechatCallback;
    @Nullable
    private final android.view.View.OnClickListener cancelCallback;

    public HandDialogShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots, with the root at 0; each cast below must read the slot the layout
        // assigns to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[9];
        this.btnCancel.setTag(null);
        this.btnDelete = (TextView) bindings[8];
        this.btnDelete.setTag(null);
        this.btnReport = (TextView) bindings[7];
        this.btnReport.setTag(null);
        this.line = (View) bindings[6];
        this.line.setTag(null);
        this.ll = (LinearLayout) bindings[2];
        this.ll.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareHint = (TextView) bindings[1];
        this.shareHint.setTag(null);
        this.tvFriends = (TextView) bindings[4];
        this.tvFriends.setTag(null);
        this.tvQq = (TextView) bindings[5];
        this.tvQq.setTag(null);
        this.tvWechat = (TextView) bindings[3];
        this.tvWechat.setTag(null);
        setRootTag(root);
        // listeners
        deleteCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        reportCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        qqCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        friendsCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        wechatCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        cancelCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2 bits, but the 0x6 mask in
                // executeBindings includes 0x4, so visibility is still recomputed from the current
                // mType.
                mDirtyFlags = 0x4L;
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
        // Id 72 sets the listener and 127 sets the type; a value of the wrong class makes the cast
        // throw ClassCastException, and any other id returns false.
        if (72 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (127 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * A null type is unboxed to 0 in executeBindings, so it behaves like 0: the share row, hint,
     * delete, report and divider are all visible.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // The 0x2 bit alone causes visibility to be recomputed but does not reattach click
            // listeners, since that happens only under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the
            // rebind sets its bit again for the next pass and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.Integer typeJavaLangObjectNull = mType;
        // type & 2 == 2
        boolean unboxTypeTypeEquals2 = false;
        int unboxTypeType = 0;
        // type & 1 != 1
        boolean unboxTypeTypeEquals4 = false;
        // type & 4 != 4
        boolean unboxTypeTypeEquals5 = false;
        int typeViewGONEViewVISIBLE = 0;
        int typeViewGONE = 0;
        // type & 2 != 2
        boolean unboxTypeTypeEquals3 = false;
        int unboxTypeTypeInt5JavaLangObjectNullInt5Type = 0;
        int typeViewGONEViewVISIBLEViewGONEViewGONE = 0;

        // The 0x6 mask is true after either a type change or a full rebind; otherwise every
        // visibility value stays 0 and is never applied.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read type.intValue()
                    unboxTypeType = ViewDataBinding.safeUnbox(typeJavaLangObjectNull);

                    // read type.intValue() & 2 == 2
                    unboxTypeTypeEquals2 = (unboxTypeType & 2) == (2);
                    // read type.intValue() & 1 != 1
                    unboxTypeTypeEquals4 = (unboxTypeType & 1) != (1);
                    // read type.intValue() & 4 != 4
                    unboxTypeTypeEquals5 = (unboxTypeType & 4) != (4);
                    // read type.intValue() & 2 != 2
                    unboxTypeTypeEquals3 = (unboxTypeType & 2) != (2);
                // Each of these branches only records which side of a type test was taken, in
                // local bits from 0x8 to 0x1000; of those bits only 0x8 is read later, for the
                // type == 5 check.
                if((dirtyFlags & 0x6L) != 0) {
                    if(unboxTypeTypeEquals2) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(unboxTypeTypeEquals3) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(unboxTypeTypeEquals4) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(unboxTypeTypeEquals5) {
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read type.intValue() & 2 != 2 ? View.VISIBLE : View.GONE
                    typeViewGONEViewVISIBLE = ((unboxTypeTypeEquals3) ? (View.VISIBLE) : (View.GONE));
                    // read type.intValue() & 1 != 1 ? View.VISIBLE : View.GONE
                    typeViewGONEViewVISIBLEViewGONEViewGONE = ((unboxTypeTypeEquals4) ? (View.VISIBLE) : (View.GONE));
                    // read type.intValue() & 4 != 4 ? View.VISIBLE : View.GONE
                    typeViewGONE = ((unboxTypeTypeEquals5) ? (View.VISIBLE) : (View.GONE));
        }

            // read type.intValue() == 5, only checked when type & 2 != 2
            boolean typeIntValueEquals5 = (dirtyFlags & 0x8L) != 0 && unboxTypeType == 5;

        // For example, type 6 (binary 110) hides ll, shareHint, report and the divider but shows
        // delete. Type 5 (binary 101) shows ll and shareHint, hides delete and report, and hides
        // the divider through the == 5 check. Type 1 hides only delete.
        if ((dirtyFlags & 0x6L) != 0) {
                    // the divider is hidden when type & 2 == 2 or type == 5
                    boolean lineHidden = unboxTypeTypeEquals2 || typeIntValueEquals5;
                if((dirtyFlags & 0x6L) != 0) {
                    if(lineHidden) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // The divider is GONE whenever lineHidden is true and VISIBLE otherwise.
                    unboxTypeTypeInt5JavaLangObjectNullInt5Type = ((lineHidden) ? (View.GONE) : (View.VISIBLE));
        }

        // ll and shareHint get the same value, so the share row and its hint are always shown or
        // hidden together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnDelete.setVisibility(typeViewGONEViewVISIBLEViewGONEViewGONE);
            this.btnReport.setVisibility(typeViewGONE);
            this.line.setVisibility(unboxTypeTypeInt5JavaLangObjectNullInt5Type);
            this.ll.setVisibility(typeViewGONEViewVISIBLE);
            this.shareHint.setVisibility(typeViewGONEViewVISIBLE);
        }
        // The listeners are attached only when 0x4 is set, that is, after invalidateAll;
        // setListener never reattaches them because the wrappers look up mListener when a click
        // arrives.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(cancelCallback);
            this.btnDelete.setOnClickListener(deleteCallback);
            this.btnReport.setOnClickListener(reportCallback);
            this.tvFriends.setOnClickListener(friendsCallback);
            this.tvQq.setOnClickListener(qqCallback);
            this.tvWechat.setOnClickListener(wechatCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids lead to the same listener, and none of these views gets an integer tag, so
        // the listener tells them apart by comparing the view it receives with the public fields
        // such as btnReport.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // When no listener is set, the click is dropped without error.
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change it is told about ever triggers a rebind.
        return false;
    }

    @NonNull
    public static HandDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandDialogShareBinding)DataBindingUtil.<HandDialogShareBinding>inflate(inflater, R.layout.hand_dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.hand_dialog_share, null, false), bindingComponent);
    }
    @NonNull
    public static HandDialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with a null tag, throws a RuntimeException naming the tag found.
        if (!"layout/hand_dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandDialogShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
