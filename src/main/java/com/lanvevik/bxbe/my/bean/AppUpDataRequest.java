package com.lanvevik.bxbe.my.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of tms/mobile/updateApp: which brand's app, its package and the version installed.
 */
public class AppUpDataRequest {

    private String brand;
    private String packageName;
    private String versionName;

    public AppUpDataRequest(String brand, String packageName, String versionName) {
        this.brand = brand;
        this.packageName = packageName;
        this.versionName = versionName;
    }

    /**
     * Keys match the field names. Retrofit's QueryMap rejects null values, so a field that is
     * null is left out.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        if (brand != null) {
            map.put("brand", brand);
        }
        if (packageName != null) {
            map.put("packageName", packageName);
        }
        if (versionName != null) {
            map.put("versionName", versionName);
        }
        return map;
    }
}
