/*
 * Binds activity search results. Each literal, case-sensitive occurrence of the keyword in the
 * title and in the tag-stripped details is wrapped in a coloured font tag, and both texts are then
 * parsed as HTML.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.TextUtils;

import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.databinding.HandListItemSearchActionInfoLayoutBinding;
import com.sellelin.arcfox.utils.HtmlUtils;

public class SearchActionListAdapter extends HDBindingRecyclerViewAdapter<ActiveBean> {

    private String fileterKeyWork = "";

    public SearchActionListAdapter(String fileterKeyWork) {
        this.fileterKeyWork = fileterKeyWork;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ActiveBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        HandListItemSearchActionInfoLayoutBinding layoutBinding = (HandListItemSearchActionInfoLayoutBinding) binding;
        // For example, the keyword car turns new car show into new <font
        // color="#47B6E2">car</font> show.
        String replaceStr = "<font color=\"" + "#47B6E2" + "\">" + "%s" + "</font>";
        replaceStr = String.format(replaceStr, fileterKeyWork);
        String title = item.getActivitytitle();
        String desc = HtmlUtils.delHTMLTag(item.getActivitydetails());
        // An empty or null keyword leaves the text unchanged, so the formatted tag above goes
        // unused.
        if (!TextUtils.isEmpty(fileterKeyWork)) {
            title = title.replace(fileterKeyWork, replaceStr);
            desc = desc.replace(fileterKeyWork, replaceStr);
        }
        layoutBinding.textView3.setText(Html.fromHtml(title));
        layoutBinding.textView4.setText(Html.fromHtml(desc));
    }

    public void setContent(String newContent) {
        this.fileterKeyWork = newContent;
        // Rebinding every row applies the new keyword to rows already on screen.
        notifyDataSetChanged();
    }
}
