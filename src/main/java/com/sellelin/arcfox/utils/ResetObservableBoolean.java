/*
 * An ObservableBoolean whose set notifies listeners on every call, even when the value does not
 * change. Each constructor looks up the parent's value field once by reflection; set writes that
 * field directly and then calls notifyChange.
 */
package com.sellelin.arcfox.utils;

import android.databinding.ObservableBoolean;

import java.lang.reflect.Field;

public class ResetObservableBoolean extends ObservableBoolean {

    private final Field mField;

    public ResetObservableBoolean(boolean value) {
        super(value);
        mField = getField();
    }

    public ResetObservableBoolean() {
        super();
        mField = getField();
    }

    @Override
    public void set(boolean value) {
        setValue(value);
        notifyChange();
    }

    // Writes the parent's backing field directly so the change is notified even when the value is unchanged
    private void setValue(boolean value) {
        try {
            // If the field was not found, the value is left as is, but notifyChange still runs.
            if (mField == null) {
                return;
            }
            mField.setAccessible(true);
            mField.set(this, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private Field getField() {
        try {
            return getClass().getSuperclass().getDeclaredField("mValue");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
    }


}
