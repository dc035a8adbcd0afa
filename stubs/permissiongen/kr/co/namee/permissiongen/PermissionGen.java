// Stand-in for the unserved PermissionGen library (kr.co.namee.permissiongen): asks Android for runtime permissions
// on behalf of an Activity or Fragment and calls its @PermissionSuccess / @PermissionFail method for the request
// code; when everything is already granted the success method runs at once.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionGen {

    private final Object mTarget;
    private int mRequestCode;
    private String[] mPermissions = new String[0];

    private PermissionGen(Object target) {
        mTarget = target;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public void request() {
        needPermission(mTarget, mRequestCode, mPermissions);
    }

    /** target: an Activity, a support Fragment, or a Context that wraps an Activity. */
    public static void needPermission(Object target, int requestCode, String permission) {
        needPermission(target, requestCode, new String[]{permission});
    }

    public static void needPermission(Object target, int requestCode, String[] permissions) {
        Activity activity = activityOf(target);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            invoke(target, PermissionSuccess.class, requestCode);
        } else if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(missing.toArray(new String[0]), requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /** To be called from the target's onRequestPermissionsResult. */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        invoke(target, granted ? PermissionSuccess.class : PermissionFail.class, requestCode);
    }

    private static Activity activityOf(Object target) {
        if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        }
        Object context = target;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        throw new IllegalArgumentException("PermissionGen needs an Activity or a Fragment, got " + target);
    }

    /** Runs the target's no-argument methods carrying the annotation with this request code. */
    private static void invoke(Object target, Class<? extends Annotation> annotation, int requestCode) {
        Set<String> done = new HashSet<>();
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Annotation found = method.getAnnotation(annotation);
                int code = found instanceof PermissionSuccess ? ((PermissionSuccess) found).requestCode()
                        : found instanceof PermissionFail ? ((PermissionFail) found).requestCode() : -1;
                if (found == null || code != requestCode || method.getParameterTypes().length != 0
                        || !done.add(method.getName())) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                }
            }
        }
    }
}
