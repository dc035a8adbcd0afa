/*
 * Shows a product given by the "goods_id" extra. Layout init binds the views, builds a two-page
 * pager tied to the tabs, and requests the details; the pages are an inflated product view and a
 * plain TextView for the description. show() stores the result in goods, fills both pages and
 * decides which purchase buttons fit the product. It then asks for a video on its own and builds
 * the picture pager only when that second request ends. onClick routes every button, and actions
 * that need product data do nothing until goods is set.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.VideoPhotoPagerAdapter;
import com.lc.boyucable.conn.CancelCollectGoodPost;
import com.lc.boyucable.conn.CollectGoodPost;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.conn.CutNowPost;
import com.lc.boyucable.conn.GoodDetailsPost;
import com.lc.boyucable.conn.GoodsVideoPost;
import com.lc.boyucable.dialog.CollageCollageBuyDialog;
import com.lc.boyucable.dialog.GoodAttributeDialog;
import com.lc.boyucable.dialog.GoodSharePosterDialog;
import com.lc.boyucable.dialog.ServiceTagDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.TagEntity;
import com.lc.boyucable.im.IMController;
import com.lc.boyucable.recycler.item.AdvertItem;
import com.lc.boyucable.utils.ConverUtils;
import com.lc.boyucable.utils.PropertyUtils;
import com.lc.boyucable.view.AsyActivityView;
import com.lc.boyucable.view.NoScrollViewPager;
import com.lc.boyucable.view.indicator.MagicIndicator;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 商品详情(goods_id): 图片和视频、价格、服务标签、收藏、客服、店铺, 加入购物车 / 立即购买 / 拼团 / 砍价
 */
public class GoodDeatilsActivity extends BaseActivity {

    LinearLayout mNormalGoodDetailBack, mNormalGoodDetailKefu, mNormalGoodDetailShop, mNormalGoodDetailCollection;
    LinearLayout singlebuy, collageBuy, cutNow;
    View titleBarHigh8;
    RelativeLayout rlBg, mNormalGoodDetailAnim;
    MagicIndicator mNormalGoodDetailTabs;
    TextView mTvTitle, upper, mNewGoodcarBuynow, mNewGoodcarAddcar, mNewGooddetailsBuynow;
    ImageView mGoodNewDetailsCar, mGoodDetailsOther;
    NoScrollViewPager mNormalGoodDetailContent;
    AsyActivityView root;

    /**
     * Null until the details request succeeds; onClick ignores the product actions until then.
     */
    private GoodDetailsPost.Goods goods;
    private View page;
    private TextView detail;

