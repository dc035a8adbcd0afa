// Stand-in for the shop's HTTP API: the shop's style settings (shop_style/get), no login needed.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ShopStyleHandlers {

    private ShopStyleHandlers() {
    }

    static void register(ShopServer server) {
        server.route("shop_style/get", ShopStyleHandlers::style);
    }

    /** {code, message, primary_hex, deputy_hex, show_switch{is_balance, is_coupon}, app_info{contact}}. */
    private static JsonObject style(Request request) {
        JsonObject answer = Reply.ok("获取成功");
        for (Map.Entry<String, JsonElement> e : request.server.store.shop_style.entrySet()) {
            answer.add(e.getKey(), e.getValue().deepCopy());
        }
        return answer;
    }
}
