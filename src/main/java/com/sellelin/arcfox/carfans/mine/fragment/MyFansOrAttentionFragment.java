/*
 * Shows either the user's fans (type 0) or the users they follow (type 1), read from the argument
 * set in newInstance. Rows report head and follow-button clicks to handleClick, and the follow
 * button adds an attention through the view model. While its view exists the fragment listens on
 * the event bus and keeps the list in step with AttentionEvent posts, either by patching matching
 * rows or by reloading. Loading further pages is switched off.
 */
package com.sellelin.arcfox.carfans.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.FansBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.carfans.mine.activity.MyActivity;
import com.sellelin.arcfox.carfans.mine.viewmodel.MyFansOrAttentionViewModel;
import com.sellelin.arcfox.databinding.HandFragmentMyFansBinding;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansOrAttentionFragment
        extends HDSmartRefreshFragment<MyActivity, HandFragmentMyFansBinding, MyFansOrAttentionViewModel>
        implements ClickEventHandler<FansBean> {

    /**
     * Argument key for the list type; MyActivity passes 0 for fans and 1 for attention.
     */
    private static final String PARAMTER = "paramter";

    public static MyFansOrAttentionFragment newInstance(int type) {
        MyFansOrAttentionFragment fragment = new MyFansOrAttentionFragment();
        Bundle args = new Bundle();
        args.putInt(PARAMTER, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_my_fans;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected MyFansOrAttentionViewModel obtainViewModel(Context context) {
        return new MyFansOrAttentionViewModel(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    @Override
    protected void initView(Bundle savedState, Bundle arguments) {
        super.initView(savedState, arguments);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        Bus.get().register(this);
        // A missing argument falls back to 0, the fans list.
        int paramter = getArguments().getInt(PARAMTER, 0);
        viewModel.type = paramter;
        viewModel.itemBinding.bindExtra(BR.listener, this)
                .bindExtra(BR.type, viewModel.type)
                .bindExtra(BR.attentionObservable, viewModel.mAttentionObservable);
        initPageHelper(viewModel, viewModel);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshView.autoRefresh();
    }

    @Subscribe
    public void reactAttention(AttentionEvent event) {
        // On the attention list an unfollow reloads the whole list rather than patching a row.
        // Every other event sets the fans flag on each row with the same user id and user type,
        // for example a follow sets fans to 1. One observable update then redraws the list.
        if (viewModel.type == 1 && !event.isAttention()) {
            onRefreshData();
        } else {
            boolean isUpdate = false;
            for (FansBean bean : viewModel.items) {
                if (TextUtils.equals(bean.getUserid(), event.getUserId()) && TextUtils.equals(bean.getUsertype(), event.getUserType())) {
                    bean.setFans(event.isAttention() ? 1 : 0);
                    isUpdate = true;
                }
            }
            if (isUpdate) {
                viewModel.mAttentionObservable.update();
            }
        }
    }

    @Override
    public void handleClick(View view, FansBean item) {
        if (!ClickEvent.shouldClick(view)) {
            return;
        }
        int id = view.getId();
        // The head opens a publisher page: the fans list uses the row's user id and type, the
        // attention list uses the followed id and type. An empty id shows a toast and stops.
        if (id == R.id.image_head) {
            if (viewModel.type == 0) {
                if (TextUtils.isEmpty(item.getUserid())) {
                    ToastUtils.showShort("用户不存在");
                    return;
                }
                Navigator.startPublisherDetailActivity(getActivity(), item.getUserid(), item.getUsertype());
            } else {
                if (TextUtils.isEmpty(item.getBefocusid())) {
                    ToastUtils.showShort("用户不存在");
                    return;
                }
                Navigator.startPublisherDetailActivity(getActivity(), item.getBefocusid(), item.getBefocusidtype());
            }
        } else if (id == R.id.btn_attention) {
            // The follow button acts only outside the attention list and only when the row is not
            // already marked as followed (fans == 1).
            if (viewModel.type != 1 && item.getFans() != 1) {
                viewModel.addAttention(item.getUserid(), item.getUsertype());
            }
        }
    }

    @Override
    protected boolean canLoadMore() {
        return false;
    }
}
