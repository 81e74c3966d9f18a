// Stand-in for the app's server: its state, kept in memory and seeded from the data file.
package com.obvalio.standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Companies, users, sign-in sessions and SMS codes as classes; the content the screens show (courses,
 * categories, tabs, banners, news, tasks...) as the data file's records, each tagged with the eid of its
 * organisation ("*" for all). What users do (company choice, sign-in days, favourites, read messages,
 * language) changes these objects and shows in later replies.
 */
class State {

    static class Company {
        String eid, enterprise, secdomain, logo, slogan, intro, theme_color, hover_color, appStartImg, appLoadImg;
        String serviceStart = "", serviceEnd = "", pay = "N", enterpriseIsPay = "N", puborg = "0";
        String smsVerificationCodeLogin = "N", showUserRegister = "N", communityReward = "N";
        /** Y: its members may post micro-courses (the add entries) and name colleagues (@) in a topic. */
        String publishCourse = "Y", communityRemindUser = "Y";
        /** 1: the organisation has face recognition on, and the Me tab offers face enrolment. */
        String face_recognition = "0";
        /** Y: the organisation holds meetings, and the Me tab offers "my meetings". */
        String tencentMeeting = "N";
        /** 0: its members may switch to their other organisations from inside it (settings, home button, drawer); 1: not. */
        String switchover = "0";
        int signScore = 1;
        /** The seats its licence was bought for; none seeded: as many as its members. */
        int seats;
        JsonObject loginType;
        /** The versions its licence may be renewed as: id and name. */
        JsonArray versionPacks = new JsonArray();

        /** The service period ends at the end of its last day; an empty end means no end. */
        boolean ended() {
            return !serviceEnd.isEmpty() && LocalDate.now().isAfter(LocalDate.parse(serviceEnd));
        }

        boolean isPublic() {
            return "1".equals(puborg);
        }
    }

    static class Member {
        String eid, username, department = "", position = "", userType = "1";
        int limited;

        /** Whether the member's user type is this one or above (2 and above: the organisation's administrators). */
        boolean atLeast(int type) {
            return Integer.parseInt(userType) >= type;
        }
    }

    static class User {
        /** password: the MD5 digest (see digest) of the data file's plain password or of the one set in the app. */
        String userid, tel, password, name, email, avatar, language = "", logineid = "", pushToken = "", lastCourse = "";
        /** Y: the password must be changed at sign-in (a first one, one that breaks the rules, one that expired). */
        String firstLoginUpdatePassword = "N", ruleErr = "N", expire = "N";
        /** The third-party accounts bound to this one: opentype (2 QQ, 3 Weibo, 4 WeChat) to openid. */
        Map<String, String> oauth = new HashMap<>();
        /** The enrolled face picture (static/... or files/...); "" when none. */
        String face = "";
        int score;
        List<Member> memberships = new ArrayList<>();
        /** Course id to {state: 1 studying / 2 done, chapters, seconds}. */
        Map<String, JsonObject> studies = new HashMap<>();
        Set<String> collects = new LinkedHashSet<>(), readMessages = new HashSet<>();
        /** The days (yyyy-MM-dd) the user checked in. */
        Set<String> signDays = new TreeSet<>();

        Member member(String eid) {
            for (Member m : memberships) {
                if (m.eid.equals(eid)) {
                    return m;
                }
            }
            return null;
        }
    }

    /** An uploaded file: its bytes and content type. */
    static class Kept {
        final byte[] data;
        final String type;

