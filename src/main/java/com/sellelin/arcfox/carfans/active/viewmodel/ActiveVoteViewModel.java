/*
 * Holds the state of the vote activity screen. getVoteDetail loads the options, the total count
 * and the user's vote status. It marks the top-voted options, replaces items and publishes the
 * activity. selectOption records a choice only while the user has not voted. vote sends the chosen
 * option, then clears the choice and calls getVoteDetail again, so the rows switch to showing
 * results.
 */
package com.sellelin.arcfox.carfans.active.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ActiveDetailBean;
import com.sellelin.arcfox.bean.VoteOptionBean;
import com.sellelin.arcfox.carfans.active.model.ActiveModel;
import com.sellelin.arcfox.carfans.active.model.IActiveModel;
import com.sellelin.arcfox.utils.AccountHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 投票活动详情：活动信息、投票选项和票数。isVote 为 1 表示当前用户已投票，此时选项显示投票结果；
 * 为 0 时可选择一个选项（selectedOps）后投票。
 */
public class ActiveVoteViewModel extends HDBaseViewModel {

    public final ObservableList<VoteOptionBean> items = new ObservableArrayList<>();
    /**
     * 每行都拿到本 view model，VoteOptionsAdapter 从中读取 voteCount 计算占比。
     */
    public final ItemBinding<VoteOptionBean> itemBinding = ItemBinding.<VoteOptionBean>of(BR.bean, R.layout.hand_list_item_vote_layout)
            .bindExtra(BR.viewModel, this);
    public final ObservableInt isVote = new ObservableInt();
    /**
     * Stays null until a row is tapped, and is cleared again after a successful vote.
     */
    public final ObservableField<VoteOptionBean> selectedOps = new ObservableField<>();
    public final MutableLiveData<ActiveBean> activeBeanLive = new MutableLiveData<>();
    /**
     * 全部选项的总票数
     */
    public int voteCount;

    /**
     * 活动 id，加载前由宿主界面设置
     */
    public String activityId = "";

    private final IActiveModel activeModel = new ActiveModel();

    public ActiveVoteViewModel(Context context) {
        super(context);
    }

    public void getVoteDetail() {
        showLoading(true);
        activeModel.voteActiveDetail(activityId, AccountHelper.getUserId(), new HDSimpleModelCallback<ResponseBean<ActiveDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveDetailBean> response) {
                super.onSuccess(response);
                ActiveDetailBean detail = response.getData();
                if (detail == null) {
                    // With no data, the previous options, count and vote state stay on screen.
                    return;
                }
                // The count is set before the rows change, because binding a row reads it.
                voteCount = detail.getVoteCount();
                // For example, option counts 3, 5 and 5 give a max of 5, and both options with 5
                // are marked. If every count is 0, the max stays 0 and no option is marked.
                int max = 0;
                for (VoteOptionBean option : detail.getMbActivityOptions()) {
                    max = Math.max(max, option.getActivityoptionnum());
                }
                for (VoteOptionBean option : detail.getMbActivityOptions()) {
                    option.setMax(max > 0 && option.getActivityoptionnum() == max);
                }
                // isVote is set before the rows are replaced, so the new rows are bound with the
                // current vote state.
                isVote.set(detail.getIsVote());
                // The old options are cleared and then replaced, so a reload does not append
                // duplicates.
                items.clear();
                items.addAll(detail.getMbActivityOptions());
                isEmpty.set(items.isEmpty());
                activeBeanLive.setValue(detail.getMbActivity());
            }
        });
    }

    /**
     * 选中一个选项；已投票后不能再选。
     */
    public void selectOption(VoteOptionBean option) {
        // Once the user has voted, taps on rows no longer change the selection.
        if (isVote.get() == 1) {
            return;
        }
        selectedOps.set(option);
    }

    /**
     * 为选中的选项投票，成功后重新取回详情以显示结果。
     */
    public void vote() {
        VoteOptionBean option = selectedOps.get();
        if (option == null) {
            // With no selection, only a toast is shown and no request is sent.
            ToastUtils.showShort(R.string.hand_vote_select_option);
            return;
        }
        showLoading(true);
        activeModel.vote(activityId, AccountHelper.getUserId(), option.getActivityoptionid(), new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                super.onSuccess(response);
                ToastUtils.showShort(R.string.hand_vote_success);
                // The selection is cleared before the reload. The reload sets isVote, so the rows
                // switch to showing results.
                selectedOps.set(null);
                getVoteDetail();
            }
        });
    }
}
