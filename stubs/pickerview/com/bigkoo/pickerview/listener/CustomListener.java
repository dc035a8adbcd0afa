// Stand-in for the unserved Android-PickerView 4.x library: receives the caller's inflated layout to wire its views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
