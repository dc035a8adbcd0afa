// Stand-in for the shop's HTTP API: login, SMS codes and registration
// (login/index, sms/send, login/sms, register/tel, setting/forget_password).
package shopserver;

import com.google.gson.JsonObject;

final class LoginHandlers {

    private LoginHandlers() {
    }

    static void register(ShopServer server) {
        server.route("login/index", LoginHandlers::loginByPassword);
        server.route("sms/send", LoginHandlers::sendSms);
        server.route("login/sms", LoginHandlers::loginBySms);
        server.route("register/tel", LoginHandlers::registerByPhone);
        server.route("setting/forget_password", LoginHandlers::forgetPassword);
    }

    /** {code, message, data:{member_id, nickname, avatar, token, in_state, phone}} with a new token. */
    static JsonObject loggedIn(ShopServer server, User user, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("member_id", user.member_id);
        data.addProperty("nickname", user.nickname);
        data.addProperty("avatar", user.avatar);
        data.addProperty("token", server.login(user));
        data.addProperty("in_state", user.in_state);
        data.addProperty("phone", user.phone);
        JsonObject answer = Reply.ok(message);
        answer.add("data", data);
        return answer;
    }

    static String phone(Request request) {
        String phone = request.field("phone", "").trim();
        if (!phone.matches("\\d{11}")) {
            throw new Refusal("请输入正确的手机号");
        }
        return phone;
    }

    private static JsonObject loginByPassword(Request request) {
        String account = request.required("account", "请输入账号");
        String password = request.required("password", "请输入密码");
        User user = request.server.store.findUser(account);
        if (user == null || !password.equals(user.password)) {
            throw new Refusal("账号或密码错误");
        }
        return loggedIn(request.server, user, "登录成功");
    }

    private static JsonObject sendSms(Request request) {
        request.server.sendSmsCode(phone(request));
        return Reply.ok("发送成功");
    }

    private static JsonObject loginBySms(Request request) {
        String phone = phone(request);
        String code = request.required("code", "请输入验证码");
        User user = request.server.store.findByPhone(phone);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        if (!request.server.useSmsCode(phone, code)) {
            throw new Refusal("验证码错误");
        }
        return loggedIn(request.server, user, "登录成功");
    }

    /** The new password of a phone + SMS code request; refuses one under 6 characters. */
    private static String newPassword(Request request) {
        String password = request.required("password", "请输入密码");
        if (password.length() < 6) {
            throw new Refusal("密码不能少于6位");
        }
        return password;
    }

    private static JsonObject forgetPassword(Request request) {
        String phone = phone(request);
        String code = request.required("code", "请输入验证码");
        String password = newPassword(request);
        User user = request.server.store.findByPhone(phone);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        if (!request.server.useSmsCode(phone, code)) {
            throw new Refusal("验证码错误");
        }
        user.password = password;
        return Reply.ok("密码修改成功");
    }

    private static JsonObject registerByPhone(Request request) {
        Store store = request.server.store;
        String phone = phone(request);
        String code = request.required("code", "请输入验证码");
        String password = newPassword(request);
        if (store.findByPhone(phone) != null) {
            throw new Refusal("该手机号已注册");
        }
        if (!request.server.useSmsCode(phone, code)) {
            throw new Refusal("验证码错误");
        }
        User user = new User();
        user.member_id = store.nextMemberId();
        user.phone = phone;
        user.password = password;
        user.username = phone;
        user.nickname = "用户" + phone.substring(phone.length() - 4);
        store.users.add(user);
        return loggedIn(request.server, user, "注册成功");
    }
}
