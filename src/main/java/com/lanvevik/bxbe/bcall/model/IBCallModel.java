/*
 * Contract for the B-call operations. Every method is asynchronous and returns its result through
 * the callback. Order submission receives the whole SystemResponse, while the others receive
 * unwrapped data or Void.
 */
package com.lanvevik.bxbe.bcall.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.bcall.bean.BCallEvaluateData;
import com.lanvevik.bxbe.bcall.bean.BCallOrderData;
import com.lanvevik.bxbe.common.SystemResponse;

import java.util.List;

public interface IBCallModel {

    void submitBCallOrder(BCallOrderData data, IModelCallback<SystemResponse<BCallOrderData>> callback);

    void cancelBCallOrder(String applicationId, IModelCallback<Void> callback);

    void queryLastBCallOrder(String vin, IModelCallback<BCallOrderData> callback);

    /**
     * Delivers the order list already extracted from its page wrapper.
     */
    void queryBCallOrders(String vin, IModelCallback<List<BCallOrderData>> callback);

    void submitBCallEvaluate(BCallEvaluateData data, IModelCallback<Void> callback);

    void queryBCallEvaluate(String id, IModelCallback<BCallEvaluateData> callback);
}
