/*
 * Binds the tiles of a publish grid. Each file item's type decides whether the tile is the add
 * button, a picture or a video thumbnail, which in turn controls the delete and play icons; for
 * pictures and videos the image is loaded from the item's path.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.PublishFileBean;
import com.sellelin.arcfox.databinding.HandItemPublishListLayoutBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;

public class PublishListAdapter extends HDBindingRecyclerViewAdapter<PublishFileBean> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, PublishFileBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Rows from other layouts get only the base binding.
        if (binding instanceof HandItemPublishListLayoutBinding) {
            HandItemPublishListLayoutBinding mBinding = (HandItemPublishListLayoutBinding) binding;
            // Type 0 shows a fixed drawable with no delete or play icon. Each branch sets all
            // three views because rows are recycled.
            if (item.getType() == 0) {
                //添加
                mBinding.ivPlay.setVisibility(View.GONE);
                mBinding.publishItemDel.setVisibility(View.GONE);
                mBinding.publishItemImg.setVisibility(View.VISIBLE);
                mBinding.publishItemImg.setImageResource(R.drawable.hand_tianjia);
            } else if (1 == item.getType()) {
                mBinding.publishItemDel.setVisibility(View.VISIBLE);
                mBinding.publishItemImg.setVisibility(View.VISIBLE);
                mBinding.ivPlay.setVisibility(View.GONE);
                //图片
                ImageLoadUtil.loadImage(mBinding.publishItemImg.getContext(), mBinding.publishItemImg, item.getPath());
            } else if (2 == item.getType()) {
                mBinding.publishItemDel.setVisibility(View.VISIBLE);
                mBinding.publishItemImg.setVisibility(View.VISIBLE);
                mBinding.ivPlay.setVisibility(View.VISIBLE);
                //视频
                ImageLoadUtil.loadImage(mBinding.publishItemImg.getContext(), mBinding.publishItemImg, item.getPath());
            }
        }
    }
}
