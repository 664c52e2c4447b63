/*
 * Turns a model request's callbacks into LiveData events handled on the main thread. onStart and
 * the three outcome callbacks post either to the flow itself or to three inner MutableLiveData
 * sources, which this MediatorLiveData relays to matching one-slot observers. Each observer resets
 * its source to null, so a value is handled once. When a slot is empty, progress falls back to a
 * progress dialog, errors to a toast and token expiry to ArcfoxAspect. Slots must be set again for
 * each request, because a result or error empties them all.
 */
package com.lanvevik.appframework.base.viewmode;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.base.model.IModelFlow;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.appframework.widgets.ProgressDialog;
import com.lanvevik.bxbe.aspect.ArcfoxAspect;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Model flow that forwards result, progress, error and token-expired events
 * to one-shot observer slots; the slots are cleared after a result or an error.
 */
public class ViewModelFlow<T> extends MediatorLiveData<T> implements IModelFlow<T> {
    private static final String TAG = "ViewModelFlow";

    /**
     * True from onStart until onSuccess, onFailure or onTokenExpired.
     */
    private AtomicBoolean busy = new AtomicBoolean();

    /**
     * Field initializers run after super() and before this body, whatever their textual position,
     * so the sources and slot observers used here are already non-null.
     */
    public ViewModelFlow() {
        super();

        busy.set(false);
        addSource(ldDoing, doingObserver);
        addSource(ldError, errorObserver);
        addSource(ldTokenExpired, tokenExpiredObserver);
    }

    private MutableLiveData<Boolean> ldDoing = new MutableLiveData<>();
    private MutableLiveData<ErrorDetail> ldError = new MutableLiveData<>();
    private MutableLiveData<ErrorDetail> ldTokenExpired = new MutableLiveData<>();

    /**
     * After one result or error, later events fall back to the default handling until new
     * observers are set. Called by the success, error and token-expired observers, never by the
     * progress observer.
     */
    private void clearSlots() {
        AppLog.d(TAG, "clearSlots");

        successObserver.setObserver(null);
        errorObserver.setObserver(null);
        doingObserver.setObserver(null);
        tokenExpiredObserver.setObserver(null);
    }

    public ViewModelFlow<T> observeDoing(@NonNull Observer<Boolean> observer) {
        AppLog.d(TAG, "observeDoing", observer.toString());

        // Re-adding the source gives it a fresh registration: a stored value that is still
        // non-null would be delivered again, while a handled one was reset to null and is skipped.
        removeSource(ldDoing);
        addSource(ldDoing, doingObserver);
        // One slot only: a second call replaces the first observer.
        doingObserver.setObserver(observer);
        return this;
    }

    /**
     * Same pattern as observeDoing, for failures.
     */
    public ViewModelFlow<T> observeError(@NonNull Observer<ErrorDetail> observer) {
        AppLog.d(TAG, "observeError", observer.toString());

        removeSource(ldError);
        addSource(ldError, errorObserver);
        errorObserver.setObserver(observer);
        return this;
    }

    public ViewModelFlow<T> observeTokenExpired(@NonNull Observer<ErrorDetail> observer) {
        AppLog.d(TAG, "observeTokenExpired", observer.toString());

        removeSource(ldTokenExpired);
        addSource(ldTokenExpired, tokenExpiredObserver);
        tokenExpiredObserver.setObserver(observer);
        return this;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        AppLog.d(TAG, "observe", observer.toString());
        // successObserver is dropped first, whichever owner held it, so it is registered once. The
        // last caller's owner and observer take the slot.
        if (hasObservers()) {
            removeObserver(successObserver);
        }
        super.observe(owner, successObserver);
        successObserver.setObserver(observer);
    }

    /**
     * Holds at most one downstream observer; subclasses forward to it when set and otherwise run
     * their own default action.
     */
    private abstract class OneSlotObserver<T> implements Observer<T> {
        protected Observer<T> mObserver;
        public void setObserver(Observer<T> observer) {
            this.mObserver = observer;
        }
    }

    /**
     * Has no fallback: with an empty slot the result is still reset and the slots cleared, but
     * nothing else happens.
     */
    ViewModelFlow<T>.OneSlotObserver<T> successObserver = new OneSlotObserver<T>() {
        @Override
        public void onChanged(@Nullable T t) {
            // Null is the reset value set below, so it is skipped rather than forwarded. The reset
            // stops a re-attached observer from receiving the same result twice. It is set at once,
            // on the main thread, so a value posted meanwhile from another thread is not replaced.
            if (null == t) {return;}
            setValue(null);
            AppLog.d(TAG, "successObserver#onChange...", mObserver, null != t ? t.getClass().getSimpleName() : "", null != t ? t.toString() : "");
            if (null != mObserver) {
                mObserver.onChanged(t);
            }
            // Runs after the callback, so slots set from inside onChanged are emptied as well.
            clearSlots();
        }
    };

