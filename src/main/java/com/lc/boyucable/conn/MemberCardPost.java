/*
 * Parameterless request listing the member's cards as MemBerCard entries. list has no default
 * value, unlike other Info classes here that start with an empty ArrayList.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.MemBerCard;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import java.util.List;

/**
 * 会员卡
 */
@HttpInlet(Conn.MEMBER_CARD)
public class MemberCardPost extends BaseAsyPostForm<MemberCardPost.Info> {
    public MemberCardPost(AsyCallBack<MemberCardPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public List<MemBerCard> list;
    }
}
