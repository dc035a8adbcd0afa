/*
 * Loads the home screen data in one request with no parameters and parses it into HomeDataBean.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 首页
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeIndexPost extends BaseAsyPostForm<HomeDataBean> {

    public HomeIndexPost(AsyCallBack<HomeDataBean> asyCallBack) {
        super(asyCallBack);
    }
}
