/*
 * Turns the server's reply to a single-product "buy now" confirmation into an OrderInfo. Its list
 * holds, in order, the address, a pay-type holder, one store row, a delivery/invoice bottom row
 * and a totals row. parser sets TOAST from "message" first and returns null unless "code" is 0.
 * The store's delivery flags come from the first "freight" entry, default_express_type picks
 * paytype from those flags, and paytype decides which freight price is used. Coupons, red packets
 * and the discount are read only when order_type is "1".
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Address;
import com.lc.boyucable.entity.SelfLiftingItem;
import com.lc.boyucable.recycler.item.GoodCouponItem;
import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.lc.boyucable.recycler.item.OrderInfo;
import com.lc.boyucable.recycler.item.OrderPublicItem;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.recycler.item.RedPocketItem;
import com.lc.boyucable.recycler.item.ShopPayTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {
    public String store_id="";
    public String price="";
    public String number="";
    public String goods_id="";
    public String member_address_id="";
    public String products_id="";
    /**
     * Only "1" turns on the coupon, red-packet and discount parsing below; any other value zeroes
     * those fields instead. When it is "1", number must hold an integer string, since parseInt of
     * the empty default throws.
     */
    public String order_type="1";

    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }



    @Override
    protected OrderInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        OrderInfo orderInfo=new OrderInfo();
        // TOAST gets the server message before the code check, so it is set on failure too, when
        // null is returned.
        TOAST=orderInfo.message=o.optString("message");
        orderInfo.code=o.optInt("code");
        if (orderInfo.code==0){
            JSONObject jsonObject=o.optJSONObject("address");
            Address address=new Address();
            if (jsonObject!=null){
                address.member_address_id=jsonObject.optString("member_address_id");
                address.name=jsonObject.optString("name");
                address.phone=jsonObject.optString("phone");
                address.province=jsonObject.optString("province");
                address.city=jsonObject.optString("city");
                address.area=jsonObject.optString("area");
                address.street=jsonObject.optString("street");
                address.address=jsonObject.optString("address");
                address.lat=jsonObject.optDouble("lat");
                address.lng=jsonObject.optDouble("lng");
            }
            // The address row is added even when the reply has no "address" object, leaving its
            // fields unset; its province, city, area, street and address are copied into the
            // invoice further down.
            orderInfo.list.add(address);

            ShopPayTypeItem shopPayTypeItem=new ShopPayTypeItem();
            orderInfo.shopPayTypeItem=shopPayTypeItem;
            orderInfo.list.add(shopPayTypeItem);
            // "result" is required here: its fields are read directly, so a reply lacking it
            // throws at the next line.
            JSONObject jsonObject1=o.optJSONObject("result");
            OrderShopItem orderShopItem=new OrderShopItem();
            shopPayTypeItem.list.add(orderShopItem);
            orderShopItem.order_type=order_type;
            orderShopItem.is_add_value_tax=jsonObject1.optString("is_added_value_tax");
            orderShopItem.shop_id=jsonObject1.optString("store_id");
            orderShopItem.shopname=jsonObject1.optString("store_name");
            orderInfo.products_id=jsonObject1.optString("products_id");
            orderShopItem.products_id=jsonObject1.optString("products_id");
            // Only an exact "0" stays "0"; anything else, including a missing key that optString
            // returns as "", becomes "1".
            orderShopItem.is_pay_delivery=jsonObject1.optString("is_pay_delivery").equals("0")?"0":"1";
            orderShopItem.logo=jsonObject1.optString("logo");
            JSONArray jsonArray = o.optJSONArray("freight");
            // Only the first freight entry is used; with no entries the three delivery flags are
            // not set here.
            if (jsonArray!=null&&jsonArray.length()>0){
                final JSONObject jsonObject2 = jsonArray.optJSONObject(0);

                orderShopItem.is_city = jsonObject2.optString("city_freight_sup").equals("1");

                orderShopItem.is_shop = jsonObject2.optString("take_freight_sup").equals("1");

                orderShopItem.is_express = jsonObject2.optString("express_freight_sup").equals("1");
            }
            orderShopItem.is_twocity = jsonObject1.optString("is_twocity").equals("1");

            // type becomes "3" only when is_pay_delivery is not "0" and city delivery is
            // supported; for example is_pay_delivery "1" with city_freight_sup "0" ends in type
            // "1".
            if (!orderShopItem.is_pay_delivery.equals("0")&&orderShopItem.is_city){

                if (orderShopItem.is_pay_delivery.equals("1")||orderShopItem.is_city){

                    orderShopItem.type = "3";
                }

            }else {
                orderShopItem.type = "1";

            }
            orderInfo.list.add(orderShopItem);
            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.order_type=order_type;
            float freight=0F;
            if (order_type.equals("1")) {
                // Per-unit discount times quantity: "2.5" with number "4" gives 10.0. A missing or
                // non-numeric discount_price or number makes the parse throw out of parser, as
                // does a missing coupon_price on the next line.
                orderPublicItem.discount_price = Float.parseFloat(o.optString("discount_price"))*Integer.parseInt(number);
                orderPublicItem.coupon = Float.valueOf(o.optString("coupon_price"));

                JSONArray jsonArray2 = o.optJSONArray("packet");
                if (jsonArray2 != null && jsonArray2.length() > 0) {
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        RedPocketItem redPocketItem = new RedPocketItem(null);
                        final JSONObject jsonObject2 = jsonArray2.optJSONObject(j);
                        redPocketItem.start_time = jsonObject2.optString("start_time");
                        redPocketItem.actual_price = jsonObject2.optString("actual_price");
                        redPocketItem.id = jsonObject2.optString("member_packet_id");
                        redPocketItem.title = jsonObject2.optString("title");
                        redPocketItem.end_time = jsonObject2.optString("end_time");
                        // The first packet is preselected and supplies the default redpocket
                        // amount and pocketId; later packets are only listed.
                        redPocketItem.isChoose = j == 0;
                        if (j == 0) {
                            orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                            orderPublicItem.pocketId = redPocketItem.id;
                        }
                        orderPublicItem.pocketList.add(redPocketItem);
                    }
                } else {
                    orderPublicItem.redpocket = 0F;
                    orderPublicItem.pocketId = "";
                }
                JSONArray jsonArray3 = o.optJSONArray("coupon");
                if (jsonArray3 != null && jsonArray3.length() > 0) {
                    for (int k = 0; k < jsonArray3.length(); k++) {
                        GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                        final JSONObject jsonObject2 = jsonArray3.optJSONObject(k);
                        // Every coupon starts selected. Those whose state is "store" go into
                        // shopCouponId, all others into couponId, each built as a comma-separated
                        // id list.
                        coupon.isChoose = true;
                        coupon.coupon_id = jsonObject2.optString("member_coupon_id");
                        coupon.title = jsonObject2.optString("title");
                        coupon.actual_price = jsonObject2.optString("actual_price");
                        coupon.state = jsonObject2.optString("state");
                        coupon.start_time = jsonObject2.optString("start_time");
                        coupon.end_time = jsonObject2.optString("end_time");
                        coupon.full_subtraction_price = jsonObject2.optString("full_subtraction_price");
                        if (coupon.state.equals("store")) {
                            orderPublicItem.shopCouponId += coupon.coupon_id + ",";

                            coupon.store_id = jsonObject2.optString("store_id");
                        } else {
                            orderPublicItem.couponId += coupon.coupon_id + ",";

                        }
                        orderPublicItem.couponList.add(coupon);
                    }
                    // Drops the trailing comma, e.g. "7,9," becomes "7,9"; the length check keeps
                    // substring off an empty string.
                    if (orderPublicItem.couponId.length() > 0) {
                        orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                    }
                    if (orderPublicItem.shopCouponId.length() > 0) {
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                    }
                }
            } else {
                orderPublicItem.coupon = 0F;
                orderPublicItem.redpocket = 0F;
                orderPublicItem.pocketId = "";
                orderPublicItem.couponId = "";
                orderPublicItem.shopCouponId = "";
            }

            // The invoice address defaults to the shipping address read above.
            OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
            orderBottomItem.invoice.address_province=address.province;
            orderBottomItem.invoice.address_city=address.city;
            orderBottomItem.invoice.address_area=address.area;
            orderBottomItem.invoice.address_street=address.street;
            orderBottomItem.invoice.address_details=address.address;
            orderBottomItem.is_added_value_tax=orderShopItem.is_add_value_tax;
            orderBottomItem.store_id=orderShopItem.shop_id;//店铺id
            orderBottomItem.is_city=orderShopItem.is_city;//城际配送快递是否支持
            orderBottomItem.is_shop=orderShopItem.is_shop;//自提是否支持
            orderBottomItem.is_express=orderShopItem.is_express;//快递是否支持
            orderBottomItem.is_twocity=orderShopItem.is_twocity;//同城配送快递是否支持
            JSONArray jsonArray4 = o.optJSONArray("freight");

            //加载本店铺默认运费
            JSONObject jsonObject2=jsonArray4==null?null:jsonArray4.optJSONObject(0);
            // With no freight array or an empty one, jsonObject2 is null and the whole block is
            // skipped, so paytype, weight, freight prices and pickup points stay unset and freight
            // stays 0.
            if (jsonObject2!=null){
                orderBottomItem.city_freight_msg=jsonObject2.optString("city_freight_msg");
                orderBottomItem.default_express_type=jsonObject2.optString("default_express_type");
                // default_express_type names the preferred mode and the chain falls back through
                // the others: "3" for express, "1" for city, "2" for take (pickup), "5" for
                // twocity, "0" when none is supported. For example type "2" with city unsupported
                // but express supported gives "3". Any other default_express_type leaves paytype
                // untouched.
                if (orderBottomItem.default_express_type.equals("1")){

                    orderBottomItem.paytype = orderBottomItem.is_express ? "3" : (orderBottomItem.is_city ? "1" : (orderBottomItem.is_shop ? "2" : "0"));
                    // The address row mirrors the chosen mode.
                    address.payType=orderBottomItem.paytype;
                }else if (orderBottomItem.default_express_type.equals("2")){

                    orderBottomItem.paytype = orderBottomItem.is_city ? "1" : (orderBottomItem.is_express ? "3" : (orderBottomItem.is_shop ? "2" : "0"));
                    address.payType=orderBottomItem.paytype;
                }else if (orderBottomItem.default_express_type.equals("3")){

                    orderBottomItem.paytype = orderBottomItem.is_shop ? "2" : (orderBottomItem.is_express ? "3" : (orderBottomItem.is_city ? "1" : "0"));
                    address.payType=orderBottomItem.paytype;
                }else if (orderBottomItem.default_express_type.equals("4")){

                    // Type "4" is the only one that can pick "5", and it never falls back to city
                    // delivery.
                    orderBottomItem.paytype =orderBottomItem.is_twocity ? "5": (orderBottomItem.is_express ? "3" : (orderBottomItem.is_shop ? "2" : "0"));
                    address.payType=orderBottomItem.paytype;
                }
                //此处加载重量运费
                orderBottomItem. goods_weight = jsonObject2.optString("goods_weight");

                orderBottomItem.express_freight_price = jsonObject2.optString("express_freight_price");
                orderBottomItem.city_freight_price = jsonObject2.optString("city_freight_price");
                orderBottomItem.twocity_freight_price = jsonObject2.optString("twocity_freight_price");

                // Pickup ("2") and none ("0") add no freight, so freight stays 0. The chosen price
                // string must parse as a float, otherwise Float.valueOf throws.
                if (orderBottomItem.paytype.equals("3")) {
                    freight = Float.valueOf(orderBottomItem.express_freight_price);
                } else if (orderBottomItem.paytype.equals("1")) {
                    freight = Float.valueOf(orderBottomItem.city_freight_price);
                }else if (orderBottomItem.paytype.equals("5")) {
                    freight = Float.valueOf(orderBottomItem.twocity_freight_price);
                }
                // Each pickup point the store offers is appended to the bottom row's list.
                JSONArray jsonArray3 = jsonObject2.optJSONArray("take_freight_list");
                if (jsonArray3!=null) {
                    for (int i = 0; i < jsonArray3.length(); i++) {
                        JSONObject jsonObject3 = jsonArray3.optJSONObject(i);
                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                        selfLiftingItem.id = jsonObject3.optString("take_id");
                        selfLiftingItem.store_id = jsonObject3.optString("store_id");
                        selfLiftingItem.name = jsonObject3.optString("take_name");
                        selfLiftingItem.contacts_name = jsonObject3.optString("contacts_name");
                        selfLiftingItem.phone = jsonObject3.optString("contacts_phone");
                        selfLiftingItem.start_time = jsonObject3.optString("start_hours");
                        selfLiftingItem.end_time = jsonObject3.optString("end_hours");
                        selfLiftingItem.week = jsonObject3.optString("week");
                        selfLiftingItem.address = jsonObject3.optString("address");
                        selfLiftingItem.province = jsonObject3.optString("province");
                        selfLiftingItem.city = jsonObject3.optString("city");
                        selfLiftingItem.area = jsonObject3.optString("area");
                        orderBottomItem.list.add(selfLiftingItem);
                    }
                }

                }
            orderInfo.list.add(orderBottomItem);
            // This parser computes no goods total; the totals row takes whatever total the bottom
            // row holds, plus the freight picked above.
            orderPublicItem.total = orderBottomItem.total;
            orderPublicItem.fright = freight;
            orderInfo.list.add(orderPublicItem);
            // orderItem points at the same totals object that closes the list.
            orderInfo.orderItem = orderPublicItem;
        }
        else {
            return null;
        }
        return orderInfo;
    }
}
