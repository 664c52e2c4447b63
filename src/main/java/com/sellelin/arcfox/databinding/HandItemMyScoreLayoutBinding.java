/*
 * Shows one ScoreBean in three TextViews. setBean stores the bean and marks it dirty;
 * executeBindings then reads the bean's mark text, time and count and writes them into tvContent,
 * tvTime and tvScore. The two strings go through TextViewBindingAdapter.setText, and the long time
 * goes through DateBindingAdapters.dateAndTime. The setter and the rebind pass share mDirtyFlags,
 * guarded by synchronizing on the instance: bit 0x1 marks the bean and bit 0x2 a full invalidate.
 * Callers create the binding with inflate, or with bind, which checks the root's layout tag first.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.bean.ScoreBean;
import com.lanvevik.bxbe.R;

/**
 * Binds one points record: what the points were for, when, and how many.
 */
public class HandItemMyScoreLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every held view is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private ScoreBean mBean;

    public HandItemMyScoreLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // ScoreBean is a plain object, so nothing is observed.
        super(bindingComponent, root, 0);
        // There are four slots in layout order: root, content, time and score. Each is located by
        // a binding tag, which is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[3];
        this.tvScore.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits. executeBindings tests 0x3, so a full invalidate
                // refreshes the same texts as a new bean does.
                mDirtyFlags = 0x2L;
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
        // 14 is the bean variable's id; other ids give false.
        if (14 == variableId) {
            setBean((ScoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is accepted; the texts take no value from it until the scheduled pass.
     */
    public void setBean(@Nullable ScoreBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ScoreBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setBean during the pass marks work
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIntegralmark = null;
        long beanUserintegraltime = 0;
        java.lang.String beanUserintegralnum = null;
        // mBean is read once into a local, so all three values come from the same bean even if
        // setBean runs mid-pass.
        ScoreBean bean = mBean;

        // 0x3 is bean or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the texts null and the time 0, which shows blank.
                if (bean != null) {
                    // read bean.integralmark
                    beanIntegralmark = bean.getIntegralmark();
                    // read bean.userintegraltime
                    beanUserintegraltime = bean.getUserintegraltime();
                    // read bean.userintegralnum
                    beanUserintegralnum = bean.getUserintegralnum();
                }
        }
        // Uses the same bit test as the read, so the views are written only when the values were
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanIntegralmark);
            // The long time is formatted by the project adapter dateAndTime; for a null bean it
            // receives 0.
            com.sellelin.arcfox.bindingadapters.DateBindingAdapters.dateAndTime(this.tvTime, beanUserintegraltime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, beanUserintegralnum);
        }
    }

    @NonNull
    public static HandItemMyScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandItemMyScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice, and returns
        // its binding.
        return (HandItemMyScoreLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.hand_item_my_score_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandItemMyScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandItemMyScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds, so the tag check applies.
        return bind(inflater.inflate(R.layout.hand_item_my_score_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandItemMyScoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandItemMyScoreLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be layout/hand_item_my_score_layout_0. Any other tag, or none, throws
        // a RuntimeException.
        if (!"layout/hand_item_my_score_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandItemMyScoreLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
