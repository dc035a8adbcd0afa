/*
 * Feeds hand-built JSON answers to the cart and buy-now order parsers and checks the OrderInfo
 * they return. The checks cover each store's chosen delivery type, goods and freight totals, the
 * discount sum, the red packet and the coupon ids. The last test covers answers that lack freight,
 * stores or goods. Both parsers are built with a null argument and called only through parser.
 */
package com.lc.boyucable.conn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.lc.boyucable.recycler.item.OrderInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderParsersTest {

    /**
     * Builds a freight block with a default delivery type and three support flags (express, city,
     * pickup). The prices are fixed at express 10, city 5 and two-city 8, and there is one pickup
     * place with take_id "7".
     */
    private static String freight(String type, String express, String city, String take) {
        return "{default_express_type:'" + type + "',express_freight_sup:'" + express + "',city_freight_sup:'" + city
                + "',take_freight_sup:'" + take + "',express_freight_price:'10',city_freight_price:'5',twocity_freight_price:'8',"
                + "take_freight_list:[{take_id:'7',take_name:'门店'}]}";
    }

    private static OrderInfo cart(String... freights) throws Exception {
        StringBuilder stores = new StringBuilder();
        for (int i = 0; i < freights.length; i++) {
            // Store i gets store_id i, is_twocity "1", and goods worth 2 x 10.5 + 1 x 3 = 24 with
            // 3 pieces; the per-item discounts sum to 2 x 1.5 = 3.
            stores.append(i == 0 ? "" : ",").append("{store_id:'").append(i).append("',distribution:{is_twocity:'1'},total_number:3,freight:")
                    .append(freights[i]).append(",list:[{number:2,price:'10.5',discount_price:'1.5'},{number:1,price:'3',discount_price:'0'}]}");
        }
        // Every cart shares coupon_price 4, red packets p1 (2) and p2 (9), and coupons 7 and 9
        // scoped to a store plus coupon 8 scoped to all.
        return new ConfirmOrderCarPost(null).parser(new JSONObject("{code:0,coupon_price:'4',packet:[{member_packet_id:'p1',actual_price:'2'},"
                + "{member_packet_id:'p2',actual_price:'9'}],coupon:[{member_coupon_id:'7',state:'store'},{member_coupon_id:'8',state:'all'},"
                + "{member_coupon_id:'9',state:'store'}],result:[" + stores + "]}"));
    }

    @Test
    public void theCartParserPicksEachStoresDeliveryAndSumsTheTotals() throws Exception {
        // The three freight blocks differ in default type and support flags, and are expected to
        // yield paytype "1", "2" and "0" in store order.
        OrderInfo info = cart(freight("1", "0", "1", "1"), freight("3", "1", "0", "1"), freight("2", "0", "0", "0"));
        assertEquals("1", info.orderBottomItems.get(0).paytype);
        assertEquals("2", info.orderBottomItems.get(1).paytype);
        assertEquals("0", info.orderBottomItems.get(2).paytype);
        OrderBottomItem first = info.orderBottomItems.get(0);
        assertEquals(24f, first.total, 0.001);
        assertEquals(3, first.count);
        // Three stores at 24 each give 72; the discount is three stores at 3 each, giving 9.
        assertEquals(72f, info.orderItem.total, 0.001);
        assertEquals(5f, info.orderItem.fright, 0.001);
        assertEquals(9f, info.orderItem.discount_price, 0.001);
        assertEquals(2f, info.orderItem.redpocket, 0.001);
        // Of the two red packets, p1 with value 2 is expected to be chosen.
        assertEquals("p1", info.orderItem.pocketId);
        assertEquals("8", info.orderItem.couponId);
        // The "all" coupon becomes couponId, and the store-scoped ids are joined with a comma as
        // "7,9".
        assertEquals("7,9", info.orderItem.shopCouponId);
        assertEquals("7", first.list.get(0).id);
        // A non-zero code yields null instead of an OrderInfo.
        assertNull(new ConfirmOrderCarPost(null).parser(new JSONObject("{code:1,message:'请先登录'}")));
    }

    @Test
    public void theBuyNowParserScalesTheDiscountAndKeepsOneFreight() throws Exception {
        ConfirmOrderBuyNowPost post = new ConfirmOrderBuyNowPost(null);
        // number "3" multiplies the answer's discount_price: 2.5 x 3 = 7.5.
        post.number = "3";
        OrderInfo info = post.parser(new JSONObject("{code:0,discount_price:'2.5',coupon_price:'0',result:{store_id:'1',is_twocity:'1'},freight:["
                + freight("4", "1", "1", "1") + "]}"));
        // The bottom item sits at index 3 of info.list; with every flag on and default type 4, its
        // paytype is "5" and the freight is the two-city price 8.
        OrderBottomItem bottom = (OrderBottomItem) info.list.get(3);
        assertEquals("5", bottom.paytype);
        assertEquals(8f, info.orderItem.fright, 0.001);
        assertEquals(7.5f, info.orderItem.discount_price, 0.001);
    }

    @Test
    public void storesWithoutFreightOrGoodsAndAnswersWithoutStoresOrFreightStillParse() throws Exception {
        OrderInfo info = new ConfirmOrderCarPost(null).parser(new JSONObject("{code:0,coupon_price:'0',result:[{store_id:'1',distribution:{}}]}"));
        // A store without freight data or goods gets paytype "0", and an answer without result
        // gives a total of 0.
        assertEquals("0", info.orderBottomItems.get(0).paytype);
        assertEquals(0f, new ConfirmOrderCarPost(null).parser(new JSONObject("{code:0,coupon_price:'0'}")).orderItem.total, 0.001);
        ConfirmOrderBuyNowPost post = new ConfirmOrderBuyNowPost(null);
        post.number = "1";
        OrderInfo buyNow = post.parser(new JSONObject("{code:0,discount_price:'0',coupon_price:'0',result:{store_id:'1'}}"));
        // A buy-now answer without a freight array gives 0 freight.
        assertEquals(0f, buyNow.orderItem.fright, 0.001);
    }
}
