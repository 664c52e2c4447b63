package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import static standin.server.State.text;

/**
 * The TSP's remote control of cars: each command is recorded and applied to the car's record, and
 * its result (the car's state after it) is published on the account's MQTT topic user/&lt;userId&gt;
 * once the app's client subscribes to it, as the car answers after the app starts listening.
 * A/C appointments are kept per car and listed as records.
 */
final class RemoteControlRoutes {

    /** Remote type of the A/C in the records request. */
    private static final String TYPE_CONDITIONER = "3";
    /** Conditioner mode of an appointment; "1" is "now". */
    private static final String MODE_APPOINTMENT = "2";
    /**
     * The parts of the app's RemoteControlObject besides the windows and the A/C, each naming the
     * state "&lt;part&gt;Status" in the car's record ("control"); the records hold no engine,
     * skylight, seat or battery heating, or charging state.
     */
    private static final String[] PARTS = {"door", "trunk", "whistle", "warningLamp", "engine", "skylight",
            "seatHeating", "batteryHeating", "charging"};

    private final StandInServer server;
    private final State state;
    /** Results waiting for their account's client to subscribe, as topic and payload. */
    private final List<String[]> pending = new ArrayList<>();

    RemoteControlRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state();
    }

    void register() {
        server.onMqttSubscribe(this::flush);
        server.on("GET", "msrcs/remote/getVhlCtlStatus/{deviceId}/{msgSource}/{timeToDiscard}", call -> {
            JsonObject car = carOf(call.user(), call.path("deviceId"));
            if (car == null) {
                return Reply.tspFailed("1", "车辆不存在");
            }
            return Reply.tsp(car.getAsJsonObject("control"));
        });
        server.on("POST", "msrcs/remote/sendVhlCtl/{deviceId}/{timeToDiscard}/{msgSource}", call -> {
            JsonObject user = call.user();
            JsonObject car = carOf(user, call.path("deviceId"));
            if (car == null) {
                return Reply.tspFailed("1", "车辆不存在");
            }
            JsonObject command = call.json().getAsJsonObject("remoteControlObject");
            JsonObject record = new JsonObject();
            record.addProperty("infoId", String.valueOf(state.nextId()));
            record.addProperty("vin", car.get("vin").getAsString());
            record.addProperty("userId", user.get("id").getAsLong());
            record.addProperty("rctlSendTime", call.json().get("rctlSendTime").getAsString());
            record.addProperty("remoteJson", command.toString());
            state.table("remoteCommands").add(record);
            JsonObject report = apply(car, command);
            queue("user/" + user.get("id").getAsLong(), report.toString());
            return Reply.tsp(null);
        });
        server.on("GET", "msrcs/remote/getRemoteRecord/{deviceId}/{remoteType}", call -> {
            JsonObject car = carOf(call.user(), call.path("deviceId"));
            List<JsonObject> records = new ArrayList<>();
            if (car != null && TYPE_CONDITIONER.equals(call.path("remoteType")) && MODE_APPOINTMENT.equals(call.field("isOrder"))) {
                for (JsonObject appointment : state.table("acAppointments")) {
                    if (appointment.get("vin").getAsString().equals(car.get("vin").getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("infoId", appointment.get("infoId"));
                        item.add("remoteJson", appointment.get("remoteJson"));
                        records.add(item);
                    }
                }
            }
            return Reply.tsp(State.array(records));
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

    /**
     * Applies a command's parts to the car and gives the report of the car's state after it: one
     * report per part the car holds or the command names, a commanded part marked as carried out
     * when the car's record holds its state and as not done when the record lacks it.
     */
    private JsonObject apply(JsonObject car, JsonObject command) {
        JsonObject control = car.getAsJsonObject("control");
        JsonObject result = new JsonObject();
        for (String part : PARTS) {
            String field = part + "Status";
            JsonObject param = command.getAsJsonObject("remote" + Character.toUpperCase(part.charAt(0)) + part.substring(1));
            if (param != null && control.has(field)) {
                control.add(field, param.get("controlInstruction"));
            }
            if (param != null || control.has(field)) {
                result.add(part + "Report", report(control, field, param == null ? null : control.has(field)));
            }
        }
        JsonObject window = command.getAsJsonObject("remoteWindow");
        if (window != null) {
            for (String side : new String[]{"leftFront", "rightFront", "leftBehind", "rightBehind"}) {
                control.add(side + "WindowStatus", window.get(side + "Window"));
            }
        }
        result.add("windowReport", report(control, "leftFrontWindowStatus", window == null ? null : true));
        JsonObject conditioner = command.getAsJsonObject("remoteConditioner");
        if (conditioner != null && MODE_APPOINTMENT.equals(text(conditioner, "conditionerMode"))) {
            appoint(car, conditioner);
        } else if (conditioner != null) {
            control.addProperty("conditionerRunningModeStatus", text(conditioner, "controlMode"));
            if (!text(conditioner, "targetTemperature").isEmpty()) {
                control.addProperty("conditionerCurrentTemperatureStatus", text(conditioner, "targetTemperature"));
            }
        }
        JsonObject conditionerReport = report(control, "conditionerRunningModeStatus", conditioner == null ? null : true);
        conditionerReport.add("currentTemperature", control.get("conditionerCurrentTemperatureStatus"));
        result.add("conditionerReport", conditionerReport);
        JsonObject report = new JsonObject();
        report.add("vin", car.get("vin"));
        report.addProperty("rctlCompletedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        report.add("remoteResultObject", result);
        return report;
    }

    /**
     * Keeps the car's A/C appointment: a command with settings sets it or replaces the one there
     * was; one without a target temperature cancels it.
     */
    private void appoint(JsonObject car, JsonObject conditioner) {
        String vin = car.get("vin").getAsString();
        Iterator<JsonObject> appointments = state.table("acAppointments").iterator();
        while (appointments.hasNext()) {
            if (appointments.next().get("vin").getAsString().equals(vin)) {
                appointments.remove();
            }
        }
        if (!text(conditioner, "targetTemperature").isEmpty()) {
            JsonObject remote = new JsonObject();
            remote.add("remoteConditioner", conditioner);
            JsonObject appointment = new JsonObject();
            appointment.addProperty("infoId", String.valueOf(state.nextId()));
            appointment.addProperty("vin", vin);
            appointment.addProperty("remoteJson", remote.toString());
            state.table("acAppointments").add(appointment);
        }
    }

    /** A part's report: its state in the car's record and, for a commanded part, whether it was done. */
    private static JsonObject report(JsonObject control, String field, Boolean done) {
        JsonObject report = new JsonObject();
        report.add("currentStatus", control.get(field));
        if (done != null) {
            report.addProperty("instructionResult", done ? "1" : "0");
        }
        return report;
    }

    /** Holds a result until the account's client subscribes to its topic. */
    private void queue(String topic, String payload) {
        synchronized (pending) {
            pending.add(new String[]{topic, payload});
        }
    }

    /** Publishes the results waiting for the topic a client has just subscribed to. */
    private void flush(String topic) {
        List<String> payloads = new ArrayList<>();
        synchronized (pending) {
            for (Iterator<String[]> it = pending.iterator(); it.hasNext(); ) {
                String[] result = it.next();
                if (result[0].equals(topic)) {
                    payloads.add(result[1]);
                    it.remove();
                }
            }
        }
        for (String payload : payloads) {
            server.publish(topic, payload);
        }
    }
}
