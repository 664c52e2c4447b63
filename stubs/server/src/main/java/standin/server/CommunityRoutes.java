package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.server.State.text;

/**
 * The car-fans community: posts ("forums", in the shape of the app's ForumBean, "userid" being the
 * publisher's account id), the operator's news and activities, comments, likes, follows, reports
 * and search. Counts and the asking user's like and follow marks are computed from the tables on
 * every answer.
 */
final class CommunityRoutes {

    static final String BASE = "client-base/bq-base/";
    static final String PUBLIC = "client-public/bq-public/";
    static final String ACTIVITY = "client-activity/bq-activity/";
    static final String CONSULT = "client-consult/bq-consult/";
    static final String FORUM = "client-forum/bq-forum/";
    static final String RECOMMEND = "client-recommend/bq-recommend/";

    /** Comment and like types of the app: a post, an activity, a news item. */
    static final String POST = "0";
    static final String NEWS = "2";

    private final StandInServer server;
    private final State state;

    CommunityRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        // --- posts ---
        server.on("GET", FORUM + "forum/getList", call -> {
            String of = call.field("isUser") != null ? call.field("userId") : call.field("beUserId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject forum : newestFirst(state.table("forums"))) {
                if (of == null || of.isEmpty() || of.equals(text(forum, "userid"))) {
                    list.add(forum(forum, call.field("userId")));
                }
            }
            return Reply.bean(State.array(page(list, call)));
        });
        server.on("GET", FORUM + "forum/forumDetail", call -> {
            JsonObject forum = state.find("forums", "mbforumid", call.field("forumId"));
            if (forum == null) {
                return Reply.beanFailed("帖子不存在");
            }
            forum.addProperty("mbforumread", String.valueOf(number(forum, "mbforumread") + 1));
            return Reply.bean(forum(forum, call.field("userId")));
        });
        server.on("POST", FORUM + "forum/deleteForum", call -> {
            JsonObject forum = state.find("forums", "mbforumid", call.field("forumId"));
            if (forum == null || !text(forum, "userid").equals(call.field("userId"))) {
                return Reply.beanFailed("只能删除自己的帖子");
            }
            state.table("forums").remove(forum);
            return Reply.bean("");
        });
        server.on("GET", RECOMMEND + "mbRecommend/getRecommendList", call -> {
            String userId = call.field("userid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject forum : newestFirst(state.table("forums"))) {
                list.add(forum(forum, userId));
            }
            for (JsonObject news : news()) {
                list.add(news(news, userId));
            }
            for (JsonObject activity : state.dataList("activities")) {
                list.add(activity(activity));
            }
            return Reply.bean(State.array(page(list, call)));
        });

