package com.lc.boyucable.conn;

import android.content.Context;

import com.google.gson.Gson;
import com.lc.boyucable.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every request class. The URL is Conn.SERVICE + the class's @HttpInlet path. The public
 * instance fields of the subclass are posted under their own names (a File or a List of Files
 * makes it a multipart upload); null fields are left out. The login token goes in the "token"
 * header.
 * <p>
 * A non-null parser result goes to onSuccess, whatever its code; null goes to onFail. onEnd
 * follows either. execute defaults: loading dialog shown, type 0, no object, no context (the
 * dialog then opens over the top activity).
 */
public class BaseAsyPostForm<T> implements Http.Request<T> {

    private static final Gson GSON = new Gson();

    /**
     * The toast handed to the callbacks. The base parser sets it to the answer's "message".
     */
    protected String TOAST = "";

    private final AsyCallBack<T> callBack;

    /**
     * Set by refreshToken; null means the stored login token is read at execute time.
     */
    private String token;

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /**
     * Sends this token instead of the stored one.
     */
    public void refreshToken(String token) {
        this.token = token;
    }

    /**
     * Builds T from the whole answer with Gson, T being the type argument the subclass gives this
     * class. Never throws: an answer that does not fit gives null.
     */
    @SuppressWarnings("unchecked")
    protected T parser(JSONObject object) throws Exception {
        try {
            TOAST = object.optString("message");
            Type type = resultType();
            if (!(type instanceof Class) && !(type instanceof ParameterizedType) || type == Object.class)
                return (T) object;
            return GSON.fromJson(object.toString(), type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The type argument of the subclass's BaseAsyPostForm superclass; Object when it is raw.
     */
    private Type resultType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != null && cls.getSuperclass() != BaseAsyPostForm.class)
            cls = cls.getSuperclass();
        Type superType = cls.getGenericSuperclass();
        if (superType instanceof ParameterizedType)
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        return Object.class;
    }

    public void execute() {
        execute(null, true, 0, null);
    }

    public void execute(boolean dialog) {
        execute(null, dialog, 0, null);
    }

    public void execute(int type) {
        execute(null, true, type, null);
    }

    public void execute(Object o) {
        execute(null, true, 0, o);
    }

    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(boolean dialog, int type) {
        execute(null, dialog, type, null);
    }

    public void execute(boolean dialog, Object o) {
        execute(null, dialog, 0, o);
    }

    public void execute(int type, Object o) {
        execute(null, true, type, o);
    }

    public void execute(Context context, boolean dialog) {
        execute(context, dialog, 0, null);
    }

    public void execute(Context context, Object o) {
        execute(context, true, 0, o);
    }

    public void execute(Context context, boolean dialog, int type) {
        execute(context, dialog, type, null);
    }

    public void execute(Context context, boolean dialog, Object o) {
        execute(context, dialog, 0, o);
    }

    private void execute(Context context, boolean dialog, int type, Object o) {
        Http.getInstance().execute(this, callBack, context, dialog, type, o);
    }

    // ---- Http.Request: read by Http when execute is called ----

    @Override
    public String url() {
        for (Class<?> cls = getClass(); cls != null; cls = cls.getSuperclass()) {
            HttpInlet inlet = cls.getAnnotation(HttpInlet.class);
            if (inlet != null)
                return Conn.SERVICE + inlet.value();
        }
        throw new IllegalStateException(getClass().getName() + " has no @HttpInlet");
    }

    @Override
    public Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        String value = token;
        if (value == null && BaseApplication.basePreferences != null)
            value = BaseApplication.basePreferences.getToken();
        if (value != null && !value.isEmpty())
            headers.put("token", value);
        return headers;
    }

    /**
     * The public instance fields declared below this class, subclass first. null values and empty
     * lists are left out; lists are copied, so later changes do not reach a request already
     * started.
     */
    @Override
    public Map<String, Object> fields() {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> cls = getClass(); cls != null && cls != BaseAsyPostForm.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || field.isSynthetic()
                        || fields.containsKey(field.getName()))
                    continue;
                try {
                    Object value = field.get(this);
                    if (value == null || (value instanceof List && ((List<?>) value).isEmpty()))
                        continue;
                    if (value instanceof List)
                        value = new ArrayList<>((List<?>) value);
                    else if (!(value instanceof File))
                        value = String.valueOf(value);
                    fields.put(field.getName(), value);
                } catch (IllegalAccessException e) {
                    // Public fields are always readable.
                }
            }
        }
        return fields;
    }

    @Override
    public T parse(JSONObject answer) throws Exception {
        return parser(answer);
    }

    @Override
    public String toast() {
        return TOAST;
    }
}
