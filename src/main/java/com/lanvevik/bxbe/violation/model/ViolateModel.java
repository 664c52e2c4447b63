/*
 * Singleton that sends violation lookups through a Retrofit service created from HttpManager, then
 * tags every returned violation with the queried plate before handing the result to the caller's
 * callback.
 */
package com.lanvevik.bxbe.violation.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.violation.bean.ViolateRequest;
import com.lanvevik.bxbe.violation.bean.ViolateResult;

import retrofit2.Call;

public class ViolateModel implements IViolateModel {
    /**
     * Eagerly created, so serviceApi is built once when the class loads and is shared by all
     * callers.
     */
    private static final ViolateModel ourInstance = new ViolateModel();

    private ViolateServiceApi serviceApi = HttpManager.getServiceApi(ViolateServiceApi.class);

    public static ViolateModel getInstance() {
        return ourInstance;
    }

    private ViolateModel() {
    }

    @Override
    public void queryViolationList(ViolateRequest request, IModelCallback<ViolateResult> callback) {
        serviceApi.queryViolationList(request.map()).enqueue(new RetrofitCallBack<SystemResponse<ViolateResult>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<ViolateResult>> call, SystemResponse<ViolateResult> response) {
                if (callback != null) {
                    // Results are changed in place: each violation's licence is set to the
                    // request's plate, and a null list is skipped and passed on as is.
                    if (response.getData().getViolations() != null) {
                        for (ViolateResult.Result result : response.getData().getViolations()) {
                            result.setLicence(request.getPlate());
                        }
                    }
                    callback.onSuccess(response.getData());
                }
            }
        });
    }
}
