/*
 * Fetches brand story content over the network. The constructor builds one StoryServiceApi client
 * for the LOVECAR module, and getBrandStory enqueues an asynchronous call whose successful result
 * goes to the caller's callback unchanged.
 */
package com.sellelin.arcfox.arcfox.story.model;

import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.BrandStoryBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import retrofit2.Call;

public class BrandStoryModel implements IBrandStoryModel {

    private StoryServiceApi mStoryApi;

    public BrandStoryModel() {
        mStoryApi = ServiceCreator.of(Module.LOVECAR).create(StoryServiceApi.class);

    }
    @Override
    public void getBrandStory(String brandStoryBigType, String brandStoryType, IModelCallback<ResponseBean<BrandStoryBean>> callback) {
        // The callback is also passed to the RetrofitCallBack constructor, and only the success
        // path is overridden here.
        mStoryApi.getBrandStory(brandStoryBigType,brandStoryType).enqueue(new RetrofitCallBack<ResponseBean<BrandStoryBean>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<BrandStoryBean>> call, ResponseBean<BrandStoryBean> bean) {
                callback.onSuccess(bean);
            }
        });
    }
}
