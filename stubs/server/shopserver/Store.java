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
    /** The members' delivery addresses (entity.Address fields plus member_id). */
    public JsonArray addresses = new JsonArray();
    /** Goods on bargain, and the members' bargains ("hours" left from the server's start). */
    public JsonArray bargains = new JsonArray();
    public JsonArray my_cuts = new JsonArray();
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
