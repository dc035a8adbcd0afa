// Stand-in for the shop's HTTP API: the lottery (lottery_activity/*), the bargains (bargain/index,
// bargain/my_cut, bargain/my_cut_view) and the member's addresses (address/index).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static shopserver.MemberHandlers.find;
import static shopserver.MemberHandlers.num;
import static shopserver.MemberHandlers.ok;
import static shopserver.MemberHandlers.page;
import static shopserver.MemberHandlers.str;

/**
 * Serves the lottery, bargain and address routes from the server's in-memory Store, reading the
 * logged-in member through request.user() and keeping only that member's rows through mine. draw
 * takes cost points, then subtracts each prize's weight from a random number below the weight
 * total until it goes negative. For example, with weights 1 and 3, a pick of 0 gives the first
 * prize and 1 to 3 give the second. draw records an order that waits for an address when
 * prize_type is "1", and setAddress later fills that address in. Bargain rows merge the bargain
 * with the member's cut and count the time left from the store's load time plus the cut's hours.
 */
final class ActivityHandlers {

    private ActivityHandlers() {
    }

    static void register(ShopServer server) {
        server.route("lottery_activity/activity_goods_list", ActivityHandlers::prizes);
        server.route("lottery_activity/draw", ActivityHandlers::draw);
        server.route("lottery_activity/set_addres", ActivityHandlers::setAddress);
        server.route("lottery_activity/order_list", ActivityHandlers::draws);
        server.route("bargain/index", ActivityHandlers::bargains);
        server.route("bargain/my_cut", ActivityHandlers::myCuts);
        server.route("bargain/my_cut_view", ActivityHandlers::myCut);
    }

