/*
 * Invoice picker that keeps the choice in two codes, kind ("" none, "0" normal, "1" special) and
 * rise ("1" person, otherwise company), and redraws everything from them through show. It starts
 * from the passed Invoice if one was already chosen, otherwise from no invoice and person.
 * Explanatory text per kind is fetched with InvoiceTypeGet after creation and show runs again when
 * it arrives. Only the confirm button writes back into the shared Invoice; closing any other way
 * leaves it untouched.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.InvoiceTypeGet;
import com.lc.boyucable.eventbus.Invoice;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * 开具发票: 不开 / 普通发票("0") / 增值税专用发票("1", type 1 的店铺才有), 抬头个人("1")或单位("2");
 * 确定时写回 invoice
 */
public class BillDialog extends BaseDialog implements View.OnClickListener {

    private final int type;
    private final Invoice invoice;
    private String kind, rise;
    private InvoiceTypeGet.Info types;

    public BillDialog(Context context, int type, Invoice invoice) {
        super(context);
        this.type = type;
        this.invoice = invoice;
        kind = invoice.isChoose ? invoice.choose_invoice_type : "";
        rise = invoice.isChoose ? invoice.rise_type : "1";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bill);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        // The special-invoice option appears only when type is 1.
        findViewById(R.id.bill_special).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ((EditText) findViewById(R.id.bill_name)).setText(invoice.rise_name);
        for (int id : new int[]{R.id.bill_none, R.id.bill_normal, R.id.bill_special, R.id.bill_person, R.id.bill_company, R.id.bill_confirm}) {
            findViewById(id).setOnClickListener(this);
        }
        // Draws the initial state at once; the explanation stays blank until the type list
        // arrives.
        show(kind, rise);
        new InvoiceTypeGet(new AsyCallBack<InvoiceTypeGet.Info>() {
            @Override
            public void onSuccess(String toast, int t, InvoiceTypeGet.Info info) throws Exception {
                types = info;
                show(kind, rise);
            }
        }).execute(getContext(), false);
    }

    /**
     * Stores both codes, then derives every selection and visibility from them: the title block
     * hides for no invoice, the person option hides for a special invoice, and the name field
     * shows only for a company.
     */
    private void show(String kind, String rise) {
        this.kind = kind;
        this.rise = rise;
        findViewById(R.id.bill_none).setSelected(kind.equals(""));
        findViewById(R.id.bill_normal).setSelected(kind.equals("0"));
        findViewById(R.id.bill_special).setSelected(kind.equals("1"));
        findViewById(R.id.bill_person).setSelected(rise.equals("1"));
        findViewById(R.id.bill_company).setSelected(!rise.equals("1"));
        findViewById(R.id.bill_rise).setVisibility(kind.equals("") ? View.GONE : View.VISIBLE);
        findViewById(R.id.bill_person).setVisibility(kind.equals("1") ? View.GONE : View.VISIBLE);
        findViewById(R.id.bill_name).setVisibility(rise.equals("1") ? View.GONE : View.VISIBLE);
        String explain = "";
        // types is null until the request returns; if several entries share a type, the last one's
        // explanation wins.
        for (int i = 0; types != null && i < types.list.size(); i++) {
            if (types.list.get(i).type.equals(kind)) explain = types.list.get(i).explain;
        }
        ((TextView) findViewById(R.id.bill_explain)).setText(explain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_none:
                show("", rise);
                break;
            case R.id.bill_normal:
                show("0", rise);
                break;
            // Example: picking special calls show("1", "2"), which hides the person option and
            // shows the name field; switching back to normal keeps rise at "2".
            case R.id.bill_special:
                // 专用发票只能开给单位
                show("1", "2");
                break;
            case R.id.bill_person:
                show(kind, "1");
                break;
            case R.id.bill_company:
                show(kind, "2");
                break;
            case R.id.bill_confirm:
                String name = ((EditText) findViewById(R.id.bill_name)).getText().toString().trim();
                // A name is required only when an invoice is chosen for a company; a blank name
                // with no invoice passes.
                if (!kind.equals("") && !rise.equals("1") && TextUtil.isNull(name)) {
                    ToastUtils.showShort(getContext().getString(R.string.bill_input_name));
                    return;
                }
                invoice.isChoose = !kind.equals("");
                invoice.choose_invoice_type = kind;
                invoice.rise_type = rise;
                // A person title stores an empty name so a company name typed earlier is not kept.
                invoice.rise_name = rise.equals("1") ? "" : name;
                dismiss();
                break;
        }
    }
}
