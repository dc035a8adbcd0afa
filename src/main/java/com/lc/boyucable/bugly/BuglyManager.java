/*
 * Starts Bugly crash reporting with the application context rather than the one passed, forwarding
 * appId and debug.
 */
package com.lc.boyucable.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Bugly 崩溃上报初始化。
 */
public class BuglyManager {

    public static void init(Context context, String appId, boolean debug) {
        CrashReport.initCrashReport(context.getApplicationContext(), appId, debug);
    }
}
