package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.CommunityRoutes.BASE;
import static standin.server.CommunityRoutes.POST;
import static standin.server.State.text;

/**
 * The community's messages: private chats between two users ("letters", one room per pair, the
 * room's id made of the pair's ids), an account's conversations, and the replies to an account's
 * posts and comments (from CommunityRoutes' "comments").
 */
final class ChatRoutes {

    private final StandInServer server;
    private final State state;

    ChatRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("GET", BASE + "SysP/getRoomid", call -> {
            String userId = call.field("userid");
            String other = call.field("privatereplyuserid");
            if (!known(userId) || !known(other) || userId.equals(other)) {
                return Reply.beanFailed("用户不存在");
            }
            return Reply.bean(room(userId, other));
        });
        server.on("POST", BASE + "SysP/addPri", call -> {
            String userId = call.field("userid");
            String other = call.field("privatereplyuserid");
            String content = call.field("privatemsgcontext");
            if (!known(userId) || !known(other) || userId.equals(other)) {
                return Reply.beanFailed("用户不存在");
            }
            if (content == null || content.trim().isEmpty()) {
                return Reply.beanFailed("消息内容不能为空");
            }
            JsonObject letter = new JsonObject();
            letter.addProperty("privatemsgid", state.nextId());
            letter.addProperty("privatechatuserid", Long.parseLong(userId));
            letter.addProperty("privatereplyuserid", Long.parseLong(other));
            letter.addProperty("privatemsgcontext", content);
            letter.addProperty("privatequiztime", System.currentTimeMillis());
            letter.addProperty("privatemsguid", room(userId, other));
            letter.addProperty("privatemsgstatus", 0);
            state.table("letters").add(letter);
            return Reply.bean(null);
        });
        server.on("GET", BASE + "SysP/getPri", call -> {
            String room = call.field("privatemsguid");
            String userId = call.field("userid");
            if (room == null || !java.util.Arrays.asList(room.split("-")).contains(userId)) {
                return Reply.beanFailed("无权查看");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject letter : state.table("letters")) {
                if (text(letter, "privatemsguid").equals(room)) {
                    if (text(letter, "privatereplyuserid").equals(userId)) {
                        letter.addProperty("privatemsgstatus", 1);
                    }
                    list.add(letter(letter));
                }
            }
            return Reply.bean(State.array(list));
        });
        server.on("GET", BASE + "SysP/getPriList", call -> {
            // the account's conversations, the latest first, each as its latest letter
            String userId = call.field("userid");
            Map<String, List<JsonObject>> rooms = new LinkedHashMap<>();
            List<JsonObject> letters = new ArrayList<>(state.table("letters"));
            java.util.Collections.reverse(letters);
            for (JsonObject letter : letters) {
                if (text(letter, "privatechatuserid").equals(userId) || text(letter, "privatereplyuserid").equals(userId)) {
                    rooms.computeIfAbsent(text(letter, "privatemsguid"), room -> new ArrayList<>()).add(letter(letter));
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> room : rooms.entrySet()) {
                JsonObject conversation = room.getValue().get(0).deepCopy();
                conversation.addProperty("privatemsguids", room.getKey());
                conversation.add("sysPrivateMsgVO", State.array(room.getValue()));
                list.add(conversation);
            }
            return Reply.bean(State.array(CommunityRoutes.page(list, call)));
        });

        server.on("POST", BASE + "MbMs/getMsg", call -> {
            // comments of others on the account's posts, and their replies to its comments on posts
            String userId = call.field("userid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : state.table("comments")) {
                JsonObject forum = state.find("forums", "mbforumid", text(comment, "consultid"));
                if (forum == null || !text(comment, "commenttype").equals(POST) || text(comment, "userid").equals(userId)) {
                    continue;
                }
                if (text(forum, "userid").equals(userId) || text(comment, "commentreplierid").equals(userId)) {
                    list.add(0, reply(comment, forum));
                }
            }
            return Reply.bean(State.array(CommunityRoutes.page(list, call)));
        });
    }

    /** A letter as the app's ChatInfoBean, with the sender's and the receiver's names. */
    private JsonObject letter(JsonObject letter) {
        JsonObject answer = letter.deepCopy();
        JsonObject sender = user(text(letter, "privatechatuserid"));
        JsonObject receiver = user(text(letter, "privatereplyuserid"));
        answer.addProperty("usernick", text(sender, "nickname"));
        answer.addProperty("userpic", text(sender, "avatar"));
        answer.addProperty("replyusnick", text(receiver, "nickname"));
        answer.addProperty("replyuserpic", text(receiver, "avatar"));
        return answer;
    }

    /** A comment as the app's ReplyInfoBean of a post (msgvitype 0). */
    private JsonObject reply(JsonObject comment, JsonObject forum) {
        JsonObject author = user(text(comment, "userid"));
        JsonObject reply = new JsonObject();
        reply.add("msgid", comment.get("commentids"));
        reply.add("userid", comment.get("userid"));
        reply.add("msgtime", comment.get("commenttime"));
        reply.addProperty("mbforumid", Long.parseLong(text(forum, "mbforumid")));
        reply.addProperty("msgtype", 0);
        reply.addProperty("msgvitype", 0);
        reply.addProperty("msgstatus", 0);
        reply.add("msgcontext", comment.get("commentcontent"));
        reply.addProperty("msgoperatorid", Long.parseLong(text(forum, "userid")));
        reply.addProperty("usernick", text(author, "nickname"));
        reply.addProperty("userpic", text(author, "avatar"));
        JsonObject post = new JsonObject();
        post.addProperty("mbforumid", Long.parseLong(text(forum, "mbforumid")));
        post.add("mbforumtitle", forum.get("mbforumtitle"));
        post.addProperty("mbforumpic", text(forum, "mbforumpic"));
        post.addProperty("mbforumidissueridstatus", 0);
        reply.add("mbForum", post);
        return reply;
    }

    /** The room of two users: their ids, the smaller first. */
    private static String room(String one, String other) {
        return Long.parseLong(one) < Long.parseLong(other) ? one + "-" + other : other + "-" + one;
    }

    private boolean known(String id) {
        return id != null && state.find("users", "id", id) != null;
    }

    /** The account of the id, or an empty record for none. */
    private JsonObject user(String id) {
        JsonObject user = id == null ? null : state.find("users", "id", id);
        return user == null ? new JsonObject() : user;
    }
}
