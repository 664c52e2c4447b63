/*
 * Connects the message-center list layout to a MessageCenterListFragment and its
 * MessageCenterViewModel, keeping the views in step with the view model. Setters and observer
 * callbacks only record which inputs changed, as bits in mDirtyFlags, and then request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and refreshes only the views
 * whose masks they hit. Three observed slots are kept: slot 0 for the items list, slot 1 for the
 * view model and slot 2 for the loading flag. A click on the error container calls back into the
 * fragment to reload data.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.tsp.R;

/**
 * Implements the click Listener so that mCallback1, created with source id 1, forwards clicks to
 * _internalCallbackOnClick.
 */
public class FragmentMessageCenterListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.indicator_msg_center_list, 8);
        sViewsWithIds.put(R.id.view3, 9);
    }
    // views
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicatorMsgCenterList;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.support.v4.view.ViewPager vpgMsgCenterList;
    // variables
    @Nullable
    private com.lanvevik.bxbe.messagecenter.view.MessageCenterListFragment mView;
    @Nullable
    private com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMessageCenterListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable listener slots, one for each case in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the tree under root and fills a 10-entry array: indices 0 to 5 come from tagged
        // views and indices 6 to 9 from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.indicatorMsgCenterList = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[2];
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[6];
        this.textView6 = (android.widget.TextView) bindings[3];
        this.textView6.setTag(null);
        this.view2 = (android.view.View) bindings[7];
        this.view3 = (android.view.View) bindings[9];
        this.vpgMsgCenterList = (android.support.v4.view.ViewPager) bindings[5];
        this.vpgMsgCenterList.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x80, which every mask in executeBindings includes, so the first pass writes
        // every bound view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already meets every mask in
                // executeBindings and so covers any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 136 and 138 are accepted; any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable is not part of this layout.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.messagecenter.view.MessageCenterListFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.messagecenter.view.MessageCenterListFragment View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x8 is outside the 0xf7 mask in executeBindings, so a new view causes no view
            // writes; it matters only because _internalCallbackOnClick reads mView when a click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.messagecenter.view.MessageCenterListFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel Viewmodel) {
        // Moves listener slot 1 from the previous view model to the new one, or drops it on null,
        // so later property changes arrive in onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings, so replacing the view model re-reads
            // all of its values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each cast relies on that
        // slot having been registered only with the matching type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((android.databinding.ObservableList<com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelDataLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(android.databinding.ObservableList<com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData> ViewmodelItems, int fieldId) {
        // List changes are reported with fieldId 0, so any change to the items sets 0x1 and
        // setList runs again with the same list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns view-model property ids into separate bits so only the affected views refresh: 47 sets
     * 0x10 (isError), 84 sets 0x20 (isNetWorkAvailable), 48 sets 0x40 (getErrorMsg), and 0 sets
     * 0x2 as if the whole view model had changed. Any other id returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewmodel(com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(android.databinding.ObservableBoolean ViewmodelDataLoading, int fieldId) {
        // Only whole-value changes (fieldId 0) are handled; they set 0x4 so that setRefreshEnable
        // runs again with the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on the same view and view model
        // even if a setter runs meanwhile.
        com.lanvevik.bxbe.messagecenter.view.MessageCenterListFragment view = mView;
        com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelErrorMsg = null;
        android.databinding.ObservableList<com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData> viewmodelItems = null;
        int viewmodelNetWorkAvailableViewGONEViewVISIBLE = 0;
        int viewmodelIsErrorViewVISIBLEViewGONE = 0;
        int viewmodelIsErrorViewGONEViewVISIBLE = 0;
        boolean viewmodelIsError = false;
        boolean viewmodelNetworkAvailable = false;
        boolean viewmodelDataLoadingGet = false;
        android.databinding.ObservableBoolean viewmodelDataLoading = null;

        // 0xf7 is every flag except 0x8 (view), so when only the view changed no view-model value
        // is read.
        if ((dirtyFlags & 0xf7L) != 0) {


                // 0x83 means full rebind, new view model or items change. Re-registering slot 0
                // moves the list listener to the current list, or drops it when the view model is
                // null.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.items
                            viewmodelItems = viewmodel.items;
                        }
                        updateRegistration(0, viewmodelItems);
                }
                // 0xc2 means full rebind, new view model or error-message change; with a null view
                // model the text becomes null.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getErrorMsg()
                            viewmodelErrorMsg = viewmodel.getErrorMsg();
                        }
                }
                // 0x92 means full rebind, new view model or isError change. With a null view model
                // isError stays false, which gives the error container GONE and the refresh layout
                // VISIBLE.
                if ((dirtyFlags & 0x92L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isError()
                            viewmodelIsError = viewmodel.isError();
                        }
                if((dirtyFlags & 0x92L) != 0) {
                    if(viewmodelIsError) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewmodel.isError() ? View.GONE : View.VISIBLE
                    viewmodelIsErrorViewGONEViewVISIBLE = ((viewmodelIsError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.isError() ? View.VISIBLE : View.GONE
                    viewmodelIsErrorViewVISIBLEViewGONE = ((viewmodelIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xa2: linearLayout2 is shown only when the network is reported unavailable. A
                // null view model reads as unavailable, so after setViewmodel(null) linearLayout2
                // becomes VISIBLE.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isNetWorkAvailable()
                            viewmodelNetworkAvailable = viewmodel.isNetWorkAvailable();
                        }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewmodelNetworkAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.isNetWorkAvailable() ? View.GONE : View.VISIBLE
                    viewmodelNetWorkAvailableViewGONEViewVISIBLE = ((viewmodelNetworkAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x86: the ObservableBoolean returned now is re-registered in slot 2 on each
                // pass, so a view model that hands out a new instance is still observed. A null
                // instance or a null view model yields false.
                if ((dirtyFlags & 0x86L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.getDataLoading()
                            viewmodelDataLoading = viewmodel.getDataLoading();
                        }
                        updateRegistration(2, viewmodelDataLoading);


                        if (viewmodelDataLoading != null) {
                            // read viewmodel.getDataLoading().get()
                            viewmodelDataLoadingGet = viewmodelDataLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.linearLayout2.setVisibility(viewmodelNetWorkAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.mboundView1.setVisibility(viewmodelIsErrorViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewmodelIsErrorViewGONEViewVISIBLE);
        }
        // The listener is set only on a full rebind, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The refresh layout receives the current loading value through a static method on
            // MessageCenterPageFragment.
            com.lanvevik.bxbe.messagecenter.view.MessageCenterPageFragment.setRefreshEnable(this.refreshLayout, viewmodelDataLoadingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewmodelErrorMsg);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The pager receives the list through the fragment's static setList, which gets null
            // when there is no view model.
            com.lanvevik.bxbe.messagecenter.view.MessageCenterListFragment.setList(this.vpgMsgCenterList, viewmodelItems);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.lanvevik.bxbe.messagecenter.view.MessageCenterListFragment view = mView;



        // mView is read when the click happens, so a fragment set after the last rebind still
        // receives it; with no fragment set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onRefreshData();
        }
    }

    @NonNull
    public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class from the layout; the cast
        // assumes fragment_message_center_list maps to this class.
        return (FragmentMessageCenterListBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_message_center_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_message_center_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageCenterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_message_center_list tag; any other view fails at once
        // with its tag in the message instead of views being cast by the wrong positions.
        if (!"layout/fragment_message_center_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageCenterListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.dataLoading
        flag 3 (0x8L): view
        flag 4 (0x10L): viewmodel.isError()
        flag 5 (0x20L): viewmodel.isNetWorkAvailable()
        flag 6 (0x40L): viewmodel.getErrorMsg()
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.isNetWorkAvailable() false
        flag 9 (0x200L): viewmodel.isNetWorkAvailable() true
        flag 10 (0x400L): viewmodel.isError() false
        flag 11 (0x800L): viewmodel.isError() true
        flag 12 (0x1000L): viewmodel.isError() false
        flag 13 (0x2000L): viewmodel.isError() true
    flag mapping end*/
}
