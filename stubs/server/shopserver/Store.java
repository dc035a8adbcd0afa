// Stand-in for the shop's HTTP API: the shop's data in memory, seeded from the class-path
// resource /shopserver/data.json (one section per field).
package shopserver;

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
    /** Barter: categories, listings, offers, collections (goods and listings) and feedback. */
    public List<Barter.Classify> exchange_classify = new ArrayList<>();
    public List<Barter.Exchange> exchanges = new ArrayList<>();
    public List<Barter.Contact> exchange_contacts = new ArrayList<>();
    public List<Barter.Collect> collect_goods = new ArrayList<>();
    public List<Barter.Feedback> feedback = new ArrayList<>();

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
