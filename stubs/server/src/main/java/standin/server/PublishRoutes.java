package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.server.CommunityRoutes.FORUM;
import static standin.server.CommunityRoutes.PUBLIC;
import static standin.server.State.text;

/**
 * Publishing in the community: a post with its pictures or video, its label and place, kept in
 * "forums" in the shape CommunityRoutes lists (its files kept as uploads); the labels (the data
 * file's and those users made, in "labels") and a label's topic page.
 */
final class PublishRoutes {

    private final StandInServer server;
    private final State state;

    PublishRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("POST", FORUM + "forum/addForum", call -> {
            String userId = call.field("userId");
            if (userId == null || state.find("users", "id", userId) == null) {
                return Reply.beanFailed("用户不存在");
            }
            if (call.field("mbforumtitle") == null || call.field("mbforumtitle").trim().isEmpty()) {
                return Reply.beanFailed("请输入标题！");
            }
            String id = String.valueOf(state.nextId());
            long now = System.currentTimeMillis();
            JsonObject forum = new JsonObject();
            forum.addProperty("mbforumid", id);
            forum.addProperty("userid", userId);
            forum.addProperty("mbforumtype", Integer.parseInt(call.field("mbforumtype")));
            forum.addProperty("mbforumtitle", call.field("mbforumtitle"));
            forum.addProperty("mbforumcontext", call.field("mbforumcontext"));
            forum.addProperty("mbforumlable", call.field("mbforumlable"));
            forum.addProperty("mbforumaddress", call.field("mbforumaddress"));
            forum.addProperty("mbforumlatitude", call.field("mbforumlatitude"));
            forum.addProperty("mbforumlongitude", call.field("mbforumlongitude"));
            forum.addProperty("mbforumtime", now);
            forum.addProperty("mbforumcategory", Integer.parseInt(call.field("mbforumcategory")));
            forum.addProperty("activityid", call.field("activityid"));
            forum.addProperty("mbforumaudit", 1);
            forum.addProperty("mbforumidissueridstatus", 0);
            JsonArray pictures = new JsonArray();
            for (Call.Part part : call.files()) {
                String url = state.store(part.fileName, part.data);
                if (part.name.equals("pics")) {
                    JsonObject picture = new JsonObject();
                    picture.addProperty("mbforumpicid", String.valueOf(state.nextId()));
                    picture.addProperty("mbforumpicurl", url);
                    picture.addProperty("mbforumid", id);
                    picture.addProperty("mbforumtime", now);
                    pictures.add(picture);
                } else if (part.name.equals("video")) {
                    forum.addProperty("mbforumurl", url);
                } else if (part.name.equals("videoPic")) {
                    forum.addProperty("mbforumvideopic", url);
                }
            }
            forum.add("mbForumPics", pictures);
            if (pictures.size() > 0) {
                forum.add("mbforumpic", pictures.get(0).getAsJsonObject().get("mbforumpicurl"));
            }
            state.table("forums").add(forum);
            return Reply.bean(id);
        });

        // --- labels ---
        server.on("GET", PUBLIC + "MbLa/getLabPs", call -> {
            // the hot labels: the most used first
            List<JsonObject> list = labels();
            list.sort((a, b) -> uses(text(b, "mblabelcontext")) - uses(text(a, "mblabelcontext")));
            return Reply.bean(State.array(list));
        });
        server.on("GET", PUBLIC + "MbLa/getLab", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject label : labels()) {
                if (CommunityRoutes.contains(text(label, "mblabelcontext"), call.field("mblabelcontext"))) {
                    list.add(label);
                }
            }
            return Reply.bean(State.array(list));
        });
        server.on("POST", PUBLIC + "MbLa/addLab", call -> {
            String context = call.field("mblabelcontext");
            if (context == null || context.trim().isEmpty()) {
                return Reply.beanFailed("标签不能为空");
            }
            for (JsonObject label : labels()) {
                if (text(label, "mblabelcontext").equals(context.trim())) {
                    return Reply.bean(label);
                }
            }
            JsonObject label = new JsonObject();
            label.addProperty("mblabelid", state.nextId());
            label.addProperty("mblabelcontext", context.trim());
            label.addProperty("mblabeltime", System.currentTimeMillis());
            state.table("labels").add(label);
            return Reply.bean(label);
        });

        // --- a label's topic: its posts, newest first ---
        server.on("GET", FORUM + "forum/getHotList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject forum : state.table("forums")) {
                if (text(forum, "mbforumlable").equals(call.field("forumLable"))) {
                    list.add(0, post(state, forum));
                }
            }
            return Reply.bean(State.array(CommunityRoutes.page(list, call)));
        });
    }

    /** The data file's labels and those users made, each with how many posts carry it. */
    private List<JsonObject> labels() {
        List<JsonObject> list = state.dataList("labels");
        for (JsonObject label : state.table("labels")) {
            list.add(label.deepCopy());
        }
        for (JsonObject label : list) {
            label.addProperty("take", uses(text(label, "mblabelcontext")));
        }
        return list;
    }

    private int uses(String label) {
        int count = 0;
        for (JsonObject forum : state.table("forums")) {
            count += text(forum, "mbforumlable").equals(label) ? 1 : 0;
        }
        return count;
    }

    /** A post as the lists show it, with its publisher. */
    static JsonObject post(State state, JsonObject forum) {
        JsonObject answer = forum.deepCopy();
        answer.addProperty("type", 0);
        answer.addProperty("mbforumidissuerid", text(forum, "userid"));
        JsonObject user = state.find("users", "id", text(forum, "userid"));
        if (user != null) {
            JsonObject publisher = new JsonObject();
            publisher.addProperty("userid", text(user, "id"));
            publisher.addProperty("usernick", text(user, "nickname"));
            publisher.addProperty("userpic", text(user, "avatar"));
            publisher.addProperty("usertype", "0");
            answer.add("mbUserVo", publisher);
        }
        return answer;
    }
}
