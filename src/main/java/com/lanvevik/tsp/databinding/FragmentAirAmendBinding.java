/*
 * Binds the fragment_air_amend layout to a click handler, wiring three buttons to the handler's
 * selectTime, selectCycle and submit methods. The constructor maps twelve views from the root,
 * keeps typed references to them and marks the binding dirty. setClick stores the handler, sets
 * dirty bit 1 and asks for a rebind. executeBindings then reads and clears the dirty bits under
 * the instance lock and, when bit 1 or bit 2 is set, refreshes the three listeners. The listener
 * objects are cached in fields and reused across rebinds, with only their target handler swapped.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvevik.appframework.widgets.AmmountView;
import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.bxbe.remotectrl.view.AirAmendFragment;
import com.lanvevik.bxbe.remotectrl.view.AirAmendFragment.Click;
import com.lanvevik.tsp.R;

public class FragmentAirAmendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private AirAmendFragment.Click mClick;
    /**
     * Listener holders are created on the first rebind that has a non-null handler and are reused
     * afterwards, so later rebinds only retarget them.
     */
    private OnClickListenerImpl1 mClickSelectCycleAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickSelectTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickSubmitAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new handler and bit 2 a full invalidation; starting at -1 marks every bit
     * until the constructor sets the value to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final AmmountView ammountView;
    @NonNull
    public final CheckBox cbDefrost;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final BaseToolbar toolbar;
    @NonNull
    public final Button tvCycle;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final Button tvTime;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.tv_temperature, 6);
        sViewsWithIds.put(R.id.guideline6, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
        sViewsWithIds.put(R.id.cb_defrost, 9);
        sViewsWithIds.put(R.id.ammountView, 10);
        sViewsWithIds.put(R.id.textView9, 11);
    }

    /**
     * Forwards a click to the handler's selectTime; instances are created and retargeted only
     * inside executeBindings.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private Click value;

        /**
         * A null handler gives back null instead of this instance, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(Click value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.selectTime(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, routed to selectCycle.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private Click value;

        public OnClickListenerImpl1 setValue(Click value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.selectCycle(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, routed to submit.
     */
    public static class OnClickListenerImpl2 implements OnClickListener {
        private Click value;

        public OnClickListenerImpl2 setValue(Click value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    public FragmentAirAmendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root is 0, submit 1, tvTime 2, tvCycle 3, and slots 4 to 11 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ammountView = (AmmountView) bindings[10];
        this.cbDefrost = (CheckBox) bindings[9];
        this.fragmentContent = (ConstraintLayout) bindings[0];
        this.fragmentContent.setTag(null);
        this.guideline6 = (Guideline) bindings[7];
        this.guideline7 = (Guideline) bindings[8];
        this.submit = (Button) bindings[1];
        this.submit.setTag(null);
        this.textView3 = (TextView) bindings[5];
        this.textView9 = (TextView) bindings[11];
        this.toolbar = (BaseToolbar) bindings[4];
        this.tvCycle = (Button) bindings[3];
        this.tvCycle.setTag(null);
        this.tvTemperature = (TextView) bindings[6];
        this.tvTime = (Button) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Setting bit 2 makes the first executeBindings assign the listeners, either null ones or
        // real ones if setClick has already run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the only variable this binding accepts; any other id returns false and leaves
        // the state unchanged.
        if (25 == variableId) {
            setClick((Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The handler is stored outside the lock but bit 1 is set inside it. For example, after
     * setClick(h) on a settled binding, mDirtyFlags is 1, and 1 & 3 is nonzero, so the next rebind
     * rewires all three buttons.
     */
    public void setClick(@Nullable Click Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property observers that variable 25 changed before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public Click getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        OnClickListenerImpl1 javaLangObjectNullClickSelectCycleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 javaLangObjectNullClickSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl javaLangObjectNullClickSelectTimeAndroidViewViewOnClickListener = null;
        // Taking and zeroing the flags in one locked step means a setClick that runs during this
        // rebind sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirAmendFragment.Click click = this.mClick;
        // Listeners are retargeted only for a non-null handler; with a null handler the three
        // locals stay null.
        if ((dirtyFlags & 3) != 0 && click != null) {
            javaLangObjectNullClickSelectTimeAndroidViewViewOnClickListener = ((OnClickListenerImpl) this.mClickSelectTimeAndroidViewViewOnClickListener == null ? (OnClickListenerImpl) (this.mClickSelectTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mClickSelectTimeAndroidViewViewOnClickListener).setValue(click);
            javaLangObjectNullClickSelectCycleAndroidViewViewOnClickListener = ((OnClickListenerImpl1) this.mClickSelectCycleAndroidViewViewOnClickListener == null ? (OnClickListenerImpl1) (this.mClickSelectCycleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mClickSelectCycleAndroidViewViewOnClickListener).setValue(click);
            javaLangObjectNullClickSubmitAndroidViewViewOnClickListener = ((OnClickListenerImpl2) this.mClickSubmitAndroidViewViewOnClickListener == null ? (OnClickListenerImpl2) (this.mClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mClickSubmitAndroidViewViewOnClickListener).setValue(click);
        }
        // Runs whenever either bit is set. For example, setClick(null) sets the flags to 1, the
        // block above is skipped, and null is assigned to all three buttons, which removes their
        // listeners.
        if ((dirtyFlags & 3) != 0) {
            this.submit.setOnClickListener(javaLangObjectNullClickSubmitAndroidViewViewOnClickListener);
            this.tvCycle.setOnClickListener(javaLangObjectNullClickSelectCycleAndroidViewViewOnClickListener);
            this.tvTime.setOnClickListener(javaLangObjectNullClickSelectTimeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentAirAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding from the layout resource and casts the result to
        // this class.
        return (FragmentAirAmendBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_air_amend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAirAmendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_air_amend, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAirAmendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirAmendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged with this exact string; any other tag, including null,
        // throws the exception below.
        if ("layout/fragment_air_amend_0".equals(view.getTag())) {
            return new FragmentAirAmendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
