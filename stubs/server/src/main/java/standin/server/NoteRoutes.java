package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static standin.server.State.text;

/**
 * Voice notes (AudioNoteApi): an uploaded recording kept with its title and duration, listed by
 * pages, renamed and deleted. A note, created, updated or looked up, is answered flat: its fields
 * beside the status code.
 */
final class NoteRoutes {

    private final StandInServer server;
    private final State state;

    NoteRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("POST", "feedback/createVoiceNote", call -> {
            JsonObject user = call.user();
            Call.Part file = call.parts().get("message");
            if (file == null || file.data.length == 0) {
                return Reply.tspFailed("11004001", "录音文件为空");
            }
            JsonObject note = new JsonObject();
            note.addProperty("sid", String.valueOf(state.nextId()));
            note.addProperty("userId", user.get("id").getAsLong());
            note.addProperty("voiceTitle", call.field("voiceTitle"));
            note.addProperty("voiceDuration", call.field("voiceDuration"));
            note.addProperty("voiceUrl", state.store(file.fileName, file.data));
            note.addProperty("showTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            state.table("voiceNotes").add(note);
            return flat(note);
        });
        server.on("POST", "feedback/searchVoiceNote", call -> {
            JsonObject query = call.json();
            int page = Math.max(1, query.has("page") ? query.get("page").getAsInt() : 1);
            int size = Math.max(1, query.has("size") ? query.get("size").getAsInt() : 15);
            List<JsonObject> notes = notesOf(call.user());
            List<JsonObject> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(notes.size(), page * size); i++) {
                list.add(notes.get(i));
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("page", page);
            pager.addProperty("size", size);
            pager.addProperty("totalPages", (notes.size() + size - 1) / size);
            pager.addProperty("totalElements", notes.size());
            JsonObject data = new JsonObject();
            data.add("pager", pager);
            data.add("list", State.array(list));
            return Reply.tsp(data);
        });
        server.on("GET", "feedback/getVoiceNote", call -> {
            JsonObject note = note(call.user(), call.field("sid"));
            return note == null ? Reply.tspFailed("11004002", "语音记录不存在") : flat(note);
        });
        server.on("POST", "feedback/updateVoiceNote", call -> {
            JsonObject request = call.json();
            JsonObject note = note(call.user(), text(request, "sid"));
            if (note == null) {
                return Reply.tspFailed("11004002", "语音记录不存在");
            }
            note.addProperty("voiceTitle", text(request, "voiceTitle"));
            return flat(note);
        });
        server.on("POST", "feedback/batchDeleteVoiceNote", call -> {
            JsonObject user = call.user();
            List<String> ids = Arrays.asList(text(call.json(), "ids").split(","));
            state.table("voiceNotes").removeIf(note ->
                    note.get("userId").getAsLong() == user.get("id").getAsLong() && ids.contains(note.get("sid").getAsString()));
            return Reply.tsp(null);
        });
    }

    /** The account's notes, newest first. */
    private List<JsonObject> notesOf(JsonObject user) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject note : state.table("voiceNotes")) {
            if (note.get("userId").getAsLong() == user.get("id").getAsLong()) {
                notes.add(0, note);
            }
        }
        return notes;
    }

    private JsonObject note(JsonObject user, String sid) {
        for (JsonObject note : notesOf(user)) {
            if (note.get("sid").getAsString().equals(sid)) {
                return note;
            }
        }
        return null;
    }

    private static Reply flat(JsonObject note) {
        JsonObject json = note.deepCopy();
        json.addProperty("statusCode", "0");
        json.addProperty("statusMessage", "");
        return Reply.json(json);
    }
}
