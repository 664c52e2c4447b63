/*
 * Callback contract for loading one user's profile by account id, implemented by UserInfoModel
 * over UserInfoService.
 */
package com.sellelin.arcfox.carfans.common;

import com.sellelin.arcfox.base.SysResponse;
import com.sellelin.arcfox.bean.UserBean;
import com.lanvevik.appframework.base.model.IModelCallback;

public interface IUserInfoModel {

    void getUserInfoById(String userAccountSid, IModelCallback<SysResponse<UserBean>> callback);

}
