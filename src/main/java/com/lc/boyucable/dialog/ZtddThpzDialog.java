/*
 * Shows a pickup voucher for one PrivateStoreItem: labelled text rows, plus a QR code and a
 * barcode that both encode item.documentTitle. The constructor must set the content view before
 * ButterKnife.bind, because binding looks up the annotated views in that layout. After binding,
 * the texts are set and the images drawn. Last, four rows are recoloured through
 * MoneyUtils.setStartColor. Only the close view dismisses the dialog.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.PrivateStoreItem;
import com.lc.boyucable.utils.MoneyUtils;
import com.lc.boyucable.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ZtddThpzDialog extends BaseDialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtddThpzDialog(final Context context, PrivateStoreItem item) {
        super(context);
        setContentView(R.layout.ztdd_ztpz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // Prefixed labels; the recolouring at the end reads these strings back through getText.
        thm.setText("提货码:  " + item.documentTitle);
        mZtddDiaAddress.setText("自提门店:  " + item.address_name);
        // The count joined in here is the literal 1, whatever the item holds.
        mZtddDiaGood.setText("商品信息:  " + item.good_name + "等" + 1 + "件商品");
        mZtddDiaMoney.setText("实付金额:  " + item.good_price + "元");

        // If building the QR bitmap throws, the stack trace is printed, qrcode keeps whatever the
        // layout gave it, and the dialog still opens.
        try {
            Bitmap bitmap =  QRCodeUtil.Create2DCode(item.documentTitle, ScaleScreenHelperFactory.getInstance().getWidthHeight(280),ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Not inside the try, so an exception from barcode creation propagates out of the
        // constructor.
        hcode.setImageBitmap(QRCodeUtil.creatBarcode(context,item.documentTitle,ScaleScreenHelperFactory.getInstance().getWidthHeight(600),ScaleScreenHelperFactory.getInstance().getWidthHeight(119),false));

        // Runs after all setText calls, so it works on the full labelled text; mZtddDiaTime is
        // never set in this class, so its layout text is recoloured as is.
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context,mZtddDiaAddress.getText().toString(),6,R.color.s20));
        mZtddDiaTime.setText(MoneyUtils.setStartColor(context,mZtddDiaTime.getText().toString(),5,R.color.s20));
        mZtddDiaGood.setText(MoneyUtils.setStartColor(context,mZtddDiaGood.getText().toString(),5,R.color.s20));
        mZtddDiaMoney.setText(MoneyUtils.setStartColor(context,mZtddDiaMoney.getText().toString(),5,R.color.s20));

    }


    /**
     * All five ids are routed here, but only the close id has a case, so clicks on the four text
     * rows have no effect.
     */
    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribut_close:
                dismiss();
                break;
        }
    }
}
