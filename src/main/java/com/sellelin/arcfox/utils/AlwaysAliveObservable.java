package com.sellelin.arcfox.utils;

import android.databinding.BaseObservable;

/**
 * An observable that is always "on": bindings read it as a condition that is always true, and
 * update() makes every binding that reads it evaluate its expressions again, for example after a
 * bean in a list was changed in place.
 */
public class AlwaysAliveObservable extends BaseObservable {

    public boolean get() {
        return true;
    }

    public void update() {
        notifyChange();
    }
}
