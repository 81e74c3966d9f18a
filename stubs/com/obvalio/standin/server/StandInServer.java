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

    /** A web page of the server's (see page): its HTML from the request and the path below its prefix. */
    interface Page {
        String html(Req r, String rest);
    }

    /** A file part of a multipart request: the name it was sent under and its bytes. */
    static class Upload {
        final String filename;
        final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    /** One request: its parameters, the signed-in user (null for a guest) and the organisation it is for. */
    static class Req {
        final Map<String, String> p;
        final State.User user;
        final String eid;
        /** The file parts of a multipart request, by part name. */
        final Map<String, Upload> files;
        /** The request's cookies (the web pages read the user from the cookie the app sets). */
        final Map<String, String> cookies;

        Req(Map<String, String> p, State.User user, String eid, Map<String, Upload> files, Map<String, String> cookies) {
            this.p = p;
            this.user = user;
            this.eid = eid;
            this.files = files;
            this.cookies = cookies;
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
    private final Map<String, Page> pages = new HashMap<>();
    /** The MQTT broker of the live rooms' chat (see LiveApi). */
    private final io.moquette.broker.Server broker;

    private StandInServer(State state, int port) throws IOException {
        this.state = state;
        AccountApi.register(this, state);
        ScanApi.register(this, state);
        FaceApi.register(this, state);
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
        MessageApi.register(this, state);
        ShopApi.register(this, state);
        MedalApi.register(this, state);
        VersionApi.register(this, state);
        WebPages.register(this, state);
        VodApi.register(this, state);
        broker = LiveApi.broker(state);
        LiveApi.register(this, state, broker);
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
        broker.stopServer();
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

    /**
     * Registers web pages. A company's secdomain is sent as the address web/NAME/ of this server; a path
     * web/NAME/REST is answered, as HTML, by the page of the longest registered prefix of REST (e.g. "admin",
     * "my/editor"), for that company, with the user of the token in the query or in the cookie the app sets.
     */
    void page(String prefix, Page page) {
        pages.put(prefix, page);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            byte[] body;
            int status = 200;
            if (path.startsWith("static/")) {
                body = image(path);
                ex.getResponseHeaders().set("Content-Type", "image/png");
            } else if (path.startsWith("files/")) {
                State.Kept kept = state.kept.get(path);
                body = kept == null ? new byte[0] : kept.data;
                status = kept == null ? 404 : 200;
                ex.getResponseHeaders().set("Content-Type", kept == null ? "text/plain" : kept.type);
            } else if (path.startsWith("web/")) {
                String html = webPage(path.substring(4), ex);
                status = html == null ? 404 : 200;
                log(ex.getRequestMethod() + " /" + path + " -> " + status);
                body = absolute(html == null ? "<html><body>Not found</body></html>" : html, base, "").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            } else {
                JsonObject reply;
                try {
                    reply = answer(path, params(ex), ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Json.fail(500, "Stand-in server error: " + e);
                }
                log(ex.getRequestMethod() + " /" + path + " -> " + reply.get("code") + " " + reply.get("msg"));
                // Image, file and page paths in the data are relative; the app loads them from this server.
                body = absolute(Json.GSON.toJson(reply), base, "\"").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    /** The relative paths static/, files/ and web/ after the quote (JSON) or an attribute's quote (HTML), made absolute. */
    private static String absolute(String text, String base, String quote) {
        if (quote.isEmpty()) {
            return text.replaceAll("(=[\"'])/?(static|files|web)/", "$1" + base + "$2/");
        }
        return text.replace("\"static/", "\"" + base + "static/").replace("\"files/", "\"" + base + "files/")
                .replace("\"web/", "\"" + base + "web/");
    }

    private String webPage(String path, HttpExchange ex) throws IOException {
        int slash = path.indexOf('/');
        String name = slash < 0 ? path : path.substring(0, slash), rest = slash < 0 ? "" : path.substring(slash + 1);
        State.Company company = null;
        for (State.Company c : state.companies.values()) {
            company = name.equals(c.secdomain) ? c : company;
        }
        String best = null;
        for (String prefix : pages.keySet()) {
            if (rest.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        if (company == null || best == null) {
            return null;
        }
        Map<String, String> cookies = cookies(ex);
        Map<String, String> p = params(ex, new HashMap<>());
        String token = p.containsKey("token") ? p.get("token") : cookies.getOrDefault("token", "");
        Req r = new Req(p, state.userOf(token), company.eid, new HashMap<>(), cookies);
        return pages.get(best).html(r, rest.substring(best.length()));
    }

    private static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> cookies = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
            for (String c : header.split(";")) {
                int i = c.indexOf('=');
                if (i > 0) {
                    cookies.put(c.substring(0, i).trim(), c.substring(i + 1).trim());
                }
            }
        }
        return cookies;
    }

    private JsonObject answer(String path, Map<String, String> p, HttpExchange ex) {
        Api api = routes.get(path);
        if (api == null) {
            return Json.fail(404, "Not served by the stand-in server: " + path);
        }
        JsonObject outdated = VersionApi.outdated(state, path, p);
        if (outdated != null) {
            return outdated;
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
        @SuppressWarnings("unchecked")
        Map<String, Upload> files = (Map<String, Upload>) ex.getAttribute("files");
        return api.call(new Req(p, user, eid, files == null ? new HashMap<>() : files, cookies(ex)));
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, Upload> files = new HashMap<>();
        ex.setAttribute("files", files);
        return params(ex, files);
    }

    /** Query parameters and, for a form POST, the form fields; a multipart body's text parts too, its file parts into files. */
    private static Map<String, String> params(HttpExchange ex, Map<String, Upload> files) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(ex.getRequestBody().readAllBytes(), type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"), p, files);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        } else if (type != null && type.startsWith("application/octet-stream")) {
            // a file chunk sent as the whole body (chunked uploads): a file part named "body"
            files.put("body", new Upload("", ex.getRequestBody().readAllBytes()));
        } else if (type != null && type.startsWith("application/json")) {
            // a JSON object body (note saving): its fields as parameters
            JsonObject body = Json.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            body.entrySet().forEach(e -> p.put(e.getKey(), State.s(body, e.getKey())));
        }
        return p;
    }

    /** Splits a multipart body at its boundary: parts with a filename go into files, the others into p. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, Upload> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = "--" + boundary;
        for (int at = text.indexOf(mark); at >= 0; ) {
            int next = text.indexOf("\r\n" + mark, at + mark.length());
            int head = text.indexOf("\r\n\r\n", at);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = text.substring(at, head);
            String name = headers.replaceFirst("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            byte[] value = java.util.Arrays.copyOfRange(body, head + 4, next);
            if (file.find()) {
                files.put(name, new Upload(new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), value));
            } else {
                p.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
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
    static byte[] image(String path) throws IOException {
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
