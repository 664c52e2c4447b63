package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static standin.server.CommunityRoutes.ACTIVITY;
import static standin.server.CommunityRoutes.BASE;
import static standin.server.CommunityRoutes.PUBLIC;
import static standin.server.CommunityRoutes.page;
import static standin.server.State.text;

/**
 * The "My" tab's side of the community: the daily check-in and the points it earns, signing in to
 * an activity by its QR code, the lists of follows and fans, the points list and the operator's
 * agreements; profiles, posts and activities are the community's (CommunityRoutes). Follows are the community's
 * "follows" table ({userid: follower, befocusid: followed}), posts its "forums" table, points the
 * "points" table ({userid, points, reason, time}).
 */
final class MyRoutes {


    private final StandInServer server;
    private final State state;
    /** The community's side: users' profiles, follows and activities. */
    private final CommunityRoutes community;

    MyRoutes(StandInServer server, CommunityRoutes community) {
        this.server = server;
        this.state = server.state();
        this.community = community;
    }

    void register() {
        // --- daily check-in: 0 not yet today, 1 done ---
        server.on("POST", BASE + "Mbsig/jumpSig", call -> Reply.bean(checkedInToday(call.field("userid")) ? 1 : 0));
        server.on("POST", BASE + "Mbsig/addSig", call -> {
            String userId = call.field("userid");
            if (user(userId) == null) {
                return Reply.beanFailed("用户不存在");
            }
            if (checkedInToday(userId)) {
                return Reply.beanFailed("今天已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("userid", userId);
            sign.addProperty("usertype", call.field("usertype"));
            sign.addProperty("day", LocalDate.now().toString());
            state.table("checkIns").add(sign);
            addPoints(userId, state.data("checkInPoints").getAsInt(), "每日签到");
            return Reply.bean(0);
        });

        // --- an activity's QR code: the activity and its kind ---
        server.on("GET", ACTIVITY + "activity/activitySign", call -> {
            String userId = call.field("userid");
            String activityId = call.field("activityid");
            JsonObject activity = null;
            for (JsonObject each : state.dataList("activities")) {
                if (text(each, "activityid").equals(activityId) && text(each, "activitytype").equals(call.field("activitytype"))) {
                    activity = each;
                }
            }
            if (user(userId) == null || activity == null) {
                return Reply.beanFailed("无效的活动二维码");
            }
            if (community.marked("activitySigns", userId, activityId)) {
                return Reply.beanFailed("您已签到过该活动");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("userid", userId);
            sign.addProperty("activityid", activityId);
            sign.addProperty("time", System.currentTimeMillis());
            state.table("activitySigns").add(sign);
            return Reply.bean(null);
        });

        // --- my follows ("lk") and my fans ("fs") ---
        server.on("GET", BASE + "atter/getatte/{userid}/{attentionheading}/{type}", call -> {
            String me = call.path("userid");
            boolean follows = "lk".equals(call.path("type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject follow : state.table("follows")) {
                String other = follows ? text(follow, "befocusid") : text(follow, "userid");
                if (!(follows ? text(follow, "userid") : text(follow, "befocusid")).equals(me) || user(other) == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("attentionid", text(follow, "userid") + "-" + text(follow, "befocusid"));
                row.add("attentiontime", follow.get("attentiontime"));
                row.addProperty("attentionheading", call.path("attentionheading"));
                row.addProperty("userid", text(follow, "userid"));
                row.addProperty("befocusid", text(follow, "befocusid"));
                row.addProperty("befocusidtype", "0");
                row.addProperty("usertype", "0");
                // the row's binding reads fansnick/fanspic on the follows list, attenick/attepic on the fans list
                row.addProperty(follows ? "fansnick" : "attenick", text(user(other), "nickname"));
                row.addProperty(follows ? "fanspic" : "attepic", text(user(other), "avatar"));
                // whether we follow each other
                row.addProperty("fans", community.following(me, other) != null && community.following(other, me) != null ? 1 : 0);
                list.add(row);
            }
            return Reply.bean(State.array(list));
        });

        // --- points: the list, newest first, with the user's profile ---
        server.on("GET", PUBLIC + "UserIn/getUserI", call -> {
            JsonObject user = user(call.field("userid"));
            if (user == null) {
                return Reply.beanFailed("用户不存在");
            }
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject points : state.table("points")) {
                if (text(points, "userid").equals(text(user, "id"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("userintegralid", entries.size() + 1);
                    entry.add("userid", user.get("id"));
                    entry.addProperty("userintegralnum", "+" + points.get("points").getAsInt());
                    entry.add("userintegraltime", points.get("time"));
                    entry.add("integralmark", points.get("reason"));
                    entries.add(0, entry);
                }
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("sysUserIntegralVO", State.array(page(entries, call)));
            wrapper.add("sysRankIntegral", state.data("pointLevels"));
            wrapper.add("mbUser", community.userInfo(user, text(user, "id")));
            return Reply.bean(wrapper);
        });

        // --- the operator's agreements: 0 user agreement, 2 points rules ---
        server.on("GET", BASE + "SysPro/getPro", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject protocol : state.dataList("protocols")) {
                if (text(protocol, "protocoltype").equals(call.field("protocoltype"))) {
                    list.add(protocol);
                }
            }
            return Reply.bean(State.array(list));
        });
    }

    private void addPoints(String userId, int points, String reason) {
        JsonObject entry = new JsonObject();
        entry.addProperty("userid", userId);
        entry.addProperty("points", points);
        entry.addProperty("reason", reason);
        entry.addProperty("time", System.currentTimeMillis());
        state.table("points").add(entry);
    }

    private boolean checkedInToday(String userId) {
        for (JsonObject sign : state.table("checkIns")) {
            if (text(sign, "userid").equals(userId) && text(sign, "day").equals(LocalDate.now().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The account of a community user id (the account id as text), or null. */
    private JsonObject user(String id) {
        return id == null || id.isEmpty() ? null : state.find("users", "id", id);
    }
}
