package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the stand-in: its path values, query and form fields, JSON body, multipart files
 * and the account that its bearer token belongs to.
 */
public final class Call {

    /** The request's token is missing, unknown or no longer valid: HTTP 401. */
    static final class Unauthorized extends RuntimeException {
    }

    /** A file of a multipart body. */
    public static final class Part {
        public final String fileName;
        public final byte[] data;
        /** The part's name (several files may share one). */
        public String name;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private final State state;
    private final HttpExchange exchange;
    private final Map<String, String> pathValues;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, Part> parts = new LinkedHashMap<>();
    private final java.util.List<Part> files = new java.util.ArrayList<>();
    private final byte[] body;

    Call(State state, HttpExchange exchange, Map<String, String> pathValues, byte[] body) throws Exception {
        this.state = state;
        this.exchange = exchange;
        this.pathValues = pathValues;
        this.body = body;
        parseFields(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseFields(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9));
        }
    }

    public String path(String name) {
        return pathValues.get(name);
    }

    /** A query or form field, or null. */
    public String field(String name) {
        return fields.get(name);
    }

    public Map<String, String> fields() {
        return fields;
    }

    /** The JSON body, or an empty object. */
    public JsonObject json() {
        if (body.length == 0) {
            return new JsonObject();
        }
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public Map<String, Part> parts() {
        return parts;
    }

    /** Every file of a multipart body in order, also those that share a name. */
    public java.util.List<Part> files() {
        return files;
    }

    /** The bearer token of the request, or null. */
    public String token() {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header == null || !header.startsWith("Bearer ") ? null : header.substring(7);
    }

    /** The account whose access token the request carries; without a valid one, HTTP 401. */
    public JsonObject user() {
        JsonObject user = state.userByAccessToken(token());
        if (user == null) {
            throw new Unauthorized();
        }
        return user;
    }

    /** The signed-in account, or null for a request without a valid token. */
    public JsonObject userOrNull() {
        return state.userByAccessToken(token());
    }

    private void parseFields(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body into its text fields and its files. */
    private void parseMultipart(String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String section : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = section.substring(0, headerEnd);
            String content = section.substring(headerEnd + 4, Math.max(headerEnd + 4, section.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                parts.put(name, new Part(fileName, data));
                parts.get(name).name = name;
                files.add(parts.get(name));
            } else if (name != null) {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
