/*
 * Updates the nickname or sex, with other naming which one; the field not being changed can stay
 * null and is then left out.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 修改昵称或性别: other 为 "nickname" 或 "sex"
 */
@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {

    public String other;
    public String nickname;
    public String sex;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