    /**
     * Entry point for other screens; the id travels as the "goods_id" extra read in
     * onAsyLayoutInit.
     */
    public static void start(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ConverUtils.setStatusBarHeight(titleBarHigh8, PropertyUtils.getNoticeHeight(context));
        // The product page is inflated apart from the activity layout and passed through the scale
        // helper by itself.
        page = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(this, R.layout.good_details_goods, null));
        detail = new TextView(this);
        detail.setPadding(30, 30, 30, 30);
        // The same two view objects serve as pages: instantiateItem adds them, destroyItem removes
        // them, and isViewFromObject compares by identity because each page object is the view
        // itself.
        final View[] pages = {page, detail};
        mNormalGoodDetailContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
        // Tab titles map to pages in order: the first to the product page, the second to the
        // description text.
        mNormalGoodDetailTabs.bind(mNormalGoodDetailContent, "商品", "详情");
        GoodDetailsPost post = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GoodDetailsPost.Info info) throws Exception {
                // On failure only the message is toasted; goods stays null and the product buttons
                // do nothing.
                if (info.code != 0) {
                    ToastUtils.showShort(info.message);
                    return;
                }
                show(info.result);
            }
        });
        post.goods_id = getIntent().getStringExtra("goods_id");
        post.execute();
    }

    private void show(GoodDetailsPost.Goods goods) {
        this.goods = goods;
        ((TextView) page.findViewById(R.id.good_details_price)).setText("¥" + goods.price);
        ((TextView) page.findViewById(R.id.good_details_name)).setText(goods.goods_name);
        ((TextView) page.findViewById(R.id.good_details_sales)).setText("销量 " + goods.sales + "    库存 " + goods.stock);
        StringBuilder tags = new StringBuilder();
        for (TagEntity tag : goods.tags) {
            // The length check keeps a separator off the front, so titles A, B and C become "A · B
            // · C".
            tags.append(tags.length() == 0 ? "" : " · ").append(tag.title);
        }
        TextView tagsView = page.findViewById(R.id.good_details_tags);
        tagsView.setText(tags);
        tagsView.setOnClickListener(v -> new ServiceTagDialog(this, goods.tags).show());
        detail.setText(goods.content);
        ((TextView) findViewById(R.id.good_details_collect_tv)).setText(goods.is_collect.equals("1") ? "已收藏" : "收藏");
        // Three flags pick the buttons: off when status is "0", group when a group price exists,
        // and cut when a cut activity id exists.
        boolean off = "0".equals(goods.status), group = goods.group_price != null, cut = goods.cut_activity_id != null;
        upper.setVisibility(off ? View.VISIBLE : View.GONE);
        // Plain add-to-cart and buy-now show only when neither group nor cut applies; group shows
        // the single and group buttons, cut shows the cut and its buy button, and if both are set
        // both pairs show.
        mNewGoodcarAddcar.setVisibility(group || cut ? View.GONE : View.VISIBLE);
        mNewGoodcarBuynow.setVisibility(group || cut ? View.GONE : View.VISIBLE);
        singlebuy.setVisibility(group ? View.VISIBLE : View.GONE);
        collageBuy.setVisibility(group ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.good_details_single_tv)).setText("单独购买 ¥" + goods.price);
        ((TextView) findViewById(R.id.good_details_group_tv)).setText(goods.group_number + "人拼 ¥" + goods.group_price);
        cutNow.setVisibility(cut ? View.VISIBLE : View.GONE);
        mNewGooddetailsBuynow.setVisibility(cut ? View.VISIBLE : View.GONE);
        // An off-shelf product keeps its buttons visible but disabled and dimmed to 40% opacity.
        for (View v : new View[]{mNewGoodcarAddcar, mNewGoodcarBuynow, singlebuy, collageBuy, cutNow, mNewGooddetailsBuynow}) {
            v.setEnabled(!off);
            v.setAlpha(off ? 0.4f : 1f);
        }
        final List<AdvertItem.PicItem> pics = new ArrayList<>();
        // With an empty picture list the main image alone is used, so the pager has at least one
        // entry.
        for (String pic : goods.picArr.isEmpty() ? java.util.Collections.singletonList(goods.file) : goods.picArr) {
            pics.add(new AdvertItem.PicItem(pic));
        }
        GoodsVideoPost post = new GoodsVideoPost(new AsyCallBack<GoodsVideoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GoodsVideoPost.Info info) throws Exception {
                // A video goes first, ahead of the pictures, and only when the answer has code 0
                // and a non-empty video url.
                if (info.code == 0 && info.video != null && !info.video.isEmpty()) {
                    AdvertItem.PicItem video = new AdvertItem.PicItem(null);
                    video.videoUrl = info.video;
                    video.video_snapshot = info.video_snapshot;
                    pics.add(0, video);
                }
            }

            // The adapter is built in onEnd, so pictures still appear when the video request fails
            // or returns no video; the insert in onSuccess must come before this line reads pics.
            @Override
            public void onEnd(String toast, int type) throws Exception {
                ((ViewPager) page.findViewById(R.id.good_details_pics)).setAdapter(new VideoPhotoPagerAdapter(pics, context));
            }
        });
        post.goods_id = goods.goods_id;
        post.execute(false);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.normal_good_detail_back) {
            finish();
        } else if (view.getId() == R.id.good_new_details_car) {
            // Opens the main screen on tab 2; CLEAR_TOP with SINGLE_TOP brings back an existing
            // main activity in the task instead of stacking a new one.
            startActivity(new Intent(context, MainActivity.class).putExtra("tab", 2)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (goods == null) {
            return;
        } else if (view.getId() == R.id.good_details_other) {
            new GoodSharePosterDialog(this, goods.file, goods.goods_name, goods.price, Conn.GOOD_SHARE + goods.goods_id) {
                @Override
                public void coShare() {
                }
            }.show();
        } else if (view.getId() == R.id.normal_good_detail_kefu) {
            // The chat target is the store id with the "store_" prefix.
            IMController.startPrivateChat(this, "store_" + goods.store_id, goods.store_name);
        } else if (view.getId() == R.id.normal_good_detail_shop) {
            NewShopActivity.start(this, goods.store_id);
        } else if (view.getId() == R.id.normal_good_detail_collection) {
            // Collecting and cutting both go through the login check, whose callback performs the
            // action.
            LoginActivity.CheckLoginStartActivity(this, uid -> collect(), 200);
        } else if (view.getId() == R.id.new_goodcar_addcar) {
            new GoodAttributeDialog(this, goods, GoodAttributeDialog.ADD, mGoodNewDetailsCar).show();
        } else if (view.getId() == R.id.new_goodcar_buynow || view.getId() == R.id.collage_singlebuy
                || view.getId() == R.id.new_gooddetails_buynow) {
            new GoodAttributeDialog(this, goods, GoodAttributeDialog.BUY, null).show();
        } else if (view.getId() == R.id.collage_wantp) {
            new CollageCollageBuyDialog(this, goods).show();
        } else if (view.getId() == R.id.cut_cutnow) {
            LoginActivity.CheckLoginStartActivity(this, uid -> cut(), 200);
        }
    }

    private void collect() {
        // on is the state being asked for: true when the goods is not yet collected, so the same
        // button either adds or removes.
        final boolean on = !goods.is_collect.equals("1");
        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    // The local flag and label change only after the server confirms, so the next
                    // tap sends the opposite request.
                    goods.is_collect = on ? "1" : "0";
                    ((TextView) findViewById(R.id.good_details_collect_tv)).setText(on ? "已收藏" : "收藏");
                }
            }
        };
        if (on) {
            CollectGoodPost post = new CollectGoodPost(callBack);
            post.goods_id = goods.goods_id;
            post.type = "1";
            post.execute();
        } else {
            CancelCollectGoodPost post = new CancelCollectGoodPost(callBack);
            post.goods_id = goods.goods_id;
            post.type = "1";
            post.execute();
        }
    }

    private void cut() {
        CutNowPost post = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CutNowPost.Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    // On success it opens cut details with the id the server returned.
                    startActivity(new Intent(context, CutDetailsActivity.class).putExtra("id", info.id));
                }
            }
        });
        post.goods_id = goods.goods_id;
        post.execute();
    }
}
