/*
 * Binds the advertisement fragment layout to an AdvFragment. The constructor maps the layout's
 * views into fields, creates two click listeners and asks for a first rebind; executeBindings then
 * attaches those listeners to the root layout and the ignore text. A click goes through
 * _internalCallbackOnClick, which reads the AdvFragment current at that moment and calls
 * onAdvClick or ignore on it, doing nothing while none is set. setView and invalidateAll share the
 * synchronized mDirtyFlags word with executeBindings, which clears it before acting. Instances
 * come from the static inflate or bind methods, and bind rejects views not tagged as this layout's
 * root.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.bxbe.R;

public class FragmentAdvBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the image under binding index 2 so mapBindings stores it in bindings[2],
        // though no expression binds to it.
        sViewsWithIds.put(R.id.img_adv, 2);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clytWelcome;
    @NonNull
    public final android.widget.ImageView imgAdv;
    @NonNull
    public final android.widget.TextView txtAdvIgnore;
    // variables
    @Nullable
    private com.lanvevik.bxbe.main.view.AdvFragment mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Sets bit 0 under the lock, notifies observers of variable id 136, then schedules a rebind;
     * the listeners already attached read mView on each click, so a new fragment takes effect
     * without re-attaching them.
     */
    public void setView(@Nullable com.lanvevik.bxbe.main.view.AdvFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public com.lanvevik.bxbe.main.view.AdvFragment getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while this pass runs sets
        // new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvevik.bxbe.main.view.AdvFragment view = mView;
        // Listeners are attached only when bit 1 is set, which invalidateAll provides; a pass
        // caused by setView alone (bit 0) leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clytWelcome.setOnClickListener(mCallback2);
            this.txtAdvIgnore.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback2 on the root layout and id 2 from mCallback3 on the
        // ignore text, as assigned in the constructor; any other id does nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.lanvevik.bxbe.main.view.AdvFragment view = mView;



        // mView was read once into a local, so the null check and the call below use the same
        // reference even if setView runs meanwhile.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onAdvClick();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.lanvevik.bxbe.main.view.AdvFragment view = mView;



        // Same single read as case 1; a tap on the ignore text while no fragment is set has no
        // effect.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.ignore();
        }
        break;
        }
        }
    }
    // dirty flags: bit 0 (0x1L) the view variable changed, bit 1 (0x2L) a full rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the layout for 3 views: index 0 is the root layout, 1 the ignore text,
        // 2 the image placed there by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.clytWelcome = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view; setRootTag below then tags the root
        // with this binding.
        this.clytWelcome.setTag(null);
        this.imgAdv = (android.widget.ImageView) bindings[2];
        this.txtAdvIgnore = (android.widget.TextView) bindings[1];
        this.txtAdvIgnore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Must come after the listeners are created, because the pass it schedules attaches
        // mCallback2 and mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags, or a
                // pending bit 0, is replaced by bit 1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings, and again after each setView or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 136 is the only id accepted; a value that is not an AdvFragment throws
            // ClassCastException, and other ids return false.
            if (136 == variableId) {
                setView((com.lanvevik.bxbe.main.view.AdvFragment) variable);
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
    public static FragmentAdvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and creates the binding.
        return (FragmentAdvBinding)DataBindingUtil.<FragmentAdvBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_adv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and wraps the result through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_adv, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAdvBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdvBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/fragment_adv_0"; a view from any other
        // layout fails here with a RuntimeException naming its tag.
        if (!"layout/fragment_adv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdvBinding(bindingComponent, view);
    }
}
