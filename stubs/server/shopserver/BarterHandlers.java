// Stand-in for the shop's HTTP API: the barter hall (exchange/*), collections (goods/collect_*),
// picture uploads (image/app_upload) and feedback (setting/feedback).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * Serves the barter hall, offers, collections, uploads and feedback against lists held in the
 * Store, and changes Barter objects in place. Lookups through exchange, ownContact and own throw
 * Refusal for an unknown id or the wrong member. New ids come from nextId, one more than the
 * largest numeric id. List routes build rows with row and cut them with paged, whose last_page
 * rounds up: 13 rows at 6 per page give 3. myIndex maps review_status 1 to 4 through REVIEW_ORDER
 * to the status codes "2", "0", "1" and "3". It labels each row by using the status digit as an
 * index into STATUS_LABELS.
 */
final class BarterHandlers {

    private static final int HALL_PAGE = 6;
    private static final int PAGE = 10;
    /** Listing status codes to their labels; review_status filters of my_index ("1".."4") pick these in turn. */
    private static final List<String> REVIEW_ORDER = Arrays.asList("2", "0", "1", "3");
    private static final List<String> STATUS_LABELS = Arrays.asList("已驳回", "等待置换", "审核中", "已成交");

    private BarterHandlers() {
    }

    static void register(ShopServer server) {
        server.route("exchange/exchange_list", BarterHandlers::hall);
        server.route("exchange/exchange_classify", r -> list(r.server.store.exchange_classify));
        server.route("exchange/change_view", BarterHandlers::view);
        server.route("exchange/contact", BarterHandlers::contact);
        server.route("exchange/contact_view", BarterHandlers::contactView);
        server.route("exchange/change_status", BarterHandlers::changeStatus);
        server.route("exchange/change_status_my", BarterHandlers::changeStatusMy);
        server.route("exchange/my_index", BarterHandlers::myIndex);
        server.route("exchange/my_want_exchange", BarterHandlers::myWant);
        server.route("exchange/edit", BarterHandlers::edit);
        server.route("exchange/create", BarterHandlers::create);
        server.route("image/app_upload", BarterHandlers::upload);
        server.route("goods/collect_goods", BarterHandlers::collect);
        server.route("goods/view_collect_goods_delete", BarterHandlers::uncollect);
        server.route("goods/collect_goods_list", BarterHandlers::collectList);
        server.route("goods/collect_goods_delete", BarterHandlers::collectDelete);
        server.route("setting/feedback", BarterHandlers::feedback);
    }

    // ---- the hall

    /**
     * Listings waiting for offers; order 1/2 newest/oldest, 3/4 most/fewest views, 5/6 price
     * low/high. data{current_page, per_page, total, last_page, data[...]}.
     */
    private static JsonObject hall(Request r) {
        String search = r.field("search_title", "").trim();
        String classify = r.field("exchange_classify_id", "");
        List<Barter.Exchange> found = new ArrayList<>();
        for (Barter.Exchange e : r.server.store.exchanges) {
            if (e.status.equals("1") && e.exchange_title.contains(search)
                    && (classify.isEmpty() || classify.equals(e.exchange_classify))) {
                found.add(e);
            }
        }
        Comparator<Barter.Exchange> byTime = Comparator.comparing((Barter.Exchange e) -> e.create_time)
                .thenComparing(e -> Long.parseLong(e.exchange_id));
        Comparator<Barter.Exchange> byHits = Comparator.comparingInt(e -> e.hits);
        Comparator<Barter.Exchange> byPrice = Comparator.comparingDouble(e -> number(e.exchange_price));
        switch (r.field("order", "1")) {
            case "2": found.sort(byTime); break;
            case "3": found.sort(byHits.reversed().thenComparing(byTime.reversed())); break;
            case "4": found.sort(byHits.thenComparing(byTime.reversed())); break;
            case "5": found.sort(byPrice.thenComparing(byTime.reversed())); break;
            case "6": found.sort(byPrice.reversed().thenComparing(byTime.reversed())); break;
            default: found.sort(byTime.reversed()); break;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Barter.Exchange e : found) {
            JsonObject row = row(r, e);
            row.addProperty("hits", String.valueOf(e.hits));
            row.addProperty("create_time", e.create_time);
            row.addProperty("respon_time", time(e.create_time));
            rows.add(row);
        }
        return paged(r, "data", rows, HALL_PAGE);
    }

