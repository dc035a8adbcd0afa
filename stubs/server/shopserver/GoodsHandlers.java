// Stand-in for the shop's HTTP API: the goods page (goods/*), the cart of members and guests
// (cart/*, login_cart/*, merge_cart/combine), bargain/immediately and the store page (store/*).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static shopserver.OrderHandlers.d;
import static shopserver.OrderHandlers.find;
import static shopserver.OrderHandlers.s;

final class GoodsHandlers {

    private GoodsHandlers() {
    }

    static void register(ShopServer server) {
        server.route("goods/view", GoodsHandlers::view);
        server.route("goods/attr_find", GoodsHandlers::attrFind);
        server.route("goods/get_goods_tv", r -> {
            JsonObject g = goods(r), a = Reply.ok("获取成功");
            a.addProperty("video", s(g, "video"));
            a.addProperty("video_snapshot", s(g, "file"));
            return a;
        });
        for (String p : new String[]{"cart", "login_cart"}) {
            boolean guest = p.equals("login_cart");
            server.route(p + "/index", r -> cartIndex(r, guest));
            server.route(p + "/create", r -> cartCreate(r, guest));
            server.route(p + "/add_number", r -> step(r, guest, 1));
            server.route(p + "/reduce_number", r -> step(r, guest, -1));
            server.route(p + "/delete", r -> {
                rows(r, guest, true).forEach(r.server.store.cart::remove);
                return Reply.ok("删除成功");
            });
        }
        server.route("cart/collect", GoodsHandlers::cartCollect);
        server.route("merge_cart/combine", GoodsHandlers::combine);
        server.route("bargain/immediately", GoodsHandlers::cutNow);
        server.route("store/head", GoodsHandlers::head);
        server.route("store/info", r -> result(shop(r).deepCopy()));
        server.route("store/index", r -> goodsList(r, g -> true, "2"));
        server.route("store/goods_list", r -> goodsList(r, g -> r.field("classify_id", "").isEmpty()
                || s(g, "classify_id").equals(r.field("classify_id")), r.field("sort", "1")));
        server.route("store/new_product_list", r -> goodsList(r, g -> s(g, "is_new").equals("1"), "1"));
        server.route("store/search_list", r -> goodsList(r, g -> s(g, "goods_name").contains(r.field("keyword", "")), "1"));
        server.route("store/classify_list", GoodsHandlers::classify);
        server.route("store/article_list", GoodsHandlers::articles);
        server.route("store/collect_store", r -> collectStore(r, true));
        server.route("store/view_collect_store_delete", r -> collectStore(r, false));
    }

    private static JsonObject result(JsonElement result) {
        JsonObject a = Reply.ok("获取成功");
        a.add("result", result);
        return a;
    }

    private static JsonObject goods(Request r) {
        JsonObject g = find(r.server.store.goods, "goods_id", r.required("goods_id", "请选择商品"));
        if (g == null) {
            throw new Refusal("商品不存在");
        }
        return g;
    }

    private static JsonObject shop(Request r) {
        JsonObject shop = find(r.server.store.stores, "store_id", r.required("store_id", "请选择店铺"));
        if (shop == null) {
            throw new Refusal("店铺不存在");
        }
        return shop;
    }

    static int stock(JsonObject g) {
        int stock = 0;
        for (JsonElement p : g.getAsJsonArray("products")) {
            stock += p.getAsJsonObject().get("stock").getAsInt();
        }
        return stock;
    }

    /** Fills a goods collection's name, price and picture from the goods. */
    static void describe(Store store, Barter.Collect c) {
        JsonObject g = find(store.goods, "goods_id", c.goods_id);
        if (g != null) {
            c.goods_name = s(g, "goods_name");
            c.shop_price = s(g, "price");
            c.file = s(g, "file");
        }
    }

