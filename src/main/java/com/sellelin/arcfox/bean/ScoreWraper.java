/*
 * Bundles a list of ScoreBean, a list of ScoreLevelBean and one UserInfoBean. The getters hand
 * back the stored list itself, so changes made through them show here, and unset fields are null.
 */
package com.sellelin.arcfox.bean;

import java.util.List;

public class ScoreWraper {

    private List<ScoreBean> sysUserIntegralVO;
    private List<ScoreLevelBean> sysRankIntegral;
    private UserInfoBean mbUser;

    public List<ScoreBean> getSysUserIntegralVO() {
        return sysUserIntegralVO;
    }

    public void setSysUserIntegralVO(List<ScoreBean> sysUserIntegralVO) {
        this.sysUserIntegralVO = sysUserIntegralVO;
    }

    public List<ScoreLevelBean> getSysRankIntegral() {
        return sysRankIntegral;
    }

    public void setSysRankIntegral(List<ScoreLevelBean> sysRankIntegral) {
        this.sysRankIntegral = sysRankIntegral;
    }

    public UserInfoBean getMbUser() {
        return mbUser;
    }

    public void setMbUser(UserInfoBean mbUser) {
        this.mbUser = mbUser;
    }
}
