/*
 * One selectable filter option; the constructor sets id, title and selection together, and
 * isChoose stays mutable.
 */
package com.lc.boyucable.entity;

/**
 * 下拉筛选的一项
 */
public class MultipleView {

    public int id;
    public String title;
    public boolean isChoose;

    public MultipleView(int id, String title, boolean isChoose) {
        this.id = id;
        this.title = title;
        this.isChoose = isChoose;
    }
}
