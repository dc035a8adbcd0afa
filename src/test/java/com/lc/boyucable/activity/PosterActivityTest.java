/*
 * Builds PosterActivity from intent extras describing one goods item and checks the rendered
 * title, price, sales line, type badges and QR image. The goods type and message extras vary per
 * case and decide which badge shows and how the sales figure reads.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PosterActivityTest extends ServerTest {

    /**
     * The link, name, empty imagePath and price 19.90 are fixed. good_type picks the badge, and
     * message carries the sales figure; for the group type it is "sold-groupSize", as in "15-3".
     */
    private static PosterActivity open(String goodType, String message) {
        Intent intent = new Intent().putExtra("file", "https://app.mall.example/GoodDetail?goods_id=101")
                .putExtra("name", "铜芯电线 BV2.5").putExtra("imagePath", "").putExtra("price", "19.90")
                .putExtra("good_type", goodType).putExtra("message", message);
        return Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
    }

    /** The sales text, then which of the flash-sale / bargain / group badges show. */
    private static String poster(PosterActivity activity) {
        // Flattens the sales text and every visible badge into one string so each goods type is
        // checked with a single assertion; the group badge adds the text of its first child.
        return text(activity, R.id.poster_good_sales)
                + (activity.findViewById(R.id.poster_good_xsqg).getVisibility() == View.VISIBLE ? " 秒杀" : "")
                + (activity.findViewById(R.id.poster_good_kj).getVisibility() == View.VISIBLE ? " 砍价" : "")
                + (activity.findViewById(R.id.poster_good_group).getVisibility() == View.VISIBLE
                ? " " + ((TextView) ((ViewGroup) activity.findViewById(R.id.poster_good_group)).getChildAt(0)).getText() : "");
    }

    @Test
    public void drawsThePosterFromTheGoods() {
        PosterActivity activity = open("0", "30");
        assertEquals("铜芯电线 BV2.5", text(activity, R.id.poster_good_title));
        assertEquals("¥19.90", text(activity, R.id.poster_good_price));
        assertEquals("已售30件", poster(activity));
        // The cast fails unless the QR view holds a BitmapDrawable, and the assertion requires
        // that drawable to carry a bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.poster_good_qr)).getDrawable()).getBitmap());
    }

    @Test
    public void badgeAndSalesFollowTheGoodsType() {
        // Traces: type 1 with "8" gives 已抢8件 and the flash-sale badge; type 2 with "15-3" gives
        // 已拼15件 plus a 3人拼 group badge; type 3 gives 已售2件 and the bargain badge. Type 0 above
        // shows no badge.
        assertEquals("已抢8件 秒杀", poster(open("1", "8")));
        assertEquals("已拼15件 3人拼", poster(open("2", "15-3")));
        assertEquals("已售2件 砍价", poster(open("3", "2")));
    }
}
