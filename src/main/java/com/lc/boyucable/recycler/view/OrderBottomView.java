/*
 * Renders the bottom block of one shop's group on an order confirmation list: delivery method
 * tabs, the fee row, the pickup point, the order remark, the item count and subtotal, and the
 * invoice summary. load reads the offered-method flags and the current paytype code from the
 * OrderBottomItem. From these it decides which tabs are visible and which is selected, and it
 * writes fright and take_id back into the item. load then installs click listeners that change
 * paytype, restyle the tabs through setTab, and post the shared ConfirmOrderChange on the default
 * EventBus. The remark box copies its text into the item through a TextWatcher that is replaced on
 * each load. setInv formats the invoice label, and it runs again every time the BillDialog is
 * dismissed.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.boyucable.R;
import com.lc.boyucable.dialog.BillDialog;
import com.lc.boyucable.dialog.ChooseZtdDialog;
import com.lc.boyucable.dialog.ConformOrderInvoiceDialog;
import com.lc.boyucable.entity.SelfLiftingItem;
import com.lc.boyucable.eventbus.ConfirmOrderChange;
import com.lc.boyucable.eventbus.Invoice;
import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.CarGoodViewHolder;
import com.zcx.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部
 */
public class OrderBottomView extends CarGoodViewHolder<OrderBottomItem> {
    /**
     * A click on this label opens the pickup point chooser built in load and shows that dialog.
     */
    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;//配送方式切换

    /**
     * Invoice row; its child at index 1 must be a TextView, because setInv writes the summary
     * there.
     */
    @BindView(R.id.car_order_bottom_invoice)
    RelativeLayout mRlinvoice;
    /**
     * Whole delivery method section; load hides it when none of is_shop, is_city, is_express or
     * is_twocity is true.
     */
    @BindView(R.id.order_bottom_distri)
    View distri;
    /**
     * Holds the watcher added by the last load, so the next load can remove it before adding a new
     * one.
     */
    private TextWatcher textWatcher;
    @BindView(R.id.car_order_bottom_message)
    EditText message;
    /**
     * Express fee text; load shows it only while paytype is "3", and a click on express shows it
     * again.
     */
    @BindView(R.id.distri_yf)
    TextView mDistriYf;
    /**
     * Fee row shared by same-city and logistics delivery; its child at index 1 is the TextView
     * that shows the amount.
     */
    @BindView(R.id.distri_tcsd_fright)
    RelativeLayout tcsdfright;
    @BindView(R.id.car_order_bottom_money)
    TextView total;
    @BindView(R.id.car_order_bottom_count)
    TextView count;

    /**
     * Logistics tab; a click sets paytype "5" and takes fright from twocity_freight_price.
     */
    @BindView(R.id.distri_wlsd)
    TextView wlsd;//物流送货

    /**
     * Same-city tab; a click sets paytype "1" and takes fright from city_freight_price.
     */
    @BindView(R.id.distri_tcsd)
    TextView mDistriTcsd;
    /**
     * Pickup tab, paytype "2"; it is disabled when the shop item's payType is "2".
     */
    @BindView(R.id.distri_yyzt)
    TextView mDistriYyzt;//营业自提
    /**
     * Express tab, paytype "3"; it is disabled together with pickup when the shop item's payType
     * is "2".
     */
    @BindView(R.id.distri_kdyj)
    TextView mDistriKdyj;

    /**
     * Pickup point box; child 0 is a ViewGroup whose first child shows the name, and child 1 shows
     * the joined address.
     */
    @BindView(R.id.distri_yyzt_ztd)
    LinearLayout ztd;//自提点

    @BindView(R.id.distri_yyzt_zttime)
    LinearLayout zttime;//自提点时间

    public ConformOrderInvoiceDialog dialog;
    /**
     * A single event object is reused for every post; its orderBottomItem is assigned just before
     * each post.
     */
    private ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();

    /**
     * Built on the first click of mConfirmDistributionChange and reused by later clicks on this
     * holder.
     */
    public ChooseZtdDialog chooseZtdDialog;

