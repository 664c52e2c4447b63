/*
 * Retrofit declaration of the violation lookup: a GET to cp/violate/violate whose query string
 * comes from the given map, such as ViolateRequest.map().
 */
package com.lanvevik.bxbe.violation.model;

import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.violation.bean.ViolateResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ViolateServiceApi {
    //查询违章
    @GET("cp/violate/violate")
    Call<SystemResponse<ViolateResult>> queryViolationList(@QueryMap Map<String, String> params);
}
