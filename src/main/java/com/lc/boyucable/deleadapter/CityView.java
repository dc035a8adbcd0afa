/*
 * Shows a city list by handing the context, the list and the fixed value 2 to CityProvinceView.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;

import com.lc.boyucable.recycler.item.ExpressAddressItem;
import com.lc.boyucable.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 市列表
 */
public class CityView extends CityProvinceView {

    public CityView(Context context, List<ExpressAddressItem> list) {
        super(context, list, 2);
    }
}
