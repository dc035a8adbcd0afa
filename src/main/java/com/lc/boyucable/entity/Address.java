/*
 * Holds one address record: region parts, contact name and phone, an is_default flag kept as a
 * string, a payType, and coordinates as lng and lat doubles; extending Item lets it stand wherever
 * an Item is expected.
 */
package com.lc.boyucable.entity;

import com.zcx.helper.adapter.Item;

public class Address extends Item{


        public String area;
        public String name;
        public String province;
        public String phone;
        public String address;
        public String member_address_id;
        public String location_address;
        public String city;
        public String street;
        public String is_default;
        public double lng;
        public double lat;

        public String payType;
}
