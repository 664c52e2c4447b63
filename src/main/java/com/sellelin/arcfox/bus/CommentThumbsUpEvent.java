package com.sellelin.arcfox.bus;

/**
 * A comment was liked (thumbsUp true) or its like was taken back.
 */
public class CommentThumbsUpEvent {

    private final String commentId;
    private final boolean thumbsUp;

    public CommentThumbsUpEvent(String commentId, boolean thumbsUp) {
        this.commentId = commentId;
        this.thumbsUp = thumbsUp;
    }

    public String getCommentId() {
        return commentId;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }
}
