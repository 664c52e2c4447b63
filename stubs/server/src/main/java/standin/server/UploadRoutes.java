package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The upload service (VehicleManageServiceApi.uploadPhotos), shared by the avatar and the owner
 * certification: keeps each file of the multipart body and answers the URLs it is served at.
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
            JsonArray files = new JsonArray();
            for (Call.Part part : call.parts().values()) {
                JsonObject file = new JsonObject();
                file.addProperty("fileUri", state.store(part.fileName, part.data));
                files.add(file);
            }
            JsonObject records = new JsonObject();
            records.add("fileRecordList", files);
            return Reply.tsp(records);
        });
    }
}
