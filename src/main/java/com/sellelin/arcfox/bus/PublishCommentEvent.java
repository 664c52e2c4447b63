package com.sellelin.arcfox.bus;

/**
 * A reply was published under the top-level comment parentCommentId.
 */
public class PublishCommentEvent {

    private final String parentCommentId;

    public PublishCommentEvent(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }
}
