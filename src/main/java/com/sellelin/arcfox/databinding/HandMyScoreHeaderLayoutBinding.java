/*
 * Binds a score header to a UserInfoBean and a ClickEventHandler, showing the user's picture,
 * nickname and integral score and sending clicks on one text view to the listener with the current
 * bean. Setters set dirty bits and request a rebind, and executeBindings later clears those bits
 * under the lock and refreshes only the affected views. No observable fields are registered, so
 * the views change only when a setter or invalidateAll runs.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.ScoreWraper;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.ScoreProgressView;

/**
 * Implements OnClickListener.Listener so the one click callback, source id 1, comes back to this
 * object.
 */
public class HandMyScoreHeaderLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_user_level, 5);
        sViewsWithIds.put(R.id.tv_level_start, 6);
        sViewsWithIds.put(R.id.tv_level_end, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.tv_des, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ScoreProgressView progressView;
    @NonNull
    public final TextView tvCurScore;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvLevelEnd;
    @NonNull
    public final TextView tvLevelStart;
    @NonNull
    public final TextView tvUserLevel;
    // variables
    @Nullable
    private UserInfoBean mBean;
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ScoreWraper mScoreWraper;
    /**
     * One click listener created in the constructor and attached to mboundView2 on the
     * invalidate-all pass.
     */
    @Nullable
    private final View.OnClickListener mCallback106;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public HandMyScoreHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0);
        // Collects 10 views: indexes 0 to 4 for bound views, 5 to 9 for the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressView = (ScoreProgressView) bindings[8];
        this.tvCurScore = (TextView) bindings[4];
        this.tvCurScore.setTag(null);
        this.tvDes = (TextView) bindings[9];
        this.tvLevelEnd = (TextView) bindings[7];
        this.tvLevelStart = (TextView) bindings[6];
        this.tvUserLevel = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // Schedules the first full bind, which installs the click listener and fills the user
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the invalidate-all bit and is included in both masks tested in
                // executeBindings, 0xc and 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 72, 106 and 14 select listener, scoreWraper and bean; any other id returns false.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (106 == variableId) {
            setScoreWraper((ScoreWraper) variable);
        }
        else if (14 == variableId) {
            setBean((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings, because the click callback reads mListener
     * only when a click happens.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setScoreWraper(@Nullable ScoreWraper ScoreWraper) {
        this.mScoreWraper = ScoreWraper;
    }
    @Nullable
    public ScoreWraper getScoreWraper() {
        return mScoreWraper;
    }
    /**
     * Bit 0x4 lies in mask 0xc, so a new bean refreshes picture, nickname and score on the next
     * pass.
     */
    public void setBean(@Nullable UserInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public UserInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered with this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a change during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEventHandler listener = mListener;
        java.lang.String beanUserNick = null;
        com.sellelin.arcfox.bean.UserInfoBean bean = mBean;
        java.lang.String beanUserPic = null;
        java.lang.String beanUserIntegralInt = null;
        int beanUserIntegral = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, nickname and picture stay null and the score stays 0, so the
                // score view shows "0"; an integral of 1250 shows as "1250".
                if (bean != null) {
                    // read bean.usernick
                    beanUserNick = bean.getUsernick();
                    // read bean.userpic
                    beanUserPic = bean.getUserpic();
                    // read bean.userIntegral
                    beanUserIntegral = bean.getUserintegral();
                }


                // read String.valueOf(bean.userIntegral)
                beanUserIntegralInt = java.lang.String.valueOf(beanUserIntegral);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The picture, nickname and score are always refreshed together, because all three
            // depend only on the bean and invalidate-all bits.
            ImageViewBindingAdapters.setImage(this.mboundView1, beanUserPic, false);
            TextViewBindingAdapter.setText(this.mboundView3, beanUserNick);
            TextViewBindingAdapter.setText(this.tvCurScore, beanUserIntegralInt);
        }
        // The click listener is attached only on the invalidate-all pass, after construction or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback106);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // bean
        UserInfoBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Listener and bean are copied into locals before the null test, so the call uses one
        // consistent pair; with no listener the click is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.handleClick(callbackArg_0, bean);
        }
    }
    @NonNull
    public static HandMyScoreHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandMyScoreHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step and honours attachToRoot.
        return android.databinding.DataBindingUtil.<HandMyScoreHeaderLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_my_score_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandMyScoreHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandMyScoreHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check below.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_my_score_header_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandMyScoreHeaderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandMyScoreHeaderLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag throws RuntimeException instead of being
        // bound with the wrong view types.
        if (!"layout/hand_my_score_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandMyScoreHeaderLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
