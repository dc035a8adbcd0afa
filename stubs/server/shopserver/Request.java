// Stand-in for the shop's HTTP API: one request to the server, with its form fields (query,
// url-encoded or multipart body), its file parts and the login token from the "token" header.
package shopserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {

    /** A file sent in a multipart body. */
    public static class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final ShopServer server;
    /** The path after /v2.0/, e.g. "login/index". */
    public final String path;
    private final String token;
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final Map<String, List<Part>> files = new LinkedHashMap<>();

    private Request(ShopServer server, String path, String token) {
        this.server = server;
        this.path = path;
        this.token = token;
    }

    static Request read(ShopServer server, String path, HttpExchange ex) throws IOException {
        Request r = new Request(server, path, ex.getRequestHeaders().getFirst("token"));
        r.parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            r.parseMultipart(body, headerParam(type, "boundary"));
        } else if (body.length > 0) {
            r.parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    // ---- fields

    /** The field's first value, or null. */
    public String field(String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String field(String name, String otherwise) {
        String value = field(name);
        return value == null ? otherwise : value;
    }

    /** Every value of a repeated field. */
    public List<String> fields(String name) {
        List<String> values = fields.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    public int intField(String name, int otherwise) {
        try {
            return Integer.parseInt(field(name, "").trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The field's trimmed value; refuses with the message when it is missing or blank. */
    public String required(String name, String message) {
        String value = field(name, "").trim();
        if (value.isEmpty()) {
            throw new Refusal(message);
        }
        return value;
    }

    /** The file parts sent under the name (a name may repeat). */
    public List<Part> files(String name) {
        List<Part> parts = files.get(name);
        return parts == null ? Collections.<Part>emptyList() : parts;
    }

    public Part file(String name) {
        List<Part> parts = files(name);
        return parts.isEmpty() ? null : parts.get(0);
    }

    // ---- user

    public String token() {
        return token;
    }

    /** The logged-in user, or null. */
    public User userOrNull() {
        return server.userForToken(token);
    }

    /** The logged-in user; refuses with "请先登录" when the token is missing or unknown. */
    public User user() {
        User user = userOrNull();
        if (user == null) {
            throw new Refusal("请先登录");
        }
        return user;
    }

    // ---- parsing

    private void addField(String name, String value) {
        fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            addField(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(body, start, end);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(body, blank, start);
        int content = split + blank.length;
        if (split < 0 || split > end) {
            split = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            content = split + 2;
            if (split < 0 || split > end) {
                return;
            }
        }
        String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
        String name = null;
        String filename = null;
        String contentType = null;
        for (String line : headers.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase();
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                name = headerParam(value, "name");
                filename = headerParam(value, "filename");
            } else if (key.equals("content-type")) {
                contentType = value;
            }
        }
        if (name == null) {
            return;
        }
        byte[] bytes = new byte[Math.max(end - content, 0)];
        System.arraycopy(body, content, bytes, 0, bytes.length);
        if (filename != null) {
            files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(name, filename, contentType, bytes));
        } else {
            addField(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A parameter of a header value, e.g. boundary=... or name="..." (quotes removed). */
    private static String headerParam(String header, String param) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(param)) {
                String value = p.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
