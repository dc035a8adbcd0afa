/*
 * Shows a list of address items by handing the context and the list to CityProvinceView together
 * with the fixed argument 3.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;

import com.lc.boyucable.recycler.item.ExpressAddressItem;
import com.lc.boyucable.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 区列表
 */
public class ProvinceView extends CityProvinceView {

    public ProvinceView(Context context, List<ExpressAddressItem> list) {
        super(context, list, 3);
    }
}
