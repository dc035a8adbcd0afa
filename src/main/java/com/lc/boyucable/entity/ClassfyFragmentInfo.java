/*
 * Holds a status code, a message, a level and a list of first-level category entries. Each entry
 * is an Item with a title, a thumb, a category id and an isSelect flag that starts false.
 */
package com.lc.boyucable.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {

    public int code;
    public String message;
    public String level;

    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();


    public class ClassFyOneItem extends Item
    {
        public String adv_id;
        public String title;
        public String thumb = "";
        public boolean isSelect;//是否被选中
        public String goods_classify_id;
    }

}
