/*
 * Declares three shared constants; interface fields are implicitly public, static and final.
 */
package com.lc.boyucable;

public interface AppConfig {
    String isMoreStore = "2";
    int type = 2;
    int baseUrl = 0;
}
