package standin.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

/**
 * Stand-in for the app's backend, which can't be had: the account platform with its SMS codes,
 * the TSP that commands cars, the message center and the car-fans community. It answers the paths
 * of the app's Retrofit interfaces on the JDK's HTTP server on loopback, keeps its state in memory
 * (operator data comes from standin/data.json) and publishes car results through an embedded
 * MQTT broker. As a sign-in service and a server that commands cars it stays plain.
 */
public final class StandInServer {

    /** Where the app's manifest (SERVER_BASE_URL, MQTT_SERVER_URI) looks for it when it runs alone. */
    public static final int HTTP_PORT = 18080;
    public static final int MQTT_PORT = 18830;

    private static StandInServer running;

    private final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private int httpPort;
    private HttpServer http;
    private final Server broker = new Server();

    private StandInServer(int httpPort, int mqttPort) throws IOException {
        routes();
        this.httpPort = httpPort;
        http = createHttp();
        Properties mqtt = new Properties();
        mqtt.setProperty("host", InetAddress.getLoopbackAddress().getHostAddress());
        mqtt.setProperty("port", String.valueOf(mqttPort));
        mqtt.setProperty("websocket_port", "disabled");
        mqtt.setProperty("allow_anonymous", "true");
        mqtt.setProperty("persistence_enabled", "false");
        mqtt.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(mqtt), java.util.Collections.singletonList(new SubscribeListeners()));
        // the broker learns the port that it bound on its own thread, a moment after it starts
        for (int wait = 0; boundPort() == 0; wait++) {
            if (wait == 1000) {
                throw new IOException("the MQTT broker has no port");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        http.start();
        state.baseUrl = baseUrl();
    }

    /**
     * The broker's port, or 0 while unknown: the broker's map of ports throws when its bind thread
     * writes it while it is read.
     */
    private int boundPort() {
        try {
            return broker.getPort();
        } catch (ConcurrentModificationException e) {
            return 0;
        }
    }

    private HttpServer createHttp() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        return server;
    }

    /** Takes the HTTP side down, as a server that is down: its port refuses connections. */
    public synchronized void stopHttp() {
        httpPort = http.getAddress().getPort();
        http.stop(0);
    }

    /** Brings the HTTP side up again on the same port after stopHttp; the state is kept. */
    public synchronized void restartHttp() throws IOException {
        http = createHttp();
        http.start();
        state.baseUrl = baseUrl();
    }

    /** Every area's endpoints. */
    private void routes() {
        new MessageRoutes(this).register();
        new NoteRoutes(this).register();
        new AccountRoutes(this).register();
        new StartRoutes(this).register();
        new MapRoutes(this).register();
        new VehicleRoutes(this).register();
        new RemoteControlRoutes(this).register();
        new UploadRoutes(this).register();
        new BtKeyRoutes(this).register();
        CommunityRoutes community = new CommunityRoutes(this);
        community.register();
        new MyRoutes(this, community).register();
        new PublishRoutes(this).register();
        new ActivityRoutes(this).register();
        new ChatRoutes(this).register();
    }

    /**
     * Starts the stand-in in-process, once per JVM, on free loopback ports, so runs side by side
     * don't meet; the host points the app's settings at baseUrl() and mqttUri().
     */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer(0, 0);
        }
        return running;
    }

    /** Runs the stand-in alone, on the ports that the manifest names. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(HTTP_PORT, MQTT_PORT);
        System.out.println("stand-in server on " + server.baseUrl() + ", MQTT on " + server.mqttUri());
    }

    /** The base URL of the app's server (SERVER_BASE_URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The address of the MQTT broker (MQTT_SERVER_URI). */
    public String mqttUri() {
        return "tcp://127.0.0.1:" + broker.getPort();
    }

    public State state() {
        return state;
    }

    /**
     * Adds an endpoint: method and path relative to the base URL, with {name} segments read by
     * Call.path(name).
     */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    /** Publishes a message to the app's MQTT client, as the TSP does with a command's result. */
    public void publish(String topic, String payload) {
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
                .build(), "standin");
    }

    /** Calls the listener with the topic filter each time an MQTT client subscribes to one. */
    public void onMqttSubscribe(java.util.function.Consumer<String> listener) {
        subscribeListeners.add(listener);
    }

    private final List<java.util.function.Consumer<String>> subscribeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final class SubscribeListeners extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "standin-subscriptions";
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage message) {
            for (java.util.function.Consumer<String> listener : subscribeListeners) {
                listener.accept(message.getTopicFilter());
            }
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            error.printStackTrace();
        }
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        /** The path's {name} values, or null when the path is not this route's. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> values = new java.util.HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    values.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return values;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Call.Unauthorized e) {
            reply = Reply.status(401);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        URI uri = exchange.getRequestURI();
        String path = uri.getRawPath().substring(1);
        if (exchange.getRequestMethod().equals("GET") && path.startsWith(State.FILES)) {
            byte[] file = state.file(path.substring(State.FILES.length()));
            return file == null ? Reply.status(404) : Reply.file(file, path);
        }
        String[] segments = path.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            segments[i] = java.net.URLDecoder.decode(segments[i].replace("+", "%2B"), "UTF-8");
        }
        for (Route route : routes) {
            Map<String, String> values = route.match(exchange.getRequestMethod(), segments);
            if (values != null) {
                byte[] body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
                // one request at a time, so handlers share the state without locks
                synchronized (state) {
                    return route.handler.handle(new Call(state, exchange, values, body));
                }
            }
        }
        System.out.println("stand-in: no endpoint for " + exchange.getRequestMethod() + " " + uri);
        return Reply.status(404);
    }

    /** A JSON value, for handlers that build answers from state. */
    static JsonElement json(Object value) {
        return State.GSON.toJsonTree(value);
    }
}
