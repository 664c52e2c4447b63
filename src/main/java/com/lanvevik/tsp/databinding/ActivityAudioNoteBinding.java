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
import android.widget.LinearLayout;

import com.lanvevik.bxbe.R;

/**
 * Binding for activity_audio_note. Its root LinearLayout is the only tracked view, and it declares
 * no variables and no observed fields.
 */
public class ActivityAudioNoteBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout fragmentContainer;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAudioNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot: index 0 is the root, exposed as fragmentContainer. With no id map, no
        // child view is looked up.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, ActivityAudioNoteBinding.sIncludes, ActivityAudioNoteBinding.sViewsWithIds);
        this.fragmentContainer = ((LinearLayout) bindings[0]);
        // The layout tag is cleared here, so calling bind again on this same root fails the tag
        // check.
        this.fragmentContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can be dirtied. It is set before
            // requestRebind so that the scheduled pass finds pending work.
            mDirtyFlags = 0x1L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the same lock, so an invalidation that arrives
            // during a pass sets fresh flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable is registered, so a field change never triggers a rebind.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityAudioNoteBinding
     */
    @NonNull
    public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityAudioNoteBinding
     */
    @NonNull
    public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAudioNoteBinding)DataBindingUtil.inflate(inflater, R.layout.activity_audio_note, viewGroup, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityAudioNoteBinding
     */
    @NonNull
    public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityAudioNoteBinding
     */
    @NonNull
    public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent, so the root's layout_* attributes are not
        // applied against any parent.
        return bind(inflater.inflate(R.layout.activity_audio_note, null, false), bindingComponent);
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityAudioNoteBinding
     */
    @NonNull
    public static ActivityAudioNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityAudioNoteBinding
     */
    @NonNull
    public static ActivityAudioNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this check, and the exception message carries the tag that
        // was found.
        if (!"layout/activity_audio_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAudioNoteBinding(bindingComponent, view);
    }
}
