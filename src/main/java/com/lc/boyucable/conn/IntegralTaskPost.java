package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import java.util.Map;

/**
 * 积分任务: 每个任务的积分和完成状态
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPostForm<IntegralTaskPost.Info> {
    public IntegralTaskPost(AsyCallBack<IntegralTaskPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * task 按任务名(wsgrxx, bdsjh, bddsfzh, shopping, sign, comment, share, browse, month, year, balance)
     */
    public static class Info {
        public int code;
        public String message;
        public String avatar;
        public String growth_value;
        public String start_time;
        public String end_time;
        public Map<String, Task> task;
    }

    /**
     * value: 积分或成长值; state: 1 已完成
     */
    public static class Task {
        public String value;
        public String state;
    }
}
