// Stand-in for the shop's HTTP API: the barter (以物换物) data as data.json and the server hold it.
package shopserver;

import java.util.ArrayList;
import java.util.List;

public final class Barter {

    private Barter() {
    }

    /** A category of things to exchange (also the problem types of feedback). */
    public static class Classify {
        public String exchange_classify_id;
        public String title;
    }

    /** A listing in the exchange hall. status: "0" rejected, "1" waiting for offers, "2" in review, "3" done. */
    public static class Exchange {
        public String exchange_id;
        public String member_id;
        public String exchange_classify;
        public String exchange_title;
        public String exchange_way;
        public String exchange_num;
        public String exchange_price;
        public String exchange_attr;
        public String description;
        public String want_exchange_classify;
        public String want_price_start;
        public String want_price_end;
        public String want_description;
        public String subsidy_status = "0";
        /** The thumbnail URL. */
        public String file;
        public List<String> multiple_file = new ArrayList<>();
        public String status = "1";
        public int hits;
        /** "yyyy-MM-dd HH:mm" */
        public String create_time;
    }

    /** An offer on a listing. status: 1 talking, 2 done, 3 stopped, 4 waiting to be contacted. */
    public static class Contact {
        public String exchange_contact_id;
        public String exchange_id;
        public String member_id;
        public String exchange_contact_title;
        public String exchange_contact_price;
        public String exchange_num;
        public String exchange_contact_tel;
        public String exchange_contact_intro;
        public int status = 4;
        public String create_time;
    }

    /**
     * A member's collection: type "1" goods (name, price and picture kept with it), "2" a listing
     * (goods_id is its exchange_id; the rest is read from the listing).
     */
    public static class Collect {
        public String collect_goods_id;
        public String member_id;
        public String type;
        public String goods_id;
        public String goods_name;
        public String shop_price;
        public String file;
    }

    /** Feedback or a report of a listing (exchange_id set). */
    public static class Feedback {
        public String member_id;
        public String type;
        public String content;
        public String exchange_id;
    }
}
