// Stand-in for the shop's HTTP API: the logged-in member's own data (my/info, setting/index).
package shopserver;

import com.google.gson.JsonObject;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(ShopServer server) {
        server.route("my/info", AccountHandlers::info);
        server.route("setting/index", AccountHandlers::settings);
    }

    /** Flat: {code, message, avatar, username, nickname, sex, phone}. */
    private static JsonObject info(Request request) {
        User user = request.user();
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("avatar", user.avatar);
        answer.addProperty("username", user.username);
        answer.addProperty("nickname", user.nickname);
        answer.addProperty("sex", user.sex);
        answer.addProperty("phone", user.phone);
        return answer;
    }

    /** Flat: {code, message, avatar, nickname, username}. */
    private static JsonObject settings(Request request) {
        User user = request.user();
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("avatar", user.avatar);
        answer.addProperty("nickname", user.nickname);
        answer.addProperty("username", user.username);
        return answer;
    }
}
