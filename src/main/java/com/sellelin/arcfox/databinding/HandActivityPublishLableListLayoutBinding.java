/*
 * Binds the label-list screen's layout to a LabelListViewModel and a LabelListActivity handler.
 * The view model's key field drives both the search edit text and a label line built around that
 * key, while its items list and item binding feed the recycler adapter. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views they select. Text typed into the search box flows
 * back into key through an inverse listener, and each change is also forwarded to the handler's
 * onTextChanged.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.PublishLableBean;
import com.sellelin.arcfox.carfans.publish.activity.LabelListActivity;
import com.sellelin.arcfox.carfans.publish.viewmodel.LabelListViewModel;
import com.sellelin.arcfox.widget.HDRecyclerView;
import com.sellelin.arcfox.widget.SensitiveWordEditText;
import com.lanvevik.bxbe.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandActivityPublishLableListLayoutBinding extends ViewDataBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag, here the
     * cancel button and the create-label text.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final HDRecyclerView lableList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final SensitiveWordEditText searchInputEdit;
    @NonNull
    public final TextView tvCreateLable;
    private LabelListActivity mHandler;
    /**
     * Created once and reused across rebinds; only its target handler is swapped.
     */
    private HandActivityPublishLableListLayoutBinding.OnTextChangedImpl mHandlerOnTextChangedListener;
    private LabelListViewModel mViewModel;
    /**
     * Reads the edit text's current string and writes it into viewModel.key, so typing updates the
     * view model; it does nothing while the view model or its key is null.
     */
    private InverseBindingListener searchInputEditTextAttrChanged;
    // Dirty bits: 1 = key, 2 = items, 4 = viewModel, 8 = handler, 16 = invalidate all
    private long mDirtyFlags;

    public HandActivityPublishLableListLayoutBinding(@NonNull DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // The count 3 reserves the observable slots used by updateRegistration and onFieldChange:
        // 0 for key, 1 for items, 2 for the view model itself.
        super(bindingComponent, root, 3);
        // invalidateAll below overwrites this with the full-refresh bit before any binding runs.
        this.mDirtyFlags = -1L;
        this.searchInputEditTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(HandActivityPublishLableListLayoutBinding.this.searchInputEdit);
                LabelListViewModel viewModel = HandActivityPublishLableListLayoutBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelKey = viewModel.key;
                    boolean viewModelKeyJavaLangObjectNull = viewModelKey != null;
                    if (viewModelKeyJavaLangObjectNull) {
                        viewModelKey.set(callbackArg_0);
                    }
                }
            }
        };
        // Collects the six views by index; tagged views are located through their tags, views 4
        // and 5 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lableList = (HDRecyclerView) bindings[3];
        // Clears the tag once the view is found, so the lookup tags do not stay on the views; the
        // untagged views 4 and 5 are left alone.
        this.lableList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchCancel = (TextView) bindings[4];
        this.searchInputEdit = (SensitiveWordEditText) bindings[1];
        this.searchInputEdit.setTag(null);
        this.tvCreateLable = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HandActivityPublishLableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityPublishLableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        return (HandActivityPublishLableListLayoutBinding) DataBindingUtil.<HandActivityPublishLableListLayoutBinding>inflate(inflater, R.layout.hand_activity_publish_lable_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandActivityPublishLableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityPublishLableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hand_activity_publish_lable_list_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityPublishLableListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityPublishLableListLayoutBinding bind(@NonNull View view,
                                                                @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag does not name this layout, so a binding is never built
        // over the wrong view tree.
        if (!"layout/hand_activity_publish_lable_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HandActivityPublishLableListLayoutBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16, which every mask in executeBindings includes, so the next
            // pass refreshes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 53 selects the handler and 137 the view model; any other id returns false
        // and changes nothing.
        if (53 == variableId) {
            this.setHandler((LabelListActivity) variable);
        } else {
            if (137 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((LabelListViewModel) variable);
        }

        return variableSet;
    }

    public void setHandler(@Nullable LabelListActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public LabelListActivity getHandler() {
        return this.mHandler;
    }

    public void setViewModel(@Nullable LabelListViewModel ViewModel) {
        // Moves observation of slot 2 to the new view model, so changes it reports mark bit 4.
        this.updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Nullable
    public LabelListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a change notification by slot; each handler returns true only for fieldId 0, which
     * sets its dirty bit and lets the framework schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelKey((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelItems((ObservableList) object, fieldId);
            case 2:
                return this.onChangeViewModel((LabelListViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelKey(ObservableField<String> ViewModelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelItems(ObservableList<PublishLableBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(LabelListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LabelListActivity handler = this.mHandler;
        LabelListViewModel viewModel = this.mViewModel;
        String viewModelKeyGet = null;
        String labelText = null;
        ItemBinding viewModelItemBinding = null;
        OnTextChangedImpl handlerOnTextChanged = null;
        ObservableList viewModelItems = null;
        ObservableField<String> viewModelKey = null;
        // Mask 24 is handler (8) plus full refresh (16); with a null handler the watcher below
        // receives no text-changed callback.
        if ((dirtyFlags & 24L) != 0L && handler != null) {
            if (this.mHandlerOnTextChangedListener == null) {
                this.mHandlerOnTextChangedListener = new HandActivityPublishLableListLayoutBinding.OnTextChangedImpl();
                handlerOnTextChanged = this.mHandlerOnTextChangedListener;
            } else {
                handlerOnTextChanged = this.mHandlerOnTextChangedListener;
            }

            handlerOnTextChanged = handlerOnTextChanged.setValue(handler);
        }

        // Mask 23 covers key (1), items (2), view model (4) and full refresh (16); the inner
        // checks then split it into the items case (22) and the key case (21).
        if ((23L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 22L) != 0L) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // Called even when the view model is null, which drops any earlier registration on
                // the old items list.
                this.updateRegistration(1, viewModelItems);
            }

            if ((dirtyFlags & 21L) != 0L) {
                if (viewModel != null) {
                    viewModelKey = viewModel.key;
                }

                // Re-registers slot 0 on the current key so later key changes set bit 1.
                this.updateRegistration(0, viewModelKey);
                if (viewModelKey != null) {
                    viewModelKeyGet = viewModelKey.get();
                }

                // The label is the hand_lable string, then the key, then the same string again;
                // with a null key Java's string concatenation inserts the text "null".
                String labelPrefix = this.mboundView2.getResources().getString(com.sellelin.arcfox.R.string.hand_lable) + viewModelKeyGet;
                labelText = labelPrefix + this.mboundView2.getResources().getString(com.sellelin.arcfox.R.string.hand_lable);
            }
        }

        if ((22L & dirtyFlags) != 0L) {
            // Runs when items, view model or everything changed, handing the current item binding
            // and list to the recycler view together.
            BindingRecyclerViewAdapters.setAdapter(this.lableList, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        if ((dirtyFlags & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, labelText);
            // Writing the key into the edit text lets the text watcher and inverse listener see
            // the change as well.
            TextViewBindingAdapter.setText(this.searchInputEdit, viewModelKeyGet);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // Installs the handler's text-changed callback and the inverse listener together, so
            // both typing paths, handler notification and key write-back, stay attached.
            TextViewBindingAdapter.setTextWatcher(this.searchInputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, this.searchInputEditTextAttrChanged);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchCancel, 4);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.tv_create_lable, 5);
    }

    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private LabelListActivity value;

        public OnTextChangedImpl() {
        }

        public HandActivityPublishLableListLayoutBinding.OnTextChangedImpl setValue(LabelListActivity value) {
            this.value = value;
            // Returns null for a null activity, so executeBindings installs no callback rather
            // than one with no target.
            return value == null ? null : this;
        }

        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Requires a non-null value; setValue guarantees this for every instance that
            // executeBindings hands to the watcher.
            this.value.onTextChanged(text, start, before, count);
        }
    }
}
