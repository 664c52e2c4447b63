/*
 * Binds a forum post detail layout to three variables: a ForumBean with post, author, activity and
 * label data, an AlwaysAliveObservable that gates the follow button, and a ClickEventHandler that
 * receives clicks. Setters and observable changes OR bits into mDirtyFlags (0x1 observable, 0x2
 * listener, 0x4 bean, 0x8 full refresh) and call requestRebind. executeBindings later takes and
 * clears those bits and writes only the affected values into the views. Four click callbacks,
 * attached on a full refresh, each pass the clicked view and the current bean to the listener. The
 * static inflate and bind methods build instances, and bind refuses a root view whose tag does not
 * name this layout.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.bindingadapters.DateBindingAdapters;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.bindingadapters.LableBindingAdapters;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.RatioImageView;
import com.sellelin.arcfox.widget.RichTextLayout;

public class HandFragmentForumDetailLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still get a field are found by resource id
     * through this table rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is stored at slot 14, the last of the 15 slots that mapBindings fills (0 to
        // 13 are tagged bound views).
        sViewsWithIds.put(R.id.line, 14);
    }

    // views
    @NonNull
    public final TextView btnAttention;
    @NonNull
    public final CircleImageView imageHead;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llActive;
    /**
     * Root LinearLayout; it is kept only so that its binding tag gets cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Cover image at slot 1; executeBindings shows it and loads the video name into it only for
     * image-type posts.
     */
    @NonNull
    private final RatioImageView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    /**
     * Activity title text inside llActive.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    public final RichTextLayout richTextLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLabelTitle;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    /**
     * Registered at local field id 0, so its change events reach onFieldChange case 0.
     */
    @Nullable
    private AlwaysAliveObservable mAttentionObservable;
    @Nullable
    private ForumBean mBean;

    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * Views are taken from the bindings array at fixed slots that match the tags in the inflated
     * layout. Clearing each tag stops the view from being matched again.
     */
    public HandFragmentForumDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, used by the attention observable.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnAttention = (TextView) bindings[5];
        this.btnAttention.setTag(null);
        this.imageHead = (CircleImageView) bindings[3];
        this.imageHead.setTag(null);
        // The divider has no setTag(null) because it was located by id, not by a binding tag.
        this.line = (View) bindings[14];
        this.llActive = (LinearLayout) bindings[9];
        this.llActive.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.richTextLayout = (RichTextLayout) bindings[8];
        this.richTextLayout.setTag(null);
        this.tvContent = (TextView) bindings[7];
        this.tvContent.setTag(null);
        this.tvDate = (TextView) bindings[13];
        this.tvDate.setTag(null);
        this.tvLabelTitle = (TextView) bindings[6];
        this.tvLabelTitle.setTag(null);
        this.tvLocation = (TextView) bindings[12];
        this.tvLocation.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find it later.
        setRootTag(root);
        // listeners
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The numbers given to the callbacks are the source ids that _internalCallbackOnClick
        // switches on: 1 avatar, 2 name, 3 follow button, 4 activity block.
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view and callback field is assigned, so the first executeBindings
        // sees complete state.
        invalidateAll();
    }

    /**
     * Marks the full-refresh bit. Every mask in executeBindings (0xc, 0xd, 0x8) contains 0x8, so
     * the next pass rebinds all views and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any variable or observable change has not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable by its numeric id to the typed setter and returns false for
     * any id this layout does not declare, so callers can tell an unknown variable from an
     * accepted one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        } else if (8 == variableId) {
            setAttentionObservable((AlwaysAliveObservable) variable);
        } else if (14 == variableId) {
            setBean((ForumBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests. A new listener therefore takes effect
     * because each click callback reads mListener when it fires, not through a rebind.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }

    /**
     * Setting null or a new observable also stops listening to the previous one, because
     * updateRegistration replaces the registration held at local field id 0.
     */
    public void setAttentionObservable(@Nullable AlwaysAliveObservable AttentionObservable) {
        updateRegistration(0, AttentionObservable);
        this.mAttentionObservable = AttentionObservable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public AlwaysAliveObservable getAttentionObservable() {
        return mAttentionObservable;
    }

    /**
     * Bit 0x4 is in both masks 0xc and 0xd, so a new bean refreshes every data view and also the
     * follow button's visibility.
     */
    public void setBean(@Nullable ForumBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ForumBean getBean() {
        return mBean;
    }

    /**
     * Only local field 0, the attention observable, is observed. Any other id returns false, which
     * means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAttentionObservable((AlwaysAliveObservable) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change id, marks the observable dirty. Changes reported
     * under any other property id return false and are ignored.
     */
    private boolean onChangeAttentionObservable(AlwaysAliveObservable AttentionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass requested by the setters. Results depend only on the flags taken
     * here and on the current field values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlwaysAliveObservable attentionObservable = mAttentionObservable;
        ForumBean bean = mBean;
        boolean attentionObservableGet = false;
        java.lang.String userpic = null;
        java.lang.String activitycover = null;
        java.lang.String activitytitle = null;
        java.lang.String usernick = null;
        java.lang.String mbforumtitle = null;
        java.lang.String mbforumlable = null;
        java.lang.String mbforumvideoname = null;
        java.lang.String mbforumcontext = null;
        java.lang.String address = null;
        java.lang.String recommendStr = null;
        java.lang.String topStr = null;
        java.lang.String cream = null;
        long timeFormat = 0;
        int locationVisible = 0;
        int actVisible = 0;
        int contentVisible = 0;
        int videoVisible = 0;
        int attentionVisible = 0;
        boolean isAttentionEquals1 = false;

        // Mask 0xd matches observable (0x1), bean (0x4) or full refresh (0x8). A null observable
        // is read as false.
        if ((dirtyFlags & 0xdL) != 0) {
            if (attentionObservable != null) {
                attentionObservableGet = attentionObservable.get();
            }
            if (attentionObservableGet) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        // Mask 0xc matches bean or full refresh. With a null bean every value keeps its default:
        // strings null, ints 0, activity null.
        if ((dirtyFlags & 0xcL) != 0) {
            ActiveBean mbActivityVo = null;
            UserInfoBean mbUserVo = null;
            int mbforumrecommend = 0;
            int mbforumstick = 0;
            int mbforumtype = 0;
            int mbforumessence = 0;
            if (bean != null) {
                address = bean.getMbforumaddress();
                mbforumrecommend = bean.getMbforumrecommend();
                mbforumstick = bean.getMbforumstick();
                mbforumtitle = bean.getMbforumtitle();
                mbforumlable = bean.getMbforumlable();
                mbforumvideoname = bean.getMbforumvideoname();
                mbUserVo = bean.getMbUserVo();
                mbActivityVo = bean.getMbActivityVo();
                mbforumcontext = bean.getMbforumcontext();
                mbforumtype = bean.getMbforumtype();
                usernick = bean.getUsernick();
                timeFormat = bean.getMbforumtime();
                mbforumessence = bean.getMbforumessence();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing address hides the
            // location line.
            boolean empty = TextUtils.isEmpty(address);
            boolean mbforumrecommendEquals1 = (mbforumrecommend) == (1);
            boolean mbforumstickEquals1 = (mbforumstick) == (1);
            boolean mbActivityVoNull = (mbActivityVo) == (null);
            boolean mbforumtypeEquals0 = (mbforumtype) == (0);
            boolean isImage = (mbforumtype) == (1);
            boolean mbforumessenceEquals1 = (mbforumessence) == (1);
            if ((dirtyFlags & 0xcL) != 0) {
                if (empty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (mbforumrecommendEquals1) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (mbforumstickEquals1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (mbActivityVoNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (mbforumtypeEquals0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isImage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (mbforumessenceEquals1) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // With no user object the avatar is loaded with a null URL, and the cover and title
            // stay null when there is no activity.
            userpic = mbUserVo != null ? mbUserVo.getUserpic() : null;
            if (mbActivityVo != null) {
                activitycover = mbActivityVo.getActivitycover();
                activitytitle = mbActivityVo.getActivitytitle();
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: an address "" gives locationVisible
            // 8.
            locationVisible = (empty) ? 8 : 0;
            // Each badge string is fetched only when its flag is exactly 1. Example: recommend 1,
            // stick 0, essence 1 gives recommendStr and cream set and topStr null.
            recommendStr = mbforumrecommendEquals1 ? tvLabelTitle.getResources().getString(R.string.hand_recommend) : null;
            topStr = mbforumstickEquals1 ? tvLabelTitle.getResources().getString(R.string.hand_top) : null;
            actVisible = (mbActivityVoNull) ? 8 : 0;
            // Post type picks the body: type 0 shows the text and hides the image, type 1 shows
            // the image and hides the text, and any other type, for example 2, hides both.
            contentVisible = (mbforumtypeEquals0) ? 0 : 8;
            videoVisible = (isImage) ? 0 : 8;
            cream = mbforumessenceEquals1 ? tvLabelTitle.getResources().getString(R.string.hand_cream) : null;
        }
        // Bit 0x2000 is set above only when the observable reads true. Otherwise
        // isAttentionEquals1 stays false and the bean's follow state is not read.
        if ((dirtyFlags & 0x2000L) != 0) {
            // A null bean counts as not followed (0).
            int isAttention = (bean != null) ? bean.getIsAttention() : 0;
            isAttentionEquals1 = (isAttention) == (1);
        }
        // Example: observable true and isAttention 1 gives attended true and the button GONE.
        // Observable false gives the button VISIBLE whatever isAttention holds.
        if ((dirtyFlags & 0xdL) != 0) {
            // the button is hidden only when the observable is set and the author is already followed
            boolean attended = attentionObservableGet ? isAttentionEquals1 : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if (attended) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (attended) {
                attentionVisible = 8;
            } else {
                attentionVisible = 0;
            }
        }
        // A null bean is passed straight to the rich text layout, and a time of 0 to the date
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapters.setImage(this.imageHead, userpic, true);
            this.llActive.setVisibility(actVisible);
            this.mboundView1.setVisibility(videoVisible);
            ImageViewBindingAdapters.setImage(this.mboundView1, mbforumvideoname, false);
            ImageViewBindingAdapters.setImage(this.mboundView10, activitycover, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, activitytitle);
            this.richTextLayout.setForumBean(bean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mbforumcontext);
            this.tvContent.setVisibility(contentVisible);
            DateBindingAdapters.forumDateTime(this.tvDate, timeFormat);
            // The second label argument is always null here. The three badge strings are null
            // unless their flag was 1.
            LableBindingAdapters.setLable(this.tvLabelTitle, mbforumlable, (java.lang.String) null, recommendStr, topStr, cream);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, address);
            this.tvLocation.setVisibility(locationVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, usernick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mbforumtitle);
        }
        // Only a full refresh attaches the listeners, because the callback objects never change
        // and click handling reads mListener and mBean when fired.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAttention.setOnClickListener(mCallback109);
            this.imageHead.setOnClickListener(mCallback107);
            this.llActive.setOnClickListener(mCallback110);
            this.tvName.setOnClickListener(mCallback108);
        }
        // Set last and under mask 0xd, so a change in the observable alone updates only the follow
        // button.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnAttention.setVisibility(attentionVisible);
        }
    }

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * All four cases act the same way: they copy mListener and mBean into locals, then call
     * handleClick with the clicked view and the bean only when a listener is set. The handler must
     * tell the sources apart by the view it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                ForumBean bean = mBean;

                // Without a listener the click is dropped silently, and a null bean is passed
                // through as is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                ForumBean bean = mBean;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                ForumBean bean = mBean;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                ClickEventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                ForumBean bean = mBean;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component, and passes root and attachToRoot to the three-argument
     * form below.
     */
    @NonNull
    public static HandFragmentForumDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentForumDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the constructor,
        // attaching to root only when attachToRoot is true.
        return (HandFragmentForumDetailLayoutBinding) DataBindingUtil.<HandFragmentForumDetailLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_forum_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentForumDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentForumDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, and then checks
        // the root tag in bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_forum_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentForumDetailLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentForumDetailLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other tag, including null, throws a
        // RuntimeException before any views are mapped.
        if (!"layout/hand_fragment_forum_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call makes a new binding that maps the views and schedules a full first rebind.
        return new HandFragmentForumDetailLayoutBinding(bindingComponent, view);
    }
}
