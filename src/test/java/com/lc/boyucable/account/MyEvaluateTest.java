/*
 * Tests the my-reviews screen. It pages member 1's reviews, filters them with the second tab to
 * reviews with pictures, shows the empty page for member 3, and opens the list of goods still
 * waiting for a review. Rows are counted through the RecyclerView's adapter, while the content
 * checks read the activity's currentInfo.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.EvaluateSuccessActivity;
import com.lc.boyucable.activity.MyEvaluateActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w360dp-h1600dp")
public class MyEvaluateTest extends AccountTestBase {

    private static int rows(MyEvaluateActivity evaluate) {
        return ((RecyclerView) evaluate.findViewById(R.id.evaluate_my_rec)).getAdapter().getItemCount();
    }

    @Test
    public void pagesAllReviewsAndFiltersThoseWithPictures() {
        login("1");
        MyEvaluateActivity evaluate = open(MyEvaluateActivity.class);
        // The first page holds five reviews, and dragging up loads the sixth.
        waitUntil(() -> rows(evaluate) == 5);
        assertEquals("线材很结实，发货快。", evaluate.currentInfo.list.get(0).content);
        drag(evaluate.findViewById(R.id.evaluate_my_refreshLayout), -600);
        waitUntil(() -> rows(evaluate) == 6);

        // Tapping the second child of the tab strip reloads the list with two rows. The second row
        // carries two pictures.
        click(((ViewGroup) evaluate.findViewById(R.id.evaluate_my_tab)).getChildAt(1));
        waitUntil(() -> rows(evaluate) == 2);
        assertEquals(2, evaluate.currentInfo.list.get(1).picArr.size());
    }

    @Test
    public void showsTheEmptyPageWithoutReviews() {
        login("3");
        MyEvaluateActivity evaluate = open(MyEvaluateActivity.class);
        waitUntil(() -> shows(evaluate, "暂无评价"));
    }

    @Test
    public void writeAReviewListsTheGoodsWaitingForOne() {
        login("1");
        MyEvaluateActivity evaluate = open(MyEvaluateActivity.class);
        click(evaluate, R.id.evaluate_my_xpl);
        EvaluateSuccessActivity waiting = follow(evaluate, EvaluateSuccessActivity.class);
        // The write-review button starts the waiting screen with status "0". That screen then
        // shows the goods' name and price as the server returns them.
        assertEquals("0", waiting.getIntent().getStringExtra("status"));
        waitUntil(() -> shows(waiting, "同轴电缆 75欧"));
        waitUntil(() -> shows(waiting, "¥69.00"));
    }
}
