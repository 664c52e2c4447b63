// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI: the entry point of the share library,
// one per process, holding one handler per platform.
package com.umeng.socialize;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.EnumMap;
import java.util.Map;

public final class UMShareAPI {

    private static UMShareAPI sInstance;

    private final Context context;
    private final Map<SHARE_MEDIA, UMWXHandler> handlers = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The platform's handler, made the first time it is asked for.
     */
    public synchronized UMWXHandler getHandler(SHARE_MEDIA media) {
        UMWXHandler handler = handlers.get(media);
        if (handler == null) {
            handler = new UMWXHandler();
            handler.onCreate(context, PlatformConfig.getPlatform(media));
            handlers.put(media, handler);
        }
        return handler;
    }
}
