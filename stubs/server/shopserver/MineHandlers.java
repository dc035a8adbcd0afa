// Stand-in for the shop's HTTP API: the member's account pages (profile, passwords, service,
// help, licences, WeChat binding, bank cards, browsing history, reviews, addresses,
// the cart count).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MineHandlers {

    private static final String PAY_PASSWORD = "[A-Za-z0-9]{6}";

    private MineHandlers() {
    }

    static void register(ShopServer server) {
        server.route("my/avatar", MineHandlers::avatar);
        server.route("my/other", MineHandlers::other);
        server.route("setting/hotline", r -> with(Reply.ok("获取成功"), "phone", r.server.store.hotline));
        server.route("setting/help_center", MineHandlers::helpCenter);
        server.route("share/license", MineHandlers::license);
        server.route("setting/safety", MineHandlers::safety);
        server.route("setting/update_password", MineHandlers::updatePassword);
        server.route("setting/set_pay_password", MineHandlers::setPayPassword);
        server.route("setting/update_pay_password", MineHandlers::updatePayPassword);
        server.route("setting/forget_pay_password", MineHandlers::forgetPayPassword);
        server.route("applet_my/judge_binding_wechat", r -> with(Reply.ok("获取成功"), "is_binding", r.user().wechat));
        server.route("customer/rongInfo", MineHandlers::rongInfo);
        server.route("card/index", MineHandlers::cards);
        server.route("card/create", MineHandlers::addCard);
        server.route("card/destroy", MineHandlers::deleteCard);
        server.route("record_goods/index", MineHandlers::history);
        server.route("record_goods/delete", MineHandlers::deleteHistory);
        server.route("evaluate/myEvaluateList", MineHandlers::evaluates);
        server.route("order/orderEvaluateList", MineHandlers::evaluateOrders);
        server.route("address/index", MineHandlers::addresses);
        server.route("cart/number", r -> cartNumber("member_id", r.user().member_id, r));
        server.route("login_cart/number", r -> cartNumber("unique_id", r.required("unique_id", "缺少设备标识"), r));
    }

    private static JsonObject with(JsonObject answer, String name, String value) {
        answer.addProperty(name, value);
        return answer;
    }

    /** Copies of the rows whose member_id is the value, without the member_id. */
    private static List<JsonObject> rowsOf(Iterable<? extends JsonElement> rows, String key, String value) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (row.has(key) && value.equals(row.get(key).getAsString())) {
                JsonObject copy = row.deepCopy();
                copy.remove("member_id");
                mine.add(copy);
            }
        }
        return mine;
    }

    /** Puts {current_page, last_page, per_page, total, key: one page of rows} into the object. */
    private static JsonObject page(List<JsonObject> all, Request request, int size, String key, JsonObject into) {
        int page = Math.max(request.intField("page", 1), 1);
        JsonArray rows = new JsonArray();
        for (JsonObject row : ShopServer.page(all, page, size)) {
            rows.add(row);
        }
        into.addProperty("current_page", page);
        into.addProperty("last_page", Math.max((all.size() + size - 1) / size, 1));
        into.addProperty("per_page", size);
        into.addProperty("total", all.size());
        into.add(key, rows);
        return into;
    }

    private static String nextId(List<JsonObject> rows, String key) {
        long max = 0;
        for (JsonObject row : rows) {
            max = Math.max(max, Long.parseLong(row.get(key).getAsString()));
        }
        return String.valueOf(max + 1);
    }

    // ---- profile

    private static JsonObject avatar(Request request) {
        User user = request.user();
        Request.Part image = request.file("image");
        if (image == null || image.bytes.length == 0) {
            throw new Refusal("请选择头像");
        }
        user.avatar = request.server.saveUpload(image);
        return with(Reply.ok("上传成功"), "avatar", user.avatar);
    }

    /** other = "nickname" (nickname) or "sex" (sex "1" man, "0" woman). */
    private static JsonObject other(Request request) {
        User user = request.user();
        String other = request.field("other", "");
        if (other.equals("nickname")) {
            String nickname = request.required("nickname", "请输入昵称");
            if (!nickname.matches("[a-zA-Z0-9_\\u4e00-\\u9fa5]{1,16}")) {
                throw new Refusal("昵称为1-16位中英文、数字或下划线");
            }
            user.nickname = nickname;
        } else if (other.equals("sex")) {
            String sex = request.field("sex", "");
            if (!sex.equals("0") && !sex.equals("1")) {
                throw new Refusal("请选择性别");
            }
            user.sex = sex;
        } else {
            throw new Refusal("参数错误");
        }
        return Reply.ok("修改成功");
    }

    // ---- service, help, licences

    private static JsonObject helpCenter(Request request) {
        JsonArray result = new JsonArray();
        for (JsonObject help : request.server.store.help_center) {
            result.add(help.deepCopy());
        }
        JsonObject answer = Reply.ok("获取成功");
        answer.add("result", result);
        return answer;
    }

    private static JsonObject license(Request request) {
        JsonObject answer = Reply.ok("获取成功");
        answer.add("data", request.server.store.license.deepCopy());
        return answer;
    }


    private static JsonObject rongInfo(Request request) {
        User user = request.server.store.findById(request.field("rong_id", ""));
        if (user == null) {
            throw new Refusal("用户不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("store_id", user.member_id);
        result.addProperty("store_name", user.nickname);
        result.addProperty("logo", user.avatar);
        JsonObject answer = Reply.ok("获取成功");
        answer.add("result", result);
        return answer;
    }

    // ---- passwords

    /** {phone, password_state "0" while no pay password is set, else "1"}. */
    private static JsonObject safety(Request request) {
        User user = request.user();
        return with(with(Reply.ok("获取成功"), "phone", user.phone), "password_state",
                user.pay_password.isEmpty() ? "0" : "1");
    }

    private static JsonObject updatePassword(Request request) {
        User user = request.user();
        String old = request.required("old_password", "请输入原密码");
        String password = request.required("password", "请输入新密码");
        if (!old.equals(user.password)) {
            throw new Refusal("原密码错误");
        }
        if (password.length() < 6) {
            throw new Refusal("密码不能少于6位");
        }
        user.password = password;
        return Reply.ok("密码修改成功");
    }

    private static String payPassword(Request request) {
        String password = request.required("pay_password", "请输入支付密码");
        if (!password.matches(PAY_PASSWORD)) {
            throw new Refusal("支付密码为6位字母或数字");
        }
        return password;
    }

    private static JsonObject setPayPassword(Request request) {
        User user = request.user();
        if (!user.pay_password.isEmpty()) {
            throw new Refusal("已设置支付密码");
        }
        user.pay_password = payPassword(request);
        return Reply.ok("支付密码设置成功");
    }

    private static JsonObject updatePayPassword(Request request) {
        User user = request.user();
        if (!request.required("old_pay_password", "请输入原支付密码").equals(user.pay_password)) {
            throw new Refusal("原支付密码错误");
        }
        user.pay_password = payPassword(request);
        return Reply.ok("支付密码修改成功");
    }

    private static JsonObject forgetPayPassword(Request request) {
        User user = request.user();
        String phone = LoginHandlers.phone(request);
        String code = request.required("code", "请输入验证码");
        String password = payPassword(request);
        if (!phone.equals(user.phone)) {
            throw new Refusal("手机号与账号不符");
        }
        if (!request.server.useSmsCode(phone, code)) {
            throw new Refusal("验证码错误");
        }
        user.pay_password = password;
        return Reply.ok("支付密码修改成功");
    }

    // ---- bank cards

    /** BankCardResult: {result{current_page, last_page, per_page, total, data[card]}}, 5 a page. */
    private static JsonObject cards(Request request) {
        List<JsonObject> cards = rowsOf(request.server.store.bank_cards, "member_id", request.user().member_id);
        for (JsonObject card : cards) {
            String number = card.remove("card_number").getAsString();
            card.addProperty("card_number_enc", number.substring(number.length() - 4));
        }
        JsonObject answer = Reply.ok("获取成功");
        answer.add("result", page(cards, request, 5, "data", new JsonObject()));
        return answer;
    }

    private static JsonObject addCard(Request request) {
        User user = request.user();
        List<JsonObject> cards = request.server.store.bank_cards;
        JsonObject card = new JsonObject();
        card.addProperty("card_id", nextId(cards, "card_id"));
        card.addProperty("member_id", user.member_id);
        card.addProperty("card_bank_name", request.required("card_bank_name", "请输入开户行"));
        card.addProperty("card_bank_owner", request.required("card_bank_owner", "请输入持卡人"));
        String number = request.field("card_number", "").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new Refusal("请输入正确的银行卡号");
        }
        card.addProperty("card_number", number);
        cards.add(card);
        return Reply.ok("添加成功");
    }

    private static JsonObject deleteCard(Request request) {
        User user = request.user();
        String id = request.field("id", "");
        if (!request.server.store.bank_cards.removeIf(c -> id.equals(c.get("card_id").getAsString())
                && user.member_id.equals(c.get("member_id").getAsString()))) {
            throw new Refusal("银行卡不存在");
        }
        return Reply.ok("解绑成功");
    }

    // ---- browsing history

    /** {result{..., data[record]}}, 4 a page, newest date first. */
    private static JsonObject history(Request request) {
        List<JsonObject> records = rowsOf(request.server.store.record_goods, "member_id", request.user().member_id);
        records.sort((a, b) -> {
            int byDate = b.get("date").getAsString().compareTo(a.get("date").getAsString());
            return byDate != 0 ? byDate : Long.compare(b.get("record_goods_id").getAsLong(), a.get("record_goods_id").getAsLong());
        });
        JsonObject answer = Reply.ok("获取成功");
        answer.add("result", page(records, request, 4, "data", new JsonObject()));
        return answer;
    }

    /** record_goods_id: "a,b" deletes those, "" all of the member's. */
    private static JsonObject deleteHistory(Request request) {
        String member = request.user().member_id;
        String ids = request.field("record_goods_id", "").trim();
        List<String> chosen = Arrays.asList(ids.split(","));
        if (!request.server.store.record_goods.removeIf(r -> member.equals(r.get("member_id").getAsString())
                && (ids.isEmpty() || chosen.contains(r.get("record_goods_id").getAsString())))) {
            throw new Refusal("没有可删除的记录");
        }
        return Reply.ok("删除成功");
    }

    // ---- reviews

    /** Flat: {total, current_page, per_page, list}, 5 a page; type "1" only those with pictures. */
    private static JsonObject evaluates(Request request) {
        List<JsonObject> list = rowsOf(request.server.store.evaluates, "member_id", request.user().member_id);
        if ("1".equals(request.field("type"))) {
            list.removeIf(e -> e.getAsJsonArray("picArr").size() == 0);
        }
        return page(list, request, 5, "list", Reply.ok("获取成功"));
    }

    /** Flat: {total, current_page, per_page, list} of the bought goods with this review status. */
    private static JsonObject evaluateOrders(Request request) {
        List<JsonObject> list = rowsOf(request.server.store.evaluate_orders, "member_id", request.user().member_id);
        String status = request.field("status", "0");
        list.removeIf(o -> !status.equals(o.get("status").getAsString()));
        return page(list, request, 10, "list", Reply.ok("获取成功"));
    }

    // ---- addresses, cart

    /** AddressList: {result{..., data[address]}}, 10 a page. */
    private static JsonObject addresses(Request request) {
        List<JsonObject> list = rowsOf(request.server.store.addresses, "member_id", request.user().member_id);
        JsonObject answer = Reply.ok("获取成功");
        answer.add("result", page(list, request, 10, "data", new JsonObject()));
        return answer;
    }

    /** {number}: the goods count in the cart of a member or of a guest device. */
    private static JsonObject cartNumber(String key, String owner, Request request) {
        int number = 0;
        for (JsonElement row : rowsOf(request.server.store.cart, key, owner)) {
            number += row.getAsJsonObject().get("number").getAsInt();
        }
        JsonObject answer = Reply.ok("获取成功");
        answer.addProperty("number", number);
        return answer;
    }
}
