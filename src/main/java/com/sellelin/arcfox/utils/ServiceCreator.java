/*
 * Hands out Retrofit service instances per backend module. The static block registers one
 * ServiceCreator for every Module value, and of returns it. create builds that module's Retrofit
 * on first use and caches one proxy per service interface.
 */
package com.sellelin.arcfox.utils;

import com.sellelin.arcfox.base.Module;
import com.lanvevik.appframework.network.HttpManager;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceCreator {

    private static final ConcurrentMap<Module, ServiceCreator> SERVICE_CREATOR = new ConcurrentHashMap<>();


    private final HashMap<Class, Object> servicCache = new HashMap<>();

    private Module module;

    private Retrofit retrofit;


    public ServiceCreator(Module module) {
        this.module = module;
    }

    private static Retrofit build(String modulePrefix) {
        @SuppressWarnings("unchecked") Retrofit httpRetrofit = HttpManager.build();
        HttpUrl httpUrl = httpRetrofit.baseUrl();

        // Reuses HttpManager's client, which must be an OkHttpClient for the cast, and appends
        // modulePrefix to its base URL as is; Retrofit rejects a base URL that does not end in a
        // slash, so the joined string must end in one.
        Retrofit retrofit = new Retrofit.Builder().client((OkHttpClient) httpRetrofit.callFactory()).addConverterFactory(GsonConverterFactory.create(GsonHelper.getDefault()))
                .baseUrl(httpUrl.toString() + modulePrefix).build();
        return retrofit;
    }

    static {
        for (Module module : Module.values()) {
            registerModule(module);
        }
    }

    private static void registerModule(Module module) {
        SERVICE_CREATOR.put(module, new ServiceCreator(module));
    }


    public static ServiceCreator of(Module module) {
        return SERVICE_CREATOR.get(module);

    }


    public <T> T create(Class<T> service) {
        if (retrofit == null) {
            retrofit = build(module.modulePrefix);
        }
        // Services are cached by interface class, so repeat calls return the same proxy.
        Object o = servicCache.get(service);
        if (o == null) {
            o = retrofit.create(service);
            servicCache.put(service, o);
        }
        return (T) o;
    }


}
