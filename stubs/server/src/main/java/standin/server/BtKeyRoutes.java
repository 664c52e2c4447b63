package standin.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * The Bluetooth key's back end (BluetoothKeyApi): a car's pairing PIN, its change, and the keys
 * it issues for an owner's phone, only to a request that carries the app's certificate (the data
 * file's "appCertificate"). A key is signed with the stand-in's certificate (virtualkey.cer,
 * the same as the app's asset) as the key SDK's native library checks it: the key's JSON, a line
 * break and the hex of SHA-256(SHA-256(certificate) || JSON). Answers are BtPinData and
 * ApplyBtKeyData: {"code":0,"errmsg":"","data":…}.
 */
final class BtKeyRoutes {

    private final StandInServer server;
    private final State state;
    private final SecureRandom random = new SecureRandom();

    BtKeyRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("GET", "user/btkey/getPin/{vin}", call -> {
            JsonObject module = module(call.user(), call.path("vin"));
            return module == null ? failed("没有该车辆") : pin(module);
        });
        server.on("PUT", "user/btkey/updatePin/{vin}/{pin}", call -> {
            JsonObject module = module(call.user(), call.path("vin"));
            if (module == null) {
                return failed("没有该车辆");
            }
            module.addProperty("pin", call.path("pin"));
            return pin(module);
        });
        server.on("POST", "user/btkey/apply", call -> {
            JsonObject user = call.user();
            JsonObject request = call.json();
            String vin = request.has("vin") ? request.get("vin").getAsString() : null;
            JsonObject module = module(user, vin);
            if (module == null) {
                return failed("没有该车辆");
            }
            if (!state.data("appCertificate").getAsString().equals(State.text(request, "appCert"))) {
                return failed("应用证书无效");
            }
            byte[] secret = new byte[16];
            random.nextBytes(secret);
            String masterKey = hex(secret);
            JsonObject key = new JsonObject();
            key.addProperty("account", user.get("id").getAsString());
            key.addProperty("role", "owner");
            key.addProperty("authority", Integer.parseInt(request.get("authority").getAsString()));
            key.add("startTime", request.get("startTime"));
            key.add("endTime", request.get("endTime"));
            key.addProperty("vin", vin);
            key.add("btMac", module.get("btMac"));
            key.add("devInfo", request.get("devInfo"));
            key.addProperty("seID", "");
            key.addProperty("masterKey", masterKey);
            key.addProperty("counter", 0);
            // the car's part: what its key module learns the master key from when the key is activated
            JsonObject carKey = new JsonObject();
            carKey.addProperty("vin", vin);
            carKey.addProperty("masterKey", masterKey);
            JsonObject data = new JsonObject();
            data.addProperty("btAppKey", base64(sign(key.toString())));
            data.addProperty("btCarKey", base64(carKey.toString()));
            return answer(data);
        });
    }

    /** The key module of a car of the account's, kept in the state as its PIN changes; or null. */
    private JsonObject module(JsonObject user, String vin) {
        boolean own = false;
        for (JsonObject car : state.vehiclesOf(user)) {
            own |= car.get("vin").getAsString().equals(vin);
        }
        if (!own) {
            return null;
        }
        JsonObject module = state.find("carKeyModules", "vin", vin);
        if (module == null) {
            for (JsonObject item : state.dataList("carKeyModules")) {
                if (item.get("vin").getAsString().equals(vin)) {
                    state.table("carKeyModules").add(item);
                    module = item;
                }
            }
        }
        return module;
    }

    private static Reply pin(JsonObject module) {
        JsonObject data = new JsonObject();
        data.add("pin", module.get("pin"));
        return answer(data);
    }

    private static Reply answer(JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 0);
        json.addProperty("errmsg", "");
        json.add("data", data);
        return Reply.json(json);
    }

    private static Reply failed(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 1);
        json.addProperty("errmsg", message);
        return Reply.json(json);
    }

    /** The key's JSON, a line break and its signature. */
    static String sign(String json) throws IOException, NoSuchAlgorithmException {
        byte[] cert;
        try (InputStream in = BtKeyRoutes.class.getResourceAsStream("/standin/virtualkey.cer")) {
            cert = new String(in.readAllBytes(), StandardCharsets.US_ASCII).replaceAll("\\s", "")
                    .getBytes(StandardCharsets.US_ASCII);
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(MessageDigest.getInstance("SHA-256").digest(cert));
        digest.update(json.getBytes(StandardCharsets.UTF_8));
        return json + "\n" + hex(digest.digest());
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
