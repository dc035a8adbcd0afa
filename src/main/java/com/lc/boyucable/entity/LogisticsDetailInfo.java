package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情: status 200 为查到; list 为 LogisticsTopItem / LogisticsMiddleItem / LogisticsBottomItem
 */
public class LogisticsDetailInfo {
    public int status;
    public String message, express_name, express_number, state, file;
    public List<Object> list = new ArrayList<>();
}
