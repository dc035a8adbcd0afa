/*
 * Persists user, session, location, colour and settings values in one key-value store named
 * "BoYuCable" through the AppPreferences helper. Each value has a save method and a read or get
 * method sharing one key. The read side supplies a default when the key is absent: empty strings
 * for most text, false for most flags, "0" for coordinates and 0 for colour channels.
 * BaseApplication writes the location keys from its first fix. readUUID creates its value on first
 * use, and the nearby-shop history keeps a newest-first list packed into one comma-separated
 * string.
 */
package com.lc.boyucable;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BasePreferences extends AppPreferences {


    /**
     * The application argument is not used; every instance opens the same store name.
     */
    public BasePreferences(AppApplication application) {
        super("BoYuCable");
    }


    //融云
    public void saveRongYunToken(String token) {
        putString("rong_token", token);
    }

    public String readRongYunToken() {
        return getString("rong_token", "");
    }

    public void saveRongId(String rongId) {
        putString("rong_id", rongId);
    }

    public String readRongId() {
        return getString("rong_id", "");
    }

    public void saveMemberId(String s) {
        putString("member_id", s);
    }

    public String readMemberId() {
        return getString("member_id", "");
    }

    public boolean readIsAgreement() {
        return getBoolean("IsAgreement", false);
    }

    public void saveIsAgreement(boolean isAgreement) {
        putBoolean("IsAgreement", isAgreement);
    }

    /**
     * Read by BaseApplication at start-up to decide whether to attach its location callback; false
     * when never saved.
     */
    public boolean readIsLocation() {
        return getBoolean("is_location", false);
    }

    public void saveIsLocation(boolean isLocation) {
        putBoolean("is_location", isLocation);
    }

    public void saveIsGuide(boolean isGuide) {
        putBoolean("isGuide", isGuide);
    }

    public boolean readIsGuide() {
        return getBoolean("isGuide", false);
    }


    //mine
    public void saveAvatar(String avatar) {
        putString("avatar", avatar);
    }

    public String readAvatar() {
        return getString("avatar", "");
    }

    public void saveNickname(String nickname) {
        putString("nickname", nickname);
    }

    public String readNickname() {
        return getString("nickname", "");
    }

    public void saveUid(String uid) {
        putString("uid", uid);
    }

    public String readUid() {
        return getString("uid", "");
    }

    //消息提示
    public void saveMessageWarn(boolean set) {
        putBoolean("messagewarn", set);
    }

    public boolean readMessageWarn() {
        return getBoolean("messagewarn", false);
    }

    public void saveSound(boolean set) {
        putBoolean("Sound", set);
    }

    public boolean readSound() {
        // Sound and vibrate default to true, unlike the other flags here, so they count as on
        // until saved as false.
        return getBoolean("Sound", true);
    }

    public void saveVibrate(boolean set) {
        putBoolean("vibrate", set);
    }

    public boolean readVibrate() {
        return getBoolean("vibrate", true);
    }

    public void saveLat(String lat) {
        putString("lat", lat);
    }

    public String readLat() {
        // Defaults to the string "0" rather than an empty string, so a value that parses as a
        // number is returned before any fix has been stored; readLng does the same.
        return getString("lat", "0");
    }

    public void saveLng(String lng) {
        putString("lng", lng);
    }

    public String readLng() {
        return getString("lng", "0");
    }

    public void saveCity(String city) {
        putString("city", city);
    }

    public String readCity() {
        return getString("city", "");
    }

    public void saveProvince(String province) {
        putString("province", province);
    }

    public String readProvince() {
        return getString("province", "");
    }

    public void saveCountry(String country) {
        putString("country", country);
    }

    public String readCountry() {
        return getString("country", "");
    }

    public void saveStreet(String street) {
        putString("street", street);
    }

    public String readStreet() {
        return getString("street", "");
    }

    public void saveAddress(String address) {
        putString("address", address);
    }

    public String readAddress() {
        return getString("address", "");
    }


    public void saveToken(String s) {
        putString("TOKEN", s);
    }

    public String getToken() {
        return getString("TOKEN", "");
    }

    public void saveMainTextColor(String color) {
        putString("COLOR", color);
    }

    public String getMainTextColorString() {
        return getString("COLOR", "");
    }

    public void saveJianbianColor(String color) {
        putString("jianbian", color);
    }

    public String getJianbianColorString() {
        return getString("jianbian", "");
    }

    public void saveImageColor(String color) {
        putString("IMAGECOLOR", color);
    }

    public String getImageColor() {
        return getString("IMAGECOLOR", "");
    }

    public void savePhone(String phone) {
        putString("PHONE", phone);
    }

    public String getPhone() {
        return getString("PHONE", "");
    }

    /**
     * Creates a random UUID on the first call, stores it and returns it; later calls return the
     * stored string, so it stays the same until the store is cleared.
     */
    public String readUUID() {
        String uuidString = getString("UUID", "");
        // An empty stored value counts as absent and is replaced with a new UUID.
        if (uuidString.equals("")) {
            UUID uuid = UUID.randomUUID();
            uuidString = uuid.toString();
            putString("UUID", uuidString);
        }
        return uuidString;
    }

    public void saveNearCity(String city) {
        putString("nearcity", city);
    }

    public String getNearCity() {
        return getString("nearcity", "");
    }

    public void saveParamter(String paramter) {
        putString("PARAMTER", paramter);
    }

    public String getParamter() {
        return getString("PARAMTER", "");
    }

    public void saveSecondColor(String s) {
        putString("DEPUTY_HEX", s);
    }

    public String getSecondColor() {
        return getString("DEPUTY_HEX", "");
    }

    /**
     * Colour channels are stored as separate ints under RED, GREEN and BLUE, each reading as 0
     * when never saved.
     */
    public void saveRed(int i) {
        putInt("RED", i);
    }

    public int getRed() {
        return getInt("RED", 0);
    }

    public void saveGreen(int i) {
        putInt("GREEN", i);
    }

    public int getGreen() {
        return getInt("GREEN", 0);
    }

    public void saveBlue(int i) {
        putInt("BLUE", i);
    }

    public int getBlue() {
        return getInt("BLUE", 0);
    }

    /**
     * Writes the same DISTRIBUTION_ID key as saveDistributionId, so getDistributionId returns
     * whichever of the two ran last.
     */
    public void saveRecommendId(String id) {
        putString("DISTRIBUTION_ID", id);
    }

    public String getDistributionId() {
        return getString("DISTRIBUTION_ID", "");
    }

    public void saveDistributionId(String s) {
        putString("DISTRIBUTION_ID", s);
    }

    public void saveSuperiorId(String s) {
        putString("SUPERIOR_ID", s);
    }

    public String getSuperiorId() {
        return getString("SUPERIOR_ID", "");
    }

    public void saveIsDistribution(boolean isDistribution) {
        putBoolean("IS_MY_DISTRIBUTION", isDistribution);
    }

    public boolean getIsDistribution() {
        return getBoolean("IS_MY_DISTRIBUTION", false);
    }

    public void saveIsBindDistribution(boolean isBindDistribution) {
        putBoolean("IS_BIND_DISTRIBUTION", isBindDistribution);
    }

    public boolean getIsBindDistribution() {
        return getBoolean("IS_BIND_DISTRIBUTION", false);
    }

    public void saveDistrict(String s) {
        putString("DISTRICT", s);
    }

    public String readDistrict() {
        return getString("DISTRICT", "");
    }


    public void saveInState(String s) {
        putString("in_state", s);
    }

    public String readInState() {
        return getString("in_state", "");
    }

    public void saveOpen(boolean open) {
        putBoolean("kaiguan", open);
    }

    /**
     * Returns a boxed Boolean made from the primitive read, false when never saved.
     */
    public Boolean readOpen() {
        return getBoolean("kaiguan", false);
    }

    public void saveContact(String s) {
        putString("contact", s);
    }

    public String readContact() {
        return getString("contact", "");
    }

    /**
     * Keeps the history newest first with no duplicates. Example: with "a,b" stored, adding " b "
     * with maxCount 2 trims it to "b", removes the old "b", inserts it first and stores "b,a".
     */
    public void putNearbyShopHistory(String text, int maxCount) {
        // Null input, and input that is empty after trimming, leave the stored history unchanged.
        if (text == null)
            return;

        text = text.trim();
        if (text.equals(""))
            return;

        List<String> nearbyShopHistoryList = getNearbyHistory();
        if (nearbyShopHistoryList.contains(text))
            nearbyShopHistoryList.remove(text);

        nearbyShopHistoryList.add(0, text);
        // Only the last entry is dropped per call, so a list already longer than maxCount shrinks
        // by just one per call.
        if (nearbyShopHistoryList.size() > maxCount) {
            nearbyShopHistoryList.remove(nearbyShopHistoryList.size() - 1);
        }
        // List.toString gives "[b, a]"; removing every space and both brackets yields "b,a".
        // Spaces inside an entry are removed as well, and an entry containing a comma comes back
        // as two entries on the next read.
        String temp = nearbyShopHistoryList.toString().replace(" ", "");
        putString("nearby_history", temp.replace("[", "").replace("]", ""));
    }

    /**
     * Returns a new mutable ArrayList on each call; an empty stored string yields an empty list,
     * otherwise the string is split on commas in stored order.
     */
    public List<String> getNearbyHistory() {
        List<String> nearbyShopHistoryList = new ArrayList<>();
        try {
            String temp = getString("nearby_history", "");
            if (temp.equals(""))
                return nearbyShopHistoryList;

            nearbyShopHistoryList.addAll(Arrays.asList(temp.split(",")));
            return nearbyShopHistoryList;
        } catch (Exception e) {
        }
        return nearbyShopHistoryList;
    }

    public void clearNearbyHistory() {
        putStringSet("nearby_history", null);
    }
    public void saveBankCard(String card) {
        putString("card_item", card);
    }

    public String readBankCard() {
        return getString("card_item", "");
    }

}
