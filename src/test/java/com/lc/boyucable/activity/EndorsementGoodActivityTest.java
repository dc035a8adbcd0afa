/*
 * Checks the two endorsed-goods lists against the test server. The first test loads a page of ten,
 * moves to the end and pulls up for the next page, which brings the count to twelve, then taps a
 * product to open the share poster and reads its name, price, sales, link and QR bitmap. The
 * second checks that an appointed endorser's screen has its own title and lists its goods.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lc.boyucable.R;
import com.lc.boyucable.ServerTest;
import com.lc.boyucable.Ui;
import com.lc.boyucable.dialog.DistributionShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EndorsementGoodActivityTest extends ServerTest {

    @Test
    public void endorserSharesAGoodsPosterWithTheirAvatarAndName() {
        Ui.login("2");
        EndorsementGoodActivity activity = Robolectric.buildActivity(EndorsementGoodActivity.class).setup().get();
        assertEquals("代言商品", Ui.text(activity, R.id.title_name));
        RecyclerView list = activity.findViewById(R.id.endorsement_good_rec);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling by a very large offset moves the list to its last rows before the pull-up that
        // asks for the next page.
        list.scrollBy(0, 100000);
        waitUntil(() -> true);
        Ui.pullUp(activity.findViewById(R.id.endorsement_good_refreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // Scrolling back to position 0 puts the product row on screen again before it is looked up
        // by its text.
        list.scrollToPosition(0);
        Ui.clickText(list, "阻燃网线 六类");
        DistributionShareDialog poster = (DistributionShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("李四", Ui.text(poster.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("¥39.90", Ui.text(poster.getWindow().getDecorView(), R.id.poster_good_price));
        assertEquals("已售44件", Ui.text(poster.getWindow().getDecorView(), R.id.poster_good_sales));
        assertEquals("https://app.mall.example/GoodDetail?goods_id=103&member_id=2", poster.url);
        assertNotNull(((BitmapDrawable) ((ImageView) poster.findViewById(R.id.poster_good_qr)).getDrawable()).getBitmap());
    }

    @Test
    public void appointedEndorsersGetTheirOwnTitle() {
        Ui.login("3");
        EndorsenmentGoodNewActivity activity = Robolectric.buildActivity(EndorsenmentGoodNewActivity.class).setup().get();
        assertEquals("指定代言商品", Ui.text(activity, R.id.title_name));
        waitUntil(() -> find(activity.findViewById(R.id.endorsement_good_rec), "铜芯电线 BV2.5") != null);
    }
}
