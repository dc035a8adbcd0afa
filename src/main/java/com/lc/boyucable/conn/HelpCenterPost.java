/*
 * Fetches the help centre entries with no parameters and parses them into HelpCenterList.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.HelpCenterList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 帮助中心
 */
@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPostForm<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> asyCallBack) {
        super(asyCallBack);
    }
}
