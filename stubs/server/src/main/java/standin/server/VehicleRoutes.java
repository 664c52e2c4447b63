/*
 * Registers seven handlers on the server for the account's cars. Status, plate update, and adding
 * or listing grants find the car through carOf, so only a car whose ownerPhone matches the
 * account's phone counts; the SIM and certification routes look up a VIN among all cars. Plate
 * updates write into the vehicleInfo object kept in the state's vehicles table, so later answers
 * show them.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.State.text;

/**
 * The account's cars beyond their list (StartRoutes): each car's status and position, its
 * licence plate, its SIM, the owner's real-name certification and the grants to other users.
 */
final class VehicleRoutes {

    private final StandInServer server;
    private final State state;

    VehicleRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.on("GET", "msvehiclestatus/vehiclestatus/getBe21Status/{vin}", call -> {
            JsonObject car = carOf(call.user(), call.path("vin"));
            if (car == null) {
                return Reply.tspFailed("1", "车辆不存在");
            }
            JsonObject status = car.getAsJsonObject("status").deepCopy();
            status.add("vin", car.get("vin"));
            status.addProperty("latitude", car.get("latitude").getAsString());
            status.addProperty("longitude", car.get("longitude").getAsString());
            return Reply.tsp(status);
        });
        server.on("POST", "device/vehicle/updateVehicle/{vin}", call -> {
            JsonObject car = carOf(call.user(), call.path("vin"));
            if (car == null) {
                return Reply.tspFailed("1", "车辆不存在");
            }
            JsonObject info = car.getAsJsonObject("vehicleInfo");
            for (Map.Entry<String, com.google.gson.JsonElement> field : call.json().entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    info.add(field.getKey(), field.getValue());
                }
            }
            // one plate, which the app sends as license and lists as licence
            if (call.json().has("license")) {
                info.add("licence", call.json().get("license"));
            }
            return Reply.tsp(null);
        });
        server.on("GET", "device/simCard/getSimProfileByVin/{vin}", call -> {
            call.user();
            JsonObject car = state.vehicle(call.path("vin"));
            JsonObject answer = new JsonObject();
            if (car != null) {
                JsonObject sim = new JsonObject();
                sim.add("imsi", car.get("imsi"));
                answer.add("simProfileVo", sim);
            }
            return Reply.json(answer);
        });
        server.on("POST", "rnauth/vehicle/owner/realname/save", call -> {
            JsonObject user = call.user();
            JsonObject cert = call.json();
            if (state.vehicle(text(cert, "vin")) == null) {
                return Reply.tspFailed("1", "车辆不存在");
            }
            cert.addProperty("sid", state.nextId());
            cert.addProperty("userId", user.get("id").getAsLong());
            cert.addProperty("auditStatus", 0);
            state.table("ownerCerts").add(cert);
            return Reply.tsp(String.valueOf(cert.get("sid").getAsLong()));
        });
        server.on("GET", "account/vehicle/empower/funcList", call -> {
            call.user();
            return Reply.tsp(State.array(state.dataList("empowerFunctions")));
        });
        server.on("POST", "account/vehicle/empower/add", call -> {
            JsonObject user = call.user();
            JsonObject grant = call.json();
            if (carOf(user, text(grant, "vin")) == null) {
                return Reply.tspFailed("1", "车辆不存在");
            }
            grant.addProperty("sid", state.nextId());
            grant.addProperty("ownerId", user.get("id").getAsLong());
            state.table("empowers").add(grant);
            return Reply.tsp(null);
        });
        server.on("GET", "account/vehicle/empower/list/{vin}", call -> {
            JsonObject car = carOf(call.user(), call.path("vin"));
            List<JsonObject> grants = new ArrayList<>();
            for (JsonObject grant : state.table("empowers")) {
                if (car != null && text(grant, "vin").equals(car.get("vin").getAsString())) {
                    grants.add(grant);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", State.array(grants));
            return Reply.tsp(data);
        });
    }

    /** The account's car of that VIN, or null. */
    private JsonObject carOf(JsonObject user, String vin) {
        for (JsonObject car : state.vehiclesOf(user)) {
            if (car.get("vin").getAsString().equals(vin)) {
                return car;
            }
        }
        return null;
    }
}
