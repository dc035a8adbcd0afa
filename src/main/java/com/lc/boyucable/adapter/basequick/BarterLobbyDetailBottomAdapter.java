/*
 * Lists the people taking part in a barter deal, showing each one's status, name, time and offered
 * goods with a price. Three string flags, which the four-argument setNewData sets together with
 * the data, can replace the name, the goods title or the price with "***". A flag hides its field
 * only when it equals "1".
 */
package com.lc.boyucable.adapter.basequick;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.httpresult.ExchangeChangeViewResult;

import java.util.List;

public class BarterLobbyDetailBottomAdapter  extends BaseQuickAdapter<ExchangeChangeViewResult.PeopleItem, BaseViewHolder> {

    public BarterLobbyDetailBottomAdapter(@Nullable List<ExchangeChangeViewResult.PeopleItem> data) {
        super(R.layout.item_barter_lobby_detail, data);
    }


    /**
     * Default "0" shows the real values until setNewData supplies flags. The flags are read with
     * equals, so passing null makes binding throw NullPointerException.
     */
    public String is_star = "0";
    public String is_star_goodsname = "0";
    public String is_star_goodsprice  = "0";



    /**
     * Stores the flags before replacing the data, so every row bound from the new data already
     * uses the new masking.
     */
    public void setNewData(List<ExchangeChangeViewResult.PeopleItem> data , String is_star,String is_star_goodsname,String is_star_goodsprice) {
        this.is_star = is_star;

        this.is_star_goodsname = is_star_goodsname;
        this.is_star_goodsprice = is_star_goodsprice;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeChangeViewResult.PeopleItem item) {

        helper.setText(R.id.status_txt,getStringByStatus(item.status));
        // Masking takes priority; without it, a null or empty username shows "-".
        helper.setText(R.id.username_txt, is_star.equals("1")?"***":TextUtils.isEmpty(item.username)?"-":item.username);
        helper.setText(R.id.create_time_txt,item.create_time);

        // Builds HTML in which the goods title is black and the price, with the yuan suffix, is
        // red. For example, with the price flag "1" and title "A", the result is the title A
        // followed by "***元".
        String content = "提供物品:<font color='#000000'>\t"+ (is_star_goodsname.equals("1")?"***":item.exchange_contact_title)+"</font><font color='#f23030'>\t"+(is_star_goodsprice.equals("1")?"***":item.exchange_contact_price)+"元</font>";
        helper.setText(R.id.detail_txt, Html.fromHtml(content));
    }

    /**
     * Maps status codes 1 to 4 to their labels; any other code gives an empty string.
     */
    private String getStringByStatus(int status){
        String reStr="";
        switch (status){
            case 1:
                reStr="洽谈中";
                break;
            case 2:
                reStr="已成交";
                break;
            case 3:
                reStr="已终止";
                break;
            case 4:
                reStr="等待联系";
                break;
        }
        return reStr;
    }

}