    /**
     * The listing, its owner, the viewer's collect and offer, and the offers; others than the
     * owner get is_star* "1" (participants' names, goods and prices masked).
     */
    private static JsonObject view(Request r) {
        Barter.Exchange e = exchange(r, r.required("exchange_id", "请选择换物"));
        User viewer = r.userOrNull();
        boolean own = viewer != null && viewer.member_id.equals(e.member_id);
        if (!own && !e.status.equals("1") && !e.status.equals("3")) {
            throw new Refusal("换物不存在");
        }
        if (!own) {
            e.hits++;
        }
        User owner = r.server.store.findById(e.member_id);
        JsonObject data = ShopServer.GSON.toJsonTree(e).getAsJsonObject();
        Barter.Collect collect = viewer == null ? null : collected(r, viewer, "2", e.exchange_id);
        data.addProperty("collect", collect == null ? "" : collect.collect_goods_id);
        data.addProperty("username", owner.nickname);
        data.addProperty("phone", owner.phone);
        data.addProperty("avatar", owner.avatar);
        data.addProperty("click_is", own ? "yes" : "no");
        data.addProperty("is_pay", "");
        JsonArray people = new JsonArray();
        for (Barter.Contact c : r.server.store.exchange_contacts) {
            if (c.exchange_id.equals(e.exchange_id)) {
                if (viewer != null && c.member_id.equals(viewer.member_id)) {
                    data.addProperty("is_pay", c.exchange_contact_id);
                }
                JsonObject p = ShopServer.GSON.toJsonTree(c).getAsJsonObject();
                p.addProperty("username", r.server.store.findById(c.member_id).nickname);
                people.add(p);
            }
        }
        data.add("people", people);
        JsonObject answer = Reply.ok("获取成功");
        answer.add("data", data);
        for (String flag : new String[]{"is_star", "is_star_goodsname", "is_star_goodsprice"}) {
            answer.addProperty(flag, own ? "0" : "1");
        }
        return answer;
    }

    // ---- offers

    /** exchange_contact: the offer as JSON; one per member and listing, not on one's own. */
    private static JsonObject contact(Request r) {
        User user = r.user();
        Barter.Contact c = ShopServer.GSON.fromJson(r.required("exchange_contact", "请填写换物信息"), Barter.Contact.class);
        Barter.Exchange e = exchange(r, c.exchange_id == null ? "" : c.exchange_id);
        if (e.member_id.equals(user.member_id)) {
            throw new Refusal("自己的换物请留给别人吧~");
        }
        if (!e.status.equals("1")) {
            throw new Refusal("该换物已结束");
        }
        for (Barter.Contact other : r.server.store.exchange_contacts) {
            if (other.exchange_id.equals(e.exchange_id) && other.member_id.equals(user.member_id)) {
                throw new Refusal("已参与过换物，不可重复提交哦~");
            }
        }
        required(c.exchange_contact_title, "请输入提供的物品");
        required(c.exchange_contact_price, "请输入物品价格");
        required(c.exchange_num, "请输入物品数量");
        required(c.exchange_contact_tel, "请输入联系方式");
        c.exchange_contact_id = nextId(r.server.store.exchange_contacts, x -> x.exchange_contact_id);
        c.member_id = user.member_id;
        c.status = 4;
        c.create_time = now();
        r.server.store.exchange_contacts.add(c);
        return Reply.ok("提交成功");
    }

    /** An offer, for the listing's owner or the offer's author. */
    private static JsonObject contactView(Request r) {
        Barter.Contact c = ownContact(r, false);
        JsonObject answer = Reply.ok("获取成功");
        answer.add("data", ShopServer.GSON.toJsonTree(c));
        return answer;
    }

