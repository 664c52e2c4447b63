/*
 * Member operations: fetching profile, mileage and points history, submitting points, and checking
 * for an app update. Every method returns nothing and passes its result to the IModelCallback it
 * is given.
 */
package com.lanvevik.bxbe.my.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.my.bean.AppUpDataData;
import com.lanvevik.bxbe.my.bean.AppUpDataRequest;
import com.lanvevik.bxbe.my.bean.MemberPointsPageData;
import com.lanvevik.bxbe.my.bean.MemberUserInfoData;
import com.lanvevik.bxbe.my.bean.SubmitPointsRequest;

public interface IMemberUserModel {

    void queryMemberInfo(String customerid, IModelCallback<MemberUserInfoData> callback);

    void queryMemberMileages(String customerid, IModelCallback<Object> callback);

    void submitPoints(SubmitPointsRequest request, IModelCallback<Object> callback);

    void queryMemberPointsList(String customerid, IModelCallback<MemberPointsPageData> callback);

    void appUpdata(AppUpDataRequest request, IModelCallback<AppUpDataData> callback);

}
