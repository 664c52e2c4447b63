/*
 * Bare view model that only passes the context to BaseViewModel.
 */
package com.lanvevik.bxbe.main.viewmodel;

import android.content.Context;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class ServiceViewModel extends BaseViewModel {
    public ServiceViewModel(Context context) {
        super(context);
    }
}
