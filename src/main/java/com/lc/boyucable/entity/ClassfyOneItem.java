/*
 * Holds a name and a pic, both set by the constructor; id stays null until assigned.
 */
package com.lc.boyucable.entity;

public class ClassfyOneItem {

    public String id;
    public String name;
    public String pic;

    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }
}