        Kept(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    /** Keeps an uploaded file and returns the path it is served at (files/N/NAME, made absolute in replies). */
    String keep(String filename, byte[] data) {
        String name = filename == null || filename.isEmpty() ? "file" : filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + (kept.size() + 1) + "/" + name;
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        kept.put(path, new Kept(data, type == null ? "application/octet-stream" : type));
        return path;
    }

    /** The SMS code sent last to a phone number, and when (ms). */
    static class Sms {
        final String code;
        final long sent = System.currentTimeMillis();

        Sms(String code) {
            this.code = code;
        }
    }

    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    /** Token to user id, for the tokens this server issued and that were not signed out. */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Sms> codes = new HashMap<>();
    /** The files uploaded to this server, by the path (files/...) it serves them at. */
    final Map<String, Kept> kept = new HashMap<>();
    /** Course id to user id to the user's grade of the course ({grade, gradeComment}). */
    final Map<String, Map<String, JsonObject>> courseGrades = new HashMap<>();
    /**
     * By kind (trains, activities), the fields of a record's row in the lists that TaskApi and WorkApi work out from
     * what users did: its contents, comments and likes (content_count, comment_count, praise_count) and the user's state
     * (user_status_txt); for exams, ExamApi's: the user's score and state (completed) and the number who took part (examcount).
     */
    final Map<String, java.util.function.BiFunction<StandInServer.Req, JsonObject, JsonObject>> rows = new HashMap<>();
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    State(Reader in) {
        Gson gson = new Gson();
        data = gson.fromJson(in, JsonObject.class);
        for (JsonElement e : data.getAsJsonArray("companies")) {
            Company c = gson.fromJson(e, Company.class);
            companies.put(c.eid, c);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            u.password = digest(u.password);
            users.put(u.userid, u);
        }
    }

    /** All records of one kind (courses, news...), as copies, in file order. */
    List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : records(kind)) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** The records of a kind themselves (not copies), to add what users post or change it; a kind the file lacks starts empty. */
    JsonArray records(String kind) {
        if (!data.has(kind)) {
            data.add(kind, new JsonArray());
        }
        return data.getAsJsonArray(kind);
    }

    /** The records of one kind that belong to an organisation (or to all: eid "*"). */
    List<JsonObject> of(String kind, String eid) {
        List<JsonObject> list = all(kind);
        list.removeIf(o -> !s(o, "eid").equals(eid) && !s(o, "eid").equals("*"));
        return list;
    }

