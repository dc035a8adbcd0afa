// Stand-in for the unserved Android-PickerView 4.x library (wheelview part): an item that supplies its own wheel label.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
