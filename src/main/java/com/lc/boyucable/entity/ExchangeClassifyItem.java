/*
 * An exchange category that a picker can show directly, because its display text is its title.
 */
package com.lc.boyucable.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 以物换物分类; isChoose 为筛选抽屉里的选中状态
 */
public class ExchangeClassifyItem implements IPickerViewData {

    public String exchange_classify_id;
    public String title;
    public boolean isChoose;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