        // --- news and activities (operator data) ---
        server.on("GET", CONSULT + "MbCon/consult/plus", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject news : news()) {
                if (contains(text(news, "consulttitle"), call.field("consulttitle"))) {
                    list.add(news(news, call.field("userid")));
                }
            }
            return Reply.bean(State.array(page(list, call)));
        });
        server.on("GET", CONSULT + "MbCon/consult/detal", call -> {
            JsonObject news = find(news(), "consultid", call.field("consultid"));
            if (news == null) {
                return Reply.beanFailed("资讯不存在");
            }
            // opening a news item is a read: its view count goes up
            news.addProperty("consultread", number(news, "consultread") + 1);
            return Reply.bean(news(news, call.field("userid")));
        });
        server.on("GET", CONSULT + "MbRele/getRle", call -> {
            // recommended reading: the other news items, then the activities
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject news : news()) {
                if (!text(news, "consultid").equals(call.field("relevanceid"))) {
                    JsonObject read = new JsonObject();
                    read.addProperty("consultreleid", list.size() + 1);
                    read.addProperty("consultreletype", 0);
                    read.add("consultid", news.get("consultid"));
                    read.add("consultreletitle", news.get("consulttitle"));
                    read.add("consultrelepic", news.get("consultcover"));
                    read.add("mbConsult", news(news, null));
                    list.add(read);
                }
            }
            for (JsonObject activity : state.dataList("activities")) {
                JsonObject read = new JsonObject();
                read.addProperty("consultreleid", list.size() + 1);
                read.addProperty("consultreletype", 1);
                read.add("activityid", activity.get("activityid"));
                read.add("consultreletitle", activity.get("activitytitle"));
                read.add("mbActivity", activity(activity));
                list.add(read);
            }
            return Reply.bean(State.array(list));
        });
        server.on("GET", ACTIVITY + "activity/getList", call -> {
            List<JsonObject> list = new ArrayList<>();
            String of = call.field("beUserId");
            for (JsonObject activity : of == null || of.isEmpty() ? state.dataList("activities") : activitiesOf(of)) {
                String type = call.field("activityType");
                if ((type == null || type.equals("0") || type.equals(text(activity, "activitytype")))
                        && contains(text(activity, "activitytitle"), call.field("activityTitle"))) {
                    list.add(activity(activity));
                }
            }
            return Reply.bean(State.array(page(list, call)));
        });

        // --- comments ---
        server.on("POST", BASE + "Comm/comment/add", call -> {
            String content = call.field("commentcontent");
            JsonObject user = communityUser(call.field("userid"));
            if (content == null || content.trim().isEmpty()) {
                return Reply.beanFailed("评论内容不能为空");
            }
            if (user == null) {
                return Reply.beanFailed("用户不存在");
            }
            JsonObject comment = new JsonObject();
            String id = String.valueOf(state.nextId());
            comment.addProperty("commentid", id);
            comment.addProperty("commentids", id);
            comment.addProperty("userid", call.field("userid"));
            comment.addProperty("usernick", text(user, "nickname"));
            comment.addProperty("usernamepic", text(user, "avatar"));
            comment.addProperty("usertype", "0");
            comment.addProperty("commentcontent", content);
            comment.addProperty("commenttime", System.currentTimeMillis());
            comment.addProperty("commenttype", Integer.parseInt(call.field("commenttype")));
            comment.addProperty("consultid", call.field("consultid"));
            comment.addProperty("commentheading", 0);
            comment.addProperty("commentstates", 1);
            String parent = call.field("parentid");
            if (parent != null && !parent.isEmpty()) {
                comment.addProperty("parentid", parent);
            }
            JsonObject replied = communityUser(call.field("commentreplierid"));
            if (replied != null) {
                comment.addProperty("commentreplierid", call.field("commentreplierid"));
                comment.addProperty("commentrepliernick", text(replied, "nickname"));
                comment.addProperty("commentreplierpic", text(replied, "avatar"));
                comment.addProperty("commentrepliertype", "0");
            }
            state.table("comments").add(comment);
            return Reply.bean(id);
        });
        server.on("GET", BASE + "Comm/comment/getcom", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : newestFirst(state.table("comments"))) {
                if (!comment.has("parentid") && text(comment, "commenttype").equals(call.field("commenttype"))
                        && text(comment, "consultid").equals(call.field("consultid"))) {
                    JsonObject answer = comment(comment, call.field("userid"));
                    List<JsonObject> children = children(text(comment, "commentids"), call.field("userid"));
                    answer.add("mbCommentVO", State.array(children));
                    answer.addProperty("commentnum", children.size());
                    list.add(answer);
                }
            }
            return Reply.bean(State.array(page(list, call)));
        });
        server.on("GET", BASE + "Comm/comment/getwocom", call -> {
            JsonObject me = call.userOrNull();
            List<JsonObject> children = children(call.field("commentid"), me == null ? null : text(me, "id"));
            return Reply.bean(State.array(page(children, call)));
        });
        server.on("POST", BASE + "Comm/comment/delcom", call -> {
            // the app sends no user id with a delete: the comment's author is the token's account
            JsonObject me = call.user();
            JsonObject comment = state.find("comments", "commentids", call.field("commentid"));
            if (comment == null || !text(comment, "userid").equals(text(me, "id"))) {
                return Reply.beanFailed("只能删除自己的评论");
            }
            String id = text(comment, "commentids");
            state.table("comments").removeIf(c -> c == comment || id.equals(text(c, "parentid")));
            return Reply.bean("");
        });

        // --- likes ---
        server.on("POST", BASE + "Mblik/like/add/{userid}/{commenttype}/{consultid}/{likeheading}/{liketype}",
                call -> like(call, null, true));
        server.on("POST", BASE + "Mblik/like/edit/{userid}/{commenttype}/{consultid}/{likeheading}/{liketype}",
                call -> like(call, null, false));
        server.on("POST", BASE + "MbComLi/likecom/add/{userid}/{commenttype}/{commentid}/{likeheading}/{consultid}/{liketype}",
                call -> like(call, call.path("commentid"), true));
        server.on("POST", BASE + "MbComLi/likecom/del/{userid}/{commenttype}/{commentid}/{likeheading}/{consultid}/{liketype}",
                call -> like(call, call.path("commentid"), false));

        // --- follows ---
        server.on("POST", BASE + "atter/add/{befocusid}/{userid}/{attentionheading}/{befocusidtype}", call -> follow(call, true));
        server.on("POST", BASE + "atter/edit/{befocusid}/{userid}/{attentionheading}/{befocusidtype}", call -> follow(call, false));
        server.on("POST", BASE + "atter/add/{befocusid}/{attentiontype}/{userid}/{attentionheading}/{befocusidtype}",
                call -> follow(call, !"1".equals(call.path("attentiontype"))));

        // --- users: suggested ones and the search by nickname ---
        server.on("GET", BASE + "Mbsue/getMuPl", call -> {
            String me = call.field("userid");
            String nick = call.field("usernick");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject user : state.table("users")) {
                String id = text(user, "id");
                boolean match = nick != null && !nick.isEmpty()
                        ? contains(text(user, "nickname"), nick)
                        // suggested: those who publish, other than the asking user
                        : !id.equals(me) && state.find("forums", "userid", id) != null;
                if (match) {
                    list.add(userInfo(user, me));
                }
            }
            return Reply.bean(State.array(page(list, call)));
        });

        server.on("GET", BASE + "Mbsue/getMuDetal", call -> {
            // one user's page: befocusid is the user shown, userid the asking one
            JsonObject user = communityUser(call.field("befocusid"));
            List<JsonObject> list = new ArrayList<>();
            if (user != null) {
                list.add(userInfo(user, call.field("userid")));
            }
            return Reply.bean(State.array(list));
        });

        // --- reports ---
        server.on("POST", PUBLIC + "mbrep/addRep", call -> {
            if (communityUser(call.field("mbreportuserid")) == null) {
                return Reply.beanFailed("用户不存在");
            }
            JsonObject report = new JsonObject();
            for (String field : new String[]{"mbreportuserid", "mbreportbeuserid", "mbreportwhy", "mbreportusertype",
                    "mbreportbeusertype", "mbreportobjecttype", "activityid"}) {
                report.addProperty(field, call.field(field));
            }
            report.addProperty("mbreporttime", System.currentTimeMillis());
            state.table("reports").add(report);
            return Reply.bean("");
        });

        new SearchRoutes(server, this).register();
    }

    // --- likes and follows ---

    private Reply like(Call call, String commentId, boolean add) {
        String userId = call.path("userid");
        if (communityUser(userId) == null) {
            return Reply.beanFailed("用户不存在");
        }
        JsonObject existing = null;
        for (JsonObject like : state.table("likes")) {
            if (text(like, "userid").equals(userId) && text(like, "commenttype").equals(call.path("commenttype"))
                    && text(like, "consultid").equals(call.path("consultid"))
                    && text(like, "commentid").equals(commentId == null ? "" : commentId)) {
                existing = like;
            }
        }
        if (add == (existing != null)) {
            return Reply.beanFailed(add ? "已点赞" : "未点赞");
        }
        if (add) {
            JsonObject like = new JsonObject();
            like.addProperty("userid", userId);
            like.addProperty("commenttype", call.path("commenttype"));
            like.addProperty("consultid", call.path("consultid"));
            like.addProperty("commentid", commentId);
            like.addProperty("liketime", System.currentTimeMillis());
            state.table("likes").add(like);
        } else {
            state.table("likes").remove(existing);
        }
        return Reply.bean("");
    }

    private Reply follow(Call call, boolean add) {
        String userId = call.path("userid");
        String followed = call.path("befocusid");
        if (communityUser(userId) == null || communityUser(followed) == null) {
            return Reply.beanFailed("用户不存在");
        }
        JsonObject existing = following(userId, followed);
        if (add == (existing != null)) {
            return Reply.beanFailed(add ? "已关注" : "未关注");
        }
        if (add) {
            JsonObject follow = new JsonObject();
            follow.addProperty("userid", userId);
            follow.addProperty("befocusid", followed);
            follow.addProperty("befocusidtype", call.path("befocusidtype"));
            follow.addProperty("attentionheading", call.path("attentionheading"));
            follow.addProperty("attentiontime", System.currentTimeMillis());
            state.table("follows").add(follow);
        } else {
            state.table("follows").remove(existing);
        }
        return Reply.bean("");
    }

    /** The activities the user issued, signed up for or signed in at by their QR code. */
    private List<JsonObject> activitiesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject activity : state.dataList("activities")) {
            String id = text(activity, "activityid");
            if (userId.equals(text(activity, "activityissuerid")) || marked("signups", userId, id) || marked("activitySigns", userId, id)) {
                list.add(activity);
            }
        }
        return list;
    }

    /** Whether the user has a record for the activity in that table: "signups" (ActivityRoutes) or "activitySigns" (MyRoutes). */
    boolean marked(String table, String userId, String activityId) {
        for (JsonObject sign : state.table(table)) {
            if (text(sign, "userid").equals(userId) && text(sign, "activityid").equals(activityId)) {
                return true;
            }
        }
        return false;
    }

    JsonObject following(String userId, String followed) {
        for (JsonObject follow : state.table("follows")) {
            if (text(follow, "userid").equals(userId) && text(follow, "befocusid").equals(followed)) {
                return follow;
            }
        }
        return null;
    }

    private int likes(String type, String id, String commentId) {
        int count = 0;
        for (JsonObject like : state.table("likes")) {
            if (text(like, "commenttype").equals(type) && text(like, "consultid").equals(id)
                    && text(like, "commentid").equals(commentId == null ? "" : commentId)) {
                count++;
            }
        }
        return count;
    }

    private boolean liked(String userId, String type, String id, String commentId) {
        for (JsonObject like : state.table("likes")) {
            if (text(like, "userid").equals(userId) && text(like, "commenttype").equals(type)
                    && text(like, "consultid").equals(id) && text(like, "commentid").equals(commentId == null ? "" : commentId)) {
                return true;
            }
        }
        return false;
    }

    private int comments(String type, String id) {
        int count = 0;
        for (JsonObject comment : state.table("comments")) {
            if (text(comment, "commenttype").equals(type) && text(comment, "consultid").equals(id)) {
                count++;
            }
        }
        return count;
    }

    // --- answers as the app's beans read them ---

    /** A post with its counts, its publisher and the asking user's marks. */
    JsonObject forum(JsonObject forum, String userId) {
        JsonObject answer = forum.deepCopy();
        String id = text(forum, "mbforumid");
        answer.addProperty("type", 0);
        answer.addProperty("mbforumlike", String.valueOf(likes(POST, id, null)));
        answer.addProperty("mbforumcomment", String.valueOf(comments(POST, id)));
        answer.addProperty("isLike", liked(userId, POST, id, null) ? 1 : 0);
        answer.addProperty("isAttention", following(userId, text(forum, "userid")) != null ? 1 : 0);
        answer.addProperty("mbforumidissuerid", text(forum, "userid"));
        JsonObject publisher = communityUser(text(forum, "userid"));
        if (publisher != null) {
            answer.add("mbUserVo", userInfo(publisher, userId));
        }
        return answer;
    }

    JsonObject news(JsonObject news, String userId) {
        JsonObject answer = news.deepCopy();
        String id = text(news, "consultid");
        answer.addProperty("type", 2);
        answer.addProperty("consultcover", state.url(text(news, "consultcover")));
        answer.addProperty("consultlike", likes(NEWS, id, null));
        answer.addProperty("consultcomment", comments(NEWS, id));
        answer.addProperty("like", liked(userId, NEWS, id, null) ? "1" : "0");
        answer.addProperty("attention", following(userId, text(news, "consultissuerid")) != null ? 1 : 0);
        return answer;
    }

    JsonObject activity(JsonObject activity) {
        activity.addProperty("type", 1);
        activity.addProperty("activitycover", state.url(text(activity, "activitycover")));
        return activity;
    }

    private JsonObject comment(JsonObject comment, String userId) {
        JsonObject answer = comment.deepCopy();
        String id = text(comment, "commentids");
        answer.addProperty("commentlike", likes(text(comment, "commenttype"), text(comment, "consultid"), id));
        answer.addProperty("like", liked(userId, text(comment, "commenttype"), text(comment, "consultid"), id) ? 1 : 0);
        return answer;
    }

    /** The replies under a comment, oldest first. */
    private List<JsonObject> children(String parentId, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : state.table("comments")) {
            if (text(comment, "parentid").equals(parentId)) {
                list.add(comment(comment, userId));
            }
        }
        return list;
    }

    /** An account as the community's UserInfoBean, with the likes its posts got and whether the asking user follows it. */
    JsonObject userInfo(JsonObject user, String asking) {
        String id = text(user, "id");
        JsonObject info = new JsonObject();
        info.addProperty("userid", id);
        info.addProperty("usernick", text(user, "nickname"));
        info.addProperty("userpic", text(user, "avatar"));
        info.addProperty("usertype", "0");
        info.addProperty("usergenre", 0);
        int fans = 0;
        int focus = 0;
        for (JsonObject follow : state.table("follows")) {
            fans += text(follow, "befocusid").equals(id) ? 1 : 0;
            focus += text(follow, "userid").equals(id) ? 1 : 0;
        }
        int posts = 0;
        int liked = 0;
        for (JsonObject forum : state.table("forums")) {
            if (text(forum, "userid").equals(id)) {
                posts++;
                liked += likes(POST, text(forum, "mbforumid"), null);
            }
        }
        info.addProperty("userfans", fans);
        info.addProperty("userfocus", focus);
        info.addProperty("userposting", posts);
        info.addProperty("like", liked);
        info.addProperty("useractivity", activitiesOf(id).size());
        int points = 0;
        for (JsonObject entry : state.table("points")) {
            points += text(entry, "userid").equals(id) ? entry.get("points").getAsInt() : 0;
        }
        info.addProperty("userintegral", points);
        info.addProperty("fans", following(asking, id) != null ? 1 : 0);
        return info;
    }

    // --- helpers ---

    /** The news items, kept as their read counts change. */
    List<JsonObject> news() {
        List<JsonObject> news = state.table("news");
        if (news.isEmpty()) {
            news.addAll(state.dataList("news"));
        }
        return news;
    }

    /** The account of a community user id (the account id as text), or null. */
    private JsonObject communityUser(String id) {
        return id == null || id.isEmpty() ? null : state.find("users", "id", id);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> list = new ArrayList<>(records);
        java.util.Collections.reverse(list);
        return list;
    }

    /** The page that currentPage and pageSize ask for (all, without them). */
    static List<JsonObject> page(List<JsonObject> list, Call call) {
        String page = call.field("currentPage");
        String size = call.field("pageSize");
        if (page == null || size == null) {
            return list;
        }
        long from = (Math.max(1, Long.parseLong(page)) - 1) * Long.parseLong(size);
        long to = Math.min(list.size(), from + Long.parseLong(size));
        return from >= list.size() ? new ArrayList<>() : list.subList((int) from, (int) to);
    }

    private static JsonObject find(List<JsonObject> records, String field, String value) {
        for (JsonObject record : records) {
            if (text(record, field).equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** Whether the text holds every one of the typed words (the app sends them comma-separated). */
    static boolean contains(String text, String words) {
        for (String word : (words == null ? "" : words).split("[,\\s]+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }


    private static long number(JsonObject record, String field) {
        String value = text(record, field);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
