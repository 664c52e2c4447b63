/*
 * Binds nested comment rows in a ListView with the same name-line rules as the recycler version.
 * It writes to the grand name view, ends the reply text with a colon, and shows every item with no
 * row cap.
 */
package com.sellelin.arcfox.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.databinding.HandListItemCommentDetailBinding;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class ChildCommentsListViewAdapter extends BindingListViewAdapter<CommentBean> {


    /**
     * The layout id goes straight to the base list adapter, which inflates each row with it.
     */
    public ChildCommentsListViewAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CommentBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        HandListItemCommentDetailBinding itemBinding = (HandListItemCommentDetailBinding) binding;
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        Context context = itemBinding.getRoot().getContext();
        if (TextUtils.isEmpty(item.getCommentreplierid())) {
            itemBinding.tvGrandName.setText(context.getString(R.string.hand_name_, item.getUsernick()));
        } else {
            // Null nicknames become empty strings, so the offsets stay valid. For example, replier
            // "Li" and user "Wu" give "Li 回复 Wu:", with the span on indices 2 up to 4.
            String commentreplier = TextUtils.isEmpty(item.getCommentrepliernick()) ? "" : item.getCommentrepliernick();
            String content = "回复 " + (TextUtils.isEmpty(item.getUsernick()) ? "" : item.getUsernick()) + ":";
            String text = commentreplier + " " + content;
            SpannableString str = new SpannableString(text);

            str.setSpan(new ForegroundColorSpan(0xFF333333), commentreplier.length(), commentreplier.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemBinding.tvGrandName.setText(str);

        }
    }
}
