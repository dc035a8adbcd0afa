/*
 * Lets the buyer file or resubmit a refund for one order item. refundDetailsGet fetches the item
 * and fills the goods header. It also sets max, the refundable ceiling, and for a resubmission
 * restores the earlier reason, amount and received choice. The buyer picks received or not
 * received, edits reason and amount, and manages up to PHOTOS voucher images in a grid fed from
 * photos. On commit the inputs are checked against max and sent through firstPost or againPost.
 * Both report to submitted, which closes the page on code 0.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.RefundDetailsGet;
import com.lc.boyucable.conn.RefundMoneyPost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.RefundDetailInfo;
import com.lc.boyucable.eventbus.OrderItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款: extras "order_goods_id" 和 "again"(修改申请 / 被拒绝后再提交)。未收到货为仅退款,
 * 已收到货为退货退款(商家同意后寄回); 原因、金额(不超过可退金额)、最多 3 张凭证
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_goodprice)
    TextView mRefundGoodprice;
    @BindView(R.id.refund_tkyy)
    EditText mRefundTkyy;
    @BindView(R.id.refund_ren)
    TextView ren;
    @BindView(R.id.refund_tkmoney)
    EditText mRefundTkmoney;
    @BindView(R.id.refund_yf)
    TextView mRefundYf;
    @BindView(R.id.refund_rec)
    RecyclerView recyclerView;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_yyzt)
    TextView mRefundYyzt;
    @BindView(R.id.refund_wsdh)
    TextView mRefundWsdh;
    @BindView(R.id.refund_commit)
    TextView mcommit;
    @BindView(R.id.refund_tkwl)
    RelativeLayout tkwl;

    /**
     * Cap on voucher photos; the add tile only shows while fewer than this many are chosen.
     */
    private static final int PHOTOS = 3;
    /**
     * Refund ceiling, unit price times quantity. It stays 0 until the details arrive, so commit
     * rejects every amount before then.
     */
    private float max;
    /**
     * Buyer's choice of whether the goods arrived; commit maps it to the type and goods_status
     * fields of the request.
     */
    private boolean received;
    /**
     * Chosen local image paths, followed by a single "" placeholder for the add tile whenever
     * there are fewer than PHOTOS of them; showPhotos keeps that shape.
     */
    private final ArrayList<String> photos = new ArrayList<>();

    /**
     * Launches this page; again true makes the details response restore the earlier application
     * and makes commit use againPost.
     */
    public static void start(Context context, String orderGoodsId, boolean again) {
        context.startActivity(new Intent(context, RefundActivity.class).putExtra("order_goods_id", orderGoodsId).putExtra("again", again));
    }

    private final BaseQuickAdapter<String, BaseViewHolder> photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_refund_photo) {
        @Override
        protected void convert(BaseViewHolder helper, String path) {
            ImageView image = helper.getView(R.id.refund_photo_image);
            // The empty placeholder entry draws the add-photo icon instead of loading an image.
            if (path.isEmpty()) image.setImageResource(R.mipmap.refund_add_photo);
            else GlideLoader.getInstance().get(mContext, path, image);
        }
    };

    private final RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
            RefundDetailInfo.Refund refund = info.bottomItem;
            GlideLoader.getInstance().get(context, refund.file, mRefundGoodiv);
            mRefundGoodtitle.setText(refund.goods_name);
            mRefundGoodattr.setText(refund.attr);
            mRefundGoodprice.setText("¥" + refund.price + "  x" + refund.number);
            // Example: price "12.5" with number 2 gives a max of 25.0, shown as the ceiling and
            // checked again on commit.
            max = Float.parseFloat(refund.price) * refund.number;
            ren.setText("最多可退 ¥" + max);
            // On a resubmission the previous reason, amount and choice are restored; type "2"
            // means received, matching the mapping used on commit.
            if (getIntent().getBooleanExtra("again", false)) {
                mRefundTkyy.setText(refund.reason);
                mRefundTkmoney.setText(refund.money);
                received(refund.type.equals("2"));
            } else {
                // A first application defaults the amount to the full ceiling, e.g. "25.0".
                mRefundTkmoney.setText(String.valueOf(max));
            }
        }
    });

    private final AsyCallBack<Info> submitted = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only on code 0 is an OrderItem posted on the default EventBus and the page closed;
            // otherwise the user stays to correct the form.
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    };

    private final RefundMoneyPost firstPost = new RefundMoneyPost(submitted);
    /**
     * Both requests share the same callback, so success handling is identical for first and repeat
     * submissions.
     */
    private final RefundMoneyPost againPost = new RefundMoneyPost.Again(submitted);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_refund);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.refund_apply));
        ChangeUtils.setViewColor(mcommit);
        mRefundYf.setText(R.string.refund_no_freight);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a real photo removes it. Tapping the placeholder opens the selector for
                // the remaining slots.
                if (!photos.get(position).isEmpty()) {
                    photos.remove(position);
                    showPhotos();
                } else {
                    // Count example: one photo plus the placeholder gives size 2, so 3 + 1 - 2 = 2
                    // more may be picked.
                    startActivityForResult(new Intent(context, MultiImageSelectorActivity.class)
                            .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, PHOTOS + 1 - photos.size())
                            .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI), 1);
                }
            }
        });
        // Order matters: the placeholder is added first, then the default not-received state is
        // set, and only then are the details requested.
        showPhotos();
        received(false);
        refundDetailsGet.order_goods_id = getIntent().getStringExtra("order_goods_id");
        refundDetailsGet.execute();
    }

    private void showPhotos() {
        // Drops the one placeholder so it can be re-added last, or left out once PHOTOS real paths
        // exist.
        photos.remove("");
        if (photos.size() < PHOTOS) photos.add("");
        photoAdapter.setNewData(photos);
    }

    private void received(boolean received) {
        this.received = received;
        mRefundYyzt.setSelected(received);
        mRefundWsdh.setSelected(!received);
        tkwl.setVisibility(received ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // New paths land after the old placeholder; showPhotos then moves it to the end.
            // Example: one photo, placeholder and two new paths become three photos with no add
            // tile.
            photos.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
            showPhotos();
        }
    }

    @OnClick({R.id.refund_yyzt, R.id.refund_wsdh, R.id.refund_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_yyzt:
                received(true);
                break;
            case R.id.refund_wsdh:
                received(false);
                break;
            case R.id.refund_commit:
                String reason = mRefundTkyy.getText().toString().trim();
                String money = mRefundTkmoney.getText().toString().trim();
                // An empty amount counts as 0, which the range check below rejects.
                float amount = TextUtil.isNull(money) ? 0 : Float.parseFloat(money);
                if (TextUtil.isNull(reason)) {
                    ToastUtils.showShort(getString(R.string.refund_input_reason));
                } else if (amount <= 0 || amount > max) {
                    ToastUtils.showShort("退款金额应在 0 到 " + max + " 元之间");
                } else {
                    // The requests are reused fields, so each field is reset from the current form
                    // before execute.
                    RefundMoneyPost post = getIntent().getBooleanExtra("again", false) ? againPost : firstPost;
                    post.order_goods_id = refundDetailsGet.order_goods_id;
                    post.type = received ? "2" : "1";
                    post.goods_status = received ? "1" : "0";
                    post.reason = reason;
                    post.money = money;
                    // Cleared on every commit so files from an earlier tap are not sent twice; the
                    // "" placeholder is skipped.
                    post.picArr.clear();
                    for (String path : photos) {
                        if (!path.isEmpty()) post.picArr.add(new File(path));
                    }
                    post.execute();
                }
                break;
        }
    }
}
