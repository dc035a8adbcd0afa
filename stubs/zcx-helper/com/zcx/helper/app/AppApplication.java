// Stand-in for the unserved com.zcx.helper library: the application base class.
package com.zcx.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Reads @AppInit, publishes INSTANCE, sets up screen scaling and tracks every live activity in
 * ActivityStack.
 */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    private String appName = "app";

    public interface OnAppRootCallBack {
        void onSuccess();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        AppInit appInit = getClass().getAnnotation(AppInit.class);
        float scale = 1f;
        if (appInit != null) {
            appName = appInit.name();
            scale = appInit.scale();
        }
        ScaleScreenHelperFactory.init(this, scale);
        ActivityStack.register(this);
    }

    /**
     * Finishes every live activity whose class is not listed. Activities already finishing are
     * left alone, so calling it again is harmless.
     */
    public void retainActivity(Class<?>... keep) {
        List<Class<?>> kept = Arrays.asList(keep);
        for (Activity activity : ActivityStack.getActivities()) {
            if (!kept.contains(activity.getClass()) && !activity.isFinishing())
                activity.finish();
        }
    }

    /**
     * Creates the app's folder on external storage, then calls back. The int is not used.
     */
    public void initAppRoot(Activity activity, OnAppRootCallBack callBack, int code) {
        getAppFolder().mkdirs();
        if (callBack != null)
            callBack.onSuccess();
    }

    /**
     * An existing folder for camera and crop files, ending with "/":
     * [external storage]/[name]_app_folder/camera_crop_cache/
     */
    public String getCameraCropCacheFodler() {
        File folder = new File(getAppFolder(), "camera_crop_cache");
        folder.mkdirs();
        return folder.getPath() + "/";
    }

    private File getAppFolder() {
        return new File(Environment.getExternalStorageDirectory(), appName + "_app_folder");
    }
}
