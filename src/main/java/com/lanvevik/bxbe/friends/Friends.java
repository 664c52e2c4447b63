/*
 * Holds the proxy passed to init in a static field and forwards each notice-fragment request to
 * it, so init must run before getNoticeFragment.
 */
package com.lanvevik.bxbe.friends;

import android.app.Application;
import android.support.v4.app.Fragment;

public class Friends {
    static IFriendsProxy friendsProxy;


    public static void init(Application application, IFriendsProxy proxy) {
        friendsProxy = proxy;
    }

    public static Fragment getNoticeFragment() {
        return friendsProxy.getNoticeFragment();
    }
}
