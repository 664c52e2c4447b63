package com.lanvevik.appframework.common.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over one item layout. Subclasses fill a holder in convert. The list given to
 * setData is kept as it is (not copied), so getData returns that same list.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private List<T> mData;
    private final int mLayoutId;
    private final IItemListener mItemListener;

    /**
     * @param data         items to show, may be null for an empty list
     * @param layoutId     item layout
     * @param itemListener sets listeners once per created holder, may be null
     */
    public CommonAdapter(Context context, List<T> data, int layoutId, IItemListener itemListener) {
        mContext = context;
        mData = data;
        mLayoutId = layoutId;
        mItemListener = itemListener;
    }

    public abstract void convert(CommonViewHolder holder, T t);

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the shown list and redraws the ListView.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder;
        if (convertView == null) {
            holder = CommonViewHolder.create(mContext, parent, mLayoutId);
            if (mItemListener != null) {
                mItemListener.setListener(holder);
            }
        } else {
            holder = CommonViewHolder.from(convertView);
        }
        holder.setItemPosition(position);
        convert(holder, getItem(position));
        if (holder.getItemBinding() != null) {
            holder.getItemBinding().executePendingBindings();
        }
        return holder.getConvertView();
    }
}
