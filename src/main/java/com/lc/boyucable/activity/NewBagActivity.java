/*
 * Shows the new-user gift pack: its coupons in a list, the pack's total amount, a rules dialog and
 * a claim-all button. onCreate binds the views, and initDate prepares a delegate-based list and
 * fetches the pack once. The response is kept in currentInfo and fills both the list and the
 * amount text. The claim button then sends a second request, which shows the server message and
 * closes the screen when the code is 0.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.conn.GetNewCouponPost;
import com.lc.boyucable.conn.NewPeopleCouponPost;
import com.lc.boyucable.deleadapter.NewRedPocketAdapter;
import com.lc.boyucable.dialog.RedPocketGzDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

/*
*大礼包
* */
public class NewBagActivity extends BaseActivity {


    @BindView(R.id.new_big_money)
    TextView money;
    @BindView(R.id.new_big_gz)
    TextView gz;
    @BindView(R.id.new_big_yjlq)
    TextView yjlq;
    @BindView(R.id.new_big_rec)
    RecyclerView mCouponRec;

    public RedPocketGzDialog redPocketGzDialog;

    public DelegateAdapter adapter;

    public VirtualLayoutManager virtualLayoutManager;

    /**
     * Last pack response. It stays null until the first fetch succeeds, and the claim button
     * checks it.
     */
    public NewPeopleCouponPost.Info currentInfo;

    public NewPeopleCouponPost couponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, NewPeopleCouponPost.Info info) throws Exception {
            currentInfo = info;
            // The coupon rows go in as a sub-adapter of the delegate adapter, which is set on the
            // list only at this point.
            adapter.addAdapter(new NewRedPocketAdapter(NewBagActivity.this, info.baseArrayList));
            mCouponRec.setAdapter(adapter);
            // The amount passes through MoneyUtils.clearD before being placed in the sentence.
            money.setText("/  您 有 一 个 "+ MoneyUtils.clearD(info.money+"")+" 元 的 大 礼 包 未 领 取  /");
        }
    });

    public GetNewCouponPost getNewCouponPost = new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0){
                finish();
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        ChangeUtils.setTextColor(gz);
        setTitleName(getResources().getString(R.string.new_bag));
        virtualLayoutManager = new VirtualLayoutManager(this);
        adapter = new DelegateAdapter(virtualLayoutManager);
       // The list gets the same layout manager that the delegate adapter was built with.
       mCouponRec.setLayoutManager(virtualLayoutManager);
        couponPost.execute();

    }


    @OnClick({R.id.new_big_gz, R.id.new_big_yjlq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_big_gz:
                //规则
                if (redPocketGzDialog == null) {
                    // Built on the first tap and reused afterwards. It shows the rules article at
                    // the article URL with 18 appended.
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.hdgz),Conn.ARTICLE_VIEW_WEB + "18");
                }
                redPocketGzDialog.show();
                break;

            case R.id.new_big_yjlq:
                //一键领取
                if(currentInfo!=null){
                    // Claiming is skipped while the pack is not loaded or holds no coupons.
                    if(currentInfo.baseArrayList.size()>0){
                        getNewCouponPost.execute();
                    }
                }
                break;
        }
    }
}
