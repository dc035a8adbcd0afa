/*
 * Shows a distributor's earnings screen: a request for one distribution id fills the summary
 * figures, and a line chart plots the returned daily series. The request object is a field built
 * with its callback, and onAsyLayoutInit sets its id and starts it only after the views are bound.
 * On success, onSuccess writes the totals into the bound views and passes the series to setData,
 * which sets up and animates the chart. The clickable areas open detail, explanation or withdrawal
 * screens, each carrying on the same id the request used.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.DistributionHomePost;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;

    /**
     * Latest response whose code was 0; it is replaced on each such success and stays null until
     * the first one.
     */
    private DistributionHomePost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields stay null until onAsyLayoutInit runs, so nothing here may touch
        // them yet.
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // Binding has to come first, because the next lines already use the bound views, and
        // onSuccess later writes into them.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // A missing "id" extra leaves distribution_id null; whatever is stored here is also what
        // onClick forwards to the next screens.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();

    }

    /**
     * Builds a single line data set with x set to the list index and y set to the parsed string
     * value, styles it and both axes, then replaces the chart's data and animates it.
     */
    private void setData(List<String> list) {
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        List<Entry> yVals = new ArrayList<>();
        // A null list also ends up in the catch block, because its size() call throws inside the
        // try, so the chart gets an empty series.
        try {
            for (int i = 0; i < list.size(); i++) {
                // Example: list ["1.5", "2"] gives entries (0, 1.5) and (1, 2.0); multiplying by
                // 100 and dividing by 100f leaves the parsed value as it was, apart from float
                // rounding.
                yVals.add(new Entry(i, (Float.valueOf(list.get(i)) * 100 / 100f)));
            }
        } catch (Exception e) {
            // an unparseable value ends the series at the entries read so far
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, "Label");

        // Point labels always show two decimals; for example, 3.5 is drawn as "3.50" and 3.456 as
        // "3.46".
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return new DecimalFormat("0.00").format(value);
        });

        lineDataSet.setColor(getResources().getColor(R.color.main_color));
        lineDataSet.setCircleColor(getResources().getColor(R.color.main_color));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.main_color));
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(getResources().getColor(R.color.main_color));

        YAxis leftAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setEnabled(false);
        // Both y axes are hidden, so the label count has no visible effect; the zero minimum keeps
        // the filled area anchored at 0 even when every value is well above it.
        leftAxis.setLabelCount(50, false);
        leftAxis.setAxisMinimum(0f);

        // The alpha is set on the same drawable object that was just handed over as the fill.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        lineDataSet.setFillDrawable(drawable);
        drawable.setAlpha(30);


        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // With the formatter below, an x value of 6 is labelled with today's date and 4 with the
        // date two days earlier, which is 2 × 86,400,000 ms before now.
        xAxis.setGranularityEnabled(false);
        // labels count back in days from today, the last of seven points being today
        xAxis.setValueFormatter((value, axis) -> DateFormat.format("MM.dd", (System.currentTimeMillis() - (6 - (int) value) * 24L * 60L * 60L * 1000L)).toString());

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        mLineChart.getLegend().setEnabled(false);


        LineData lineData = new LineData(lineDataSet);
        // setData replaces any earlier chart data, so calling it again redraws the chart rather
        // than adding a second line.
        mLineChart.setData(lineData);
        mLineChart.invalidate();


        // Both animations run for 2000 ms.
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

    /**
     * Created together with the activity, so the callback is in place before onAsyLayoutInit sets
     * the id and calls execute.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionHomePost.Info info) throws Exception {
            // Only code 0 fills the screen; each of the four layouts below must have a TextView as
            // its first child, or the cast throws.
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);
                // The balance row is shown only when is_balance is exactly "1"; any other value
                // hides it.
                if (BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }


                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
                // The chart is drawn last, after all the text fields are filled.
                setData(info.list);
            } else {
                // For any code other than 0, the server message is shown as a toast and the views
                // stay unchanged.
                ToastUtils.showShort(info.message);
            }
        }
    });

    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_ljsy_yjs, R.id.profit_ljsy_wjs, R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs})
    public void onClick(View view) {
        // Each detail target gets "status" 0 for the ljsy group and 1 for the jrsy group; "order"
        // is 1 for the wjs child and 2 for the container or the yjs child, so tapping
        // profit_jrsy_wjs sends status 1 with order 1.
        switch (view.getId()) {
            case R.id.profit_about:
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "https://app.cable-store.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                // Uses the same id the request was made with, which may be null if the extra was
                // absent.
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
        }
    }


}
