/*
 * Runs paged info searches for a normalized keyword and feeds the results to a data-bound list.
 * setContent stores the keyword in mContent, and PageHelper calls loadData for each page and reads
 * items back through source(). Each reply updates isEmpty and sets mMutableLiveData to true.
 */
package com.sellelin.arcfox.carfans.search.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.CharacterUtils;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ResultNewsViewModel extends HDBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {

    public final MutableLiveData<Boolean> mMutableLiveData = new MutableLiveData<>();
    public final ObservableList<InfoBean> items = new ObservableArrayList<>();
    public final ItemBinding<InfoBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_search_news_info_layout);
    private ISearchModel mModel;
    private String mContent;

    public ResultNewsViewModel(Context context) {
        super(context);
        // Gives each row layout this view model as its listener variable.
        itemBinding.bindExtra(BR.listener, this);
        mModel = new SearchModel();
    }


    @Override
    public void loadData(int page, int size, PageHelper.Callback callback) {
        // In this model call, page and size come first and the keyword last, unlike the other
        // searches; a null mContent is sent if setContent has not run.
        mModel.searchInfoList(page + "", size + "", mContent, new HDBaseViewModel.HDSimpleModelCallback<ResponseBean<List<InfoBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<InfoBean>> response) {
                callback.callback(response.getData());
                // Evaluated after the callback, so it sees the list the callback left behind.
                isEmpty.set(items.isEmpty());
                mMutableLiveData.setValue(true);
            }
        });

    }

    @Override
    public List source() {
        return items;
    }

    public void setContent(String content) {
        // Replacement happens in place and keeps the length, so "ab#c" becomes "ab,c" when '#' is
        // neither kind. A null content throws NullPointerException.
        StringBuilder stringBuilder = new StringBuilder(content);
        for (int i = 0; i < stringBuilder.length(); i++) {
            char c = stringBuilder.charAt(i);
            //如果不是中文 && 不是英文 则替换成逗号
            if (!CharacterUtils.isChinese(c)
                    && !CharacterUtils.isEnChar(c)) {

                stringBuilder.setCharAt(i, ',');
            }
        }
        mContent = stringBuilder.toString();
    }
}
