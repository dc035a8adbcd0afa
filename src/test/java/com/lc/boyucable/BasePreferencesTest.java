/*
 * Checks the app's shared BasePreferences under Robolectric. The nearby-shop history must be kept
 * apart from the goods search history, and the device UUID must be made once and read back
 * unchanged by a fresh instance.
 */
package com.lc.boyucable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BasePreferencesTest {

    private final BasePreferences preferences = BaseApplication.basePreferences;

    @Test
    public void nearbyShopHistoryIsKeptApartFromTheGoodsHistory() {
        preferences.putHistory("电缆", 100);
        preferences.putNearbyShopHistory("五金店", 3);
        preferences.putNearbyShopHistory("  ", 3);
        preferences.putNearbyShopHistory("建材城", 3);
        preferences.putNearbyShopHistory("五金店", 3);
        // The blank entry is skipped and a repeat moves to the front instead of being added twice:
        // 五金店, then 建材城 gives [建材城, 五金店], and 五金店 again gives [五金店, 建材城].
        assertEquals(Arrays.asList("五金店", "建材城"), preferences.getNearbyHistory());
        assertEquals(Collections.singletonList("电缆"), preferences.getHistory());

        preferences.putNearbyShopHistory("灯具", 3);
        preferences.putNearbyShopHistory("水管", 3);
        // With a limit of 3, adding 灯具 and then 水管 keeps the newest three and drops 建材城.
        assertEquals(Arrays.asList("水管", "灯具", "五金店"), preferences.getNearbyHistory());

        preferences.clearNearbyHistory();
        assertTrue(preferences.getNearbyHistory().isEmpty());
    }

    @Test
    public void uuidIsMadeOnceAndKept() {
        String uuid = preferences.readUUID();
        // 36 characters is the length of a UUID in its usual hyphenated text form.
        assertEquals(36, uuid.length());
        assertEquals(uuid, new BasePreferences(BaseApplication.getInstance()).readUUID());
    }
}
