/*
 * Sets up the app process at start: speech, IM, crash reporting and upgrade checks, HTTP loading
 * dialogs, list refresh defaults and a one-shot location fix. onCreate does the work and fills the
 * public static fields that other classes read, so those fields stay null until it has run, and
 * any left after a failing step stay null. A lifecycle callback records the most recently resumed
 * activity, and onTerminate unregisters it. getProcessName lets crash reporting tell the main
 * process from others by reading the kernel's entry for the current process.
 */
package com.lc.boyucable;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.iflytek.cloud.SpeechUtility;
import com.lc.boyucable.activity.MainActivity;
import com.lc.boyucable.bugly.BuglyManager;
import com.lc.boyucable.conn.ColorMatchingGet;
import com.lc.boyucable.dialog.LoadingDialog;
import com.lc.boyucable.eventbus.RongYunKickoutEvent;
import com.lc.boyucable.im.IMController;
import com.lc.boyucable.location.LocationModular;
import com.lc.boyucable.pay.WXPayAction;
import com.lc.boyucable.utils.DynamicTimeFormat;
import com.lc.boyucable.utils.TextUtil;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.Http;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

@AppInit(crash = false, log = false, name = "BoYuCable", scale = 1.0f)
public class BaseApplication extends AppApplication {

    /**
     * Shared store for every value BasePreferences reads and writes; it is assigned first inside
     * the try block of onCreate, so it stays null if that constructor throws.
     */
    public static BasePreferences basePreferences;
    /**
     * Set right after basePreferences in onCreate; getInstance returns it and sees null before
     * then.
     */
    public static BaseApplication sInstance;
    public static WXPayAction WXPayAction;
    public static IWXAPI iwxapi;
    public static String FILE_FOLDER_NAME = Environment.getExternalStorageDirectory().getPath() + "/BoYuCable_app_folder/camera_crop_cache/";
    /**
     * Holds the dialog most recently passed to the HTTP show hook; the dismiss hook does not clear
     * it, so it can still reference a dialog that has been dismissed.
     */
    public static LoadingDialog loadingDialog;
    public static ColorMatchingGet.SwitchData swichInfo;
    /**
     * Created in onCreate; onLocateionChangeCallBack removes itself from this instance after the
     * first fix.
     */
    public static LocationModular locationModular;


    /**
     * Synchronized on the class but only reads the field, so a call made before onCreate has
     * assigned it returns null.
     */
    public static  synchronized  BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        MultiDex.install(getApplicationContext());

        // 设置你申请的应用appid
        SpeechUtility.createUtility(BaseApplication.this, "appid=" + getString(R.string.app_id));
        // Every step in the try below runs in order. If any step throws, the catch logs it and the
        // later steps are skipped. That would leave Bugly, the HTTP dialog hooks, the refresh
        // defaults or location unset.
        super.onCreate();
        // Registered before the try block, so activity tracking still runs when a later start-up
        // step throws.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        //开启ButterKnife调试日志
        ButterKnife.setDebug(true);

        try {
            basePreferences = new BasePreferences(this);
            sInstance = this;

            iwxapi = WXAPIFactory.createWXAPI(this, null);
            WXPayAction = new WXPayAction(this);

            //im
            IMController.init(getApplicationContext(), currentActivity);
            // Only KICKED_OFFLINE_BY_OTHER_CLIENT is acted on: it posts a RongYunKickoutEvent
            // built with 0 on the default EventBus for its subscribers, and every other status is
            // ignored.
            RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {

                @Override
                public void onChanged(ConnectionStatus connectionStatus) {
                    if (connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                        Log.e("融云连接监听", "被踢掉线了");
                        EventBus.getDefault().post(new RongYunKickoutEvent(0));
                    }
                }
            });

            BuglyManager.init(this, "YOUR_BUGLY_APP_ID", true);

            // Adds MainActivity to the list of activities in which Bugly's Beta may show its
            // upgrade prompt.
            Beta.canShowUpgradeActs.add(MainActivity.class);

            // 设置更新间隔周期
            Beta.upgradeCheckPeriod = 1 * 60 * 1000;

