/*
 * Binds one recommended-read list row: a cover image, a title, a read-count text and a like-count
 * text, filled from a RecommendReadBean and its nested InfoBean and ActiveBean. setBean and
 * setListener store their value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, and it writes to the views only when the bean bit
 * or the full-rebind bit is set. The bean's consultreletype decides which counts appear: type 0
 * shows the consult read and like counts, and type 1 shows the activity like count. Every non-zero
 * type hides the read text, and type 2 also hides the like text. A tap on the row goes through
 * clickCallback to _internalCallbackOnClick, which hands the view and the current bean to the
 * listener.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.RecommendReadBean;
import com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.RatioImageView;
import com.lanvevik.bxbe.R;

public class HandListItemRecommendReadBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the listener changed, 2 the bean, 4 a full rebind. executeBindings sets
     * higher bits only on its local copy, to record which branch of the type and count logic
     * applies. The constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final RatioImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView readText;
    @NonNull
    private final TextView likeText;
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private RecommendReadBean mBean;
    /**
     * Created once with source id 1; it is attached to the row during the first full rebind and
     * forwards taps to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public HandListItemRecommendReadBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // mapBindings fills five slots from the inflated tree: 0 the root row, 1 the cover, 2 the
        // title, 3 the read text, 4 the like text. With no includes and no id map, each view is
        // found through its binding tag, which the lines below clear.
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag((Object) null);
        this.coverImage = (RatioImageView) bindings[1];
        this.coverImage.setTag((Object) null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag((Object) null);
        this.readText = (TextView) bindings[3];
        this.readText.setTag((Object) null);
        this.likeText = (TextView) bindings[4];
        this.likeText.setTag((Object) null);
        this.setRootTag(view);
        this.clickCallback = new OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings sets every view and the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 72 goes to setListener and id 14 to setBean. Any other id returns false, telling the
        // caller this binding has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (72 == variableId) {
            this.setListener((ClickEventHandler) variable);
        } else {
            if (14 != variableId) {
                handled = false;
            } else {
                this.setBean((RecommendReadBean) variable);
            }
        }

        return handled;
    }

    public void setListener(@Nullable ClickEventHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 alone makes executeBindings touch no view, because the listener is read at
            // click time rather than bound.
            this.mDirtyFlags |= 1L;
        }

        // The same id that setVariable accepts is reported to property-change observers before the
        // rebind is requested.
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public ClickEventHandler getListener() {
        return this.mListener;
    }

    public void setBean(@Nullable RecommendReadBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 2 makes the next executeBindings recompute the cover, the title, both count
            // texts and their visibility.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public RecommendReadBean getBean() {
        return this.mBean;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter running during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ClickEventHandler listener = this.mListener;
        RecommendReadBean bean = this.mBean;
        String pic;
        String title;
        int type;
        boolean isType0;
        boolean isType2;
        boolean isNotType0;

        // Only a bean change or a full rebind (mask 6 = bits 2|4) reads the bean. A null bean
        // behaves like type 0 with no cover and no title.
        if ((dirtyFlags & 6L) != 0L) {
            if (bean != null) {
                pic = bean.getConsultrelepic();
                title = bean.getConsultreletitle();
                type = bean.getConsultreletype();
            } else {
                pic = null;
                title = null;
                type = 0;
            }

            // The three type tests are kept as booleans because later steps use them both to mark
            // local flag bits and to pick texts and visibility.
            isType0 = type == 0;
            isType2 = type == 2;
            isNotType0 = type != 0;
            if (!isNotType0) {
                if (isType0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Type 0 marks 0x400 and 0x1000000, which later allow the like and read counts to
            // become strings. Any other type marks 0x200, which leads to the activity-count path.
            if ((dirtyFlags & 6L) != 0L) {
                if (isType0) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800000L;
                }
            }

            if (!isType2) {
                if (isType0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Bit 8 means the type is not 2; further down, it is what lets a zero like count hide
            // the like text for type 0.
            if ((dirtyFlags & 6L) != 0L) {
                if (isType2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Bit 0x20 means type 0; without it, the zero-read hiding is cancelled.
            if ((dirtyFlags & 6L) != 0L) {
                if (isNotType0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            pic = null;
            title = null;
            type = 0;
            isType0 = false;
            isType2 = false;
            isNotType0 = false;
        }

        boolean isType1;
        // Reached for any non-zero type. Bit 0x10000 (type 1) lets the activity like count be
        // formatted, and 0x8000 marks the other types.
        if ((dirtyFlags & 0x200L) != 0L) {
            isType1 = type == 1;
            if ((dirtyFlags & 0x200L) != 0L) {
                if (isType1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x80000L) != 0L) {
                if (isType1) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            isType1 = false;
        }

        // Consult read and like counts; the flags start as "count is zero" and end as "hide the view"
        String readCount;
        String likeCount;
        boolean hideRead;
        boolean hideLike;
        // Every bit in this mask is set only for type 0, so rows of other types never call
        // getMbConsult.
        if ((dirtyFlags & 0x1001500L) != 0L) {
            InfoBean consult;
            if (bean != null) {
                consult = bean.getMbConsult();
            } else {
                consult = null;
            }

            if ((dirtyFlags & 0x1000100L) != 0L) {
                int consultread;
                if (consult != null) {
                    consultread = consult.getConsultread();
                } else {
                    consultread = 0;
                }

                // For a type-0 row, a read count of 0 marks the read text for hiding, and the
                // count becomes its decimal string, e.g. 37 gives "37". A null consult counts as 0
                // reads and 0 likes.
                hideRead = (dirtyFlags & 0x100L) != 0L && consultread == 0;
                readCount = (dirtyFlags & 0x1000000L) != 0L ? "" + consultread : null;
            } else {
                readCount = null;
                hideRead = false;
            }

            if ((dirtyFlags & 0x1400L) != 0L) {
                int consultlike;
                if (consult != null) {
                    consultlike = consult.getConsultlike();
                } else {
                    consultlike = 0;
                }

                likeCount = (dirtyFlags & 0x400L) != 0L ? "" + consultlike : null;
                hideLike = (dirtyFlags & 0x1000L) != 0L && consultlike == 0;
            } else {
                likeCount = null;
                hideLike = false;
            }
        } else {
            readCount = null;
            likeCount = null;
            hideRead = false;
            hideLike = false;
        }

        // Keeps the zero-count hiding only for type 0; the next check does the same for likes.
        if ((dirtyFlags & 0x20L) == 0L || !isType0) {
            hideRead = false;
        }

        if ((dirtyFlags & 8L) == 0L || !isType0) {
            hideLike = false;
        }

        // For non-zero types the read text becomes an empty string. When the bean bits are clear,
        // the text stays null and is not applied.
        long bindFlags = dirtyFlags & 6L;
        if (bindFlags != 0L) {
            if (!isType0) {
                readCount = "";
            }
        } else {
            readCount = null;
        }

        int readVisibility;
        if (bindFlags != 0L) {
            if (isType2) {
                hideLike = true;
            }

            // Type 2 forces the like text hidden, and every non-zero type forces the read text
            // hidden, overriding the count checks above.
            if (isNotType0) {
                hideRead = true;
            }

            if (bindFlags != 0L) {
                if (hideLike) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (hideRead) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE.
            readVisibility = hideRead ? 8 : 0;
        } else {
            readVisibility = 0;
            hideLike = false;
        }

        // Runs only when the like text is not already forced hidden (0x80000). For type 1 it marks
        // 0x400000, so a zero activity like count can hide the like text.
        if ((dirtyFlags & 0x80000L) != 0L) {
            isType1 = type == 1;
            if ((dirtyFlags & 0x200L) != 0L) {
                if (isType1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x80000L) != 0L) {
                if (isType1) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        // Activity like count
        String activeCount;
        boolean hideActiveCount;
        // The activity is read only for type-1 rows, through 0x10000 or 0x400000; a null activity
        // counts as 0 likes.
        if ((dirtyFlags & 0x410000L) != 0L) {
            ActiveBean activity;
            if (bean != null) {
                activity = bean.getMbActivity();
            } else {
                activity = null;
            }

            int activitylikenum;
            if (activity != null) {
                activitylikenum = activity.getActivitylikenum();
            } else {
                activitylikenum = 0;
            }

            hideActiveCount = (dirtyFlags & 0x400000L) != 0L && activitylikenum == 0;
            activeCount = (dirtyFlags & 0x10000L) != 0L ? "" + activitylikenum : null;
        } else {
            activeCount = null;
            hideActiveCount = false;
        }

        // Non-zero types other than 1 get an empty activity text, type 0 leaves it null, and type
        // 1 keeps the formatted count.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (!isType1) {
                activeCount = "";
            }
        } else {
            activeCount = null;
        }

        if ((dirtyFlags & 0x80000L) == 0L || !isType1) {
            hideActiveCount = false;
        }

        long likeFlags = dirtyFlags & 6L;
        String likeLabel;
        int likeVisibility;
        if (likeFlags != 0L) {
            // Type 0 shows the consult like count and the others show the activity text. Traced:
            // type 1 with 0 activity likes shows "0" but GONE, type 2 shows "" GONE, type 3 shows
            // "" VISIBLE, and a null bean shows "0" GONE.
            likeLabel = isType0 ? likeCount : activeCount;
            if (hideLike) {
                hideActiveCount = true;
            }

            if (likeFlags != 0L) {
                if (hideActiveCount) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            likeVisibility = hideActiveCount ? 8 : 0;
        } else {
            likeLabel = null;
            likeVisibility = 0;
        }

        // Bit 4 comes only from invalidateAll, so the click listener is attached once after
        // construction.
        if ((dirtyFlags & 4L) != 0) {
            this.itemLayout.setOnClickListener(this.clickCallback);
        }

        // Every view write happens together here; a null bean passes a null cover string and null
        // title to the adapters.
        if ((dirtyFlags & 6L) != 0) {
            ImageViewBindingAdapters.setRoundImage(this.coverImage, pic);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.readText, readCount);
            this.readText.setVisibility(readVisibility);
            TextViewBindingAdapter.setText(this.likeText, likeLabel);
            this.likeText.setVisibility(likeVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The listener and bean are read at tap time, so the latest values are used even before a
        // rebind has run; with no listener the tap is ignored. sourceId is not checked because
        // only callback id 1 exists.
        ClickEventHandler listener = this.mListener;
        RecommendReadBean bean = this.mBean;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.handleClick(view, bean);
        }

    }

    @NonNull
    public static HandListItemRecommendReadBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemRecommendReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HandListItemRecommendReadBinding) DataBindingUtil.<HandListItemRecommendReadBinding>inflate(inflater,
                R.layout.hand_list_item_recommend_read, root, attachToRoot, component);
    }

    @NonNull
    public static HandListItemRecommendReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemRecommendReadBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent component) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.hand_list_item_recommend_read, (ViewGroup) null, false), component);
    }

    @NonNull
    public static HandListItemRecommendReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemRecommendReadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag; otherwise a RuntimeException naming the actual
        // tag is thrown.
        if (!"layout/hand_list_item_recommend_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HandListItemRecommendReadBinding(component, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
