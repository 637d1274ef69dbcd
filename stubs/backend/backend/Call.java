/*
 * One request to the backend stand-in: its query string, and a body sent as multipart/form-data
 * (ApiImp.generateRequestBody's parts), as a urlencoded form or as a JSON object, all read into
 * one map of names to text (a JSON value that is an object or array keeps its JSON text). The
 * session is found from the access_token header the app's interceptor sends.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    /**
     * Ends a route with fail(code, message); code 401 is also sent as HTTP status 401.
     */
    public static class Refused extends RuntimeException {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    public final Map<String, String> params = new HashMap<>();
    private final HttpExchange exchange;
    private final State state;

    Call(HttpExchange exchange, State state) throws IOException {
        this.exchange = exchange;
        this.state = state;
        readForm(exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The session of the access_token header; without one the route answers 401.
     */
    public State.Session session() {
        State.Session session = state.sessions.get(header("access_token"));
        if (session == null) {
            throw new Refused(401, "Please sign in again");
        }
        return session;
    }

    public State.User user() {
        return session().user;
    }

    private void readForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int split = pair.indexOf('=');
            String name = split < 0 ? pair : pair.substring(0, split);
            String value = split < 0 ? "" : pair.substring(split + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so the parts can be cut as text and their bytes
        // read back unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
