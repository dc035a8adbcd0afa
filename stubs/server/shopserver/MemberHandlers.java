// Stand-in for the shop's HTTP API: the member card and payment code, the points mall and sign-in,
// the points and growth tasks, the new-member gift and the coupons (rank/card, my/payment_code,
// integral/*, my/task, index/coupon_list, index/get_coupon, index/setGiftClose, coupon/*,
// member_coupon/*). The lottery, bargains and addresses are in ActivityHandlers.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class MemberHandlers {

    static final int PER_PAGE = 10;

    private MemberHandlers() {
    }

    static void register(ShopServer server) {
        server.route("rank/card", MemberHandlers::card);
        server.route("my/payment_code", MemberHandlers::paymentCode);
        server.route("integral/classify", MemberHandlers::classify);
        server.route("integral/index", MemberHandlers::integralHome);
        server.route("integral/sign", MemberHandlers::sign);
        server.route("integral/goods", MemberHandlers::goods);
        server.route("integral/task", r -> tasks(r, "integral"));
        server.route("my/task", r -> tasks(r, "growth"));
        server.route("index/coupon_list", MemberHandlers::giftList);
        server.route("index/get_coupon", MemberHandlers::giftGet);
        server.route("index/setGiftClose", MemberHandlers::giftClose);
        server.route("coupon/get", r -> coupons(r, "get"));
        server.route("coupon/exchange", r -> coupons(r, "exchange"));
        server.route("coupon/exchange_view", MemberHandlers::exchangeView);
        server.route("member_coupon/get", MemberHandlers::couponGet);
        server.route("member_coupon/exchange", MemberHandlers::couponExchange);
        server.route("member_coupon/index", MemberHandlers::myCoupons);
        ActivityHandlers.register(server);
    }

    // ---- helpers shared with ActivityHandlers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The logged-in member's extra data, made on first use for a member the data does not hold. */
    static JsonObject member(Request request) {
        User user = request.user();
        JsonObject members = request.server.store.members;
        if (!members.has(user.member_id)) {
            JsonObject m = new JsonObject();
            m.addProperty("card_number", String.format("88%014d", Long.parseLong(user.member_id)));
            m.addProperty("rank_name", "普通会员");
            m.addProperty("mark", "V1");
            m.addProperty("usable_money", "0.00");
            m.addProperty("pay_points", 0);
            m.addProperty("pay_state", "0");
            m.add("tasks_done", new JsonArray());
            m.addProperty("gift_get", false);
            members.add(user.member_id, m);
        }
        return members.getAsJsonObject(user.member_id);
    }

    /** {total, per_page, current_page, last_page, data} for the request's page. */
    static JsonObject page(List<JsonObject> all, Request request) {
        int page = Math.max(request.intField("page", 1), 1);
        JsonObject result = new JsonObject();
        result.addProperty("total", all.size());
        result.addProperty("per_page", PER_PAGE);
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max((all.size() + PER_PAGE - 1) / PER_PAGE, 1));
        JsonArray data = new JsonArray();
        ShopServer.page(all, page, PER_PAGE).forEach(data::add);
        result.add("data", data);
        return result;
    }

    static JsonObject ok(String message, String key, JsonElement value) {
        JsonObject answer = Reply.ok(message);
        answer.add(key, value);
        return answer;
    }

    static void addPoints(JsonObject member, int points) {
        member.addProperty("pay_points", num(member, "pay_points") + points);
    }

    // ---- member card and payment code

    private static JsonObject card(Request request) {
        JsonObject m = member(request);
        JsonObject card = new JsonObject();
        card.addProperty("nickname", request.user().nickname);
        for (String key : new String[]{"mark", "rank_name", "card_number", "usable_money", "pay_state"}) {
            card.addProperty(key, str(m, key));
        }
        JsonArray list = new JsonArray();
        list.add(card);
        return ok("获取成功", "list", list);
    }

    /** A number of 18 digits that stays the same within a window of payment_code_seconds, then changes. */
    private static JsonObject paymentCode(Request request) {
        User user = request.user();
        long window = System.currentTimeMillis() / 1000 / Math.max(num(request.server.store.integral, "payment_code_seconds"), 1);
        long digits = Math.floorMod((user.member_id + ":" + window).hashCode() * 2654435761L, 10_000_000_000_000_000L);
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("number", String.format("28%016d", digits));
        return answer;
    }

    // ---- points mall

    private static JsonObject classify(Request request) {
        return ok("获取成功", "result", request.server.store.integral.get("classify").deepCopy());
    }

    private static boolean signedToday(JsonObject m) {
        return str(m, "last_sign").equals(LocalDate.now().toString());
    }

    /** adv{file} and memberInfo{sign_state, avatar, integral (the sign-in reward), pay_points, continuous_days}. */
    private static JsonObject integralHome(Request request) {
        JsonObject m = member(request);
        JsonObject integral = request.server.store.integral;
        JsonObject info = new JsonObject();
        info.addProperty("sign_state", signedToday(m) ? "1" : "0");
        info.addProperty("avatar", request.user().avatar);
        info.addProperty("integral", str(integral, "sign_integral"));
        info.addProperty("pay_points", str(m, "pay_points"));
        info.addProperty("continuous_days", num(m, "continuous_days"));
        JsonObject answer = ok("获取成功", "memberInfo", info);
        answer.add("adv", integral.get("adv").deepCopy());
        return answer;
    }

    /** Once a day; the streak goes on from yesterday, else starts again at 1. */
    private static JsonObject sign(Request request) {
        JsonObject m = member(request);
        if (signedToday(m)) {
            throw new Refusal("今日已签到");
        }
        boolean streak = str(m, "last_sign").equals(LocalDate.now().minusDays(1).toString());
        m.addProperty("continuous_days", streak ? num(m, "continuous_days") + 1 : 1);
        m.addProperty("last_sign", LocalDate.now().toString());
        int reward = num(request.server.store.integral, "sign_integral");
        addPoints(m, reward);
        return Reply.ok("签到成功，积分+" + reward);
    }

    /** The goods of a category; "" or "0" is every category. */
    private static JsonObject goods(Request request) {
        String id = request.field("integral_classify_id", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : request.server.store.integral.getAsJsonArray("goods")) {
            if (id.isEmpty() || id.equals("0") || id.equals(str(e.getAsJsonObject(), "integral_classify_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return ok("获取成功", "result", page(list, request));
    }

    /**
     * task{name: {value, state "1" done / "0" not}} with value the points (integral/task) or the growth
     * (my/task) of the task; sign is done once signed today. Also avatar, growth_value and this year
     * as the growth's period.
     */
    private static JsonObject tasks(Request request, String value) {
        JsonObject m = member(request);
        JsonArray done = m.getAsJsonArray("tasks_done");
        JsonObject tasks = new JsonObject();
        for (JsonElement e : request.server.store.tasks) {
            JsonObject t = e.getAsJsonObject();
            String name = str(t, "name");
            JsonObject row = new JsonObject();
            row.addProperty("value", str(t, value));
            boolean isDone = name.equals("sign") ? signedToday(m) : done.toString().contains("\"" + name + "\"");
            row.addProperty("state", isDone ? "1" : "0");
            tasks.add(name, row);
        }
        JsonObject answer = ok("获取成功", "task", tasks);
        answer.addProperty("avatar", request.user().avatar);
        answer.addProperty("growth_value", num(m, "growth_value"));
        answer.addProperty("start_time", LocalDate.now().withDayOfYear(1).toString());
        answer.addProperty("end_time", LocalDate.now().withDayOfYear(1).plusYears(1).minusDays(1).toString());
        return answer;
    }

    // ---- coupons

    static List<JsonObject> catalogue(Store store, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.coupons) {
            if (str(e.getAsJsonObject(), "kind").equals(kind)) {
                list.add(e.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    static boolean has(Store store, User user, String couponId) {
        for (JsonElement e : store.member_coupons) {
            JsonObject mc = e.getAsJsonObject();
            if (str(mc, "member_id").equals(user.member_id) && str(mc, "coupon_id").equals(couponId)) {
                return true;
            }
        }
        return false;
    }

    static void give(Store store, User user, String couponId) {
        JsonObject mc = new JsonObject();
        mc.addProperty("member_coupon_id", String.valueOf(store.member_coupons.size() + 1));
        mc.addProperty("member_id", user.member_id);
        mc.addProperty("coupon_id", couponId);
        mc.addProperty("state", "0");
        store.member_coupons.add(mc);
    }

    /** The new-member pack: {money, list} while the member (or a guest) has not taken it, else empty. */
    private static JsonObject giftList(Request request) {
        User user = request.userOrNull();
        boolean taken = user != null && member(request).get("gift_get").getAsBoolean();
        JsonArray list = new JsonArray();
        double money = 0;
        if (!taken) {
            for (JsonObject c : catalogue(request.server.store, "gift")) {
                list.add(c);
                money += Double.parseDouble(str(c, "actual_price"));
            }
        }
        JsonObject answer = ok("获取成功", "list", list);
        answer.addProperty("money", String.format("%.2f", money));
        return answer;
    }

    private static JsonObject giftGet(Request request) {
        JsonObject m = member(request);
        if (m.get("gift_get").getAsBoolean()) {
            throw new Refusal("您已领取过新人礼包");
        }
        for (JsonObject c : catalogue(request.server.store, "gift")) {
            give(request.server.store, request.user(), str(c, "coupon_id"));
        }
        m.addProperty("gift_get", true);
        return Reply.ok("领取成功");
    }

    /** The popup is not offered to this member again. */
    private static JsonObject giftClose(Request request) {
        member(request).addProperty("gift_close", true);
        return Reply.ok("设置成功");
    }

    /** The free coupons (is_get "1" once the member holds one) or the ones to exchange for points. */
    private static JsonObject coupons(Request request, String kind) {
        User user = request.userOrNull();
        List<JsonObject> list = catalogue(request.server.store, kind);
        for (JsonObject c : list) {
            c.addProperty("is_get", user != null && has(request.server.store, user, str(c, "coupon_id")) ? "1" : "0");
        }
        return ok("获取成功", "result", page(list, request));
    }

    private static JsonObject coupon(Request request, String kind) {
        JsonObject c = find(request.server.store.coupons, "coupon_id", request.field("coupon_id", ""));
        if (c == null || !str(c, "kind").equals(kind)) {
            throw new Refusal("优惠券不存在");
        }
        return c;
    }

    /** data{list (pictures of goods it serves), actual_price, price, title, integral, member_integral}. */
    private static JsonObject exchangeView(Request request) {
        JsonObject c = coupon(request, "exchange");
        JsonObject data = new JsonObject();
        data.add("list", c.get("goods_files").deepCopy());
        data.addProperty("actual_price", str(c, "actual_price"));
        data.addProperty("price", str(c, "full_subtraction_price"));
        data.addProperty("title", str(c, "title"));
        data.addProperty("integral", str(c, "integral"));
        data.addProperty("member_integral", str(member(request), "pay_points"));
        return ok("获取成功", "data", data);
    }

    private static JsonObject couponGet(Request request) {
        JsonObject c = coupon(request, "get");
        if (has(request.server.store, request.user(), str(c, "coupon_id"))) {
            throw new Refusal("您已领取过该优惠券");
        }
        if (num(c, "stock") <= 0) {
            throw new Refusal("优惠券已领完");
        }
        c.addProperty("stock", num(c, "stock") - 1);
        give(request.server.store, request.user(), str(c, "coupon_id"));
        return Reply.ok("领取成功");
    }

    private static JsonObject couponExchange(Request request) {
        JsonObject c = coupon(request, "exchange");
        JsonObject m = member(request);
        if (num(c, "exchange_num") <= 0) {
            throw new Refusal("该优惠券已兑完");
        }
        if (num(m, "pay_points") < num(c, "integral")) {
            throw new Refusal("积分不足");
        }
        addPoints(m, -num(c, "integral"));
        c.addProperty("exchange_num", num(c, "exchange_num") - 1);
        give(request.server.store, request.user(), str(c, "coupon_id"));
        return Reply.ok("兑换成功");
    }

    /** Flat page of the member's coupons in one state, with the count of each state. */
    private static JsonObject myCoupons(Request request) {
        User user = request.user();
        String state = request.field("status", "0");
        int[] counts = new int[3];
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : request.server.store.member_coupons) {
            JsonObject mc = e.getAsJsonObject();
            if (!str(mc, "member_id").equals(user.member_id)) {
                continue;
            }
            counts[num(mc, "state")]++;
            if (str(mc, "state").equals(state)) {
                JsonObject row = find(request.server.store.coupons, "coupon_id", str(mc, "coupon_id")).deepCopy();
                row.add("member_coupon_id", mc.get("member_coupon_id"));
                row.addProperty("state", state);
                list.add(row);
            }
        }
        JsonObject answer = page(list, request);
        answer.add("list", answer.remove("data"));
        answer.addProperty("code", 0);
        answer.addProperty("message", "获取成功");
        answer.addProperty("unused", String.valueOf(counts[0]));
        answer.addProperty("been_used", String.valueOf(counts[1]));
        answer.addProperty("have_expired", String.valueOf(counts[2]));
        return answer;
    }
}
