/*
 * Binds the name line of nested comment rows and caps the list at three rows. A comment with no
 * replier id shows its own nickname through a format string. Otherwise the line becomes the
 * replier nickname, a space, the reply word and the user nickname, with a colored span.
 */
package com.sellelin.arcfox.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.databinding.HandListItemChildCommentLayoutBinding;

/**
 * 子评论列表
 */
public class ChildCommentsAdapter extends HDBindingRecyclerViewAdapter<CommentBean> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CommentBean item) {
        HandListItemChildCommentLayoutBinding itemBinding = (HandListItemChildCommentLayoutBinding) binding;
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        Context context = itemBinding.getRoot().getContext();
        if (TextUtils.isEmpty(item.getCommentreplierid())) {
            itemBinding.tvName.setText(context.getString(R.string.hand_name_, item.getUsernick()));
        } else {
            // Null nicknames become empty strings, so the concatenation and the span offsets below
            // never see null.
            String commentreplier = TextUtils.isEmpty(item.getCommentrepliernick()) ? "" : item.getCommentrepliernick();
            String content = "回复 " + (TextUtils.isEmpty(item.getUsernick()) ? "" : item.getUsernick());
            String text = commentreplier + " " + content;
            SpannableString str = new SpannableString(text);

            // The dark gray span starts right after the replier nickname and covers two
            // characters. These indices are always in range because at least four characters
            // follow the nickname.
            str.setSpan(new ForegroundColorSpan(0xFF333333), commentreplier.length(), commentreplier.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemBinding.tvName.setText(str);
        }
    }

    @Override
    public int getItemCount() {
        // Only the reported count is capped. For example, seven items report 3, so rows after the
        // third are never bound while the list still holds all seven.
        int count = super.getItemCount();
        //最多显示前三条
        return Math.min(3, count);
    }
}
