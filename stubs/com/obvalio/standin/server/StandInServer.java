// Stand-in for the app's server: a loopback HTTP server that answers the app's API calls from in-memory state.
package com.obvalio.standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves the legacy API under appapi.php/ and the new API under yii/appapi/, below the address the app reads from
 * its preference mxyaddress (e.g. http://127.0.0.1:PORT/). One route per endpoint path, registered by the endpoint
 * families (AccountApi, HomeApi, ContentApi, MineApi). Before a route runs, the token is checked (a token this
 * server did not issue, or one signed out, gets code 401) and so is the organisation named by eid (a member's, or a
 * public one; one whose service period has ended gets 577). Paths under static/ are images made on the fly for the
 * image addresses in the data.
 */
public class StandInServer {
    /** Route flags. OPEN: a stale token is not refused (sign-in calls). USER: needs a signed-in user. ANY_EID: no check of eid. */
    static final int OPEN = 1, USER = 2, ANY_EID = 4;
    /** The data file, relative to the repository root. */
    static final String DATA = "stubs/com/obvalio/standin/server/data.json";

    interface Api {
        JsonObject call(Req r);
    }

    /** One request: its parameters, the signed-in user (null for a guest) and the organisation it is for. */
    static class Req {
        final Map<String, String> p;
        final State.User user;
        final String eid;

        Req(Map<String, String> p, State.User user, String eid) {
            this.p = p;
            this.user = user;
            this.eid = eid;
        }

        String p(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final State state;
    private final HttpServer http;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Integer> flags = new HashMap<>();

    private StandInServer(State state, int port) throws IOException {
        this.state = state;
        AccountApi.register(this, state);
        HomeApi.register(this, state);
        ContentApi.register(this, state);
        MineApi.register(this, state);
        CourseApi.register(this, state);
        CommunityApi.register(this, state);
        ExamApi.register(this, state);
        TaskApi.register(this, state);
        PayApi.register(this, state);
        NoteApi.register(this, state);
        RecordApi.register(this, state);
        TeacherApi.register(this, state);
        WorkApi.register(this, state);
        AdminApi.register(this, state);
        MicroCourseApi.register(this, state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes any free port (see port()). The data file is read from disk, else from beside this class. */
    public static StandInServer start(int port, Path data) throws IOException {
        InputStream in = Files.exists(data) ? Files.newInputStream(data) : StandInServer.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IOException("No data file at " + data);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StandInServer(new State(reader), port);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments (or system properties): port (standin.port, default 0) and data file (standin.data). */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "0"));
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("standin.data", DATA));
        StandInServer server = start(port, data);
        log("stand-in server listening on http://127.0.0.1:" + server.port() + "/ (the app's preference mxyaddress)");
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    void on(String path, int flag, Api api) {
        routes.put(path, api);
        flags.put(path, flag);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body;
            if (path.startsWith("static/")) {
                body = image(path);
                ex.getResponseHeaders().set("Content-Type", "image/png");
            } else {
                JsonObject reply;
                try {
                    reply = answer(path, params(ex));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Json.fail(500, "Stand-in server error: " + e);
                }
                log(ex.getRequestMethod() + " /" + path + " -> " + reply.get("code") + " " + reply.get("msg"));
                // Image paths in the data are relative; the app loads them from this server.
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
                body = Json.GSON.toJson(reply).replace("\"static/", "\"" + base + "static/").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, Map<String, String> p) {
        Api api = routes.get(path);
        if (api == null) {
            return Json.fail(404, "Not served by the stand-in server: " + path);
        }
        int flag = flags.get(path);
        String token = p.getOrDefault("token", "");
        State.User user = token.isEmpty() ? null : state.userOf(token);
        if (user == null && !token.isEmpty() && (flag & OPEN) == 0) {
            return Json.fail(401, "Your sign-in has expired. Please sign in again.");
        }
        if (user == null && (flag & USER) != 0) {
            return Json.fail(401, "Please sign in first.");
        }
        String eid = p.getOrDefault("eid", "");
        eid = eid.isEmpty() ? "0" : eid;
        if ((flag & ANY_EID) == 0 && !"0".equals(eid)) {
            State.Company c = state.companies.get(eid);
            if (c == null) {
                return Json.fail(300, "There is no organisation " + eid + ".");
            } else if (!c.isPublic() && (user == null || user.member(eid) == null)) {
                return Json.fail(300, "You are not a member of " + c.enterprise + ".");
            } else if (c.ended()) {
                return state.expired(c);
            }
        }
        return api.call(new Req(p, user, eid));
    }

    /** Query parameters and, for a form POST, the form fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        } else if (type != null && type.startsWith("application/json")) {
            // a JSON object body (note saving): its fields as parameters
            JsonObject body = Json.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            body.entrySet().forEach(e -> p.put(e.getKey(), State.s(body, e.getKey())));
        }
        return p;
    }

    private static void decode(String s, Map<String, String> p) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (!pair.isEmpty()) {
                p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A 96x96 PNG in a colour taken from the path, darker at the bottom, so each image of the data looks different. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xbfbfbf);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, y < 64 ? rgb : (rgb >> 1) & 0x7f7f7f);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
