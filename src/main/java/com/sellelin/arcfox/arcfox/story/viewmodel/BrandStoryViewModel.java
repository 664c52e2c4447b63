/*
 * Exposes brand story data to the UI. getBrandStory turns the requesting flag on, asks
 * BrandStoryModel for the story with the big type fixed to "0", and on success publishes the data
 * to mBrandStoryLiveData before clearing the flag.
 */
package com.sellelin.arcfox.arcfox.story.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.sellelin.arcfox.arcfox.story.model.BrandStoryModel;
import com.sellelin.arcfox.arcfox.story.model.IBrandStoryModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.BrandStoryBean;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class BrandStoryViewModel extends BaseViewModel {

    public final MutableLiveData<BrandStoryBean> mBrandStoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> requesting = new MutableLiveData<>();
    private IBrandStoryModel mStoryModel;

    public BrandStoryViewModel(Context context) {
        super(context);
        mStoryModel = new BrandStoryModel();
    }


    public void getBrandStory(String type) {
        requesting.setValue(true);
        mStoryModel.getBrandStory("0", type, new SimpleModelCallback<ResponseBean<BrandStoryBean>>() {
            @Override
            public void onSuccess(ResponseBean<BrandStoryBean> bean) {
                // Data is published only when status is 1 and data is non-null. Otherwise the
                // LiveData keeps its previous value, but requesting is still reset to false below.
                if (bean.getStatus() == 1) {
                    if (bean.getData() != null) {
                        mBrandStoryLiveData.postValue(bean.getData());
                    }
                }
                requesting.setValue(false);
            }
        });
    }
}
