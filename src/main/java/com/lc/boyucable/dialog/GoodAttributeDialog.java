/*
 * Spec picker for one goods: chosen holds one value per attribute, starting at each attribute's
 * first value, and every change asks the server for the matching product, whose price, image and
 * stock then drive the header and the quantity limit. The public constructor uses the plain layout
 * and shows only the add-to-cart or buy button for the mode; the protected one lets subclasses
 * supply their own layout. Adding or buying goes ahead only once a product is known and its stock
 * covers the chosen quantity.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.ConfirmOrderActivity;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.conn.AddCarNoLoginPost;
import com.lc.boyucable.conn.AddCarPost;
import com.lc.boyucable.conn.AttrFindPost;
import com.lc.boyucable.conn.GoodDetailsPost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.AddCarAnim;
import com.lc.boyucable.eventbus.CarRefresh;
import com.lc.boyucable.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppAdaptList;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * 商品规格选择: 每个属性选一个值, 查出该规格的价格、图片和库存(goods/attr_find), 选数量后
 * 加入购物车(ADD, 登录与否走不同接口)或立即购买(BUY, 先登录)。
 */
public class GoodAttributeDialog extends BaseDialog {

    /**
     * mode decides both which button the public constructor shows and what the shared confirm ids
     * do.
     */
    public static final int ADD = 0, BUY = 1;

    ImageView mGoodAttributeClose, mGoodAttributeImage;
    TextView mGoodAttributePrice, mGoodAttributeAttribute, mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    TextView mGoodAttributeAddCar, mGoodAttributeConfirm, cutconfirm, listaddcar, mGoodAttributeRush, mGoodAttributeBuy;

    protected final GoodDetailsPost.Goods goods;
    protected final int mode;
    private final ImageView anim;
    /**
     * Indexed like goods.attrs; an attribute with no values contributes an empty string.
     */
    private final String[] chosen;
    /** 当前规格, 查到之前为 null */
    protected AttrFindPost.Product product;

    public GoodAttributeDialog(Context context, GoodDetailsPost.Goods goods, int mode, ImageView anim) {
        this(context, R.layout.dialog_good_attribute, goods, mode, anim);
        // The other action buttons in the shared layout are hidden so only the add or buy button
        // can remain.
        for (TextView t : new TextView[]{mGoodAttributeConfirm, cutconfirm, listaddcar, mGoodAttributeRush}) {
            t.setVisibility(View.GONE);
        }
        mGoodAttributeAddCar.setVisibility(mode == ADD ? View.VISIBLE : View.GONE);
        mGoodAttributeBuy.setVisibility(mode == BUY ? View.VISIBLE : View.GONE);
    }

    protected GoodAttributeDialog(Context context, int layout, GoodDetailsPost.Goods goods, int mode, ImageView anim) {
        super(context);
        setContentView(layout);
        // The decor view is scaled and bound before anything else, since the later steps write
        // into the bound views.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        this.goods = goods;
        this.mode = mode;
        this.anim = anim;
        chosen = new String[goods.attrs.size()];
        // Example: attributes color [red, blue] and size [S, M] start as {"red", "S"}.
        for (int i = 0; i < chosen.length; i++) {
            chosen[i] = goods.attrs.get(i).values.isEmpty() ? "" : goods.attrs.get(i).values.get(0);
        }
        GlideLoader.getInstance().get(context, goods.file, mGoodAttributeImage);
        mGoodAttributeListView.setAdapter(new Attrs());
        // The first lookup starts at once; product stays null and ready refuses until the reply
        // comes.
        findProduct();
    }

