/*
 * Binds the video recorder screen layout to a CameraActivity that handles its clicks. The
 * constructor pulls thirteen view slots out of the inflated tree. The first executeBindings then
 * attaches five click wrappers, each carrying a source id from 1 to 5. Every wrapper calls back
 * into _internalCallbackOnClick, which forwards the clicked view to whatever listener is stored at
 * that moment. A listener set or replaced later through setListener or setVariable therefore takes
 * effect without reattaching handlers. Instances are made by the static inflate and bind methods,
 * which first check the root view's layout tag.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.carfans.publish.activity.CameraActivity;
import com.sellelin.arcfox.carfans.publish.viewmodel.MediaRecorderView;
import com.sellelin.arcfox.widget.CircularProgressBar;

public class HandActivityVideoRecorderLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here have an id but no binding expression, so mapBindings places them by id
     * into slots 6 to 12. Slots 0 to 5 hold the root and the five clickable views, found through
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recorderView, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.ve_back_button, 8);
        sViewsWithIds.put(R.id.ve_light_button, 9);
        sViewsWithIds.put(R.id.shootingBtnBar, 10);
        sViewsWithIds.put(R.id.imgLayout, 11);
        sViewsWithIds.put(R.id.locationPicImg, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout cameraImageBack;
    @NonNull
    public final android.widget.RelativeLayout cameraImageSelected;
    @NonNull
    public final android.widget.RelativeLayout cameraVideoBack;
    @NonNull
    public final android.widget.RelativeLayout cameraVideoSelected;
    @NonNull
    public final android.widget.RelativeLayout imgLayout;
    @NonNull
    public final android.widget.ImageView locationPicImg;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final MediaRecorderView recorderView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final CircularProgressBar shootingBtnBar;
    @NonNull
    public final android.widget.ImageView veBackButton;
    @NonNull
    public final android.widget.ImageView veLightButton;
    @NonNull
    public final android.widget.ImageView veReverseButton;
    // variables
    @Nullable
    private CameraActivity mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HandActivityVideoRecorderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class there are no observable fields to watch, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns 13 slots indexed as above; each field below is
        // a cast of one slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cameraImageBack = (android.widget.RelativeLayout) bindings[4];
        // Clearing the tag removes the binding marker mapBindings matched on. Views found only by
        // id never carried one, so they are not cleared.
        this.cameraImageBack.setTag(null);
        this.cameraImageSelected = (android.widget.RelativeLayout) bindings[5];
        this.cameraImageSelected.setTag(null);
        this.cameraVideoBack = (android.widget.RelativeLayout) bindings[2];
        this.cameraVideoBack.setTag(null);
        this.cameraVideoSelected = (android.widget.RelativeLayout) bindings[3];
        this.cameraVideoSelected.setTag(null);
        this.imgLayout = (android.widget.RelativeLayout) bindings[11];
        this.locationPicImg = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recorderView = (MediaRecorderView) bindings[6];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[7];
        this.shootingBtnBar = (CircularProgressBar) bindings[10];
        this.veBackButton = (android.widget.ImageView) bindings[8];
        this.veLightButton = (android.widget.ImageView) bindings[9];
        this.veReverseButton = (android.widget.ImageView) bindings[1];
        this.veReverseButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // listeners
        mCallback164 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback162 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback163 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback160 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback161 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is what attaches the click wrappers; until it
        // runs the buttons have no click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only bit 0x2, the bit executeBindings
                // tests before attaching the click wrappers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setListener even though no view will change, because bit 0x1
            // remains set until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 72 is accepted, and a value that is not a CameraActivity throws
        // ClassCastException here. Any other id returns false so the caller knows the variable was
        // not taken.
        if (72 == variableId) {
            setListener((CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1, notifies observers of property 72 and schedules a
     * rebind. That rebind attaches nothing new, because the wrappers read mListener at click time,
     * so a replacement applies from the next tap.
     */
    public void setListener(@Nullable CameraActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public CameraActivity getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change landing during this pass sets a
        // fresh bit and causes another pass. Example: right after construction the copy is 0x2, so
        // all five wrappers are attached; after a later setListener it is 0x1 and no view is
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraActivity listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids: veReverseButton 1, cameraVideoBack 2, cameraVideoSelected 3,
            // cameraImageBack 4, cameraImageSelected 5.
            this.cameraImageBack.setOnClickListener(mCallback163);
            this.cameraImageSelected.setOnClickListener(mCallback164);
            this.cameraVideoBack.setOnClickListener(mCallback161);
            this.cameraVideoSelected.setOnClickListener(mCallback162);
            this.veReverseButton.setOnClickListener(mCallback160);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five ids take the same path and the id is not passed on, so
        // CameraActivity.handleClick must tell the buttons apart by the view argument. Any other
        // id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                CameraActivity listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                // A click while no listener is set is dropped, not queued for later.
                if (listenerJavaLangObjectNull) {

                    // The second argument is always null from this binding.
                    listener.handleClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    @NonNull
    public static HandActivityVideoRecorderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoRecorderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot false the
        // parent only supplies layout parameters.
        return (HandActivityVideoRecorderLayoutBinding)DataBindingUtil.<HandActivityVideoRecorderLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_video_recorder_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandActivityVideoRecorderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoRecorderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters are not resolved against one;
        // bind then checks the tag and constructs the binding.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_video_recorder_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandActivityVideoRecorderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityVideoRecorderLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker. A view from another layout, or one with
        // no tag, throws RuntimeException here rather than producing wrong casts later.
        if (!"layout/hand_activity_video_recorder_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityVideoRecorderLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
