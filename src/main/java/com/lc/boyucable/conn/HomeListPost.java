/*
 * Serves several home screen endpoints with one class: the caller supplies the path and the
 * optional fields, and gets the raw JSON reply back.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * 首页入口的列表(拼团、排行、品牌、消息、周边店铺、充值)和充值下单; 路径由调用方给出, 回答原样交回
 */
public class HomeListPost extends BaseAsyPostForm<JSONObject> {
    public String status, title, recharge_id;
    public Integer page;
    private final String path;

    public HomeListPost(String path, AsyCallBack<JSONObject> back) {
        super(back);
        this.path = path;
    }

    @Override
    public String url() {
        // There is no HttpInlet annotation here, so the address is built from SERVICE plus the
        // given path.
        return Conn.SERVICE + path;
    }

    @Override
    protected JSONObject parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");
        // Returns the whole reply untouched, so callers read the keys they need.
        return object;
    }
}
