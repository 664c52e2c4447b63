/*
 * Loads message-center entries page by page through a callback rather than observers.
 * queryFirstPage or queryNextPage builds a request from the login id and the page index and size,
 * and messageCenterList runs it, keeping dataLoading true until one of the three callback methods
 * answers. Success clears the error and hands the page to onRefreshComplete, a failure records the
 * code and message, and an expired token is reported through tokenExpired. The bindable isError,
 * isNetWorkAvailable and getErrorMsg share the errorCode and errorMsg fields in the same way as
 * MessageCenterViewFlowModel.
 */
package com.lanvevik.bxbe.messagecenter.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.base.viewmode.PageViewModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.messagecenter.model.IMessageCenterModel;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageRequest;
import com.lanvevik.tsp.BR;
import com.lanvevik.tsp.R;

import java.util.List;

public class MessageCenterViewModel extends PageViewModel<PageMessageData> {
    private IMessageCenterModel messageCenterModel;
    private IAccountModel accountModel;

    private String errorCode;
    private String errorMsg;

    public MessageCenterViewModel(Context context, IMessageCenterModel messageCenterModel, IAccountModel accountModel) {
        super(context);
        this.messageCenterModel = messageCenterModel;
        this.accountModel = accountModel;
    }


    /**
     * 初始化数据
     */
    public void queryFirstPage() {
        messageCenterList(new PageMessageRequest(accountModel.getLoginId(), getFirstPage().getPageIndex(), getFirstPage().getPageSize()));
    }

    /**
     * 查询下一页数据
     */
    public void queryNextPage() {
        BasePage<List<PageMessageData>> basePage = getNextPage();
        messageCenterList(new PageMessageRequest(accountModel.getLoginId(), basePage.getPageIndex(), basePage.getPageSize()));
    }

    public void messageCenterList(PageMessageRequest pageMessageRequest) {
        // dataLoading is set before the query and reset on every callback path, so a loading
        // indicator bound to it stops however the query ends.
        dataLoading.set(true);
        messageCenterModel.queryMessagesByPage(pageMessageRequest, new IModelCallback<BasePage<List<PageMessageData>>>() {
            @Override
            public void onSuccess(BasePage<List<PageMessageData>> listBasePage) {
                dataLoading.set(false);
                // setNoError runs before onRefreshComplete, so a stale error, including the
                // no-network one, is cleared once data arrives.
                setNoError();
                onRefreshComplete(listBasePage);

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dataLoading.set(false);
                setErrorCode(errorCode, errorMsg);
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                dataLoading.set(false);
                // Token expiry leaves errorCode and errorMsg untouched; the code and message go to
                // tokenExpired for whatever observes it.
                tokenExpired.set(new BaseViewModel.VMErrorMsg(errorCode, errorMsg));
            }
        });
    }

    @Bindable
    public boolean isError() {
        // Triggers re-evaluation of isNetWorkAvailable, whose offline branch writes
        // error_no_network and the network_failure text. The result is true when offline or when
        // either error field is set.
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
            // This offline error stays stored after the network returns, until a successful query
            // clears it or a new error replaces it.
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
     * A null context or no active network counts as disconnected; otherwise the active network's
     * availability decides.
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
