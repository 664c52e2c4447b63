/*
 * Binds the fragment_warm layout and connects its tvTime and tvCycle buttons to a Click handler,
 * forwarding their clicks to the handler's selectTime and selectCycle through two cached listener
 * objects. setClick stores the handler, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes a snapshot of the bits under the instance lock,
 * clears them and, when either bit is set, reattaches both listeners. No observable objects are
 * registered, so only these two paths cause a rebind. Every other view is simply exposed as a
 * field.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.lanvevik.appframework.widgets.AmmountView;
import com.lanvevik.bxbe.remotectrl.view.WarmFragment.Click;
import com.lanvevik.tsp.R;

public class FragmentWarmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 19. Slots 0 to 2 are the root, tvTime and tvCycle, found
        // through binding tags.
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.guideline8, 4);
        sViewsWithIds.put(R.id.gl, 5);
        sViewsWithIds.put(R.id.button5, 6);
        sViewsWithIds.put(R.id.button6, 7);
        sViewsWithIds.put(R.id.button7, 8);
        sViewsWithIds.put(R.id.button8, 9);
        sViewsWithIds.put(R.id.button9, 10);
        sViewsWithIds.put(R.id.button10, 11);
        sViewsWithIds.put(R.id.button11, 12);
        sViewsWithIds.put(R.id.button12, 13);
        sViewsWithIds.put(R.id.button13, 14);
        sViewsWithIds.put(R.id.button14, 15);
        sViewsWithIds.put(R.id.textView16, 16);
        sViewsWithIds.put(R.id.ammountView, 17);
        sViewsWithIds.put(R.id.button18, 18);
        sViewsWithIds.put(R.id.textView17, 19);
    }

    @NonNull
    public final AmmountView ammountView;
    @NonNull
    public final TextView button10;
    @NonNull
    public final TextView button11;
    @NonNull
    public final TextView button12;
    @NonNull
    public final TextView button13;
    @NonNull
    public final TextView button14;
    @NonNull
    public final Button button18;
    @NonNull
    public final TextView button5;
    @NonNull
    public final TextView button6;
    @NonNull
    public final TextView button7;
    @NonNull
    public final TextView button8;
    @NonNull
    public final TextView button9;
    @Nullable
    private Click mClick;
    /**
     * Created on the first bind that has a non-null handler, then reused on later passes with only
     * its target swapped through setValue.
     */
    private FragmentWarmBinding.OnClickListenerImpl mClickSelectTimeAndroidViewViewOnClickListener;
    private FragmentWarmBinding.OnClickListenerImpl1 mClickSelectCycleAndroidViewViewOnClickListener;
    /**
     * Bit 1 means mClick changed and bit 2 means a full refresh. After construction, each access
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final GridLayout gl;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final Button tvCycle;
    @NonNull
    public final Button tvTime;

    public FragmentWarmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Fills 20 slots from the tag numbers on tvTime and tvCycle and from the sViewsWithIds
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        ammountView = (AmmountView) bindings[17];
        button10 = (TextView) bindings[11];
        button11 = (TextView) bindings[12];
        button12 = (TextView) bindings[13];
        button13 = (TextView) bindings[14];
        button14 = (TextView) bindings[15];
        button18 = (Button) bindings[18];
        button5 = (TextView) bindings[6];
        button6 = (TextView) bindings[7];
        button7 = (TextView) bindings[8];
        button8 = (TextView) bindings[9];
        button9 = (TextView) bindings[10];
        fragmentContent = (ConstraintLayout) bindings[0];
        fragmentContent.setTag(null);
        gl = (GridLayout) bindings[5];
        guideline8 = (Guideline) bindings[4];
        textView16 = (TextView) bindings[16];
        textView17 = (TextView) bindings[19];
        textView7 = (TextView) bindings[3];
        tvCycle = (Button) bindings[2];
        // The bound buttons' tags served only the lookup, so they are cleared.
        tvCycle.setTag(null);
        tvTime = (Button) bindings[1];
        tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 0x3 mask in executeBindings, so both listeners are attached
            // again.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only one variable id is accepted. A value of another type throws ClassCastException at
        // the cast.
        if (25 == variableId) {
            setClick((Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable Click Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 1 makes the next executeBindings attach listeners that point at the new handler.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public Click getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot was ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setClick during the pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Click click = mClick;
        FragmentWarmBinding.OnClickListenerImpl clickSelectTimeAndroidViewViewOnClickListener=null;
        FragmentWarmBinding.OnClickListenerImpl1 clickSelectCycleAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 1 (setClick) and bit 2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null handler, both locals stay null, and the setOnClickListener calls below
            // pass null to both buttons, removing any listener set earlier.
            if (click != null) {
                // read click::selectTime
                if (mClickSelectTimeAndroidViewViewOnClickListener == null) {
                    mClickSelectTimeAndroidViewViewOnClickListener = new FragmentWarmBinding.OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null handler. The same object
                // stays attached while only its target changes.
                clickSelectTimeAndroidViewViewOnClickListener = mClickSelectTimeAndroidViewViewOnClickListener.setValue(click);
                // read click::selectCycle
                if (mClickSelectCycleAndroidViewViewOnClickListener == null) {
                    mClickSelectCycleAndroidViewViewOnClickListener = new FragmentWarmBinding.OnClickListenerImpl1();
                }
                clickSelectCycleAndroidViewViewOnClickListener = mClickSelectCycleAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvCycle gets the selectCycle listener and tvTime gets the selectTime listener.
            // Swapping these lines' arguments would swap the buttons' actions.
            this.tvCycle.setOnClickListener(clickSelectCycleAndroidViewViewOnClickListener);
            this.tvTime.setOnClickListener(clickSelectTimeAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentWarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on fragment_warm being bound by this class.
        return (FragmentWarmBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_warm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent so the tag check in bind still runs on the new root.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_warm, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this tag is accepted. Anything else throws before the constructor
        // runs.
        if (!"layout/fragment_warm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWarmBinding(bindingComponent, view);
    }

    /**
     * Forwards a click on tvTime to the stored handler's selectTime, passing along the clicked
     * view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Click value;

        public FragmentWarmBinding.OnClickListenerImpl setValue(Click value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings hand null straight to
            // setOnClickListener. Because of this, an attached listener always holds a non-null
            // value when it is attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.selectTime(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks on tvCycle to selectCycle.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private Click value;

        public FragmentWarmBinding.OnClickListenerImpl1 setValue(Click value) {
            this.value = value;
            // Null in, null out, so a cleared handler detaches this listener instead of leaving
            // one that calls through a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.selectCycle(view);
        }
    }
}
