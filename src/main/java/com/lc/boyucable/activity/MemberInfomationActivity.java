/*
 * Shows a member card screen with two stacked panels, the card with its barcode and the payment
 * code, and moves between them by swipe or tap. A single card request fills the card panel and
 * keeps the response in currentInfo. The balance mask and the pay-password hint read that response
 * later. While the activity is resumed, the payment code is polled: the end of each request
 * schedules the next one, and onPause stops the chain by clearing handler and runnable. onResume
 * rebuilds both and fires the first request.
 */
package com.lc.boyucable.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.MemberCardPost;
import com.lc.boyucable.conn.PaymentCodePost;
import com.lc.boyucable.entity.MemBerCard;
import com.lc.boyucable.utils.ConverUtils;
import com.lc.boyucable.utils.PropertyUtils;
import com.lc.boyucable.utils.QRCodeUtil;
import com.lc.boyucable.view.MemberVisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCheck;

public class MemberInfomationActivity extends BaseActivity {

    /**
     * Panel state as a string: "0" while the card panel is in place, "1" once setUp has raised the
     * payment panel. Every swipe and tap checks it first, so repeating a gesture in the same
     * direction starts no second animation.
     */
    public String type = "0";
    /**
     * Touch coordinates of the current gesture: mPosX/mPosY hold the DOWN point and
     * mCurPosX/mCurPosY the latest point. Only the Y pair decides anything.
     */
    public float mCurPosY, mCurPosX, mPosX, mPosY;
    @BindView(R.id.member_info_back)
    LinearLayout mMemberInfoBack;
    @BindView(R.id.member_infomation_bg)
    LinearLayout infomationBg;
    @BindView(R.id.member_info_hykbg)
    LinearLayout hykbg;
    @BindView(R.id.member_info_fkmbg)
    LinearLayout fkmbg;
    @BindView(R.id.member_info_card_name)
    TextView mMemberInfoCardName;
    @BindView(R.id.member_info_help)
    TextView help;
    @BindView(R.id.member_info_card_level)
    TextView mMemberInfoCardLevel;
    @BindView(R.id.member_info_card_qr)
    ImageView mMemberInfoCardQr;
    @BindView(R.id.member_info_card_cardnumber)
    TextView mMemberInfoCardCardnumber;
    @BindView(R.id.member_info_hyk)
    RelativeLayout mMemberInfoHyk;
    @BindView(R.id.member_info_fkm_horqr)
    ImageView mMemberInfoFkmHorqr;
    @BindView(R.id.member_info_fkm_look)
    RelativeLayout mMemberInfoFkmLook;
    @BindView(R.id.member_info_fkm_grrq)
    ImageView mMemberInfoFkmGrrq;
    @BindView(R.id.member_info_fkm_money)
    TextView mMemberInfoFkmMoney;
    @BindView(R.id.member_infomation_paypsw)
    TextView paypsw;
    @BindView(R.id.member_info_fkm_visible)
    MemberVisibleView mMemberInfoFkmVisible;
    @BindView(R.id.member_info_fkm)
    RelativeLayout mMemberInfoFkm;
    /**
     * Last card response with code 0, or null until one arrives. Every reader uses list.get(0), so
     * a stored response must carry at least one card.
     */
    public MemberCardPost.Info currentInfo;
    @BindView(R.id.youhuijuan)
    LinearLayout youhuijuan;
    @BindView(R.id.member_info_title_bar)
    View titleBar;
    /**
     * 0 shows the placeholder string in the look view and 1 shows pay_number. The polling callback
     * rewrites that text only in state 1.
     */
    public int seetype;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member_infomation);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before every use below, since the listeners and the coupon view are
        // fields that it fills.
        ButterKnife.bind(this);
        // Opens the horizontal code screen with the card name and whatever pay_number holds at
        // click time, which is "0" before the first poll answer.
        mMemberInfoFkmHorqr.setOnClickListener(v -> HorizontalBarCodeActivity.startActivity(context, mMemberInfoCardName.getText().toString(), "", pay_number));

        ConverUtils.setStatusBarHeight(titleBar, PropertyUtils.getNoticeHeight(context));


        // Returning true claims the gesture, so MOVE and UP keep arriving here. The vertical drag
        // from DOWN to the last MOVE of the same gesture decides the swipe; a tap has none.
        infomationBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mCurPosX = mPosX = event.getX();
                        mCurPosY = mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Needs more than 25 units of vertical travel. For example, DOWN at y=400
                        // and a last MOVE at y=350 give -50, so the upward branch runs. DOWN at
                        // 400 and a last point at 415 give 15, and nothing happens.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            Log.e("onTouch: ", "向下滑动");
                            // A downward swipe lowers the panel only when it is raised.
                            if (type.equals("1")) {
                                type = "0";
                                setDown();
                            }

                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                            Log.e("onTouch: ", "向上滑动");
                            if (type.equals("0")) {
                                type = "1";
                                setUp();
                            }


                        }


                        break;
                }

                return true;
            }
        });

        mMemberInfoFkmVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View child, boolean isCheck) {
                setMoneyCheck(isCheck);

            }
        });

        memberCardPost.execute();

        // The coupon row is shown for any is_coupon value other than "1".
        if (!BaseApplication.swichInfo.is_coupon.equals("1")) {
            youhuijuan.setVisibility(View.VISIBLE);
        } else {
            youhuijuan.setVisibility(View.GONE);
        }
    }

    /**
     * Masks or reveals the balance. Before the card response has arrived there is none to show.
     */
    private void setMoneyCheck(boolean isCheck) {
        if (currentInfo == null)
            return;
        if (isCheck) {
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money);
        } else {
            // substring(0, length) is the whole balance string, so the replace swaps it for
            // "****". For example, "128.50" becomes "****".
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money.replace(currentInfo.list.get(0).usable_money.substring(0, currentInfo.list.get(0).usable_money.length()), "****"));
        }
    }

    /**
     * Reverses setUp over 500 ms: the payment panel returns from -954 to 0, and the card comes
     * back from -32, scaleX 0.9 and alpha 0.8 to its full position, width and opacity. All four
     * animators start from fixed values and run together.
     */
    private void setDown() {
        ObjectAnimator payPanelAnimator = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-954), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator cardMoveAnimator = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-32), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator cardScaleAnimator = ObjectAnimator.ofFloat(hykbg, "scaleX", 0.9f, 1.0f);
        ObjectAnimator cardAlphaAnimator = ObjectAnimator.ofFloat(hykbg, "alpha", 0.8f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(payPanelAnimator, cardMoveAnimator, cardScaleAnimator, cardAlphaAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the pay-password hint once the panel is back down.
                if (paypsw.getVisibility() == View.VISIBLE) {
                    paypsw.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Lifts the payment panel by -954 and the card by -32, both passed through getWidthHeight. It
     * also narrows the card to scaleX 0.9 with alpha 0.8, all four together over 500 ms.
     */
    private void setUp() {
        ObjectAnimator payPanelAnimator = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-954));
        ObjectAnimator cardMoveAnimator = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-32));
        ObjectAnimator cardScaleAnimator = ObjectAnimator.ofFloat(hykbg, "scaleX", 1.0f, 0.9f);
        ObjectAnimator cardAlphaAnimator = ObjectAnimator.ofFloat(hykbg, "alpha", 1.0f, 0.8f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(payPanelAnimator, cardMoveAnimator, cardScaleAnimator, cardAlphaAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Shows the pay-password hint only when a card response exists and its pay_state
                // is "0". Before the response arrives, the hint stays hidden.
                if (currentInfo != null && currentInfo.list.get(0).pay_state.equals("0")) {
                    paypsw.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Card request callback. A response whose code is not 0 leaves currentInfo and the views
     * unchanged.
     */
    public MemberCardPost memberCardPost = new MemberCardPost(new AsyCallBack<MemberCardPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, MemberCardPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                MemBerCard memBerCard = info.list.get(0);
                mMemberInfoCardName.setText(memBerCard.nickname);
                // The level line is mark followed directly by rank_name, with no separator.
                mMemberInfoCardLevel.setText(memBerCard.mark + memBerCard.rank_name);
                mMemberInfoCardCardnumber.setText(memBerCard.card_number);
                mMemberInfoCardQr.setImageBitmap(QRCodeUtil.creatBarcode(MemberInfomationActivity.this.context, memBerCard.card_number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));

                mMemberInfoFkmMoney.setText(memBerCard.usable_money);
                // The raw balance is set first and then masked at once, so the panel opens showing
                // "****".
                setMoneyCheck(false);
            }
        }
    });


    /**
     * Handles the five ids wired by the binding class. The hyk and fkm taps mirror the two swipe
     * branches and use the same type check.
     */
    @OnClick({R.id.member_info_hyk, R.id.member_info_fkm, R.id.member_info_back, R.id.member_info_help, R.id.member_info_fkm_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_info_help:
                WebActivity.startActivitys(MemberInfomationActivity.this,"会员卡使用规则","https://app.shop.example/v2.0/html/article_view?article_id=23");
                break;
            case R.id.member_info_back:
                onBackPressed();
                break;
            case R.id.member_info_hyk:
                if (type.equals("1")) {
                    type = "0";
                    setDown();
                }
                break;
            case R.id.member_info_fkm:
                if (type.equals("0")) {
                    type = "1";
                    setUp();
                }
                break;
            case R.id.member_info_fkm_look:
                // Toggles the first child of the look view between the live pay_number and the
                // placeholder string. That child must be a TextView, or the cast fails.
                if (seetype == 0) {
                    seetype = 1;
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(pay_number);
                } else {
                    seetype = 0;
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(getResources().getString(R.string.djckfkm));
                }
                break;

        }
    }

    /**
     * The payment code last received, "0" until the first answer. Each poll sends it back so the
     * callback can tell whether the code changed.
     */
    public String pay_number = "0";
    /**
     * Delay in milliseconds between the end of one poll and the start of the next.
     */
    private int TIME = 1000;
    /**
     * onPause nulls both handler and runnable, and onResume rebuilds them. The null check in onEnd
     * is what ends the polling chain.
     */
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Polling requests pass false; onResume sends the first request with true.
                paymentCodePost.execute(false, pay_number);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object postValue, PaymentCodePost.Info info) throws Exception {
            // postValue is the number this request sent, and only a new number redraws the codes.
            // For example, sending "0" and receiving "8812" updates pay_number and both images;
            // receiving "8812" again leaves them alone.
            if (!info.number.equals(String.valueOf(postValue))) {
                pay_number = info.number;
                // The same number is drawn twice: as a 700 by 120 barcode and as a 320 by 320
                // two-dimensional code.
                mMemberInfoFkmHorqr.setImageBitmap(QRCodeUtil.creatBarcode(MemberInfomationActivity.this.context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));
                mMemberInfoFkmGrrq.setImageBitmap(QRCodeUtil.Create2DCode(info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(320), ScaleScreenHelperFactory.getInstance().getWidthHeight(320)));
                // Keeps the revealed number current when the user has chosen to see it.
                if (seetype == 1) {
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(pay_number);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // the handler is released in onPause
            if (handler != null) {
                // Queues the next poll TIME ms after this request ends, about one request per
                // second plus the request's own time. A request still in flight at pause finds
                // handler null here, so nothing is queued.
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @Override
    protected void onPause() {
        super.onPause();
        // Removes any queued poll before dropping the references, so nothing fires while the
        // activity is paused.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds what onPause cleared. The new runnable runs the same request as the field
        // initializer.
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {

            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        paymentCodePost.execute(false, pay_number);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }

        // Starts the chain at once with the current pay_number; later polls come from onEnd.
        paymentCodePost.execute(true, pay_number);
    }
}
