/*
 * Shows mixed search results in one paged list. Each row is an activity, a consult item, a forum
 * post or a user, told apart by getType() values 0 to 3. initView takes the term from the
 * arguments, gives it to the view model and adapter, starts paging and registers on the event bus,
 * and onDestroyView unregisters. Attention events posted elsewhere update the fans value of the
 * matching user row. handleClick routes a tap by row type either to a detail page or to a follow
 * request.
 */
package com.sellelin.arcfox.carfans.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.SearchAllListAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.ResultAllInfoListBean;
import com.sellelin.arcfox.bean.ResultSearchAllBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.carfans.search.activity.SearchListActivity;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultAllViewModel;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultLayoutBinding;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索界面 结果 - 全部
 */
public class ResultAllFragment extends LazyListFragment<BaseActivity, HandFragmentSearchResultLayoutBinding, ResultAllViewModel>
        implements PageHelper.LoadCompleteListener, ClickEventHandler<ResultSearchAllBean>, SearchListActivity.RefreshContent {

    /**
     * Starts empty so that initView's isEmpty check falls through to the argument, unless
     * onRefresh stored a term first.
     */
    private String content="";

    public static ResultAllFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        ResultAllFragment fragment = new ResultAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ResultAllViewModel obtainViewModel(Context context) {
        return new ResultAllViewModel(context);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_search_result_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        // Registering lets reactAttention receive AttentionEvent posts. The matching unregister is
        // in onDestroyView, so delivery stops once the view is torn down.
        Bus.get().register(this);
        viewModel.itemBinding.bindExtra(BR.listener, this);
        mFragmentBind.setModel(viewModel);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));


        Bundle bundle = getArguments();
        if (TextUtils.isEmpty(content)){
            content = bundle.getString("content");
        }
        viewModel.setContent(content);
        SearchAllListAdapter searchAllListAdapter = new SearchAllListAdapter(content);
        mFragmentBind.setAdapter(searchAllListAdapter);
        pageHelper.initialize(viewModel, viewModel, this);
        // Each data change pushes the current term into the adapter through setFileterKeyWork, so
        // the adapter follows terms set later by onRefresh.
        viewModel.mMutableLiveData.observe(this, (data)->{
            searchAllListAdapter.setFileterKeyWork(content);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    //响应关注事件
    @Subscribe
    public void reactAttention(AttentionEvent event) {
        // Only events whose comment type is "0" are handled; any other type leaves the list
        // untouched.
        if (TextUtils.equals(event.getCommentType(), "0")) {
            //找到这条数据并刷新
            boolean isFound = false;
            for (ResultSearchAllBean resultSearchAllBean : viewModel.items) {
                // Only type 3 rows carry a user in getItem3(), so all other rows are skipped
                // before that getter is called.
                if(resultSearchAllBean.getType()!=3){
                    continue;
                }
                ResultAllInfoListBean.MbUserVoBean bean = resultSearchAllBean.getItem3();

                // Ids are compared as strings. A user with numeric id 42 and genre 1 matches an
                // event carrying "42" and "1", and the loop stops at the first match.
                if (TextUtils.equals("" + bean.getUserid(), event.getUserId()) && TextUtils.equals("" + bean.getUsergenre(), event.getUserType())) {
                    bean.setFans(event.isAttention() ? 1 : 0);
                    isFound = true;
                    break;
                }
            }
            // The observable is updated only when a row actually changed, so unrelated events
            // cause no redraw.
            if (isFound) {
                viewModel.mAttentionObservable.update();
            }
        }
    }

    @Override
    public void onRefresh(String content) {
        this.content = content;
        if (viewModel != null) {
            viewModel.setContent(content);
            pageHelper.onRefresh();
        }
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }


    @Override
    public void handleClick(View view, ResultSearchAllBean resultSearchAllBean) {
        // A row's type selects one of the four branches below; a type outside 0 to 3 makes the tap
        // do nothing.
        if (resultSearchAllBean.getType() == 0) {
            ResultAllInfoListBean.ActivityBean bean = resultSearchAllBean.getItem();
            int activitygenre = bean.getActivitygenre();
            // The numeric activity id is turned into a String for the navigator, unlike the
            // activity results, where the bean already returns one.
            Navigator.startActiveDetailActivity(getActivity(),String.valueOf(bean.getActivityid()),activitygenre);
        }
        if (1 == resultSearchAllBean.getType()) {
            ResultAllInfoListBean.ConsultBean bean = resultSearchAllBean.getItem1();
            // The constants "2" and "1" are the same ones the news results pass, so both lists
            // open consult items through the same call.
            Navigator.startCommentContainerActivity(getActivity(),"2",String.valueOf(bean.getConsultid()),String.valueOf(bean.getConsultissuerid()),"1");
        }
        if (2 == resultSearchAllBean.getType()) {
            ResultAllInfoListBean.ForumBean bean = resultSearchAllBean.getItem2();
            String dataId =""+bean.getMbforumid();
            String userId =""+bean.getMbforumidissuerid();
            String userType =""+bean.getMbforumidissueridstatus();
            Navigator.startCommentContainerActivity(getActivity(),"0",dataId,userId,userType);

        }
        if (3 == resultSearchAllBean.getType()) {
            // A user row reacts only to the attention button and the user layout; taps on any
            // other view are ignored.
            if(view.getId() == R.id.btn_attention) {
                //关注 取消关注
                if (AccountHelper.shouldLogin(getActivity())) return;
                // This line is reached only when shouldLogin returned false. The bean goes to
                // addfocus whatever its current fans value is.
                viewModel.addfocus(resultSearchAllBean.item3);
            }else if(view.getId() == R.id.userLayout){
                ResultAllInfoListBean.MbUserVoBean item3 = resultSearchAllBean.getItem3();
                String userId = ""+item3.getUserid();
                String userType =""+item3.getUsergenre();
                Navigator.startPublisherDetailActivity(getActivity(),userId,userType);
            }
        }
    }
}
