/*
 * Implements the violation model with canned data: one shared instance answers each violation
 * query one second later with a fixed result holding two identical parking-violation records.
 */
package com.lanvevik.bxbe.fake;

import android.os.Handler;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.violation.bean.ViolateRequest;
import com.lanvevik.bxbe.violation.bean.ViolateResult;
import com.lanvevik.bxbe.violation.model.IViolateModel;

import java.util.ArrayList;

public class FakeViolateModel implements IViolateModel {

    private static final IViolateModel ourInstance = new FakeViolateModel();

    public static IViolateModel getInstance() {
        return ourInstance;
    }

    private FakeViolateModel() {
    }

    @Override
    public void queryViolationList(ViolateRequest request, final IModelCallback<ViolateResult> modelCallback) {
        // Each call creates a new Handler bound to the calling thread's Looper, so the caller must
        // be on a Looper thread such as the main thread, and the callback runs back on that thread
        // after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViolateResult.Result result = new ViolateResult.Result();
                result.setLicence("京A88888");
                result.setArea("地铁站");
                result.setCity_name("上海");
                result.setContent("违规停车");
                result.setDate("2019.01.01 20:00:00");
                result.setDeduct_score("0");
                result.setPenalty("150");
                result.setStatus("1");

                ViolateResult.Result result1 = new ViolateResult.Result();
                result1.setLicence("京A88888");
                result1.setArea("地铁站");
                result1.setCity_name("上海");
                result1.setContent("违规停车");
                result1.setDate("2019.01.01 20:00:00");
                result1.setDeduct_score("0");
                result1.setPenalty("150");
                result1.setStatus("1");

                // The request is ignored: the result is always flagged as having violations and
                // lists the two records built above, which are separate objects with equal fields.
                ViolateResult violation = new ViolateResult();
                violation.setViolate_flag(true);
                violation.setViolations(new ArrayList<ViolateResult.Result>());
                violation.getViolations().add(result);
                violation.getViolations().add(result1);

                modelCallback.onSuccess(violation);
            }
        }, 1000);
    }
}
