/*
 * Single letter heading that groups the logistics company list.
 */
package com.lc.boyucable.recycler.item;

/**
 * 物流公司列表的字母标题
 */
public class Letter {
    public String letter;

    public Letter(String letter) {
        this.letter = letter;
    }
}
