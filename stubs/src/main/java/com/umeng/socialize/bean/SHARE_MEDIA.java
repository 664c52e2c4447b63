// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA: the platforms shared to. Only
// WeChat is wired in the stand-in.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
