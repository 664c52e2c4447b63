/*
 * Connects the views of the travel screen layout to four variables (a TravelFragment, a
 * TravelViewModel, a click listener and a MarkerPoiInfo) and refreshes only the views whose inputs
 * changed. Setters and observer callbacks OR bits into mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings then takes a snapshot of the mask, clears it, reads the variables
 * and sets text, visibility and listeners on the matching views. Clicks on thirteen views come
 * back through _internalCallbackOnClick, which sends each one to the listener or the fragment by
 * source id. Edits in the search field flow back into viewmodel.currentKeyword.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvevik.tsp.R;

/**
 * Implementing the OnClickListener.Listener interface lets each click callback, built with this
 * and a source id, forward its click to _internalCallbackOnClick.
 */
public class FragmentTravelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * The layout has no included sub-layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 21 to 29 of the
     * bindings array, so mapBindings can find them by id. Slots 0 to 20 hold the views with
     * expressions, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 21);
        sViewsWithIds.put(R.id.ll_service_btns, 22);
        sViewsWithIds.put(R.id.cb_charge, 23);
        sViewsWithIds.put(R.id.cb_4s, 24);
        sViewsWithIds.put(R.id.fl_tv_poiinfo_title, 25);
        sViewsWithIds.put(R.id.cl_address, 26);
        sViewsWithIds.put(R.id.ll_address, 27);
        sViewsWithIds.put(R.id.cl_poiinfo_time, 28);
        sViewsWithIds.put(R.id.iv_poiinfo_time, 29);
    }
    // views
    @NonNull
    public final com.baidu.mapapi.map.TextureMapView bmapView;
    @NonNull
    public final android.widget.TextView btnBcall;
    @NonNull
    public final android.widget.TextView btnCharge;
    @NonNull
    public final android.widget.TextView btnMaintenance;
    @NonNull
    public final android.widget.ImageButton btnNav;
    @NonNull
    public final android.widget.ImageView btnPhone;
    @NonNull
    public final android.widget.TextView btnViolate;
    @NonNull
    public final android.widget.CheckBox cb4s;
    @NonNull
    public final android.widget.CheckBox cbCharge;
    @NonNull
    public final android.support.constraint.ConstraintLayout clAddress;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPoiinfo;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPoiinfoTime;
    @NonNull
    public final android.support.constraint.ConstraintLayout clytPageHome;
    @NonNull
    public final android.widget.TextView edtSearch;
    @NonNull
    public final android.support.constraint.ConstraintLayout flTvPoiinfoTitle;
    @NonNull
    public final android.widget.ImageButton ivLocation;
    @NonNull
    public final android.widget.ImageView ivPoiinfoTime;
    @NonNull
    public final android.widget.ImageButton ivTraffic;
    @NonNull
    public final android.widget.ImageButton ivVehicle;
    @NonNull
    public final android.widget.ImageButton ivZoomin;
    @NonNull
    public final android.widget.ImageButton ivZoomout;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llServiceBtns;
    /**
     * Has no id in the layout, so it is private and only reachable here. Its click goes to
     * clickClearSearch, and it is shown only while the search keyword is non-empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shown exactly when poiinfo is null, so it is always the opposite of clPoiinfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.view.View poiinfoLine;
    @NonNull
    public final android.widget.TextView tvPoiinfoAddress;
    @NonNull
    public final android.widget.TextView tvPoiinfoDistance;
    @NonNull
    public final android.widget.TextView tvPoiinfoTime;
    @NonNull
    public final android.widget.TextView tvPoiinfoTitle;
    // variables
    @Nullable
    private com.lanvevik.bxbe.travel.view.TravelFragment mView;
    /**
     * Observed through registration slot 0, and its currentKeyword field through slot 1. The
     * search field text and the clear icon come from it.
     */
    @Nullable
    private com.lanvevik.bxbe.travel.viewmodel.TravelViewModel mViewmodel;
    /**
     * Receives every click except sources 3 to 6. It is read only when a click happens, so it
     * needs no observer.
     */
    @Nullable
    private com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener mClicklistener;
    /**
     * Observed through slot 2. Each of its bindable properties has its own dirty bit (0x20 to
     * 0x400), so a change to one property updates only the views that show it.
     */
    @Nullable
    private com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo mPoiinfo;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in edtSearch, as set up by setTextWatcher in executeBindings,
        // and copies the new text into viewmodel.currentKeyword. If the view model or its
        // currentKeyword is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.currentKeyword.get()
            //         is viewmodel.currentKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewmodel
            com.lanvevik.bxbe.travel.viewmodel.TravelViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.currentKeyword
            android.databinding.ObservableField<java.lang.String> viewmodelCurrentKeyword = null;
            // viewmodel.currentKeyword != null
            boolean viewmodelCurrentKeywordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCurrentKeyword = viewmodel.getCurrentKeyword();

                viewmodelCurrentKeywordJavaLangObjectNull = (viewmodelCurrentKeyword) != (null);
                if (viewmodelCurrentKeywordJavaLangObjectNull) {

                    // Setting the field notifies its observers. Through slot 1 this sets flag 0x2
                    // and causes a pass that writes the keyword back into edtSearch.
                    viewmodelCurrentKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x800.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    public FragmentTravelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this class uses: 0 for the view model, 1 for
        // currentKeyword and 2 for poiinfo. It must match the slot numbers passed to
        // updateRegistration.
        super(bindingComponent, root, 3);
        // 30 is the size of the bindings array, slots 0 to 29. Each cast below depends on the slot
        // number matching the view's place in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.bmapView = (com.baidu.mapapi.map.TextureMapView) bindings[21];
        this.btnBcall = (android.widget.TextView) bindings[6];
        this.btnBcall.setTag(null);
        this.btnCharge = (android.widget.TextView) bindings[3];
        this.btnCharge.setTag(null);
        this.btnMaintenance = (android.widget.TextView) bindings[5];
        this.btnMaintenance.setTag(null);
        this.btnNav = (android.widget.ImageButton) bindings[15];
        this.btnNav.setTag(null);
        this.btnPhone = (android.widget.ImageView) bindings[19];
        this.btnPhone.setTag(null);
        this.btnViolate = (android.widget.TextView) bindings[4];
        this.btnViolate.setTag(null);
        this.cb4s = (android.widget.CheckBox) bindings[24];
        this.cbCharge = (android.widget.CheckBox) bindings[23];
        this.clAddress = (android.support.constraint.ConstraintLayout) bindings[26];
        this.clPoiinfo = (android.support.constraint.ConstraintLayout) bindings[13];
        this.clPoiinfo.setTag(null);
        this.clPoiinfoTime = (android.support.constraint.ConstraintLayout) bindings[28];
        this.clytPageHome = (android.support.constraint.ConstraintLayout) bindings[0];
        this.clytPageHome.setTag(null);
        this.edtSearch = (android.widget.TextView) bindings[1];
        this.edtSearch.setTag(null);
        this.flTvPoiinfoTitle = (android.support.constraint.ConstraintLayout) bindings[25];
        this.ivLocation = (android.widget.ImageButton) bindings[12];
        this.ivLocation.setTag(null);
        this.ivPoiinfoTime = (android.widget.ImageView) bindings[29];
        this.ivTraffic = (android.widget.ImageButton) bindings[7];
        this.ivTraffic.setTag(null);
        this.ivVehicle = (android.widget.ImageButton) bindings[11];
        this.ivVehicle.setTag(null);
        this.ivZoomin = (android.widget.ImageButton) bindings[9];
        this.ivZoomin.setTag(null);
        this.ivZoomout = (android.widget.ImageButton) bindings[10];
        this.ivZoomout.setTag(null);
        this.llAddress = (android.widget.LinearLayout) bindings[27];
        this.llServiceBtns = (android.widget.LinearLayout) bindings[22];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.poiinfoLine = (android.view.View) bindings[17];
        this.poiinfoLine.setTag(null);
        this.tvPoiinfoAddress = (android.widget.TextView) bindings[18];
        this.tvPoiinfoAddress.setTag(null);
        this.tvPoiinfoDistance = (android.widget.TextView) bindings[16];
        this.tvPoiinfoDistance.setTag(null);
        this.tvPoiinfoTime = (android.widget.TextView) bindings[20];
        this.tvPoiinfoTime.setTag(null);
        this.tvPoiinfoTitle = (android.widget.TextView) bindings[14];
        this.tvPoiinfoTitle.setTag(null);
        // Tags the root view with this binding so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 12);
        // Each callback pairs this object with a source id, and the field number is always the
        // source id plus 15 (mCallback16 is id 1, mCallback28 is id 13). Which view gets which
        // callback is decided in executeBindings.
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Forces a first full pass, which is the only time the click listeners and the text
        // watcher are attached.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    
    /**
     * Reads the mask under the same lock the setters use, so a bit set by another thread is seen.
     */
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
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.travel.view.TravelFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.travel.viewmodel.TravelViewModel) variable);
        }
        else if (26 == variableId) {
            setClicklistener((com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener) variable);
        }
        else if (96 == variableId) {
            setPoiinfo((com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No check in executeBindings tests flag 0x8, because clicks read mView when they happen. The
     * bit only keeps hasPendingBindings true until the next pass.
     */
    public void setView(@Nullable com.lanvevik.bxbe.travel.view.TravelFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.travel.view.TravelFragment getView() {
        return mView;
    }
    /**
     * updateRegistration runs before the field is assigned. It stops observing the previous view
     * model in slot 0 and starts observing the new one, or observes nothing if the new one is
     * null. Flag 0x1 then refreshes the search field and the clear icon.
     */
    public void setViewmodel(@Nullable com.lanvevik.bxbe.travel.viewmodel.TravelViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.travel.viewmodel.TravelViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Like setView, flag 0x10 drives no view update, since the listener is read only at click
     * time.
     */
    public void setClicklistener(@Nullable com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener getClicklistener() {
        return mClicklistener;
    }
    /**
     * Flag 0x4 is part of every poiinfo mask in executeBindings. Replacing the object therefore
     * recomputes the card, its placeholder, the title, distance, address, hours and phone button.
     */
    public void setPoiinfo(@Nullable com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo Poiinfo) {
        updateRegistration(2, Poiinfo);
        this.mPoiinfo = Poiinfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo getPoiinfo() {
        return mPoiinfo;
    }

    /**
     * Sends a change from an observed slot to its handler. Returning true makes the base class
     * request a rebind, and an unknown slot returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.travel.viewmodel.TravelViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentKeyword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePoiinfo((com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, marks the view model dirty. Changes to single
     * properties are ignored because only currentKeyword is read, and that field is watched
     * separately in slot 1.
     */
    private boolean onChangeViewmodel(com.lanvevik.bxbe.travel.viewmodel.TravelViewModel ViewmodelControllerChildFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField reports its set calls with fieldId 0, so this check catches every keyword
     * change.
     */
    private boolean onChangeViewmodelCurrentKeyword(android.databinding.ObservableField<java.lang.String> ViewmodelCurrentKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id gets its own bit. For example, a change with fieldId 39 (distance) sets
     * 0x40, and the next pass runs only the 0x844 blocks: the distance text, the distance
     * visibility and the divider line. Any other id returns false and triggers no rebind.
     */
    private boolean onChangePoiinfo(com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo PoiinfoControllerChildFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // poiinfo.name
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // poiinfo.distance
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // poiinfo.address
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 95) {
            // poiinfo.phoneValid
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // poiinfo.shopHours
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 110) {
            // poiinfo.shopHoursValid
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvevik.bxbe.travel.view.TravelFragment View = mView;
        com.lanvevik.bxbe.travel.viewmodel.TravelViewModel Viewmodel = mViewmodel;
        com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener Clicklistener = mClicklistener;
        com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo Poiinfo = mPoiinfo;
        java.lang.String viewmodelCurrentKeywordGet = null;
        int viewmodelCurrentKeywordGetJavaLangStringLength0ViewVISIBLEViewGONE = 0;
        java.lang.String poiinfoName = null;
        java.lang.String poiinfoDistance = null;
        java.lang.String poiinfoAddress = null;
        java.lang.String poiinfoShopHoursText = null;
        int poiinfoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int poiinfoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int poiinfoDistanceJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int poiinfoShopHoursValidViewVISIBLEViewGONE = 0;
        int poiinfoPhoneValidViewVISIBLEViewGONE = 0;

        // 0x803 is the view model, its currentKeyword or a full refresh.
        if ((dirtyFlags & 0x803L) != 0) {
            android.databinding.ObservableField<java.lang.String> viewmodelCurrentKeyword = null;
            if (Viewmodel != null) {
                // read viewmodel.currentKeyword
                viewmodelCurrentKeyword = Viewmodel.getCurrentKeyword();
            }
            // Registers slot 1 again on every such pass. If the view model or its currentKeyword
            // object is replaced, observation moves to the new field, and null removes it.
            updateRegistration(1, viewmodelCurrentKeyword);

            if (viewmodelCurrentKeyword != null) {
                // read viewmodel.currentKeyword.get()
                viewmodelCurrentKeywordGet = viewmodelCurrentKeyword.get();
            }

            // read viewmodel.currentKeyword.get().length() > 0
            boolean viewmodelCurrentKeywordGetJavaLangStringLength0 = ((viewmodelCurrentKeywordGet != null ? viewmodelCurrentKeywordGet.length() : 0) > (0));
            if(viewmodelCurrentKeywordGetJavaLangStringLength0) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            // read viewmodel.currentKeyword.get().length() > 0 ? View.VISIBLE : View.GONE
            viewmodelCurrentKeywordGetJavaLangStringLength0ViewVISIBLEViewGONE = ((viewmodelCurrentKeywordGetJavaLangStringLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xfe4 is poiinfo (0x4), each of its property bits from 0x20 to 0x400, and 0x800. When
        // none of them is set, poiinfo is not read at all.
        if ((dirtyFlags & 0xfe4L) != 0) {

            // Card and placeholder visibility depends only on whether poiinfo is null, not on its
            // properties, so only 0x4 or 0x800 recompute it.
            if ((dirtyFlags & 0x804L) != 0) {
                // read poiinfo != null
                boolean poiinfoJavaLangObjectNull = (Poiinfo) != (null);
                if(poiinfoJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x40000L;
                }

                // read poiinfo != null ? View.GONE : View.VISIBLE
                poiinfoJavaLangObjectNullViewGONEViewVISIBLE = ((poiinfoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read poiinfo != null ? View.VISIBLE : View.GONE
                poiinfoJavaLangObjectNullViewVISIBLEViewGONE = ((poiinfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa04 is shopHours, poiinfo or a full refresh.
            if ((dirtyFlags & 0xa04L) != 0) {
                java.lang.String poiinfoShopHours = null;
                if (Poiinfo != null) {
                    // read poiinfo.shopHours
                    poiinfoShopHours = Poiinfo.getShopHours();
                }

                // read @string/map_poiinfo_shophours + poiinfo.shopHours
                poiinfoShopHoursText = tvPoiinfoTime.getResources().getString(R.string.map_poiinfo_shophours) + (poiinfoShopHours);
            }
            // 0x824 is the name, poiinfo or a full refresh. A null poiinfo leaves the title null.
            if ((dirtyFlags & 0x824L) != 0) {
                if (Poiinfo != null) {
                    // read poiinfo.name
                    poiinfoName = Poiinfo.getName();
                }
            }
            // A null distance, which includes the case where poiinfo is null, makes both the
            // distance text and the divider line GONE.
            if ((dirtyFlags & 0x844L) != 0) {
                if (Poiinfo != null) {
                    // read poiinfo.distance
                    poiinfoDistance = Poiinfo.getDistance();
                }

                // read poiinfo.distance == null
                boolean poiinfoDistanceJavaLangObjectNull = (poiinfoDistance) == (null);
                if(poiinfoDistanceJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read poiinfo.distance == null ? View.GONE : View.VISIBLE
                poiinfoDistanceJavaLangObjectNullViewGONEViewVISIBLE = ((poiinfoDistanceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x884 is the address, poiinfo or a full refresh.
            if ((dirtyFlags & 0x884L) != 0) {
                if (Poiinfo != null) {
                    // read poiinfo.address
                    poiinfoAddress = Poiinfo.getAddress();
                }
            }
            // With null poiinfo the flag stays false, so the hours line is hidden.
            if ((dirtyFlags & 0xc04L) != 0) {
                boolean poiinfoShopHoursValid = false;
                if (Poiinfo != null) {
                    // read poiinfo.shopHoursValid
                    poiinfoShopHoursValid = Poiinfo.isShopHoursValid();
                }
                if(poiinfoShopHoursValid) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read poiinfo.shopHoursValid ? View.VISIBLE : View.GONE
                poiinfoShopHoursValidViewVISIBLEViewGONE = ((poiinfoShopHoursValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With null poiinfo the flag stays false, so the phone button is GONE.
            if ((dirtyFlags & 0x904L) != 0) {
                boolean poiinfoPhoneValid = false;
                if (Poiinfo != null) {
                    // read poiinfo.phoneValid
                    poiinfoPhoneValid = Poiinfo.isPhoneValid();
                }
                if(poiinfoPhoneValid) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read poiinfo.phoneValid ? View.VISIBLE : View.GONE
                poiinfoPhoneValidViewVISIBLEViewGONE = ((poiinfoPhoneValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Listeners are attached only on a full refresh, because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnBcall.setOnClickListener(mCallback21);
            this.btnCharge.setOnClickListener(mCallback18);
            this.btnMaintenance.setOnClickListener(mCallback20);
            this.btnNav.setOnClickListener(mCallback27);
            this.btnPhone.setOnClickListener(mCallback28);
            this.btnViolate.setOnClickListener(mCallback19);
            this.edtSearch.setOnClickListener(mCallback16);
            // Only the attribute-changed hook is given, so every text change in edtSearch reaches
            // the inverse listener that writes viewmodel.currentKeyword.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
            this.ivLocation.setOnClickListener(mCallback26);
            this.ivTraffic.setOnClickListener(mCallback22);
            this.ivVehicle.setOnClickListener(mCallback25);
            this.ivZoomin.setOnClickListener(mCallback23);
            this.ivZoomout.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback17);
        }
        // The phone button shows only when poiinfo reports a valid phone.
        if ((dirtyFlags & 0x904L) != 0) {

                this.btnPhone.setVisibility(poiinfoPhoneValidViewVISIBLEViewGONE);
        }
        // Shows the info card or its placeholder, never both.
        if ((dirtyFlags & 0x804L) != 0) {

                this.clPoiinfo.setVisibility(poiinfoJavaLangObjectNullViewVISIBLEViewGONE);
                this.mboundView8.setVisibility(poiinfoJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Writes the keyword into the search field and shows the clear icon only for non-empty
        // text.
        if ((dirtyFlags & 0x803L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewmodelCurrentKeywordGet);
                this.mboundView2.setVisibility(viewmodelCurrentKeywordGetJavaLangStringLength0ViewVISIBLEViewGONE);
        }
        // The divider line and the distance text share one visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x844L) != 0) {

                this.poiinfoLine.setVisibility(poiinfoDistanceJavaLangObjectNullViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoiinfoDistance, poiinfoDistance);
                this.tvPoiinfoDistance.setVisibility(poiinfoDistanceJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The address text has no visibility rule of its own and hides only with the card.
        if ((dirtyFlags & 0x884L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoiinfoAddress, poiinfoAddress);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoiinfoTime, poiinfoShopHoursText);
        }
        // Visibility is set apart from the text above, so a change to shopHours alone never
        // touches visibility.
        if ((dirtyFlags & 0xc04L) != 0) {

                this.tvPoiinfoTime.setVisibility(poiinfoShopHoursValidViewVISIBLEViewGONE);
        }
        // The title text follows poiinfo.name, and a null name shows as empty.
        if ((dirtyFlags & 0x824L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoiinfoTitle, poiinfoName);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The callbacks are built once in the constructor and attached on each full refresh. Their
     * source ids select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 12 is btnNav and asks for navigation to the shown point.
            case 12: {
                // localize variables for thread safety
                // poiinfo
                com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo poiinfo = null;
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read poiinfo
                poiinfo = mPoiinfo;
                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.navigation(poiinfo)
                    clicklistener.navigation(poiinfo);
                }
                break;
            }
            // Source 1 is a click on the search field, which starts a point search rather than
            // editing in place.
            case 1: {
                // localize variables for thread safety
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.clickPoiSearch()
                    clicklistener.clickPoiSearch();
                }
                break;
            }
            // Source 13 is btnPhone and dials for the shown point. The button is visible only
            // while poiinfo.phoneValid is true.
            case 13: {
                // localize variables for thread safety
                // poiinfo
                com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo poiinfo = null;
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read poiinfo
                poiinfo = mPoiinfo;
                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.dialup(poiinfo)
                    clicklistener.dialup(poiinfo);
                }
                break;
            }
            // Source 10 is ivVehicle.
            case 10: {
                // localize variables for thread safety
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.clickFindCar()
                    clicklistener.clickFindCar();
                }
                break;
            }
            // Source 11 is ivLocation.
            case 11: {
                // localize variables for thread safety
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.clickLocation()
                    clicklistener.clickLocation();
                }
                break;
            }
            // Source 8 is ivZoomin.
            case 8: {
                // localize variables for thread safety
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.clickZoomin()
                    clicklistener.clickZoomin();
                }
                break;
            }
            // Source 4 is btnViolate, handled by the fragment rather than the click listener.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.travel.view.TravelFragment View = null;

                // read view
                View = mView;

                // read view != null
                viewJavaLangObjectNull = (View) != (null);

                if(viewJavaLangObjectNull) {

                    // read view.clickViolate()
                    View.clickViolate();
                }
                break;
            }
            // Source 9 is ivZoomout.
            case 9: {
                // localize variables for thread safety
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.clickZoomOut()
                    clicklistener.clickZoomOut();
                }
                break;
            }
            // Source 2 is mboundView2, the icon shown while the keyword is non-empty.
            case 2: {
                // localize variables for thread safety
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.clickClearSearch()
                    clicklistener.clickClearSearch();
                }
                break;
            }
            // Source 6 is btnBcall, handled by the fragment.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.travel.view.TravelFragment View = null;

                // read view
                View = mView;

                // read view != null
                viewJavaLangObjectNull = (View) != (null);

                if(viewJavaLangObjectNull) {

                    // read view.gotoRoadRescue()
                    View.gotoRoadRescue();
                }
                break;
            }
            // Source 5 is btnMaintenance, handled by the fragment.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.travel.view.TravelFragment View = null;

                // read view
                View = mView;

                // read view != null
                viewJavaLangObjectNull = (View) != (null);

                if(viewJavaLangObjectNull) {

                    // read view.gotoMaintenance()
                    View.gotoMaintenance();
                }
                break;
            }
            // Source 7 is ivTraffic.
            case 7: {
                // localize variables for thread safety
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // clicklistener
                com.lanvevik.bxbe.travel.view.TravelFragment.ClickListener clicklistener = null;

                // read clicklistener
                clicklistener = mClicklistener;

                // read clicklistener != null
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);

                if(clicklistenerJavaLangObjectNull) {

                    // read clicklistener.clickTraffic()
                    clicklistener.clickTraffic();
                }
                break;
            }
            // Source 3 is btnCharge, handled by the fragment.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.travel.view.TravelFragment View = null;

                // read view
                View = mView;

                // read view != null
                viewJavaLangObjectNull = (View) != (null);

                if(viewJavaLangObjectNull) {

                    // read view.clickChargeBar()
                    View.clickChargeBar();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentTravelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTravelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTravelBinding)android.databinding.DataBindingUtil.<FragmentTravelBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_travel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTravelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTravelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false means the layout root is the view that bind
        // checks and wraps.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_travel, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTravelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTravelBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_travel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTravelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.currentKeyword
        flag 2 (0x4L): poiinfo
        flag 3 (0x8L): view
        flag 4 (0x10L): clicklistener
        flag 5 (0x20L): poiinfo.name
        flag 6 (0x40L): poiinfo.distance
        flag 7 (0x80L): poiinfo.address
        flag 8 (0x100L): poiinfo.phoneValid
        flag 9 (0x200L): poiinfo.shopHours
        flag 10 (0x400L): poiinfo.shopHoursValid
        flag 11 (0x800L): null
    flag mapping end*/
}