    /** The listing's owner sets an offer's status: 1 talking, 2 done, 3 stopped. */
    private static JsonObject changeStatus(Request r) {
        Barter.Contact c = ownContact(r, true);
        int status = r.intField("status", 0);
        if (status < 1 || status > 3) {
            throw new Refusal("请选择当前状态");
        }
        c.status = status;
        return Reply.ok("变更成功");
    }

    private static Barter.Contact ownContact(Request r, boolean ownerOnly) {
        User user = r.user();
        String id = r.required("exchange_contact_id", "请选择参与人员");
        for (Barter.Contact c : r.server.store.exchange_contacts) {
            if (c.exchange_contact_id.equals(id)) {
                boolean owner = exchange(r, c.exchange_id).member_id.equals(user.member_id);
                if (!owner && (ownerOnly || !c.member_id.equals(user.member_id))) {
                    throw new Refusal("只有发布者可以查看和变更");
                }
                return c;
            }
        }
        throw new Refusal("参与记录不存在");
    }

    // ---- my listings and offers

    /** The owner marks a listing that waits for offers as done. */
    private static JsonObject changeStatusMy(Request r) {
        Barter.Exchange e = own(r);
        if (!e.status.equals("1")) {
            throw new Refusal("当前状态不可变更");
        }
        e.status = "3";
        return Reply.ok("变更成功");
    }

    /** review_status "" all, "1" in review, "2" rejected, "3" waiting, "4" done; newest first. */
    private static JsonObject myIndex(Request r) {
        User user = r.user();
        int filter = r.intField("review_status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (Barter.Exchange e : newest(r.server.store.exchanges)) {
            if (e.member_id.equals(user.member_id) && (filter < 1 || filter > 4 || REVIEW_ORDER.get(filter - 1).equals(e.status))) {
                JsonObject row = row(r, e);
                row.addProperty("is_finish", e.status.equals("3") ? 2 : 1);
                row.addProperty("review_status", e.status.equals("0") ? 0 : e.status.equals("2") ? 2 : 1);
                row.addProperty("status", STATUS_LABELS.get(Integer.parseInt(e.status)));
                rows.add(row);
            }
        }
        return paged(r, "data", rows, PAGE);
    }

    /** The listings the user made offers on; type "" all, else the offer's status. */
    private static JsonObject myWant(Request r) {
        User user = r.user();
        String type = r.field("type", "");
        List<JsonObject> rows = new ArrayList<>();
        List<Barter.Contact> contacts = new ArrayList<>(r.server.store.exchange_contacts);
        contacts.sort(Comparator.comparing((Barter.Contact c) -> c.create_time).reversed());
        for (Barter.Contact c : contacts) {
            if (c.member_id.equals(user.member_id) && (type.isEmpty() || type.equals(String.valueOf(c.status)))) {
                JsonObject row = row(r, exchange(r, c.exchange_id));
                row.addProperty("status", c.status);
                row.addProperty("title", row.get("classify_title").getAsString());
                rows.add(row);
            }
        }
        return paged(r, "data", rows, PAGE);
    }

    /** The owner's listing with its category titles, to fill the edit form. */
    private static JsonObject edit(Request r) {
        Barter.Exchange e = own(r);
        JsonObject data = ShopServer.GSON.toJsonTree(e).getAsJsonObject();
        data.addProperty("subsidy_status", number(e.subsidy_status));
        data.addProperty("exchange_classify_title", classifyTitle(r, e.exchange_classify));
        data.addProperty("want_exchange_classify_title", classifyTitle(r, e.want_exchange_classify));
        JsonObject answer = Reply.ok("获取成功");
        answer.add("data", data);
        return answer;
    }

