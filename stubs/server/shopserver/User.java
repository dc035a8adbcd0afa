// Stand-in for the shop's HTTP API: a shop member as data.json and the server hold it.
package shopserver;

public class User {
    public String member_id;
    public String phone;
    public String password;
    public String username;
    public String nickname;
    /** A URL, or "". */
    public String avatar = "";
    /** "1" man, "0" woman. */
    public String sex = "0";
    public String in_state = "0";
    /** The six-character pay password, or "" when none is set. */
    public String pay_password = "";
    /** "1" when a WeChat account is bound. */
    public String wechat = "0";
}
