/*
 * Simulates the BCall order service in memory. Every operation answers through a Handler after a
 * fixed one-second delay, and one remembered order carries a status code that the calls move
 * forward. Submitting an order stores it with status "01". Querying the last order changes it to
 * "03" unless it is already "04". Submitting an evaluation sets "04", which later queries keep.
 * Example: submit gives "01", query gives "03", evaluate gives "04", and a further query still
 * returns "04". The evaluation query returns fixed sample ratings, while cancel and list queries
 * report success with no data.
 */
package com.lanvevik.bxbe.fake;

import android.os.Handler;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.bcall.bean.BCallEvaluateData;
import com.lanvevik.bxbe.bcall.bean.BCallOrderData;
import com.lanvevik.bxbe.bcall.model.IBCallModel;
import com.lanvevik.bxbe.common.SystemResponse;

import java.util.List;

public class FakeBCallModel implements IBCallModel {
    private static final FakeBCallModel ourInstance = new FakeBCallModel();

    public static FakeBCallModel getInstance() {
        return ourInstance;
    }

    /**
     * Shared by all calls. It holds the caller's own request object, not a copy, so each status
     * change is also seen through the reference the submitter keeps.
     */
    BCallOrderData currentOrder = null;
    int i = 0;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that first loads
     * this class. Every callback below runs on that thread, never synchronously.
     */
    private Handler mHandler = new Handler();
    @Override
    public void submitBCallEvaluate(BCallEvaluateData evaluateData, IModelCallback<Void> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(currentOrder != null) {
                    currentOrder.setThirdStatus("04");
                }
                callback.onSuccess(null);
            }
        }, 1000);
    }

    @Override
    public void submitBCallOrder(final BCallOrderData request, final IModelCallback<SystemResponse<BCallOrderData>> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentOrder = request;
                currentOrder.setThirdStatus("01");
                callback.onSuccess(null);
            }
        }, 1000);
    }

    @Override
    public void cancelBCallOrder(String thirdOrderId, IModelCallback<Void> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        }, 1000);
    }


    @Override
    public void queryLastBCallOrder(String vin, IModelCallback<BCallOrderData> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Before any order has been submitted, this returns without invoking the callback
                // at all.
                if(currentOrder == null)
                    return;
                if(currentOrder.getThirdStatus().equals("04")){
                    callback.onSuccess(currentOrder);
                    return;
                }
                currentOrder.setThirdStatus("03");
                callback.onSuccess(currentOrder);
            }
        }, 1000);
    }

    @Override
    public void queryBCallOrders(String request, IModelCallback<List<BCallOrderData>> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        }, 1000);
    }

    @Override
    public void queryBCallEvaluate(String thirdOrderId, IModelCallback<BCallEvaluateData> callback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BCallEvaluateData data = new BCallEvaluateData();
                data.setRespSpeed("5");
                data.setRemark("11122233");
                data.setAttitude("5");
                callback.onSuccess(data);
            }
        }, 1000);
    }
}
