/*
 * Holds one exchange listing, mostly as strings, with respon_time kept as a long.
 */
package com.lc.boyucable.entity;

public class BarterLobbyItem {

    public String exchange_title;
    public long respon_time;
    public String exchange_id;
    public String file;
    public String classify_title;
    public String hits;
    public String create_time;
}
