package com.lanvevik.thirdparty.qq;

import android.text.TextUtils;

/**
 * Reply of graph.qq.com/user/get_user_info, filled by SSOQQEntryHandler. The field names follow
 * that reply; the openid is the one from the login.
 */
public class QQUserInfoResp {

    /** 0 means success. */
    private int ret;
    private String msg;
    private String nickname;
    /** QQ空间头像 30x30 */
    private String figureurl;
    /** QQ空间头像 50x50 */
    private String figureurl_1;
    /** QQ空间头像 100x100 */
    private String figureurl_2;
    /** QQ头像 40x40 */
    private String figureurl_qq_1;
    /** QQ头像 100x100, not every user has one */
    private String figureurl_qq_2;
    private String gender;
    private String openid;

    public boolean isSuccess() {
        return ret == 0;
    }

    /**
     * The largest avatar the reply carries: the 100x100 QQ one, then the 40x40 QQ one, then the
     * Qzone ones from large to small. Empty when there is none.
     */
    public String getQQAvatar() {
        String[] candidates = {figureurl_qq_2, figureurl_qq_1, figureurl_2, figureurl_1, figureurl};
        for (String url : candidates) {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return "";
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
