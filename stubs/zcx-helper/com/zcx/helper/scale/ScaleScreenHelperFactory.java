// Stand-in for the unserved com.zcx.helper library: access to the screen scaling helper.
package com.zcx.helper.scale;

import android.content.Context;
import android.content.res.Resources;

public class ScaleScreenHelperFactory {

    private static ScaleScreenHelper helper;

    /**
     * Called by AppApplication.onCreate with the @AppInit scale.
     */
    public static void init(Context context, float scale) {
        helper = new ScaleScreenHelper(context.getResources().getDisplayMetrics(), scale);
    }

    /**
     * The helper set up by AppApplication; before that, one for the system display at scale 1.
     */
    public static ScaleScreenHelper getInstance() {
        if (helper == null)
            helper = new ScaleScreenHelper(Resources.getSystem().getDisplayMetrics(), 1f);
        return helper;
    }
}
