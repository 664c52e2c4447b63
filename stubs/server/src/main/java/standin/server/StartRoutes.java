package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app asks for as it starts: the launcher image, the splash advert, the latest app
 * version, the brand story and the account's cars.
 */
final class StartRoutes {

    /** Community module of the launcher and advert requests (Module.BASE). */
    static final String BASE = "client-base/bq-base/";
    /** Community module of the brand story (Module.LOVECAR). */
    static final String LOVECAR = "client-lovecar/bq-lovecar/";

    private final StandInServer server;
    private final State state;

    StartRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("GET", BASE + "SysSta/getStart", call ->
                Reply.bean(withUrls(matching(state.dataList("launcher"), "startkind", call.field("starttype")), "starturl")));
        server.on("GET", BASE + "SysAdv/getAdver", call -> {
            List<JsonObject> adverts = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonObject advert : matching(state.dataList("adverts"), "advertikind", call.field("advertitype"))) {
                // advertistart is the seconds it shows; the request asks for adverts that show at all
                if (advert.get("advertistart").getAsInt() >= Integer.parseInt(call.field("advertistart"))) {
                    advert.addProperty("advertistarttime", now);
                    advert.addProperty("advertiaddtime", now + 86_400_000L);
                    adverts.add(advert);
                }
            }
            return Reply.bean(withUrls(withUrls(adverts, "advertiurl"), "advertijupurl"));
        });
        server.on("GET", "tms/mobile/updateApp", call -> {
            JsonObject latest = state.data("appVersion").getAsJsonObject().deepCopy();
            boolean newer = compareVersions(latest.get("versionName").getAsString(), call.field("versionName")) > 0
                    && latest.get("packageName").getAsString().equals(call.field("packageName"));
            latest.addProperty("upgrade", !newer ? "N" : latest.get("forced").getAsBoolean() ? "M" : "S");
            latest.remove("forced");
            latest.addProperty("url", state.url(latest.get("url").getAsString()));
            return Reply.tsp(latest);
        });
        server.on("GET", LOVECAR + "bjevVehicle/getBrandStory", call -> {
            for (JsonObject story : state.dataList("brandStories")) {
                if (story.get("brandstorybigtype").getAsString().equals(call.field("brandstorybigtype"))
                        && story.get("brandstorytype").getAsString().equals(call.field("brandstorytype"))) {
                    story.addProperty("brandstoryvediourl", state.url(story.get("brandstoryvediourl").getAsString()));
                    return Reply.bean(story);
                }
            }
            return Reply.beanFailed("没有该品牌故事");
        });
        server.on("GET", "account/accountBind/vehicleList/detail", call -> {
            List<JsonObject> list = new ArrayList<>();
            // nobody signed in (no token the stand-in issued) has no cars; an ended token is refused
            if (!state.issued(call.token())) {
                return Reply.tsp(State.array(list));
            }
            JsonObject user = call.user();
            for (JsonObject car : state.vehiclesOf(user)) {
                JsonObject item = new JsonObject();
                item.add("vin", car.get("vin"));
                item.addProperty("relationshipType", 1);
                item.addProperty("isDefault", car.get("vin").getAsString().equals(defaultVin(user)));
                item.add("vehicleInfo", car.get("vehicleInfo"));
                item.add("carLocation", car.get("carLocation"));
                item.add("ownerName", user.get("nickname"));
                list.add(item);
            }
            return Reply.tsp(State.array(list));
        });
    }

    /** The account's default car: its first. */
    private String defaultVin(JsonObject user) {
        List<JsonObject> cars = state.vehiclesOf(user);
        return cars.isEmpty() ? "" : cars.get(0).get("vin").getAsString();
    }

    /** The records whose kind field (the data file's, not sent) is the requested one. */
    private static List<JsonObject> matching(List<JsonObject> records, String kindField, String kind) {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject record : records) {
            if (record.remove(kindField).getAsString().equals(kind)) {
                matched.add(record);
            }
        }
        return matched;
    }

    /** The records with the data file's media name in the field made into the URL it is served at. */
    private List<JsonObject> withUrls(List<JsonObject> records, String field) {
        for (JsonObject record : records) {
            record.addProperty(field, state.url(record.get(field).getAsString()));
        }
        return records;
    }

    /** Compares dotted version names by their numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
