/*
 * Binds the publish screen's views to a PublishViewModel, a PublishListAdapter and a
 * PublishActivity handler, and binds four text views both ways. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then refreshes only the views whose masks meet them. The four
 * InverseBindingListener fields carry data the other way, copying view text back into
 * model.mPublishEntity whenever a watched view's text changes. Every static inflate and bind route
 * ends in the constructor, which marks everything dirty so that the first pass sets every view.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.PublishListAdapter;
import com.sellelin.arcfox.bean.PublishFileBean;
import com.sellelin.arcfox.carfans.publish.activity.PublishActivity;
import com.sellelin.arcfox.carfans.publish.entity.PublishEntity;
import com.sellelin.arcfox.carfans.publish.viewmodel.PublishViewModel;
import com.sellelin.arcfox.widget.CommentEditText;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandActivityPublishBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to array slots for views that have an id but no binding expression; the
     * constructor never clears these views' tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener wrappers are created on the first pass that has a handler and reused afterwards;
     * setValue only swaps their target.
     */
    private OnClickListenerImpl handlerOnClickListener;
    private OnTextChangedImpl handlerOnTextChanged;

    // views
    @NonNull
    public final CommentEditText etContent;
    @NonNull
    public final CommentEditText etTitle;

    /**
     * Copies etContent's text into model.mPublishEntity.content whenever the watcher attached in
     * executeBindings reports a change; if mModel or its entity is null, the edit is dropped
     * rather than stored.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPublishEntity.content
            //         is model.mPublishEntity.setContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // model
            PublishViewModel model = mModel;
            // model.mPublishEntity
            PublishEntity modelMPublishEntity = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPublishEntity != null
            boolean modelMPublishEntityJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMPublishEntity = model.mPublishEntity;

                modelMPublishEntityJavaLangObjectNull = (modelMPublishEntity) != (null);
                if (modelMPublishEntityJavaLangObjectNull) {

                    modelMPublishEntity.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etTitle into setTitle; its watcher is attached in the handler block, so it is
     * attached again whenever the handler changes.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPublishEntity.title
            //         is model.mPublishEntity.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // model
            PublishViewModel model = mModel;
            // model.mPublishEntity
            PublishEntity modelMPublishEntity = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPublishEntity != null
            boolean modelMPublishEntityJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMPublishEntity = model.mPublishEntity;

                modelMPublishEntityJavaLangObjectNull = (modelMPublishEntity) != (null);
                if (modelMPublishEntityJavaLangObjectNull) {

                    modelMPublishEntity.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for tvAddress into setAdress; its watcher is attached only on a full invalidation.
     */
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPublishEntity.adress
            //         is model.mPublishEntity.setAdress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // model
            PublishViewModel model = mModel;
            // model.mPublishEntity
            PublishEntity modelMPublishEntity = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPublishEntity != null
            boolean modelMPublishEntityJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMPublishEntity = model.mPublishEntity;

                modelMPublishEntityJavaLangObjectNull = (modelMPublishEntity) != (null);
                if (modelMPublishEntityJavaLangObjectNull) {

                    modelMPublishEntity.setAdress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for tvLable into setLable, also attached only on a full invalidation.
     */
    private InverseBindingListener tvLableandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPublishEntity.lable
            //         is model.mPublishEntity.setLable((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLable);
            // localize variables for thread safety
            // model
            PublishViewModel model = mModel;
            // model.mPublishEntity
            PublishEntity modelMPublishEntity = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mPublishEntity != null
            boolean modelMPublishEntityJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMPublishEntity = model.mPublishEntity;

                modelMPublishEntityJavaLangObjectNull = (modelMPublishEntity) != (null);
                if (modelMPublishEntityJavaLangObjectNull) {

                    modelMPublishEntity.setLable(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final LinearLayout llLable;
    /**
     * publishCharNumText, llLable and publishPositionLayout are reachable from code, but no
     * binding step ever writes to them.
     */
    @NonNull
    public final TextView publishCharNumText;
    @NonNull
    public final ImageView publishLableDel;
    @NonNull
    public final ImageView publishPositionDel;
    @NonNull
    public final LinearLayout publishPositionLayout;
    @NonNull
    public final RecyclerView publishRecyclerView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvLable;
    @NonNull
    public final TextView tvPublish;
    // variables
    @Nullable
    private PublishViewModel mModel;
    @Nullable
    private PublishListAdapter mAdapter;
    @Nullable
    private PublishActivity mHandler;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Slots 13 to 15 follow the 13 bound views in slots 0 to 12, which gives the 16 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publishCharNumText, 13);
        sViewsWithIds.put(R.id.ll_lable, 14);
        sViewsWithIds.put(R.id.publishPositionLayout, 15);
    }

    public HandActivityPublishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, matching localFieldId values 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a 16-entry array indexed by slot; bound views are found through their layout tags
        // and id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etContent = (CommentEditText) bindings[4];
        // Each bound view loses its lookup tag once it is found, while id-only views such as
        // llLable keep theirs.
        this.etContent.setTag(null);
        this.etTitle = (CommentEditText) bindings[3];
        this.etTitle.setTag(null);
        this.ivAddress = (ImageView) bindings[11];
        this.ivAddress.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivPhoto = (ImageView) bindings[10];
        this.ivPhoto.setTag(null);
        this.ivTag = (ImageView) bindings[12];
        this.ivTag.setTag(null);
        this.llLable = (LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishCharNumText = (TextView) bindings[13];
        this.publishLableDel = (ImageView) bindings[7];
        this.publishLableDel.setTag(null);
        this.publishPositionDel = (ImageView) bindings[9];
        this.publishPositionDel.setTag(null);
        this.publishPositionLayout = (LinearLayout) bindings[15];
        this.publishRecyclerView = (RecyclerView) bindings[5];
        this.publishRecyclerView.setTag(null);
        this.tvAddress = (TextView) bindings[8];
        this.tvAddress.setTag(null);
        this.tvLable = (TextView) bindings[6];
        this.tvLable.setTag(null);
        this.tvPublish = (TextView) bindings[2];
        this.tvPublish.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        // Sets the full bit so the first executeBindings fills every view and installs the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x400 is the catch-all bit: every mask tested in executeBindings includes it, so
                // one pass refreshes everything. It replaces the flags instead of ORing them
                // because it already implies every other bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric id to the typed setter; a value of the wrong type fails the
     * cast with ClassCastException, and an unknown id returns false without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setHandler((PublishActivity) variable);
        }
        else if (82 == variableId) {
            setModel((PublishViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((PublishListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x10; the handler is a plain field and is never registered, so changes inside the
     * activity trigger no rebind.
     */
    public void setHandler(@Nullable PublishActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public PublishActivity getHandler() {
        return mHandler;
    }

    public void setModel(@Nullable PublishViewModel Model) {
        // Registers the model in slot 1, so its whole-object notifications (fieldId 0) reach
        // onChangeModel and set 0x2 again.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public PublishViewModel getModel() {
        return mModel;
    }

    /**
     * 0x20 appears only in mask 0x42a, so a new adapter rebinds the RecyclerView and nothing else.
     */
    public void setAdapter(@Nullable PublishListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PublishListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is isVislible, 1 the model, 2
     * mPublishEntity, 3 items. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsVislible(((android.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeModel(((com.sellelin.arcfox.carfans.publish.viewmodel.PublishViewModel) object), fieldId);
            case 2 :
                return onChangeModelMPublishEntity(((com.sellelin.arcfox.carfans.publish.entity.PublishEntity) object), fieldId);
            case 3 :
                return onChangeModelItems(((android.databinding.ObservableList<com.sellelin.arcfox.bean.PublishFileBean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsVislible(android.databinding.ObservableBoolean ModelIsVislible, int fieldId) {
        // Only fieldId 0 counts; any other id is ignored and leaves the RecyclerView's visibility
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.sellelin.arcfox.carfans.publish.viewmodel.PublishViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPublishEntity(com.sellelin.arcfox.carfans.publish.entity.PublishEntity ModelMPublishEntity, int fieldId) {
        // fieldId 0 means the whole entity changed and sets 0x4, which every text mask includes.
        // Each other id dirties one view: 125 sets 0x40 (etTitle), 30 sets 0x80 (etContent), 68
        // sets 0x100 (tvLable), 3 sets 0x200 (tvAddress). For example, fieldId 30 gives 0x80,
        // which passes only 0x7ef, 0x7c6 and 0x486, so only content is re-read and only etContent
        // is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.PublishFileBean> ModelItems, int fieldId) {
        // 0x8 appears only in mask 0x42a, so a change to the list redoes the RecyclerView adapter
        // call alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 isVislible, 0x2 model, 0x4 entity reference, 0x8 items, 0x10 handler, 0x20
     * adapter, 0x40 title, 0x80 content, 0x100 lable, 0x200 adress, 0x400 everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every view in this pass is bound from the same values.
        PublishActivity handler = mHandler;
        PublishViewModel model = mModel;
        PublishListAdapter adapter = mAdapter;
        OnClickListenerImpl handlerOnClick = null;
        OnTextChangedImpl handlerOnTextChangedListener = null;
        // Each local is passed to a view only under the same mask that computed it. A default
        // therefore reaches a view only when its model, entity or handler is null.
        int modelIsVislibleBooleanVISIBLEViewGONE = 0;
        java.lang.String modelMPublishEntityContent = null;
        ItemBinding modelItemBinding = null;
        java.lang.String modelMPublishEntityTitle = null;
        ObservableList<PublishFileBean> modelItems = null;
        java.lang.String modelMPublishEntityAdress = null;
        java.lang.String modelMPublishEntityLable = null;

        // With a null handler both listener locals stay null, so the later handler block sets null
        // click listeners and a null onTextChanged on etTitle.
        if ((dirtyFlags & 0x410L) != 0) {

                if (handler != null) {
                    // read handler::onTextChanged
                    handlerOnTextChangedListener = (((handlerOnTextChanged == null) ? (handlerOnTextChanged = new OnTextChangedImpl()) : (handlerOnTextChanged)).setValue(handler));
                    // read handler::onClick
                    handlerOnClick = (((handlerOnClickListener == null) ? (handlerOnClickListener = new OnClickListenerImpl()) : (handlerOnClickListener)).setValue(handler));
                }
        }
        // 0x7ef is every bit except the handler's 0x10, so a handler-only change skips all model
        // reads.
        if ((dirtyFlags & 0x7efL) != 0) {

            if ((dirtyFlags & 0x403L) != 0) {
                ObservableBoolean modelIsVislible = null;
                boolean modelIsVislibleBoolean = false;

                if (model != null) {
                    // read model.isVislible
                    modelIsVislible = model.isVislible;
                }
                // Slot 0 is registered again on each pass through this branch, so it tracks the
                // current model's flag rather than a previous model's.
                updateRegistration(0, modelIsVislible);

                // With no model or no flag, modelIsVislibleBoolean stays false and the
                // RecyclerView becomes GONE.
                if (modelIsVislible != null) {
                    // read model.isVislible.get()
                    modelIsVislibleBoolean = modelIsVislible.get();
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(modelIsVislibleBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read model.isVislible.get() ? View.VISIBLE : View.GONE
                modelIsVislibleBooleanVISIBLEViewGONE = ((modelIsVislibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemBinding and items are read together, but only items is observed (slot 3).
            // Reassigning itemBinding alone goes unnoticed until some other bit in 0x42a is set.
            if ((dirtyFlags & 0x42aL) != 0) {

                if (model != null) {
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read model.items
                    modelItems = model.items;
                }
                updateRegistration(3, modelItems);
            }
            // The entity is re-read when the model, the entity reference or any of its four text
            // properties changes. It is re-registered in slot 2 so that the current entity's
            // property notifications reach onChangeModelMPublishEntity.
            if ((dirtyFlags & 0x7c6L) != 0) {
                PublishEntity modelMPublishEntity = null;

                if (model != null) {
                    // read model.mPublishEntity
                    modelMPublishEntity = model.mPublishEntity;
                }
                updateRegistration(2, modelMPublishEntity);

                // Each getter runs only when its own property bit, the entity bit, the model bit
                // or the full bit is set; for example, dirtyFlags 0x200 reads adress and none of
                // the other three.
                if ((dirtyFlags & 0x606L) != 0 && modelMPublishEntity != null) {
                    // read model.mPublishEntity.adress
                    modelMPublishEntityAdress = modelMPublishEntity.getAdress();
                }
                if ((dirtyFlags & 0x486L) != 0 && modelMPublishEntity != null) {
                    // read model.mPublishEntity.content
                    modelMPublishEntityContent = modelMPublishEntity.getContent();
                }
                if ((dirtyFlags & 0x506L) != 0 && modelMPublishEntity != null) {
                    // read model.mPublishEntity.lable
                    modelMPublishEntityLable = modelMPublishEntity.getLable();
                }
                if ((dirtyFlags & 0x446L) != 0 && modelMPublishEntity != null) {
                    // read model.mPublishEntity.title
                    modelMPublishEntityTitle = modelMPublishEntity.getTitle();
                }
            }
        }
        // Passes null content when the model or entity is null.
        if ((dirtyFlags & 0x486L) != 0) {

            TextViewBindingAdapter.setText(this.etContent, modelMPublishEntityContent);
        }
        // The watchers on etContent, tvAddress and tvLable depend on no variable, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.etContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.tvAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvLable, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.tvLableandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x446L) != 0) {

            TextViewBindingAdapter.setText(this.etTitle, modelMPublishEntityTitle);
        }
        // etTitle's watcher also carries the handler's onTextChanged, so it is rebuilt whenever
        // the handler changes. All seven clickable views share one OnClickListenerImpl that
        // forwards to handler.onClick.
        if ((dirtyFlags & 0x410L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, handlerOnTextChangedListener, (TextViewBindingAdapter.AfterTextChanged)null, this.etTitleandroidTextAttrChanged);
            this.ivAddress.setOnClickListener((handlerOnClick));
            this.ivBack.setOnClickListener((handlerOnClick));
            this.ivPhoto.setOnClickListener((handlerOnClick));
            this.ivTag.setOnClickListener((handlerOnClick));
            this.publishLableDel.setOnClickListener((handlerOnClick));
            this.publishPositionDel.setOnClickListener((handlerOnClick));
            this.tvPublish.setOnClickListener((handlerOnClick));
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // VISIBLE when model.isVislible is true, otherwise GONE.
            this.publishRecyclerView.setVisibility(modelIsVislibleBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42aL) != 0) {

            // Passes itemBinding, items and the adapter together to the bindingcollectionadapter2
            // setter, with no item ids and no view-holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.publishRecyclerView, modelItemBinding, modelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            // Passes null when the model or entity is null.
            TextViewBindingAdapter.setText(this.tvAddress, modelMPublishEntityAdress);
        }
        if ((dirtyFlags & 0x506L) != 0) {

            // Passes null when the model or entity is null.
            TextViewBindingAdapter.setText(this.tvLable, modelMPublishEntityLable);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private PublishActivity value;
        /**
         * Returns null for a null target, so the result can go straight to a view as "no
         * listener"; otherwise it returns this same reused instance.
         */
        public OnTextChangedImpl setValue(PublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            // Forwards all four arguments unchanged; within this class, setValue is only called
            // with a non-null handler, so value is set whenever a view holds this wrapper.
            this.value.onTextChanged(p0, p1, p2, p3);
        }

    }
    /**
     * Same wrapper pattern for clicks: it passes the clicked view along, so one handler method
     * serves every clickable view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PublishActivity value;
        public OnClickListenerImpl setValue(PublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View p0){
            this.value.onClick(p0);
        }

    }

    @NonNull
    public static HandActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only when
        // attachToRoot is true.
        return (HandActivityPublishBinding)android.databinding.DataBindingUtil.<HandActivityPublishBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_publish, root, attachToRoot, bindingComponent);    }

    @NonNull
    public static HandActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_publish, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/hand_activity_publish_0 is accepted; any other view, including
        // an untagged one, throws RuntimeException before a binding is built.
        if (!"layout/hand_activity_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityPublishBinding(bindingComponent, view);
    }
}