    JsonObject find(String kind, String id) {
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    User userByTel(String tel) {
        for (User u : users.values()) {
            if (u.tel.equals(tel) || tel.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    User userOf(String token) {
        String id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    String newToken(User u) {
        String token = String.format("%032x", new BigInteger(128, random));
        sessions.put(token, u.userid);
        return token;
    }

    String newCode(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel, new Sms(code));
        return code;
    }

    /** A code is good for 5 minutes; a login spends it, a check (smsCheck) does not. */
    boolean codeMatches(String tel, String code, boolean spend) {
        Sms sent = codes.get(tel);
        boolean ok = sent != null && sent.code.equals(code) && System.currentTimeMillis() - sent.sent < 5 * 60_000;
        if (ok && spend) {
            codes.remove(tel);
        }
        return ok;
    }

    /** The lower-case hex MD5 of a password's UTF-8 bytes: the form in which the app sends a password. */
    static String digest(String password) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(password.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's organisations as the app's EnterpriseInfo list: the public course space (eid 0) first. */
    JsonArray enterprises(User u) {
        JsonArray list = new JsonArray();
        Company pub = companies.get("0");
        JsonObject zero = Json.obj("eid", "0", "enterprise", pub.enterprise, "username", u.name, "img", u.avatar,
                "logo", pub.logo, "slogan", pub.slogan, "theme_color", pub.theme_color, "hover_color", pub.hover_color,
                "isdelete", "0", "expire", "0", "limited", 0, "puborg", "0", "status", "1", "switchLanguage", "1",
                "switchover", pub.switchover);
        list.add(zero);
        for (Member m : u.memberships) {
            Company c = companies.get(m.eid);
            JsonArray department = new JsonArray();
            department.add(Json.obj("name", m.department, "tags", ""));
            list.add(Json.obj("eid", c.eid, "enterprise", c.enterprise, "username", m.username == null ? u.name : m.username,
                    "email", u.email, "img", u.avatar, "logo", c.logo, "slogan", c.slogan, "intro", c.intro,
                    "secdomain", "web/" + c.secdomain + "/", "theme_color", c.theme_color, "hover_color", c.hover_color,
                    "appStartImg", c.appStartImg, "appLoadImg", c.appLoadImg, "position", m.position,
                    "department", department, "isdelete", "0", "limited", m.limited, "puborg", c.puborg,
                    "expire", c.ended() ? "1" : "0", "status", "1", "type", m.userType, "switchLanguage", "1", "face_recognition", c.face_recognition,
                    "switchover", c.switchover));
        }
        return list;
    }

    /** The 577 reply: the message and the lines that login/UseTimeOutTipActivity shows. */
    JsonObject expired(Company c) {
        JsonArray lines = new JsonArray();
        lines.add(c.enterprise);
        lines.add("Service period: " + c.serviceStart + " to " + c.serviceEnd);
        lines.add("Please ask your administrator to renew the service.");
        JsonObject reply = Json.fail(577, "The service period of " + c.enterprise + " ended on " + c.serviceEnd + ".");
        reply.add("data", lines);
        return reply;
    }

    /** A course record as the app's course list items read it, with this user's study state and favourite, its mark (the mean of its grades) and their count. */
    JsonObject course(JsonObject c, User u) {
        String id = s(c, "id");
        JsonObject study = u == null ? null : u.studies.get(id);
        JsonObject category = find("categories", s(c, "catid"));
        int collectors = 0;
        for (User other : users.values()) {
            collectors += other.collects.contains(id) ? 1 : 0;
        }
        int comments = 0;
        for (JsonElement e : records("courseComments")) {
            comments += s(e.getAsJsonObject(), "course").equals(id) && s(e.getAsJsonObject(), "parentid").equals("0") ? 1 : 0;
        }
        JsonObject out = Json.obj("studystate", study == null ? "0" : s(study, "state"),
                "study_chapter_num", study == null ? "0" : s(study, "chapters"),
                "mycollect", u != null && u.collects.contains(id) ? "Y" : "N", "collect_count", "" + collectors,
                "collectcount", "" + collectors, "catename", category == null ? "" : s(category, "name"),
                "original_img", s(c, "img"), "upload", s(c, "teacher"), "chapterCount", s(c, "chapter_num"),
                "ischarge", "1".equals(s(c, "ischarge")) ? "1" : "0", "price", c.has("price") ? s(c, "price") : "0",
                "score_price", c.has("score_price") ? s(c, "score_price") : "0", "isBuy", PayApi.bought(this, u, id) ? "1" : "0", "isclient", "0", "istvurl", "0", "liveStatus", "0", "try_see", "0",
                "read", study == null ? "N" : "Y", "comment_count", "" + comments, "praise_count", "0",
                "examid", c.has("examid") ? s(c, "examid") : "0", "joinexam", c.has("joinexam") ? s(c, "joinexam") : "0");
        Map<String, JsonObject> grades = courseGrades.getOrDefault(id, Map.of());
        double mark = grades.values().stream().mapToDouble(g -> Double.parseDouble(s(g, "grade"))).average().orElse(0);
        Json.put(out, "mark", grades.isEmpty() ? "0" : String.format(java.util.Locale.ROOT, "%.1f", mark), "gradenums", "" + grades.size());
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (!out.has(e.getKey())) {
                out.add(e.getKey(), e.getValue());
            }
        }
        out.addProperty("top_time", "" + epoch(s(c, "top_time")));
        return out;
    }

    /** Field value as text; "" when absent. */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The time now as the data's dates read ("yyyy-MM-dd HH:mm"). */
    static String now() {
        return date(System.currentTimeMillis() / 1000);
    }

    /** Epoch seconds as the data's dates read. */
    static String date(long seconds) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(seconds), ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" as epoch seconds in the server's time zone; 0 when empty. */
    static long epoch(String date) {
        if (date.isEmpty()) {
            return 0;
        }
        LocalDateTime t = date.length() > 10 ? LocalDateTime.parse(date.replace(' ', 'T')) : LocalDate.parse(date).atStartOfDay();
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
