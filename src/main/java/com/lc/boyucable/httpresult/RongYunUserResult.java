/*
 * Store name and logo for one chat id; ConversationListActivity uses them when code is 0.
 */
package com.lc.boyucable.httpresult;

public class RongYunUserResult extends BaseDataResult {

    public ResultData result;

    public class ResultData {
        public String store_id;
        public String store_name;
        public String logo;
    }
}
