/*
 * Builds and submits a barter listing: one thumbnail, several detail photos, the offered item's
 * fields, and the wanted item's category, price range and note. The confirm button checks every
 * input in a fixed order, fills exchangeItem, and starts a chain of requests. The thumbnail is
 * uploaded as type 0; that upload's onEnd uploads the adapter's photo paths as type 1, and the
 * second onEnd turns exchangeItem into JSON and posts it. Both category pickers use one classify
 * request, and the type passed to execute decides which field the picker fills. Image-selector
 * results come back through onActivityResult, told apart by the two request codes.
 */
package com.lc.boyucable.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.SelectPhotoListAdapter;
import com.lc.boyucable.conn.ExchangeClassifyPost;
import com.lc.boyucable.conn.ExchangeCreatePost;
import com.lc.boyucable.conn.UploadPicPost;
import com.lc.boyucable.entity.ExchangeClassifyItem;
import com.lc.boyucable.entity.ExchangeCreateItem;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.SelectPhotoItem;
import com.lc.boyucable.eventbus.BarterLobbyEvent;
import com.lc.boyucable.httpresult.ExchangeClassifyResult;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class ReleaseBarterActivity extends BaseActivity {

    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.top_img)
    ImageView top_img;

    @BindView(R.id.select_img)
    ImageView select_img;

    @BindView(R.id.top_img_rl)
    RelativeLayout top_img_rl;

    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.select_type)
    TextView select_type;
    @BindView(R.id.select_type_bottom)
    TextView select_type_bottom;
    @BindView(R.id.params_et)
    EditText params_et;
    @BindView(R.id.price_et)
    EditText price_et;
    @BindView(R.id.num_et)
    EditText num_et;
    @BindView(R.id.area_et)
    EditText area_et;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.note_et)
    EditText note_et;

    @BindView(R.id.min_price_et)
    EditText min_price_et;
    @BindView(R.id.max_price_et)
    EditText max_price_et;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.bottom_note_et)
    EditText bottom_note_et;


    /**
     * Rebuilt each time onShowPickerView runs; the custom layout's buttons call returnData and
     * dismiss on whichever instance is current.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Starts with a single empty SelectPhotoItem that acts as the add tile, so onClick reads a
     * data size of 1 as "no detail photo chosen".
     */
    private SelectPhotoListAdapter mSelectPhotoListAdapter;
    /**
     * Request codes for the image picker; onActivityResult tells the two results apart by them.
     */
    private static final int SELECT_SINGLE_PHOTO = 200;
    private static final int SELECT_PHOTO = 201;

    /**
     * Backing list handed to the adapter; the adapter's getData is read and changed from here on.
     */
    private ArrayList<SelectPhotoItem> photo_arr = new ArrayList<>();
    /**
     * Server url of the uploaded thumbnail, set by onSuccess for type 0 and copied into
     * exchangeItem.file at the end of the chain.
     */
    private String single_file = "";
    /**
     * Server url returned by the type 1 (detail photos) upload, copied into
     * exchangeItem.multiple_file.
     */
    private String multiple_file = "";
    /**
     * Local path of the chosen thumbnail; an empty list means none is chosen and blocks
     * submission. Replaced by the selector result or reset by close_btn.
     */
    private List<String> single_file_path = new ArrayList<>();
    /**
     * Rebuilt from the adapter's non-empty paths in the type 0 onEnd, just before the second
     * upload.
     */
    private List<String> multiple_file_path = new ArrayList<>();
    /**
     * Reused across submits: onClick fills the form fields, and the final onEnd adds both urls
     * before Gson serializes it.
     */
    private ExchangeCreateItem exchangeItem = new ExchangeCreateItem();

    /**
     * Classify ids chosen in the two pickers; they stay null until a pick is made, which
     * TextUtils.isEmpty treats as missing.
     */
    private String current_id;
    private String bottom_current_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initAppAdaptRecycler, which uses the bound recyclerview
        // field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_barter);
        ButterKnife.bind(this);
        setTitleName( getResources().getString(R.string.release_barter));
        ChangeUtils.setViewColor(confirm_tv);
        initAppAdaptRecycler();
        // Asks for camera permission under request code 103; the answer comes back through
        // onRequestPermissionsResult, which hands it to PermissionGen.
        PermissionGen.with(this).addRequestCode(103).permissions(
                Manifest.permission.CAMERA).request();
    }

    @OnClick({R.id.confirm_tv,R.id.select_img, R.id.close_btn,R.id.select_type,R.id.select_type_bottom,R.id.checkbox,R.id.checkbox2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                // The thumbnail is checked first. After that, each empty field shows a toast and
                // returns, so only the first missing item is reported; several fields reuse their
                // hint text as the message.
                if (single_file_path.size() == 0) {
                    ToastUtils.showLong("请上传被换物品缩略图");
                    return;
                }
                String title = title_et.getText().toString().trim();

                String params = params_et.getText().toString().trim();
                String price = price_et.getText().toString().trim();
                String num = num_et.getText().toString().trim();
                String area = area_et.getText().toString().trim();
                String note = note_et.getText().toString().trim();

                String minPrice = min_price_et.getText().toString().trim();
                String maxPrice = max_price_et.getText().toString().trim();
                String bottomNote = bottom_note_et.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showLong(title_et.getHint());
                    return;
                }

                if (TextUtils.isEmpty(current_id)) {
                    ToastUtils.showLong("请选择被换物品种类");
                    return;
                }

                if (TextUtils.isEmpty(params)) {
                    ToastUtils.showLong(params_et.getHint());
                    return;
                }

                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showLong(price_et.getHint());
                    return;
                }

                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showLong(num_et.getHint());
                    return;
                }

                if (TextUtils.isEmpty(area)) {
                    ToastUtils.showLong(area_et.getHint());
                    return;
                }

                if (TextUtils.isEmpty(note)) {
                    ToastUtils.showLong(note_et.getHint());
                    return;
                }

                // A size of 1 means the adapter holds only the add tile, so no detail photo has
                // been picked.
                if (mSelectPhotoListAdapter.getData().size()==1) {
                    ToastUtils.showLong("请上传被换物品图片");
                    return;
                }


                if (TextUtils.isEmpty(bottom_current_id)) {
                    ToastUtils.showLong("请选择预换物品种类");
                    return;
                }

                if (TextUtils.isEmpty(minPrice)) {
                    ToastUtils.showLong("请输入最低价");
                    return;
                }

                if (TextUtils.isEmpty(maxPrice)) {
                    ToastUtils.showLong("请输入最高价");
                    return;
                }
                if (TextUtils.isEmpty(bottomNote)) {
                    ToastUtils.showLong(bottom_note_et.getHint());
                    return;
                }
                // Runs only when every check has passed. subsidy_status becomes "1" when the first
                // checkbox is checked and "0" otherwise.
                exchangeItem.exchange_classify = current_id;
                exchangeItem.member_id = BaseApplication.basePreferences.readUid();
                exchangeItem.exchange_title = title;
                exchangeItem.exchange_way = area;
                exchangeItem.exchange_num = num;
                exchangeItem.exchange_price = price;
                exchangeItem.exchange_attr = params;
                exchangeItem.description = note;

                exchangeItem.want_exchange_classify = bottom_current_id;
                exchangeItem.want_price_start = minPrice;
                exchangeItem.want_price_end = maxPrice;
                exchangeItem.want_description = bottomNote;
                exchangeItem.subsidy_status= checkbox.isChecked()?"1":"0";

                // Submission continues asynchronously from uploadPicPost's onEnd; nothing is sent
                // until both uploads have finished.
                UploadPicPostByType(single_file_path, 0);
                break;
            case R.id.select_type:
                // The second argument is the type passed back to onSuccess: 0 fills the
                // offered-item category, 1 fills the wanted-item category.
                exchangeClassifyPost.execute(false, 0);
                break;
            case R.id.select_type_bottom:
                exchangeClassifyPost.execute(false, 1);
                break;
            case R.id.select_img:
                // Single-image selector with a camera option; its result comes back under
                // SELECT_SINGLE_PHOTO.
                Intent mIntent1 = new Intent(context, MultiImageSelectorActivity.class);
                mIntent1.putExtra("show_camera", true);
                mIntent1.putExtra("max_select_count", 1);
                mIntent1.putExtra("select_count_mode", 1);

                startActivityForResult(mIntent1, SELECT_SINGLE_PHOTO);
                break;
            case R.id.close_btn:
                // The removed thumbnail is dropped too, so it is not uploaded.
                single_file_path = new ArrayList<>();
                top_img_rl.setVisibility(View.GONE);
                select_img.setVisibility(View.VISIBLE);
                break;

            // The two checkboxes act as a pair: a click checks the tapped one and unchecks the
            // other, so a click never leaves both unchecked.
            case R.id.checkbox:
                checkbox.setChecked(true);
                checkbox2.setChecked(false);
                break;
            case R.id.checkbox2:
                checkbox.setChecked(false);
                checkbox2.setChecked(true);
                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    /**
     * Wraps each path in a File, adds it to the request's picArr, and runs the upload. The type is
     * passed back to the callbacks to pick which url field and which next step apply.
     */
    private void UploadPicPostByType(List<String> file_path_list, int type) {
        for (int mm = 0; mm < file_path_list.size(); mm++) {
            uploadPicPost.picArr.add(new File(file_path_list.get(mm)));
        }

        uploadPicPost.execute(type);
    }

    private void initAppAdaptRecycler() {
        // Adds the add tile only when the list is empty, so the adapter always opens with at least
        // one item.
        if (photo_arr.size() == 0) {
            photo_arr.add(new SelectPhotoItem());
        }
        mSelectPhotoListAdapter = new SelectPhotoListAdapter(photo_arr);
        mSelectPhotoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.select_img:
                        // Only the tile with neither a local path nor a url opens the selector;
                        // tapping a photo that is already chosen does nothing.
                        if (TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(position).path) && TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(position).url)) {
                            Intent mIntent = new Intent(context, MultiImageSelectorActivity.class);
                            mIntent.putExtra("show_camera", true);
                            // The remaining quota counts the add tile. For example, with only the
                            // tile (size 1) up to 5 photos can be picked, and with 3 photos plus
                            // the tile (size 4) up to 2.
                            mIntent.putExtra("max_select_count", 6 - mSelectPhotoListAdapter.getData().size());
                            mIntent.putExtra("select_count_mode", 1);

                            startActivityForResult(mIntent, SELECT_PHOTO);
                        }

                        break;
                    case R.id.close_btn:
                        // Removes the tapped photo straight from the backing list, then refreshes
                        // the whole grid.
                        mSelectPhotoListAdapter.getData().remove(position);
                        mSelectPhotoListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Four columns in vertical orientation (1); nested scrolling is turned off so the grid
        // scrolls with the page.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, 1));
        recyclerview.setHasFixedSize(false);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(mSelectPhotoListAdapter);
    }

    /**
     * Set when an upload does not get through, so its onEnd ends the chain and nothing is sent.
     */
    private boolean uploadFailed;

    UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // type 0 is the thumbnail upload and type 1 the detail-photo upload; each stores the
            // url the server returns.
            switch (type) {
                case 0:
                    single_file = info.fileurl;
                    break;
                case 1:
                    multiple_file = info.fileurl;
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            uploadFailed = true;
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            if (uploadFailed) {
                // The flag is reset before returning, so the next confirm starts the chain fresh.
                uploadFailed = false;
                return;
            }
            if (type == 0) {
                // Cleared first so a repeated submit does not send the same path twice; items with
                // an empty path, such as the add tile, are skipped.
                multiple_file_path.clear();
                for (int j = 0; j < mSelectPhotoListAdapter.getData().size(); j++) {
                    if (!TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(j).path)) {
                        multiple_file_path.add(mSelectPhotoListAdapter.getData().get(j).path);
                    }
                }
                UploadPicPostByType(multiple_file_path, 1);
            } else {
                // Final stage. Both urls are copied into exchangeItem, and the whole object is sent
                // as JSON in exchange_hall.
                exchangeItem.file = single_file;
                exchangeItem.multiple_file = multiple_file;
                mExchangeCreatePost.exchange_hall = new Gson().toJson(exchangeItem);
                mExchangeCreatePost.execute();
            }
        }
    });

    /**
     * On a response code of 0, shows the server message, posts a BarterLobbyEvent for subscribers,
     * and closes the screen; any other code keeps the form open.
     */
    private ExchangeCreatePost mExchangeCreatePost = new ExchangeCreatePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if(info.code==0){
                ToastUtils.showLong(info.message);
                EventBus.getDefault().post(new BarterLobbyEvent());
                finish();
            }
        }
    });


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Multi-select result: the last item (the add tile) is removed before the new paths are
        // added to the adapter's data.
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            mSelectPhotoListAdapter.remove(mSelectPhotoListAdapter.getData().size() - 1);
            mSelectPhotoListAdapter.setNewDataByStringList(path);
            mSelectPhotoListAdapter.notifyDataSetChanged();

        }

        // Shows the preview and hides the add button when a path came back, then decodes the first
        // path into the preview and keeps the list for upload.
        if (requestCode == SELECT_SINGLE_PHOTO && resultCode == RESULT_OK) {
            List<String> mSelectPath = data.getStringArrayListExtra("select_result");
            top_img_rl.setVisibility(mSelectPath.size() > 0 ? View.VISIBLE : View.GONE);
            select_img.setVisibility(mSelectPath.size() > 0 ? View.GONE : View.VISIBLE);
            top_img.setImageBitmap(BitmapFactory.decodeFile(mSelectPath.get(0)));
            single_file_path = mSelectPath;

        }
    }

    /**
     * When the classify list loads with code 0, opens the picker, and the request type decides
     * which category field it fills.
     */
    private ExchangeClassifyPost exchangeClassifyPost = new ExchangeClassifyPost(new AsyCallBack<ExchangeClassifyResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeClassifyResult exchangeClassifyResult) throws Exception {
            if (exchangeClassifyResult.code == 0) {
                onShowPickerView(exchangeClassifyResult.data, type);
            }
        }
    });

    /**
     * Builds a new bottom-sheet picker over classifyList on each call; the chosen entry's name
     * goes to the label and its id to current_id (type 0) or bottom_current_id (otherwise).
     */
    private void onShowPickerView(final List<ExchangeClassifyItem> classifyList, final int type) {// 弹出选择器

        optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Guards against indexing into an empty classify list when the user confirms.
                if (classifyList.size() == 0) {
                    return;
                }

                // options1 is the selected row of the single wheel, used as an index into
                // classifyList.
                String tx = classifyList.get(options1).getPickerViewText();
                if (type == 0) {
                    select_type.setText(tx);
                    current_id = classifyList.get(options1).exchange_classify_id;
                    Log.i("i", "onOptionsSelect: "+current_id);
                } else {
                    select_type_bottom.setText(tx);
                    bottom_current_id = classifyList.get(options1).exchange_classify_id;
                    Log.i("i", "onOptionsSelect: "+bottom_current_id);

                }

            }
        })
                .setLayoutRes(R.layout.dialog_picker_time_layout, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView mDialogTimeCompleteTv = v.findViewById(R.id.dialog_time_complete_tv);
                        TextView mDialogTimeCancleTv = v.findViewById(R.id.dialog_time_cancle_tv);
                        TextView mDialogTimeTitleTv = v.findViewById(R.id.dialog_time_title_tv);
                        mDialogTimeTitleTv.setText("请选择");
                        mDialogTimeCompleteTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the wheel's current choice to the
                                // OnOptionsSelectListener above; cancel only dismisses, so the ids
                                // stay unchanged.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });

                        mDialogTimeCancleTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.transparent))//设置分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中滚轮文字颜色
                .setBgColor(getResources().getColor(R.color.transparent))  //设置选择器背景
                .setContentTextSize(16)//设置滚轮文字大小
                .setLineSpacingMultiplier(2.2f)
                .isDialog(true)//是否显示为对话框样式
                .build();
        //底部弹出样式

        Dialog mDialog = optionsPickerView.getDialog();
        // Because the picker is built in dialog mode, it is moved to the bottom at full width with
        // no side margins and given a slide animation.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
            }
            // Runs the screen-scaling helper over the dialog container.
            ScaleScreenHelperFactory.getInstance().loadViewGroup(optionsPickerView.getDialogContainerLayout());
        }
        // The data has to be set before show so the wheel has rows to display.
        optionsPickerView.setPicker(classifyList);
        optionsPickerView.show();
    }
}
