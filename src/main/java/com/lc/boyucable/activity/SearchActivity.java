/*
 * Search screen that combines three sources for one keyword: hot-search tags fetched by
 * HotSearchPost, saved history tags from BaseApplication.basePreferences, and iFlytek voice
 * dictation that types into the keyword field. Any tag tap or the right-hand search button opens
 * SearchResultActivity with the intent's type as "status", the keyword as "goods_name" and an
 * empty "goods_classify_id". The layout loads asynchronously, so everything is wired in
 * onAsyLayoutInit, and each hot-search response ends by rebuilding the history tags. Voice input
 * needs RECORD_AUDIO under request code 105, after which onAudio sets the recognizer parameters
 * and listens either through the dialog or directly.
 */
package com.lc.boyucable.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.speech.util.FucUtil;
import com.iflytek.speech.util.JsonParser;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.HotSearchPost;
import com.lc.boyucable.utils.TextUtil;
import com.lc.boyucable.view.flowlayout.MyFlowLayout;
import com.lc.boyucable.view.flowlayout.MyTagAdapter;
import com.lc.boyucable.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    @BindView(R.id.search_hot_list)
    MyTagFlowLayout mSearchHotList;
    /**
     * Read from the "type" extra (0 when absent) and forwarded unchanged as "status" to every
     * SearchResultActivity launch.
     */
    private int type = 0;

    /**
     * The hot-tag adapter holds this same list instance, so each response refills it in place and
     * then notifies the adapter instead of replacing it.
     */
    public List<String> list = new ArrayList<>();
    public String history_title = "order_history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setRightName("搜索");
        title.setHint("搜索商品");
        ivDelete.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.search_shop).setOnClickListener(v -> startActivity(new Intent(context, SearchNearbyActivity.class)));
        // Creates the recognizer, dialog, preferences and toast; the voice buttons and showTip
        // rely on these existing.
        initIat();
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String t, int itemWidth) {
                final TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(0, ScaleScreenHelperFactory.getInstance().getSize(24));
                // Trimming affects display only; the tap handler searches with the untrimmed list
                // entry.
                tv.setText(t.trim());
                return tv;
            }
        });
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                List<String> history = BaseApplication.basePreferences.getHistory();
                // A null history skips saving. History grows only while it holds fewer than 10
                // entries, so once 10 are stored a tapped tag is still searched but not saved.
                if (history != null) {
                    if (history.size() < 10) {
                        BaseApplication.basePreferences.putHistory(list.get(position), 100);
                    }
                }
                startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("status", type)
                        .putExtra("goods_name", list.get(position))
                        .putExtra("goods_classify_id", ""));

                // Rebuilds the history tags so a tag saved just now appears.
                sethistory();
                return true;
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        // With load more disabled, only pull-to-refresh is live, and it simply re-runs the
        // hot-search request; onEnd below stops the spinner.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                hotSearchPost.execute(context, false);
            }
        });
        // Set once before the first request; refreshes reuse the same object and so the same type.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);
    }

    @Override
    public void onSearchDelete(View view) {
        // Only the keyword text is cleared; history and hot tags stay.
        title.setText("");
    }

    /**
     * Builds a new adapter from the stored history on each call. The click handler reads the
     * history again at tap time, so positions match what is stored then rather than the list the
     * adapter was built from. The delete button hides when no entries remain.
     */
    private void sethistory() {
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(BaseApplication.basePreferences.getHistory()) {
            @Override
            public View getView(MyFlowLayout parent, int position, String t, int itemWidth) {
                final TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(0, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(t.trim());
                return tv;
            }
        });

        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("status", type)
                        .putExtra("goods_name", BaseApplication.basePreferences.getHistory().get(position))
                        .putExtra("goods_classify_id", ""));
                return true;
            }
        });

        mHistoryDelete.setVisibility(BaseApplication.basePreferences.getHistory().size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Declared as a field so it exists before onAsyLayoutInit configures and executes it.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, HotSearchPost.Info info) throws Exception {
            // Only a code of 0 replaces the tags; any other code leaves the previous hot list on
            // screen.
            if (info.code == 0) {
                list.clear();
                list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs whatever the result, so the history shows and the refresh spinner always stops.
            sethistory();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    // 语音听写对象
    private SpeechRecognizer mIat;
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private Toast mToast;
    private SharedPreferences mSharedPreferences;

    /**
     * Used only when listening without the dialog and by executeStream; the dialog path reports
     * through mRecognizerDialogListener instead.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            showTip("当前正在说话，音量大小：" + volume);
            Log.d("i", "返回音频数据：" + data.length);
        }

        @Override
        public void onResult(final RecognizerResult result, boolean isLast) {

            Log.d("i", result.getResultString());
            System.out.println(resultCount++);
            // With "json", each partial result is merged by sn in printResult. With "plain", raw
            // strings are appended to buffer, so they pile up until buffer is reset.
            if (resultType.equals("json")) {
                printResult(result);
            } else if (resultType.equals("plain")) {
                buffer.append(result.getResultString());
                title.setText(buffer.toString());
                title.setSelection(title.length());
            }
            // Both flags must hold; & on booleans gives the same answer as && here. With cyclic
            // false, as initialised, no restart is posted. When it is true, the final result
            // schedules message 1 after 100 ms, which runs executeStream again.
            if (cyclic & isLast) {
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessageDelayed(message, 100);
            }
        }

        @Override
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            showTip("结束说话");
        }

        @Override
        public void onBeginOfSpeech() {
            showTip("开始说话");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    /**
     * The recognizer and the dialog share mInitListener, which reports a non-zero init code. One
     * Toast is created here and reused by showTip, so a new tip replaces the text of the previous
     * one.
     */
    private void initIat() {
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        mIatDialog = new RecognizerDialog(context, mInitListener);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    }

    /**
     * Holds the last startListening return; 0 means started, and any other value is shown as an
     * error code.
     */
    int ret = 0;// 函数调用返回值

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Reached after RECORD_AUDIO is granted for request 105. Clearing buffer, the field and
     * mIatResults first keeps text from an earlier session out of the new result.
     */
    @PermissionSuccess(requestCode = 105)
    public void onAudio() {
        buffer.setLength(0);
        title.setText(null);// 清空显示内容
        mIatResults.clear();
        // 设置参数
        setParam();
        // The dialog is the default when the preference was never written.
        boolean isShowDialog = mSharedPreferences.getBoolean(getString(R.string.pref_key_iat_show), true);
        if (isShowDialog) {
            // 显示听写对话框

            mIatDialog.setListener(mRecognizerDialogListener);
            mIatDialog.show();
            // Blanks the dialog's view tagged "textlink" after show, once the dialog's views
            // exist.
            TextView txt = mIatDialog.getWindow().getDecorView().findViewWithTag("textlink");
            txt.setText("");
            showTip(getString(R.string.text_begin));
        } else {
            // 不显示听写对话框
            ret = mIat.startListening(mRecognizerListener);
            if (ret != 0) {
                // Code 20006 gets the recording-permission message; other codes are shown as
                // numbers.
                if (ret == 20006) {
                    showTip("听写失败,请开启录音权限");
                } else {
                    showTip("听写失败,错误码：" + ret + ",请点击网址https://www" +
                            ".xfyun.cn/document/error-code查询解决方案");
                }
            } else {
                showTip(getString(R.string.text_begin));
            }
        }
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d("i", "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 显示提示信息
     *
     * @param msg 提示语
     */
    private void showTip(final String msg) {
        mToast.setText(msg);
        mToast.show();
    }

    /**
     * Called before each session. Clearing "params" first drops values left from an earlier run,
     * such as the "audio_source" set by executeStream, before the engine, result format and
     * language are set again.
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        // Chinese takes its accent from the "iat_language_preference" setting, "mandarin" by
        // default; any other language is passed as-is without an accent.
        if (language.equals("zh_cn")) {
            String lag = mSharedPreferences.getString("iat_language_preference", "mandarin");
            Log.e("i", "language:" + language);
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);
        } else {
            mIat.setParameter("language", language);
        }
        // The timing and punctuation values that follow are stored strings with defaults "4000",
        // "1000" and "1", and the audio is saved as wav under /msc on external storage.
        Log.e("i", "last language:" + mIat.getParameter("language"));

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));

        //音频编码
        mIat.setParameter("audio_format", "wav");

        // 设置音频保存路径
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");


    }

    /**
     * Handles history clearing and the three voice buttons; clearing history also rebuilds the
     * tags so the delete button hides.
     */
    @OnClick({R.id.iat_recognize, R.id.iat_stop, R.id.iat_cancel, R.id.search_history_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_history_delete:
                BaseApplication.basePreferences.clearHistory();
                sethistory();
                break;
            // 开始听写
            case R.id.iat_recognize:

                // Starts nothing itself: onAudio runs only once the permission result is forwarded
                // back and granted.
                PermissionGen.needPermission(context, 105,
                        Manifest.permission.RECORD_AUDIO);

                break;
            // 停止听写
            case R.id.iat_stop:
                mIat.stopListening();
                showTip("停止听写");
                break;
            // 取消听写
            case R.id.iat_cancel:
                mIat.cancel();
                showTip("取消听写");
                break;
        }
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

    };

    /**
     * Recognises a bundled audio file instead of the microphone: "audio_source" -1 makes the
     * recognizer take bytes from writeAudio.
     */
    private void executeStream() {
        buffer.setLength(0);
        title.setText(null);// 清空显示内容
        mIatResults.clear();
        // 设置参数
        setParam();
        // 设置音频来源为外部文件
        mIat.setParameter("audio_source", "-1");

        ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www" +
                    ".xfyun.cn/document/error-code查询解决方案");
        } else {
            // FucUtil supplies the bytes from "iattest.wav"; a null result cancels the session
            // just started.
            byte[] audioData = FucUtil.readAudioFile(context, "iattest.wav");

            if (null != audioData) {
                showTip(getString(R.string.text_begin_recognizer));
                // 将音频数据分三段写入
                ArrayList<byte[]> buffers = FucUtil.splitBuffer(audioData, audioData.length,
                        audioData.length / 3);
                // Pieces are a third of the length each, so 9000 bytes give 3000-byte pieces. Each
                // write is followed by a one-second sleep on the calling thread, which is the main
                // thread when the handler triggers a restart. After the last piece, stopListening
                // marks the end of input.
                for (int i = 0; i < buffers.size(); i++) {
                    mIat.writeAudio(buffers.get(i), 0, buffers.get(i).length);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
                mIat.stopListening();
            } else {
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }

    /**
     * Created with the no-argument constructor on the main thread, so messages run on the main
     * looper; only what == 1 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                executeStream();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // A pending restart and the recognizer session end with the screen.
        handler.removeCallbacksAndMessages(null);
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }

    /**
     * mEngineType, resultType and language are read by setParam for each session; resultType also
     * picks the branch in mRecognizerListener.onResult.
     */
    private String mEngineType = "cloud";
    private String resultType = "json";
    /**
     *  识别语言
     */
    private String language = "zh_cn";
    private StringBuffer buffer = new StringBuffer();
    /**
     * Static, so the printed count continues across instances of this screen.
     */
    private static int resultCount = 0;
    private boolean cyclic = false;//音频流识别是否循环调用

    /**
     * mIatResults keys each piece by its sn, so a later result with an sn already seen overwrites
     * that piece in place. For example, sn 1 "hel" and sn 2 "lo" show "hello"; a second sn 2 "p"
     * keeps the order and shows "help". If the JSON cannot be parsed, sn stays null and such
     * pieces share the null key.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // The whole merged text replaces the field, and the cursor moves to its end.
        title.setText(resultBuffer.toString());
        title.setSelection(title.length());
    }

    /**
     * Saves a non-blank trimmed keyword only while history has fewer than 10 entries, but launches
     * the search every time, even with an empty keyword.
     */
    @Override
    public void onRightClick(View view) {
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            List<String> history = BaseApplication.basePreferences.getHistory();
            if (history != null) {
                if (history.size() < 10) {
                    BaseApplication.basePreferences.putHistory(title.getText().toString().trim(), 100);
                    sethistory();
                }
            }
        }
        context.startActivity(new Intent(context, SearchResultActivity.class)
                .putExtra("status", type)
                .putExtra("goods_name", title.getText().toString().trim())
                .putExtra("goods_classify_id", ""));
    }
}
