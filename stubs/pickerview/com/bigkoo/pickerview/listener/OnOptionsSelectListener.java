// Stand-in for the unserved Android-PickerView 4.x library: receives the wheel positions (0 for unused wheels).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
