/*
 * Binds one row of an audio note list to an AudioNoteData item and to a Click handler from
 * AudioNoteFragment. The item's duration, display time and title fill three text views. The
 * handler supplies the listeners for ivClose and ivStart, and it receives cbPause clicks through a
 * shared callback that calls its pause method. Each setter records a dirty bit (0x1 for the
 * handler, 0x2 for the item) and requests a rebind, and executeBindings refreshes only the views
 * those bits cover. The full-refresh bit 0x4 also wires cbPause's listener and drawables.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.tsp.R;

public class ItemAudioNoteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_playing, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.cl_def, 10);
        sViewsWithIds.put(R.id.tv_updateTime, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbPause;
    @NonNull
    public final android.support.constraint.ConstraintLayout clDef;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPlaying;
    @NonNull
    public final android.widget.FrameLayout flItem;
    @NonNull
    public final android.support.constraint.Guideline guideline5;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivStart;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvAllTime;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUpdateTime;
    // variables
    @Nullable
    private com.lanvevik.bxbe.note.view.AudioNoteFragment.Click mClick;
    @Nullable
    private com.lanvevik.bxbe.note.bean.AudioNoteData mAudio;
    // listeners
    private OnClickListenerImpl mClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickStartAndroidViewViewOnClickListener;
    /**
     * A single listener for cbPause that routes back to _internalCallbackOnClick with source id 1,
     * so it reads mClick when the click happens, not at bind time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemAudioNoteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 view slots, indexes 0 to 12, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cbPause = (android.widget.CheckBox) bindings[1];
        this.cbPause.setTag(null);
        this.clDef = (android.support.constraint.ConstraintLayout) bindings[10];
        this.clPlaying = (android.support.constraint.ConstraintLayout) bindings[7];
        this.flItem = (android.widget.FrameLayout) bindings[0];
        this.flItem.setTag(null);
        this.guideline5 = (android.support.constraint.Guideline) bindings[12];
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.ivClose.setTag(null);
        this.ivStart = (android.widget.ImageView) bindings[5];
        this.ivStart.setTag(null);
        this.seekBar = (android.widget.SeekBar) bindings[8];
        this.tvAllTime = (android.widget.TextView) bindings[3];
        this.tvAllTime.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[6];
        this.tvDate.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvUpdateTime = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Every mask tested in executeBindings contains it (0x5, 0x6 and
                // 0x4), so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Ids 25 and 9 select the handler and the item; any other id returns false and changes
        // nothing.
        if (25 == variableId) {
            setClick((com.lanvevik.bxbe.note.view.AudioNoteFragment.Click) variable);
        }
        else if (9 == variableId) {
            setAudio((com.lanvevik.bxbe.note.bean.AudioNoteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lanvevik.bxbe.note.view.AudioNoteFragment.Click Click) {
        // Bit 0x1 only re-wires ivClose and ivStart. cbPause needs no rebind, because its callback
        // reads mClick when clicked.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.note.view.AudioNoteFragment.Click getClick() {
        return mClick;
    }
    public void setAudio(@Nullable com.lanvevik.bxbe.note.bean.AudioNoteData Audio) {
        // Bit 0x2 only rewrites the three text views; a null item blanks them on the next pass.
        this.mAudio = Audio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.note.bean.AudioNoteData getAudio() {
        return mAudio;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass uses one consistent pair of values.
        com.lanvevik.bxbe.note.view.AudioNoteFragment.Click click = mClick;
        com.lanvevik.bxbe.note.bean.AudioNoteData audio = mAudio;
        java.lang.String audioShowTime = null;
        java.lang.String audioVoiceTitle = null;
        java.lang.String audioVoiceDuration = null;
        OnClickListenerImpl clickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickStartAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the handler changed or a full refresh is due. With a null handler both
        // local listeners stay null, so ivClose and ivStart are given null listeners below.
        if ((dirtyFlags & 0x5L) != 0) {
            if(click != null) {
                // read click::close
                if (mClickCloseAndroidViewViewOnClickListener == null) {
                    mClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the reused instance here, because click is known to be
                // non-null; the null return only applies to a null handler.
                clickCloseAndroidViewViewOnClickListener = mClickCloseAndroidViewViewOnClickListener.setValue(click);
                // read click::start
                if (mClickStartAndroidViewViewOnClickListener == null) {
                    mClickStartAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                clickStartAndroidViewViewOnClickListener = mClickStartAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // Mask 0x6 means the item changed or a full refresh is due; a null item leaves all three
        // strings null, and setText receives them as null.
        if ((dirtyFlags & 0x6L) != 0) {
            if(audio != null) {
                // read audio.showTime
                audioShowTime = audio.getShowTime();
                // read audio.voiceTitle
                audioVoiceTitle = audio.getVoiceTitle();
                // read audio.voiceDuration
                audioVoiceDuration = audio.getVoiceDuration();
            }
        }
        // Runs only on a full refresh. The cbPause listener and its two drawables depend on
        // neither variable, so they are set once instead of on every change.
        if ((dirtyFlags & 0x4L) != 0) {
                this.cbPause.setOnClickListener(mCallback70);
                com.lanvevik.bxbe.common.CheckBoxBindingAdapter.displayImage(this.cbPause, getDrawableFromResource(cbPause, R.drawable.yy_lb_bf), getDrawableFromResource(cbPause, R.drawable.yy_lb_zt));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.ivClose.setOnClickListener(clickCloseAndroidViewViewOnClickListener);
                this.ivStart.setOnClickListener(clickStartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTime, audioVoiceDuration);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, audioShowTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, audioVoiceTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.lanvevik.bxbe.note.view.AudioNoteFragment.Click click = mClick;



        // Reached from mCallback70 when cbPause is clicked; sourceId is not checked because this
        // binding has only one callback. A null handler at click time makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Passes the cbPause field, not the callback's view argument; both refer to the same
            // checkbox, because mCallback70 is attached only there.
            click.pause(cbPause);
        }
    }
    @NonNull
    public static ItemAudioNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAudioNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAudioNoteBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.item_audio_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAudioNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAudioNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.item_audio_note, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAudioNoteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAudioNoteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/item_audio_note_0"; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/item_audio_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAudioNoteBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the handler's close method. setValue returns null for a null handler, so
     * the view gets no listener at all rather than one holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lanvevik.bxbe.note.view.AudioNoteFragment.Click value;
        public OnClickListenerImpl setValue(com.lanvevik.bxbe.note.view.AudioNoteFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to the handler's start method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lanvevik.bxbe.note.view.AudioNoteFragment.Click value;
        public OnClickListenerImpl1 setValue(com.lanvevik.bxbe.note.view.AudioNoteFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.start(arg0);
        }
    }
}
