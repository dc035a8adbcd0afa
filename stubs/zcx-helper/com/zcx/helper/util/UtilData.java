// Stand-in for the unserved com.zcx.helper library: the app's cache size and clearing.
package com.zcx.helper.util;

import android.os.Environment;

import com.zcx.helper.app.AppApplication;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UtilData {

    /**
     * The size of the internal and external cache folders as text: "0K" under 1 KB, otherwise
     * e.g. "12.34KB", "1.50MB".
     */
    public static String getTotalCacheSize() throws Exception {
        long size = 0;
        for (File dir : cacheDirs())
            size += sizeOf(dir);
        return formatSize(size);
    }

    /**
     * Deletes everything inside the cache folders.
     */
    public static void clearAllCache() {
        for (File dir : cacheDirs()) {
            File[] children = dir.listFiles();
            if (children != null)
                for (File child : children)
                    delete(child);
        }
    }

    private static List<File> cacheDirs() {
        List<File> dirs = new ArrayList<>();
        AppApplication app = AppApplication.INSTANCE;
        if (app == null)
            return dirs;
        if (app.getCacheDir() != null)
            dirs.add(app.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && app.getExternalCacheDir() != null)
            dirs.add(app.getExternalCacheDir());
        return dirs;
    }

    private static long sizeOf(File file) {
        if (file.isFile())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                size += sizeOf(child);
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        file.delete();
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1)
            return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
