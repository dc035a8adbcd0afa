// Stand-in for the shop's HTTP API: the shop's data in memory, seeded from the class-path
// resource /shopserver/data.json (one section per field).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Store {

    public List<User> users = new ArrayList<>();
    /** primary_hex, deputy_hex, show_switch{...}, app_info{contact}. */
    public JsonObject shop_style = new JsonObject();
    /** Stores and distribution (DistributionHandlers): main-business categories {id, title}, areas {id, parent_id, name}. */
    public List<JsonObject> platform_classify = new ArrayList<>();
    public List<JsonObject> areas = new ArrayList<>();
    /** Store applications: the my/create_store fields plus store_id, member_id, status ("0" under review). */
    public List<JsonObject> store_applies = new ArrayList<>();
    /** is_open and the endorsement form's *_display / *_require flags. */
    public JsonObject distribution = new JsonObject();
    /** distribution_id, member_id, status ("0" under review, "1" approved), appoint, usable_money, withdrawn, the form's fields. */
    public List<JsonObject> distributors = new ArrayList<>();
    /** distribution_id, order_sn, goods_name, brokerage, settled ("1"/"0"), days_ago. */
    public List<JsonObject> earnings = new ArrayList<>();
    /** distribution_id, money, time. */
    public List<JsonObject> withdrawals = new ArrayList<>();
    /** goods_id, goods_name, file, shop_price, sales_volume, is_distribution, is_distributor. */
    public List<JsonObject> distribution_goods = new ArrayList<>();
    /** out_trade_no, member_id, goods_type ("2" a distributor package), money. */
    public List<JsonObject> paid_orders = new ArrayList<>();
    public String brand_image = "";
    /** inviter_id, nickname, avatar, create_time, money (the red packet). */
    public List<JsonObject> invitations = new ArrayList<>();
    /** Account pages: the service hotline, help entries {id, title, content}, licences. */
    public String hotline = "";
    public List<JsonObject> help_center = new ArrayList<>();
    /** {business_license, other_licence[{name, path}]}. */
    public JsonObject license = new JsonObject();
    /** Member rows, each with member_id: {card_id, card_bank_name, card_bank_owner, card_number}. */
    public List<JsonObject> bank_cards = new ArrayList<>();
    /** Browsing history: {record_goods_id, goods_id, goods_name, thumb_img, shop_price, date}. */
    public List<JsonObject> record_goods = new ArrayList<>();
    /** Reviews: {evaluate_id, goods_name, thumb_img, content, star, picArr[], create_time}. */
    public List<JsonObject> evaluates = new ArrayList<>();
    /** Bought goods by review status ("0" waiting): {order_goods_id, goods_name, thumb_img, shop_price, status}. */
    public List<JsonObject> evaluate_orders = new ArrayList<>();
    /** Barter: categories, listings, offers, collections (goods and listings) and feedback. */
    public List<Barter.Classify> exchange_classify = new ArrayList<>();
    public List<Barter.Exchange> exchanges = new ArrayList<>();
    public List<Barter.Contact> exchange_contacts = new ArrayList<>();
    public List<Barter.Collect> collect_goods = new ArrayList<>();
    public List<Barter.Feedback> feedback = new ArrayList<>();
    /** Stores: store_id, store_name, logo, image, type, phone, address, describe, tags[{title, content}], is_pay_delivery, is_twocity, is_added_value_tax, freight{...}. */
    public JsonArray stores = new JsonArray();
    /** Pick-up points: take_id, store_id, take_name, contacts_phone, hours, province, city, area, address. */
    public JsonArray take_points = new JsonArray();
    /** Goods: goods_id, store_id, goods_name, file, picArr[], video, price, sales, status ("0" off the shelf), is_new, classify_id, classify,
     *  group_price, group_number, cut_activity_id, content, attrs[{name, values}], products[{products_id, attr, price, discount_price, stock}]. */
    public JsonArray goods = new JsonArray();
    /** Store collections {member_id, store_id}; store dynamics {article_id, store_id, title, content, goods_ids[]}. */
    public JsonArray collect_stores = new JsonArray();
    public JsonArray store_articles = new JsonArray();
    /** Cart rows: cart_id, member_id (a guest's: unique_id), goods_id, products_id, number. */
    public JsonArray cart = new JsonArray();
    /** Delivery addresses: member_address_id, member_id, name, phone, province, city, area, street, address, is_default. */
    public JsonArray addresses = new JsonArray();
    /** Balance per member_id. */
    public JsonObject balances = new JsonObject();
    /** Orders, one per store, as the order list and detail answer them (goods[] with refund{}). */
    public JsonArray orders = new JsonArray();
    /** Express companies: name, value (code), letter. */
    public JsonArray express_companies = new JsonArray();
    /** Tracking per express number: [{time, context}], newest first. */
    public JsonObject express_traces = new JsonObject();
    /** Invoice kinds: type, title, explain. */
    public JsonArray invoice_types = new JsonArray();
    /** Member card, points, sign-in, done tasks and gift state by member_id (MemberHandlers). */
    public JsonObject members = new JsonObject();
    /** sign_integral, payment_code_seconds, adv, classify[], goods[] of the points mall. */
    public JsonObject integral = new JsonObject();
    /** {name, integral, growth}: the points and growth tasks. */
    public JsonArray tasks = new JsonArray();
    /** The coupon catalogue; kind gift (new-member pack), get (free), exchange (for points), lottery. */
    public JsonArray coupons = new JsonArray();
    /** {member_coupon_id, member_id, coupon_id, state "0" unused / "1" used / "2" expired}. */
    public JsonArray member_coupons = new JsonArray();
    /** activity_id, title, cost (points a draw), prizes[{prize_id, prize_type "1" goods / "2" points / "3" coupon, weight ...}]. */
    public JsonObject lottery = new JsonObject();
    public JsonArray lottery_orders = new JsonArray();
    /** Goods on bargain, and the members' bargains ("hours" left from the server's start). */
    public JsonArray bargains = new JsonArray();
    public JsonArray my_cuts = new JsonArray();
    /** Home, categories and search (HomeHandlers): nav {type, name, title, img}, hot terms, the category tree
     *  {level, list[{goods_classify_id, title, thumb, adv_id, list[...]}], goods{goods_id: leaf id}}, sales per goods,
     *  messages {message_id, member_id, type common/express/activity, title, is_read}, brands {brand_id, title, img},
     *  group buys {goods_id, group_price, group_number}, top-up packages {recharge_id, money, give}. */
    public JsonArray home_nav = new JsonArray();
    public List<String> hot_search = new ArrayList<>();
    public JsonObject classify = new JsonObject();
    public JsonObject goods_sales = new JsonObject();
    public JsonArray messages = new JsonArray();
    public JsonArray brands = new JsonArray();
    public JsonArray group_goods = new JsonArray();
    public JsonArray recharge = new JsonArray();
    public JsonArray recharges = new JsonArray();
    /** When the data was loaded: the bargains' hours count from here. */
    public transient long loadedAt = System.currentTimeMillis();

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("/shopserver/data.json");
        if (in == null) {
            throw new IllegalStateException("class-path resource /shopserver/data.json is missing");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return ShopServer.GSON.fromJson(reader, Store.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /shopserver/data.json", e);
        }
    }

    /** The user with this phone or username, or null. */
    public User findUser(String account) {
        for (User u : users) {
            if (account.equals(u.phone) || account.equals(u.username)) {
                return u;
            }
        }
        return null;
    }

    public User findByPhone(String phone) {
        for (User u : users) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User findById(String memberId) {
        for (User u : users) {
            if (memberId.equals(u.member_id)) {
                return u;
            }
        }
        return null;
    }

    /** A member id one above the highest in use. */
    public String nextMemberId() {
        long max = 0;
        for (User u : users) {
            try {
                max = Math.max(max, Long.parseLong(u.member_id));
            } catch (NumberFormatException ignored) {
                // not numeric: does not count
            }
        }
        return String.valueOf(max + 1);
    }
}
