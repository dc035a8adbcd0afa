/*
 * Turns the server's reply to a cart checkout into an OrderInfo covering one or more stores. The
 * list starts with the address and a pay-type holder. Then comes, for each entry of "result", a
 * store row, its goods rows and a bottom row with delivery choice, invoice address and per-store
 * subtotal, and the list ends with one totals row. Per-store subtotals and the freight of each
 * store's chosen mode are summed into the totals row, which also carries coupons, red packets and
 * the combined discount. TOAST receives the message before the code check, and null is returned
 * unless "code" is 0.
 */
package com.lc.boyucable.conn;

import android.util.Log;

import com.lc.boyucable.entity.Address;
import com.lc.boyucable.entity.SelfLiftingItem;
import com.lc.boyucable.recycler.item.GoodCouponItem;
import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.lc.boyucable.recycler.item.OrderGoodItem;
import com.lc.boyucable.recycler.item.OrderInfo;
import com.lc.boyucable.recycler.item.OrderPublicItem;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.recycler.item.RedPocketItem;
import com.lc.boyucable.recycler.item.ShopPayTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.CAR_CONFIRM_ORDER)
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderInfo> {
    public String member_address_id="";
    /**
     * cart_id is copied unchanged into the totals row's id_set.
     */
    public String cart_id;

    public ConfirmOrderCarPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        OrderInfo orderInfo=new OrderInfo();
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
            // The address row is added even when the reply has no "address" object; its fields
            // then stay unset and feed the invoices that way.
            orderInfo.list.add(address);
            ShopPayTypeItem shopPayTypeItem=new ShopPayTypeItem();
            orderInfo.shopPayTypeItem=shopPayTypeItem;
            orderInfo.list.add(shopPayTypeItem);
            // Running sums across all stores: goods value (price times number) and the freight of
            // each store's chosen delivery mode.
            float orderTotal=0,freightTotal=0;
            JSONArray jsonArray = o.optJSONArray("result");
            if (jsonArray!=null){

                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    // "distribution" is read only when the store has a freight object, and then it
                    // must be present, since is_twocity is read from it without a check.
                    final JSONObject jsonObject5 =jsonObject1.optJSONObject("distribution");
                    OrderShopItem orderShopItem=new OrderShopItem();
                    orderShopItem.shop_id=jsonObject1.optString("store_id");
                    orderShopItem.shopname=jsonObject1.optString("store_name");
                    // isFirst marks only the store at index 0.
                    orderShopItem.isFirst=i==0;
                    orderShopItem.type="1";
                    orderShopItem.logo=jsonObject1.optString("logo");
                    JSONObject jsonObject3 = jsonObject1.optJSONObject("freight");
                    // Unlike the buy-now parser, either pay-on-delivery or city delivery alone is
                    // enough for type "3". A store without a freight object stays type "1".
                    if (jsonObject3!=null&&(jsonObject3.optString("is_pay_delivery").equals("1")||jsonObject3.optString("city_freight_sup").equals("1"))){
                        orderShopItem.type="3";
                    }else {
                        orderShopItem.type="1";
                    }
                    orderInfo.list.add(orderShopItem);
                    JSONArray jsonArray1 = jsonObject1.optJSONArray("list");
                    // A store joins shopPayTypeItem.list only if it has at least one goods entry,
                    // while its store row and bottom row are added to the list either way.
                    if (jsonArray1!=null&&jsonArray1.length()>0){
                        for (int j = 0; j <jsonArray1.length() ; j++) {
                            OrderGoodItem orderGoodItem=new OrderGoodItem(orderShopItem);
                            final JSONObject jsonObject2 = jsonArray1.optJSONObject(j);
                            orderGoodItem.goods_id=jsonObject2.optString("goods_id");
                            orderGoodItem.title=jsonObject2.optString("goods_name");
                            orderGoodItem.thumb_img=jsonObject2.optString("file");
                            orderGoodItem.attr=jsonObject2.optString("attr");
                            orderGoodItem.goods_attr=jsonObject2.optString("goods_attr");
                            orderGoodItem.number=jsonObject2.optInt("number");
                            orderGoodItem.isCar=false;
                            // price and discount_price must be numeric strings; Float.valueOf
                            // throws on a missing key, which optString returns as "".
                            orderGoodItem.price=Float.valueOf(jsonObject2.optString("price"));
                            orderGoodItem.discount_price=Float.valueOf(jsonObject2.optString("discount_price"));
                            orderInfo.list.add(orderGoodItem);

                        }
                        shopPayTypeItem.list.add(orderShopItem);
                    }
                    OrderBottomItem orderBottomItem=new OrderBottomItem(orderShopItem);
                    // The invoice address defaults to the shipping address.
                    orderBottomItem.invoice.address_province=address.province;
                    orderBottomItem.invoice.address_city=address.city;
                    orderBottomItem.invoice.address_area=address.area;
                    orderBottomItem.invoice.address_street=address.street;
                    orderBottomItem.invoice.address_details=address.address;
                    JSONArray jsonArray2 = jsonObject1.optJSONArray("list");
                    if (jsonArray2!=null&&jsonArray2.length()>0){
                        for (int j = 0; j < jsonArray2.length(); j++) {
                            final JSONObject jsonObject2 = jsonArray2.optJSONObject(j);
                            // The subtotal uses the list price, not discount_price: two items at
                            // "15.5" and one at "9" give 2×15.5 + 1×9 = 40.0. Stores with no goods
                            // add nothing to orderTotal.
                            orderBottomItem.total+=jsonObject2.optInt("number")*Float.valueOf(jsonObject2.optString("price"));
                        }
                        orderTotal+=orderBottomItem.total;
                    }
                    // This is the same "freight" object as jsonObject3; without it the delivery
                    // flags, freight prices and store_id are not set here.
                    JSONObject jsonObject2 = jsonObject1.optJSONObject("freight");
                        if (jsonObject2!=null){
                            orderBottomItem.is_twocity=jsonObject5.optString("is_twocity").equals("1");
                            orderBottomItem.is_city=jsonObject2.optString("city_freight_sup").equals("1");
                            orderBottomItem.is_shop=jsonObject2.optString("take_freight_sup").equals("1");
                            orderBottomItem.is_express=jsonObject2.optString("express_freight_sup").equals("1");

                            orderBottomItem.city_freight_msg=jsonObject2.optString("city_freight_msg");

                        }
                        // A store without freight gets "", which matches no branch below, so this
                        // parser does not set its paytype.
                        orderBottomItem.default_express_type=jsonObject3==null?"":jsonObject3.optString("default_express_type");
                        // The preferred mode comes first and the chain falls back through the
                        // others: "3" for express, "1" for city, "2" for take (pickup), "5" for
                        // twocity, "0" when none is supported. For example type "3" with no pickup
                        // and no express but city support gives "1".
                        if (orderBottomItem.default_express_type.equals("1")){

                            orderBottomItem.paytype = orderBottomItem.is_express ? "3" : (orderBottomItem.is_city ? "1" : (orderBottomItem.is_shop ? "2" : "0"));
                        }else if (orderBottomItem.default_express_type.equals("2")){

                            orderBottomItem.paytype = orderBottomItem.is_city ? "1" : (orderBottomItem.is_express ? "3" : (orderBottomItem.is_shop ? "2" : "0"));
                        }else if (orderBottomItem.default_express_type.equals("3")){

                            orderBottomItem.paytype = orderBottomItem.is_shop ? "2" : (orderBottomItem.is_express ? "3" : (orderBottomItem.is_city ? "1" : "0"));
                        }else if (orderBottomItem.default_express_type.equals("4")){

                            orderBottomItem.paytype = orderBottomItem.is_twocity ? "5" : (orderBottomItem.is_express ? "3" : (orderBottomItem.is_shop ? "2" : "0"));
                        }
                    // count comes straight from the server's total_number, not from the goods
                    // counted above.
                    orderBottomItem.count = jsonObject1.optInt("total_number");


                        Log.e("怎么数据不对呢: ", "orderBottomItem.total"+orderBottomItem.total+"orderBottomItem.count"+orderBottomItem.count);
                    if (jsonObject2!=null){
                        orderBottomItem.express_freight_price=jsonObject2.optString("express_freight_price");
                        orderBottomItem.store_id=orderShopItem.shop_id;
                        orderBottomItem.city_freight_price=jsonObject2.optString("city_freight_price");
                        orderBottomItem.twocity_freight_price=jsonObject2.optString("twocity_freight_price");
                        // Freight for the chosen mode is added to the running total, while pickup
                        // and "0" add nothing. For example, one store on express at "8" and
                        // another on pickup give freightTotal 8.0.
                        if (orderBottomItem.paytype.equals("3")){
                            freightTotal+=Float.valueOf(orderBottomItem.express_freight_price);
                        }else if (orderBottomItem.paytype.equals("1")){
                            freightTotal+=Float.valueOf(orderBottomItem.city_freight_price);
                        }
                        else if (orderBottomItem.paytype.equals("5")) {
                            freightTotal += Float.valueOf(orderBottomItem.twocity_freight_price);
                        }
                        Log.e("parser: ", "frightTotal:"+freightTotal);
                        JSONArray jsonArray3 = jsonObject2.optJSONArray("take_freight_list");
                        if (jsonArray3!=null) {
                            for (int k = 0; k < jsonArray3.length(); k++) {
                                JSONObject jsonObject4 = jsonArray3.optJSONObject(k);
                                SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                                selfLiftingItem.id = jsonObject4.optString("take_id");
                                selfLiftingItem.store_id = jsonObject4.optString("store_id");
                                selfLiftingItem.name = jsonObject4.optString("take_name");
                                selfLiftingItem.contacts_name = jsonObject4.optString("contacts_name");
                                selfLiftingItem.phone = jsonObject4.optString("contacts_phone");
                                selfLiftingItem.start_time = jsonObject4.optString("start_hours");
                                selfLiftingItem.end_time = jsonObject4.optString("end_hours");
                                selfLiftingItem.week = jsonObject4.optString("week");
                                selfLiftingItem.address = jsonObject4.optString("address");
                                selfLiftingItem.province = jsonObject4.optString("province");
                                selfLiftingItem.city = jsonObject4.optString("city");
                                selfLiftingItem.area = jsonObject4.optString("area");
                                orderBottomItem.list.add(selfLiftingItem);
                            }
                        }
                        // is_shop is replaced by whether any pickup point was listed; paytype was
                        // already chosen from take_freight_sup and is not recomputed.
                        orderBottomItem.is_shop = orderBottomItem.list.size() != 0;
                    }


                    orderInfo.list.add(orderBottomItem);
                    // orderBottomItems holds only the bottom rows and is used just below to set
                    // address.payType.
                    orderInfo.orderBottomItems.add(orderBottomItem);
                }
                // self pickup ("2") only when every store uses it
                address.payType = "2";
                // With an empty "result" array the loop never runs and payType stays "2"; with no
                // "result" array at all this block is skipped and payType is not set.
                for (int i = 0; i <orderInfo.orderBottomItems.size(); i++) {
                    if (!orderInfo.orderBottomItems.get(i).paytype.equals("2")){
                        address.payType ="";
                        break;
                    }
                }
            }

            OrderPublicItem orderPublicItem=new OrderPublicItem();
            // Sum of all store subtotals. coupon_price on the next line must parse as a float, or
            // parser throws.
            orderPublicItem.total=orderTotal;
            orderPublicItem.coupon=Float.valueOf(o.optString("coupon_price"));
            orderPublicItem.fright=freightTotal;
            Log.e("parser: ", "orderPublicItem.fright"+orderPublicItem.fright);
            JSONArray jsonArray2 = o.optJSONArray("packet");
            if (jsonArray2!=null&&jsonArray2.length()>0){
                for (int i = 0; i < jsonArray2.length(); i++) {
                    RedPocketItem redPocketItem=new RedPocketItem(null);
                    final JSONObject jsonObject1 = jsonArray2.optJSONObject(i);
                    redPocketItem.start_time=jsonObject1.optString("start_time");
                    redPocketItem.actual_price=jsonObject1.optString("actual_price");
                    redPocketItem.id=jsonObject1.optString("member_packet_id");
                    redPocketItem.title=jsonObject1.optString("title");
                    redPocketItem.end_time=jsonObject1.optString("end_time");
                    // The first packet is preselected and supplies the default redpocket amount
                    // and pocketId; later ones are only listed.
                    redPocketItem.isChoose=i==0;
                    if (i==0) {
                        orderPublicItem.redpocket=Float.valueOf(redPocketItem.actual_price);
                        orderPublicItem.pocketId=redPocketItem.id;
                    }
                    orderPublicItem.pocketList.add(redPocketItem);
                }
            }else {
                orderPublicItem.redpocket=0F;
                orderPublicItem.pocketId="";
            }

            JSONArray jsonArray3 = o.optJSONArray("coupon");
            if (jsonArray3!=null&&jsonArray3.length()>0) {
                for (int i = 0; i < jsonArray3.length(); i++) {
                    GoodCouponItem.Coupon coupon=new GoodCouponItem().new Coupon();
                    final JSONObject jsonObject1 = jsonArray3.optJSONObject(i);
                    // Every coupon starts selected. "store" coupons go into shopCouponId and also
                    // into orderInfo.couponList, all others into couponId.
                    coupon.isChoose=true;
                    coupon.coupon_id=jsonObject1.optString("member_coupon_id");
                    coupon.title=jsonObject1.optString("title");
                    coupon.state=jsonObject1.optString("state");
                    coupon.actual_price=jsonObject1.optString("actual_price");
                    coupon.start_time=jsonObject1.optString("start_time");
                    coupon.end_time=jsonObject1.optString("end_time");
                    coupon.full_subtraction_price=jsonObject1.optString("full_subtraction_price");
                    if (coupon.state.equals("store")){
                        orderPublicItem.shopCouponId+=coupon.coupon_id+",";

                        coupon.store_id=jsonObject1.optString("store_id");
                        orderInfo.couponList.add(coupon);
                    }else {
                        orderPublicItem.couponId+=coupon.coupon_id+",";

                    }
                    orderPublicItem.couponList.add(coupon);
                }
                // Drops the trailing comma, e.g. "7,9," becomes "7,9"; the length check keeps
                // substring off an empty string.
                if (orderPublicItem.couponId.length()>0){
                    orderPublicItem.couponId=orderPublicItem.couponId.substring(0,orderPublicItem.couponId.length()-1);
                }
                if (orderPublicItem.shopCouponId.length()>0){
                    orderPublicItem.shopCouponId=orderPublicItem.shopCouponId.substring(0,orderPublicItem.shopCouponId.length()-1);
                }
            }
            orderPublicItem.id_set=cart_id;
            // A second pass over "result" sums discount_price times number over all goods. For
            // example, "3" ×2 and "1.5" ×1 add 7.5 onto whatever discount_price the new totals row
            // starts with. The loop conditions let a missing result or list pass without error.
            for (int i = 0; jsonArray!=null&&i < jsonArray.length(); i++) {
                final JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                JSONArray jsonArray1 = jsonObject1.optJSONArray("list");
                for (int j = 0; jsonArray1!=null&&j < jsonArray1.length(); j++) {
                    final JSONObject jsonObject2 = jsonArray1.optJSONObject(j);
                    orderPublicItem.discount_price+=Float.valueOf(jsonObject2.optString("discount_price"))*jsonObject2.optInt("number");

                }
            }

            // The totals row closes the list, and orderItem points at the same object.
            orderInfo.list.add(orderPublicItem);
            orderInfo.orderItem=orderPublicItem;

        }else {return null;}

        return orderInfo;
    }
}
