/*
 * Adds a start event and integer progress ticks to the success, token-expiry and failure
 * callbacks.
 */
package com.lanvevik.appframework.base.model;

public interface IModelFlow<T> extends IModelCallback<T> {

    void onStart();

    void onProcess(int millisUntilFinished);
}
