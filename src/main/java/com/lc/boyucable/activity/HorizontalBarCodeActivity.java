/*
 * Shows a payment number as text and as a barcode image, both filled from
 * PaymentCodePost.Info.number on every successful response. The intent's quantity extra only sets
 * the number text until the first response arrives. onAsyLayoutInit sends the first request. Each
 * onEnd posts runnable on handler, and runnable sends the request again. onDestroy cancels the
 * pending runnable and nulls both fields, and onEnd checks those fields before it schedules
 * another request.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.PaymentCodePost;
import com.lc.boyucable.utils.QRCodeUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Shows a barcode for a number from PaymentCodePost. It fetches the number again TIME ms after
 * each request ends, until onDestroy clears the handler.
 */
public class HorizontalBarCodeActivity extends BaseActivity {
    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;

    /**
     * Puts three string extras, but only "quantity" is read by this activity.
     */
    public static void startActivity(Context context, String name, String imagePath, String quantity) {
        context.startActivity(new Intent(context, HorizontalBarCodeActivity.class).putExtra("name", name).putExtra("imagePath", imagePath).putExtra("quantity", quantity));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }
    /**
     * The delay in milliseconds for postDelayed. The next request is sent 1000 ms after the
     * previous one ends, so if a response takes 300 ms, requests start about every 1.3 s.
     */
    private int TIME=1000;
    /**
     * A Handler built with no arguments uses the looper of the thread that creates it. The
     * activity is created on the main thread, so runnable and the requests it sends start there.
     */
    public Handler handler=new Handler();
    public Runnable runnable=new Runnable() {
        @Override
        public void run() {
            try {
                // An exception from execute is printed and swallowed here rather than thrown into
                // the handler's looper.
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    public void onAsyLayoutInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // This shows the passed-in quantity until onSuccess overwrites it with the fetched number.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        paymentCodePost.execute();
    }

    public PaymentCodePost paymentCodePost=new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            // The 900 by 240 size goes through ScaleScreenHelperFactory.getWidthHeight before the
            // barcode is built, so the bitmap matches the scaled layout.
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(900),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(240), false));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // polling stops once onDestroy has cleared the handler
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable,TIME);
            }
        }
    });

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        // Back is the only click this activity handles.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeCallbacks cancels a runnable that is already waiting. Nulling both fields makes an
        // onEnd from a request still in flight skip rescheduling.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }
}
