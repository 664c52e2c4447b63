/*
 * Loads message-center entries page by page for a list screen, built on PageViewModelFlow.
 * queryFirstPage or queryNextPage creates a request from the login id and the page index and size,
 * and messageCenterList attaches observers to the base class's callback before asking the model to
 * fill it. A result clears the error state and is passed to onRefreshComplete, while an error
 * stores its code and message. isError, isNetWorkAvailable and getErrorMsg are bindable properties
 * that read and update the shared errorCode and errorMsg fields.
 */
package com.lanvevik.bxbe.messagecenter.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.Bindable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.base.viewmode.PageViewModelFlow;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.messagecenter.model.IMessageCenterModel;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageRequest;
import com.lanvevik.tsp.BR;
import com.lanvevik.tsp.R;

import java.util.List;

public class MessageCenterViewFlowModel extends PageViewModelFlow<PageMessageData> {

    private IMessageCenterModel messageCenterModel;
    private IAccountModel accountModel;
    /**
     * errorCode and errorMsg together form the error state, and either one being non-null makes
     * isError true. setErrorCode writes them, isNetWorkAvailable also writes them when offline,
     * and setNoError clears them.
     */
    private String errorCode;
    private String errorMsg;

    public MessageCenterViewFlowModel(Context context, IMessageCenterModel messageCenterModel, IAccountModel accountModel) {
        super(context);
        this.messageCenterModel = messageCenterModel;
        this.accountModel = accountModel;
    }

    /**
     * 初始化数据
     */
    public void queryFirstPage(LifecycleOwner owner) {
        messageCenterList(owner, new PageMessageRequest(accountModel.getLoginId(), getFirstPage().getPageIndex(), getFirstPage().getPageSize()));
    }

    /**
     * 查询下一页数据
     */
    public void queryNextPage(LifecycleOwner owner) {
        // The index and size come from getNextPage in the base class.
        BasePage<List<PageMessageData>> basePage = getNextPage();
        messageCenterList(owner, new PageMessageRequest(accountModel.getLoginId(), basePage.getPageIndex(), basePage.getPageSize()));
    }

    public void messageCenterList(LifecycleOwner owner, PageMessageRequest pageMessageRequest) {

        // Observers are attached before the query starts, so they are in place when the model
        // posts into the same callback in the last step.
        getCallback().observe(owner, new Observer<BasePage<List<PageMessageData>>>() {
            @Override
            public void onChanged(@Nullable BasePage<List<PageMessageData>> listBasePage) {
                // setNoError notifies BR.error, so the cleared state reaches the binding.
                setNoError();
                onRefreshComplete(listBasePage);
            }
        });

        getCallback().observeError(new Observer<ErrorDetail>() {
            @Override
            public void onChanged(@Nullable ErrorDetail errorDetail) {
                // The error overwrites both fields and notifies BR.error, so the bound view
                // re-reads isError.
                setErrorCode(errorDetail.errorCode, errorDetail.errorMsg);
            }
        });

        messageCenterModel.queryMessagesByPage(pageMessageRequest, getCallback());
    }


    @Bindable
    public boolean isError() {
        // Notifying netWorkAvailable first makes the binding re-read isNetWorkAvailable, which
        // fills the error fields when offline. For example, when offline this returns true and
        // errorMsg becomes the network_failure string. Once the device is back online, the stored
        // error_no_network code keeps this returning true until a result arrives and setNoError
        // clears it.
        notifyPropertyChanged(BR.netWorkAvailable);
        if (!isNetworkConnected(mContext)) {
            return true;
        } else if (errorCode != null || errorMsg != null) {
            notifyPropertyChanged(BR.errorMsg);
            return true;
        } else {
            return false;
        }
    }

    @Bindable
    public boolean isNetWorkAvailable() {
        if (!isNetworkConnected(mContext)) {
            errorCode = "error_no_network";
            errorMsg = mContext.getString(R.string.network_failure);
            notifyPropertyChanged(BR.errorMsg);
            return false;
        } else {
            return true;
        }
    }

    public void setErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        notifyPropertyChanged(BR.error);
    }

    public void setNoError() {
        this.errorCode = null;
        this.errorMsg = null;
        notifyPropertyChanged(BR.error);
    }

    @Bindable
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise returns
     * whether the active network is available.
     */
    private boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
