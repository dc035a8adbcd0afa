/*
 * Lets an editable list report mode and select-all changes to its page.
 */
package com.lc.boyucable.listener;

/**
 * 可编辑列表的状态回调: 进入/退出编辑(删除)模式, 全选状态变化
 */
public interface ShopCarCallBack {

    void onDeleteTypeChange(boolean isDeleteType);

    void onSelectAllChange(boolean isSelectAll);
}
