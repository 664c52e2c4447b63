/*
 * Binds each activity row by rendering the activity's title and details as HTML into the row's two
 * text views, after the base adapter has done its own binding.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.Html;

import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.databinding.HandListItemSearchActionInfoLayoutBinding;

public class MyActivityAdapter extends HDBindingRecyclerViewAdapter<ActiveBean> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ActiveBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // The cast assumes every row of this adapter uses the search-action info layout; a row
        // from another layout would throw ClassCastException.
        HandListItemSearchActionInfoLayoutBinding layoutBinding= (HandListItemSearchActionInfoLayoutBinding) binding;
        String title =item.getActivitytitle();
        String desc =item.getActivitydetails();
        layoutBinding.textView3.setText(Html.fromHtml(title));
        layoutBinding.textView4.setText(Html.fromHtml(desc));
    }
}