    /** result: the goods with store_name, stock (all specs), is_collect and the store's service tags. */
    private static JsonObject view(Request r) {
        JsonObject g = goods(r).deepCopy(), shop = find(r.server.store.stores, "store_id", s(g, "store_id"));
        User user = r.userOrNull();
        g.addProperty("store_name", s(shop, "store_name"));
        g.add("tags", shop.get("tags"));
        g.addProperty("stock", stock(g));
        g.addProperty("is_collect", user != null && BarterHandlers.collected(r, user, "1", s(g, "goods_id")) != null ? "1" : "0");
        return result(g);
    }

    /** attr: the chosen values joined with spaces; result: the spec's products_id, price, stock and picture. */
    private static JsonObject attrFind(Request r) {
        JsonObject g = goods(r), p = find(g.getAsJsonArray("products"), "attr", r.required("attr", "请选择规格"));
        if (p == null) {
            throw new Refusal("该规格不存在");
        }
        p = p.deepCopy();
        p.addProperty("file", s(g, "file"));
        return result(p);
    }

    // ---- cart

    private static String[] owner(Request r, boolean guest) {
        return guest ? new String[]{"unique_id", r.required("unique_id", "缺少设备标识")} : new String[]{"member_id", r.user().member_id};
    }

    /** The owner's rows; only those named in cart_id (commas) when picked. */
    private static List<JsonElement> rows(Request r, boolean guest, boolean picked) {
        String[] o = owner(r, guest);
        List<String> ids = picked ? Arrays.asList(r.required("cart_id", "请选择商品").split(",")) : null;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : r.server.store.cart) {
            if (s(e.getAsJsonObject(), o[0]).equals(o[1]) && (ids == null || ids.contains(s(e.getAsJsonObject(), "cart_id")))) {
                rows.add(e);
            }
        }
        return rows;
    }

    /** result: [{store_id, store_name, goods[{cart_id, goods_id, products_id, goods_name, file, attr, price, number, stock}]}]. */
    private static JsonObject cartIndex(Request r, boolean guest) {
        JsonArray shops = new JsonArray();
        for (JsonElement e : rows(r, guest, false)) {
            JsonObject row = e.getAsJsonObject(), g = find(r.server.store.goods, "goods_id", s(row, "goods_id"));
            JsonObject p = find(g.getAsJsonArray("products"), "products_id", s(row, "products_id"));
            JsonObject shop = find(shops, "store_id", s(g, "store_id"));
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("store_id", s(g, "store_id"));
                shop.addProperty("store_name", s(find(r.server.store.stores, "store_id", s(g, "store_id")), "store_name"));
                shop.add("goods", new JsonArray());
                shops.add(shop);
            }
            JsonObject line = row.deepCopy();
            for (String k : new String[]{"goods_name", "file"}) {
                line.add(k, g.get(k));
            }
            for (String k : new String[]{"attr", "price", "stock"}) {
                line.add(k, p.get(k));
            }
            shop.getAsJsonArray("goods").add(line);
        }
        return result(shops);
    }

    private static JsonObject cartCreate(Request r, boolean guest) {
        JsonObject g = goods(r), p = find(g.getAsJsonArray("products"), "products_id", r.required("products_id", "请选择规格"));
        int number = r.intField("number", 1);
        if (p == null || s(g, "status").equals("0")) {
            throw new Refusal("商品已下架");
        }
        String[] o = owner(r, guest);
        JsonObject row = null;
        for (JsonElement e : r.server.store.cart) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, o[0]).equals(o[1]) && s(c, "products_id").equals(s(p, "products_id"))) {
                row = c;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("cart_id", nextCartId(r.server.store));
            row.addProperty(o[0], o[1]);
            row.addProperty("goods_id", s(g, "goods_id"));
            row.addProperty("products_id", s(p, "products_id"));
            row.addProperty("number", 0);
            r.server.store.cart.add(row);
        }
        int total = row.get("number").getAsInt() + number;
        if (number < 1 || total > p.get("stock").getAsInt()) {
            throw new Refusal(number < 1 ? "请选择购买数量" : "库存不足");
        }
        row.addProperty("number", total);
        return Reply.ok("加入购物车成功");
    }

    private static String nextCartId(Store store) {
        long max = 0;
        for (JsonElement e : store.cart) {
            max = Math.max(max, Long.parseLong(s(e.getAsJsonObject(), "cart_id")));
        }
        return String.valueOf(max + 1);
    }

    private static JsonObject step(Request r, boolean guest, int by) {
        List<JsonElement> rows = rows(r, guest, true);
        if (rows.isEmpty()) {
            throw new Refusal("商品不存在");
        }
        JsonObject row = rows.get(0).getAsJsonObject(), g = find(r.server.store.goods, "goods_id", s(row, "goods_id"));
        int number = row.get("number").getAsInt() + by;
        if (number < 1) {
            throw new Refusal("不能再少了");
        }
        if (number > find(g.getAsJsonArray("products"), "products_id", s(row, "products_id")).get("stock").getAsInt()) {
            throw new Refusal("库存不足");
        }
        row.addProperty("number", number);
        return Reply.ok("修改成功");
    }

    /** Moves the picked rows to the member's goods collection. */
    private static JsonObject cartCollect(Request r) {
        User user = r.user();
        List<JsonElement> rows = rows(r, false, true);
        for (JsonElement e : rows) {
            String id = s(e.getAsJsonObject(), "goods_id");
            if (BarterHandlers.collected(r, user, "1", id) == null) {
                Barter.Collect c = new Barter.Collect();
                c.collect_goods_id = BarterHandlers.nextId(r.server.store.collect_goods, x -> x.collect_goods_id);
                c.member_id = user.member_id;
                c.type = "1";
                c.goods_id = id;
                describe(r.server.store, c);
                r.server.store.collect_goods.add(c);
            }
        }
        rows.forEach(r.server.store.cart::remove);
        return Reply.ok("已移入收藏");
    }

    /** unique_id: the guest's rows join the member's cart. */
    private static JsonObject combine(Request r) {
        User user = r.user();
        for (JsonElement e : rows(r, true, false)) {
            JsonObject guest = e.getAsJsonObject();
            r.server.store.cart.remove(e);
            JsonObject mine = null;
            for (JsonElement m : rows(r, false, false)) {
                if (s(m.getAsJsonObject(), "products_id").equals(s(guest, "products_id"))) {
                    mine = m.getAsJsonObject();
                }
            }
            if (mine == null) {
                guest.remove("unique_id");
                guest.addProperty("member_id", user.member_id);
                r.server.store.cart.add(guest);
            } else {
                mine.addProperty("number", mine.get("number").getAsInt() + guest.get("number").getAsInt());
            }
        }
        return Reply.ok("合并成功");
    }

    /** Starts the member's bargain on the goods' bargain activity; id: the new bargain. */
    private static JsonObject cutNow(Request r) {
        User user = r.user();
        JsonObject g = goods(r), act = find(r.server.store.bargains, "cut_activity_id", s(g, "cut_activity_id"));
        if (act == null) {
            throw new Refusal("该商品没有砍价活动");
        }
        long max = 0;
        for (JsonElement e : r.server.store.my_cuts) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "member_id").equals(user.member_id) && s(c, "cut_activity_id").equals(s(act, "cut_activity_id")) && s(c, "status").equals("1")) {
                throw new Refusal("您已在砍价中");
            }
            max = Math.max(max, Long.parseLong(s(c, "id")));
        }
        JsonObject cut = new JsonObject();
        cut.addProperty("id", String.valueOf(max + 1));
        cut.addProperty("member_id", user.member_id);
        cut.add("cut_activity_id", act.get("cut_activity_id"));
        cut.add("current_price", act.get("shop_price"));
        cut.addProperty("status", "1");
        cut.addProperty("hours", 24);
        cut.addProperty("is_pay", "0");
        cut.addProperty("rule", "");
        cut.add("helpers", new JsonArray());
        r.server.store.my_cuts.add(cut);
        JsonObject a = Reply.ok("砍价已发起");
        a.add("id", cut.get("id"));
        return a;
    }

    // ---- store

    private static JsonObject collectedStore(Request r, User user, String storeId) {
        for (JsonElement e : r.server.store.collect_stores) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "member_id").equals(user.member_id) && s(c, "store_id").equals(storeId)) {
                return c;
            }
        }
        return null;
    }

    private static int collectors(Store store, String storeId) {
        int n = 0;
        for (JsonElement e : store.collect_stores) {
            n += s(e.getAsJsonObject(), "store_id").equals(storeId) ? 1 : 0;
        }
        return n;
    }

    /** result: the store with collect_number and is_collect. */
    private static JsonObject head(Request r) {
        JsonObject shop = shop(r).deepCopy();
        User user = r.userOrNull();
        shop.addProperty("collect_number", collectors(r.server.store, s(shop, "store_id")));
        shop.addProperty("is_collect", user != null && collectedStore(r, user, s(shop, "store_id")) != null ? "1" : "0");
        return result(shop);
    }

    private static JsonObject collectStore(Request r, boolean on) {
        User user = r.user();
        String id = s(shop(r), "store_id");
        JsonObject c = collectedStore(r, user, id);
        if (on == (c != null)) {
            throw new Refusal(on ? "已收藏" : "还没有收藏");
        }
        if (on) {
            c = new JsonObject();
            c.addProperty("member_id", user.member_id);
            c.addProperty("store_id", id);
            r.server.store.collect_stores.add(c);
        } else {
            r.server.store.collect_stores.remove(c);
        }
        return Reply.ok(on ? "收藏成功" : "取消收藏成功");
    }

    /** sort: 1 default, 2 sales, 3 price up, 4 price down; result{current_page, last_page, total, data[goods]}. */
    private static JsonObject goodsList(Request r, Predicate<JsonObject> which, String sort) {
        String store = s(shop(r), "store_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.server.store.goods) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "store_id").equals(store) && !s(g, "status").equals("0") && which.test(g)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"goods_id", "goods_name", "file", "price", "sales"}) {
                    row.add(k, g.get(k));
                }
                list.add(row);
            }
        }
        Comparator<JsonObject> by = sort.equals("2") ? Comparator.comparingDouble(g -> -d(g, "sales"))
                : sort.equals("3") ? Comparator.comparingDouble(g -> d(g, "price"))
                : sort.equals("4") ? Comparator.comparingDouble(g -> -d(g, "price")) : null;
        if (by != null) {
            list.sort(by);
        }
        return result(paged(r, list));
    }

    static JsonObject paged(Request r, List<? extends JsonElement> list) {
        int page = r.intField("page", 1);
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.addProperty("total", list.size());
        p.addProperty("last_page", Math.max(1, (list.size() + 9) / 10));
        JsonArray data = new JsonArray();
        ShopServer.page(list, page, 10).forEach(data::add);
        p.add("data", data);
        return p;
    }

    private static JsonObject classify(Request r) {
        String store = s(shop(r), "store_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : r.server.store.goods) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "store_id").equals(store) && g.has("classify_id") && find(list, "classify_id", s(g, "classify_id")) == null) {
                JsonObject c = new JsonObject();
                c.add("classify_id", g.get("classify_id"));
                c.add("title", g.get("classify"));
                list.add(c);
            }
        }
        return result(list);
    }

    /** The store's dynamics, each with its goods rows. */
    private static JsonObject articles(Request r) {
        String store = s(shop(r), "store_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.server.store.store_articles) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (s(a, "store_id").equals(store)) {
                JsonArray goods = new JsonArray();
                for (JsonElement id : a.getAsJsonArray("goods_ids")) {
                    JsonObject g = find(r.server.store.goods, "goods_id", id.getAsString());
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"goods_id", "goods_name", "file", "price"}) {
                        row.add(k, g.get(k));
                    }
                    goods.add(row);
                }
                a.add("goods", goods);
                list.add(a);
            }
        }
        return result(paged(r, list));
    }
}
