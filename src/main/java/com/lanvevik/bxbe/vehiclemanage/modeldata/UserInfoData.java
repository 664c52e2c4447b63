/*
 * Groups a user's account record, attribute list and profile into one object. Each field is null
 * until set, and the setters store references without copying.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import java.util.List;

public class UserInfoData {

    private UserAccountVo userAccountVo;
    /**
     * The list reference is kept as given, so changes made by the caller to that list are visible
     * through getUserAtribute.
     */
    private List<UserAtribute> userAtribute;
    private UserProfile userProfile;

    public UserAccountVo getUserAccountVo() {
        return userAccountVo;
    }

    public void setUserAccountVo(UserAccountVo userAccountVo) {
        this.userAccountVo = userAccountVo;
    }

    public List<UserAtribute> getUserAtribute() {
        return userAtribute;
    }

    public void setUserAtribute(List<UserAtribute> userAtribute) {
        this.userAtribute = userAtribute;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
