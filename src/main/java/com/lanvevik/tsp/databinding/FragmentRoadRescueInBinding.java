/*
 * Binds the in-progress rescue layout and exposes its views as fields for other code to drive: a
 * map view, name and plate texts, and a location icon. Like the completion binding, it stores a
 * RoadRescueFragment and a RoadRescueViewModel without using them. executeBindings only clears
 * mDirtyFlags, so the binding itself sets nothing on the views.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.tsp.R;

public class FragmentRoadRescueInBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are found by resource ID; slot 0 is the root layout.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_plate, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPlate;
    @Nullable
    private com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment mView;
    @Nullable
    private com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel mViewmodel;
    /**
     * All bits are set until invalidateAll in the constructor sets 0x4. Access happens under this
     * object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRoadRescueInBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed local field handled in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns five slots, indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivLocation = (android.widget.ImageView) bindings[4];
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, which is why bind rejects this same view on a second
        // call.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPlate = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so hasPendingBindings reports true until the next
                // pass clears it.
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
        // 136 maps to setView and 138 to setViewmodel. Other IDs return false, and a wrong type
        // throws ClassCastException.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment View) {
        // A plain store, with no dirty bit and no rebind request.
        this.mView = View;
    }
    @Nullable
    public com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel Viewmodel) {
        // Also a plain store, so a new view model leaves hasPendingBindings unchanged.
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; other IDs report that no rebind is
                // needed.
                return onChangeViewmodel((com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the view model sets bit 0x1 and asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step; no bit is acted on.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRoadRescueInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true.
        return (FragmentRoadRescueInBinding)android.databinding.DataBindingUtil.<FragmentRoadRescueInBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_road_rescue_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRoadRescueInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root via bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_road_rescue_in, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRoadRescueInBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueInBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root lacking this layout's tag with a RuntimeException that shows the tag
        // found.
        if (!"layout/fragment_road_rescue_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoadRescueInBinding(bindingComponent, view);
    }
}
