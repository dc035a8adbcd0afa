/*
 * Runs two requests in sequence. The constructor fires couponPost; an empty list toasts and closes
 * the dialog, otherwise the amount is shown and getNewCouponPost fires. That second result is
 * always toasted and closes the dialog on any non-zero code. The close button only dismisses.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.GetNewCouponPost;
import com.lc.boyucable.conn.NewPeopleCouponPost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * 领取新人大礼包: 显示礼包的金额并领取; 已领过或领取失败时提示并关闭。
 */
public class PrizeDialog extends BaseDialog {

    @BindView(R.id.prize_money)
    TextView mPrizeMoney;
    @BindView(R.id.prize_delete)
    ImageView mPrizeDelete;

    private GetNewCouponPost getNewCouponPost = new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code 0 keeps the dialog open with the amount shown; for example code 1 toasts the
            // message and then dismisses.
            if (info.code != 0) {
                dismiss();
            }
        }
    });

    private NewPeopleCouponPost couponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            if (info.baseArrayList.isEmpty()) {
                ToastUtils.showShort("您已领取过新人礼包");
                dismiss();
            } else {
                mPrizeMoney.setText(MoneyUtils.clearD(info.money));
                // The claim starts only after the amount is written, so the amount is on screen
                // before its result toast appears.
                getNewCouponPost.execute(false);
            }
        }
    });

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_prize);
        // Binding must come before couponPost.execute, because the success callback writes to
        // mPrizeMoney.
        ButterKnife.bind(this);
        couponPost.execute(false);
    }

    @OnClick(R.id.prize_delete)
    void onClick() {
        dismiss();
    }
}
