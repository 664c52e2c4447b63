package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static standin.server.CommunityRoutes.ACTIVITY;
import static standin.server.State.text;

/**
 * An activity's detail (the data file's "activities", their vote options in "activityOptions"):
 * whether the asking user signed up ("signups") and voted ("votes"), the options with their
 * counts, and the posts published for the activity ("forums" with its activityid).
 */
final class ActivityRoutes {

    /** The state of an activity in which it takes sign-ups. */
    private static final int SIGNING_UP = 1;

    private final StandInServer server;
    private final State state;

    ActivityRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("GET", ACTIVITY + "activity/getNormalDetail", call -> detail(call.field("activityId"), call.field("userId")));
        server.on("GET", ACTIVITY + "activity/getVoteDetail", call -> detail(call.field("activityId"), call.field("userId")));
        server.on("GET", ACTIVITY + "activity/signUp", call -> {
            JsonObject activity = activity(call.field("activityId"));
            String userId = call.field("userId");
            if (activity == null || state.find("users", "id", userId) == null) {
                return Reply.beanFailed("活动不存在");
            }
            if (activity.get("activitystate").getAsInt() != SIGNING_UP) {
                return Reply.beanFailed("活动不在报名中");
            }
            JsonObject signUp = mark("signups", activity, userId);
            if ("1".equals(call.field("isSign")) == (signUp != null)) {
                return Reply.beanFailed(signUp != null ? "已报名" : "未报名");
            }
            if (signUp == null) {
                signUp = new JsonObject();
                signUp.add("activityid", activity.get("activityid"));
                signUp.addProperty("userid", userId);
                signUp.addProperty("time", System.currentTimeMillis());
                state.table("signups").add(signUp);
            } else {
                state.table("signups").remove(signUp);
            }
            return Reply.bean("");
        });
        server.on("GET", ACTIVITY + "activity/voteActivity", call -> {
            JsonObject activity = activity(call.field("activityId"));
            String userId = call.field("userId");
            if (activity == null || state.find("users", "id", userId) == null) {
                return Reply.beanFailed("活动不存在");
            }
            if (mark("votes", activity, userId) != null) {
                return Reply.beanFailed("已投票");
            }
            boolean known = false;
            for (JsonObject option : options(text(activity, "activityid"))) {
                known |= text(option, "activityoptionid").equals(call.field("activityOptionIds"));
            }
            if (!known) {
                return Reply.beanFailed("投票选项不存在");
            }
            JsonObject vote = new JsonObject();
            vote.add("activityid", activity.get("activityid"));
            vote.addProperty("userid", userId);
            vote.addProperty("activityoptionid", call.field("activityOptionIds"));
            state.table("votes").add(vote);
            return Reply.bean("");
        });
    }

    /** The detail as the app's ActiveDetailBean. */
    private Reply detail(String activityId, String userId) {
        JsonObject activity = activity(activityId);
        if (activity == null) {
            return Reply.beanFailed("活动不存在");
        }
        activity.addProperty("type", 1);
        activity.addProperty("activitycover", state.url(text(activity, "activitycover")));
        JsonObject detail = new JsonObject();
        detail.addProperty("isJoin", mark("signups", activity, userId) != null ? 1 : 0);
        detail.addProperty("isVote", mark("votes", activity, userId) != null ? 1 : 0);
        JsonArray options = new JsonArray();
        int votes = 0;
        for (JsonObject option : options(activityId)) {
            int count = 0;
            for (JsonObject vote : state.table("votes")) {
                count += text(vote, "activityid").equals(activityId)
                        && text(vote, "activityoptionid").equals(text(option, "activityoptionid")) ? 1 : 0;
            }
            option.addProperty("activityoptionnum", count);
            votes += count;
            options.add(option);
        }
        detail.addProperty("voteCount", votes);
        detail.add("mbActivityOptions", options);
        JsonArray posts = new JsonArray();
        for (JsonObject forum : state.table("forums")) {
            if (text(forum, "activityid").equals(activityId)) {
                posts.add(PublishRoutes.post(state, forum));
            }
        }
        detail.add("mbForumVos", posts);
        detail.add("mbActivity", activity);
        return Reply.bean(detail);
    }

    private JsonObject activity(String id) {
        for (JsonObject activity : state.dataList("activities")) {
            if (text(activity, "activityid").equals(id)) {
                return activity;
            }
        }
        return null;
    }

    private List<JsonObject> options(String activityId) {
        List<JsonObject> options = state.dataList("activityOptions");
        options.removeIf(option -> !text(option, "activityid").equals(activityId));
        return options;
    }

    /** The user's record of that table for the activity (a sign-up, a vote), or null. */
    private JsonObject mark(String table, JsonObject activity, String userId) {
        for (JsonObject record : state.table(table)) {
            if (text(record, "activityid").equals(text(activity, "activityid")) && text(record, "userid").equals(userId)) {
                return record;
            }
        }
        return null;
    }
}
