/*
 * Declares the asynchronous network operations for maintenance booking, 4S dealer lookup and test
 * drives. Each method takes a request object and an IModelCallback that later receives the decoded
 * result rather than returning it. Paged queries deliver a BasePage of a list. Booking submit and
 * cancel hand back the raw SystemResponse, and the single-object lookups deliver just their data
 * object.
 */
package com.lanvevik.bxbe.onlineservice.model;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.onlineservice.modeldata.AgencyData;
import com.lanvevik.bxbe.onlineservice.modeldata.CancelBookingRequest;
import com.lanvevik.bxbe.onlineservice.modeldata.Query4SListData;
import com.lanvevik.bxbe.onlineservice.modeldata.Query4SListRequest;
import com.lanvevik.bxbe.onlineservice.modeldata.QueryAgencyRequest;
import com.lanvevik.bxbe.onlineservice.modeldata.QueryBookingData;
import com.lanvevik.bxbe.onlineservice.modeldata.QueryBookingRequest;
import com.lanvevik.bxbe.onlineservice.modeldata.QueryTestDriverRequest;
import com.lanvevik.bxbe.onlineservice.modeldata.SubmitBookingRequest;
import com.lanvevik.bxbe.onlineservice.modeldata.TestDriveRequest;
import com.lanvevik.bxbe.onlineservice.modeldata.TestDriverData;

import java.util.List;

/**
 * 类描述：预约保养网络请求model
 */
public interface IMaintenAppointmentModel {

    /**
     * 车主查询保养中心
     *
     * @param query4SListRequest 车主位置请求参数
     * @param callback           返回对象
     */
    void query4SList(Query4SListRequest query4SListRequest, IModelCallback<BasePage<List<Query4SListData>>> callback);

    /**
     * 提交预约保养订单
     *
     * @param submitBookingRequest 提交预约保养参数
     * @param callback             请求返回对象
     */
    void submitBooking(SubmitBookingRequest submitBookingRequest, IModelCallback<SystemResponse> callback);

    /**
     * 取消预约保养订单
     *
     * @param cancelBookingRequest 取消预约保养请求参数
     * @param callback             请求返回对象
     */
    void cancelBooking(CancelBookingRequest cancelBookingRequest, IModelCallback<SystemResponse> callback);

    /**
     * 查询预约保养
     */
    void queryBooking(QueryBookingRequest queryBookingRequest, IModelCallback<BasePage<List<QueryBookingData>>> callback);

    /**
     * 提交试驾信息
     */
    void testDrive(TestDriveRequest testDriveRequest, IModelCallback<TestDriverData> callback);

    /**
     * Looks up agencies for the given request; the result arrives as one page of AgencyData.
     */
    void queryAgency(QueryAgencyRequest queryAgencyRequest, IModelCallback<BasePage<List<AgencyData>>> callback);

    /**
     * Fetches one dealer's Query4SListData by its dealer number instead of by the owner's
     * position, so the callback gets a single object, not a page.
     */
    void query4SListDataByDealerNo(String dealerNo, IModelCallback<Query4SListData> callback);

    /**
     * 查询当前用户试驾情况
     */
    void queryTestDriver(QueryTestDriverRequest queryTestDriverRequest, IModelCallback<BasePage<List<TestDriverData>>> callback);
}
