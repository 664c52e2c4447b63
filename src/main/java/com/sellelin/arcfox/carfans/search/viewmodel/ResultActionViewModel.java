/*
 * Runs paged activity searches for a keyword and exposes the results to a data-bound list.
 * setContent normalizes the keyword into mContent, and it must be called before the first load.
 * PageHelper then calls loadData for each page and reads the same items list back through
 * source(). After each reply, isEmpty is updated and mMutableLiveData is set to true.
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
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.CharacterUtils;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ResultActionViewModel extends HDBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {
    ISearchModel mModel;
    private Context mContext;

    public final MutableLiveData<Boolean> mMutableLiveData = new MutableLiveData<>();
    public final ObservableList<ActiveBean> items = new ObservableArrayList<>();
    public final ItemBinding<ActiveBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_search_action_info_layout);


    public ResultActionViewModel(Context context) {
        super(context);
        mContext = context;
        // Makes this view model available to every row layout under the listener variable.
        itemBinding.bindExtra(BR.listener, this);
        mModel = new SearchModel();
    }

    private String mContent;

    @Override
    public void loadData(int page, int size, PageHelper.Callback callback) {
        // Page and size go to the model as strings, so page 2 and size 10 are sent as "2" and
        // "10"; if setContent has not run yet, mContent is still null here.
        mModel.searchActiveList(mContent, "0", page + "", size + "", new HDBaseViewModel.HDSimpleModelCallback<ResponseBean<List<ActiveBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ActiveBean>> response) {
                callback.callback(response.getData());
                // Checked after the callback, so the flag reflects the list as the callback left
                // it.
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
        // Characters are replaced in place, so the length never changes; if '#' counts as neither
        // kind, "ab#c" becomes "ab,c". A null content throws NullPointerException from the
        // StringBuilder constructor.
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
