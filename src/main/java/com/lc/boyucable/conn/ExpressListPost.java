/*
 * Builds the courier picker list by flattening the server's letter groups into one mixed list:
 * each Letter header is followed by that letter's Company entries.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.recycler.item.Company;
import com.lc.boyucable.recycler.item.Letter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司 A-Z 列表: 每个字母一个 Letter, 后面跟它的 Company
 */
@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPostForm<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        /**
         * Holds Letter and Company objects together in display order, which is why the element
         * type is Object.
         */
        public List<Object> list = new ArrayList<>();
    }

    /**
     * Parses the reply by hand so that the nested groups come out as one flat list, and keeps the
     * server message in TOAST.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        Info info = new Info();
        info.code = o.optInt("code");
        JSONArray letters = o.optJSONArray("list");
        // A missing list gives an empty result rather than an error; a group without companies
        // still adds its Letter.
        for (int i = 0; letters != null && i < letters.length(); i++) {
            JSONObject letter = letters.getJSONObject(i);
            info.list.add(new Letter(letter.optString("letter")));
            JSONArray companies = letter.optJSONArray("list");
            // For example, group A with two companies and group B with one give A, c1, c2, B, c3.
            for (int j = 0; companies != null && j < companies.length(); j++) {
                Company company = new Company();
                company.name = companies.getJSONObject(j).optString("name");
                company.value = companies.getJSONObject(j).optString("value");
                info.list.add(company);
            }
        }
        return info;
    }
}
