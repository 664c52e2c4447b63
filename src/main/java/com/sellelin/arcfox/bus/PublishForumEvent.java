package com.sellelin.arcfox.bus;

/**
 * A post was published, of the category the publish screen was opened with ("publish_category":
 * 1 a forum post, the default; 0 a post taking part in an activity).
 */
public class PublishForumEvent {

    private final int forumCategory;

    public PublishForumEvent(int forumCategory) {
        this.forumCategory = forumCategory;
    }

    public int getForumCategory() {
        return forumCategory;
    }
}
