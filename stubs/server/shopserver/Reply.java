// Stand-in for the shop's HTTP API: the {code, message} frame of every answer.
package shopserver;

import com.google.gson.JsonObject;

public final class Reply {

    private Reply() {
    }

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", message);
        return o;
    }
}
