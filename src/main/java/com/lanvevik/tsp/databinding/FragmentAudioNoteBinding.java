/*
 * Binds the audio-note fragment layout to four views and declares no variables. The views are a
 * SmartRefreshLayout root, a constraint layout, a RecyclerView and an ImageView. The constructor
 * maps them once, and although the dirty-flag cycle still runs, executeBindings applies nothing.
 * The static factories inflate the layout, and bind checks the root tag before building the
 * binding.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.bxbe.R;

public class FragmentAudioNoteBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // fragment_content is taken from the imported R, while the other two ids come from
        // com.lanvevik.tsp.R. Slot 0 is the tagged root, refreshLayout.
        sViewsWithIds.put(R.id.fragment_content, 1);
        sViewsWithIds.put(com.lanvevik.tsp.R.id.recyclerView, 2);
        sViewsWithIds.put(com.lanvevik.tsp.R.id.iv_btn, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContent;
    @NonNull
    public final android.widget.ImageView ivBtn;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentAudioNoteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are watched, which matches
        // onFieldChange always returning false. mapBindings fills four slots. The root's tag is
        // cleared after mapping, while the other three views are located by id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentContent = (android.support.constraint.ConstraintLayout) bindings[1];
        this.ivBtn = (android.widget.ImageView) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending; the first executeBindings pass clears the flag, after which
        // hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, yet every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rebind everything
    */
    @NonNull
    public static FragmentAudioNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // R here is the imported com.lanvevik.bxbe.R, the same class that supplies
        // fragment_content above.
        return android.databinding.DataBindingUtil.<FragmentAudioNoteBinding>inflate(inflater, R.layout.fragment_audio_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAudioNoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.fragment_audio_note, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAudioNoteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioNoteBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root's tag names this layout.
        if (!"layout/fragment_audio_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAudioNoteBinding(bindingComponent, view);
    }
}