    /**
     * exchange_hall: the listing as JSON; with exchange_id the owner's listing is replaced. There is
     * no review desk here, so a release or an edit waits for offers at once.
     */
    private static JsonObject create(Request r) {
        User user = r.user();
        JsonObject hall = JsonParser.parseString(r.required("exchange_hall", "请填写换物信息")).getAsJsonObject();
        JsonArray pictures = new JsonArray();
        for (String url : (hall.has("multiple_file") ? hall.get("multiple_file").getAsString() : "").split(",")) {
            if (!url.trim().isEmpty()) {
                pictures.add(url.trim());
            }
        }
        hall.add("multiple_file", pictures);
        Barter.Exchange in = ShopServer.GSON.fromJson(hall, Barter.Exchange.class);
        required(in.exchange_title, "请输入物品名称");
        classifyTitle(r, in.exchange_classify);
        required(in.exchange_attr, "请输入物品参数");
        required(in.exchange_price, "请输入物品价格");
        required(in.exchange_num, "请输入物品数量");
        required(in.exchange_way, "请输入运送范围");
        required(in.description, "请输入物品描述");
        required(in.file, "请上传被换物品缩略图");
        if (in.multiple_file.isEmpty()) {
            throw new Refusal("请上传被换物品图片");
        }
        classifyTitle(r, in.want_exchange_classify);
        required(in.want_price_start, "请输入最低价");
        required(in.want_price_end, "请输入最高价");
        required(in.want_description, "请输入期望换得的物品");
        String id = r.field("exchange_id", "");
        List<Barter.Exchange> all = r.server.store.exchanges;
        in.member_id = user.member_id;
        in.status = "1";
        if (id.isEmpty()) {
            in.exchange_id = nextId(all, x -> x.exchange_id);
            in.create_time = now();
            all.add(in);
            return Reply.ok("发布成功");
        }
        Barter.Exchange old = own(r);
        in.exchange_id = old.exchange_id;
        in.hits = old.hits;
        in.create_time = old.create_time;
        all.set(all.indexOf(old), in);
        return Reply.ok("编辑成功");
    }

    // ---- uploads, collections, feedback

    /** picArr: one or more pictures; fileurl: their URLs joined with commas. */
    private static JsonObject upload(Request r) {
        List<String> urls = new ArrayList<>();
        for (Request.Part part : r.files("picArr")) {
            urls.add(r.server.saveUpload(part));
        }
        if (urls.isEmpty()) {
            throw new Refusal("请选择图片");
        }
        JsonObject answer = Reply.ok("上传成功");
        answer.addProperty("fileurl", String.join(",", urls));
        return answer;
    }

    /** type "2" collects a listing (goods_id is its exchange_id), "1" goods. */
    private static JsonObject collect(Request r) {
        User user = r.user();
        String type = r.field("type", "1");
        String id = r.required("goods_id", "请选择商品");
        if (type.equals("2")) {
            exchange(r, id);
        }
        if (collected(r, user, type, id) != null) {
            throw new Refusal("已收藏");
        }
        Barter.Collect c = new Barter.Collect();
        c.collect_goods_id = nextId(r.server.store.collect_goods, x -> x.collect_goods_id);
        c.member_id = user.member_id;
        c.type = type;
        c.goods_id = id;
        GoodsHandlers.describe(r.server.store, c);
        r.server.store.collect_goods.add(c);
        return Reply.ok("收藏成功");
    }

    private static JsonObject uncollect(Request r) {
        User user = r.user();
        Barter.Collect c = collected(r, user, r.field("type", "1"), r.required("goods_id", "请选择商品"));
        if (c == null) {
            throw new Refusal("还没有收藏");
        }
        r.server.store.collect_goods.remove(c);
        return Reply.ok("取消收藏成功");
    }

