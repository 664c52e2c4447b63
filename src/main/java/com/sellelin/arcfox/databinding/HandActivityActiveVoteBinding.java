/*
 * Connects the activity vote screen layout to its data: an ActiveBean supplies the title, user
 * nick, cover and pic images, an ActiveVoteViewModel supplies the option list and an isVote value
 * that hides the vote button, and a ClickEventHandler receives taps on the ask and vote buttons.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes the bits and updates only the views tied to them. The view model and its isVote
 * field are observed in slots 1 and 0, so their changes also set bits and trigger a rebind.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.VoteOptionsAdapter;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HDRecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandActivityActiveVoteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 are views looked up by id only; slots 1 to 7 are views with bound
        // expressions, and slot 0 is the root, giving the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.video_image, 9);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.btn_play, 10);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.container, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    public final TextView btnAsk;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final TextView btnVote;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CircleImageView imageHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final HDRecyclerView recyclerView;
    @NonNull
    public final TextView text2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView videoImage;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private VoteOptionsAdapter mAdapter;
    @Nullable
    private com.sellelin.arcfox.bean.ActiveBean mBean;
    @Nullable
    private com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Click handlers are made once in the constructor, with source id 1 for this one and 2 for
     * mCallback132; _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HandActivityActiveVoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed slots: slot 0 for viewModel.isVote and slot 1 for the
        // view model itself, matching the updateRegistration calls.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAsk = (TextView) bindings[5];
        // Each view that carries a bound expression has the tag mapBindings used to find it
        // cleared here; views found by id are not touched.
        this.btnAsk.setTag(null);
        this.btnPlay = (ImageView) bindings[10];
        this.btnVote = (TextView) bindings[7];
        this.btnVote.setTag(null);
        this.container = (FrameLayout) bindings[11];
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.imageHead = (CircleImageView) bindings[3];
        this.imageHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (HDRecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.videoImage = (ImageView) bindings[9];
        this.view = (View) bindings[12];
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 1);
        // invalidateAll must come after both handlers exist, because the first executeBindings
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; every block in executeBindings tests a mask containing
            // it, so all views are refreshed.
            mDirtyFlags = 0x20L;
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

    /**
     * Dispatches a numeric variable id to the matching setter; an unknown id changes nothing and
     * returns false. A value of the wrong type for its id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((VoteOptionsAdapter) variable);
        }
        else if (14 == variableId) {
            setBean((com.sellelin.arcfox.bean.ActiveBean) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x4, but no block in executeBindings tests it: the click callbacks read mListener
     * at tap time, so a new handler takes effect without any view update.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    /**
     * Bit 0x8 leads executeBindings to reattach the recycler adapter together with the view
     * model's items.
     */
    public void setAdapter(@Nullable VoteOptionsAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public VoteOptionsAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x10 selects the block that copies the bean's title, nick, cover and pic; with a null
     * bean all four are passed on as null.
     */
    public void setBean(@Nullable com.sellelin.arcfox.bean.ActiveBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.bean.ActiveBean getBean() {
        return mBean;
    }
    /**
     * updateRegistration(1, ...) moves the observation in slot 1 to the new view model before it
     * is stored, so notifications from a replaced model no longer mark this binding dirty. Bit 0x2
     * refreshes both the list and the isVote-driven visibility.
     */
    public void setViewModel(@Nullable com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes change notifications by observed slot: 0 is the current viewModel.isVote, 1 is the
     * view model. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVote((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVote(ObservableInt ViewModelIsVote, int fieldId) {
        // Only fieldId 0, the id ObservableInt.set reports, marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (fieldId 0) and marks the view model bit 0x2;
     * notifications for single properties of the view model are ignored here.
     */
    private boolean onChangeViewModel(com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, then works from the copy, so a setter
        // running meanwhile sets fresh bits for the next pass instead of being lost; the fields
        // are likewise read into locals once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsVoteViewGONEViewVISIBLE = 0;
        java.lang.String beanGetActivitytitle = null;
        java.lang.String beanGetActivityusernick = null;
        java.lang.String beanGetActivitycover = null;
        java.lang.String beanGetActivitypic = null;
        int viewModelIsVoteInt0ViewModelIsVoteGet = 0;
        android.databinding.ObservableInt viewModelIsVote = null;
        ItemBinding viewModelItemBinding = null;
        List viewModelItems = null;
        com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel viewModel = mViewModel;
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        com.sellelin.arcfox.adapter.VoteOptionsAdapter adapter = mAdapter;
        com.sellelin.arcfox.bean.ActiveBean bean = mBean;

        // 0x30 is bean or full rebind. With a null bean the four strings stay null and are still
        // written to the views below.
        if ((dirtyFlags & 0x30L) != 0) {

                if (bean != null) {
                    // read bean.activitytitle
                    beanGetActivitytitle = bean.getActivitytitle();
                    // read bean.activityusernick
                    beanGetActivityusernick = bean.getActivityusernick();
                    // read bean.activitycover
                    beanGetActivitycover = bean.getActivitycover();
                    // read bean.activitypic
                    beanGetActivitypic = bean.getActivitypic();
                }
        }
        // 0x2b joins the masks of the two view model blocks below: 0x2a for the items and 0x23 for
        // isVote.
        if ((dirtyFlags & 0x2bL) != 0) {

            // Items and their ItemBinding are reread when the view model, the adapter or
            // everything changed; a null view model leaves both null.
            if((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
            }
            // 0x23 covers an isVote change, a view model change or a full rebind.
            if((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVote
                        viewModelIsVote = viewModel.isVote;
                    }
                    // Registers whatever isVote object is current, even null, in slot 0; this
                    // drops the observer on an earlier isVote when the view model was replaced.
                    updateRegistration(0, viewModelIsVote);

                    // With no view model or no isVote the value stays 0. Example: get() returns 1,
                    // so the vote button becomes GONE; 0 or 2 leaves it VISIBLE.
                    if (viewModelIsVote != null) {
                        // read viewModel.isVote.get()
                        viewModelIsVoteInt0ViewModelIsVoteGet = viewModelIsVote.get();
                    }

                // read viewModel.isVote.get() == 1
                boolean viewModelIsVoteInt0ViewModelIsVoteGet1 = (viewModelIsVoteInt0ViewModelIsVoteGet) == (1);
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelIsVoteInt0ViewModelIsVoteGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.isVote.get() == 1 ? View.GONE : View.VISIBLE
                viewModelIsVoteViewGONEViewVISIBLE = ((viewModelIsVoteInt0ViewModelIsVoteGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The click handlers are fixed objects, so they are attached only on a full rebind, which
        // the constructor's invalidateAll causes once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAsk.setOnClickListener(mCallback131);
            this.btnVote.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.btnVote.setVisibility(viewModelIsVoteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The final boolean differs between the cover image and the head image; its effect is
            // defined in ImageViewBindingAdapters.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.image, beanGetActivitycover, false);
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageHead, beanGetActivitypic, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2, beanGetActivitytitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetActivityusernick);
        }
        // Hands the recycler view the item binding, item list and adapter through the binding
        // collection adapter library; no ItemIds or ViewHolderFactory is supplied.
        if ((dirtyFlags & 0x2aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // callback impls
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener that fired: 1 for btnAsk, 2 for btnVote.
        // Both cases pass the tapped view and the current bean to the handler, which can tell them
        // apart by the view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // bean
                com.sellelin.arcfox.bean.ActiveBean bean = mBean;
                // listener != null
                boolean dowhileOutputFalse2 = false;

                // The handler was read into a local once, so a concurrent setListener(null) cannot
                // clear it between the null check and the call; with no handler the tap does
                // nothing.
                dowhileOutputFalse2 = (listener != null);
                if (dowhileOutputFalse2) {

                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // bean
                com.sellelin.arcfox.bean.ActiveBean bean = mBean;
                // listener != null
                boolean dowhileOutputFalse2 = false;

                // Same flow as case 2; the bean may be null and is passed on unchanged.
                dowhileOutputFalse2 = (listener != null);
                if (dowhileOutputFalse2) {

                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }
    // Methods
    @NonNull
    public static HandActivityActiveVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityActiveVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandActivityActiveVoteBinding)DataBindingUtil.<HandActivityActiveVoteBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_active_vote, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandActivityActiveVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityActiveVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout parameters come from a container, and lets bind
        // verify the root tag.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_active_vote, null, false), bindingComponent);
    }
    @NonNull
    public static HandActivityActiveVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityActiveVoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag unless the view is the root of the vote
        // layout.
        if (!"layout/hand_activity_active_vote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityActiveVoteBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): viewModel.isVote
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): listener
    flag 3 (0x8L): adapter
    flag 4 (0x10L): bean
    flag 5 (0x20L): null
    flag 6 (0x40L): viewModel.isVote.get() == 1 ? View.GONE : View.VISIBLE
    flag 7 (0x80L): viewModel.isVote.get() == 1 ? View.GONE : View.VISIBLE
flag mapping end*/
}
