package com.lanvevik.appframework.common.adapter.recyclebind;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over one data-binding item layout. Subclasses fill a holder in convert.
 * The list given to the constructor or setData is kept as it is (not copied), so a caller that
 * changes its own list and then calls notifyItemRemoved/Changed stays in step with the adapter.
 */
public abstract class ComRecycleBindAdapter<T> extends RecyclerView.Adapter<RecyclerViewBindHolder> {

    private final Context mContext;
    private final int mLayoutId;
    private List<T> mData;
    private final IItemRecycleBindListener mItemListener;

    public ComRecycleBindAdapter(Context context, int layoutId, IItemRecycleBindListener itemListener) {
        this(context, layoutId, null, itemListener);
    }

    /**
     * @param data         items to show, may be null for an empty list
     * @param itemListener sets listeners once per created holder, may be null
     */
    public ComRecycleBindAdapter(Context context, int layoutId, List<T> data, IItemRecycleBindListener itemListener) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
        mItemListener = itemListener;
    }

    public abstract void convert(RecyclerViewBindHolder holder, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the shown list and redraws every row.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Moves the item at fromPosition to toPosition, one swap per step, in the adapter's list
     * itself, and animates the move. Used while an item is being dragged.
     */
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public RecyclerViewBindHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, parent, false);
        RecyclerViewBindHolder holder = new RecyclerViewBindHolder(binding);
        if (mItemListener != null) {
            mItemListener.setListener(holder);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewBindHolder holder, int position) {
        convert(holder, mData.get(position));
        holder.getItemBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
