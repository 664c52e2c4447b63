/*
 * Binds article search results into list rows, rendering the title and the tag-stripped details
 * through Html.fromHtml with every literal occurrence of the current keyword wrapped in a colored
 * font tag. The keyword is set at construction, and setContent can replace it later and rebind
 * every row.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.TextUtils;

import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.databinding.HandListItemSearchNewsInfoLayoutBinding;
import com.sellelin.arcfox.utils.HtmlUtils;

public class SearchNewsListAdapter extends HDBindingRecyclerViewAdapter<InfoBean> {

    private String fileterKeyWork = "";

    public SearchNewsListAdapter(String content) {
        fileterKeyWork = content;
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, InfoBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        HandListItemSearchNewsInfoLayoutBinding articleLayoutBinding = (HandListItemSearchNewsInfoLayoutBinding) binding;

        //设置高亮字体
        String second = String.format("<font color=\"#47B6E2\">%s</font>", fileterKeyWork);

        String sourceTitle = item.getConsulttitle();

        String sourceDetails = HtmlUtils.delHTMLTag(item.getConsultdetails());
        String title, artice;
        // An empty or null keyword leaves both texts unchanged; String.replace with an empty
        // target would insert the tag at every position between characters.
        if (!TextUtils.isEmpty(fileterKeyWork)) {
            // literal replacement, the keyword is user input and not a regex
            title = sourceTitle.replace(fileterKeyWork, second);
            artice = sourceDetails.replace(fileterKeyWork, second);
        } else {
            title = sourceTitle;
            artice = sourceDetails;
        }


        articleLayoutBinding.textView3.setText(Html.fromHtml(title));
        articleLayoutBinding.textView4.setText(Html.fromHtml(artice));
    }


    public void setContent(String content) {
        fileterKeyWork = content;
        // Rebinds all rows so that visible items pick up the new highlight straight away.
        notifyDataSetChanged();
    }


}
