/*
 * Fetches the invitation page and overrides parsing to build one flat list of adapter rows. The
 * first row is a title row made from the count and money keys, and each entry of the reply's list
 * array adds one InvitationItem after it. A screen can then bind the rows without reshaping them.
 */
package com.lc.boyucable.conn;

import com.google.gson.Gson;
import com.lc.boyucable.recycler.item.InvitationItem;
import com.lc.boyucable.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请红包: 列表第一行是邀请人数和红包总额(带分享按钮), 后面是邀请到的人
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPostForm<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The server message goes into TOAST before anything else, so it is set even when code is
        // not 0.
        TOAST = object.optString("message");
        Info info = new Info();
        info.code = object.optInt("code");
        // The title row is added every time, even when list is missing or empty. optInt gives 0
        // and optString gives "" for absent keys.
        info.list.add(new InvitationTitleItem(object.optInt("count"), object.optString("money")));
        JSONArray array = object.optJSONArray("list");
        // array != null covers a missing or non-array list. Each element is turned back into text
        // and mapped by Gson, so a reply with 3 invitees yields 4 rows.
        for (int i = 0; array != null && i < array.length(); i++) {
            info.list.add(new Gson().fromJson(array.getJSONObject(i).toString(), InvitationItem.class));
        }
        return info;
    }
}
