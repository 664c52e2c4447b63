/*
 * Binds a dialog layout of five reason text views and a cancel view so that a click on any of them
 * goes to one View.OnClickListener kept in mListener. The constructor takes the seven views from
 * the inflated root and wraps each clickable one in an OnClickListener that carries a source id
 * from 1 to 6. It then calls invalidateAll, so the first executeBindings pass attaches those
 * wrappers and tags the five reason views with the integers 0 to 4. Clicks arrive in
 * _internalCallbackOnClick, which reads mListener when the click happens, so a listener set after
 * binding still gets clicks. mDirtyFlags is shared between the setters and the rebind and is only
 * touched while synchronized on this.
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

public class HandDialogReportReasonBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    public final TextView btnCancel;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 marks a listener change and 0x2 marks a full rebind; the starting value of -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener boundView2Callback;
    @Nullable
    private final android.view.View.OnClickListener cancelCallback;
    @Nullable
    private final android.view.View.OnClickListener boundView3Callback;
    @Nullable
    private final android.view.View.OnClickListener boundView4Callback;
    @Nullable
    private final android.view.View.OnClickListener boundView1Callback;
    @Nullable
    private final android.view.View.OnClickListener boundView5Callback;

    public HandDialogReportReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is slot 0, the reason views are slots 1 to 5 and cancel is slot 6, so each cast
        // below must read the slot the layout assigns to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[6];
        // The layout's binding tag is cleared here, which frees the tag slot; executeBindings
        // later stores a reason index in it for the five reason views, while btnCancel keeps a
        // null tag.
        this.btnCancel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        setRootTag(root);
        // listeners
        boundView2Callback = new android.databinding.generated.callback.OnClickListener(this, 2);
        cancelCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        boundView3Callback = new android.databinding.generated.callback.OnClickListener(this, 3);
        boundView4Callback = new android.databinding.generated.callback.OnClickListener(this, 4);
        boundView1Callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        boundView5Callback = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Called last so every final callback field is assigned before the requested rebind can
        // read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which can drop a pending 0x1; executeBindings only
                // acts on 0x2, so losing that bit changes nothing.
                mDirtyFlags = 0x2L;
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
        // Only id 72 is accepted; any other id leaves the binding unchanged and returns false.
        if (72 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings report true, but executeBindings does no work
            // for 0x1 alone; the new listener takes effect because the wrappers read mListener at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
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

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(cancelCallback);
            // The tags 0 to 4 let the shared listener tell which reason was tapped from the view
            // it receives; for example, tapping boundView3 passes a view whose getTag() is Integer
            // 2.
            this.boundView1.setTag(0);
            this.boundView1.setOnClickListener(boundView1Callback);
            this.boundView2.setTag(1);
            this.boundView2.setOnClickListener(boundView2Callback);
            this.boundView3.setTag(2);
            this.boundView3.setOnClickListener(boundView3Callback);
            this.boundView4.setTag(3);
            this.boundView4.setOnClickListener(boundView4Callback);
            this.boundView5.setTag(4);
            this.boundView5.setOnClickListener(boundView5Callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids lead to the same listener, and the source id is not passed on, so the
        // listener can only tell the views apart by the view argument or its tag.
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
    public static HandDialogReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandDialogReportReasonBinding)DataBindingUtil.<HandDialogReportReasonBinding>inflate(inflater, R.layout.hand_dialog_report_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandDialogReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then goes through bind for
        // the same tag check as every other path.
        return bind(inflater.inflate(R.layout.hand_dialog_report_reason, null, false), bindingComponent);
    }
    @NonNull
    public static HandDialogReportReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandDialogReportReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with a null tag, throws a RuntimeException naming the tag found.
        if (!"layout/hand_dialog_report_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandDialogReportReasonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
