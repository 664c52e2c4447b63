/*
 * Connects a profile layout to a ProfileViewModel so that its image view shows the avatar found at
 * the view model's simpleUserInfo iconUrl. The binding listens to two observables: the view model
 * in slot 1 and its simpleUserInfo in slot 0. The setter and the change callbacks record what
 * changed as bits in mDirtyFlags under the binding's lock, then ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads the chain, moves the slot 0 listener to the current
 * user info, and passes the URL with a default drawable to AvatarFragment.displayImage.
 */
package com.lanvevik.passport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.passport.R;

public class FragmentMyIconBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Only the toolbar is found by id here, so slot
     * 2 holds it, while slots 0 and 1 are views located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;
    // variables
    @Nullable
    private ProfileViewModel mViewmodel;

    public FragmentMyIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves two observable listener slots, matching the
        // updateRegistration calls with ids 0 and 1.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns three views indexed as above, and the casts below
        // rely on those indexes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContent = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.fragmentContent.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[1];
        this.imageView5.setTag(null);
        this.toolbar = (com.lanvevik.appframework.widgets.BaseToolbar) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, replacing the all-ones initial flag value with the single
        // invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but executeBindings tests the whole 0xf mask, so the icon
                // binding runs again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138: binding id of the "viewmodel" variable
        if (138 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            // Unknown ids report false, so a caller setting variables generically can tell this
            // layout does not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Moves the slot 1 listener from the previous view model to the new one, and with null the
        // slot ends up unobserved.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewmodel variable changed, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public ProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so the cast in each case
        // matches the object registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSimpleUserInfo((InfoLocalData) object, fieldId);
            case 1 :
                return onChangeViewmodel((ProfileViewModel) object, fieldId);
        }
        // Returning false means no bit was set and nothing needs rebinding.
        return false;
    }
    private boolean onChangeViewmodelSimpleUserInfo(InfoLocalData ViewmodelSimpleUserInfo, int fieldId) {
        // 0: any property changed; 57: iconUrl changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ProfileViewModel Viewmodel, int fieldId) {
        // Only a change reported with id 0 sets a bit, and any other property id of the view model
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views are updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSimpleUserInfoIconUrl = null;
        com.lanvevik.bxbe.my.bean.InfoLocalData viewmodelSimpleUserInfo = null;
        com.lanvevik.bxbe.account.viewmodel.ProfileViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves both the user info and the URL null. For example,
                // before setViewmodel is called the image is still bound, with a null URL and the
                // default drawable.
                if (viewmodel != null) {
                    // read viewmodel.simpleUserInfo
                    viewmodelSimpleUserInfo = viewmodel.getSimpleUserInfo();
                }
                // Re-registering slot 0 on each pass follows the view model to whichever user info
                // object it now returns, and drops the listener when that is null.
                updateRegistration(0, viewmodelSimpleUserInfo);


                if (viewmodelSimpleUserInfo != null) {
                    // read viewmodel.simpleUserInfo.iconUrl
                    viewmodelSimpleUserInfoIconUrl = viewmodelSimpleUserInfo.getIconUrl();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs when any of the four bits was set, passing the URL (possibly null) and the
            // wd_mrtx_big drawable to the static display helper.
            com.lanvevik.bxbe.account.view.AvatarFragment.displayImage(this.imageView5, viewmodelSimpleUserInfoIconUrl, getDrawableFromResource(imageView5, R.drawable.wd_mrtx_big));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.simpleUserInfo
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): iconUrl
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static FragmentMyIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, adding the
        // result to root only when attachToRoot is true.
        return (FragmentMyIconBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_my_icon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters apply, then binds the new
        // root.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_my_icon, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag, so any other view, including one with no tag,
        // is rejected before a binding is built on it.
        if (!"layout/fragment_my_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyIconBinding(bindingComponent, view);
    }
}
