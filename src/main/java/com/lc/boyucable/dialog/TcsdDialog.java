/*
 * Builds a dialog that fills two parallel lists with fifteen identical day labels and one slot
 * list, then hands them to a two-level options picker that is built and shown from inside the
 * constructor. The constructor sets up this dialog's own window first and only then calls
 * initCustomOptionPicker, so list and slotsPerDay are complete before setPicker reads them. The
 * picker is set to dialog mode and inflated from the same layout resource. Its cancel view
 * dismisses the picker, not this dialog.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.boyucable.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bottom-anchored picker of pickup time slots. Each entry of list has a matching slot list
 * at the same index of slotsPerDay.
 */
public class TcsdDialog extends BaseDialog {

    /**
     * Day labels for the first picker column; index i here pairs with index i of slotsPerDay.
     */
    private List<String> list = new ArrayList<>();
/**
 * The only List instance the second column ever reads, whichever day is selected.
 */
private List<String> timeSlots=new ArrayList<>();
private List<List<String>> slotsPerDay=new ArrayList<>();
    /**
     * The cancel click handler reads this field when the click happens, by which time the built
     * picker has been stored here.
     */
    private OptionsPickerView pvCustomOptions;
    public TcsdDialog(Context context ) {
        super(context);
        setContentView(R.layout.dialog_tcsd_time);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        // The returned attributes are discarded, so this call changes nothing.
        window.getAttributes();
        // The soft keyboard neither resizes nor pans this window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The BOTTOM gravity set on the next line replaces this CENTER value, so the window ends
        // up anchored at the bottom.
        window.setGravity(Gravity.CENTER);
        getWindow().setGravity(Gravity.BOTTOM);
                // Every entry of slotsPerDay is the same timeSlots object. Adding timeSlots before
                // filling it still works, and after the 15 rounds each of the 15 days offers the
                // same 15 slots.
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");
                list.add("今天2018-06-18|周二");
                slotsPerDay.add(timeSlots);
                timeSlots.add("16:30-17:00");

        // Runs last so both lists already hold all 15 entries when the picker is filled.
        initCustomOptionPicker();
    }
    /**
     * Builds the picker in dialog mode from dialog_tcsd_time, wires its cancel view, fills it and
     * shows it at once; a second call would build and show another picker.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        })

                .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() { //自定义布局
                    @Override
                    public void customLayout(View v) {
                        // dialog_tv_cancle must exist in the inflated layout, otherwise tvCancel
                        // is null and setOnClickListener throws.
                        final TextView tvCancel = v.findViewById(R.id.dialog_tv_cancle);
                        tvCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                    // Dismisses the picker only; the TcsdDialog itself is left as
                                    // it was.
                                    pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .build();
        // Two-level linked picker. The second column shows slotsPerDay.get(i) for the day at
        // index i, so both lists must have the same length.
        pvCustomOptions.setPicker(list, slotsPerDay);
        // Shown straight from the constructor, so creating a TcsdDialog displays the picker
        // without a separate show() call.
        pvCustomOptions.show();
    }
}
