// Stand-in for the unserved com.zcx.helper library: number formatting.
package com.zcx.helper.util;

import java.util.Locale;

public class UtilFormat {

    private static final UtilFormat INSTANCE = new UtilFormat();

    public static UtilFormat getInstance() {
        return INSTANCE;
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public String formatPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }
}
