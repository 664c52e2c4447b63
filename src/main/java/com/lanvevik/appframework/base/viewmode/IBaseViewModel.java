/*
 * Declares two ways to show loading: by flag or with a message.
 */
package com.lanvevik.appframework.base.viewmode;

interface IBaseViewModel {
    void showLoading(boolean loading);
    void showLoading(String message);
}
