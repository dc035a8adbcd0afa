// Stand-in for the unserved com.zcx.helper library: the list of live activities.
package com.zcx.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fed by the activity lifecycle callbacks that AppApplication registers: an activity is added
 * when created, moved to the top when resumed and removed when destroyed.
 */
public class ActivityStack {

    private static final List<WeakReference<Activity>> STACK = new ArrayList<>();

    /**
     * Starts tracking the activities of this application (a new application starts a new stack).
     */
    public static void register(Application application) {
        synchronized (STACK) {
            STACK.clear();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        });
    }

    private static void moveToTop(Activity activity) {
        synchronized (STACK) {
            remove(activity);
            STACK.add(new WeakReference<>(activity));
        }
    }

    private static void remove(Activity activity) {
        synchronized (STACK) {
            for (int i = STACK.size() - 1; i >= 0; i--) {
                Activity a = STACK.get(i).get();
                if (a == null || a == activity)
                    STACK.remove(i);
            }
        }
    }

    /**
     * The live activities, oldest first.
     */
    public static List<Activity> getActivities() {
        List<Activity> list = new ArrayList<>();
        synchronized (STACK) {
            for (WeakReference<Activity> reference : STACK) {
                Activity a = reference.get();
                if (a != null)
                    list.add(a);
            }
        }
        return list;
    }

    /**
     * The most recently resumed or created activity that is not finishing; failing that, the
     * last one still tracked; null only when no activity exists.
     */
    public static Activity getTopActivity() {
        List<Activity> list = getActivities();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).isFinishing())
                return list.get(i);
        }
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Finishes every live instance of that class; does nothing when there is none.
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : getActivities()) {
            if (activity.getClass().equals(cls) && !activity.isFinishing())
                activity.finish();
        }
    }
}
