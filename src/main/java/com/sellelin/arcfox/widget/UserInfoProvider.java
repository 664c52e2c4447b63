package com.sellelin.arcfox.widget;

/**
 * What the detail screen's toolbar and bottom bar show of a post or an article: its publisher,
 * likes, comments and whether the user follows the publisher. Implementations can be copied.
 */
public interface UserInfoProvider<T> extends Cloneable {

    String getUsernick();

    String getUserpic();

    boolean isAttention();

    String getThumbsUpNum();

    void setThumbsUpNum(int thumbsUpNum);

    String getCommentNum();

    boolean isThumbsUp();

    void setThumbsUp(boolean isSupport);

    /**
     * A shallow copy, or null if it could not be made.
     */
    T copy();
}
