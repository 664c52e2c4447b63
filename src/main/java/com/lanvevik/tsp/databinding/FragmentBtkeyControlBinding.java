/*
 * Binds the fragment_btkey_control layout to a fragment that handles clicks and to a boolean array
 * of checked states. Each of the five toggle buttons gets a numbered click callback, and every
 * click is routed through _internalCallbackOnClick to the fragment's onClick together with the
 * clicked view. Setting tbnCheckeds marks bit 0x2 and schedules a pass in which the array's first
 * two entries set the checked state of tbnCarDoor and tbnTrunk. Setting the fragment marks bit
 * 0x1, which no view update depends on, because the fragment is read only when a click arrives.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.bluetoothkey.view.BtKeyControlFragment;
import com.lanvevik.tsp.R;

public class FragmentBtkeyControlBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id into slots 6 to 9; slots 0 to 5 are tagged views.
        sViewsWithIds.put(R.id.tv_carNumber, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tv_btkeyStates, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.ToggleButton tbnCarDoor;
    @NonNull
    public final android.widget.ToggleButton tbnCarWindow;
    @NonNull
    public final android.widget.ToggleButton tbnSeekCar;
    @NonNull
    public final android.widget.ToggleButton tbnTrunk;
    @NonNull
    public final android.widget.ToggleButton toggleButton;
    @NonNull
    public final android.widget.TextView tvBtkeyStates;
    @NonNull
    public final android.widget.TextView tvCarNumber;
    // variables
    @Nullable
private boolean[] mTbnCheckeds;
    @Nullable
private BtKeyControlFragment mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackTrunk;
    @Nullable
    private final View.OnClickListener mCallbackToggle;
    @Nullable
    private final View.OnClickListener mCallbackSeekCar;
    @Nullable
    private final View.OnClickListener mCallbackCarDoor;
    @Nullable
    private final View.OnClickListener mCallbackCarWindow;

    public FragmentBtkeyControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots: the root, the five toggle buttons, and the four id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);// initialize fields
        this.fragmentContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        this.fragmentContainer.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[7];
        this.linearLayout = (android.widget.LinearLayout) bindings[9];
        this.tbnCarDoor = (android.widget.ToggleButton) bindings[1];
        this.tbnCarDoor.setTag(null);
        this.tbnCarWindow = (android.widget.ToggleButton) bindings[4];
        this.tbnCarWindow.setTag(null);
        this.tbnSeekCar = (android.widget.ToggleButton) bindings[3];
        this.tbnSeekCar.setTag(null);
        this.tbnTrunk = (android.widget.ToggleButton) bindings[2];
        this.tbnTrunk.setTag(null);
        this.toggleButton = (android.widget.ToggleButton) bindings[5];
        this.toggleButton.setTag(null);
        this.tvBtkeyStates = (android.widget.TextView) bindings[8];
        this.tvCarNumber = (android.widget.TextView) bindings[6];
        setRootTag(root);


        // listeners
        mCallbackTrunk = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackToggle = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallbackSeekCar = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackCarDoor = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackCarWindow = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The field initializer leaves all bits set; invalidateAll narrows them to 0x4, which
        // still matches both masks, so the first pass sets the checked states and attaches every
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 136 and 119 are the same ids that setView and setTbnCheckeds pass to
        // notifyPropertyChanged. Any other id returns false.
        if (136 == variableId) {
            setView((BtKeyControlFragment) variable);
        }
        else if (119 == variableId) {
            setTbnCheckeds((boolean[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable BtKeyControlFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings; mView is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public BtKeyControlFragment getView() {
        return mView;
    }
    public void setTbnCheckeds(@Nullable boolean[] tbnCheckeds) {
        this.mTbnCheckeds = tbnCheckeds;
        synchronized(this) {
            // Only the reference is stored. Changing entries in place sets no bit, so the buttons
            // follow such a change only after a setter or invalidateAll schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Nullable
    public boolean[] getTbnCheckeds() {
        return mTbnCheckeds;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingExpressionsDynamicTbnCheckedsJavaLangObjectNull = false;
        boolean tbnCheckeds1 = false;
        boolean[] tbnCheckeds = null;
        boolean tbnCheckeds0 = false;

        // The array is read on every pass but used only when bit 0x2 or 0x4 is set.
        tbnCheckeds = mTbnCheckeds;

        androidDatabindingExpressionsDynamicTbnCheckedsJavaLangObjectNull = (mTbnCheckeds) != (null);
        if ((dirtyFlags & 0x6L) != 0) {
                // A null array leaves both values false, so both buttons end up unchecked.
                if (androidDatabindingExpressionsDynamicTbnCheckedsJavaLangObjectNull) {
                    // read tbnCheckeds[1]
                    tbnCheckeds1 = getFromArray(tbnCheckeds, 1);
                    // read tbnCheckeds[0]
                    tbnCheckeds0 = getFromArray(tbnCheckeds, 0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, {true, false, true} checks tbnCarDoor, unchecks tbnTrunk and ignores
            // the third entry; tbnCarWindow, tbnSeekCar and toggleButton take no checked state
            // from the array.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbnCarDoor, tbnCheckeds0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbnTrunk, tbnCheckeds1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a pass where bit 0x4 is set, which only invalidateAll causes.
            this.tbnCarDoor.setOnClickListener(mCallbackCarDoor);
            this.tbnCarWindow.setOnClickListener(mCallbackCarWindow);
            this.tbnSeekCar.setOnClickListener(mCallbackSeekCar);
            this.tbnTrunk.setOnClickListener(mCallbackTrunk);
            this.toggleButton.setOnClickListener(mCallbackToggle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // all five toggle buttons are forwarded to the fragment's click handler
        switch(sourceId) {
            // An id outside 1 to 5 matches no case and is ignored.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                com.lanvevik.bxbe.bluetoothkey.view.BtKeyControlFragment view = mView;
                // With no fragment set, the click is dropped.
                if (view != null) {
                    // The clicked button itself is passed, so the fragment has to tell the five
                    // buttons apart by the view it receives.
                    view.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): tbnCheckeds
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FragmentBtkeyControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeyControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBtkeyControlBinding)DataBindingUtil.<FragmentBtkeyControlBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_btkey_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBtkeyControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeyControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and without attaching, so the caller must add the
        // returned root to a container.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_btkey_control, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBtkeyControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeyControlBinding bind(@NonNull  View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root tag string; any other tag throws
        // a RuntimeException that quotes it.
        if (!"layout/fragment_btkey_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBtkeyControlBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // react to.
        return false;
    }

}
