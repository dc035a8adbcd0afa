// Stand-in for the unserved MobSDK (com.mob), the base of ShareSDK: its services are not available here.
package com.mob;

import android.content.Context;

public class MobSDK {

    /** Nothing to set up: no Mob service is contacted here. */
    public static void init(Context context) {
    }
}
