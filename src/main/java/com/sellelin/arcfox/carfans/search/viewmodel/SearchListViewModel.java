/*
 * Submits a search keyword to the current user's history and logs the returned status; no result
 * is published for the UI.
 */
package com.sellelin.arcfox.carfans.search.viewmodel;

import android.content.Context;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.LogUtil;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class SearchListViewModel extends BaseViewModel {

    private ISearchModel mListModel;

    public SearchListViewModel(Context context) {
        super(context);
        mListModel = new SearchModel();
    }

    public void submitHistory(String content) {
        // The user id is read at call time, and the status only goes to the debug log, so callers
        // get no signal of success.
        mListModel.submint("0", "0", AccountHelper.getUserId(), content, new SimpleModelCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                LogUtil.d("-------  " + response.getStatus());
            }
        });
    }
}