    /** result{current_page, per_page, total, last_page, data[{collect_goods_id, goods_id, exchange_id, goods_name, shop_price, file}]}. */
    private static JsonObject collectList(Request r) {
        User user = r.user();
        String type = r.field("type", "1");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = r.server.store.collect_goods.size() - 1; i >= 0; i--) {
            Barter.Collect c = r.server.store.collect_goods.get(i);
            if (!c.member_id.equals(user.member_id) || !c.type.equals(type)) {
                continue;
            }
            JsonObject row = ShopServer.GSON.toJsonTree(c).getAsJsonObject();
            if (type.equals("2")) {
                Barter.Exchange e = exchange(r, c.goods_id);
                row.addProperty("exchange_id", e.exchange_id);
                row.addProperty("goods_name", e.exchange_title);
                row.addProperty("shop_price", e.exchange_price);
                row.addProperty("file", e.file);
            }
            rows.add(row);
        }
        return paged(r, "result", rows, PAGE);
    }

    /** collect_goods_id: the collections to drop, joined with commas. */
    private static JsonObject collectDelete(Request r) {
        User user = r.user();
        List<String> ids = Arrays.asList(r.required("collect_goods_id", "请选择商品").split(","));
        r.server.store.collect_goods.removeIf(c -> c.member_id.equals(user.member_id) && ids.contains(c.collect_goods_id));
        return Reply.ok("取消关注成功");
    }

    /** type: a problem type (category id); exchange_id: the reported listing, if any. */
    private static JsonObject feedback(Request r) {
        Barter.Feedback f = new Barter.Feedback();
        f.member_id = r.user().member_id;
        f.content = r.required("content", "请输入反馈内容");
        f.type = r.field("type", "");
        f.exchange_id = r.field("exchange_id");
        if (f.exchange_id != null) {
            exchange(r, f.exchange_id);
        }
        r.server.store.feedback.add(f);
        return Reply.ok("提交成功");
    }

    // ---- helpers

    private static JsonObject list(List<?> items) {
        JsonObject answer = Reply.ok("获取成功");
        answer.add("data", ShopServer.GSON.toJsonTree(items));
        return answer;
    }

    /** exchange_id, exchange_title, file, classify_title. */
    private static JsonObject row(Request r, Barter.Exchange e) {
        JsonObject row = new JsonObject();
        row.addProperty("exchange_id", e.exchange_id);
        row.addProperty("exchange_title", e.exchange_title);
        row.addProperty("file", e.file);
        row.addProperty("classify_title", classifyTitle(r, e.exchange_classify));
        return row;
    }

    /** {code, message, key: one page of the rows}, the page asked for in "page". */
    private static JsonObject paged(Request r, String key, List<JsonObject> rows, int size) {
        int page = r.intField("page", 1);
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.addProperty("per_page", size);
        data.addProperty("total", rows.size());
        data.addProperty("last_page", Math.max(1, (rows.size() + size - 1) / size));
        JsonArray items = new JsonArray();
        for (JsonElement row : ShopServer.page(rows, page, size)) {
            items.add(row);
        }
        data.add("data", items);
        JsonObject answer = Reply.ok("获取成功");
        answer.add(key, data);
        return answer;
    }

    private static Barter.Exchange exchange(Request r, String id) {
        for (Barter.Exchange e : r.server.store.exchanges) {
            if (e.exchange_id.equals(id)) {
                return e;
            }
        }
        throw new Refusal("换物不存在");
    }

    /** The logged-in user's listing named by exchange_id. */
    private static Barter.Exchange own(Request r) {
        User user = r.user();
        Barter.Exchange e = exchange(r, r.required("exchange_id", "请选择换物"));
        if (!e.member_id.equals(user.member_id)) {
            throw new Refusal("只能操作自己发布的换物");
        }
        return e;
    }

    static Barter.Collect collected(Request r, User user, String type, String id) {
        for (Barter.Collect c : r.server.store.collect_goods) {
            if (c.member_id.equals(user.member_id) && c.type.equals(type) && c.goods_id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static String classifyTitle(Request r, String id) {
        for (Barter.Classify c : r.server.store.exchange_classify) {
            if (c.exchange_classify_id.equals(id)) {
                return c.title;
            }
        }
        throw new Refusal("请选择物品种类");
    }

    private static List<Barter.Exchange> newest(List<Barter.Exchange> all) {
        List<Barter.Exchange> sorted = new ArrayList<>(all);
        sorted.sort(Comparator.comparing((Barter.Exchange e) -> e.create_time).reversed());
        return sorted;
    }

    private static void required(String value, String message) {
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(message);
        }
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static <T> String nextId(List<T> all, Function<T, String> id) {
        long max = 0;
        for (T item : all) {
            max = Math.max(max, Long.parseLong(id.apply(item)));
        }
        return String.valueOf(max + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
