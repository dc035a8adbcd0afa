/*
 * Holds one advertisement entry as three strings: type, content and file.
 */
package com.lc.boyucable.entity;

import com.zcx.helper.adapter.Item;

public class Adv extends Item {

    public String type;
    public String content;
    public String file;
}
