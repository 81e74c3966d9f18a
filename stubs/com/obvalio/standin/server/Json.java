// Stand-in for the app's server: the reply envelope and small JSON builders.
package com.obvalio.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The envelope the app's BaseInfoData reads: code, status Y/N and msg. The legacy API (appapi.php/) answers
 * code 200 on success, the new API (yii/appapi/) code 0; a refusal has status N, a code the app acts on
 * (401, 577...) or 300, and the message the app shows. List replies carry counts, total and pagecount.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private Json() {
    }

    /** An object from key, value pairs; values that are not JSON already go through Gson. */
    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Adds key, value pairs to an object and returns it. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject ok(Object data) {
        return obj("code", 200, "status", "Y", "msg", "success", "data", data);
    }

    /** Success on the new API. */
    static JsonObject okNew(Object data) {
        return obj("code", 0, "status", "Y", "msg", "success", "data", data);
    }

    static JsonObject fail(int code, String msg) {
        return obj("code", code, "status", "N", "msg", msg);
    }

    /**
     * The page the request asks for (page from 1, pagesize, 10 by default) out of the whole list; the totals go into
     * the reply envelope.
     */
    static JsonArray page(List<? extends JsonElement> all, StandInServer.Req r, JsonObject reply) {
        int size = Math.max(1, r.num("pagesize", 10));
        int from = Math.min(all.size(), (Math.max(1, r.num("page", 1)) - 1) * size);
        reply.addProperty("counts", "" + all.size());
        reply.addProperty("total", "" + all.size());
        reply.addProperty("pagecount", (all.size() + size - 1) / size);
        return arr(all.subList(from, Math.min(all.size(), from + size)));
    }
}
