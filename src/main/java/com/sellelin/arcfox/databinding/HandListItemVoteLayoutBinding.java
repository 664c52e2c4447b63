/*
 * Binds one vote-option list row to a VoteOptionBean, an ActiveVoteViewModel and a
 * ClickEventHandler. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes just the views whose inputs changed. The row shows the option name and marks its icon
 * selected when the option id matches the view model's selected option. It switches between a
 * not-voted and a voted panel by the view model's isVote value, and clicks on the not-voted panel
 * reach the current listener with the current bean through _internalCallbackOnClick.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.VoteOptionBean;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.tsp.R;

/**
 * Implements OnClickListener.Listener so the single click callback made in the constructor routes
 * back into this object.
 */
public class HandListItemVoteLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.tv_vote_result, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.tv_index, 8);
    }

    @NonNull
    public final ImageView image;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final LinearLayout parentNotVote;
    @NonNull
    public final ConstraintLayout parentVote;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVoteResult;
    // variables
    @Nullable
    private VoteOptionBean mBean;
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ActiveVoteViewModel mViewModel;
    /**
     * One click listener, created once with source id 1, which forwards every click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Each bit marks one input needing a refresh, as listed in the flag mapping at the end;
     * starting at -1 sets every bit, and the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public HandListItemVoteLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local fields: selectedOps (0), isVote (1) and the view
        // model itself (2), matching the ids handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 9 views from the layout: indexes 0 to 4 for the tagged, bound views and 5 to 8
        // for the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.parentNotVote = (LinearLayout) bindings[2];
        this.parentNotVote.setTag(null);
        this.parentVote = (ConstraintLayout) bindings[1];
        this.parentVote.setTag(null);
        this.tvIndex = (TextView) bindings[8];
        this.tvName = (TextView) bindings[5];
        this.tvVoteResult = (TextView) bindings[6];
        // Bound views have their lookup tag cleared after mapping; setRootTag then ties the root
        // view to this binding object.
        setRootTag(root);
        // listeners
        mCallback105 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the click listener is installed even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by an observable change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 72, 14 and 137 select listener, bean and viewModel; any other id returns false so
        // the caller can tell the variable was not applied.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (14 == variableId) {
            setBean((VoteOptionBean) variable);
        }
        else if (137 == variableId) {
            setViewModel((ActiveVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, but no mask in executeBindings tests it: the click callback reads mListener
     * when the click happens, so a new listener takes effect without a view update.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    /**
     * Bit 0x10 falls within masks 0x30 and 0x35, so a new bean refreshes both the name text and
     * the icon's selected state.
     */
    public void setBean(@Nullable VoteOptionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public VoteOptionBean getBean() {
        return mBean;
    }
    public void setViewModel(@Nullable ActiveVoteViewModel ViewModel) {
        // Registers the view model as observable local field 2, so its whole-object change notices
        // reach onChangeViewModel; a later call registers the new view model in place of the old
        // one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x35 and 0x26, so the selection match and both panel
            // visibilities are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public ActiveVoteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOps((ObservableField<VoteOptionBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVote((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((ActiveVoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOps(ObservableField<VoteOptionBean> ViewModelSelectedOps, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the row dirty; a notice for any other
        // property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVote(ObservableInt ViewModelIsVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ActiveVoteViewModel ViewModel, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEventHandler listener = mListener;
        VoteOptionBean bean = mBean;
        ActiveVoteViewModel viewModel = mViewModel;
        java.lang.String beanActivityOptionName = null;
        java.lang.String beanActivityOptionId = null;
        ObservableField<VoteOptionBean> viewModelSelectedOps = null;
        VoteOptionBean viewModelSelectedOpsGet = null;
        java.lang.String viewModelSelectedOpsGetActivityOptionId = null;
        boolean textUtilsEqualsBeanActivityOptionIdViewModelSelectedOpsActivityOptionId = false;
        ObservableInt viewModelIsVote = null;
        int viewModelIsVoteGet = 0;
        boolean viewModelIsVoteInt0 = false;
        boolean viewModelIsVoteInt1 = false;
        int viewModelIsVoteInt0ViewVISIBLEViewGONE = 0;
        int viewModelIsVoteInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (bean != null) {
                    // read bean.activityOptionName
                    beanActivityOptionName = bean.getActivityoptionname();
                }
            }
            // The option id is read under mask 0x35, not just the bean bits, because the match
            // must be redone when either side changes: the bean, the view model or its selected
            // option.
            if (bean != null) {
                // read bean.activityOptionID
                beanActivityOptionId = bean.getActivityoptionid();
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                // read viewModel.selectedOps
                viewModelSelectedOps = (viewModel != null) ? viewModel.selectedOps : null;
                // Registers selectedOps again as local field 0 on each pass, so a different
                // ObservableField held by a new view model is the one that triggers rebinds.
                updateRegistration(0, viewModelSelectedOps);

                if (viewModelSelectedOps != null) {
                    // read viewModel.selectedOps.get()
                    viewModelSelectedOpsGet = viewModelSelectedOps.get();
                }
                // Compares the row's option id with the selected option's id; ids "7" and "7"
                // select the icon, "7" and "8" do not, and TextUtils.equals counts two nulls as
                // equal, so with no bean id and no selection the icon is still marked selected.
                if (viewModelSelectedOpsGet != null) {
                    // read viewModel.selectedOps.get().activityOptionID
                    viewModelSelectedOpsGetActivityOptionId = viewModelSelectedOpsGet.getActivityoptionid();
                }
                // read TextUtils.equals(bean.activityOptionID, viewModel.selectedOps.get().activityOptionID)
                textUtilsEqualsBeanActivityOptionIdViewModelSelectedOpsActivityOptionId = TextUtils.equals(beanActivityOptionId, viewModelSelectedOpsGetActivityOptionId);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // read viewModel.isVote
                viewModelIsVote = (viewModel != null) ? viewModel.isVote : null;
                // Registers isVote as local field 1, for the same reason as selectedOps above.
                updateRegistration(1, viewModelIsVote);

                if (viewModelIsVote != null) {
                    // read viewModel.isVote.get()
                    viewModelIsVoteGet = viewModelIsVote.get();
                }
                // isVote 0 shows only the not-voted panel, 1 shows only the voted panel, and any
                // other value, such as 2, hides both; a null view model or isVote reads as 0, so
                // the not-voted panel shows.
                viewModelIsVoteInt0 = (viewModelIsVoteGet) == (0);
                viewModelIsVoteInt1 = (viewModelIsVoteGet) == (1);
                if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModelIsVoteInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModelIsVoteInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isVote.get() == 0 ? View.VISIBLE : View.GONE
                viewModelIsVoteInt0ViewVISIBLEViewGONE = ((viewModelIsVoteInt0)?(android.view.View.VISIBLE):(android.view.View.GONE));
                // read viewModel.isVote.get() == 1 ? View.VISIBLE : View.GONE
                viewModelIsVoteInt1ViewVISIBLEViewGONE = ((viewModelIsVoteInt1)?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
        }
        // The option name is rewritten only for the bean or invalidate-all bits; a null bean
        // passes null text.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, beanActivityOptionName);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView4.setSelected(textUtilsEqualsBeanActivityOptionIdViewModelSelectedOpsActivityOptionId);
        }
        // The click listener is attached only on the invalidate-all bit, that is after
        // construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.parentNotVote.setOnClickListener(mCallback105);
        }
        // Both panels are set from the same isVote read, so their visibilities are always decided
        // together.
        if ((dirtyFlags & 0x26L) != 0) {
            this.parentNotVote.setVisibility(viewModelIsVoteInt0ViewVISIBLEViewGONE);
            this.parentVote.setVisibility(viewModelIsVoteInt1ViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // bean
        VoteOptionBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.handleClick(callbackArg_0, bean);
        }
    }
    @NonNull
    public static HandListItemVoteLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemVoteLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step and honours attachToRoot.
        return android.databinding.DataBindingUtil.<HandListItemVoteLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_vote_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemVoteLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemVoteLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting view.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_vote_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemVoteLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemVoteLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag throws RuntimeException rather than
        // having its children cast to the wrong view types.
        if (!"layout/hand_list_item_vote_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemVoteLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedOps
        flag 1 (0x2L): viewModel.isVote
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isVote.get() == 1 is false
        flag 7 (0x80L): viewModel.isVote.get() == 1 is true
        flag 8 (0x100L): viewModel.isVote.get() == 0 is false
        flag 9 (0x200L): viewModel.isVote.get() == 0 is true
    flag mapping end*/
}