    public OrderBottomView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        // Layout the helper adapter inflates for this holder.
        return R.layout.item_order_bottom;
    }

    /**
     * Starts by hiding the fee, express fee, pickup point and pickup time rows. The paytype branch
     * then shows only what applies.
     */
    @Override
    public void load(Context context, AppCarAdapter appCarAdapter, OrderBottomItem orderBottomItem, final boolean isDeleteType) {
        ChangeUtils.setTextColor(mConfirmDistributionChange);
        mDistriYf.setVisibility(View.GONE);
        mDistriKdyj.setVisibility(View.GONE);
        tcsdfright.setVisibility(View.GONE);
        zttime.setVisibility(View.GONE);
        ztd.setVisibility(View.GONE);
        // Removing the old watcher keeps repeated loads from stacking watchers. The new watcher is
        // added before the remark text is restored further down, so that restore passes through it
        // and writes the same text back into the item.
        if (textWatcher != null)
            message.removeTextChangedListener(textWatcher);
        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole current text on every edit, so item.message always matches the
                // box.
                orderBottomItem.message = message.getText().toString();
            }
        });

        // Debug logging of the offered-method flags and the current paytype.
        Log.e("xxxx: ", "orderBottomItem.is_shop" + orderBottomItem.is_shop);
        Log.e("xxxx: ", "orderBottomItem.is_city" + orderBottomItem.is_city);
        Log.e("xxxx: ", "orderBottomItem.is_express" + orderBottomItem.is_express);
        Log.e("xxxx: ", "orderBottomItem.paytype" + orderBottomItem.paytype);
        Log.e("xxxx: ", "orderBottomItem.is_twocity" + orderBottomItem.is_twocity);
        //这段代码是进入界面的时候就根据状态对配送方式赋值
        if (orderBottomItem.paytype.equals("3")) {
            //运费选中
            mDistriKdyj.setVisibility(View.VISIBLE);
            //运费显示
            mDistriYf.setVisibility(View.VISIBLE);
            // Express is selected, so its fee line is shown. Only the selected option
            // sets fright.
            mDistriYf.setText("运费" + '¥' + (orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price)) + "元");
            // Branch for express ("3"). The other offered methods are shown unselected, and the
            // shared fee row stays hidden. Its text is still filled in, and when both logistics
            // and same-city are offered, the same-city price written later overwrites it.
            setTab(mDistriKdyj, true);
            if (orderBottomItem.is_twocity) {
                setTab(wlsd, false);
                wlsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.twocity_freight_price) + "元");
            } else {
                wlsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_city) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.city_freight_price) + "元");
            } else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_shop) {
                // When the pickup list is non-empty, the first entry becomes the default: its id
                // goes into take_id and its name and address fill the ztd box. When the list is
                // empty, the pickup tab is hidden.
                if (orderBottomItem.list.size() > 0) {
                    setTab(mDistriYyzt, false);
                    mDistriYyzt.setVisibility(View.VISIBLE);
                    orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                    ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).name);
                    ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
                } else {
                    mDistriYyzt.setVisibility(View.GONE);
                    ztd.setVisibility(View.GONE);
                }
            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }
        } else if (orderBottomItem.paytype.equals("1")) {
            // Branch for same-city ("1"). fright is parsed from city_freight_price and shown in
            // the fee row. For example, "10" parses to 10.0f and is shown as "¥10.0元".
            setTab(mDistriTcsd, true);
            mDistriTcsd.setVisibility(View.VISIBLE);
            tcsdfright.setVisibility(View.VISIBLE);
            ((TextView) tcsdfright.getChildAt(1)).setText("¥" + (orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price)) + "元");
            // Express is offered but not selected. Its fee text is prepared while it stays hidden,
            // so a later click on express only has to make it visible.
            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                mDistriYf.setText("运费" + '¥' + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj, false);
            }
            if (orderBottomItem.is_twocity) {
                setTab(wlsd, false);
                wlsd.setVisibility(View.VISIBLE);
            } else {
                wlsd.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_shop) {
                if (orderBottomItem.list.size() > 0) {
                    setTab(mDistriYyzt, false);
                    mDistriYyzt.setVisibility(View.VISIBLE);
                    orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                    ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).name);
                    ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
                } else {
                    mDistriYyzt.setVisibility(View.GONE);
                    ztd.setVisibility(View.GONE);
                }
            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }
        } else if (orderBottomItem.paytype.equals("5")) {
            // Branch for logistics ("5"). fright comes from twocity_freight_price. If is_twocity
            // is false, the tab and fee row are hidden again even though paytype stays "5".
            setTab(wlsd, true);
            wlsd.setVisibility(View.VISIBLE);
            tcsdfright.setVisibility(View.VISIBLE);
            ((TextView) tcsdfright.getChildAt(1)).setText("¥" + (orderBottomItem.fright = Float.valueOf(orderBottomItem.twocity_freight_price)) + "元");
            if (orderBottomItem.is_twocity) {
                wlsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.VISIBLE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + (orderBottomItem.fright = Float.valueOf(orderBottomItem.twocity_freight_price)) + "元");
            } else {
                wlsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }
            // Same-city is offered but unselected: the fee row stays the logistics one.
            if (orderBottomItem.is_city) {
                mDistriTcsd.setVisibility(View.VISIBLE);
                setTab(mDistriTcsd, false);
            } else {
                mDistriTcsd.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                mDistriYf.setText("运费" + '¥' + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj, false);
            }
            if (orderBottomItem.is_shop) {
                if (orderBottomItem.list.size() > 0) {
                    setTab(mDistriYyzt, false);
                    mDistriYyzt.setVisibility(View.VISIBLE);
                    orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                    ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).name);
                    ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
                } else {
                    mDistriYyzt.setVisibility(View.GONE);
                    ztd.setVisibility(View.GONE);
                }
            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }
        } else {
            // Every other paytype, including "2", lands here. Pickup is selected and its box shown
            // only when is_shop is true and the list has entries. fright is not assigned here, so
            // the item keeps whatever value it already holds.
            mDistriTcsd.setVisibility(View.GONE);
            tcsdfright.setVisibility(View.GONE);
            mDistriKdyj.setVisibility(View.GONE);
            mDistriYf.setVisibility(View.GONE);
            if (orderBottomItem.is_shop) {
                if (orderBottomItem.list.size() > 0) {
                    setTab(mDistriYyzt, true);
                    mDistriYyzt.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.VISIBLE);
                    orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                    ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).name);
                    ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
                }
            }
            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                mDistriYf.setText("运费" + '¥' + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj, false);
            } else {
                mDistriKdyj.setVisibility(View.GONE);
                mDistriYf.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_city) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.city_freight_price) + "元");
            } else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_twocity) {
                setTab(wlsd, false);
                wlsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + Float.valueOf(orderBottomItem.twocity_freight_price) + "元");
            } else {
                wlsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }
        }
        //判断配送方式是否为空
        if (!orderBottomItem.is_shop && !orderBottomItem.is_city && !orderBottomItem.is_express && !orderBottomItem.is_twocity) {
            // Hides the whole delivery section when no method is offered at all.
            distri.setVisibility(View.GONE);
        } else {
            distri.setVisibility(View.VISIBLE);
        }
        //对界面上的各种控件进行点击赋值
        //物流送货
        wlsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes a click on the already selected tab do nothing and post no
                // event.
                if (!orderBottomItem.paytype.equals("5")) {
                    orderBottomItem.paytype = "5";
                    setTab(wlsd, true);
                    setTab(mDistriKdyj, false);
                    setTab(mDistriTcsd, false);
                    // When the shop payType is "2", the pickup tab keeps the disabled grey styling
                    // applied below instead of the unselected style.
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
                        setTab(mDistriYyzt, false);
                    }
                    tcsdfright.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    mDistriYf.setVisibility(View.GONE);
                    // Float.valueOf throws NumberFormatException if the price string is not
                    // numeric.
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.twocity_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    // Posts the shared event carrying this item, so subscribers see the new
                    // paytype and fright.
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }
        });
        //同城送达
        mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as logistics: it switches only when same-city is not already
                // selected, and it takes fright from city_freight_price.
                if (!orderBottomItem.paytype.equals("1")) {
                    orderBottomItem.paytype = "1";
                    setTab(wlsd, false);
                    setTab(mDistriKdyj, false);
                    setTab(mDistriTcsd, true);
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
                        setTab(mDistriYyzt, false);
                    }
                    tcsdfright.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    mDistriYf.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }
        });
        //快递物流
        mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to express shows the express fee text, hides the shared fee row and
                // the pickup box, and takes fright from express_freight_price.
                if (!orderBottomItem.paytype.equals("3")) {
                    orderBottomItem.paytype = "3";
                    setTab(mDistriKdyj, true);
                    setTab(mDistriTcsd, false);
                    setTab(wlsd, false);
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
                        setTab(mDistriYyzt, false);
                    }
                    mDistriYf.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    tcsdfright.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }
        });
        // Logs the shop item's payType, which decides below whether pickup and express stay
        // usable.
        Log.i("i", "load: payType" + ((OrderShopItem) orderBottomItem.shopItem).payType);
        //payType 为 2 时营业自提和快递物流不能使用，做一些界面的显示效果
        if (((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
            // With the shop payType "2", pickup and express are greyed and their listeners
            // removed. performClick then runs the listener set above on logistics or same-city.
            // For example, if paytype is "3", the same-city click switches it to "1", sets fright
            // to the city price and posts the event. If the paytype already matches, the click's
            // guard makes it change nothing.
            mDistriYyzt.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriYyzt.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriYyzt.setOnClickListener(null);
            mDistriKdyj.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriKdyj.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriKdyj.setOnClickListener(null);
            if (orderBottomItem.paytype.equals("5")) {
                setTab(wlsd, true);
                wlsd.performClick();
            } else {
                setTab(mDistriTcsd, true);
                mDistriTcsd.performClick();
            }
        } else {
            //点击运营自提
            mDistriYyzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting pickup sets the shop item's payType to "1" and paytype to "2". It
                    // also sets fright to 0, shows the pickup box, hides both fee rows and posts
                    // the event. A repeat click while "2" is already selected does nothing.
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
                        if (!orderBottomItem.paytype.equals("2")) {
                            ((OrderShopItem) orderBottomItem.shopItem).payType = "1";
                            orderBottomItem.paytype = "2";
                            setTab(mDistriKdyj, false);
                            setTab(mDistriTcsd, false);
                            setTab(wlsd, false);
                            setTab(mDistriYyzt, true);
                            mDistriYf.setVisibility(View.GONE);
                            ztd.setVisibility(View.VISIBLE);
                            tcsdfright.setVisibility(View.GONE);
                            orderBottomItem.fright = 0;
                            confirmOrderChange.orderBottomItem = orderBottomItem;
                            EventBus.getDefault().post(confirmOrderChange);
                        }
                    }
                }
            });
        }
        //配送方式切换
        mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives store_id and the item captured at the time of this first
                // click.
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(context, orderBottomItem.store_id, orderBottomItem) {
                        @Override
                        public void onComplete(SelfLiftingItem item) {
                            // A null result leaves the pickup labels and take_id unchanged. A
                            // chosen point updates both the labels and take_id.
                            if (item != null) {
                                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + item.name);
                                ((TextView) ztd.getChildAt(1)).setText(item.province + item.city + item.area + item.address);
                                orderBottomItem.take_id = item.id;
                            }
                        }
                    };
                }
                chooseZtdDialog.show();
            }
        });
        //订单备注
        message.setText(orderBottomItem.message);
        //宝贝总数统计
        count.setText("共" + orderBottomItem.count + "件商品  小计:");
        // A subtotal of zero or less is shown as 0.1. For example, a total of 0 shows "¥" plus the
        // formatted 0.1, while 25.3 is passed to formatPrice unchanged.
        double t = orderBottomItem.total <= 0 ? 0.1 : orderBottomItem.total;
        total.setText('¥' + UtilFormat.getInstance().formatPrice(t));

        // Logs the shop item's payType, which may have been changed by the performClick above.
        Log.e("load: ", "支付方式改变了" + ((OrderShopItem) orderBottomItem.shopItem).payType);
        // Gives the subtotal the app's theme text color.
        ChangeUtils.setTextColor(total);
        //本地数据填入
        setInv(orderBottomItem.invoice);
        //发票信息
        mRlinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开发票
                int type = 0;
                // Any is_added_value_tax value other than "0" opens the bill dialog in type 1.
                if (!orderBottomItem.is_added_value_tax.equals("0")) {
                    type = 1;
                }
                // The dialog gets the item's own invoice object. On dismiss, setInv reads that
                // object again, so the row shows whatever state it holds then.
                BillDialog dialog = new BillDialog(context, type, orderBottomItem.invoice);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setInv(orderBottomItem.invoice);
                    }
                });
                dialog.show();
            }
        });
    }

    //展示发票信息
    private void setInv(Invoice invoice) {
        // When nothing is chosen, the label shows "开具发票" in grey. For choose_invoice_type "0",
        // rise_type "1" shows the personal ordinary label and any other rise_type shows rise_name
        // with the ordinary suffix. Any other choose_invoice_type shows rise_name with the VAT
        // special invoice suffix.
        if (invoice.isChoose) {
            if (invoice.choose_invoice_type.equals("0")) {
                if (invoice.rise_type.equals("1")) {
                    ((TextView) mRlinvoice.getChildAt(1)).setText("个人(普通发票)");
                } else {
                    ((TextView) mRlinvoice.getChildAt(1)).setText(invoice.rise_name + "(普通发票)");
                }
            } else {
                ((TextView) mRlinvoice.getChildAt(1)).setText(invoice.rise_name + "(增值税专用发票)");
            }
            // A chosen invoice gets the theme color; an unchosen one uses grey s20.
            ChangeUtils.setTextColor(((TextView) mRlinvoice.getChildAt(1)));
        } else {
            ((TextView) mRlinvoice.getChildAt(1)).setText("开具发票");
            ((TextView) mRlinvoice.getChildAt(1)).setTextColor(context.getResources().getColor(R.color.s20));
        }
    }

    @Override
    public boolean reuse() {
        // Returns false to the adapter's reuse query.
        return false;
    }

    /**
     * Changes styling only, never visibility. Selected means theme text color, the stroked
     * background and a stroke width of 1; unselected means grey s20 text on the solid c8
     * background.
     */
    private void setTab(TextView textView, boolean selected) {
        if (selected) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(textView, 1);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.s20));
            textView.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }
}
