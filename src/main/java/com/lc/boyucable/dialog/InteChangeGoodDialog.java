/*
 * Bottom sheet for exchanging points for a coupon, filled from one ExchangeDetails: up to three
 * product images, amounts, the title and the member's point balance. Each tap is routed to an
 * abstract hook that the subclass implements, such as a picture, "look all", exchange or get
 * points. The dialog then closes after any tap.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.CouponExchangeNowPost;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.change_good_price)
    TextView price;
    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;

    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails exchangeDetails) {
        super(context);
        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // An empty image list hides all three picture frames. A list with one or two entries keeps
        // all three frames visible.
        if (exchangeDetails.list.size() == 0) {
            rl_pic1.setVisibility(View.GONE);
            rl_pic2.setVisibility(View.GONE);
            rl_pic3.setVisibility(View.GONE);
        }
        // Each image loads in its own try, so a short list only skips the missing slots. For
        // example, with two URLs, get(2) throws, the error is swallowed, and the third frame stays
        // visible but empty.
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(0), mChangeGoodDiaPic1);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(1), mChangeGoodDiaPic2);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(2), mChangeGoodDiaPic3);
        } catch (Exception e) {

        }
        // Shows the coupon's actual value passed through MoneyUtils.clearD.
        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(exchangeDetails.actual_price));
        // Shows the spending threshold at which the coupon can be used, built around
        // exchangeDetails.price.
        price.setText("满" + exchangeDetails.price + "可用");
        mChangeGoodDiaType.setText(exchangeDetails.title);
        mChangeGoodDiaDuihuan.setText("花" + exchangeDetails.integral + "积分兑换");
        // Shows the member's current point balance together with a prompt to go and get more
        // points.
        mChangeGoodDiaZjf.setText("你的账号还有" + exchangeDetails.member_integral + "个积分、去领积分>");
        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);
    }

    /**
     * ButterKnife wires these seven ids to this method. The class also implements
     * View.OnClickListener, so the same method serves both roles.
     */
    @OnClick({R.id.change_good_dia_pic1, R.id.change_good_dia_pic2, R.id.change_good_dia_pic3,
            R.id.change_good_dia_zjf, R.id.change_good_dia_delete,
            R.id.change_good_dia_lookall, R.id.change_good_dia_duihuan})
    @Override
    public void onClick(View view) {
        // Each picture, "look all", exchange and get-points view calls its own hook. The delete
        // view only dismisses.
        switch (view.getId()) {
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();
                break;
            case R.id.change_good_dia_zjf:
                onGetInte();
                break;
            case R.id.change_good_dia_delete:
                dismiss();
                break;
            default:

                break;
        }
        // Runs after every branch, so the dialog closes after any hook returns. The delete branch
        // reaches dismiss() twice.
        dismiss();
    }

    /**
     * Each hook below runs before the dialog is dismissed.
     */
    public abstract void onGetInte();

    public abstract void onDuiHuan();

    public abstract void onLooKAllGood();

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();
}
