/*
 * Supplies the notice fragment that Friends returns from its static accessor.
 */
package com.lanvevik.bxbe.friends;

import android.support.v4.app.Fragment;

public interface IFriendsProxy {

    Fragment getNoticeFragment();
}
