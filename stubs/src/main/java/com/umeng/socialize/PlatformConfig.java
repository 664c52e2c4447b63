// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: the app id of each share platform,
// read by the platform handlers.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public final class PlatformConfig {

    /**
     * A platform's app id; null until set.
     */
    public static class Platform {
        public String appId;

        Platform() {
        }
    }

    private static final Map<SHARE_MEDIA, Platform> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    /**
     * The platform's config, unconfigured until its app id is set.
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
