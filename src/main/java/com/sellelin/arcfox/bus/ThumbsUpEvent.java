package com.sellelin.arcfox.bus;

/**
 * An item (post, activity or news by comment type "0", "1", "2") was liked (thumbsUp true) or its
 * like was taken back.
 */
public class ThumbsUpEvent {

    private final String commentType;
    private final String id;
    private final boolean thumbsUp;

    public ThumbsUpEvent(String commentType, String id, boolean thumbsUp) {
        this.commentType = commentType;
        this.id = id;
        this.thumbsUp = thumbsUp;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getId() {
        return id;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }
}
