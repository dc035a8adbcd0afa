/*
 * Holds a status code, a message and a licence record made of the business_license string plus a
 * list of extra licences, each with a name and path; data starts null, while other_licence starts
 * empty.
 */
package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {

            public String name;
            public String path;
        }
    }
}
