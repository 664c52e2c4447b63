/*
 * Binds the fragment_message_center_page layout, a root FrameLayout holding a RecyclerView, to two
 * variables: a MessageCenterPageFragment named view and a MessageCenterViewModel named viewmodel.
 * The setters and setVariable set a dirty bit and request a rebind. executeBindings then copies
 * and clears the flags and passes viewmodel.items and view.itemBinding to
 * BindingRecyclerViewAdapters.setAdapter. Only the view model is observed, through slot 0, so its
 * whole-object changes also trigger a rebind. bind checks the root's layout tag before
 * constructing the binding.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.messagecenter.view.MessageCenterPageFragment;
import com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel;

/**
 * Binds one message-center page: the RecyclerView gets its rows from viewmodel.items and their
 * layouts from view.itemBinding. Dirty bits: 0x1 view model set or wholly changed, 0x2 view set,
 * 0x4 full invalidation.
 */
public class FragmentMessageCenterPageBinding extends ViewDataBinding {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;

        @NonNull
        private final android.widget.FrameLayout mboundView0;
        @NonNull
        public final android.support.v7.widget.RecyclerView rvMessageList;
        @Nullable
        private MessageCenterPageFragment mView;
        @Nullable
        private MessageCenterViewModel mViewmodel;
        /**
         * Starts at -1 so hasPendingBindings is true before the first pass. The constructor's
         * invalidateAll then narrows the flags to 0x4.
         */
        private long mDirtyFlags = -1L;

        public FragmentMessageCenterPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // One observable slot; slot 0 holds the view model.
            super(bindingComponent, root, 1);

            // Two slots: index 0 is the root FrameLayout and index 1 the RecyclerView.
            // sViewsWithIds is null because no id-only views need mapping.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            // Clears the tag that mapBindings used to locate the view, so it is not left on the
            // view.
            this.mboundView0.setTag(null);
            this.rvMessageList = (android.support.v7.widget.RecyclerView) bindings[1];
            this.rvMessageList.setTag(null);
            setRootTag(root);

            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Both masks below include 0x4, so the layout manager and the adapter are set
                    // again.
                    mDirtyFlags = 4;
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
            // 136 is the view id and 138 the view model id, the same ids the setters pass to
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (136 == variableId) {
                setView((MessageCenterPageFragment) variable);
            }
            else if (138 == variableId) {
                setViewmodel((MessageCenterViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Slot 0 is the only registered slot, so any other localFieldId returns false
                    // and schedules no rebind.
                    return onChangeViewmodel((MessageCenterViewModel) object, fieldId);
            }
            return false;
        }

        @Nullable public MessageCenterPageFragment getView() {
            return mView;
        }
        public void setView(@Nullable MessageCenterPageFragment View) {
            // setView calls no updateRegistration, so the fragment is not observed. Only a call to
            // this setter marks 0x2 and rebinds.
            this.mView = View;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(136);
            super.requestRebind();
        }
        @Nullable public MessageCenterViewModel getViewmodel() {
            return mViewmodel;
        }
        public void setViewmodel(@Nullable MessageCenterViewModel Viewmodel) {
            // Registers the new view model in slot 0 before storing it, so onFieldChange receives
            // its changes. A null argument only drops the old registration.
            updateRegistration(0, Viewmodel);
            this.mViewmodel = Viewmodel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(138);
            super.requestRebind();
        }

        private boolean onChangeViewmodel(MessageCenterViewModel Viewmodel, int fieldId) {
            // Only the whole-object change rebinds; the adapter follows the items list by itself.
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
            // Copies and clears the flags under the lock, so bits set while binding is in progress
            // are kept for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // view
            MessageCenterPageFragment view = mView;
            // view.itemBinding
            me.tatarka.bindingcollectionadapter2.OnItemBind viewItemBinding = null;
            // viewmodel.items
            java.util.List viewmodelItems = null;
            // viewmodel
            MessageCenterViewModel viewmodel = mViewmodel;

            // 0x7 covers all three bits, so a change to either variable rereads both
            // view.itemBinding and viewmodel.items. A null variable leaves its value null.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (view != null) {
                        // read view.itemBinding
                        viewItemBinding = view.itemBinding;
                    }
                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.items;
                    }
            }
            // The linear layout manager is set only on full invalidation, such as from the
            // constructor. A variable change alone skips it, since 0x1 & 0x4 and 0x2 & 0x4 are
            // zero.
            if ((dirtyFlags & 0x4L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvMessageList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // For example, setViewmodel sets 0x1. Because 0x1 & 0x7 is nonzero, setAdapter
                // runs with the current items and item binding. Null is passed for the adapter,
                // the item ids and the view holder factory.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMessageList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewItemBinding), viewmodelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            }
        }

        @NonNull
        public static FragmentMessageCenterPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentMessageCenterPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The overloads without a component parameter delegate here or to the two-argument
            // version, using DataBindingUtil's default component.
            return (FragmentMessageCenterPageBinding)android.databinding.DataBindingUtil.<FragmentMessageCenterPageBinding>inflate(inflater, R.layout.fragment_message_center_page, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentMessageCenterPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentMessageCenterPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates without a parent, so the root is not attached, then relies on bind to check
            // the layout tag.
            return bind(inflater.inflate(R.layout.fragment_message_center_page, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentMessageCenterPageBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentMessageCenterPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Only a root inflated from fragment_message_center_page carries this tag. Any other
            // view throws a RuntimeException that includes the tag it found.
            if (!"layout/fragment_message_center_page_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentMessageCenterPageBinding(bindingComponent, view);
        }
}
