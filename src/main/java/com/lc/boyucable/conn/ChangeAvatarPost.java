/*
 * Uploads a new avatar; the image field stays a File in the form map instead of being turned into
 * text.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

/**
 * 修改头像(上传图片文件)
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class ChangeAvatarPost extends BaseAsyPostForm<Info> {

    public File image;

    public ChangeAvatarPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
