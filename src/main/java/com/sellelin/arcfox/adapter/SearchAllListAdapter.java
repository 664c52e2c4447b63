/*
 * Binds the combined search list, where each result's type picks which wrapped item and row layout
 * are used: 0 for an activity, 1 for a consult, 2 for a forum post and 3 for a user. Titles and
 * tag-stripped descriptions, or the nickname for users, have each occurrence of the current
 * keyword wrapped in a coloured font tag and are parsed as HTML into the row's text views.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.TextUtils;

import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ResultAllInfoListBean;
import com.sellelin.arcfox.bean.ResultSearchAllBean;
import com.sellelin.arcfox.databinding.HandListItemSearchActivityInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchConsultInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchForumInfoLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemSearchUserLayoutBinding;
import com.sellelin.arcfox.utils.HtmlUtils;

public class SearchAllListAdapter extends HDBindingRecyclerViewAdapter<ResultSearchAllBean> {
    private String fileterKeyWork = "";

    public SearchAllListAdapter(String fileterKeyWork) {
        this.fileterKeyWork = fileterKeyWork;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ResultSearchAllBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // The highlight tag is built once per bind from the current keyword and is used only when
        // the keyword is non-empty.
        String replaceStr = "<font color=\"" + "#47B6E2" + "\">" + "%s" + "</font>";
        replaceStr = String.format(replaceStr, fileterKeyWork);
        // Each type reads its own field of the result and casts the binding to its own layout, so
        // a type paired with another layout throws ClassCastException. A type outside 0..3 gets
        // only the base binding.
        if (item.getType() == 0) {
            HandListItemSearchActivityInfoLayoutBinding itemBinding = (HandListItemSearchActivityInfoLayoutBinding) binding;
            String title = item.item.getActivitytitle();
            String desc = HtmlUtils.delHTMLTag(item.item.getActivitydetails());
            if (!TextUtils.isEmpty(fileterKeyWork)) {
                title = title.replace(fileterKeyWork, replaceStr);
                desc = desc.replace(fileterKeyWork, replaceStr);
            }
            itemBinding.textView3.setText(Html.fromHtml(title));
            itemBinding.textView4.setText(Html.fromHtml(desc));
        }
        // The checks are separate ifs, but since the type is a single value, at most one block
        // runs.
        if (item.getType() == 1) {
            HandListItemSearchConsultInfoLayoutBinding itemBinding = (HandListItemSearchConsultInfoLayoutBinding) binding;
            String title = item.item1.getConsulttitle();
            String desc = HtmlUtils.delHTMLTag(item.item1.getConsultdetails());
            if (!TextUtils.isEmpty(fileterKeyWork)) {
                title = title.replace(fileterKeyWork, replaceStr);
                desc = desc.replace(fileterKeyWork, replaceStr);
            }
            itemBinding.textView3.setText(Html.fromHtml(title));
            itemBinding.textView4.setText(Html.fromHtml(desc));
        }
        if (item.getType() == 2) {
            HandListItemSearchForumInfoLayoutBinding itemBinding = (HandListItemSearchForumInfoLayoutBinding) binding;
            ResultAllInfoListBean.ForumBean bean=item.item2;
            String title = bean.getMbforumtitle();
            String desc = HtmlUtils.delHTMLTag(bean.getMbforumcontext());
            if (!TextUtils.isEmpty(fileterKeyWork)) {
                title = title.replace(fileterKeyWork, replaceStr);
                desc = desc.replace(fileterKeyWork, replaceStr);
            }
            itemBinding.textView3.setText(Html.fromHtml(title));
            itemBinding.textView4.setText(Html.fromHtml(desc));
        }
        if (item.getType() == 3) {
            // User rows have only a nickname, so only the first text view is set and nothing is
            // stripped.
            HandListItemSearchUserLayoutBinding itemBinding = (HandListItemSearchUserLayoutBinding) binding;
            String title = item.item3.getUsernick();
            if (!TextUtils.isEmpty(fileterKeyWork)) {
                title = title.replace(fileterKeyWork, replaceStr);
            }
            itemBinding.textView3.setText(Html.fromHtml(title));
        }
    }

    public void setFileterKeyWork(String fileterKeyWork) {
        this.fileterKeyWork = fileterKeyWork;
        // Notifying the whole list rebinds the visible rows, so the new keyword is highlighted at
        // once.
        notifyDataSetChanged();
    }
}
