package com.sellelin.arcfox.bus;

/**
 * A comment was deleted: a top-level one (parent), or a reply under the top-level comment
 * parentCommentId.
 */
public class DelCommentEvent {

    private final boolean parent;
    private final String parentCommentId;

    public DelCommentEvent(boolean parent) {
        this(parent, null);
    }

    public DelCommentEvent(boolean parent, String parentCommentId) {
        this.parent = parent;
        this.parentCommentId = parentCommentId;
    }

    public boolean isParent() {
        return parent;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }
}
