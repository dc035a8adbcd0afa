/*
 * Holds a status code and a message with two lists, one of ClassilyItem and one of general Items,
 * both starting empty.
 */
package com.lc.boyucable.entity;

import com.lc.boyucable.recycler.item.ClassilyItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {

    public int code;
    public String message;

    public List<ClassilyItem> classilyItems = new ArrayList<>();

    public List<Item> list = new ArrayList<>();
}
