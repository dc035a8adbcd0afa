// Stand-in for the shop's HTTP API (Conn.SERVICE, https://app.mall.example/v2.0/): a small server
// on 127.0.0.1 that answers the app's paths from data held in memory, seeded from data.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopServer {

    private static final String API = "/v2.0/";
    private static final String UPLOADS = "/uploads/";
    private static final long SMS_LIFETIME_MS = 10 * 60 * 1000;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The shop's data (users and the seeded sections); handlers read and change it. */
    public final Store store;

    private final HttpServer http;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Request.Part> uploads = new HashMap<>();

    private static class SmsCode {
        final String code;
        final long time;

        SmsCode(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    /** Starts a server with fresh data on a free port. */
    public static ShopServer start() {
        return start(0);
    }

    /** Starts a server with fresh data on the given port (0 for a free one). */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("shop server did not start", e);
        }
    }

    private ShopServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        // Each group of paths registers its handlers here.
        LoginHandlers.register(this);
        AccountHandlers.register(this);
        ShopStyleHandlers.register(this);
        DistributionHandlers.register(this);
        MineHandlers.register(this);
        BarterHandlers.register(this);
        OrderHandlers.register(this);
        MemberHandlers.register(this);
        GoodsHandlers.register(this);
        HomeHandlers.register(this);
        http.start();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer server = start(port);
        System.out.println("shop server: " + server.baseUrl());
    }

    /** http://127.0.0.1:PORT/ : stands for https://app.mall.example/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds the handler for a path after /v2.0/, e.g. "login/index". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---- users and tokens

    /** Issues a new login token for the user. */
    public synchronized String login(User user) {
        String token = randomHex(16);
        tokens.put(token, user);
        return token;
    }

    /** The user a token belongs to, or null. */
    public synchronized User userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    // ---- SMS codes

    /** Makes a new 6-digit code for the phone and writes it to the log (there is no SMS gateway). */
    public synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis()));
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code made for the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** True when the code is the phone's current one and not expired; a code serves once. */
    public synchronized boolean useSmsCode(String phone, String code) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || code == null || !sms.code.equals(code.trim())
                || System.currentTimeMillis() - sms.time > SMS_LIFETIME_MS) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---- uploads

    /** Keeps an uploaded file and answers the URL it is served back at. */
    public synchronized String saveUpload(Request.Part part) {
        String name = randomHex(8) + extension(part.filename);
        uploads.put(name, part);
        return baseUrl() + "uploads/" + name;
    }

    private static String extension(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        String ext = dot < 0 ? "" : filename.substring(dot);
        return ext.matches("\\.[A-Za-z0-9]{1,5}") ? ext.toLowerCase() : "";
    }

    // ---- paging

    /** One page (1-based) of a list; an empty list past the end. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        if (size <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(UPLOADS) && "GET".equals(ex.getRequestMethod())) {
                serveUpload(ex, path.substring(UPLOADS.length()));
            } else if (path.startsWith(API)) {
                String route = path.substring(API.length());
                while (route.endsWith("/")) {
                    route = route.substring(0, route.length() - 1);
                }
                send(ex, 200, "application/json; charset=utf-8",
                        GSON.toJson(answer(route, ex)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String route, HttpExchange ex) {
        Handler handler = routes.get(route);
        if (handler == null) {
            return Reply.fail("接口不存在: " + route);
        }
        try {
            Request request = Request.read(this, route, ex);
            synchronized (this) {
                return handler.handle(request);
            }
        } catch (Refusal r) {
            return Reply.fail(r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.fail("服务器错误");
        }
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Request.Part part;
        synchronized (this) {
            part = uploads.get(name);
        }
        if (part == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = part.contentType == null ? "application/octet-stream" : part.contentType;
            send(ex, 200, type, part.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
