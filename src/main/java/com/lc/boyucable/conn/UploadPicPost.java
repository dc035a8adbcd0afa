/*
 * Sends the files in picArr as one upload and reads the image addresses back from Info.fileurl.
 * fields() is where picArr gets emptied, so a reused instance needs new files added before its
 * next send.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 图片上传: picArr 里的文件一次传完, 返回逗号隔开的图片地址。调用方只往 picArr 里加,
 * 所以每次发送后清空它。
 */
@HttpInlet(Conn.UPLOAD_PIC)
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    public List<File> picArr = new ArrayList<>();

    public UploadPicPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    public Map<String, Object> fields() {
        // The field map is taken from the current state first, and picArr is cleared only after
        // that.
        Map<String, Object> fields = super.fields();
        picArr.clear();
        return fields;
    }

    public static class Info {
        public int code;
        public String message;
        public String fileurl;
    }
}
