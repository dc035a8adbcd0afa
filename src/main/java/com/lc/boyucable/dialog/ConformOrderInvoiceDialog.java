/*
 * Read-only dialog that formats an Invoice into one text block and closes on the close view.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.eventbus.Invoice;

/**
 * 查看订单的发票: 类型、抬头、收票地址
 */
public class ConformOrderInvoiceDialog extends BaseDialog {

    private final Invoice invoice;

    public ConformOrderInvoiceDialog(Context context, Invoice invoice) {
        super(context);
        this.invoice = invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice);
        // Any type other than "0" reads as the special invoice, including an empty one.
        String kind = invoice.choose_invoice_type.equals("0") ? "普通发票" : "增值税专用发票";
        // Rise "1" prints as a person; any other value prints the stored company name, and the
        // address parts are joined with no separator.
        String rise = invoice.rise_type.equals("1") ? "个人" : invoice.rise_name;
        ((TextView) findViewById(R.id.invoice_text)).setText("发票类型: " + kind + "\n发票抬头: " + rise + "\n收票地址: "
                + invoice.address_province + invoice.address_city + invoice.address_area + invoice.address_street + invoice.address_details);
        findViewById(R.id.invoice_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
