package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The file service: one file of a multipart upload is kept and served, and its address answered
 * as the file record list the app's upload bean reads.
 */
final class UploadRoutes {

    private final StandInServer server;
    private final State state;

    UploadRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("POST", "msupload/upload/single", call -> {
            call.user();
            if (call.parts().isEmpty()) {
                return Reply.tspFailed("1", "没有上传文件");
            }
            Call.Part part = call.parts().values().iterator().next();
            JsonObject record = new JsonObject();
            record.addProperty("fileUri", state.store(part.fileName, part.data));
            JsonArray records = new JsonArray();
            records.add(record);
            JsonObject data = new JsonObject();
            data.add("fileRecordList", records);
            return Reply.tsp(data);
        });
    }
}
