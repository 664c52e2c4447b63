package com.sellelin.arcfox.bus;

/**
 * The signed-in user followed (attention true) or unfollowed a user, from a screen of the given
 * comment type ("0" posts, "1" activities, "2" news).
 */
public class AttentionEvent {

    private final String commentType;
    private final String userId;
    private final String userType;
    private final boolean attention;

    public AttentionEvent(String commentType, String userId, String userType, boolean attention) {
        this.commentType = commentType;
        this.userId = userId;
        this.userType = userType;
        this.attention = attention;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isAttention() {
        return attention;
    }
}
