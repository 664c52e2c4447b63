package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the stand-in knows: the operator's data file, and in memory the accounts, their tokens and
 * SMS codes, uploaded files and each area's records (tables of JSON objects).
 */
public final class State {

    static final Gson GSON = new Gson();
    /** Path under which uploads and the data file's media are served. */
    static final String FILES = "files/";

    private final JsonObject data;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    /** Every access token ever issued, valid or not any more. */
    private final java.util.Set<String> issuedTokens = new java.util.HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long lastId = 100;
    /** The server's base URL, known once it listens. */
    String baseUrl;

    State() {
        try (InputStream in = State.class.getResourceAsStream("/standin/data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The operator's accounts: the visitor account and test accounts.
        for (JsonObject account : dataList("accounts")) {
            account.addProperty("id", nextId());
            table("users").add(account);
        }
    }

    /** The data file's entry of that name: what only an operator creates. */
    public JsonElement data(String name) {
        return data.get(name);
    }

    /** Copies of the data file's records of that name, to hand out or extend. */
    public List<JsonObject> dataList(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(name)) {
            list.add(element.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** The records of one kind that requests created, in the order they came. */
    public List<JsonObject> table(String name) {
        List<JsonObject> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
        }
        return table;
    }

    /** The first record of the table whose field has that value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject record : table(table)) {
            if (record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    // --- accounts ---

    public JsonObject user(long id) {
        return find("users", "id", String.valueOf(id));
    }

    public JsonObject userByPhone(String phone) {
        return phone == null ? null : find("users", "phone", phone);
    }

    JsonObject userByAccessToken(String token) {
        Long id = token == null ? null : accessTokens.get(token);
        return id == null ? null : user(id);
    }

    public JsonObject userByRefreshToken(String token) {
        Long id = token == null ? null : refreshTokens.get(token);
        return id == null ? null : user(id);
    }

    /** A new access token for the account; the refresh token is made only when asked. */
    public String issueAccessToken(long userId) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, userId);
        issuedTokens.add(token);
        return token;
    }

    /** Whether the stand-in ever issued this access token (a request without one is nobody's). */
    public boolean issued(String token) {
        return issuedTokens.contains(token);
    }

    public String issueRefreshToken(long userId) {
        String token = UUID.randomUUID().toString();
        refreshTokens.put(token, userId);
        return token;
    }

    /** Ends every token of the account. */
    public void revokeTokens(long userId) {
        accessTokens.values().removeIf(id -> id == userId);
        refreshTokens.values().removeIf(id -> id == userId);
    }

    /** Makes every access token of the account expire, as time does; its refresh tokens stay. */
    public void expireAccessTokens(long userId) {
        accessTokens.values().removeIf(id -> id == userId);
    }

    /** Issues a four-digit SMS code (the app's code field takes four) for the phone and prints it, standing in for the SMS. */
    public String issueSmsCode(String phone) {
        String code = String.format("%04d", new java.util.Random().nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("stand-in SMS to " + phone + ": " + code);
        return code;
    }

    /** The last code issued to the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // --- cars ---

    /** The data file's cars whose owner's phone is the account's. */
    public List<JsonObject> vehiclesOf(JsonObject user) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : vehicles()) {
            if (car.get("ownerPhone").getAsString().equals(user.get("phone").getAsString())) {
                cars.add(car);
            }
        }
        return cars;
    }

    /** The cars, kept as they change (state after commands, plates, ...). */
    public List<JsonObject> vehicles() {
        List<JsonObject> cars = table("vehicles");
        if (cars.isEmpty()) {
            cars.addAll(dataList("vehicles"));
        }
        return cars;
    }

    public JsonObject vehicle(String vin) {
        for (JsonObject car : vehicles()) {
            if (car.get("vin").getAsString().equals(vin)) {
                return car;
            }
        }
        return null;
    }

    // --- files ---

    /** Keeps an uploaded file and gives the URL it is served at. */
    public String store(String fileName, byte[] content) {
        int dot = fileName.lastIndexOf('.');
        String name = nextId() + (dot < 0 ? "" : fileName.substring(dot));
        files.put(name, content);
        return url(name);
    }

    /** The URL of an upload or of one of the data file's media. */
    public String url(String name) {
        return baseUrl + FILES + name;
    }

    byte[] file(String name) throws IOException {
        byte[] file = files.get(name);
        if (file != null) {
            return file;
        }
        try (InputStream in = State.class.getResourceAsStream("/standin/media/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** A record's field as text: "" when it is missing or null. */
    static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A JSON array of the records, for answers. */
    public static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }
}
