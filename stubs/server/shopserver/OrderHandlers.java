// Stand-in for the shop's HTTP API: confirming and placing orders, paying by balance, the order
// list and detail with their actions, refunds, express companies and tracking, invoice kinds,
// addresses and pick-up points.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class OrderHandlers {

    private static final int PER_PAGE = 10;

    private OrderHandlers() {
    }

    static void register(ShopServer server) {
        server.route("cart/confirm_order", OrderHandlers::confirmCart);
        server.route("cart/common_confirm_order", OrderHandlers::confirmBuyNow);
        server.route("order/confirm", OrderHandlers::place);
        server.route("balance/exec", OrderHandlers::payByBalance);
        server.route("goods/take_list", r -> list(points(r.server.store, r.required("store_id", "缺少店铺"))));
        server.route("order/orderList", OrderHandlers::orderList);
        server.route("order/orderDetails", r -> {
            JsonObject answer = Reply.ok("获取成功");
            answer.add("data", shown(order(r)));
            return answer;
        });
        server.route("order/cancel", r -> change(r, "-1", "订单已取消", "0"));
        server.route("order/confirmCollect", r -> change(r, "3", "确认收货成功", "2"));
        server.route("order/destroyOrder", OrderHandlers::destroy);
        server.route("order/refundDetails", OrderHandlers::refundDetails);
        server.route("order/refundMoney", r -> applyRefund(r, false));
        server.route("order/returnConfirmed", r -> applyRefund(r, true));
        server.route("order/revokeApply", OrderHandlers::revokeRefund);
        server.route("order/refundAndReturn", OrderHandlers::returnExpress);
        server.route("express/expressList", OrderHandlers::expressList);
        server.route("express/view", OrderHandlers::expressView);
        server.route("invoice_explain/type", r -> list(r.server.store.invoice_types));
    }

    // ---- helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static JsonObject list(JsonArray list) {
        JsonObject answer = Reply.ok("获取成功");
        answer.add("list", list);
        return answer;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray mine(JsonArray array, User user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : array) {
            if (s(e.getAsJsonObject(), "member_id").equals(user.member_id)) {
                mine.add(e);
            }
        }
        return mine;
    }

    private static JsonArray points(Store store, String storeId) {
        JsonArray points = new JsonArray();
        for (JsonElement e : store.take_points) {
            if (s(e.getAsJsonObject(), "store_id").equals(storeId)) {
                points.add(e.deepCopy());
            }
        }
        return points;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The chosen address of the user, else the default one, else null. */
    private static JsonObject address(Request r, User user) {
        JsonArray mine = mine(r.server.store.addresses, user);
        String id = r.field("member_address_id", "");
        for (JsonElement e : mine) {
            JsonObject a = e.getAsJsonObject();
            if (id.isEmpty() ? s(a, "is_default").equals("1") : s(a, "member_address_id").equals(id)) {
                return a;
            }
        }
        if (!id.isEmpty()) {
            throw new Refusal("收货地址不存在");
        }
        return null;
    }

    /** One goods line: goods_id, goods_name, file, products_id, attr, price, discount_price, number. */
    private static JsonObject line(Store store, String goodsId, String productsId, int number) {
        JsonObject goods = find(store.goods, "goods_id", goodsId);
        JsonObject product = goods == null ? null : find(goods.getAsJsonArray("products"), "products_id", productsId);
        if (product == null) {
            throw new Refusal("商品不存在");
        }
        if (number < 1) {
            throw new Refusal("请选择购买数量");
        }
        if (product.get("stock").getAsInt() < number) {
            throw new Refusal("库存不足");
        }
        JsonObject line = new JsonObject();
        line.addProperty("store_id", s(goods, "store_id"));
        line.addProperty("goods_id", goodsId);
        line.addProperty("goods_name", s(goods, "goods_name"));
        line.addProperty("file", s(goods, "file"));
        line.addProperty("products_id", productsId);
        line.addProperty("attr", s(product, "attr"));
        line.addProperty("goods_attr", s(product, "attr"));
        line.addProperty("price", s(product, "price"));
        line.addProperty("discount_price", product.has("discount_price") ? s(product, "discount_price") : "0");
        line.addProperty("number", number);
        return line;
    }

    /** The store's delivery settings with its pick-up points, as the confirm parsers read them. */
    private static JsonObject freight(Store store, JsonObject shop) {
        JsonObject freight = shop.getAsJsonObject("freight").deepCopy();
        freight.addProperty("is_pay_delivery", s(shop, "is_pay_delivery"));
        freight.add("take_freight_list", points(store, s(shop, "store_id")));
        return freight;
    }

    private static JsonObject confirmAnswer(Request r, User user) {
        JsonObject answer = Reply.ok("获取成功");
        JsonObject address = address(r, user);
        if (address != null) {
            answer.add("address", address.deepCopy());
        }
        answer.addProperty("coupon_price", "0");
        answer.add("packet", new JsonArray());
        answer.add("coupon", new JsonArray());
        return answer;
    }

    // ---- confirming an order

    /** {address, result:[{store_id, store_name, logo, distribution{is_twocity}, freight{...}, list[...], total_number}], coupon_price, packet, coupon}. */
    private static JsonObject confirmCart(Request r) {
        User user = r.user();
        Store store = r.server.store;
        JsonArray result = new JsonArray();
        for (JsonObject line : cartLines(r, user)) {
            JsonObject group = find(result, "store_id", s(line, "store_id"));
            if (group == null) {
                JsonObject shop = find(store.stores, "store_id", s(line, "store_id"));
                group = new JsonObject();
                group.addProperty("store_id", s(shop, "store_id"));
                group.addProperty("store_name", s(shop, "store_name"));
                group.addProperty("logo", s(shop, "logo"));
                JsonObject distribution = new JsonObject();
                distribution.addProperty("is_twocity", s(shop, "is_twocity"));
                group.add("distribution", distribution);
                group.add("freight", freight(store, shop));
                group.add("list", new JsonArray());
                group.addProperty("total_number", 0);
                result.add(group);
            }
            group.getAsJsonArray("list").add(line);
            group.addProperty("total_number", group.get("total_number").getAsInt() + line.get("number").getAsInt());
        }
        JsonObject answer = confirmAnswer(r, user);
        answer.add("result", result);
        return answer;
    }

    private static List<JsonObject> cartLines(Request r, User user) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : r.required("cart_id", "请选择商品").split(",")) {
            JsonObject row = find(r.server.store.cart, "cart_id", id.trim());
            if (row == null || !s(row, "member_id").equals(user.member_id)) {
                throw new Refusal("购物车商品不存在");
            }
            lines.add(line(r.server.store, s(row, "goods_id"), s(row, "products_id"), row.get("number").getAsInt()));
        }
        return lines;
    }

    /** {address, result{store and goods}, freight:[{...}], discount_price (per unit), coupon_price, packet, coupon}. */
    private static JsonObject confirmBuyNow(Request r) {
        User user = r.user();
        Store store = r.server.store;
        JsonObject line = line(store, r.field("goods_id", ""), r.field("products_id", ""), r.intField("number", 0));
        bargain(r, user, line);
        JsonObject shop = find(store.stores, "store_id", s(line, "store_id"));
        JsonObject result = line.deepCopy();
        for (String key : Arrays.asList("store_name", "logo", "is_added_value_tax", "is_pay_delivery", "is_twocity")) {
            result.addProperty(key, s(shop, key));
        }
        JsonObject answer = confirmAnswer(r, user);
        answer.add("result", result);
        JsonArray freight = new JsonArray();
        freight.add(freight(store, shop));
        answer.add("freight", freight);
        answer.addProperty("discount_price", s(line, "discount_price"));
        return answer;
    }

    /**
     * A bargain order (order_type "3") buys the goods of the member's won, unpaid bargain at the
     * bargained price: the line is priced so, and the bargain is returned (null for other orders).
     */
    private static JsonObject bargain(Request r, User user, JsonObject line) {
        if (!r.field("order_type", "1").equals("3")) {
            return null;
        }
        String activity = s(find(r.server.store.goods, "goods_id", s(line, "goods_id")), "cut_activity_id");
        for (JsonElement e : r.server.store.my_cuts) {
            JsonObject cut = e.getAsJsonObject();
            if (s(cut, "member_id").equals(user.member_id) && s(cut, "status").equals("2") && s(cut, "is_pay").equals("0")
                    && s(cut, "cut_activity_id").equals(activity)) {
                line.addProperty("price", s(cut, "current_price"));
                line.addProperty("discount_price", "0");
                return cut;
            }
        }
        throw new Refusal("没有可购买的砍价");
    }

    /** A paid (or cash on delivery) bargain order marks its bargain bought. */
    private static void paid(Store store, JsonObject order) {
        JsonObject cut = find(store.my_cuts, "id", s(order, "cut_id"));
        if (cut != null) {
            cut.addProperty("is_pay", "1");
        }
    }

    // ---- placing and paying

    /**
     * cart_id or goods_id/products_id/number, member_address_id, store_info [{store_id,
     * express_type, pay_type, take_id, message, invoice}]: one order per store, all under one
     * out_trade_no; answers out_trade_no, order_price and pay_status ("1" when nothing is paid online).
     */
    private static JsonObject place(Request r) {
        User user = r.user();
        Store store = r.server.store;
        List<JsonObject> lines = r.field("cart_id", "").isEmpty()
                ? Arrays.asList(line(store, r.field("goods_id", ""), r.field("products_id", ""), r.intField("number", 0)))
                : cartLines(r, user);
        JsonObject cut = r.field("cart_id", "").isEmpty() ? bargain(r, user, lines.get(0)) : null;
        JsonArray infos = JsonParser.parseString(r.required("store_info", "缺少店铺信息")).getAsJsonArray();
        JsonObject address = address(r, user);
        String outTradeNo = "T" + r.server.randomHex(6);
        List<JsonObject> placed = new ArrayList<>();
        double total = 0;
        boolean online = false;
        for (JsonElement e : infos) {
            JsonObject info = e.getAsJsonObject();
            JsonObject shop = find(store.stores, "store_id", s(info, "store_id"));
            JsonObject order = newOrder(store, user, shop, info, address);
            for (JsonObject line : lines) {
                if (s(line, "store_id").equals(s(shop, "store_id"))) {
                    addLine(order, line);
                }
            }
            if (order.getAsJsonArray("goods").size() == 0) {
                throw new Refusal("店铺没有商品");
            }
            double price = d(order, "goods_price") - d(order, "discount") + d(order, "freight");
            order.addProperty("order_price", money(price));
            order.addProperty("out_trade_no", outTradeNo);
            if (cut != null) {
                order.addProperty("cut_id", s(cut, "id"));
            }
            total += price;
            online |= s(order, "status").equals("0");
            placed.add(order);
        }
        if (placed.isEmpty()) {
            throw new Refusal("缺少店铺信息");
        }
        for (JsonObject order : placed) {
            for (JsonElement g : order.getAsJsonArray("goods")) {
                JsonObject goods = find(store.goods, "goods_id", s(g.getAsJsonObject(), "goods_id"));
                JsonObject product = find(goods.getAsJsonArray("products"), "products_id", s(g.getAsJsonObject(), "products_id"));
                product.addProperty("stock", product.get("stock").getAsInt() - g.getAsJsonObject().get("number").getAsInt());
            }
            order.remove("goods_price");
            order.remove("discount");
            store.orders.add(order);
            if (s(order, "status").equals("1")) {
                paid(store, order);
            }
        }
        for (String id : r.field("cart_id", "").split(",")) {
            JsonObject row = find(store.cart, "cart_id", id.trim());
            if (row != null) {
                store.cart.remove(row);
            }
        }
        JsonObject answer = Reply.ok("下单成功");
        answer.addProperty("out_trade_no", outTradeNo);
        answer.addProperty("order_price", money(total));
        answer.addProperty("pay_status", online ? "0" : "1");
        return answer;
    }

    private static JsonObject newOrder(Store store, User user, JsonObject shop, JsonObject info, JsonObject address) {
        if (shop == null) {
            throw new Refusal("店铺不存在");
        }
        JsonObject freight = shop.getAsJsonObject("freight");
        String type = s(info, "express_type");
        String sup = type.equals("3") ? "express_freight_sup" : type.equals("1") ? "city_freight_sup" : type.equals("2") ? "take_freight_sup" : "";
        boolean offered = type.equals("5") ? s(shop, "is_twocity").equals("1") : !sup.isEmpty() && s(freight, sup).equals("1");
        if (!offered) {
            throw new Refusal("配送方式不可用");
        }
        boolean cod = s(info, "pay_type").equals("2");
        if (cod && !s(shop, "is_pay_delivery").equals("1")) {
            throw new Refusal("该店铺不支持货到付款");
        }
        JsonObject order = new JsonObject();
        int id = 10000 + store.orders.size();
        while (find(store.orders, "order_id", String.valueOf(id)) != null) {
            id++;
        }
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_number", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + id);
        order.addProperty("member_id", user.member_id);
        order.addProperty("store_id", s(shop, "store_id"));
        order.addProperty("store_name", s(shop, "store_name"));
        order.addProperty("store_phone", s(shop, "phone"));
        order.addProperty("status", cod ? "1" : "0");
        order.addProperty("express_type", type);
        order.addProperty("pay_type", cod ? "2" : "1");
        order.addProperty("is_express", "0");
        order.addProperty("create_time", now());
        order.addProperty("message", s(info, "message"));
        String fee = type.equals("3") ? "express_freight_price" : type.equals("1") ? "city_freight_price" : type.equals("5") ? "twocity_freight_price" : "";
        order.addProperty("freight", money(fee.isEmpty() ? 0 : d(freight, fee)));
        if (type.equals("2")) {
            JsonObject point = find(points(store, s(shop, "store_id")), "take_id", s(info, "take_id"));
            if (point == null) {
                throw new Refusal("请选择自提点");
            }
            order.addProperty("take_code", "TH" + order.get("order_number").getAsString());
            order.addProperty("take_name", s(point, "take_name"));
            order.addProperty("take_address", s(point, "province") + s(point, "city") + s(point, "area") + s(point, "address"));
        } else if (address == null) {
            throw new Refusal("请选择收货地址");
        } else {
            order.addProperty("name", s(address, "name"));
            order.addProperty("phone", s(address, "phone"));
            order.addProperty("address", s(address, "province") + s(address, "city") + s(address, "area") + s(address, "street") + s(address, "address"));
        }
        JsonElement invoice = info.get("invoice");
        boolean billed = invoice != null && invoice.isJsonObject();
        order.addProperty("invoice_status", billed ? "1" : "0");
        if (billed) {
            order.add("invoice", invoice);
        }
        order.add("goods", new JsonArray());
        order.addProperty("count", 0);
        return order;
    }

    private static void addLine(JsonObject order, JsonObject line) {
        JsonArray goods = order.getAsJsonArray("goods");
        int number = line.get("number").getAsInt();
        JsonObject g = new JsonObject();
        g.addProperty("order_goods_id", s(order, "order_id") + (goods.size() + 1));
        for (String key : Arrays.asList("goods_id", "products_id", "goods_name", "file", "attr", "price")) {
            g.addProperty(key, s(line, key));
        }
        g.addProperty("number", number);
        g.addProperty("refund_status", "0");
        goods.add(g);
        order.addProperty("count", order.get("count").getAsInt() + number);
        order.addProperty("goods_price", d(order, "goods_price") + d(line, "price") * number);
        order.addProperty("discount", d(order, "discount") + d(line, "discount_price") * number);
    }

    /** out_trade_no: pays every unpaid order under it from the member's balance. */
    private static JsonObject payByBalance(Request r) {
        User user = r.user();
        Store store = r.server.store;
        String outTradeNo = r.required("out_trade_no", "缺少订单号");
        List<JsonObject> unpaid = new ArrayList<>();
        double total = 0;
        for (JsonElement e : mine(store.orders, user)) {
            JsonObject order = e.getAsJsonObject();
            if (s(order, "out_trade_no").equals(outTradeNo) && s(order, "status").equals("0")) {
                unpaid.add(order);
                total += d(order, "order_price");
            }
        }
        if (unpaid.isEmpty()) {
            throw new Refusal("订单不存在或已支付");
        }
        double balance = d(store.balances, user.member_id);
        if (balance + 1e-6 < total) {
            throw new Refusal("余额不足");
        }
        store.balances.addProperty(user.member_id, money(balance - total));
        for (JsonObject order : unpaid) {
            order.addProperty("status", "1");
            paid(store, order);
        }
        return Reply.ok("支付成功");
    }

    // ---- the order list, the detail and their actions

    private static final String[] STATES = {"已取消", "待付款", "待发货", "待收货", "已完成"};

    /** A copy of the order with status_name. */
    private static JsonObject shown(JsonObject order) {
        JsonObject shown = order.deepCopy();
        String status = s(order, "status");
        String name = STATES[Integer.parseInt(status) + 1];
        shown.addProperty("status_name", status.equals("2") && s(order, "express_type").equals("2") ? "待提货" : name);
        return shown;
    }

    /** status ("" all), keyword (goods name, order number or store name), page. */
    private static JsonObject orderList(Request r) {
        User user = r.user();
        String status = r.field("status", "");
        String keyword = r.field("keyword", "").trim();
        List<JsonObject> found = new ArrayList<>();
        JsonArray mine = mine(r.server.store.orders, user);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject order = mine.get(i).getAsJsonObject();
            if (!status.isEmpty() && !s(order, "status").equals(status)) {
                continue;
            }
            boolean match = keyword.isEmpty() || s(order, "order_number").contains(keyword) || s(order, "store_name").contains(keyword);
            for (JsonElement g : order.getAsJsonArray("goods")) {
                match |= s(g.getAsJsonObject(), "goods_name").contains(keyword);
            }
            if (match) {
                found.add(shown(order));
            }
        }
        int page = Math.max(1, r.intField("page", 1));
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("total", found.size());
        answer.addProperty("per_page", PER_PAGE);
        answer.addProperty("current_page", page);
        JsonArray list = new JsonArray();
        for (JsonObject order : ShopServer.page(found, page, PER_PAGE)) {
            list.add(order);
        }
        answer.add("list", list);
        return answer;
    }

    private static JsonObject order(Request r) {
        JsonObject order = find(r.server.store.orders, "order_id", r.field("order_id", ""));
        if (order == null || !s(order, "member_id").equals(r.user().member_id)) {
            throw new Refusal("订单不存在");
        }
        return order;
    }

    /** Moves the order from the state `from` to `to`; cancelling gives the stock back. */
    private static JsonObject change(Request r, String to, String message, String from) {
        JsonObject order = order(r);
        if (!s(order, "status").equals(from)) {
            throw new Refusal("订单状态已变化, 请刷新");
        }
        order.addProperty("status", to);
        if (to.equals("-1")) {
            for (JsonElement g : order.getAsJsonArray("goods")) {
                JsonObject goods = find(r.server.store.goods, "goods_id", s(g.getAsJsonObject(), "goods_id"));
                JsonObject product = find(goods.getAsJsonArray("products"), "products_id", s(g.getAsJsonObject(), "products_id"));
                product.addProperty("stock", product.get("stock").getAsInt() + g.getAsJsonObject().get("number").getAsInt());
            }
        }
        return Reply.ok(s(order, "express_type").equals("2") && to.equals("3") ? "提货成功" : message);
    }

    private static JsonObject destroy(Request r) {
        JsonObject order = order(r);
        if (!Arrays.asList("-1", "3").contains(s(order, "status"))) {
            throw new Refusal("当前订单不能删除");
        }
        r.server.store.orders.remove(order);
        return Reply.ok("删除成功");
    }


    // ---- refunds

    /** The member's order goods row with its order, or a refusal. */
    private static JsonObject[] orderGoods(Request r) {
        String id = r.required("order_goods_id", "缺少订单商品");
        for (JsonElement e : mine(r.server.store.orders, r.user())) {
            JsonObject goods = find(e.getAsJsonObject().getAsJsonArray("goods"), "order_goods_id", id);
            if (goods != null) {
                return new JsonObject[]{e.getAsJsonObject(), goods};
            }
        }
        throw new Refusal("订单商品不存在");
    }

    /** {phone (the store's), refund{status ("0" none yet), type, reason, money, ..., goods fields}}. */
    private static JsonObject refundDetails(Request r) {
        JsonObject[] found = orderGoods(r);
        JsonObject goods = found[1];
        JsonObject refund = goods.has("refund") ? goods.getAsJsonObject("refund").deepCopy() : new JsonObject();
        if (!refund.has("status")) {
            refund.addProperty("status", "0");
        }
        for (String key : Arrays.asList("order_goods_id", "goods_name", "file", "attr", "price", "number")) {
            refund.add(key, goods.get(key));
        }
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("phone", s(found[0], "store_phone"));
        answer.add("refund", refund);
        return answer;
    }

    /** order_goods_id, type ("1" refund, "2" return), reason, money, goods_status, picArr files. */
    private static JsonObject applyRefund(Request r, boolean again) {
        JsonObject[] found = orderGoods(r);
        JsonObject goods = found[1];
        String state = goods.has("refund") ? s(goods.getAsJsonObject("refund"), "status") : "0";
        if (again ? !Arrays.asList("1", "5").contains(state) : !"0".equals(s(goods, "refund_status"))
                || !Arrays.asList("1", "2", "3").contains(s(found[0], "status"))) {
            throw new Refusal("当前不能申请退款");
        }
        String type = r.field("type", "1");
        String reason = r.required("reason", "请输入退款原因");
        double money = Double.parseDouble(r.required("money", "请输入退款金额"));
        if (money <= 0 || money > d(goods, "price") * goods.get("number").getAsInt() + 1e-6) {
            throw new Refusal("退款金额不正确");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("status", "1");
        refund.addProperty("type", type.equals("2") ? "2" : "1");
        refund.addProperty("reason", reason);
        refund.addProperty("money", money(money));
        refund.addProperty("goods_status", r.field("goods_status", "0"));
        refund.addProperty("apply_time", now());
        refund.addProperty("refund_number", "R" + s(goods, "order_goods_id") + r.server.randomHex(2));
        JsonArray pictures = new JsonArray();
        for (Request.Part part : r.files("picArr")) {
            pictures.add(r.server.saveUpload(part));
        }
        refund.add("pictures", pictures);
        goods.add("refund", refund);
        goods.addProperty("refund_status", "1");
        return Reply.ok(again ? "已重新提交申请" : "申请已提交");
    }

    private static JsonObject revokeRefund(Request r) {
        JsonObject goods = orderGoods(r)[1];
        JsonObject refund = goods.getAsJsonObject("refund");
        if (refund == null || !s(refund, "status").equals("1")) {
            throw new Refusal("当前不能撤销");
        }
        refund.addProperty("status", "6");
        goods.addProperty("refund_status", "0");
        return Reply.ok("已撤销申请");
    }

    /** The return's express after the seller agreed: express_value (a company code), express_number. */
    private static JsonObject returnExpress(Request r) {
        JsonObject goods = orderGoods(r)[1];
        JsonObject refund = goods.getAsJsonObject("refund");
        if (refund == null || !s(refund, "status").equals("2")) {
            throw new Refusal("当前不能填写物流");
        }
        JsonObject company = find(r.server.store.express_companies, "value", r.required("express_value", "请选择物流公司"));
        if (company == null) {
            throw new Refusal("请选择物流公司");
        }
        refund.addProperty("express_value", s(company, "value"));
        refund.addProperty("express_name", s(company, "name"));
        refund.addProperty("express_number", r.required("express_number", "请填写运单号"));
        refund.addProperty("status", "3");
        goods.addProperty("refund_status", "3");
        return Reply.ok("提交成功");
    }

    // ---- express

    /** [{letter, list:[{name, value}]}] in letter order. */
    private static JsonObject expressList(Request r) {
        JsonArray letters = new JsonArray();
        for (char c = 'A'; c <= 'Z'; c++) {
            JsonArray companies = new JsonArray();
            for (JsonElement e : r.server.store.express_companies) {
                if (s(e.getAsJsonObject(), "letter").equals(String.valueOf(c))) {
                    JsonObject company = new JsonObject();
                    company.addProperty("name", s(e.getAsJsonObject(), "name"));
                    company.addProperty("value", s(e.getAsJsonObject(), "value"));
                    companies.add(company);
                }
            }
            if (companies.size() > 0) {
                JsonObject letter = new JsonObject();
                letter.addProperty("letter", String.valueOf(c));
                letter.add("list", companies);
                letters.add(letter);
            }
        }
        return list(letters);
    }

    /** {status 200 and list [{time, context}] newest first, or status 201 when nothing is known}. */
    private static JsonObject expressView(Request r) {
        String number = r.field("express_number", "");
        JsonObject company = find(r.server.store.express_companies, "value", r.field("express_value", ""));
        JsonElement traces = r.server.store.express_traces.get(number);
        JsonObject answer = Reply.ok(traces == null ? "暂无物流信息" : "获取成功");
        answer.addProperty("status", traces == null ? 201 : 200);
        answer.addProperty("express_name", company == null ? "" : s(company, "name"));
        answer.addProperty("express_number", number);
        answer.addProperty("state", "运输中");
        answer.add("list", traces == null ? new JsonArray() : traces.deepCopy());
        return answer;
    }
}
