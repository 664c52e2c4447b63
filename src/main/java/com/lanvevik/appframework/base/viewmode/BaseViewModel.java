package com.lanvevik.appframework.base.viewmode;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the view models. The screen that owns one watches three states of it:
 * <ul>
 * <li>dataLoading, with the loading text in getLoading(): a request is running;</li>
 * <li>error: the last request failed, with code and message;</li>
 * <li>tokenExpired: the session ended.</li>
 * </ul>
 * SimpleModelCallback sets them from a model's answer. The view model follows the owner's
 * lifecycle (through BaseViewModel_LifecycleAdapter) and passes it on to its child view models,
 * whose states become its own.
 */
public class BaseViewModel extends BaseObservable implements IBaseViewModel, LifecycleObserver {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    public final ObservableBoolean dataLoading = new ObservableBoolean(false);
    public final ObservableField<VMErrorMsg> error = new ObservableField<>();
    public final ObservableField<VMErrorMsg> tokenExpired = new ObservableField<>();
    private final ObservableField<String> loading = new ObservableField<>("");

    private final List<BaseViewModel> childViewModels = new ArrayList<>();

    public BaseViewModel(Context context) {
        mContext = context;
    }

    public ObservableBoolean getDataLoading() {
        return dataLoading;
    }

    /**
     * Text to show while dataLoading is set.
     */
    public ObservableField<String> getLoading() {
        return loading;
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            loading.set("");
        }
        dataLoading.set(show);
    }

    @Override
    public void showLoading(String message) {
        loading.set(message == null ? "" : message);
        dataLoading.set(true);
    }

    /**
     * The child gets the lifecycle events this view model gets, and its loading, error and
     * tokenExpired become this view model's, so the screen that watches this one shows them.
     */
    protected void addChildViewModel(final BaseViewModel child) {
        if (child != null && child != this && !childViewModels.contains(child)) {
            childViewModels.add(child);
            Observable.OnPropertyChangedCallback relay = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender == child.dataLoading) {
                        if (child.dataLoading.get()) {
                            showLoading(child.loading.get());
                        } else {
                            dataLoading.set(false);
                        }
                    } else if (sender == child.error) {
                        error.set(child.error.get());
                    } else {
                        tokenExpired.set(child.tokenExpired.get());
                    }
                }
            };
            child.dataLoading.addOnPropertyChangedCallback(relay);
            child.error.addOnPropertyChangedCallback(relay);
            child.tokenExpired.addOnPropertyChangedCallback(relay);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    protected void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        AppLog.d(TAG, "lifecycle", event, owner.getClass().getSimpleName());
        for (BaseViewModel child : childViewModels) {
            child.onLifecycleChanged(owner, event);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate(@NonNull LifecycleOwner owner) {
        for (BaseViewModel child : childViewModels) {
            child.onCreate(owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy(@NonNull LifecycleOwner owner) {
        for (BaseViewModel child : childViewModels) {
            child.onDestroy(owner);
        }
    }

    /**
     * Error or token-expiry report published through error and tokenExpired.
     */
    public static class VMErrorMsg {
        public final String errorCode;
        public final String errorMsg;

        public VMErrorMsg(String errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Model callback that keeps the view model's states in step: any answer ends dataLoading, a
     * failure is published through error and an expired session through tokenExpired. Override
     * onSuccess for the data (call super to end the loading state).
     */
    public class SimpleModelCallback<T> implements IModelCallback<T> {

        @Override
        public void onSuccess(T data) {
            dataLoading.set(false);
        }

        @Override
        public void onTokenExpired(String errorCode, String errorMsg) {
            AppLog.d(TAG, "token expired", errorCode, errorMsg);
            dataLoading.set(false);
            tokenExpired.set(new VMErrorMsg(errorCode, errorMsg));
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            AppLog.d(TAG, "failure", errorCode, errorMsg);
            dataLoading.set(false);
            error.set(new VMErrorMsg(errorCode, errorMsg));
        }
    }
}
