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
    /** Stores: store_id, store_name, logo, phone, is_pay_delivery, is_twocity, is_added_value_tax, freight{...}. */
    public JsonArray stores = new JsonArray();
    /** Pick-up points: take_id, store_id, take_name, contacts_phone, hours, province, city, area, address. */
    public JsonArray take_points = new JsonArray();
    /** Goods: goods_id, store_id, goods_name, file, price, stock, attrs[{name, values}], products[{products_id, attr, price, discount_price, stock}]. */
    public JsonArray goods = new JsonArray();
    /** Cart rows: cart_id, member_id, goods_id, products_id, number. */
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
