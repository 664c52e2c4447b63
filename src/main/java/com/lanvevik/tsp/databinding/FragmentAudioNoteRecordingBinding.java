/*
 * Binds the fragment_audio_note_recording layout to a title string and a click handler. The
 * constructor maps the layout's seven views, creates two numbered click callbacks and calls
 * invalidateAll, so the first executeBindings pass installs the listeners, the text watcher and
 * both texts. Setters record each change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object lock and updates only the views
 * those bits touch. Text typed into the title field flows back through an inverse listener into
 * setContentText, which repaints the title and its length counter.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.common.CheckBoxBindingAdapter;
import com.lanvevik.bxbe.note.view.AudioNoteRecordingFragment;
import com.lanvevik.tsp.R;

public class FragmentAudioNoteRecordingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and each is keyed to its slot in
        // the array that mapBindings returns; slots 5 and 6 below read them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_content, 5);
        sViewsWithIds.put(R.id.tv_times, 6);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbRecord;
    @NonNull
    public final android.widget.EditText etAudioTitle;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContent;
    @NonNull
    public final android.widget.ImageView ivContent;
    @NonNull
    public final android.widget.ImageView ivSave;
    @NonNull
    public final android.widget.TextView tvHintNumber;
    @NonNull
    public final android.widget.TextView tvTimes;
    // variables
    @Nullable
    private String mContentText;
    @Nullable
    private AudioNoteRecordingFragment.Click mClick;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackSave;
    @Nullable
    private final View.OnClickListener mCallbackRecord;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAudioTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited title back into contentText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAudioTitle);
            setContentText(callbackArg_0);
        }
    };

    public FragmentAudioNoteRecordingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 to 4 are tagged views that take bindings, and 5 and 6 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);// initialize fields
        this.cbRecord = (android.widget.CheckBox) bindings[3];
        // Clearing the tag removes the binding marker once the view has been found; ivContent and
        // tvTimes are looked up by id, so nothing is cleared on them.
        this.cbRecord.setTag(null);
        this.etAudioTitle = (android.widget.EditText) bindings[1];
        this.etAudioTitle.setTag(null);
        this.fragmentContent = (android.support.constraint.ConstraintLayout) bindings[0];
        this.fragmentContent.setTag(null);
        this.ivContent = (android.widget.ImageView) bindings[5];
        this.ivSave = (android.widget.ImageView) bindings[4];
        this.ivSave.setTag(null);
        this.tvHintNumber = (android.widget.TextView) bindings[2];
        this.tvHintNumber.setTag(null);
        this.tvTimes = (android.widget.TextView) bindings[6];
        setRootTag(root);


        // listeners
        mCallbackSave = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackRecord = new android.databinding.generated.callback.OnClickListener(this, 1);
        // At this point mDirtyFlags still holds its all-ones initializer; invalidateAll narrows it
        // to 0x4 so that the first pass runs both setup branches of executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 also lies within mask 0x5, so one pass both attaches the listeners and
                // sets both texts from the current mContentText.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 25 are the same ids that setContentText and setClick pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // does not belong to this layout.
        if (31 == variableId) {
            setContentText((String) variable);
        }
        else if (25 == variableId) {
            setClick((AudioNoteRecordingFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentText(@Nullable String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite the title field and the counter. The lock pairs
            // with the read-and-clear in executeBindings, so a bit set during a pass is kept for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public String getContentText() {
        return mContentText;
    }
    public void setClick(@Nullable AudioNoteRecordingFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings. mClick is read only when a click
            // arrives, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public AudioNoteRecordingFragment.Click getClick() {
        return mClick;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTextJavaLangStringTvHintNumberAndroidStringSlashContentTextLference16 = null;
        java.lang.String contentText = mContentText;

        // The counter text is the length followed by "/16": "hello" gives "5/16", and null gives
        // "0/16".
        if ((dirtyFlags & 0x5L) != 0) {
                // read contentText.length()
                contentTextJavaLangStringTvHintNumberAndroidStringSlashContentTextLference16 = ((contentText != null) ? contentText.length() : 0) + ("/16");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This branch runs on the pass after invalidateAll, which is where the listeners and
            // the watcher are attached rather than in the constructor.
            this.cbRecord.setOnClickListener(mCallbackRecord);
            CheckBoxBindingAdapter.displayImage(this.cbRecord, getDrawableFromResource(cbRecord, R.drawable.yy_ly), getDrawableFromResource(cbRecord, R.drawable.yy_zt));
            // Only the inverse listener is supplied, so the watcher does nothing except report
            // edits back to contentText.
            TextViewBindingAdapter.setTextWatcher(this.etAudioTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAudioTitleandroidTextAttrChanged);
            this.ivSave.setOnClickListener(mCallbackSave);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the text came from the user's own typing, the adapter finds it unchanged and
            // leaves the field alone, so the inverse listener does not loop back into itself.
            TextViewBindingAdapter.setText(this.etAudioTitle, contentText);
            TextViewBindingAdapter.setText(this.tvHintNumber, contentTextJavaLangStringTvHintNumberAndroidStringSlashContentTextLference16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanvevik.bxbe.note.view.AudioNoteRecordingFragment.Click click = mClick;
                // With no handler set, the click is dropped.
                if (click != null) {
                    // The bound cbRecord field is passed instead of the callback's view argument;
                    // the record listener is attached only to cbRecord, so both refer to the same
                    // view.
                    click.record(this.cbRecord);
                }
                break;
            }
            case 2: {
                com.lanvevik.bxbe.note.view.AudioNoteRecordingFragment.Click click = mClick;
                if (click != null) {
                    click.save(this.ivSave);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentText
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FragmentAudioNoteRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioNoteRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAudioNoteRecordingBinding)DataBindingUtil.<FragmentAudioNoteRecordingBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_audio_note_recording, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAudioNoteRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioNoteRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and without attaching, then binds the result; the
        // caller must add the root to a container.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_audio_note_recording, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAudioNoteRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioNoteRecordingBinding bind(@NonNull  View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's root tag string, so bind accepts
        // only a root inflated from fragment_audio_note_recording.
        if (!"layout/fragment_audio_note_recording_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAudioNoteRecordingBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

}
