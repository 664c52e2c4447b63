/*
 * Connects the POI search screen's views to a PoiSearchFragment, a TravelViewModel and a click
 * listener. Setters and change events record what changed as bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads those bits to push only the affected values into the
 * views. The view model, its two observable lists and its currentKeyword field sit in observer
 * slots 0 to 3, so their change events come back through onFieldChange. Text typed in edtSearch
 * flows back into currentKeyword through edtSearchTextAttrChanged. Taps on ibBack and tvSearch are
 * routed by source id to the click listener.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.tsp.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPoiSearchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llSearch is found by its id and placed in slot 6 of the array that mapBindings fills,
        // which is why the constructor reads bindings[6] for it.
        sViewsWithIds.put(R.id.ll_search, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ibBack;
    @NonNull
    public final android.support.constraint.ConstraintLayout llSearch;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHistory;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSuggestion;
    @NonNull
    public final android.widget.TextView tvSearch;
    // variables
    @Nullable
    private com.lanvevik.bxbe.travel.view.PoiSearchFragment mView;
    @Nullable
    private com.lanvevik.bxbe.travel.viewmodel.TravelViewModel mViewmodel;
    @Nullable
    private com.lanvevik.bxbe.travel.view.PoiSearchFragment.ClickListener mClicklistener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtSearchTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text into viewmodel.currentKeyword. If the view model or
        // its currentKeyword field is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.currentKeyword.get()
            //         is viewmodel.currentKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewmodel.currentKeyword != null
            boolean viewmodelCurrentKeywordJavaLangObjectNull = false;
            // viewmodel
            com.lanvevik.bxbe.travel.viewmodel.TravelViewModel viewmodel = mViewmodel;
            // viewmodel.currentKeyword
            android.databinding.ObservableField<java.lang.String> viewmodelCurrentKeyword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCurrentKeyword = viewmodel.getCurrentKeyword();

                viewmodelCurrentKeywordJavaLangObjectNull = (viewmodelCurrentKeyword) != (null);
                if (viewmodelCurrentKeywordJavaLangObjectNull) {

                    viewmodelCurrentKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 history list, 0x2 view model, 0x4 suggestion list, 0x8 currentKeyword, 0x10
     * fragment, 0x20 click listener, 0x40 historyVisible, 0x80 suggestionVisible, 0x100 full
     * rebind. The starting value -1 has every bit set until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;

    public FragmentPoiSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observer slots, matching registration ids 0 to 3 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // The 7 slots hold the root at index 0 and the other views at indexes 1 to 6, which the
        // casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtSearch = (android.widget.EditText) bindings[2];
        this.edtSearch.setTag(null);
        this.ibBack = (android.widget.ImageView) bindings[1];
        this.ibBack.setTag(null);
        this.llSearch = (android.support.constraint.ConstraintLayout) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHistory = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvHistory.setTag(null);
        this.rvSuggestion = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rvSuggestion.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[3];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSearch = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 calls
        // clickCancel for ibBack and 2 calls clickSearch for tvSearch.
        mCallbackCancel = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs only after every view field and callback is assigned, so the first bind pass can
        // use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is included in every mask executeBindings tests,
                // so a full pass runs, and it is the only bit that installs the text watcher,
                // click listeners and layout managers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter or change event means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A variable of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.travel.view.PoiSearchFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.travel.viewmodel.TravelViewModel) variable);
        }
        else if (26 == variableId) {
            setClicklistener((com.lanvevik.bxbe.travel.view.PoiSearchFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.travel.view.PoiSearchFragment View) {
        // The fragment is not observed, so only bit 0x10 marks it. The next pass then re-reads its
        // historyItemBinding and suggestionItemBinding.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.travel.view.PoiSearchFragment getView() {
        return mView;
    }
    public void setViewmodel(@Nullable com.lanvevik.bxbe.travel.viewmodel.TravelViewModel Viewmodel) {
        // Registers the view model in slot 1 so its property changes reach onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.travel.viewmodel.TravelViewModel getViewmodel() {
        return mViewmodel;
    }
    public void setClicklistener(@Nullable com.lanvevik.bxbe.travel.view.PoiSearchFragment.ClickListener Clicklistener) {
        // Bit 0x20 is in none of the masks executeBindings tests, so no views change here. The
        // listener is instead read at click time in _internalCallbackOnClick.
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.travel.view.PoiSearchFragment.ClickListener getClicklistener() {
        return mClicklistener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot back to its source: 0 history list, 1 view model, 2 suggestion
        // list, 3 currentKeyword. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHistoryItems((ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lanvevik.bxbe.travel.viewmodel.TravelViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelSuggestionItems((ObservableList<MarkerPoiInfo>) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrentKeyword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHistoryItems(ObservableList<java.lang.String> ViewmodelHistoryItems, int fieldId) {
        // Only fieldId 0 marks the history list dirty. Returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.travel.viewmodel.TravelViewModel Viewmodel, int fieldId) {
        // fieldId 0 sets 0x2, so every view-model-driven value is re-read. The ids for
        // historyVisible and suggestionVisible set only their own visibility bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // historyVisible
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // suggestionVisible
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSuggestionItems(ObservableList<MarkerPoiInfo> ViewmodelSuggestionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentKeyword(android.databinding.ObservableField<java.lang.String> ViewmodelCurrentKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes arriving during this pass
        // land in a fresh mDirtyFlags and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvevik.bxbe.travel.view.PoiSearchFragment view = mView;
        com.lanvevik.bxbe.travel.viewmodel.TravelViewModel viewmodel = mViewmodel;
        // viewmodel.historyItems
        ObservableList<java.lang.String> viewmodelHistoryItems = null;
        // viewmodel.suggestionItems
        ObservableList<MarkerPoiInfo> viewmodelSuggestionItems = null;
        int viewmodelSuggestionVisibleViewVISIBLEViewGONE = 0;
        ItemBinding viewHistoryItemBinding = null;
        // viewmodel.currentKeyword
        ObservableField<java.lang.String> viewmodelCurrentKeyword = null;
        ItemBinding viewSuggestionItemBinding = null;
        java.lang.String viewmodelCurrentKeywordGet = null;
        boolean viewmodelSuggestionVisible = false;
        boolean viewmodelHistoryVisible = false;
        int viewmodelHistoryVisibleViewVISIBLEViewGONE = 0;

        // 0x117 is the union of the two adapter masks, so the fragment is consulted only when an
        // adapter needs rebinding.
        if ((dirtyFlags & 0x117L) != 0) {
            // 0x113 is 0x100 plus the fragment, view model and history list bits. For example, a
            // change to the history list alone sets 0x1, which rebinds the history adapter but
            // leaves both visibilities untouched.
            if ((dirtyFlags & 0x113L) != 0 && view != null) {
                viewHistoryItemBinding = view.historyItemBinding;
            }
            if ((dirtyFlags & 0x116L) != 0 && view != null) {
                viewSuggestionItemBinding = view.suggestionItemBinding;
            }
        }
        // 0x1df covers every bit that leads to a value read from the view model.
        if ((dirtyFlags & 0x1dfL) != 0) {
            if ((dirtyFlags & 0x113L) != 0) {
                if (viewmodel != null) {
                    viewmodelHistoryItems = viewmodel.getHistoryItems();
                }
                // Registers in slot 0 even when the list is null, so a replaced or removed list
                // stops being observed under the old reference.
                updateRegistration(0, viewmodelHistoryItems);
            }
            // With a null view model, historyVisible stays false, and rvHistory becomes GONE
            // rather than keeping its old visibility.
            if ((dirtyFlags & 0x142L) != 0) {
                if (viewmodel != null) {
                    viewmodelHistoryVisible = viewmodel.isHistoryVisible();
                }
                if(viewmodelHistoryVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read viewmodel.historyVisible ? View.VISIBLE : View.GONE
                viewmodelHistoryVisibleViewVISIBLEViewGONE = ((viewmodelHistoryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x116L) != 0) {
                if (viewmodel != null) {
                    viewmodelSuggestionItems = viewmodel.getSuggestionItems();
                }
                updateRegistration(2, viewmodelSuggestionItems);
            }
            // 0x10a is the full-rebind, keyword and view model bits. Changing the keyword field's
            // content or the view model re-reads the text.
            if ((dirtyFlags & 0x10aL) != 0) {
                if (viewmodel != null) {
                    viewmodelCurrentKeyword = viewmodel.getCurrentKeyword();
                }
                updateRegistration(3, viewmodelCurrentKeyword);
                // A null field leaves the text null, and that null is passed to setText.
                if (viewmodelCurrentKeyword != null) {
                    viewmodelCurrentKeywordGet = viewmodelCurrentKeyword.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewmodel != null) {
                    viewmodelSuggestionVisible = viewmodel.isSuggestionVisible();
                }
                if(viewmodelSuggestionVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read viewmodel.suggestionVisible ? View.VISIBLE : View.GONE
                viewmodelSuggestionVisibleViewVISIBLEViewGONE = ((viewmodelSuggestionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // A change made through the inverse listener also sets 0x8, so the EditText is sent
            // the value it just produced.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewmodelCurrentKeywordGet);
        }
        // Only a full rebind installs these, so they are set once per invalidateAll rather than on
        // every change.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchTextAttrChanged);
            this.ibBack.setOnClickListener(mCallbackCancel);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHistory, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvSuggestion, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.tvSearch.setOnClickListener(mCallbackSearch);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.rvHistory.setVisibility(viewmodelHistoryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // The adapter gets both the row layout binding from the fragment and the list from the
            // view model. Either may be null when its owner is unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHistory, viewHistoryItemBinding, viewmodelHistoryItems, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.rvSuggestion.setVisibility(viewmodelSuggestionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSuggestion, viewSuggestionItemBinding, viewmodelSuggestionItems, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read fresh on each tap, so a listener set after binding is used without
        // a rebind.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanvevik.bxbe.travel.view.PoiSearchFragment.ClickListener clicklistener = mClicklistener;
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;

                clicklistenerJavaLangObjectNull = (clicklistener) != (null);
                // With no listener set, the back tap is ignored.
                if (clicklistenerJavaLangObjectNull) {

                    clicklistener.clickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanvevik.bxbe.travel.view.PoiSearchFragment.ClickListener clicklistener = mClicklistener;
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;

                clicklistenerJavaLangObjectNull = (clicklistener) != (null);
                // With no listener set, the search tap is ignored.
                if (clicklistenerJavaLangObjectNull) {

                    clicklistener.clickSearch();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from com.lanvevik.bxbe.R rather than this package's R.
        return android.databinding.DataBindingUtil.<FragmentPoiSearchBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_poi_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_poi_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPoiSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPoiSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag cannot be mapped to the expected slots,
        // so it is rejected with a RuntimeException.
        if (!"layout/fragment_poi_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPoiSearchBinding(bindingComponent, view);
    }
}
