/*
 * Shows the recommended-reading list for one consult id and opens the tapped entry. newInstance
 * stores the id in the arguments, and initView copies it into RecommendReadViewModel and starts
 * the request. initView also watches mLiveData and hides the whole view when the loaded list is
 * empty. Every list row gets this fragment as its listener, so taps come back to handleClick,
 * which picks a target screen from the entry's consultreletype.
 */
package com.sellelin.arcfox.carfans.info.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseFragment;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.RecommendReadBean;
import com.sellelin.arcfox.carfans.comment.activity.CommentContainertActivity;
import com.sellelin.arcfox.carfans.info.viewModel.RecommendReadViewModel;
import com.sellelin.arcfox.databinding.HandFragmentRecommendReadBinding;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class RecommendReadFragment extends HDBaseFragment<CommentContainertActivity, HandFragmentRecommendReadBinding, RecommendReadViewModel> implements ClickEventHandler<RecommendReadBean> {

    public static final String PARAMS_ID = "params_id";

    /**
     * Use this factory rather than the constructor, because initView reads PARAMS_ID from the
     * arguments and would fail if none were set.
     */
    public static RecommendReadFragment newInstance(String  consultId){
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_ID, consultId);
        RecommendReadFragment fragment = new RecommendReadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecommendReadViewModel obtainViewModel(Context activity) {
        return new RecommendReadViewModel(activity);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_recommend_read;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        mFragmentBind.setViewModel(viewModel);
        // Binds the fragment as the listener variable of each row layout, which routes row taps to
        // handleClick.
        viewModel.itemBinding.bindExtra(BR.listener, this);
        String id = getArguments().getString(PARAMS_ID);
        // The id must be set before the request, because getRecommentRead sends consultId as the
        // relevance id.
        viewModel.consultId = id;
        viewModel.getRecommentRead();
        viewModel.mLiveData.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                // Only a true value acts here. The size is read when the value is delivered, after
                // the callback has replaced the items, so an empty or null result hides the whole
                // fragment.
                mFragmentBind.getRoot().setVisibility(viewModel.items.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    // item  的点击事件
    @Override
    public void handleClick(View view, RecommendReadBean bean) {
        if(!ClickEvent.shouldClick(view)){
            return;
        }
        // Values other than 0, 1 and 2 do nothing, and each branch also does nothing when its bean
        // or URL is missing.
        int consultreletype = bean.getConsultreletype();
        if(consultreletype == 0){//资讯
            InfoBean  infoBean = bean.getMbConsult();
            if(null != infoBean){
                String uID = infoBean.getConsultissuerid();
                Navigator.startCommentContainerActivity(getActivity(), "2", bean.getConsultid(), uID, "1");
            }

        }else if(consultreletype == 1){//活动
            ActiveBean activeBean = bean.getMbActivity();
            if(null != activeBean) {
                int genre = activeBean.getActivitygenre();
                Navigator.startActiveDetailActivity(getActivity(), activeBean.getActivityid(), genre);
            }
        }else if(consultreletype == 2){
            if(!TextUtils.isEmpty(bean.getConsultreleurl())){
                Navigator.startWebActivity(getActivity(), bean.getConsultreleurl());
            }
        }
    }
}
