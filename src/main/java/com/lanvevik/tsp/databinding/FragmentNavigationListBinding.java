/*
 * Binds three boolean flags and a NavigationFragment.ClickListener to a layout with four buttons:
 * btnBaidu, btnTencent, btnAmap and btnCancel. Each flag setter sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings then shows or hides one map button together with a paired
 * plain View, using VISIBLE for true and GONE for false. Click listeners are attached only on a
 * full refresh (bit 0x20), and each forwards its numeric id to _internalCallbackOnClick, which
 * looks up the current listener at click time. No observable is registered, so onFieldChange never
 * schedules work.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanvevik.bxbe.travel.view.NavigationFragment;
import com.lanvevik.tsp.R;

public class FragmentNavigationListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnApps in slot 8 is found by its view id rather than a binding tag, so its tag is not
        // cleared and executeBindings never touches it.
        sViewsWithIds.put(R.id.btn_apps, 8);
    }

    /**
     * Pending-update bits: 0x1 for mAmap, 0x2 for mBaidumap, 0x8 for mTencentmap, 0x10 for
     * mClicklistener and 0x20 for a full refresh. It starts as all ones until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnAmap;
    @NonNull
    public final TextView btnApps;
    @NonNull
    public final Button btnBaidu;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnTencent;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView5;
    @Nullable
    private boolean mAmap;
    /**
     * Not bound into any view; the click handler reads it each time a button is pressed.
     */
    @Nullable
    private NavigationFragment.ClickListener mClicklistener;
    @Nullable
    private boolean mBaidumap;
    @Nullable
    private NavigationFragment mView;
    @Nullable
    private boolean mTencentmap;

    /**
     * Each callback carries the id it is given in the constructor, not the number in its field
     * name: 155 has id 1, 156 has 2, 157 has 3 and 158 has 4.
     */
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback155;

    public FragmentNavigationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since none of the variables here register for property-change
        // callbacks.
        super(bindingComponent, root, 0);
        // Collects 9 views by slot: 0 root, 1, 3 and 5 the plain views, 2, 4, 6 and 7 the buttons,
        // 8 btnApps.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAmap = (Button) bindings[6];
        this.btnAmap.setTag(null);
        this.btnApps = (TextView) bindings[8];
        this.btnBaidu = (Button) bindings[2];
        this.btnBaidu.setTag(null);
        this.btnCancel = (Button) bindings[7];
        this.btnCancel.setTag(null);
        this.btnTencent = (Button) bindings[4];
        this.btnTencent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // click callbacks, the id is passed back to _internalCallbackOnClick
        mCallback158 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback156 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback157 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback155 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x20 set, and 0x20 is the bit that attaches the
        // click callbacks to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR; 0x20 is in every mask in
                // executeBindings (0x21, 0x22, 0x28 and 0x20 itself), so all visibilities and
                // listeners are applied again.
                mDirtyFlags = 0x20L;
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
        // The three boolean ids unbox their value, so variable must be a non-null Boolean for them
        // or a NullPointerException is thrown. A wrong type throws ClassCastException, and ids not
        // listed return false without changing anything.
        if (4 == variableId) {
            setAmap((Boolean) variable);
        }
        else if (12 == variableId) {
            setBaidumap((Boolean) variable);
        }
        else if (136 == variableId) {
            setView((com.lanvevik.bxbe.travel.view.NavigationFragment) variable);
        }
        else if (120 == variableId) {
            setTencentmap((Boolean) variable);
        }
        else if (26 == variableId) {
            setClicklistener((com.lanvevik.bxbe.travel.view.NavigationFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmap(boolean Amap) {
        this.mAmap = Amap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public boolean getAmap() {
        return mAmap;
    }

    public void setBaidumap(boolean Baidumap) {
        this.mBaidumap = Baidumap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getBaidumap() {
        return mBaidumap;
    }

    /**
     * Unlike the other setters, it sets no dirty bit, notifies nothing and requests no rebind; the
     * reference is only kept for getView.
     */
    public void setView(@Nullable NavigationFragment View) {
        this.mView = View;
    }
    @Nullable
    public NavigationFragment getView() {
        return mView;
    }

    public void setTencentmap(boolean Tencentmap) {
        this.mTencentmap = Tencentmap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public boolean getTencentmap() {
        return mTencentmap;
    }

    public void setClicklistener(@Nullable NavigationFragment.ClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so the rebind this requests
            // changes no view. A new listener still takes effect because clicks read
            // mClicklistener when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public NavigationFragment.ClickListener getClicklistener() {
        return mClicklistener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int amapVisibility = 0;
        int baidumapVisibility = 0;
        int tencentmapVisibility = 0;
        // The flags are read once. Because they are primitives, a flag never set reads false, and
        // its button and paired view end up GONE.
        boolean isAmap = mAmap;
        boolean isBaidumap = mBaidumap;
        boolean isTencentmap = mTencentmap;

        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(isAmap) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // For example, setAmap(true) sets 0x1, so the 0x21 mask matches and amapVisibility
            // becomes VISIBLE. setAmap(false) gives GONE, which also frees the layout space,
            // unlike INVISIBLE.
            amapVisibility = ((isAmap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(isBaidumap) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            baidumapVisibility = ((isBaidumap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(isTencentmap) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            tencentmapVisibility = ((isTencentmap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each map button is shown or hidden together with its paired plain view: btnAmap with
        // mboundView5, btnBaidu with mboundView1 and btnTencent with mboundView3.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnAmap.setVisibility(amapVisibility);
            this.mboundView5.setVisibility(amapVisibility);
        }
        // Only a full refresh reaches this block, so changing a single flag leaves the attached
        // listeners in place. The ids wired here are 1 for btnBaidu, 2 for btnTencent, 3 for
        // btnAmap and 4 for btnCancel.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAmap.setOnClickListener(mCallback157);
            this.btnBaidu.setOnClickListener(mCallback155);
            this.btnCancel.setOnClickListener(mCallback158);
            this.btnTencent.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnBaidu.setVisibility(baidumapVisibility);
            this.mboundView1.setVisibility(baidumapVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnTencent.setVisibility(tencentmapVisibility);
            this.mboundView3.setVisibility(tencentmapVisibility);
        }

    }
    /**
     * Handles all four click callbacks. sourceId chooses the listener method, and an id outside 1
     * to 4 does nothing. A click while mClicklistener is null is ignored rather than failing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicklistener != null
        boolean clicklistenerJavaLangObjectNotNull = false;
        // clicklistener
        NavigationFragment.ClickListener clicklistener = mClicklistener;



        switch(sourceId) {
            // Id 1 belongs to btnBaidu, id 2 to btnTencent, id 3 to btnAmap and id 4 to btnCancel,
            // matching the callbacks assigned in executeBindings.
            case 1: {
                clicklistenerJavaLangObjectNotNull = (clicklistener) != (null);
                if (clicklistenerJavaLangObjectNotNull) {





                    clicklistener.clickBaiduMap();
                }
                break;
            }
            case 2: {
                clicklistenerJavaLangObjectNotNull = (clicklistener) != (null);
                if (clicklistenerJavaLangObjectNotNull) {





                    clicklistener.clickTencentMap();
                }
                break;
            }
            case 3: {
                clicklistenerJavaLangObjectNotNull = (clicklistener) != (null);
                if (clicklistenerJavaLangObjectNotNull) {





                    clicklistener.clickAMap();
                }
                break;
            }
            case 4: {
                clicklistenerJavaLangObjectNotNull = (clicklistener) != (null);
                if (clicklistenerJavaLangObjectNotNull) {





                    clicklistener.clickCancel();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates through DataBindingUtil, attaching to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNavigationListBinding)DataBindingUtil.<FragmentNavigationListBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_navigation_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and detached, then passes the view through bind so the tag
        // check still runs.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_navigation_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNavigationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNavigationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; any other tag, or none at all,
        // throws.
        if (!"layout/fragment_navigation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNavigationListBinding(bindingComponent, view);
    }

    /**
     * Returns false for every change, since the constructor reserved no observable slots and
     * nothing is registered to report one.
     */
    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
