/*
 * Extends the shared "my" view model with what the settings screen needs: a LoginViewModel used
 * for logout, and reading or clearing the app cache through DataCleanUtils.
 */
package com.lanvevik.bxbe.my.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.lanvevik.appframework.utils.DataCleanUtils;
import com.lanvevik.bxbe.account.viewmodel.LoginViewModel;

public class MyContentViewModel extends MyViewModel {
    private MutableLiveData<String> loaded = new MutableLiveData<>();
    /**
     * for account manager
     */
    private LoginViewModel loginViewModel;

    public MyContentViewModel(Context context) {
        super(context);
        loginViewModel = new LoginViewModel(context);
        addChildViewModel(loginViewModel);
    }

    public LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

    public String getCacheSize(){
        // This fallback is returned when DataCleanUtils throws, so the settings row always gets a
        // displayable string.
        String totalCacheSize="0.0M";
        try {
            totalCacheSize = DataCleanUtils.getTotalCacheSize(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCacheSize;
    }
    public void clearAllCache() {
        DataCleanUtils.clearAllCache(mContext);
    }
}
