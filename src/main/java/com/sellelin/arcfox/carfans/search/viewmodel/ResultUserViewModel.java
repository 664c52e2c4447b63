/*
 * Runs paged user searches and lets the current user follow someone from the results. loadData
 * sends the keyword normalized by setContent together with the signed-in user id and hands each
 * page to PageHelper, which reads items through source(). It then updates isEmpty and sets
 * mMutableLiveData to true. Each row gets this view model as its model variable, through which it
 * can call addfocus; a successful follow is announced on the bus as an AttentionEvent.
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
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.utils.CharacterUtils;
import com.sellelin.arcfox.utils.PageHelper;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ResultUserViewModel extends HDBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {
    private ISearchModel mModel;

    public final ObservableList<UserInfoBean> items = new ObservableArrayList<>();
    public final ItemBinding itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_search_user_info_layout);
    public final MutableLiveData<ResponseBean<String>> focusUser = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mMutableLiveData = new MutableLiveData<>();
    public final AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();

    public ResultUserViewModel(Context context) {
        super(context);
        // Exposes this view model to each row layout as model, which is how a row can reach
        // addfocus.
        itemBinding.bindExtra(BR.model, this);
        mModel = new SearchModel();
    }

    private String mContent;

    @Override
    public void loadData(int page, int size, PageHelper.Callback callback) {
        // Read on every load, so the request carries the id of whoever is signed in at that
        // moment.
        String userId = AccountHelper.getUserId();
        mModel.searchUserInfo(mContent, userId, page + "", size + "", new HDBaseViewModel.HDSimpleModelCallback<ResponseBean<List<UserInfoBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UserInfoBean>> response) {
                callback.callback(response.getData());
                // Set after the callback, so it reflects what the callback left in items.
                isEmpty.set(items.isEmpty());
                mMutableLiveData.setValue(true);
            }
        });

    }

    /**
     * 添加关注
     */
    public void addfocus(UserInfoBean listBean) {
        final String befocusid = listBean.getUserid();
        String focususerid = AccountHelper.getUserId();
        // usergenre becomes a string by concatenation, so 1 becomes "1"; this string and the
        // target id are final because the success callback puts them into the event.
        final String befocusidtype = listBean.getUsergenre() + "";

        mModel.addfocusUser(befocusid, "0", focususerid, "0", befocusidtype, new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                // Posted only after success; a failed request sends no event.
                Bus.get().post(new AttentionEvent("0", befocusid, befocusidtype, true));
            }
        });
    }

    @Override
    public List source() {
        return items;
    }

    public void setContent(String content) {
        // Replacement happens in place and keeps the length, so "ab#c" becomes "ab,c" when '#' is
        // neither kind; a null content throws NullPointerException.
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
