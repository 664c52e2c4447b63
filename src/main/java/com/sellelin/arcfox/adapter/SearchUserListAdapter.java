/*
 * Binds user search results into rows, showing each nickname with every literal match of the
 * keyword wrapped in a colored font tag and rendered by Html.fromHtml; setContent swaps the
 * keyword and rebinds all rows.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.TextUtils;

import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.databinding.HandListItemSearchUserInfoLayoutBinding;

public class SearchUserListAdapter extends HDBindingRecyclerViewAdapter<UserInfoBean> {
    private String fileterKeyWork = "";

    public SearchUserListAdapter(String fileterKeyWork) {
        this.fileterKeyWork = fileterKeyWork;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, UserInfoBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        String sourceUserNick = item.getUsernick();
        HandListItemSearchUserInfoLayoutBinding searchUserInfoLayoutBinding = (HandListItemSearchUserInfoLayoutBinding) binding;
        String second = String.format("<font color=\"#47B6E2\">%s</font>", fileterKeyWork);
        String content = sourceUserNick;
        // Skipped for an empty or null keyword, because replacing an empty target would insert an
        // empty tag between every pair of characters.
        if (!TextUtils.isEmpty(fileterKeyWork)) {
            // literal replacement, the keyword is user input and not a regex
            content = sourceUserNick.replace(fileterKeyWork, second);
        }
        searchUserInfoLayoutBinding.textView3.setText(Html.fromHtml(content));
    }


    public void setContent(String content) {
        fileterKeyWork = content;
        // Forces a rebind so already shown nicknames use the new highlight.
        notifyDataSetChanged();
    }
}
