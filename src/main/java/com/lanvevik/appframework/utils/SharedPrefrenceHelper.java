package com.lanvevik.appframework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Key/value store of the app over one SharedPreferences file. Every value is kept as its JSON
 * text, so a value comes back as whatever type the reader asks for, as long as its JSON fits that
 * type. A missing key, or a stored value that does not fit, gives the reader's default.
 */
public class SharedPrefrenceHelper {

    private static final String PREFS_NAME = "app_shared_data";

    private static volatile SharedPrefrenceHelper instance;

    private final Gson gson = new Gson();

    private SharedPrefrenceHelper() {
    }

    public static SharedPrefrenceHelper getInstance() {
        if (instance == null) {
            synchronized (SharedPrefrenceHelper.class) {
                if (instance == null) {
                    instance = new SharedPrefrenceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the value's JSON under key; null removes the key.
     */
    public void saveData(String key, Object value) {
        if (value == null) {
            delete(key);
            return;
        }
        preferences().edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * Reads key as the runtime type of defValue, so a null defValue reads nothing. Use the Type
     * overload for generic collections whose elements must keep their own type.
     */
    public <T> T loadData(String key, Object defValue) {
        if (defValue == null) {
            return null;
        }
        return loadData(key, defValue.getClass(), defValue);
    }

    /**
     * Reads key as the given type, e.g. a TypeToken's type for a generic collection.
     */
    @SuppressWarnings("unchecked")
    public <T> T loadData(String key, Type type, Object defValue) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return (T) defValue;
        }
        try {
            T value = gson.fromJson(json, type);
            return value == null ? (T) defValue : value;
        } catch (RuntimeException e) {
            AppLog.e("SharedPrefrenceHelper", "stored value of", key, "is not a", type, e.getMessage());
            return (T) defValue;
        }
    }

    /**
     * Looked up on each use (the system keeps the instance), so it is always the running
     * application's file.
     */
    private SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void delete(String key) {
        preferences().edit().remove(key).apply();
    }
}
