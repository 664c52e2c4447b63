/*
 * Shows the user's reply messages as a paged, pull-to-refresh list and routes taps on rows to
 * detail screens. initView wires the view model, adapter and divider into the binding, then hands
 * the view model to pageHelper. Refresh and load-more events from the lazy-list base are forwarded
 * to pageHelper. Row clicks reach handleClick because this fragment is set as the listener
 * variable on every row binding.
 */
package com.sellelin.arcfox.message.reply.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.MessageReplyInfoAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.ReplyInfoBean;
import com.sellelin.arcfox.databinding.HandFragmentMsgReplyLayoutBinding;
import com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 回复界面
 */

public class ReplyFragment extends LazyListFragment<BaseActivity, HandFragmentMsgReplyLayoutBinding, ReplyViewModel> implements ClickEventHandler<ReplyInfoBean> {


    public static ReplyFragment newInstance() {
        Bundle bundle = new Bundle();
        ReplyFragment replyFragment = new ReplyFragment();
        replyFragment.setArguments(bundle);
        return replyFragment;
    }

    @Override
    protected ReplyViewModel obtainViewModel(Context context) {
        return new ReplyViewModel(context);
    }

    @Override
    protected void initView(Bundle inState, Bundle outState) {
        super.initView(inState, outState);
        // Exposes this fragment to every row binding as the listener variable, which is how
        // handleClick receives clicks with the row's own bean.
        viewModel.itemBinding.bindExtra(BR.listener, this);
        mFragmentBind.setModel(viewModel);
        mFragmentBind.setAdapter(new MessageReplyInfoAdapter());
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The view model is passed in two roles because it implements both DataLoader, which
        // fetches pages, and DataSource, which returns the items list.
        pageHelper.initialize(viewModel, viewModel, this);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_msg_reply_layout;
    }

    @Override
    protected void onRefreshData() {
        pageHelper.onRefresh();
    }

    @Override
    protected void onLoadMoreData() {
        pageHelper.onLoadMore();
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.replyrefreshLayout;
    }

    @Override
    public void handleClick(View view, ReplyInfoBean bean) {
        // Avatar clicks open the publisher page. Row clicks branch on msgvitype: 0 is a forum
        // post, 1 an activity and 2 a consult. Any other value does nothing.
        if (view.getId() == R.id.imageView) {
            // 跳转到发布者页面
            Navigator.startPublisherDetailActivity(getActivity(), bean.getUserid(), "0");
        } else if (view.getId() == R.id.ll_layout) {
            // 先判断类型是圈子还是活动 还是资讯
            if (bean.getMsgvitype() == 0){
                // 如果是广场 再取出发布者状态值
                String status = bean.getMbForum().getMbforumidissueridstatus()+"";
                // The forum issuer status is converted to text and passed with type "0", the forum
                // id and the operator id.
                Navigator.startCommentContainerActivity(getActivity(), "0", String.valueOf(bean.getMbforumid()), bean.getMsgoperatorid()+"",status);
            }

            // These are separate ifs, not else-ifs, but msgvitype holds only one value, so at most
            // one branch runs.
            if (bean.getMsgvitype() == 1){
                // 根据活动的类型跳转到相应的详情页
                ReplyInfoBean.MbActivityBean mbActivity = bean.getMbActivity();
                int activityType = mbActivity.getActivitygenre();
                Navigator.startActiveDetailActivity(getActivity(),String.valueOf(mbActivity.getActivityidX()),activityType);
            }

            if (bean.getMsgvitype() == 2){
                ReplyInfoBean.MbConsultBean mbConsult = bean.getMbConsult();
                // Consults open the same comment container with type "2" and a fixed status "1",
                // unlike the forum case, which reads its status from the bean.
                Navigator.startCommentContainerActivity(getActivity(), "2",mbConsult.getConsultidX()+"",mbConsult.getConsultissuerid()+"","1");
            }

        }
    }
}
