package com.lanvevik.appframework.base.viewmode;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvevik.appframework.base.bean.BasePage;

import java.util.List;

/**
 * Paged view model whose page answers arrive through one ViewModelFlow, getCallback(), which is
 * handed to the model as its callback; observers on it receive the page, the errors and the
 * progress.
 */
public class PageViewModelFlow<T> extends PageViewModel<T> {

    private final ViewModelFlow<BasePage<List<T>>> callback = new ViewModelFlow<>();

    public PageViewModelFlow(Context context) {
        super(context);
    }

    public ViewModelFlow<BasePage<List<T>>> getCallback() {
        return callback;
    }

    /**
     * Watches the progress of the page requests: true when one starts, false when it ends.
     */
    public ViewModelFlow<BasePage<List<T>>> observeDoing(@NonNull Observer<Boolean> observer) {
        return callback.observeDoing(observer);
    }
}
