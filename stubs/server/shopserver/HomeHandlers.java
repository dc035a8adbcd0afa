// Stand-in for the shop's HTTP API: home, categories, messages, search, goods list, stores, group buys,
// rankings, brands and top-up.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeHandlers {

    static void register(ShopServer server) {
        server.route("index/index", HomeHandlers::index);
        server.route("goods_classify/parent", HomeHandlers::parent);
        server.route("goods_classify/subordinate", HomeHandlers::subordinate);
        server.route("message/statistics", HomeHandlers::statistics);
        server.route("message/index", HomeHandlers::messages);
        server.route("search/hot", r -> with(Reply.ok("获取成功"), "list", ShopServer.GSON.toJsonTree(r.server.store.hot_search)));
        server.route("goods/index", r -> goods(r, all(r)));
        server.route("group/index", HomeHandlers::group);
        server.route("home/goods_ranking", r -> goods(r, sort(all(r), "sales_volume", -1)));
        server.route("home/brand_list", r -> with(Reply.ok("获取成功"), "list", r.server.store.brands));
        server.route("store/nearby_list", HomeHandlers::stores);
        server.route("recharge/index", r -> with(Reply.ok("获取成功"), "list", r.server.store.recharge));
        server.route("pay/recharge", HomeHandlers::recharge);
    }

    private static JsonObject with(JsonObject answer, String key, JsonElement value) {
        answer.add(key, value);
        return answer;
    }

    private static JsonObject index(Request r) {
        JsonObject data = new JsonObject();
        data.add("nav", r.server.store.home_nav);
        User user = r.userOrNull();
        JsonObject m = user == null ? null : MemberHandlers.member(r);
        boolean offer = m == null || !(m.get("gift_get").getAsBoolean() || m.has("gift_close") && m.get("gift_close").getAsBoolean());
        data.addProperty("is_gift", offer ? "1" : "0");
        return with(Reply.ok("获取成功"), "data", data);
    }

    private static JsonArray tree(Request r) {
        return r.server.store.classify.getAsJsonArray("list");
    }

    private static JsonObject parent(Request r) {
        JsonObject answer = with(Reply.ok("获取成功"), "list", tree(r));
        answer.add("level", r.server.store.classify.get("level"));
        return answer;
    }

    private static JsonObject subordinate(Request r) {
        String id = r.required("parent_id", "缺少分类");
        JsonObject node = MemberHandlers.find(tree(r), "goods_classify_id", id);
        if (node == null) {
            throw new Refusal("分类不存在");
        }
        JsonObject answer = with(Reply.ok("获取成功"), "list", node.get("list"));
        answer.add("adv", node.get("adv"));
        JsonArray brands = new JsonArray();
        for (JsonElement b : r.server.store.brands) {
            if (id.equals(MemberHandlers.str(b.getAsJsonObject(), "goods_classify_id"))) {
                brands.add(b);
            }
        }
        return with(answer, "brand", brands);
    }

    private static List<JsonObject> mine(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.server.store.messages) {
            if (r.user().member_id.equals(MemberHandlers.str(e.getAsJsonObject(), "member_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject statistics(Request r) {
        JsonObject answer = Reply.ok("获取成功");
        for (String type : new String[]{"common", "express", "activity"}) {
            int n = 0;
            for (JsonObject m : mine(r)) {
                n += type.equals(MemberHandlers.str(m, "type")) && "0".equals(MemberHandlers.str(m, "is_read")) ? 1 : 0;
            }
            answer.addProperty(type, String.valueOf(n));
        }
        return answer;
    }

    /** status "0" all messages, otherwise one type; listing them marks them read. */
    private static JsonObject messages(Request r) {
        String status = r.field("status", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : mine(r)) {
            if ("0".equals(status) || status.equals(MemberHandlers.str(m, "type"))) {
                list.add(m.deepCopy());
                m.addProperty("is_read", "1");
            }
        }
        return with(Reply.ok("获取成功"), "result", MemberHandlers.page(list, r));
    }

    private static boolean under(JsonArray nodes, String id, String leaf, boolean inside) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            boolean in = inside || id.equals(MemberHandlers.str(n, "goods_classify_id"));
            if (in && leaf.equals(MemberHandlers.str(n, "goods_classify_id"))
                    || n.has("list") && under(n.getAsJsonArray("list"), id, leaf, in)) {
                return true;
            }
        }
        return false;
    }

    /** The goods as list rows, filtered by keyword and category, sorted: "1" sales, "2" price up, "3" price down. */
    private static List<JsonObject> all(Request r) {
        String keyword = r.field("keyword", "").trim();
        String classify = r.field("goods_classify_id", "");
        JsonObject leaves = r.server.store.classify.getAsJsonObject("goods");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.server.store.goods) {
            JsonObject g = e.getAsJsonObject();
            String id = MemberHandlers.str(g, "goods_id");
            String leaf = leaves.has(id) ? leaves.get(id).getAsString() : "";
            // Goods taken off the shelf (status "0") are not listed.
            if (!"0".equals(MemberHandlers.str(g, "status")) && MemberHandlers.str(g, "goods_name").contains(keyword)
                    && (classify.isEmpty() || under(tree(r), classify, leaf, false))) {
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", id);
                row.add("goods_name", g.get("goods_name"));
                row.add("file", g.get("file"));
                row.add("shop_price", g.get("price"));
                row.addProperty("sales_volume", String.valueOf(r.server.store.goods_sales.has(id) ? r.server.store.goods_sales.get(id).getAsInt() : 0));
                list.add(row);
            }
        }
        String sort = r.field("sort", "0");
        return sort.equals("1") ? sort(list, "sales_volume", -1) : sort.equals("2") ? sort(list, "shop_price", 1)
                : sort.equals("3") ? sort(list, "shop_price", -1) : list;
    }

    private static List<JsonObject> sort(List<JsonObject> list, String key, int direction) {
        list.sort(Comparator.comparingDouble(g -> direction * Double.parseDouble(MemberHandlers.str(g, key))));
        return list;
    }

    private static JsonObject goods(Request r, List<JsonObject> list) {
        int page = r.intField("page", 1);
        JsonObject answer = with(Reply.ok("获取成功"), "list", ShopServer.GSON.toJsonTree(ShopServer.page(list, page, 10)));
        answer.addProperty("total", list.size());
        answer.addProperty("current_page", page);
        answer.addProperty("per_page", 10);
        return answer;
    }

    private static JsonObject group(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : all(r)) {
            JsonObject group = MemberHandlers.find(r.server.store.group_goods, "goods_id", MemberHandlers.str(g, "goods_id"));
            if (group != null) {
                g.add("group_price", group.get("group_price"));
                g.add("group_number", group.get("group_number"));
                list.add(g);
            }
        }
        return goods(r, list);
    }

    private static JsonObject stores(Request r) {
        String name = r.field("title", "");
        JsonArray list = new JsonArray();
        for (JsonElement s : r.server.store.stores) {
            if (MemberHandlers.str(s.getAsJsonObject(), "store_name").contains(name)) {
                list.add(s);
            }
        }
        return with(Reply.ok("获取成功"), "list", list);
    }

    /** A top-up order for a package; its pay request goes to the WeChat stand-in. */
    private static JsonObject recharge(Request r) {
        JsonObject pack = MemberHandlers.find(r.server.store.recharge, "recharge_id", r.required("recharge_id", "请选择充值金额"));
        if (pack == null) {
            throw new Refusal("充值金额不存在");
        }
        JsonObject order = pack.deepCopy();
        order.addProperty("member_id", r.user().member_id);
        order.addProperty("out_trade_no", "R" + r.server.randomHex(6));
        r.server.store.recharges.add(order);
        JsonObject data = new JsonObject();
        data.add("out_trade_no", order.get("out_trade_no"));
        data.addProperty("prepayid", "wx" + r.server.randomHex(8));
        return with(Reply.ok("下单成功"), "data", data);
    }
}
