/*
 * Binds vote options into rows with a 1-based index and name, and, once any votes exist, each
 * option's share of the total votes held in the row's view model, shown as an integer percentage
 * and as a progress background.
 */
package com.sellelin.arcfox.adapter;

import android.databinding.ViewDataBinding;

import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.VoteOptionBean;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel;
import com.sellelin.arcfox.databinding.HandListItemVoteLayoutBinding;
import com.sellelin.arcfox.widget.VoteProgress;

public class VoteOptionsAdapter extends HDBindingRecyclerViewAdapter<VoteOptionBean> {


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VoteOptionBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        HandListItemVoteLayoutBinding voteLayoutBinding = (HandListItemVoteLayoutBinding) binding;
        ActiveVoteViewModel vm = voteLayoutBinding.getViewModel();
        voteLayoutBinding.tvIndex.setText(String.valueOf((position + 1)));
        voteLayoutBinding.tvName.setText((position + 1) + "." + item.getActivityoptionname());
        // Guards both divisions below; with zero votes the percentage text and background are not
        // set.
        if (vm.voteCount > 0) {
            // Integer division truncates, so 1 vote of 3 gives 100 / 3 = 33 and the shown
            // percentages can add up to less than 100.
            int rate = item.getActivityoptionnum() * 100 / vm.voteCount;
            voteLayoutBinding.tvVoteResult.setText(String.valueOf(rate) + "%");
            VoteProgress progress = new VoteProgress();
            progress.setSelected(item.isMax());
            // Float division keeps the fraction, so 1 of 3 gives about 0.333 for the bar.
            progress.setProgress(item.getActivityoptionnum() * 1f / vm.voteCount);
            voteLayoutBinding.tvName.setBackground(progress);
        }
    }
}
