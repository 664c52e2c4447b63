/*
 * View-model base with resettable flags for empty and network-error states. It also has an inner
 * callback type that raises networkError when a request fails with the "error_no_network" code.
 */
package com.sellelin.arcfox.base;

import android.content.Context;
import android.text.TextUtils;

import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class HDBaseViewModel extends BaseViewModel {

    public final ResetObservableBoolean isEmpty = new ResetObservableBoolean();

    /**
     * 是否网络错误
     */
    public final ResetObservableBoolean networkError = new ResetObservableBoolean();

    public HDBaseViewModel(Context context) {
        super(context);
    }

    /**
     * Being an inner class, each instance sets the flag on its enclosing view model, after the
     * parent failure handling has run.
     */
    public abstract class HDSimpleModelCallback<T> extends SimpleModelCallback<T> {
        protected HDSimpleModelCallback() {
            super();
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            super.onFailure(errorCode, errorMsg);
            // TextUtils.equals treats a null errorCode as unequal instead of throwing.
            if (TextUtils.equals(errorCode, "error_no_network")) {
                networkError.set(true);
            }
        }
    }
}
