/*
 * Backs the search screen: it loads the signed-in user's search history and the hot-search list,
 * and deletes the history. Each of these publishes its reply on its own LiveData, so observers
 * must watch mHisLiveData, mHotListLiveData and mDelLiveData. submitHistory records a keyword
 * without publishing anything.
 */
package com.sellelin.arcfox.carfans.search.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.SearchHistoryBean;
import com.sellelin.arcfox.bean.SearchHotListBean;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

public class SearchViewModel extends BaseViewModel {

    public final MutableLiveData<List<SearchHistoryBean>> mHisLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> mDelLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<List<SearchHotListBean>>> mHotListLiveData = new MutableLiveData<>();

    private ISearchModel mListModel;


    public SearchViewModel(Context context) {
        super(context);
        mListModel = new SearchModel();
    }

    /**
     * 查询历史
     */
    public void getHisList() {

        // A signed-out user triggers no request and no LiveData update, so the history observer
        // keeps its previous value.
        if (!AccountHelper.isLogin()) {
            return;
        }

        // Page "1" with size Integer.MAX_VALUE, sent as "2147483647", asks for the whole history
        // in a single page.
        mListModel.getUserHis("0", "0", AccountHelper.getUserId(), "1", Integer.MAX_VALUE + "", new SimpleModelCallback<ResponseBean<List<SearchHistoryBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<SearchHistoryBean>> response) {
                List<SearchHistoryBean> data = response.getData();
                // Only the data list is published, not the response status.
                mHisLiveData.setValue(data);
            }
        });
    }

    /**
     * 热搜榜
     */
    public void getHot(String type) {
        mListModel.getHot("0", type, new SimpleModelCallback<ResponseBean<List<SearchHotListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<SearchHotListBean>> response) {
                // The whole response is published, so observers can check the status as well as
                // the list.
                mHotListLiveData.setValue(response);
            }
        });
    }

    /**
     * 提交历史
     */
    public void submitHistory(String content) {
        mListModel.submint("0", "0", AccountHelper.getUserId(), content, new SimpleModelCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                // The status is read and then discarded.
                response.getStatus();
            }
        });
    }

    /**
     * 删除历史
     */
    public void delHistory() {
        mListModel.delHisotry("0", "0", AccountHelper.getUserId(), new SimpleModelCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                // Publishes the whole response; the history list itself is not reloaded here.
                mDelLiveData.setValue(response);
            }
        });
    }

}
