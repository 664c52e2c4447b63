package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * An answer of the stand-in, in the envelopes the app checks: the TSP's CheckResponse
 * ({"statusCode":"0","data":…}) and the community's ResponseBean ({"status":1,"data":…}).
 */
public final class Reply {

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply status(int status) {
        return new Reply(status, "text/plain", new byte[0]);
    }

    public static Reply json(JsonElement json) {
        return new Reply(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A TSP success with its data (null for none). */
    public static Reply tsp(Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", "0");
        json.addProperty("statusMessage", "");
        if (data != null) {
            json.add("data", StandInServer.json(data));
        }
        return json(json);
    }

    /** A TSP failure with its code and the message the app shows. */
    public static Reply tspFailed(String code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", code);
        json.addProperty("statusMessage", message);
        return json(json);
    }

    /** A community success with its data (null for none). */
    public static Reply bean(Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", 1);
        json.addProperty("message", "成功");
        if (data != null) {
            json.add("data", StandInServer.json(data));
        }
        return json(json);
    }

    /** A community failure with the message the app shows. */
    public static Reply beanFailed(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", 0);
        json.addProperty("message", message);
        return json(json);
    }

    static Reply file(byte[] data, String name) {
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        return new Reply(200, type, data);
    }
}
