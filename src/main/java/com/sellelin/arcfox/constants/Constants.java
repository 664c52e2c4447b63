package com.sellelin.arcfox.constants;

/**
 * Addresses of the community's share pages. Each takes the id of what is shared (%s).
 */
public class Constants {

    /**
     * The share page of a post (forum), by post id.
     */
    public static final String SHARE_URL_FORUM =
            "http://client-forum.example/bq-forum/shareForum/toForumShare?forumId=%s";

    /**
     * The share page of a news article (consult), by consult id.
     */
    public static final String SHARE_URL_CONSULT =
            "http://client-consult.example/bq-consult/shareConsult/toConsultShare?consultId=%s";
}
