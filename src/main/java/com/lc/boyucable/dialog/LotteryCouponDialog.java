/*
 * Shows the drawn prize's image and title and offers three ways out. The draw result is kept in
 * currentInfo so that confirm can choose where to go: prize_type "2" finishes LotteryActivity, and
 * any other value opens CouponActivity.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.CouponActivity;
import com.lc.boyucable.activity.LotteryActivity;
import com.lc.boyucable.conn.LotteryHomePost;
import com.lc.boyucable.conn.LotteryResultPost;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {

    /**
     * Assigned by the constructor and public, so callers can replace it. While it is null, confirm
     * does nothing.
     */
    public LotteryResultPost.Info currentInfo;
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLotteryCouponConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLotteryCouponDismiss;

    /**
     * The prize supplies the image URL and the title. The info is only stored here and is read
     * later, when confirm is tapped.
     */
    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLotteryCouponIv);
        mLotteryCouponName.setText(prize.prize_title);
        this.currentInfo = info;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            // "Again" only closes the dialog and leaves whatever screen opened it in place.
            case R.id.lottery_coupon_again:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                // A null result makes confirm a no-op, and the dialog stays open.
                if (currentInfo != null) {
                    // The type is compared as a string. For example, "2" finishes LotteryActivity
                    // through ActivityStack, while "1" or any other value starts CouponActivity
                    // instead.
                    if (currentInfo.prize_type.equals("2")) {
                        ActivityStack.finishActivity(LotteryActivity.class);
                    } else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    // Dismissed after navigating in both branches, but only when there was a
                    // result to act on.
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }
}
