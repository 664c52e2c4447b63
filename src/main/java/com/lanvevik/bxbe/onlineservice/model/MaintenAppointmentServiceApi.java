/*
 * Declares the Retrofit endpoints behind the maintenance-booking model. Retrofit builds the
 * implementation from these annotations and resolves each relative path against the base URL of
 * the Retrofit instance that creates the service. Each return type names the server envelope,
 * either SystemResponse or CheckResponse around a page wrapper or a single object.
 * MaintenAppointmentModel unwraps these envelopes before results reach the UI.
 */
package com.lanvevik.bxbe.onlineservice.model;

import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PageBean;
import com.lanvevik.bxbe.common.bean.PagerListData;
import com.lanvevik.bxbe.onlineservice.modeldata.AgencyData;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 类描述：预约保养请求网络接口
 */
public interface MaintenAppointmentServiceApi {

    /**
     * Posts the owner's location request as the request body and gets back a page of nearby
     * dealers.
     */
    @POST("maintenance/order/findDealerByCoord")
    Call<SystemResponse<PagerListData<List<Query4SListData>>>> query4SList(@Body Query4SListRequest query4SListRequest);

    /**
     * Submitting a booking returns only the SystemResponse envelope, with no typed payload.
     */
    @POST("maintenance/order/v2/referOrder")
    Call<SystemResponse> submitBooking(@Body SubmitBookingRequest submitBookingRequest);

    /**
     * A GET that carries both the order number and the cancel description in the path. Retrofit
     * throws IllegalArgumentException if either argument is null.
     */
    @GET("maintenance/order/cancelOrderByUser/{orderNo}/{description}")
    Call<SystemResponse> cancelBooking(@Path("orderNo") String orderNo, @Path("description") String description);

    /**
     * Bookings come in a PageBean, while the other list endpoints here use PagerListData.
     */
    @POST("maintenance/order/findMaintainOrder")
    Call<SystemResponse<PageBean<List<QueryBookingData>>>> queryBooking(@Body QueryBookingRequest queryBookingRequest);

    /**
     * Returns the created test drive as TestDriverData inside a CheckResponse.
     */
    @POST("maintenance/testDrive/referOrder")
    Call<CheckResponse<TestDriverData>> testDrive(@Body TestDriveRequest testDriveRequest);

    /**
     * Agency lookup sits under the dms/ prefix instead of maintenance/.
     */
    @POST("dms/device/findAgency")
    Call<CheckResponse<PagerListData<List<AgencyData>>>> queryAgency(@Body QueryAgencyRequest queryAgencyRequest);

    /**
     * 通过经销商编码查询4s店信息
     * @param dealerNo 4s店编码
     */
    @POST("maintenance/order/findDealerByCode/{dealerNo}")
    Call<CheckResponse<Query4SListData>> query4SListDataByDealerNo(@Path("dealerNo") String dealerNo);

    /**
     * 查询当前用户试驾情况
     */
    @POST("maintenance/testDrive/findTestDrive")
    Call<CheckResponse<PagerListData<List<TestDriverData>>>> queryTestDriver(@Body QueryTestDriverRequest queryTestDriverRequest);
}
