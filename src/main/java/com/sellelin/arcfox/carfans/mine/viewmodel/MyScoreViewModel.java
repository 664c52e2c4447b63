/*
 * Shows the signed-in user's score history under a single header row built from the user's
 * profile. items merges header before list, so once a page has loaded, position 0 holds the user
 * and later positions hold score entries; itemBinding depends on that order to pick each layout.
 * Each response updates mLiveData, replaces the header user and passes the score entries to
 * PageHelper. PageHelper reads list through source.
 */
package com.sellelin.arcfox.carfans.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ScoreBean;
import com.sellelin.arcfox.bean.ScoreWraper;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class MyScoreViewModel extends HDBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource<ScoreBean> {
    public final MergeObservableList<Object> items = new MergeObservableList<>();
    public final ObservableList<UserInfoBean> header = new ObservableArrayList<>();
    public final ObservableList<ScoreBean> list = new ObservableArrayList<>();
    public final MutableLiveData<ScoreWraper> mLiveData = new MutableLiveData<>();
    // The first position is the user header, the rest are score entries
    public final ItemBinding itemBinding = ItemBinding.of(new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (position == 0) {
                itemBinding.set(BR.bean, R.layout.hand_my_score_header_layout);
                // The header binds whatever mLiveData holds at bind time.
                itemBinding.bindExtra(BR.scoreWraper, mLiveData.getValue());
            } else {
                itemBinding.set(BR.bean, R.layout.hand_item_my_score_layout);
            }
        }
    });

    private final ISearchModel mModel;


    public MyScoreViewModel(Context context) {
        super(context);
        mModel = new SearchModel();
        // header must be inserted before list so that its single item lands at merged position 0,
        // which onItemBind treats as the header.
        items.insertList(header);
        items.insertList(list);
    }

    @Override
    public void loadData(int pageNum, int pageSize, final PageHelper.Callback callback) {
        String userId = AccountHelper.getUserId();
        mModel.getUserScore(userId, String.valueOf(pageNum), String.valueOf(pageSize),
                new BaseViewModel.SimpleModelCallback<ResponseBean<ScoreWraper>>() {
                    @Override
                    public void onSuccess(ResponseBean<ScoreWraper> bean) {
                        ScoreWraper scoreWraper = bean.getData();
                        // Set before the header list changes. When header.add triggers a rebind of
                        // position 0, bindExtra then reads this new wrapper instead of the
                        // previous one.
                        mLiveData.setValue(scoreWraper);
                        List<ScoreBean> scoreList = scoreWraper.getSysUserIntegralVO();
                        UserInfoBean userInfoBean = scoreWraper.getMbUser();
                        // Clearing first keeps exactly one header item after every load: loading
                        // page 3 still leaves one user row at position 0, not three.
                        header.clear();
                        header.add(userInfoBean);
                        callback.callback(scoreList);
                    }
                });
    }

    @Override
    public List<ScoreBean> source() {
        // Only the score entries are the paging source; the header is managed here and not by
        // PageHelper.
        return list;
    }
}
