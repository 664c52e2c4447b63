// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: the app keys of each share
// platform, set once at start (setWeixin) and read by the platform handlers.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public final class PlatformConfig {

    /**
     * A platform's keys; null until set.
     */
    public static class Platform {
        public String appId;
        public String appkey;

        Platform() {
        }
    }

    private static final Map<SHARE_MEDIA, Platform> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        Platform platform = getPlatform(SHARE_MEDIA.WEIXIN);
        platform.appId = appId;
        platform.appkey = appSecret;
    }

    /**
     * The platform's config, unconfigured until its keys are set.
     */
    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = CONFIGS.get(media);
        if (platform == null) {
            platform = new Platform();
            CONFIGS.put(media, platform);
        }
        return platform;
    }
}
