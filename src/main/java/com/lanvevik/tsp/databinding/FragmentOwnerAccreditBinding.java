/*
 * Connects the owner-authorization screen's layout to its fragment and view model. Inflation or
 * bind() locates the views, and the constructor stores them and creates four click callbacks.
 * executeBindings pushes the view model's request fields into three text boxes, and inverse
 * listeners copy user edits back into that same request. A long bit mask, guarded by
 * synchronized(this), records what is stale: 0x1 for the view model, 0x2 for the fragment and 0x4
 * for a full refresh. Setters and view-model change notifications set bits and request a rebind,
 * which consumes and clears them.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.tsp.R;

/**
 * Also receives the click callbacks: each OnClickListener created in the constructor carries a
 * source id that comes back to _internalCallbackOnClick.
 */
public class FragmentOwnerAccreditBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings fetch views that have a resource id but no binding tag, placing them in
     * slots 8 through 22 of the bindings array; slots 0 through 7 come from binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the index the constructor reads for that view, or the
        // constructor would cast the wrong view.
        sViewsWithIds.put(R.id.tv_authorized_name, 8);
        sViewsWithIds.put(R.id.tv_mobile_phone_no, 9);
        sViewsWithIds.put(R.id.tv_authorization_date, 10);
        sViewsWithIds.put(R.id.tv_fully_authorization, 11);
        sViewsWithIds.put(R.id.rdbtn_accused_lock, 12);
        sViewsWithIds.put(R.id.rdbtn_trunk, 13);
        sViewsWithIds.put(R.id.rdbtn_car_window, 14);
        sViewsWithIds.put(R.id.rdbtn_action_locate_car, 15);
        sViewsWithIds.put(R.id.rdbtn_individuation, 16);
        sViewsWithIds.put(R.id.rdbtn_accused_lock_ctl, 17);
        sViewsWithIds.put(R.id.rdbtn_air_conditioning_ctl, 18);
        sViewsWithIds.put(R.id.rdbtn_car_window_ctl, 19);
        sViewsWithIds.put(R.id.rdbtn_battery_ctl, 20);
        sViewsWithIds.put(R.id.rdbtn_trunk_ctl, 21);
        sViewsWithIds.put(R.id.rdbtn_remote_monitoring_ctl, 22);
    }

    // views
    @NonNull
    public final android.widget.Button btnComplete;
    @NonNull
    public final android.widget.EditText editDate;
    @NonNull
    public final android.widget.EditText editInputAuthorizedName;
    @NonNull
    public final android.widget.EditText editInputMobilePhoneNo;
    @NonNull
    public final android.widget.LinearLayout lnlytBluetoothKey;
    @NonNull
    public final android.widget.LinearLayout lnlytRemoteControlVehicle;
    @NonNull
    public final android.widget.RadioButton rdbtnAccusedLock;
    @NonNull
    public final android.widget.RadioButton rdbtnAccusedLockCtl;
    @NonNull
    public final android.widget.RadioButton rdbtnActionLocateCar;
    @NonNull
    public final android.widget.RadioButton rdbtnAirConditioningCtl;
    @NonNull
    public final android.widget.RadioButton rdbtnBatteryCtl;
    @NonNull
    public final android.widget.RadioButton rdbtnCarWindow;
    @NonNull
    public final android.widget.RadioButton rdbtnCarWindowCtl;
    @NonNull
    public final android.widget.RadioButton rdbtnIndividuation;
    @NonNull
    public final android.widget.RadioButton rdbtnRemoteMonitoringCtl;
    @NonNull
    public final android.widget.RadioButton rdbtnTrunk;
    @NonNull
    public final android.widget.RadioButton rdbtnTrunkCtl;
    @NonNull
    public final android.widget.TextView tvAuthorizationDate;
    @NonNull
    public final android.widget.TextView tvAuthorizedName;
    @NonNull
    public final android.widget.TextView tvFullyAuthorization;
    @NonNull
    public final android.widget.TextView tvMobilePhoneNo;
    @NonNull
    public final android.widget.TextView tvPartAuthorization;
    /**
     * Root layout held in slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment mView;
    /**
     * Source of addAuthVehicleRequest for both directions of the text binding; setViewmodel
     * registers it as observed slot 0, so its whole-object changes mark the text stale.
     */
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel mViewmodel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each text change in the date box, reads the current string and stores it as
        // the request's effective start time.
        @Override
        public void onChange() {
            // Inverted Binding Adapter: android:text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editDate);
            // localize variables for thread safety
            // viewmodel.addAuthVehicleRequest
            com.lanvevik.bxbe.vehiclemanage.modeldata.AddAuthVehicleRequest viewmodelAddAuthVehicleRequest = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.addAuthVehicleRequest != null
            boolean viewmodelAddAuthVehicleRequestJavaLangObjectNull = false;



            // The view model and its request are read fresh on each edit; if either is null the
            // edit is dropped, so text typed before setViewmodel is called is stored nowhere.
            viewmodelJavaLangObjectNull = (mViewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAddAuthVehicleRequest = mViewmodel.addAuthVehicleRequest;

                viewmodelAddAuthVehicleRequestJavaLangObjectNull = (viewmodelAddAuthVehicleRequest) != (null);
                if (viewmodelAddAuthVehicleRequestJavaLangObjectNull) {




                    // Writes into the request without setting any dirty bit, so no rebind follows;
                    // the box already shows this text.
                    viewmodelAddAuthVehicleRequest.setEffectiveStartTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded read-and-store flow as the date listener, for the authorized-name box.
     */
    private android.databinding.InverseBindingListener editInputAuthorizedNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: android:text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editInputAuthorizedName);
            // localize variables for thread safety
            // viewmodel.addAuthVehicleRequest
            com.lanvevik.bxbe.vehiclemanage.modeldata.AddAuthVehicleRequest viewmodelAddAuthVehicleRequest = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.addAuthVehicleRequest != null
            boolean viewmodelAddAuthVehicleRequestJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (mViewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAddAuthVehicleRequest = mViewmodel.addAuthVehicleRequest;

                viewmodelAddAuthVehicleRequestJavaLangObjectNull = (viewmodelAddAuthVehicleRequest) != (null);
                if (viewmodelAddAuthVehicleRequestJavaLangObjectNull) {




                    viewmodelAddAuthVehicleRequest.setVin(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the mobile-phone box, storing the text through setMobile.
     */
    private android.databinding.InverseBindingListener editInputMobilePhoneNoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: android:text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editInputMobilePhoneNo);
            // localize variables for thread safety
            // viewmodel.addAuthVehicleRequest
            com.lanvevik.bxbe.vehiclemanage.modeldata.AddAuthVehicleRequest viewmodelAddAuthVehicleRequest = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.addAuthVehicleRequest != null
            boolean viewmodelAddAuthVehicleRequestJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (mViewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAddAuthVehicleRequest = mViewmodel.addAuthVehicleRequest;

                viewmodelAddAuthVehicleRequestJavaLangObjectNull = (viewmodelAddAuthVehicleRequest) != (null);
                if (viewmodelAddAuthVehicleRequestJavaLangObjectNull) {




                    viewmodelAddAuthVehicleRequest.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The four listeners are created once in the constructor with source ids 2, 4, 3 and 1. That
     * id selects the case in _internalCallbackOnClick, for example mCallback29 with id 1 leads to
     * selectPartAuthorization.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // values for runtime data binding dependency tracking
    private long mDirtyFlags = -1L;

    /**
     * Wraps a root that is already inflated and whose tag bind() has checked. The 1 passed to
     * super reserves one observable slot, which updateRegistration(0, ...) uses for the view
     * model.
     */
    public FragmentOwnerAccreditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 23-element array, with slots 0 to 7 found by
        // binding tag and 8 to 22 taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnComplete = (android.widget.Button) bindings[7];
        // Clearing the tag removes the binding marker once the view is held in a field; views
        // fetched by id below are left as they are.
        this.btnComplete.setTag(null);
        this.editDate = (android.widget.EditText) bindings[3];
        this.editDate.setTag(null);
        this.editInputAuthorizedName = (android.widget.EditText) bindings[1];
        this.editInputAuthorizedName.setTag(null);
        this.editInputMobilePhoneNo = (android.widget.EditText) bindings[2];
        this.editInputMobilePhoneNo.setTag(null);
        this.lnlytBluetoothKey = (android.widget.LinearLayout) bindings[5];
        this.lnlytBluetoothKey.setTag(null);
        this.lnlytRemoteControlVehicle = (android.widget.LinearLayout) bindings[6];
        this.lnlytRemoteControlVehicle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rdbtnAccusedLock = (android.widget.RadioButton) bindings[12];
        this.rdbtnAccusedLockCtl = (android.widget.RadioButton) bindings[17];
        this.rdbtnActionLocateCar = (android.widget.RadioButton) bindings[15];
        this.rdbtnAirConditioningCtl = (android.widget.RadioButton) bindings[18];
        this.rdbtnBatteryCtl = (android.widget.RadioButton) bindings[20];
        this.rdbtnCarWindow = (android.widget.RadioButton) bindings[14];
        this.rdbtnCarWindowCtl = (android.widget.RadioButton) bindings[19];
        this.rdbtnIndividuation = (android.widget.RadioButton) bindings[16];
        this.rdbtnRemoteMonitoringCtl = (android.widget.RadioButton) bindings[22];
        this.rdbtnTrunk = (android.widget.RadioButton) bindings[13];
        this.rdbtnTrunkCtl = (android.widget.RadioButton) bindings[21];
        this.tvAuthorizationDate = (android.widget.TextView) bindings[10];
        this.tvAuthorizedName = (android.widget.TextView) bindings[8];
        this.tvFullyAuthorization = (android.widget.TextView) bindings[11];
        this.tvMobilePhoneNo = (android.widget.TextView) bindings[9];
        this.tvPartAuthorization = (android.widget.TextView) bindings[4];
        this.tvPartAuthorization.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything stale and requests the first rebind, which attaches the listeners and
        // fills the text boxes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, yet both blocks in executeBindings run: 0x4 & 0x5 = 0x4 and 0x4 & 0x4 =
     * 0x4, both non-zero. Assigning instead of OR-ing drops bits 0x1 and 0x2, but 0x4 already
     * triggers everything those bits would.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings; it takes the same lock that
     * the setters use.
     */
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
     * Sends variable id 136 to setView and 138 to setViewmodel. Any other id returns false and
     * leaves the binding unchanged, and a value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x2. No block in executeBindings tests 0x2, so the rebind
     * changes no view; click callbacks read mView when a click arrives, and a null fragment makes
     * later clicks do nothing.
     */
    public void setView(@Nullable com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that variable 136 changed.
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment getView() {
        return mView;
    }

    /**
     * updateRegistration runs first, so slot 0 stops observing the previous view model and
     * observes the new one, or nothing for null. Bit 0x1 then makes the next pass reload the three
     * text boxes.
     */
    public void setViewmodel(@Nullable com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Called when an observed object reports a change. Only slot 0, the view model, is ever
     * registered, so every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the text stale and returns true; a change
     * reported for a single property id returns false, so no refresh follows.
     */
    private boolean onChangeViewmodel(com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel Viewmodel, int fieldId) {
        // field id 0 means the whole object changed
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAddAuthVehicleRequestMobile = null;
        java.lang.String viewmodelAddAuthVehicleRequestEffectiveStartTime = null;
        // Fields are copied into locals once, so the whole pass works from one pair of references
        // even if a setter replaces them meanwhile.
        com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment view = mView;
        // localize variables for thread safety
        // viewmodel.addAuthVehicleRequest
        com.lanvevik.bxbe.vehiclemanage.modeldata.AddAuthVehicleRequest viewmodelAddAuthVehicleRequest = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        java.lang.String viewmodelAddAuthVehicleRequestVin = null;
        // viewmodel
        com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel viewmodel = mViewmodel;
        // viewmodel.addAuthVehicleRequest != null
        boolean viewmodelAddAuthVehicleRequestJavaLangObjectNull = false;

        // Runs for bit 0x1 or 0x4. After setViewmodel the flags are 0x1, and 0x1 & 0x5 = 0x1, so
        // the strings are read; after only setView they are 0x2, and 0x2 & 0x5 = 0, so nothing is
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // If the view model or its request is null, the three strings stay null, and null is
            // what the text block below passes to the boxes.
            if (viewmodelJavaLangObjectNull) {


                viewmodelAddAuthVehicleRequest = viewmodel.addAuthVehicleRequest;

                viewmodelAddAuthVehicleRequestJavaLangObjectNull = (viewmodelAddAuthVehicleRequest) != (null);
                if (viewmodelAddAuthVehicleRequestJavaLangObjectNull) {


                    viewmodelAddAuthVehicleRequestMobile = viewmodelAddAuthVehicleRequest.getMobile();
                    viewmodelAddAuthVehicleRequestEffectiveStartTime = viewmodelAddAuthVehicleRequest.getEffectiveStartTime();
                    viewmodelAddAuthVehicleRequestVin = viewmodelAddAuthVehicleRequest.getVin();
                }
            }
        }
        // Click listeners and text watchers are attached only when bit 0x4 is set, which the
        // constructor's invalidateAll requests; later setter calls never attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnComplete.setOnClickListener(mCallback32);
            // Only the last argument is non-null, so the watcher reports nothing but a change
            // event, and it reports it to the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInputAuthorizedName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputAuthorizedNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInputMobilePhoneNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputMobilePhoneNoandroidTextAttrChanged);
            // The Bluetooth-key row gets source id 2 and the remote-control row gets source id 3.
            this.lnlytBluetoothKey.setOnClickListener(mCallback30);
            this.lnlytRemoteControlVehicle.setOnClickListener(mCallback31);
            this.tvPartAuthorization.setOnClickListener(mCallback29);
        }
        // Uses the same condition as the read block, so these setters receive the strings loaded
        // above. The watchers are attached earlier in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editDate, viewmodelAddAuthVehicleRequestEffectiveStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editInputAuthorizedName, viewmodelAddAuthVehicleRequestVin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editInputMobilePhoneNo, viewmodelAddAuthVehicleRequestMobile);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId names the listener that fired: 1 for the part-authorization label, 2 for the
        // Bluetooth-key row, 3 for the remote-control row and 4 for the complete button. Any other
        // id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment view = mView;



                // The fragment is read at click time, so a setView call takes effect without a
                // rebind; a null fragment means the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectPartAuthorization();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment view = mView;



                // Same null-guarded dispatch as case 1, sending the Bluetooth-key row's click to
                // the fragment.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectBluetoothKey();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment view = mView;



                // Same null-guarded dispatch, sending the remote-control row's click to the
                // fragment.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectRemoteControlVehicle();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.OwnerAccreditFragment view = mView;



                // The complete button's click reaches ownerAccredit only while a fragment is set.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.ownerAccredit();
                }
                break;
            }
        }
    }

    /**
     * Fills in the default binding component and defers to the four-argument form.
     */
    @NonNull
    public static FragmentOwnerAccreditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOwnerAccreditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<FragmentOwnerAccreditBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_owner_accredit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOwnerAccreditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOwnerAccreditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached here, then passes it through bind
        // for the tag check.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_owner_accredit, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOwnerAccreditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOwnerAccreditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is exactly this layout's marker; a null tag or another
        // layout's tag throws before any view is cast.
        if (!"layout/fragment_owner_accredit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps the views and gives the root its binding tag through
        // setRootTag.
        return new FragmentOwnerAccreditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
