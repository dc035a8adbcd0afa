/*
 * Drives the bank card screens as a user would. It pages member 1's cards, opens one card's
 * details and unbinds it, then adds a card for member 2 after a malformed number is refused. Each
 * check is made both on the screens and in the server's bank_cards store.
 */
package com.lc.boyucable.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.AddBankCardActivity;
import com.lc.boyucable.activity.BankCardActivity;
import com.lc.boyucable.activity.BankCardDetailsActivity;
import com.lc.boyucable.entity.BankCardItem;

import org.junit.Test;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

@Config(qualifiers = "w360dp-h1600dp")
public class BankCardTest extends AccountTestBase {

    /**
     * Finds a card in the server's store by card_id, or returns null when none matches, which is
     * how the unbind check sees that the card is gone.
     */
    private static JsonObject card(String id) {
        for (JsonObject card : server.store.bank_cards) {
            if (card.get("card_id").getAsString().equals(id)) {
                return card;
            }
        }
        return null;
    }

    @Test
    public void listsPagesOpensACardAndUnbindsIt() {
        login("1");
        BankCardActivity cards = open(BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.bank_recyclerView);
        // The first page holds five cards, and dragging the refresh layout up by 600 loads the
        // next page, bringing the total to six.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        drag(cards.findViewById(R.id.bank_smartRefreshLayout), -600);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);

        waitUntil(() -> list.getChildCount() > 0);
        // The list's first child is card 1, whose details show its bank and a number masked down
        // to the last four digits.
        click(list.getChildAt(0));
        BankCardDetailsActivity details = follow(cards, BankCardDetailsActivity.class);
        assertEquals("1", ((BankCardItem) details.getIntent().getSerializableExtra("card_item")).card_id);
        assertEquals("中国工商银行", text(details, R.id.details_bank_name_tv));
        assertEquals("**** **** **** 1001", text(details, R.id.details_bank_cardId_tv));

        click(details, R.id.delete_band_tv);
        // Unbinding closes the details screen with a toast, removes the card from the store, and
        // the list reloads down to five rows.
        waitUntil(details::isFinishing);
        assertEquals("银行卡解绑成功", latestToast());
        assertNull(card("1"));
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void addsACard() {
        login("2");
        BankCardActivity cards = open(BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.bank_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(cards, R.id.add_band_tv);
        AddBankCardActivity add = follow(cards, AddBankCardActivity.class);
        type(add, R.id.add_card_bank, "招商银行");
        type(add, R.id.add_card_owner, "李四");
        // A short number that contains a space is refused with a toast, and the screen stays open.
        type(add, R.id.add_card_number, "6225 88");
        click(add, R.id.add_card_submit);
        waitUntil(() -> "请输入正确的银行卡号".equals(latestToast()));

        type(add, R.id.add_card_number, "6225880000005678");
        click(add, R.id.add_card_submit);
        waitUntil(add::isFinishing);
        // The new card is stored under id 8 for member 2, and the list grows from one row to two.
        assertEquals("2", card("8").get("member_id").getAsString());
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }
}
