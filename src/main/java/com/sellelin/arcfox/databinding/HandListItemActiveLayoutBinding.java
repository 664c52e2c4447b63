/*
 * Binds a list row for an ActiveBean. It shows the bean's cover, title and address, and uses the
 * bean's genre to decide which of the location, online and vote labels are visible. setBean and
 * setListener store their value, mark a dirty bit and request a rebind. executeBindings later
 * reads the bean, works out the visibilities through extra local flag bits and writes them to the
 * views. A click on the row root passes the view, and the bean held at click time, to the
 * ClickEventHandler.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.RatioImageView;
import com.lanvevik.tsp.R;

public class HandListItemActiveLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvDate and tvActiveStatus have ids but no binding tag, so mapBindings puts them in slots
        // 6 and 7, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(com.sellelin.arcfox.R.id.tv_active_status, 7);
    }

    @NonNull
    public final RatioImageView image;
    @Nullable
    private final View.OnClickListener mCallback167;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ActiveBean mBean;
    /**
     * Bit 1 marks a new listener, bit 2 a new bean and bit 4 a full invalidation. The value -1
     * keeps every bit set until the constructor's invalidateAll sets it to 4, and executeBindings
     * adds higher bits only to its local copy.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ClickEventHandler mListener;
    @NonNull
    public final TextView tvActiveStatus;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvOnlineActive;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVote;

    public HandListItemActiveLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.image = (RatioImageView) bindings[2];
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActiveStatus = (TextView) bindings[7];
        this.tvDate = (TextView) bindings[6];
        this.tvLocation = (TextView) bindings[3];
        this.tvLocation.setTag(null);
        this.tvOnlineActive = (TextView) bindings[5];
        this.tvOnlineActive.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvVote = (TextView) bindings[4];
        this.tvVote.setTag(null);
        this.setRootTag(view);
        // The single callback uses source id 1 and is attached to the row root only when bit 4 is
        // set.
        this.mCallback167 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @NonNull
    public static HandListItemActiveLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemActiveLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view without this layout's binding tag, including one with a null tag, makes bind
        // throw instead of returning a binding.
        if ("layout/hand_list_item_active_layout_0".equals(view.getTag())) {
            return new HandListItemActiveLayoutBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    @NonNull
    public static HandListItemActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemActiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_active_layout, null, false), component);
    }

    @NonNull
    public static HandListItemActiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemActiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HandListItemActiveLayoutBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_active_layout, root, attachToRoot, component);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read when the click happens, so the listener and bean set most recently
        // are used even if no rebind has run since. Without a listener the click is ignored; a
        // null bean is passed on as null.
        ClickEventHandler listener = this.mListener;
        ActiveBean bean = this.mBean;
        boolean hasListener;
        if (listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        if (hasListener) {
            listener.handleClick(view, bean);
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClickEventHandler listener = this.mListener;
        ActiveBean bean = this.mBean;
        String address = null;
        String title = null;
        String cover = null;
        int genre = 0;
        boolean isGenre0 = false;
        boolean isGenre1 = false;
        boolean isGenre2 = false;
        boolean addressEmpty = false;
        boolean showLocation = false;
        int locationVisibility = 0;
        int onlineVisibility = 0;
        int voteVisibility = 0;
        // Mask 6 covers a new bean or a full invalidation, so a listener change alone (bit 1)
        // skips every view update. With a null bean the genre stays 0 and every string stays null.
        if ((dirtyFlags & 6L) != 0L) {
            if (bean != null) {
                title = bean.getActivitytitle();
                genre = bean.getActivitygenre();
                address = bean.getActivityaddress();
                cover = bean.getActivitycover();
            }

            isGenre0 = genre == 0;
            isGenre1 = genre == 1;
            isGenre2 = genre == 2;
            // The local bits record the genre result: 16384 means genre 0 and 32 means any genre
            // but 2. Only these and 256 steer the steps below.
            if ((dirtyFlags & 6L) != 0L) {
                if (isGenre0) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (isGenre1) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (isGenre2) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the vote label shows only for genre 1.
            voteVisibility = isGenre1 ? 0 : 8;
        }

        // For any genre but 2 the address is tested for emptiness, with TextUtils.isEmpty counting
        // null as empty, and bit 256 records an empty address.
        if ((dirtyFlags & 32L) != 0L) {
            addressEmpty = TextUtils.isEmpty(address);
            if ((dirtyFlags & 32L) != 0L) {
                if (addressEmpty) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }

        if ((dirtyFlags & 256L) != 0L) {
            // Recomputes the same genre-0 test from the bean, falling back to the genre already
            // read when the bean is null.
            isGenre0 = (bean != null ? bean.getActivitygenre() : genre) == 0;
            if ((dirtyFlags & 6L) != 0L) {
                if (isGenre0) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        }

        // For genre 0 the location is shown only when the address is non-empty; a genre 0 bean
        // with a null address leaves showLocation false.
        if ((dirtyFlags & 16384L) != 0L) {
            addressEmpty = TextUtils.isEmpty(address);
            if ((dirtyFlags & 32L) != 0L) {
                if (addressEmpty) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            showLocation = !addressEmpty;
        }

        // the online marker shows for genre 2, or for genre 0 without an address
        boolean showOnline = (dirtyFlags & 32L) != 0L && addressEmpty && isGenre0;
        // Traced through these steps: genre 0 with an address shows the location and hides the
        // online label; genre 0 without one does the reverse; genre 1 shows only the vote label;
        // genre 2 shows only the online label; any other genre hides all three.
        if ((dirtyFlags & 6L) != 0L) {
            // the location shows only for genre 0 with an address
            if (!isGenre0) {
                showLocation = false;
            }

            if (showLocation) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }

            locationVisibility = showLocation ? 0 : 8;
        }

        // onlineVisibility starts at 0, so the label stays VISIBLE unless showOnline ends up
        // false.
        if ((dirtyFlags & 6L) != 0L) {
            if (isGenre2) {
                showOnline = true;
            }

            if (showOnline) {
                dirtyFlags |= 4096L;
            } else {
                dirtyFlags |= 2048L;
            }

            if (!showOnline) {
                onlineVisibility = 8;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Views are written only for a new bean or a full invalidation, and a null cover,
            // title or address is passed to the adapters as it is.
            ImageViewBindingAdapters.setRoundImage(this.image, cover);
            TextViewBindingAdapter.setText(this.tvLocation, address);
            this.tvLocation.setVisibility(locationVisibility);
            this.tvOnlineActive.setVisibility(onlineVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvVote.setVisibility(voteVisibility);
        }

        // Only invalidateAll sets bit 4, so the row's click callback is attached once after
        // construction or after a later invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback167);
        }

    }

    @Nullable
    public ActiveBean getBean() {
        return this.mBean;
    }

    @Nullable
    public ClickEventHandler getListener() {
        return this.mListener;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    /**
     * Sets bit 2 and notifies property id 14, the id setVariable maps to this method; the views
     * change on the next executeBindings.
     */
    public void setBean(@Nullable ActiveBean bean) {
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 1 triggers no view update in executeBindings; the next click picks up the new handler.
     */
    public void setListener(@Nullable ClickEventHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (72 == variableId) {
            this.setListener((ClickEventHandler) variable);
        } else if (14 == variableId) {
            this.setBean((ActiveBean) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing, which drops pending bits 1 and 2. Bit 4 alone still
            // passes the mask-6 checks, so every view is rewritten from the current bean.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
