// Stand-in for the unserved Banner library (com.youth.banner): called with the index of the tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