    /** The rows of the array whose member_id is the logged-in member's. */
    private static List<JsonObject> mine(JsonArray all, Request request) {
        String id = request.user().member_id;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), "member_id").equals(id)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    // ---- lottery

    /** {title, cost, list:[{prize_id, prize_type, prize_title, file}]}. */
    private static JsonObject prizes(Request request) {
        JsonObject lottery = request.server.store.lottery;
        JsonArray list = new JsonArray();
        for (JsonElement e : lottery.getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("weight");
            list.add(p);
        }
        JsonObject answer = ok("获取成功", "list", list);
        answer.add("title", lottery.get("title"));
        answer.add("cost", lottery.get("cost"));
        return answer;
    }

    /**
     * Costs `cost` points; picks a prize by weight and hands it over (points and coupons at once, goods
     * once an address is set). {order_id, prize_id, prize_type, address: the default address or null}.
     */
    private static JsonObject draw(Request request) {
        Store store = request.server.store;
        JsonObject m = MemberHandlers.member(request);
        int cost = num(store.lottery, "cost");
        if (num(m, "pay_points") < cost) {
            throw new Refusal("积分不足");
        }
        MemberHandlers.addPoints(m, -cost);
        JsonArray prizes = store.lottery.getAsJsonArray("prizes");
        int total = 0;
        for (JsonElement e : prizes) {
            total += num(e.getAsJsonObject(), "weight");
        }
        int pick = ThreadLocalRandom.current().nextInt(Math.max(total, 1));
        JsonObject prize = prizes.get(0).getAsJsonObject();
        for (JsonElement e : prizes) {
            pick -= num(e.getAsJsonObject(), "weight");
            if (pick < 0) {
                prize = e.getAsJsonObject();
                break;
            }
        }
        String type = str(prize, "prize_type");
        if (type.equals("2")) {
            MemberHandlers.addPoints(m, num(prize, "points"));
        } else if (type.equals("3")) {
            MemberHandlers.give(store, request.user(), str(prize, "coupon_id"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(store.lottery_orders.size() + 1));
        order.addProperty("member_id", request.user().member_id);
        for (String key : new String[]{"prize_id", "prize_type", "prize_title", "file"}) {
            order.add(key, prize.get(key));
        }
        order.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        order.addProperty("member_address_id", "");
        order.addProperty("status", type.equals("1") ? "待填写地址" : "已发放");
        store.lottery_orders.add(order);
        JsonObject address = null;
        for (JsonObject a : mine(store.addresses, request)) {
            if (address == null || str(a, "is_default").equals("1")) {
                address = a;
            }
        }
        JsonObject answer = Reply.ok("恭喜您抽中" + str(prize, "prize_title"));
        for (String key : new String[]{"order_id", "prize_id", "prize_type"}) {
            answer.add(key, order.get(key));
        }
        answer.add("address", address == null ? JsonNull.INSTANCE : address.deepCopy());
        return answer;
    }

    private static JsonObject setAddress(Request request) {
        JsonObject order = find(request.server.store.lottery_orders, "order_id", request.field("activity_order_id", ""));
        if (order == null || !str(order, "member_id").equals(request.user().member_id) || !str(order, "prize_type").equals("1")) {
            throw new Refusal("订单不存在");
        }
        JsonObject address = find(request.server.store.addresses, "member_address_id", request.field("member_address_id", ""));
        if (address == null || !str(address, "member_id").equals(request.user().member_id)) {
            throw new Refusal("请选择收货地址");
        }
        order.addProperty("member_address_id", str(address, "member_address_id"));
        order.addProperty("status", "待发货");
        return Reply.ok("设置成功");
    }

    /** The member's draws, newest first. */
    private static JsonObject draws(Request request) {
        List<JsonObject> list = mine(request.server.store.lottery_orders, request);
        Collections.reverse(list);
        return ok("获取成功", "result", page(list, request));
    }

    // ---- bargains

    private static JsonObject bargains(Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : request.server.store.bargains) {
            list.add(e.getAsJsonObject());
        }
        return ok("获取成功", "result", page(list, request));
    }

    /**
     * The bargain row with the goods' fields, the goods on bargain (goods_id, its first products_id),
     * remain (seconds left) and status "3" (failed) once out of time.
     */
    private static JsonObject cutRow(Request request, JsonObject cut) {
        JsonObject row = find(request.server.store.bargains, "cut_activity_id", str(cut, "cut_activity_id")).deepCopy();
        for (String key : cut.keySet()) {
            row.add(key, cut.get(key).deepCopy());
        }
        JsonObject goods = find(request.server.store.goods, "cut_activity_id", str(cut, "cut_activity_id"));
        if (goods != null) {
            row.addProperty("goods_id", str(goods, "goods_id"));
            row.add("products_id", goods.getAsJsonArray("products").get(0).getAsJsonObject().get("products_id"));
        }
        long remain = Math.max((request.server.store.loadedAt + num(cut, "hours") * 3600_000L - System.currentTimeMillis()) / 1000, 0);
        row.addProperty("remain", remain);
        if (remain == 0 && str(cut, "status").equals("1")) {
            row.addProperty("status", "3");
        }
        return row;
    }

    private static JsonObject myCuts(Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cut : mine(request.server.store.my_cuts, request)) {
            JsonObject row = cutRow(request, cut);
            row.remove("helpers");
            list.add(row);
        }
        return ok("获取成功", "result", page(list, request));
    }

    /** data: the row plus nickname and avatar (the owner), cut_money (cut so far) and need_money (still to cut). */
    private static JsonObject myCut(Request request) {
        JsonObject cut = find(request.server.store.my_cuts, "id", request.field("id", ""));
        if (cut == null || !str(cut, "member_id").equals(request.user().member_id)) {
            throw new Refusal("砍价不存在");
        }
        JsonObject data = cutRow(request, cut);
        double shop = Double.parseDouble(str(data, "shop_price"));
        double current = Double.parseDouble(str(data, "current_price"));
        data.addProperty("nickname", request.user().nickname);
        data.addProperty("avatar", request.user().avatar);
        data.addProperty("cut_money", String.format("%.2f", shop - current));
        data.addProperty("need_money", String.format("%.2f", current - Double.parseDouble(str(data, "floor_price"))));
        return ok("获取成功", "data", data);
    }
}
