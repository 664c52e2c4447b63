package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The message center (MessageCenterServiceApi): an account's messages, paged, and their read
 * state. The operator's messages (the data file's "messages") go to every account, with the
 * records of the "messages" table whose userId is the account's; each account keeps its own
 * read or deleted state of a message.
 */
final class MessageRoutes {

    private static final int UNREAD = 0;
    private static final int DELETED = -1;

    private final StandInServer server;
    private final State state;

    MessageRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("POST", "information/getPerInfoPageList/{loginId}", call -> {
            JsonObject user = call.user();
            JsonObject query = call.json();
            int page = Math.max(1, query.has("page") ? query.get("page").getAsInt() : 1);
            int size = Math.max(1, query.has("size") ? query.get("size").getAsInt() : 15);
            List<JsonObject> messages = messagesOf(user, call.path("loginId"));
            List<JsonObject> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(messages.size(), page * size); i++) {
                list.add(messages.get(i));
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("page", page);
            pager.addProperty("size", size);
            pager.addProperty("totalPages", (messages.size() + size - 1) / size);
            pager.addProperty("totalElements", messages.size());
            JsonObject data = new JsonObject();
            data.add("pager", pager);
            data.add("list", State.array(list));
            return Reply.tsp(data);
        });
        server.on("GET", "information/updatePerInfo/{loginId}/{inforId}/{status}", call -> {
            JsonObject user = call.user();
            String sid = call.path("inforId");
            if (message(user, sid) == null) {
                return Reply.tspFailed("11003001", "消息不存在");
            }
            statusRecord(user, sid).addProperty("status", Integer.parseInt(call.path("status")));
            return Reply.tsp(null);
        });
    }

    /** The account's messages that are not deleted, as PageMessageData, in the order they came. */
    private List<JsonObject> messagesOf(JsonObject user, String loginId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : all(user)) {
            int status = statusRecord(user, message.get("sid").getAsString()).get("status").getAsInt();
            if (status != DELETED) {
                message.addProperty("loginId", loginId);
                message.addProperty("status", status);
                messages.add(message);
            }
        }
        return messages;
    }

    private List<JsonObject> all(JsonObject user) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : state.dataList("messages")) {
            message.addProperty("publicStatus", 1);
            message.addProperty("contentType", "2");
            messages.add(message);
        }
        for (JsonObject message : state.table("messages")) {
            if (message.get("userId").getAsLong() == user.get("id").getAsLong()) {
                messages.add(message.deepCopy());
            }
        }
        return messages;
    }

    private JsonObject message(JsonObject user, String sid) {
        for (JsonObject message : all(user)) {
            if (message.get("sid").getAsString().equals(sid)) {
                return message;
            }
        }
        return null;
    }

    /** The account's state of a message: unread until it is marked. */
    private JsonObject statusRecord(JsonObject user, String sid) {
        long userId = user.get("id").getAsLong();
        for (JsonObject record : state.table("messageStatus")) {
            if (record.get("userId").getAsLong() == userId && record.get("sid").getAsString().equals(sid)) {
                return record;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("sid", sid);
        record.addProperty("status", UNREAD);
        state.table("messageStatus").add(record);
        return record;
    }
}
