package com.lanvevik.appframework.common.adapter.listview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder of one ListView item. It is kept as the tag of the item view and reused with the view.
 * A data-binding item layout also gets its binding, which getItemBinding returns.
 */
public class CommonViewHolder {

    private final View mConvertView;
    private final ViewDataBinding mItemBinding;
    private final SparseArray<View> mViews = new SparseArray<>();
    private int mItemPosition;

    private CommonViewHolder(View convertView, ViewDataBinding itemBinding) {
        mConvertView = convertView;
        mItemBinding = itemBinding;
        mConvertView.setTag(this);
    }

    /**
     * Inflates a new item view from layoutId. A data-binding layout is recognised by the
     * "layout/..." tag its root carries and is bound, any other layout is used as it is.
     */
    static CommonViewHolder create(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewDataBinding binding = null;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            binding = DataBindingUtil.bind(view);
        }
        return new CommonViewHolder(view, binding);
    }

    static CommonViewHolder from(View convertView) {
        return (CommonViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * @return the binding of the item layout, or null for a layout without data binding
     */
    public ViewDataBinding getItemBinding() {
        return mItemBinding;
    }

    /**
     * @return the position of the item this holder shows now
     */
    public int getItemPosition() {
        return mItemPosition;
    }

    void setItemPosition(int itemPosition) {
        mItemPosition = itemPosition;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
