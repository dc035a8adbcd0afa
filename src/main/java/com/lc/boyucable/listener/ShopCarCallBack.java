package com.lc.boyucable.listener;

/**
 * 可编辑列表的状态回调: 进入/退出编辑, 是否全选
 */
public interface ShopCarCallBack {

    void onDeleteTypeChange(boolean deleteType);

    void onSelectAllChange(boolean select);
}