    ViewModelFlow<T>.OneSlotObserver<Boolean> doingObserver = new OneSlotObserver<Boolean>() {

        // Kept so that a later false can dismiss the dialog a true opened, and a repeated true
        // does not open a second one.
        private ProgressDialog progressDialog = null;

        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            if (null == aBoolean) {return;}
            ldDoing.setValue(null);
            AppLog.d(TAG, "doingObserver#onChange...", mObserver, null != aBoolean ? aBoolean.toString() : "");
            if (null != mObserver) {
                mObserver.onChanged(aBoolean);
            } else {
                // With no slot, true opens the dialog and false dismisses it; a set slot takes
                // over, and no dialog is shown.
                if (aBoolean) {
                    if (null == progressDialog) {
                        progressDialog = DialogHelper.showProgressDialog();
                    }
                } else {
                    if (null != progressDialog) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        }

    };

    ViewModelFlow<T>.OneSlotObserver<ErrorDetail> errorObserver = new OneSlotObserver<ErrorDetail>() {
        @Override
        public void onChanged(@Nullable ErrorDetail detail) {
            if (null == detail) {return;}
            ldError.setValue(null);
            AppLog.d(TAG, "errorObserver#onChange...", mObserver, detail.errorCode, detail.errorMsg);
            if (null != mObserver) {
                mObserver.onChanged(detail);
            } else {
                // Without a slot, the message is shown as a short toast.
                ToastUtils.showShort(detail.errorMsg);
            }
            clearSlots();
        }
    };

    ViewModelFlow<T>.OneSlotObserver<ErrorDetail> tokenExpiredObserver = new OneSlotObserver<ErrorDetail>() {
        @Override
        public void onChanged(@Nullable ErrorDetail errorDetail) {
            if (null == errorDetail) {return;}
            ldTokenExpired.setValue(null);
            AppLog.d(TAG, "tokenExpiredObserver#onChange...", mObserver, errorDetail.errorCode, errorDetail.errorMsg);
            if (null != mObserver) {
                mObserver.onChanged(errorDetail);
            } else {
                handleTokenExpired(errorDetail);
            }
            clearSlots();
        }
    };

    public boolean isBusy() {
        return busy.get();
    }

    @Override
    public void onStart() {
        AppLog.d(TAG, "onStart");
        busy.set(true);

        //unnecessary to post again if already posted
        if (null == ldDoing.getValue() || !ldDoing.getValue()) {
            ldDoing.postValue(true);
        }
    }

    @Override
    public void onProcess(int process) {
        // Progress is only logged; no LiveData carries it.
        AppLog.d(TAG, "onProcess...", process);
    }

    @Override
    public void onSuccess(T data) {
        AppLog.d(TAG, "onSuccess...", (null != data) ? data.getClass().getSimpleName() : data, (null != data) ? data.toString() : "");
        busy.set(false);
        // Each postValue queues its own dispatch in order, so the progress slot receives false
        // before the success handler empties the slots.
        ldDoing.postValue(false);
        // A null result reaches successObserver as null and is skipped like the reset, so an
        // observer never sees a null success and the slots stay set.
        postValue(data);
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        AppLog.d(TAG, "onFailure...", errorCode, ",", errorMsg);
        busy.set(false);
        ldDoing.postValue(false);
        // A new ErrorDetail is posted each time, so two equal failures are both delivered.
        ldError.postValue(new ErrorDetail(errorCode, errorMsg));
    }

    @Override
    public void onTokenExpired(String errorCode, String errorMsg) {
        AppLog.d(TAG, "onTokenExpired...", errorCode, ",", errorMsg);
        busy.set(false);
        ldDoing.postValue(false);
        ldTokenExpired.postValue(new ErrorDetail(errorCode, errorMsg));
    }

    /**
     * Default token-expired handling when no slot is set; passes the detail to the instance
     * returned by ArcfoxAspect.aspectOf.
     */
    private void handleTokenExpired(ErrorDetail errorDetail) {
        ArcfoxAspect.aspectOf().onTokenExpired(errorDetail);
    }
}