    private void findProduct() {
        AttrFindPost post = new AttrFindPost(new AsyCallBack<AttrFindPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AttrFindPost.Info info) throws Exception {
                // A non-zero code clears product, and the server message then fills the stock
                // line.
                product = info.code == 0 ? info.result : null;
                showProduct(info.message);
            }
        });
        post.goods_id = goods.goods_id;
        // Values are joined with single spaces, so {"red", "S"} is sent as "red S"; the same
        // string is shown as the selection.
        post.attr = String.join(" ", chosen);
        post.execute(false);
    }

    /** 规格不存在时 message 为原因 */
    protected void showProduct(String message) {
        mGoodAttributeAttribute.setText("已选：" + String.join(" ", chosen));
        // Without a product the goods' base price is shown.
        mGoodAttributePrice.setText("¥" + (product == null ? goods.price : product.price));
        int stock = product == null ? 0 : product.stock;
        mGoodAttributeKucun.setText(product == null ? message : stock > 0 ? "库存" + stock + "件" : "库存不足");
        // The limit never drops below 1, so with stock 0 the quantity control keeps a valid range
        // while ready blocks the order.
        mGoodAttributeCalculate.setMax(Math.max(stock, 1));
        if (product != null && product.file != null && !product.file.isEmpty()) {
            GlideLoader.getInstance().get(getContext(), product.file, mGoodAttributeImage);
        }
    }

    /** 当前规格可买, 否则提示 */
    protected boolean ready() {
        // Example: stock 3 with quantity 5 shows 库存不足; a missing product shows 请选择规格 whatever the
        // quantity.
        if (product == null || product.stock < mGoodAttributeCalculate.getNumber()) {
            ToastUtils.showShort(product == null ? "请选择规格" : "库存不足");
            return false;
        }
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribute_close:
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.good_attribute_add_car:
            case R.id.good_attribute_listaddcar:
                addCar();
                break;
            case R.id.good_attribute_confirm:
            case R.id.collage_collage_confirm:
                // The shared confirm buttons follow the mode: ADD adds to the cart, any other mode
                // buys.
                if (mode == ADD) {
                    addCar();
                } else {
                    buy();
                }
                break;
            case R.id.good_attribute_buy:
            case R.id.good_attribute_rush:
                buy();
                break;
        }
    }

    private void addCar() {
        if (!ready()) {
            return;
        }
        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    EventBus.getDefault().post(new CarRefresh(0));
                    // The quantity is read again here when the reply arrives, and the callback's
                    // object argument is cast to ImageView for the add-to-cart animation event.
                    EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, String.valueOf(mGoodAttributeCalculate.getNumber())));
                    dismiss();
                }
            }
        };
        String number = String.valueOf(mGoodAttributeCalculate.getNumber());
        // An empty token counts as not logged in; that request also carries the stored UUID.
        if (BaseApplication.basePreferences.getToken().equals("")) {
            AddCarNoLoginPost post = new AddCarNoLoginPost(callBack);
            post.goods_id = goods.goods_id;
            // product is non-null here because ready returned true.
            post.products_id = product.products_id;
            post.number = number;
            post.unique_id = BaseApplication.basePreferences.readUUID();
            post.execute(anim);
        } else {
            AddCarPost post = new AddCarPost(callBack);
            post.goods_id = goods.goods_id;
            post.products_id = product.products_id;
            post.number = number;
            post.execute(anim);
        }
    }

    private void buy() {
        if (!ready()) {
            return;
        }
        // Product id and quantity are copied before dismiss so the login callback uses the values
        // chosen at this moment.
        final String productsId = product.products_id, number = String.valueOf(mGoodAttributeCalculate.getNumber());
        dismiss();
        // The confirm-order screen opens only through the login check; 200 is passed through
        // unchanged.
        LoginActivity.CheckLoginStartActivity(getContext(), uid -> ConfirmOrderActivity.startBuyNow(getContext(), goods.goods_id, productsId, number), 200);
    }

    /** 属性行: 名称 + 各个值, 选中的值高亮 */
    private class Attrs extends BaseAdapter {
        @Override
        public int getCount() {
            return chosen.length;
        }

        @Override
        public Object getItem(int position) {
            return goods.attrs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is built on every call and convertView is ignored, so each redraw
            // reflects chosen directly.
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, 16, 0, 16);
            TextView name = new TextView(getContext());
            name.setText(goods.attrs.get(position).name);
            row.addView(name);
            for (final String value : goods.attrs.get(position).values) {
                TextView t = new TextView(getContext());
                t.setText(value);
                t.setPadding(24, 8, 24, 8);
                // Selection is by string equality, so equal values within one attribute would be
                // highlighted together.
                t.setSelected(value.equals(chosen[position]));
                t.setBackgroundResource(R.drawable.attr_value_bg);
                t.setTextColor(t.isSelected() ? 0xffffffff : 0xff333333);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = 20;
                row.addView(t, lp);
                // A tap records the value for this attribute, redraws the rows and starts a new
                // product lookup; the previous product stays set until that reply arrives.
                t.setOnClickListener(v -> {
                    chosen[position] = value;
                    notifyDataSetChanged();
                    findProduct();
                });
            }
            return row;
        }
    }
}
