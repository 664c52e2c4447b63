/*
 * Binds the guide fragment layout to a GuideFragment. The constructor maps the root layout and the
 * button into fields, creates one click listener and asks for a first rebind, after which
 * executeBindings attaches the listener to the button. A button click reaches
 * _internalCallbackOnClick, which calls onClickWelcomeButton on the GuideFragment current at that
 * moment and does nothing while none is set. setView, invalidateAll and executeBindings coordinate
 * through the synchronized mDirtyFlags word. Instances come from the static inflate or bind
 * methods; bind throws on views not tagged as this layout's root.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentGuideBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no extra view indexes are needed, so mapBindings finds both
        // views from their layout tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button btnGuide;
    @NonNull
    public final android.support.constraint.ConstraintLayout clytWelcome;
    // variables
    @Nullable
    private com.lanvevik.bxbe.main.view.GuideFragment mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Marks bit 0 and notifies observers of id 136 before scheduling a rebind; since the click
     * handler reads mView at click time, the listener needs no re-attaching.
     */
    public void setView(@Nullable com.lanvevik.bxbe.main.view.GuideFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public com.lanvevik.bxbe.main.view.GuideFragment getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes made during this pass
            // schedule a new one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvevik.bxbe.main.view.GuideFragment view = mView;
        // Only a full invalidation (bit 1) attaches the listener; a pass from setView alone skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGuide.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.lanvevik.bxbe.main.view.GuideFragment view = mView;



        // The source id is never checked because mCallback7, created with id 1, is the only
        // listener; mView is read once so the check and the call see the same object.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onClickWelcomeButton();
        }
    }
    // dirty flags: bit 0 (0x1L) the view variable changed, bit 1 (0x2L) a full rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Expects 2 views: index 0 is the root layout, index 1 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnGuide = (android.widget.Button) bindings[1];
        this.btnGuide.setTag(null);
        this.clytWelcome = (android.support.constraint.ConstraintLayout) bindings[0];
        this.clytWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Called last so the scheduled pass finds mCallback7 already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, dropping the initial all-ones value or a pending
                // bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setView
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A value that is not a GuideFragment throws ClassCastException for id 136; any other
            // id returns false.
            if (136 == variableId) {
                setView((com.lanvevik.bxbe.main.view.GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGuideBinding)DataBindingUtil.<FragmentGuideBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the root tag before building the binding.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_guide, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuideBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries "layout/fragment_guide_0"; other views fail with a
        // RuntimeException showing their tag.
        if (!"layout/fragment_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuideBinding(bindingComponent, view);
    }
}
