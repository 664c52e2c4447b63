/*
 * Binds one label row: a clickable LinearLayout and two text views, built from a
 * PublishLableBean's label text and take count combined with string resources. A
 * LabelListViewModel serves both as the click handler and as an observed variable. Its change
 * notifications reach onFieldChange and mark the listener bit, in addition to the bit set by
 * setListener. Setters and notifications only raise dirty bits and schedule a rebind;
 * executeBindings then snapshots the bits, builds the two strings and writes them. Instances come
 * from inflate or bind, which checks the root's layout tag.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.PublishLableBean;
import com.sellelin.arcfox.carfans.publish.viewmodel.LabelListViewModel;

public class HandListItemLableLayoutBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private LabelListViewModel mListener;
    @Nullable
    private PublishLableBean mBean;
    // dirty bits: 0x1 listener, 0x2 bean, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    /**
     * The 1 passed to super reserves one observer slot; slot 0 is taken by the view model in
     * setListener. The three views are pulled from the mapped array by index, and their lookup
     * tags are cleared.
     */
    public HandListItemLableLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x6 text mask and the 0x4 click mask, so the next pass
                // writes everything.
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
        // Ids 72 and 14 select the view model and the bean. Any other id returns false, and a
        // wrong-typed value for a known id throws ClassCastException.
        if (72 == variableId) {
            setListener((LabelListViewModel) variable);
        }
        else if (14 == variableId) {
            setBean((PublishLableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable LabelListViewModel Listener) {
        // Registering before storing moves the slot-0 observation to the new view model, so its
        // later notifications arrive at onFieldChange.
        updateRegistration(0, Listener);
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public LabelListViewModel getListener() {
        return mListener;
    }
    public void setBean(@Nullable PublishLableBean Bean) {
        // Bit 0x2 lies inside the 0x6 mask, so the next pass rebuilds both strings from the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public PublishLableBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListener((LabelListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListener(LabelListViewModel Listener, int fieldId) {
        // Only a notification with field id 0 marks the listener dirty and returns true. Other ids
        // return false and schedule nothing. The marked bit keeps bindings pending but touches no
        // view, because the listener is read only at click time.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMblabelcontext = null;
        java.lang.String stringFormatMboundView1AndroidStringHandLableBeanMblabelcontext = null;
        java.lang.String stringFormatMboundView2AndroidStringHandPeopleJoinBeanTake = null;
        int beanTake = 0;

        LabelListViewModel listener = mListener;
        PublishLableBean bean = mBean;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the label null and the take count at 0.
                if (bean != null) {
                    // read bean.mblabelcontext
                    beanMblabelcontext = bean.getMblabelcontext();
                    // read bean.take
                    beanTake = bean.getTake();
                }


                // hand_lable + bean.mblabelcontext + hand_lable
                stringFormatMboundView1AndroidStringHandLableBeanMblabelcontext = mboundView1.getResources().getString(R.string.hand_lable) + beanMblabelcontext + mboundView1.getResources().getString(R.string.hand_lable);
                // bean.take + hand_people_join
                stringFormatMboundView2AndroidStringHandPeopleJoinBeanTake = beanTake + mboundView2.getResources().getString(R.string.hand_people_join);
        }
        // The click listener is attached only on a full rebind. Because the callback reads the
        // fields when clicked, later listener or bean changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback72);
        }
        // For example, the label "cars" with a take of 12 gives the hand_lable string, then cars,
        // then hand_lable again; and 12 followed by the hand_people_join string. A null label is
        // concatenated as the text null, and a null bean shows 0 as the count.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatMboundView1AndroidStringHandLableBeanMblabelcontext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2AndroidStringHandPeopleJoinBeanTake);
        }
    }


    /**
     * The view model and bean are read at click time, so the latest values are used even before a
     * rebind. With a null view model the click does nothing, and sourceId is ignored because only
     * callback id 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        LabelListViewModel listener = mListener;
        // bean
        PublishLableBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.handleClick(callbackArg_0, bean);
        }
    }

    @NonNull
    public static HandListItemLableLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemLableLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds the layout, attaching it only when
        // attachToRoot is true.
        return (HandListItemLableLayoutBinding)DataBindingUtil.<HandListItemLableLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_lable_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemLableLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemLableLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_lable_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemLableLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemLableLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/hand_list_item_lable_layout_0" is accepted. A view from any
        // other layout throws a RuntimeException that includes the tag it found.
        if (!"layout/hand_list_item_lable_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemLableLayoutBinding(bindingComponent, view);
    }
}
