// Stand-in for the shop's HTTP API: creating a store, the regions, distribution (代言: the form,
// applying, earnings, withdrawing, the distribution goods) and sharing (brand logo, invitations).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class DistributionHandlers {

    private static final String[] FORM = {"real_name", "phone", "sex", "address", "id_card", "wechat_no"};
    private static final String[] FORM_NAMES = {"姓名", "手机号", "性别", "地址", "身份证号", "微信号"};

    private DistributionHandlers() {
    }

    static void register(ShopServer server) {
        server.route("my/create_store", DistributionHandlers::createStore);
        server.route("store/platform_classify", r -> withList(Reply.ok("获取成功"), r.server.store.platform_classify));
        server.route("area/index", DistributionHandlers::areas);
        server.route("distribution_become/distribution_form_set", DistributionHandlers::formSet);
        server.route("distribution_become/apply", DistributionHandlers::apply);
        server.route("distribution_become/vipTurnDist", DistributionHandlers::vipTurnDist);
        server.route("share/jumpSign", DistributionHandlers::jumpSign);
        server.route("distribution_withdrawal/index", DistributionHandlers::home);
        server.route("distribution_level/my_level", DistributionHandlers::myLevel);
        server.route("distribution_withdrawal/to_apply", DistributionHandlers::withdraw);
        server.route("distribution_my/earnings_details", DistributionHandlers::earnings);
        server.route("distribution_goods/goods_list", DistributionHandlers::goods);
        server.route("share/brand_image", r -> Reply.ok(r.server.store.brand_image));
        server.route("packet/index", DistributionHandlers::invitations);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject withList(JsonObject answer, List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o.deepCopy());
        }
        answer.add("list", array);
        return answer;
    }

    /** {code, message, total, current_page, per_page, list} for one page (10 a page). */
    private static JsonObject paged(Request request, List<JsonObject> all) {
        int page = Math.max(request.intField("page", 1), 1);
        JsonObject answer = withList(Reply.ok("获取成功"), ShopServer.page(all, page, 10));
        answer.addProperty("total", all.size());
        answer.addProperty("current_page", page);
        answer.addProperty("per_page", 10);
        return answer;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** {code, message, password_state}: "0" while the user has no pay password. */
    /** Files a store for review; sets the pay password when the user has none. */
    private static JsonObject createStore(Request request) {
        User user = request.user();
        Store store = request.server.store;
        String name = request.required("store_name", "请输入店铺名称");
        String category = request.field("category", "");
        if (store.platform_classify.stream().noneMatch(c -> s(c, "id").equals(category))) {
            throw new Refusal("请选择主营项目");
        }
        for (String key : new String[]{"province", "city", "area"}) {
            request.required(key, "请选择所在地区");
        }
        String address = request.required("address", "请输入详细地址");
        if (store.store_applies.stream().anyMatch(o -> s(o, "member_id").equals(user.member_id))) {
            throw new Refusal("您已提交过开店申请");
        }
        if (user.pay_password.isEmpty()) {
            String password = request.field("password", "").trim();
            if (password.length() < 6) {
                throw new Refusal("请设置不少于6位的支付密码");
            }
            user.pay_password = password;
        }
        JsonObject o = new JsonObject();
        o.addProperty("store_id", String.valueOf(store.store_applies.size() + 1));
        o.addProperty("member_id", user.member_id);
        o.addProperty("store_name", name);
        o.addProperty("category", category);
        for (String key : new String[]{"province", "city", "area"}) {
            o.addProperty(key, request.field(key).trim());
        }
        o.addProperty("address", address);
        o.addProperty("phone", request.field("phone", user.phone));
        o.addProperty("status", "0");
        store.store_applies.add(o);
        return Reply.ok("提交成功，请等待审核");
    }

    /** The areas under parent_id ("0": the provinces), {id, name} each. */
    private static JsonObject areas(Request request) {
        String parent = request.field("parent_id", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : request.server.store.areas) {
            if (s(a, "parent_id").equals(parent)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(a, "id"));
                o.addProperty("name", s(a, "name"));
                list.add(o);
            }
        }
        return withList(Reply.ok("获取成功"), list);
    }

    /** Flat: {code, message, real_name_display, real_name_require, ...} as ints. */
    private static JsonObject formSet(Request request) {
        JsonObject answer = Reply.ok("获取成功");
        for (String key : FORM) {
            answer.addProperty(key + "_display", request.server.store.distribution.get(key + "_display").getAsInt());
            answer.addProperty(key + "_require", request.server.store.distribution.get(key + "_require").getAsInt());
        }
        return answer;
    }

    private static JsonObject distributorOf(Store store, User user) {
        for (JsonObject d : store.distributors) {
            if (s(d, "member_id").equals(user.member_id)) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject newDistributor(Store store, User user, String status) {
        JsonObject d = new JsonObject();
        int max = 0;
        for (JsonObject o : store.distributors) {
            max = Math.max(max, Integer.parseInt(s(o, "distribution_id")));
        }
        d.addProperty("distribution_id", String.valueOf(max + 1));
        d.addProperty("member_id", user.member_id);
        d.addProperty("status", status);
        d.addProperty("appoint", "0");
        d.addProperty("usable_money", "0.00");
        d.addProperty("withdrawn", "0.00");
        store.distributors.add(d);
        return d;
    }

    /** Files the endorsement form for review; the required fields are those the form settings name. */
    private static JsonObject apply(Request request) {
        User user = request.user();
        Store store = request.server.store;
        if (distributorOf(store, user) != null) {
            throw new Refusal("您已提交过申请");
        }
        for (int i = 0; i < FORM.length; i++) {
            if (store.distribution.get(FORM[i] + "_require").getAsInt() == 1) {
                request.required(FORM[i], "请填写" + FORM_NAMES[i]);
            }
        }
        String sex = request.field("sex", "");
        if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) {
            throw new Refusal("请选择性别");
        }
        JsonObject d = newDistributor(store, user, "0");
        for (String key : FORM) {
            d.addProperty(key, request.field(key, "").trim());
        }
        return Reply.ok("申请已提交，请等待审核");
    }

    /**
     * After paying (a seeded paid order, or an order of the shop that is paid or cash on delivery): a
     * distributor package order (goods_type "2") makes its buyer a distributor.
     */
    private static JsonObject vipTurnDist(Request request) {
        User user = request.user();
        Store store = request.server.store;
        String tradeNo = request.required("out_trade_no", "订单不存在");
        JsonObject order = null;
        List<JsonObject> paid = new ArrayList<>(store.paid_orders);
        for (JsonElement e : store.orders) {
            if (Integer.parseInt(s(e.getAsJsonObject(), "status")) > 0) {
                paid.add(e.getAsJsonObject());
            }
        }
        for (JsonObject o : paid) {
            if (s(o, "out_trade_no").equals(tradeNo) && s(o, "member_id").equals(user.member_id)) {
                order = o;
            }
        }
        if (order == null) {
            throw new Refusal("订单不存在");
        }
        JsonObject d = distributorOf(store, user);
        if (s(order, "goods_type").equals("2")) {
            if (d == null) {
                d = newDistributor(store, user, "1");
            }
            d.addProperty("status", "1");
        }
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("is_distributor", d != null && s(d, "status").equals("1") ? "1" : "0");
        return answer;
    }

    /** {code, message, data:{is_open, app_click}}: which distribution screen the user gets. */
    private static JsonObject jumpSign(Request request) {
        JsonObject d = distributorOf(request.server.store, request.user());
        JsonObject data = new JsonObject();
        data.addProperty("is_open", s(request.server.store.distribution, "is_open"));
        data.addProperty("app_click", d == null ? "form" : s(d, "status").equals("0") ? "UnderReview"
                : s(d, "appoint").equals("1") ? "appointSpeaker" : "speaker");
        JsonObject answer = Reply.ok("获取成功");
        answer.add("data", data);
        return answer;
    }

    /** The logged-in user's approved distributor record with this distribution_id. */
    private static JsonObject distributor(Request request) {
        JsonObject d = distributorOf(request.server.store, request.user());
        if (d == null || !s(d, "status").equals("1") || !s(d, "distribution_id").equals(request.field("distribution_id"))) {
            throw new Refusal("您还不是代言人");
        }
        return d;
    }

    private static List<JsonObject> earningsOf(Store store, JsonObject d) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : store.earnings) {
            if (s(e, "distribution_id").equals(s(d, "distribution_id"))) {
                list.add(e);
            }
        }
        return list;
    }

    private static BigDecimal sum(List<JsonObject> earnings, String settled, int daysAgo) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject e : earnings) {
            if ((settled == null || s(e, "settled").equals(settled)) && (daysAgo < 0 || e.get("days_ago").getAsInt() == daysAgo)) {
                total = total.add(amount(s(e, "brokerage")));
            }
        }
        return total;
    }

    private static BigDecimal available(Store store, JsonObject d) {
        return sum(earningsOf(store, d), "1", -1).subtract(amount(s(d, "withdrawn")));
    }

    /** Flat figures: close_pro (settled, not yet withdrawn), the tiles, usable_money, list (the last 7 days, oldest first). */
    /** The logged-in user's own distributor record (cur), if there is one. */
    private static JsonObject myLevel(Request request) {
        JsonObject d = distributorOf(request.server.store, request.user());
        JsonObject data = new JsonObject();
        if (d != null) {
            JsonObject cur = new JsonObject();
            cur.addProperty("distribution_id", s(d, "distribution_id"));
            cur.addProperty("audit_status", s(d, "status"));
            data.add("cur", cur);
        }
        JsonObject answer = Reply.ok("获取成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject home(Request request) {
        Store store = request.server.store;
        JsonObject d = distributor(request);
        List<JsonObject> earnings = earningsOf(store, d);
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("close_pro", money(available(store, d)));
        answer.addProperty("usable_money", s(d, "usable_money"));
        answer.addProperty("total_close_brokerage", money(sum(earnings, "1", -1)));
        answer.addProperty("wait_pro", money(sum(earnings, "0", -1)));
        answer.addProperty("today_close_pro", money(sum(earnings, "1", 0)));
        answer.addProperty("today_wait_pro", money(sum(earnings, "0", 0)));
        JsonArray week = new JsonArray();
        for (int day = 6; day >= 0; day--) {
            week.add(money(sum(earnings, null, day)));
        }
        answer.add("list", week);
        return answer;
    }

    private static JsonObject withdraw(Request request) {
        Store store = request.server.store;
        JsonObject d = distributor(request);
        BigDecimal amount = amount(request.field("money", ""));
        if (amount.signum() <= 0) {
            throw new Refusal("请输入正确的提现金额");
        }
        if (amount.compareTo(available(store, d)) > 0) {
            throw new Refusal("可提现收益不足");
        }
        d.addProperty("withdrawn", money(amount(s(d, "withdrawn")).add(amount)));
        JsonObject w = new JsonObject();
        w.addProperty("distribution_id", s(d, "distribution_id"));
        w.addProperty("money", money(amount));
        w.addProperty("time", LocalDate.now().toString());
        store.withdrawals.add(w);
        return Reply.ok("提现申请已提交");
    }

    /** Earnings records, newest first: status "1" today only; order "1" unsettled, "2" settled. */
    private static JsonObject earnings(Request request) {
        boolean today = "1".equals(request.field("status"));
        String settled = "1".equals(request.field("order")) ? "0" : "1";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : earningsOf(request.server.store, distributor(request))) {
            int daysAgo = e.get("days_ago").getAsInt();
            if (s(e, "settled").equals(settled) && (!today || daysAgo == 0)) {
                JsonObject o = new JsonObject();
                o.addProperty("order_sn", s(e, "order_sn"));
                o.addProperty("goods_name", s(e, "goods_name"));
                o.addProperty("brokerage", s(e, "brokerage"));
                o.addProperty("time", LocalDate.now().minusDays(daysAgo).toString());
                list.add(o);
            }
        }
        list.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
        return paged(request, list);
    }

    /** Goods matching is_distribution and is_distributor (each when sent), a page at a time. */
    private static JsonObject goods(Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : request.server.store.distribution_goods) {
            if (s(g, "is_distribution").equals(request.field("is_distribution", s(g, "is_distribution")))
                    && s(g, "is_distributor").equals(request.field("is_distributor", s(g, "is_distributor")))) {
                list.add(g);
            }
        }
        return paged(request, list);
    }

    /** {code, message, count, money, list:[{nickname, avatar, create_time, money}]}: whom the user invited. */
    private static JsonObject invitations(Request request) {
        User user = request.user();
        List<JsonObject> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject i : request.server.store.invitations) {
            if (s(i, "inviter_id").equals(user.member_id)) {
                JsonObject o = i.deepCopy();
                o.remove("inviter_id");
                list.add(o);
                total = total.add(amount(s(i, "money")));
            }
        }
        JsonObject answer = withList(Reply.ok("获取成功"), list);
        answer.addProperty("count", list.size());
        answer.addProperty("money", money(total));
        return answer;
    }
}
