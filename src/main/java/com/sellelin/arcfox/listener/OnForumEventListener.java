package com.sellelin.arcfox.listener;

import com.sellelin.arcfox.bean.ForumBean;

/**
 * An action on a post of a list: 1 like, 2 cancel like, 3 follow its publisher, 4 unfollow,
 * 5 report (the reason is on the bean), 6 delete.
 */
public interface OnForumEventListener {

    void onForumEvent(int eventId, ForumBean bean);
}
