/*
 * Connects ClassfyFragment's ten view fields to views found by id under the given root, and sends
 * clicks on the QR, search and message views to the fragment's onClick. The three clickable views
 * are also kept in private fields, because unbind nulls the fragment's fields before it detaches
 * the listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.lc.boyucable.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class ClassfyFragment_ViewBinding implements Unbinder {
  private ClassfyFragment target;

  private View qrView;
  private View searchView;
  private View messageView;

  /**
   * Must run on the main thread. Each lookup throws, naming the field, if its id is missing under
   * source; the typed lookups also throw on a class mismatch.
   */
  @UiThread
  public ClassfyFragment_ViewBinding(ClassfyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.classfy_qr, "field 'mClassfyQr' and method 'onClick'");
    target.mClassfyQr = Utils.castView(view, R.id.classfy_qr, "field 'mClassfyQr'", RelativeLayout.class);
    qrView = view;
    // Each debouncing listener forwards to the same onClick, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfy_search, "field 'mClassfySearch' and method 'onClick'");
    target.mClassfySearch = Utils.castView(view, R.id.classfy_search, "field 'mClassfySearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClassfyItem2 = Utils.findRequiredViewAsType(source, R.id.classfy_item2, "field 'mClassfyItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.classfy_message, "field 'mClassfyMessage' and method 'onClick'");
    target.mClassfyMessage = Utils.castView(view, R.id.classfy_message, "field 'mClassfyMessage'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerviewItem1 = Utils.findRequiredViewAsType(source, R.id.classfy_item1, "field 'mRecyclerviewItem1'", RecyclerView.class);
    target.mRecyclerviewRight = Utils.findRequiredViewAsType(source, R.id.classfy_right_recycler, "field 'mRecyclerviewRight'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.classfy_left_lstview, "field 'mListView'", RecyclerView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.classfy_message_number, "field 'messageNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.classfy_item_sc, "field 'scrollView'", ScrollView.class);
    // titleBarHigh9 is bound as a plain View, with no class check.
    target.titleBarHigh9 = Utils.findRequiredView(source, R.id.title_bar_high9, "field 'titleBarHigh9'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released; the rest of the method works on the local
    // copy.
    this.target = null;

    target.mClassfyQr = null;
    target.mClassfySearch = null;
    target.mClassfyItem2 = null;
    target.mClassfyMessage = null;
    target.mRecyclerviewItem1 = null;
    target.mRecyclerviewRight = null;
    target.mListView = null;
    target.messageNumber = null;
    target.scrollView = null;
    target.titleBarHigh9 = null;

    // Listeners are detached through the kept references because the fragment's fields are already
    // null. Removing them stops the views from holding the listener that refers back to the
    // fragment.
    qrView.setOnClickListener(null);
    qrView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
