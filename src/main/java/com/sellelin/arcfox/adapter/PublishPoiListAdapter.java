/*
 * Binds place-search rows, hiding the address line when the place has no address.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.PositionPoiBean;
import com.sellelin.arcfox.databinding.HandListItemPositionPoiLayoutBinding;

public class PublishPoiListAdapter extends HDBindingRecyclerViewAdapter<PositionPoiBean> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, PositionPoiBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Only rows from the place layout are touched.
        if (binding instanceof HandListItemPositionPoiLayoutBinding) {
            HandListItemPositionPoiLayoutBinding mBinding = (HandListItemPositionPoiLayoutBinding) binding;
            // TextUtils.isEmpty treats null and empty alike. The else branch restores visibility
            // because a recycled row may still have the line hidden.
            if (TextUtils.isEmpty(item.getAddress())) {
                mBinding.tvAddress.setVisibility(View.GONE);
            } else {
                mBinding.tvAddress.setVisibility(View.VISIBLE);
            }
        }
    }
}
