/*
 * Holds a status code, a message and a record with click and is_open strings and two nested parts.
 * The cur part carries an id and audit_status; the dist part carries avatar, id and nickname. data
 * and both parts start null.
 */
package com.lc.boyucable.entity;

public class DistriInfomationList {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public CurBean cur;
        public DistBean dist;
        public String click;
        public String is_open;

        public class CurBean {

            public String distribution_id;
            public String audit_status;
        }

        public class DistBean {

            public String avatar;
            public String distribution_id;
            public String nickname;
        }
    }
}
