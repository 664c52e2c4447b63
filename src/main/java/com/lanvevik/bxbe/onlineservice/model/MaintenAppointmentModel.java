/*
 * Implements the booking model as a process-wide singleton that turns each call into a Retrofit
 * request and enqueues it asynchronously. Each method wraps the caller's IModelCallback in a
 * RetrofitCallBack subclass whose onSuccess unwraps the server envelope. Paged SystemResponse or
 * CheckResponse payloads are converted to BasePage, single-object CheckResponse payloads pass
 * their data straight through, and booking submit and cancel pass the whole SystemResponse. A null
 * callback is allowed; it is then simply not told of success.
 */
package com.lanvevik.bxbe.onlineservice.model;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PageBean;
import com.lanvevik.bxbe.common.bean.PagerListData;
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

import retrofit2.Call;

/**
 * 类描述：网络请求model
 */
public class MaintenAppointmentModel implements IMaintenAppointmentModel {

    /**
     * Created eagerly when the class is initialized, so the private constructor, and with it
     * HttpManager.getServiceApi, runs on first access to the class; whatever that call needs must
     * already be set up by then.
     */
    private static final MaintenAppointmentModel sInstance = new MaintenAppointmentModel();
    /**
     * Retrofit proxy shared by every method; assigned once in the private constructor.
     */
    private MaintenAppointmentServiceApi mServiceApi;

    /**
     * Returns the interface type so callers depend only on IMaintenAppointmentModel; every call
     * yields the same instance.
     */
    public static IMaintenAppointmentModel getInstance() {
        return sInstance;
    }

    /**
     * Private so sInstance stays the only instance.
     */
    private MaintenAppointmentModel() {
        mServiceApi = HttpManager.getServiceApi(MaintenAppointmentServiceApi.class);
    }


    @Override
    public void query4SList(Query4SListRequest query4SListRequest, final IModelCallback<BasePage<List<Query4SListData>>> callback) {
        // enqueue returns at once and the result arrives later through the RetrofitCallBack. The
        // caller's callback is also handed to the RetrofitCallBack constructor; only onSuccess is
        // overridden here, so every other outcome is left to that base class.
        mServiceApi.query4SList(query4SListRequest).enqueue(new RetrofitCallBack<SystemResponse<PagerListData<List<Query4SListData>>>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<PagerListData<List<Query4SListData>>>> call, SystemResponse<PagerListData<List<Query4SListData>>> response) {
                if (null != callback) {
                    // The dealer list arrives wrapped in PagerListData inside a SystemResponse;
                    // convertToBasePage turns it into the BasePage type the interface promises.
                    callback.onSuccess(response.getData().convertToBasePage());
                }
            }
        });
    }

    @Override
    public void submitBooking(SubmitBookingRequest submitBookingRequest, final IModelCallback<SystemResponse> callback) {
        mServiceApi.submitBooking(submitBookingRequest).enqueue(new RetrofitCallBack<SystemResponse>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse> call, SystemResponse response) {
                if (null != callback) {
                    // Passes the envelope itself, because the booking call has no typed payload to
                    // unwrap.
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void cancelBooking(CancelBookingRequest cancelBookingRequest, final IModelCallback<SystemResponse> callback) {
        // Only orderNo and description are taken from the request, and both are sent as URL path
        // segments; Retrofit URL-encodes path values by default, so a space in the description
        // goes out as %20.
        mServiceApi.cancelBooking(cancelBookingRequest.getOrderNo(), cancelBookingRequest.getDescription())
                .enqueue(new RetrofitCallBack<SystemResponse>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse> call, SystemResponse response) {
                        if (null != callback) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    @Override
    public void queryBooking(QueryBookingRequest queryBookingRequest, final IModelCallback<BasePage<List<QueryBookingData>>> callback) {
        // Unlike query4SList, this endpoint wraps the list in PageBean, which has its own
        // convertToBasePage.
        mServiceApi.queryBooking(queryBookingRequest).enqueue(new RetrofitCallBack<SystemResponse<PageBean<List<QueryBookingData>>>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<PageBean<List<QueryBookingData>>>> call, SystemResponse<PageBean<List<QueryBookingData>>> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData().convertToBasePage());
                }
            }
        });
    }

    @Override
    public void testDrive(TestDriveRequest testDriveRequest, final IModelCallback<TestDriverData> callback) {
        // Test-drive responses use CheckResponse; only its data, the TestDriverData, reaches the
        // caller.
        mServiceApi.testDrive(testDriveRequest).enqueue(new RetrofitCallBack<CheckResponse<TestDriverData>>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse<TestDriverData>> call, CheckResponse<TestDriverData> response) {

                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void queryAgency(QueryAgencyRequest queryAgencyRequest, final IModelCallback<BasePage<List<AgencyData>>> callback) {
        // Same unwrapping as query4SList, but the page arrives inside a CheckResponse rather than
        // a SystemResponse.
        mServiceApi.queryAgency(queryAgencyRequest).enqueue(new RetrofitCallBack<CheckResponse<PagerListData<List<AgencyData>>>>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse<PagerListData<List<AgencyData>>>> call, CheckResponse<PagerListData<List<AgencyData>>> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData().convertToBasePage());
                }
            }
        });
    }

    @Override
    public void query4SListDataByDealerNo(String dealerNo, final IModelCallback<Query4SListData> callback) {
        // The dealer number becomes a path segment, and the single Query4SListData in the response
        // is handed over unchanged.
        mServiceApi.query4SListDataByDealerNo(dealerNo).enqueue(new RetrofitCallBack<CheckResponse<Query4SListData>>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse<Query4SListData>> call, CheckResponse<Query4SListData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void queryTestDriver(QueryTestDriverRequest queryTestDriverRequest, final IModelCallback<BasePage<List<TestDriverData>>> callback) {
        // The user's test drives come back as a CheckResponse of PagerListData and are converted
        // to BasePage, as in the agency query.
        mServiceApi.queryTestDriver(queryTestDriverRequest).enqueue(new RetrofitCallBack<CheckResponse<PagerListData<List<TestDriverData>>>>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse<PagerListData<List<TestDriverData>>>> call, CheckResponse<PagerListData<List<TestDriverData>>> response) {
                if(callback != null){
                    callback.onSuccess(response.getData().convertToBasePage());
                }
            }
        });
    }
}
