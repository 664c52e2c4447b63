package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The map search service's place search, which the Baidu search stand-ins ask (the manifest's
 * MAP_SEARCH_URL): the data file's places matched against the typed text and the city, and the
 * nearest place's address for a position.
 */
final class MapRoutes {

    /** The city value that means the whole country. */
    private static final String WHOLE_COUNTRY = "全国";
    /** How far from a position a place may be to give that position its address. */
    private static final double ADDRESS_RANGE_METRES = 20_000;

    private final StandInServer server;
    private final State state;

    MapRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("GET", "mapsearch/place/search", call -> {
            String keyword = call.field("keyword");
            String city = call.field("city");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : state.dataList("places")) {
                boolean named = place.get("name").getAsString().contains(keyword)
                        || place.get("address").getAsString().contains(keyword)
                        || place.get("kind").getAsString().equals(keyword);
                boolean inCity = city == null || city.isEmpty() || WHOLE_COUNTRY.equals(city)
                        || place.get("city").getAsString().startsWith(city) || city.startsWith(place.get("city").getAsString());
                if (named && inCity && found.size() < Integer.parseInt(call.field("max"))) {
                    found.add(place);
                }
            }
            return Reply.json(State.array(found));
        });
        server.on("GET", "mapsearch/place/at", call -> {
            double latitude = Double.parseDouble(call.field("latitude"));
            double longitude = Double.parseDouble(call.field("longitude"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject place : state.dataList("places")) {
                double metres = metres(latitude, longitude, place);
                if (metres <= ADDRESS_RANGE_METRES) {
                    place.addProperty("metres", metres);
                    near.add(place);
                }
            }
            near.sort(Comparator.comparingDouble(place -> place.get("metres").getAsDouble()));
            List<JsonObject> addresses = new ArrayList<>();
            for (JsonObject place : near.subList(0, Math.min(near.size(), Integer.parseInt(call.field("max"))))) {
                // the address of the position: the nearest place's, without the place's own name
                place.remove("name");
                place.remove("phone");
                place.addProperty("latitude", latitude);
                place.addProperty("longitude", longitude);
                addresses.add(place);
            }
            return Reply.json(State.array(addresses));
        });
    }

    /** Great-circle distance from a position to a place. */
    private static double metres(double latitude, double longitude, JsonObject place) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
