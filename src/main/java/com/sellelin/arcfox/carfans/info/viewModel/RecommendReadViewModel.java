/*
 * Fetches the recommended reading for consultId and keeps it in items, which the row ItemBinding
 * displays. mLiveData then signals the fragment that loading has finished. The caller must set
 * consultId before calling getRecommentRead.
 */
package com.sellelin.arcfox.carfans.info.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.RecommendReadBean;
import com.sellelin.arcfox.carfans.info.model.IInfoModel;
import com.sellelin.arcfox.carfans.info.model.InfoModel;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecommendReadViewModel extends HDBaseViewModel {
    public final List<RecommendReadBean> items = new ObservableArrayList();
    public final ItemBinding<RecommendReadBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_recommend_read);
    public final MutableLiveData<Boolean> mLiveData = new MutableLiveData();
    private final IInfoModel mInfoModel = new InfoModel();
    public String consultId;

    public RecommendReadViewModel(Context context) {
        super(context);
    }

    public void getRecommentRead(){
        mInfoModel.getRecommendRead(consultId, "0", new BaseViewModel.SimpleModelCallback<ResponseBean<List<RecommendReadBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendReadBean>> bean) {
                // Clearing first makes a repeated call replace the list instead of appending to
                // it, and null data leaves the list empty.
                items.clear();
                if (bean.getData() != null) {
                    items.addAll(bean.getData());
                }
                // postValue lets the signal be sent from any thread and delivers it later on the
                // main thread. It fires only on success.
                mLiveData.postValue(true);
            }
        });
    }
}
