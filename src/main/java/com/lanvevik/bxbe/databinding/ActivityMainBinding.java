/*
 * Binds the main screen layout. The constructor maps the layout's views into fields by slot, marks
 * everything dirty and requests a rebind. A nullable Boolean check drives the checked state of two
 * radio buttons and the background drawable of one. Both buttons write their checked state back
 * through inverse listeners, so toggling either one updates check and then the other button.
 * executeBindings reads and clears mDirtyFlags under a lock and applies only the parts whose bits
 * are set.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.main.view.MainActivity;

public class ActivityMainBinding extends ViewDataBinding     {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id, and each value is that view's slot
        // in the bindings array. Slots 0 to 2 hold the root, rbHome and cbHomeiddle, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.rg_dock, 4);
        sViewsWithIds.put(R.id.rb_discovery, 5);
        sViewsWithIds.put(R.id.rb_mall, 6);
        sViewsWithIds.put(R.id.rb_travel, 7);
        sViewsWithIds.put(R.id.rb_my, 8);
    }
    @NonNull
    public final RadioButton cbHomeiddle;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RadioButton rbDiscovery;
    @NonNull
    public final RadioButton rbHome;
    @NonNull
    public final RadioButton rbMall;
    @NonNull
    public final RadioButton rbMy;
    @NonNull
    public final RadioButton rbTravel;
    @NonNull
    public final RadioGroup rgDock;
    /**
     * setView only stores this value; it sets no dirty bit and schedules no rebind.
     */
    @Nullable
    private MainActivity mView;
    /**
     * executeBindings unboxes null to false.
     */
    @Nullable
    private Boolean mCheck;
    // Inverse bindings: write the button's checked state back into "check"
    private InverseBindingListener cbHomeiddleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Passing the widget state through setCheck makes a user toggle re-run the bindings,
            // which pushes the same value to the other button.
            boolean callbackArg_0 = cbHomeiddle.isChecked();
            setCheck(callbackArg_0);
        }
    };
    private InverseBindingListener rbHomeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = rbHome.isChecked();
            setCheck(callbackArg_0);
        }
    };


    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0);
    }
    private ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

        // 9 is the total number of slots, indexes 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbHomeiddle = (RadioButton) bindings[2];
        this.cbHomeiddle.setTag(null);
        this.fragmentContainer = (FrameLayout) bindings[3];

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.rbDiscovery = (RadioButton) bindings[5];

        this.rbHome = (RadioButton) bindings[1];
        this.rbHome.setTag(null);

        this.rbMall = (RadioButton) bindings[6];

        this.rbMy = (RadioButton) bindings[8];

        this.rbTravel = (RadioButton) bindings[7];

        this.rgDock = (RadioGroup) bindings[4];

        setRootTag(root);
        // This schedules the first executeBindings, which is where the inverse listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and the only one that attaches the listeners.
                // Bit 0x2 marks check as changed, so the mask 0x6 covers either case.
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
        // Only ids 136 and 21 are accepted; any other id returns false and the value is ignored.
        if (136 == variableId) {
            setView((MainActivity) variable);
        }
        else if (21 == variableId) {
            setCheck((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable MainActivity view) {
        this.mView = view;
    }
    @Nullable
    public MainActivity getView() {
        return mView;
    }

    /**
     * Sets bit 0x2, notifies observers of property 21 and schedules a rebind. A null value is kept
     * here and later bound as false.
     */
    public void setCheck(@Nullable Boolean check) {
        this.mCheck = check;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public Boolean getCheck() {
        return mCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setCheck that arrives during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Boolean viewCheck1 = mCheck;
        boolean viewCheck = false;
        Drawable viewCheckDrawable = null;

        // Runs on a full refresh or a change to check. For example, flags 0x2 with check true
        // select cd_arcfox2, while false or null select cd_arcfox.
        if ((dirtyFlags & 0x6L) != 0) {
            viewCheck = ViewDataBinding.safeUnbox(viewCheck1);
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // check ? cd_arcfox2 : cd_arcfox
            viewCheckDrawable = getDrawableFromResource(this.cbHomeiddle,
                    viewCheck ? R.drawable.cd_arcfox2 : R.drawable.cd_arcfox);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The library's setChecked changes a button only when its state differs, which stops
            // the inverse listener from looping.
            CompoundButtonBindingAdapter.setChecked(this.cbHomeiddle, viewCheck);
            ViewBindingAdapter.setBackground(this.cbHomeiddle, viewCheckDrawable);
            CompoundButtonBindingAdapter.setChecked(this.rbHome, viewCheck);
        }
        // Listeners are attached only on a full refresh: once after construction, and again after
        // any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbHomeiddle, (CompoundButton.OnCheckedChangeListener) null, cbHomeiddleandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbHome, (CompoundButton.OnCheckedChangeListener) null, rbHomeandroidCheckedAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from activity_main, identified by its root tag. Any other
        // tag, including null, throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
