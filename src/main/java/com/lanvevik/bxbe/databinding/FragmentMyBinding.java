/*
 * Holds the views of the fragment_my layout and keeps the avatar and nickname in step with the
 * viewmodel. Every change to a variable, or to the viewmodel or its InfoLocalData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears the bits once and
 * updates only the views those bits cover. The ten click listeners are built once in the
 * constructor, each with its own source id. They are attached only on a full pass and route
 * through _internalCallbackOnClick to the current Click. setVariable lets code that knows only BR
 * ids set click, view and viewmodel.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.bxbe.my.view.MyFragment;
import com.lanvevik.bxbe.my.viewmodel.MyViewModel;

/**
 * Binds the My tab: the head icon and nickname come from viewmodel.infoLocalData, and the header
 * and shortcut clicks go to the click handler, read when the click happens. The counters, the
 * score text, the sign-in icon and the setting rows are filled by MyFragment itself.
 */
public class FragmentMyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id take slots 11-21, after the root and the ten tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a fixed slot in the bindings array. These views get public fields but no
        // bound values or listeners. For example, R.id.setting4 lands in slot 20, the last of the
        // 21.
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.ll_my1, 12);
        sViewsWithIds.put(R.id.sv_info1, 13);
        sViewsWithIds.put(R.id.sv_info2, 14);
        sViewsWithIds.put(R.id.sv_info3, 15);
        sViewsWithIds.put(R.id.sv_info4, 16);
        sViewsWithIds.put(R.id.setting1, 17);
        sViewsWithIds.put(R.id.setting2, 18);
        sViewsWithIds.put(R.id.setting3, 19);
        sViewsWithIds.put(R.id.setting4, 20);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llMy1;
    /**
     * Slot 0, the layout's root. It is private, unlike the other views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting1;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting2;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting3;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting4;
    @NonNull
    public final com.lanvevik.bxbe.widget.InfoItemView svInfo1;
    @NonNull
    public final com.lanvevik.bxbe.widget.InfoItemView svInfo2;
    @NonNull
    public final com.lanvevik.bxbe.widget.InfoItemView svInfo3;
    @NonNull
    public final com.lanvevik.bxbe.widget.InfoItemView svInfo4;
    /**
     * Its click reaches Click.clickScore through source id 5.
     */
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView tvActivity;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView tvQrcode;
    @NonNull
    public final android.widget.TextView tvRoute;
    @NonNull
    public final android.widget.TextView tvService;
    // variables
    @Nullable
    private MyFragment.Click mClick;
    @Nullable
    private MyFragment mView;
    /**
     * Observed through slot 0. Only setViewmodel replaces it, and it moves the registration to the
     * new object at the same time.
     */
    @Nullable
    private MyViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * The order matters. Views are taken from bindings, then the root tag is set, then the
     * listeners are made, and invalidateAll comes last. The first rebind reads the listener
     * fields, so it must not run before they exist.
     */
    public FragmentMyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 is the viewmodel, 1 is viewmodel.infoLocalData.
        super(bindingComponent, root, 2);
        // Slots 0 to 10 are found by the layout's binding tags and slots 11 to 20 by the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tagged views have their binding marker cleared so their tag is free again. The
        // id-only views in slots 11 to 20 carry no marker and are left alone.
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[3];
        this.imageView6.setTag(null);
        this.tvQrcode = (android.widget.TextView) bindings[4];
        this.tvQrcode.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[5];
        this.textView2.setTag(null);
        this.tvOrder = (android.widget.TextView) bindings[6];
        this.tvOrder.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[7];
        this.tvCoupon.setTag(null);
        this.tvActivity = (android.widget.TextView) bindings[8];
        this.tvActivity.setTag(null);
        this.tvRoute = (android.widget.TextView) bindings[9];
        this.tvRoute.setTag(null);
        this.tvService = (android.widget.TextView) bindings[10];
        this.tvService.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11];
        this.llMy1 = (android.widget.LinearLayout) bindings[12];
        this.svInfo1 = (com.lanvevik.bxbe.widget.InfoItemView) bindings[13];
        this.svInfo2 = (com.lanvevik.bxbe.widget.InfoItemView) bindings[14];
        this.svInfo3 = (com.lanvevik.bxbe.widget.InfoItemView) bindings[15];
        this.svInfo4 = (com.lanvevik.bxbe.widget.InfoItemView) bindings[16];
        this.setting1 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[17];
        this.setting2 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[18];
        this.setting3 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[19];
        this.setting4 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[20];
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Sets only the full-pass bit. Because 0x40 is in every mask, the first pass still reads
        // the avatar and nickname as well as attaching listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the lock because setters and field-change callbacks may run on other threads
        // while executeBindings swaps the flags out.
        synchronized(this) {
                // 0x40 is in every mask, and alone attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass rather than running one, so several changes made before it runs merge
        // into a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether or not the next pass will change a view for
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id, so a caller setting variables by id can tell this layout
     * lacks that variable. For example, id 25 goes to setClick and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setClick((MyFragment.Click) variable);
        }
        else if (136 == variableId) {
            setView((MyFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable MyFragment.Click Click) {
        // Read by the click callbacks when a click happens, so no view is rebound.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the click variable changed. This is separate from
        // the dirty bit used inside the binding.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public MyFragment.Click getClick() {
        return mClick;
    }

    public void setView(@Nullable MyFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public MyFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable MyViewModel Viewmodel) {
        // Moves slot 0 to the new viewmodel before storing it. With null, the old one is only
        // unregistered and nothing is observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in all three masks, so a new viewmodel makes the next pass reread
            // infoLocalData and both shown values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public MyViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object in slot 0 or 1 reports a change. Returning true makes the base
        // class schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((MyViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelInfoLocalData((InfoLocalData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(MyViewModel Viewmodel, int fieldId) {
        // Only a whole-object change of the viewmodel counts. Changes to its other fields return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInfoLocalData(InfoLocalData ViewmodelInfoLocalData, int fieldId) {
        // 0 is the whole object, 57 iconUrl and 86 nickName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // Example: a nickName change sets only 0x20. The next pass then rereads and sets the
            // nickname and leaves the avatar alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one viewmodel even if setViewmodel
        // runs meanwhile.
        MyViewModel viewmodel = mViewmodel;
        // These stay null when the viewmodel or its data is null, and the views are then bound
        // with null.
        InfoLocalData viewmodelInfoLocalData = null;
        java.lang.String viewmodelInfoLocalDataIconUrl = null;
        java.lang.String viewmodelInfoLocalDataNickName = null;

        // 0x73 is every bit a shown value depends on: full pass, viewmodel, infoLocalData and its
        // two fields.
        if ((dirtyFlags & 0x73L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getInfoLocalData()
                    viewmodelInfoLocalData = viewmodel.getInfoLocalData();
                }
                // Slot 1 follows whichever InfoLocalData the viewmodel holds now.
                updateRegistration(1, viewmodelInfoLocalData);

                // 0x53 is 0x40, 0x10, 0x2 and 0x1, so the URL is read on a full pass, an iconUrl
                // change, or a new viewmodel or data object. Example: a nickName-only change sets
                // 0x20, and 0x20 & 0x53 is 0, so the URL is skipped.
                if ((dirtyFlags & 0x53L) != 0) {
                        if (viewmodelInfoLocalData != null) {
                            // read viewmodel.getInfoLocalData().iconUrl
                            viewmodelInfoLocalDataIconUrl = viewmodelInfoLocalData.getIconUrl();
                        }
                }
                // 0x63 swaps 0x10 for 0x20, so the nickname is read on a nickName change but not
                // on an iconUrl change.
                if ((dirtyFlags & 0x63L) != 0) {
                        if (viewmodelInfoLocalData != null) {
                            // read viewmodel.getInfoLocalData().nickName
                            viewmodelInfoLocalDataNickName = viewmodelInfoLocalData.getNickName();
                        }
                }
        }
        // Only invalidateAll sets 0x40, so the listeners are attached once per full pass rather
        // than on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            // Views and callbacks pair in order: ivAvatar gets id 1, and so on through tvService
            // with id 10, matching the switch in _internalCallbackOnClick.
            this.ivAvatar.setOnClickListener(mCallback1);
            this.tvNickname.setOnClickListener(mCallback2);
            this.imageView6.setOnClickListener(mCallback3);
            this.tvQrcode.setOnClickListener(mCallback4);
            this.textView2.setOnClickListener(mCallback5);
            this.tvOrder.setOnClickListener(mCallback6);
            this.tvCoupon.setOnClickListener(mCallback7);
            this.tvActivity.setOnClickListener(mCallback8);
            this.tvRoute.setOnClickListener(mCallback9);
            this.tvService.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // The URL may be null here when the viewmodel or its data is missing. The other two
            // arguments pass as they are.
            com.lanvevik.appframework.common.adapter.ImageBindingAdapter.displayImage(this.ivAvatar, viewmodelInfoLocalDataIconUrl, true);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Uses the same mask as the nickname read above, so the text is set exactly when the
            // value was reread.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewmodelInfoLocalDataNickName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click is read when the click happens; without one the click does nothing.
        MyFragment.Click click = mClick;
        if (click == null) {
            return;
        }
        // Cases 1 and 2 drop the clicked view and the others pass it on. An id outside 1 to 10
        // does nothing.
        switch(sourceId) {
            case 1: {
                click.clickAvatar();
                break;
            }
            case 2: {
                click.clickNickname();
                break;
            }
            case 3: {
                click.qiandao(callbackArg_0);
                break;
            }
            case 4: {
                click.qrCode(callbackArg_0);
                break;
            }
            case 5: {
                click.clickScore(callbackArg_0);
                break;
            }
            case 6: {
                click.dingdan(callbackArg_0);
                break;
            }
            case 7: {
                click.kaquan(callbackArg_0);
                break;
            }
            case 8: {
                click.clickMyActivity(callbackArg_0);
                break;
            }
            case 9: {
                click.clickMyRoute(callbackArg_0);
                break;
            }
            case 10: {
                click.kefu(callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default component; the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my and builds this binding for it. The view is
        // attached to root only when attachToRoot is true.
        return (FragmentMyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked the same
        // way as for a view inflated elsewhere.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_my carries this tag. Any other view throws, and so does a root
        // already bound here, because the constructor clears slot 0's tag.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.getInfoLocalData()
        flag 2 (0x4L): click
        flag 3 (0x8L): view
        flag 4 (0x10L): viewmodel.getInfoLocalData().iconUrl
        flag 5 (0x20L): viewmodel.getInfoLocalData().nickName
        flag 6 (0x40L): null
    flag mapping end*/
}
