/*
 * Fluent builder of a String-to-String request parameter map. Each addParams puts one entry, and a
 * repeated key overwrites the earlier value. generate returns the map itself rather than a copy.
 */
package com.sellelin.arcfox.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Params {

    private Map<String, String> params = new HashMap<>();

    public static Params params() {
        return new Params();
    }


    public Params addParams(String key, String value) {
        // A null or empty string is skipped, so the key stays absent or keeps its earlier value;
        // numbers are always stored as String.valueOf gives them, e.g. 2.5f becomes "2.5".
        if (!TextUtils.isEmpty(value)) {
            this.params.put(key, value);
        }
        return this;
    }

    public Params addParams(String key, int value) {
        this.params.put(key, String.valueOf(value));
        return this;
    }

    public Params addParams(String key, long value) {
        this.params.put(key, String.valueOf(value));
        return this;
    }

    public Params addParams(String key, double value) {
        this.params.put(key, String.valueOf(value));
        return this;
    }

    public Params addParams(String key, float value) {
        this.params.put(key, String.valueOf(value));
        return this;
    }

    public Map<String, String> generate() {
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()){
          Map.Entry<String,String> entry = iterator.next();
          // Drops empty values and the literal text "null", which the string overload lets
          // through.
          if(TextUtils.isEmpty(entry.getValue()) || TextUtils.equals(entry.getValue(),"null")){
              iterator.remove();
          }
        }
        return params;
    }
}
