/*
 * Abstraction over the traffic violation lookup: callers pass a ViolateRequest and get the
 * ViolateResult asynchronously through the callback.
 */
package com.lanvevik.bxbe.violation.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.violation.bean.ViolateRequest;
import com.lanvevik.bxbe.violation.bean.ViolateResult;

public interface IViolateModel {

    /**
     * 查询违章列表
     */
    void queryViolationList(ViolateRequest request, IModelCallback<ViolateResult> callback);
}
