// Stand-in for the unserved com.zcx.helper library: the HTTP client that runs requests.
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends POST requests off the main thread and answers on it. A request is a form
 * (application/x-www-form-urlencoded, UTF-8), or multipart/form-data when a field holds a File or
 * a List of Files (one part per file, under the field's name). The answer must be a JSON object;
 * the request parses it, then the callback gets onSuccess (non-null result) or onFail, then
 * onEnd.
 * <p>
 * The system property "mall.server" (e.g. "http://127.0.0.1:8080/") replaces the prefix
 * "https://app.mall.example/" of every URL; without it URLs go out as written.
 */
public class Http {

    public static final String MALL_PREFIX = "https://app.mall.example/";

    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    private static final Http INSTANCE = new Http();

    private final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "zcx-http");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final AtomicInteger pending = new AtomicInteger();

    private volatile int timeoutMillis = 30000;

    private OnStartEndCreateDialog dialogCreator;

    private Object sharedDialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    /**
     * Builds, shows and dismisses the loading dialog; create gets the Context given to execute,
     * or the top activity.
     */
    public interface OnStartEndCreateDialog<T> {
        void show(T dialog);

        void dismiss(T dialog);

        T create(Context context) throws Exception;
    }

    /**
     * What Http needs from a request. url, headers and fields are read when execute is called, on
     * the caller's thread; parse and toast on a background thread.
     */
    public interface Request<T> {
        String url();

        /**
         * Header name to value; null values are skipped.
         */
        Map<String, String> headers();

        /**
         * Field name to a String, a File or a List of Files; null values are skipped.
         */
        Map<String, Object> fields();

        /**
         * The result for the callback; null means failure.
         */
        T parse(JSONObject answer) throws Exception;

        /**
         * The text passed to the callbacks as toast, read after parse.
         */
        String toast();
    }

    /**
     * Requests sent whose answer has not been handed to the main thread yet (tests wait for 0).
     */
    public int pending() {
        return pending.get();
    }

    /**
     * Connect and read timeout of every request.
     */
    public void allTimeout(int seconds) {
        timeoutMillis = seconds * 1000;
    }

    public <T> void setOnStartEndCreateDialog(OnStartEndCreateDialog<T> creator) {
        dialogCreator = creator;
    }

    /**
     * Shows the one shared loading dialog over the top activity, if it is not showing yet.
     */
    public void show() {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (sharedDialog == null)
                    sharedDialog = startDialog(null);
            }
        });
    }

    /**
     * Dismisses the shared loading dialog; does nothing when none is showing.
     */
    public void dismiss() {
        onMain(new Runnable() {
            @Override
            public void run() {
                Object dialog = sharedDialog;
                sharedDialog = null;
                endDialog(dialog);
            }
        });
    }

    /**
     * The URL with the "mall.server" setting applied.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty("mall.server");
        if (url == null || server == null || server.isEmpty() || !url.startsWith(MALL_PREFIX))
            return url;
        if (!server.endsWith("/"))
            server = server + "/";
        return server + url.substring(MALL_PREFIX.length());
    }

    /**
     * Runs the request. May be called from any thread. dialog asks for the loading dialog, made
     * with context (or the top activity when context is null).
     */
    public <T> void execute(final Request<T> request, final AsyCallBack<T> callBack, final Context context,
                            final boolean dialog, final int type, final Object o) {
        final String url = resolveUrl(request.url());
        final Map<String, String> headers = request.headers();
        final Map<String, Object> fields = request.fields();
        onMain(new Runnable() {
            @Override
            public void run() {
                final Object loading = dialog ? startDialog(context) : null;
                pending.incrementAndGet();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        T result = null;
                        String toast;
                        try {
                            JSONObject answer = new JSONObject(post(url, headers, fields));
                            try {
                                result = request.parse(answer);
                            } catch (Exception e) {
                                Log.w("Http", "parse failed: " + url, e);
                            }
                            toast = request.toast();
                        } catch (Exception e) {
                            Log.w("Http", "request failed: " + url, e);
                            toast = NETWORK_ERROR;
                        }
                        finish(request, callBack, loading, result, toast, type, o);
                        pending.decrementAndGet();
                    }
                });
            }
        });
    }

    private <T> void finish(final Request<T> request, final AsyCallBack<T> callBack, final Object loading,
                            final T result, final String toast, final int type, final Object o) {
        onMain(new Runnable() {
            @Override
            public void run() {
                endDialog(loading);
                if (callBack == null)
                    return;
                try {
                    if (result != null) {
                        AsyViewLayout.hideNothing(request.getClass());
                        callBack.onSuccess(toast, type, o, result);
                    } else {
                        callBack.onFail(toast, type);
                    }
                } catch (Exception e) {
                    Log.e("Http", "callback failed", e);
                }
                try {
                    callBack.onEnd(toast, type);
                } catch (Exception e) {
                    Log.e("Http", "onEnd failed", e);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Object startDialog(Context context) {
        if (dialogCreator == null)
            return null;
        try {
            Context ctx = context != null ? context : ActivityStack.getTopActivity();
            if (ctx == null)
                return null;
            Object dialog = dialogCreator.create(ctx);
            if (dialog != null)
                dialogCreator.show(dialog);
            return dialog;
        } catch (Exception e) {
            Log.w("Http", "loading dialog not shown", e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void endDialog(Object dialog) {
        if (dialog == null || dialogCreator == null)
            return;
        try {
            dialogCreator.dismiss(dialog);
        } catch (Exception e) {
            Log.w("Http", "loading dialog not dismissed", e);
        }
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper())
            runnable.run();
        else
            new Handler(Looper.getMainLooper()).post(runnable);
    }

    private String post(String url, Map<String, String> headers, Map<String, Object> fields) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null)
                    connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (hasFiles(fields))
                writeMultipart(connection, fields);
            else
                writeForm(connection, fields);
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null)
                throw new IOException("HTTP " + code + " without body");
            return new String(readAll(in), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static boolean hasFiles(Map<String, Object> fields) {
        for (Object value : fields.values()) {
            if (value instanceof File || !files(value).isEmpty())
                return true;
        }
        return false;
    }

    /**
     * The Files of a List value; empty for anything else.
     */
    private static List<File> files(Object value) {
        List<File> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (element instanceof File)
                    list.add((File) element);
            }
        }
        return list;
    }

    private static void writeForm(HttpURLConnection connection, Map<String, Object> fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() == null)
                continue;
            if (body.length() > 0)
                body.append('&');
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
    }

    private static void writeMultipart(HttpURLConnection connection, Map<String, Object> fields) throws IOException {
        String boundary = "----zcx" + UUID.randomUUID().toString().replace("-", "");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value == null)
                continue;
            if (value instanceof File) {
                writeFilePart(out, boundary, field.getKey(), (File) value);
            } else if (value instanceof List && !files(value).isEmpty()) {
                for (File file : files(value))
                    writeFilePart(out, boundary, field.getKey(), file);
            } else {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes("UTF-8"));
                out.write(String.valueOf(value).getBytes("UTF-8"));
                out.write("\r\n".getBytes("UTF-8"));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    private static void writeFilePart(DataOutputStream out, String boundary, String name, File file) throws IOException {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null)
            type = "application/octet-stream";
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + file.getName() + "\"\r\nContent-Type: " + type + "\r\n\r\n").getBytes("UTF-8"));
        FileInputStream in = new FileInputStream(file);
        try {
            out.write(readAll(in));
        } finally {
            in.close();
        }
        out.write("\r\n".getBytes("UTF-8"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1)
            buffer.write(chunk, 0, n);
        in.close();
        return buffer.toByteArray();
    }
}
