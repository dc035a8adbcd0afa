package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.EvaluateListPost;
import com.lc.boyucable.entity.MyOrder;
import com.zcx.helper.http.AsyCallBack;

/**
 * 待评价: 已完成订单里还没有评价的商品(order/orderEvaluateList)
 */
public class EvaluateSuccessActivity extends BaseActivity {

    private final EvaluateListPost evaluateListPost = new EvaluateListPost(new AsyCallBack<EvaluateListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EvaluateListPost.Info info) throws Exception {
            ViewGroup rows = findViewById(R.id.plain_list);
            for (MyOrder.Goods goods : info.list) {
                TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_plain_row, rows, false);
                row.setText(goods.goods_name + "  " + goods.attr + "  x" + goods.number);
                rows.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.evaluate_wait));
        evaluateListPost.execute();
    }
}
