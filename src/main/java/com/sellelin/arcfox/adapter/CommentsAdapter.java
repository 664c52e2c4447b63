/*
 * Binds top-level comment rows in a ListView, where each row owns a nested child-comment adapter.
 * That adapter is created anew or refreshed, depending on whether the recycled row last showed the
 * same comment.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.databinding.HandInfoDetailListItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class CommentsAdapter extends BindingListViewAdapter<CommentBean> {


    public CommentsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CommentBean item) {
        HandInfoDetailListItemBinding itemBinding = (HandInfoDetailListItemBinding) binding;
        // This is read before super binds the new item, so it is the comment the recycled row
        // showed last, or null for a new row. Moving super above this line would make the
        // comparison always see the item against itself.
        CommentBean bean = itemBinding.getBean();
        if (bean == null || !TextUtils.equals(bean.getCommentids(), item.getCommentids())) {
            //减少adapter的创建
            itemBinding.setChildCommentAdapter(new ChildCommentsAdapter());
        } else if (TextUtils.equals(bean.getCommentids(), item.getCommentids())) {
            ChildCommentsAdapter childAdapter = itemBinding.getChildCommentAdapter();
            if (childAdapter != null) {
                childAdapter.notifyDataSetChanged();
            }

        }
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
