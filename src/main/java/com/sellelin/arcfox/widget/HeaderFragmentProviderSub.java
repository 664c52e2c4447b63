package com.sellelin.arcfox.widget;

/**
 * A header whose content is a user's post, which can be reported or deleted and may be under
 * review.
 */
public interface HeaderFragmentProviderSub extends HeaderFragmentProvider {

    /**
     * False while the user's own post is under review: it can't be liked, commented or shared.
     */
    boolean canOperate();

    /**
     * The post is the signed-in user's own.
     */
    boolean isSelf();

    void deleteForum();

    /**
     * Reports the post with the reason code the user picked.
     */
    void reportForum(int code);
}
