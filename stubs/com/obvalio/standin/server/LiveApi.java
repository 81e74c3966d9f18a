// Stand-in for the app's server: live classes (entering the room, its audience, likes, slides) and the room chat's MQTT broker.
package com.obvalio.standin.server;

import static com.obvalio.standin.server.StandInServer.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A live class is a course record with liveInfo (status 0 or 1 not started, 2 broadcasting, 3 paused, 4/5 ended). Entering it
 * (come-in, login-room) puts the user among its audience and answers the room: the stream (a video this server makes and
 * serves, as it does a chapter's, played by the player stand-in), the anchor, the likes, the slides, and the MQTT broker's address, the user's credentials
 * (user id and token, which the broker checks) and the room's topic. The broker (moquette) runs beside this server;
 * what the server has to tell the room (a user online, the like count) it publishes on the room's topic.
 */
final class LiveApi {
    private LiveApi() {
    }

    /** Starts the broker on a free loopback port; clients sign in with their user id and a token of this server. */
    static Server broker(State st) throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "0");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("allow_anonymous", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(p), Collections.emptyList(), null, (clientId, username, password) -> {
            State.User u = password == null ? null : st.userOf(new String(password, StandardCharsets.UTF_8));
            return u != null && u.userid.equals(username);
        }, null);
        StandInServer.log("MQTT broker listening on tcp://127.0.0.1:" + port(broker));
        return broker;
    }

    /** The broker's port, once its listener is bound (it binds in the background; asked before, it may not know it yet). */
    private static int port(Server broker) {
        for (int tries = 0; ; tries++) {
            try {
                int port = broker.getPort();
                if (port > 0 || tries > 100) {
                    return port;
                }
            } catch (java.util.ConcurrentModificationException e) {
                if (tries > 100) {
                    throw e;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return broker.getPort();
            }
        }
    }

    static void register(StandInServer s, State st, Server broker) {
        Map<String, Set<String>> audience = new ConcurrentHashMap<>();
        Map<String, Integer> likes = new ConcurrentHashMap<>();
        Map<String, String> streams = new ConcurrentHashMap<>();
        StandInServer.Api enter = r -> {
            JsonObject c = live(st, r);
            if (c == null) {
                return Json.fail(300, "There is no live class " + r.p("courseid") + " here.");
            }
            JsonObject info = c.getAsJsonObject("liveInfo");
            String status = State.s(info, "status");
            if ("4".equals(status) || "5".equals(status)) {
                return Json.fail(300, "This live class has ended.");
            }
            String cid = State.s(c, "id"), topic = topic(r.eid, cid);
            Set<String> users = audience.computeIfAbsent(cid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
            users.add(r.user.userid);
            // The stream: a minute of video this server keeps and serves for the room.
            String stream = streams.computeIfAbsent(cid, k -> st.keep("live_" + k + ".avi", MediaFiles.video(60)));
            long now = System.currentTimeMillis() / 1000;
            State.User anchor = st.users.get(State.s(info, "anchorUid"));
            JsonObject anchorInfo = Json.obj("name", anchor == null ? State.s(c, "teacher") : anchor.name, "avatar", anchor == null ? "" : anchor.avatar);
            JsonObject room = Json.obj("courseInfo", Json.obj("name", State.s(c, "name"), "shareTitle", State.s(c, "name"), "img", State.s(c, "img")),
                    "orientation", "vertical", "status", status, "chapterId", State.s(info, "chapterId"), "maxNum", State.s(info, "max_num"),
                    "beginTime", now, "endTime", now + 3600, "nowTime", now, "playStreamUrl", Json.obj("rtmp", stream), "anchor", anchorInfo,
                    "userInfo", anchorInfo, "audienceNum", "" + users.size(), "role", r.p("role"), "disableSendMessage", "N",
                    "likeCount", "" + likes.getOrDefault(cid, 0));
            JsonObject config = Json.obj("host", "127.0.0.1:" + port(broker), "clientId", "live_" + r.user.userid + "_" + System.nanoTime(),
                    "username", r.user.userid, "password", r.p("token"), "subTopic", topic);
            JsonObject users_ = userList(st, users, 1, 20);
            publish(broker, topic, Json.put(users_.deepCopy(), "type", "userOnline", "content", name(st, r) + " joined"));
            return Json.okNew(Json.obj("room", room, "config", config, "users", users_, "docImages", slides(cid), "messages", new JsonArray()));
        };
        s.on("yii/appapi/v1/live/come-in", USER, enter);
        s.on("yii/appapi/v1/live/login-room", USER, enter);
        s.on("yii/appapi/v1/live/like", USER, r -> {
            JsonObject c = live(st, r);
            int count = r.num("count", 0);
            if (c == null || count <= 0) {
                return Json.fail(300, c == null ? "There is no such live class." : "Nothing to like.");
            }
            int total = likes.merge(State.s(c, "id"), count, Integer::sum);
            publish(broker, topic(r.eid, State.s(c, "id")), Json.obj("type", "likeCountUpdate", "likeCount", "" + total));
            return Json.okNew(Json.obj("likeCount", "" + total));
        });
        s.on("yii/appapi/v1/live/get-user-list", USER, r -> {
            JsonObject c = live(st, r);
            return c == null ? Json.fail(300, "There is no such live class.")
                    : Json.okNew(userList(st, audience.getOrDefault(State.s(c, "id"), Collections.emptySet()), r.num("page", 1), r.num("pagesize", 20)));
        });
        s.on("yii/appapi/v1/live/get-chapter-image", USER, r -> {
            JsonObject c = live(st, r);
            return c == null ? Json.fail(300, "There is no such live class.")
                    : Json.okNew(Json.obj("docImages", slides(State.s(c, "id")), "messages", new JsonArray()));
        });
    }

    private static JsonObject live(State st, StandInServer.Req r) {
        JsonObject c = st.find("courses", r.p("courseid"));
        return c == null || !c.has("liveInfo") || !State.s(c, "eid").equals(r.eid) ? null : c;
    }

    static String topic(String eid, String cid) {
        return "live/" + eid + "/" + cid;
    }

    private static String name(State st, StandInServer.Req r) {
        State.Member m = r.user.member(r.eid);
        return m == null || m.username == null ? r.user.name : m.username;
    }

    private static JsonObject userList(State st, Set<String> ids, int page, int size) {
        List<String> all;
        synchronized (ids) {
            all = new ArrayList<>(ids);
        }
        JsonArray list = new JsonArray();
        all.stream().skip((long) Math.max(0, page - 1) * size).limit(size).forEach(id -> {
            State.User u = st.users.get(id);
            list.add(Json.obj("name", u.name, "avatar", u.avatar));
        });
        return Json.obj("userList", list, "userCount", all.size());
    }

    /** The slides of the room: three pictures made for the course. */
    private static JsonObject slides(String cid) {
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            images.add("static/live_" + cid + "_slide" + i + ".png");
        }
        return Json.obj("images", images, "height", 96, "ratioScale", 1.0, "title", "Slides", "currentPage", 1, "playing", 0);
    }

    private static void publish(Server broker, String topic, JsonObject message) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(Json.GSON.toJson(message).getBytes(StandardCharsets.UTF_8))).build(), "stand-in");
    }
}
