/*
 * Shows a won lottery prize and lets the user attach a delivery address to the lottery order
 * before confirming it. The constructor fills the image and title from the prize, copies the order
 * id into the shared LotterySetAddressPost request, and shows either the address block or the
 * no-address prompt, depending on whether the draw result already carries an address. Picking an
 * address through AddressActivity rewrites that same request's member_address_id and the shown
 * text. Confirming sends the request, and the dialog closes itself only when the reply's code is
 * 0.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.AddressActivity;
import com.lc.boyucable.activity.MyLuckDrawActivity;
import com.lc.boyucable.conn.LotteryHomePost;
import com.lc.boyucable.conn.LotteryResultPost;
import com.lc.boyucable.conn.LotterySetAddressPost;
import com.lc.boyucable.entity.Address;
import com.lc.boyucable.entity.Info;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 奖品
 */

public class LetteryGoodDialog extends BaseDialog {

    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;
    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;
    /**
     * Kept so the back button can still start an activity from this context after the dialog has
     * been dismissed.
     */
    private Context mContext;
    /**
     * One request object is shared by the constructor, both address callbacks and the confirm
     * button. activity_order_id is set once at construction, while member_address_id follows every
     * address choice, so confirm sends whatever was picked last. On success the server message is
     * toasted, but the dialog is dismissed only for code 0, so a rejected reply leaves it open for
     * another try.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                LetteryGoodDialog.this.dismiss();
            }
        }
    });

    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view and fails on any required id it cannot find.
        setContentView(R.layout.dialog_lettery_good);
        this.mContext = context;
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLetteryGoodIv);
        mLetteryGoodGoodname.setText("恭喜您,抽中" + prize.prize_title);

        // The order id comes from the draw result and is never changed afterwards; only the
        // address id varies between confirms.
        lotterySetAddressPost.activity_order_id = info.order_id;
        // A saved address is preselected: its id goes into the request, name and phone are shown
        // with two spaces between them, and province, city, area, street and address are joined
        // with no separator. Without one, only the no-address prompt is made visible here.
        if (info.address != null) {
            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
            lotterySetAddressPost.member_address_id = info.address.member_address_id;
            mLetteryGoodNamephone.setText(info.address.name + "  " + info.address.phone);
            mLetteryGoodAddress.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
        } else {
            mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
        }
        setBroad();
    }

    /**
     * Tapping the set-address text and tapping the choose icon both open AddressActivity with the
     * same callback body, so they end in the same state.
     */
    @OnClick({R.id.lettery_good_szdz, R.id.lettery_good_chooseadd, R.id.lettery_good_back, R.id.lettery_good_confirm, R.id.lettery_good_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lettery_good_szdz:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        // A null address changes nothing: the visible block and the request's
                        // member_address_id keep their previous values.
                        if (address != null) {
                            // Swapping the visibility here means the first pick made from the
                            // no-address state switches the layout to the address block.
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_chooseadd:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_back:
                // The dialog is dismissed first, then MyLuckDrawActivity is started from the
                // stored context.
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
            case R.id.lettery_good_confirm:
                // Sends the fixed order id with the address id currently held in the request; the
                // dialog stays open until the callback sees code 0.
                lotterySetAddressPost.execute();
                break;
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
        }
    }
}
