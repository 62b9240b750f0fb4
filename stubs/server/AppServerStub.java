// Stand-in for the app's server (its real host is hidden in EndpointConfig and stays hidden). A small
// HTTP server on loopback that answers the app's requests from the data file beside it,
// app-server.json, read from the class path as /server/app-server.json:
//   GET  /api/review             -> {"code":0,"message":"success","result":{"isA":<review.isA>}}  (ApiResponse)
//   GET  /api/config             -> the "config" object; its object fields (reviewState, adConfig) sent
//                                   as JSON text, as AdSdkConfig.init reads them                  (AppConfig)
//   POST /api/invite             body {"inviteCode":"..."} -> {"result":"success"|"fail","message":...},
//                                   the code checked against "invite.codes"                       (ApiResult)
//   GET  /api/waterfall?id=<n>   -> "waterfall.<n>" plus "id"; its object fields (bidding_id, water_fall,
//                                   water_fall_isopen) sent as JSON text; 404 for a slot it lacks (BiddingAdConfig)
//   POST /api/attribution        body: a JSON object -> {"code":0,"message":"success"}; 400 otherwise
// The waterfall maps are keyed by "", the value the app's hidden slot keys read as.
// GameApiHelper finds it through the system property app.server.url (see getUrl()).
// main([port]) starts it from the command line and prints its URL.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppServerStub {
    public static final String DATA_RESOURCE = "/server/app-server.json";
    private static final String SUCCESS = "success";

    private final int port;
    private final JsonObject data;
    private final List<JsonObject> attributions = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public AppServerStub() {
        this(0);
    }

    /** port 0 takes a free ephemeral port. */
    public AppServerStub(int port) {
        this.port = port;
        this.data = loadData();
    }

    public static void main(String[] args) throws IOException {
        AppServerStub stub = new AppServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        stub.start();
        System.out.println("App server stand-in listening on " + stub.getUrl()
                + " (start the app with -Dapp.server.url=" + stub.getUrl() + ")");
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/review", exchange -> handle(exchange, "GET", this::review));
        server.createContext("/api/config", exchange -> handle(exchange, "GET", this::config));
        server.createContext("/api/invite", exchange -> handle(exchange, "POST", this::invite));
        server.createContext("/api/waterfall", exchange -> handle(exchange, "GET", this::waterfall));
        server.createContext("/api/attribution", exchange -> handle(exchange, "POST", this::attribution));
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Base URL, e.g. for System.setProperty("app.server.url", getUrl()). */
    public synchronized String getUrl() {
        if (server == null) {
            throw new IllegalStateException("server not started");
        }
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** The attribution requests received so far, in order. */
    public List<JsonObject> getAttributions() {
        synchronized (attributions) {
            return new ArrayList<>(attributions);
        }
    }

    private static JsonObject loadData() {
        InputStream in = AppServerStub.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IllegalStateException(DATA_RESOURCE + " is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_RESOURCE, e);
        }
    }

    private Reply review(HttpExchange exchange, String body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", SUCCESS);
        reply.add("result", data.getAsJsonObject("review").deepCopy());
        return new Reply(200, reply);
    }

    private Reply config(HttpExchange exchange, String body) {
        return new Reply(200, objectsAsText(data.getAsJsonObject("config")));
    }

    private Reply invite(HttpExchange exchange, String body) {
        JsonObject invite = data.getAsJsonObject("invite");
        JsonObject reply = new JsonObject();
        JsonElement code;
        try {
            code = JsonParser.parseString(body).getAsJsonObject().get("inviteCode");
        } catch (RuntimeException e) {
            reply.addProperty("result", "fail");
            reply.addProperty("message", "malformed request");
            return new Reply(400, reply);
        }
        boolean valid = code != null && code.isJsonPrimitive()
                && invite.getAsJsonArray("codes").contains(code.getAsJsonPrimitive());
        reply.addProperty("result", valid ? SUCCESS : "fail");
        reply.addProperty("message", invite.get(valid ? "acceptedMessage" : "rejectedMessage").getAsString());
        return new Reply(200, reply);
    }

    private Reply waterfall(HttpExchange exchange, String body) {
        String id = queryParameter(exchange, "id");
        JsonObject slots = data.getAsJsonObject("waterfall");
        if (id == null || !slots.has(id)) {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 404);
            reply.addProperty("message", "no waterfall for slot " + id);
            return new Reply(404, reply);
        }
        JsonObject reply = objectsAsText(slots.getAsJsonObject(id));
        reply.addProperty("id", Integer.parseInt(id));
        return new Reply(200, reply);
    }

    private Reply attribution(HttpExchange exchange, String body) {
        JsonObject reply = new JsonObject();
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            reply.addProperty("code", 400);
            reply.addProperty("message", "malformed request");
            return new Reply(400, reply);
        }
        attributions.add(request);
        reply.addProperty("code", 0);
        reply.addProperty("message", SUCCESS);
        return new Reply(200, reply);
    }

    /** A copy whose object-valued fields are replaced by their JSON text. */
    private static JsonObject objectsAsText(JsonObject source) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : source.entrySet()) {
            if (field.getValue().isJsonObject()) {
                copy.addProperty(field.getKey(), field.getValue().toString());
            } else {
                copy.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        return copy;
    }

    private static String queryParameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange, String method, Handler handler) throws IOException {
        try {
            Reply reply;
            if (!method.equals(exchange.getRequestMethod())) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 405);
                error.addProperty("message", "use " + method);
                reply = new Reply(405, error);
            } else {
                String body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                reply = handler.answer(exchange, body);
            }
            byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private interface Handler {
        Reply answer(HttpExchange exchange, String body);
    }

    private static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }
}
