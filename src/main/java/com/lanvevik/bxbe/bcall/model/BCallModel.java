/*
 * Singleton model that sends B-call rescue-order and evaluation requests through a Retrofit
 * service proxy and reports results to an IModelCallback. Each method enqueues an asynchronous
 * call, and a RetrofitCallBack subclass built with the same callback receives the result. Only
 * onSuccess is overridden here, so non-success outcomes go wherever RetrofitCallBack routes them
 * using the callback passed to its constructor. On success the SystemResponse envelope is
 * unwrapped to a different depth per method. Order submission hands over the whole envelope, most
 * methods pass getData(), and the order-list query unwraps twice through a PageBean.
 */
package com.lanvevik.bxbe.bcall.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.bcall.bean.BCallEvaluateData;
import com.lanvevik.bxbe.bcall.bean.BCallOrderData;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PageBean;

import java.util.List;

import retrofit2.Call;

public class BCallModel implements IBCallModel {

    /**
     * Created eagerly when the class loads, so the service proxy is resolved once and every caller
     * shares it.
     */
    private static final BCallModel sInstance = new BCallModel();

    /**
     * Proxy obtained once in the constructor and used by every request method of this singleton.
     */
    private BCallServiceApi mRoadRescueModelServiceApi;

    private BCallModel() {
        this.mRoadRescueModelServiceApi = HttpManager.getServiceApi(BCallServiceApi.class);
    }

    /**
     * Exposes the instance as IBCallModel, so callers depend only on the interface.
     */
    public static IBCallModel getInstance() {
        return sInstance;
    }

    @Override
    public void submitBCallOrder(BCallOrderData data, final IModelCallback<SystemResponse<BCallOrderData>> callback) {
        // Unlike the other methods, this passes the full SystemResponse rather than its data, so
        // the caller can read the envelope as well as the returned order.
        mRoadRescueModelServiceApi.submitBCallOrder(data).enqueue(new RetrofitCallBack<SystemResponse<BCallOrderData>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<BCallOrderData>> call, SystemResponse<BCallOrderData> response) {
                // A null callback is allowed: the request is still sent and its result is dropped.
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void cancelBCallOrder(String applicationId, final IModelCallback<Void> callback) {
        // The body type is Void, so getData() gives the callback no payload and a success call
        // acts only as a completion signal.
        mRoadRescueModelServiceApi.cancelBCallOrder(applicationId).enqueue(new RetrofitCallBack<SystemResponse<Void>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<Void>> call, SystemResponse<Void> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void queryLastBCallOrder(String vin, final IModelCallback<BCallOrderData> callback) {
        // Uses the "latest rescue" endpoint, which returns a single order for the VIN rather than
        // a list.
        mRoadRescueModelServiceApi.queryLastBCallOrdersBjev(vin).enqueue(new RetrofitCallBack<SystemResponse<BCallOrderData>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<BCallOrderData>> call, SystemResponse<BCallOrderData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void queryBCallOrders(String vin, final IModelCallback<List<BCallOrderData>> callback) {
        // Uses the paged variant of the shared bcall/rescue/{vin} endpoint, so the success path
        // reads the envelope's data (the PageBean) and then the page's data to hand the caller
        // only the list.
        mRoadRescueModelServiceApi.queryBCallOrdersBjev(vin).enqueue(new RetrofitCallBack<SystemResponse<PageBean<List<BCallOrderData>>>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<PageBean<List<BCallOrderData>>>> call, SystemResponse<PageBean<List<BCallOrderData>>> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData().getData());
                }
            }
        });
    }

    @Override
    public void submitBCallEvaluate(BCallEvaluateData data, final IModelCallback<Void> callback) {
        mRoadRescueModelServiceApi.submitBCallEvaluate(data).enqueue(new RetrofitCallBack<SystemResponse<Void>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<Void>> call, SystemResponse<Void> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void queryBCallEvaluate(String id, final IModelCallback<BCallEvaluateData> callback) {
        mRoadRescueModelServiceApi.queryBCallEvaluate(id).enqueue(new RetrofitCallBack<SystemResponse<BCallEvaluateData>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<BCallEvaluateData>> call, SystemResponse<BCallEvaluateData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }
}