            //是否自动初始化
            Beta.autoInit = true;

            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            // Bugly 初始化
            Context context = getApplicationContext();
            // 获取当前包名
            String packageName = context.getPackageName();
            // 获取当前进程名
            String processName = getProcessName(android.os.Process.myPid());
            // 设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // True for the main process, whose name equals the package name, and false for a
            // process named with a colon suffix after the package name; a name that could not be
            // read (null) also gives true.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            // 初始化Bugly
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

            Utils.init(this);
            MobSDK.init(this);
            //glide 初始化
            GlideLoader.getInstance().init(R.mipmap.glide_180_180, R.mipmap.glide_180_180);
            // Sets the timeout of the shared Http instance to 60 through allTimeout.
            Http.getInstance().allTimeout(60);
            // The Http helper calls create to build a LoadingDialog for a request and then show
            // and dismiss around it; show also keeps the latest dialog in the static
            // loadingDialog.
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {
                @Override
                public void show(LoadingDialog dialog) {
                    loadingDialog = dialog;
                    dialog.show();
                }

                @Override
                public void dismiss(LoadingDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    return new LoadingDialog(context);
                }
            });

            // Lets AppCompat load vector drawables from resources on platform versions that lack
            // native support.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


            // Any SmartRefreshLayout without its own header gets a ClassicsHeader whose
            // last-update time is formatted by DynamicTimeFormat with the pattern "更新于 %s".
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                }
            });

            // Likewise supplies a ClassicsFooter as the default footer.
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @NonNull
                @Override
                public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                    return new ClassicsFooter(context);
                }
            });
            locationModular = new LocationModular(this);
            // The callback is attached only when the stored is_location flag is true; the flag
            // defaults to false, so a fresh install stores no location here.
            if (basePreferences.readIsLocation()) {
                locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
            }

            BoxingMediaLoader.getInstance().init(new IBoxingMediaLoader() {
                @Override
                public void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, final IBoxingCallback callback) {

                }

                @Override
                public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {

                }
            });
            BoxingCrop.getInstance().init(new IBoxingCrop() {
                @Override
                public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropOption, @NonNull String srcPath, int requestCode) {

                }

                @Override
                public Uri onCropFinish(int resultCode, Intent data) {

                    return null;
                }
            });
        } catch (Exception e) {
            Log.e("BaseApplication", "start-up step failed", e);
        }
    }

    /**
     * Copies the fix's latitude and longitude as strings, plus country, province, city and
     * district, into basePreferences; street and address are only logged.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocation(AMapLocation aMapLocation) {
            basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            basePreferences.saveCountry(aMapLocation.getCountry());
            basePreferences.saveProvince(aMapLocation.getProvince());
            basePreferences.saveCity(aMapLocation.getCity());
            basePreferences.saveDistrict(aMapLocation.getDistrict());

            // Removing itself makes the callback one-shot, so only the first fix after start-up is
            // stored.
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity() + "aMapLocation.getCountry()" + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() + "aMapLocation.getAddress()" + aMapLocation.getAddress());
        }
    };

    /**
     * Installs MultiDex on the base context before onCreate runs, so classes outside the primary
     * dex can load during start-up.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // /proc/<pid>/cmdline holds the process name followed by NUL bytes; readLine stops
            // only at a line break, so those NULs stay in the string it returns.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                // trim strips every leading and trailing char up to U+0020, which includes NUL,
                // leaving for example "com.lc.boyucable".
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any failure, such as a missing proc entry, is printed and falls through to the
            // return of null below.
            throwable.printStackTrace();
        } finally {
            // Closes the reader on both the success and failure paths; a failing close is only
            // printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    public static Context mAppContext;

    public static Context getContext() {
        return mAppContext;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // At TRIM_MEMORY_UI_HIDDEN the whole Glide memory cache is dropped; at every level Glide
        // is also asked to trim by that level.
        if (level == TRIM_MEMORY_UI_HIDDEN)
            Glide.get(this).clearMemory();
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onTerminate() {
        // Unregisters the same callback object that onCreate registered.
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onTerminate();
    }

    /**
     * The most recently resumed activity; only onActivityResumed writes it, so it still points at
     * that activity after it pauses or is destroyed.
     */
    private Activity currentActivity;
    /**
     * Only onActivityResumed has a body; the interface requires the other callbacks, and they do
     * nothing.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {


        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }

    };

}
