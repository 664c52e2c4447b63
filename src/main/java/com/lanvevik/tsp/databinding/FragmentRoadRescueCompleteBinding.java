/*
 * Binds the rescue completion layout and exposes each of its views as a field: an image, name and
 * plate texts, a divider, three caption texts and four rating bars. It accepts the same two
 * variables as the form binding, a RoadRescueFragment under 136 and a RoadRescueViewModel under
 * 138, but only stores them. executeBindings does nothing beyond clearing mDirtyFlags, so the flag
 * bits matter only to hasPendingBindings.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.tsp.R;

public class FragmentRoadRescueCompleteBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every view except the root is reached by resource ID and fills slots 1 to 11. Slot 0 is
        // the root layout, the only view whose tag the constructor clears.
        sViewsWithIds.put(R.id.imv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ratingbar_one, 3);
        sViewsWithIds.put(R.id.tv_plate, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_service_attitude, 6);
        sViewsWithIds.put(R.id.ratingbar_two, 7);
        sViewsWithIds.put(R.id.tv_rescue_results, 8);
        sViewsWithIds.put(R.id.ratingbar_three, 9);
        sViewsWithIds.put(R.id.tv_response_speed, 10);
        sViewsWithIds.put(R.id.ratingbar_four, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView imvPic;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RatingBar ratingbarFour;
    @NonNull
    public final android.widget.RatingBar ratingbarOne;
    @NonNull
    public final android.widget.RatingBar ratingbarThree;
    @NonNull
    public final android.widget.RatingBar ratingbarTwo;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPlate;
    @NonNull
    public final android.widget.TextView tvRescueResults;
    @NonNull
    public final android.widget.TextView tvResponseSpeed;
    @NonNull
    public final android.widget.TextView tvServiceAttitude;
    @NonNull
    public final android.view.View vLine;
    @Nullable
    private com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment mView;
    @Nullable
    private com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel mViewmodel;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4. The field is
     * guarded by this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRoadRescueCompleteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is declared, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns 12 slots, indexes 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imvPic = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbarFour = (android.widget.RatingBar) bindings[11];
        this.ratingbarOne = (android.widget.RatingBar) bindings[3];
        this.ratingbarThree = (android.widget.RatingBar) bindings[9];
        this.ratingbarTwo = (android.widget.RatingBar) bindings[7];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPlate = (android.widget.TextView) bindings[4];
        this.tvRescueResults = (android.widget.TextView) bindings[8];
        this.tvResponseSpeed = (android.widget.TextView) bindings[10];
        this.tvServiceAttitude = (android.widget.TextView) bindings[6];
        this.vLine = (android.view.View) bindings[5];
        // Links this binding to the root so it can be looked up from the view; invalidateAll then
        // queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. Since executeBindings binds nothing, its only effect is
                // to keep hasPendingBindings true until that pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after
            // invalidateAll or a change to view-model field 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 goes to setView and 138 to setViewmodel. A mistyped object fails the cast with
        // ClassCastException, null passes through, and other IDs return false.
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
        // Stores the fragment only. Unlike the form binding, it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mView = View;
    }
    @Nullable
    public com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel Viewmodel) {
        // Stores the view model without marking anything dirty.
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is handled; any other ID reports that no rebind is needed.
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field ID 0 sets bit 0x1 and returns true, which queues a pass that just clears the
            // flags again.
            case 0: {
                synchronized(this) {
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
        // Takes and zeroes the flags under the lock; nothing is bound from them afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRoadRescueCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under root, attaching it only if attachToRoot is
        // true, and the binding it builds is cast to this type.
        return (FragmentRoadRescueCompleteBinding)android.databinding.DataBindingUtil.<FragmentRoadRescueCompleteBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_road_rescue_complete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRoadRescueCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the root through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_road_rescue_complete, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRoadRescueCompleteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueCompleteBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. The constructor clears slot 0's tag, so a view
        // already bound once, or one from another layout, throws a RuntimeException showing the
        // tag found.
        if (!"layout/fragment_road_rescue_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoadRescueCompleteBinding(bindingComponent, view);
    }
}
