/*
 * Declares how brand story data is requested: asynchronously, with the result delivered through a
 * model callback rather than returned.
 */
package com.sellelin.arcfox.arcfox.story.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.BrandStoryBean;
import com.lanvevik.appframework.base.model.IModelCallback;

public interface IBrandStoryModel {
    void getBrandStory(String brandStoryBigType, String brandStoryType, IModelCallback<ResponseBean<BrandStoryBean>> callback);
}
