/*
 * Loads an existing barter listing by the id passed in the intent, fills the form with it, and
 * then saves the edited listing. On confirm, the form is checked field by field and copied into a
 * single ExchangeCreateItem. The thumbnail is uploaded first (request type 0); when that upload
 * ends, the newly picked gallery photos are uploaded (type 1). When the second upload ends, the
 * item is turned into JSON and sent through the create request. Upload results are stored in
 * single_file and multiple_file, which the edit response also fills. Both classification pickers
 * share one request and tell apart which field to set by the type number passed to execute.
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
import com.lc.boyucable.conn.ExchangeEditPost;
import com.lc.boyucable.conn.UploadPicPost;
import com.lc.boyucable.entity.ExchangeClassifyItem;
import com.lc.boyucable.entity.ExchangeCreateItem;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.SelectPhotoItem;
import com.lc.boyucable.eventbus.MyLaunchBarterEvent;
import com.lc.boyucable.httpresult.ExchangeClassifyResult;
import com.lc.boyucable.httpresult.ExchangeEditResult;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is split between the bound views and the id and file fields below, which the edit
 * response, the pickers and the upload callbacks all read and write.
 */
public class EditBarterActivity extends BaseActivity {

    @BindView(R.id.select_type)
    TextView select_type;
    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.params_et)
    EditText params_et;
    @BindView(R.id.select_img)
    ImageView select_img;
    @BindView(R.id.price_et)
    EditText price_et;
    @BindView(R.id.num_et)
    EditText num_et;
    @BindView(R.id.area_et)
    EditText area_et;
    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    /**
     * A new picker is built on each showing; the custom layout's buttons read this field to return
     * the choice and to dismiss the picker.
     */
    private OptionsPickerView optionsPickerView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Backs the gallery adapter, so adapter getData() calls below see and change this same list.
     */
    private ArrayList<SelectPhotoItem> photo_arr = new ArrayList<>();
    private SelectPhotoListAdapter mSelectPhotoListAdapter;
    /**
     * Request codes that onActivityResult uses to tell a thumbnail pick from a gallery pick.
     */
    private static final int SELECT_SINGLE_PHOTO = 200;
    private static final int SELECT_PHOTO = 201;
    @BindView(R.id.top_img_rl)
    RelativeLayout top_img_rl;
    @BindView(R.id.top_img)
    ImageView top_img;
    /**
     * Server-side thumbnail path, taken from the loaded listing or from the type 0 upload, and
     * sent as exchangeItem.file.
     */
    private String single_file = "";
    /**
     * Comma-joined gallery paths, taken from the loaded listing or rebuilt after the type 1
     * upload.
     */
    private String multiple_file = "";
    @BindView(R.id.select_type_bottom)
    TextView select_type_bottom;
    @BindView(R.id.min_price_et)
    EditText min_price_et;
    @BindView(R.id.max_price_et)
    EditText max_price_et;
    @BindView(R.id.bottom_note_et)
    EditText bottom_note_et;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    /**
     * Local files picked for the thumbnail; when this is empty, the type 0 upload result is
     * ignored.
     */
    private List<String> single_file_path = new ArrayList<>();
    /**
     * Local paths of gallery entries that have no server url yet, collected just before the type 1
     * upload.
     */
    private List<String> multiple_file_path = new ArrayList<>();
    /**
     * Filled on confirm and sent as JSON, so its values persist across repeated confirm attempts.
     */
    private ExchangeCreateItem exchangeItem = new ExchangeCreateItem();
    /**
     * Classification id for the wanted item; current_id holds the one for the offered item. Both
     * are set from the loaded listing or from the picker, and confirm needs both.
     */
    private String bottom_current_id;
    private String current_id;

    /**
     * The listing is requested here, so the form fields are filled only after that response
     * arrives. The camera permission is requested because the image selector is opened with its
     * camera option on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_barter);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.release_barter));
        ChangeUtils.setViewColor(confirm_tv);
        initAppAdaptRecycler();
        initData();
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(
                        Manifest.permission.CAMERA)
                .request();
    }

    private void initData() {
        // This same id is later copied onto the create request, so the save targets the loaded
        // listing.
        mExchangeEditPost.exchange_id = getIntent().getStringExtra("exchange_id");
        mExchangeEditPost.execute();
    }

    private void initAppAdaptRecycler() {
        mSelectPhotoListAdapter = new SelectPhotoListAdapter(photo_arr);
        mSelectPhotoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.select_img:
                        // Only an entry with neither a local path nor a server url opens the
                        // selector; entries that already show a picture do nothing here.
                        if (TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(position).path)
                                && TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(position).url)) {
                            Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                            // The picture count is capped at six entries in total: with 4 entries
                            // in the list, the selector allows 2 more.
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 6 - mSelectPhotoListAdapter.getData().size());
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                            startActivityForResult(intent, SELECT_PHOTO);
                        }
                        break;
                    case R.id.close_btn:
                        // Removes the entry from the list the adapter shares with photo_arr. A
                        // server-side picture removed this way is not sent again, because
                        // multiple_file is rebuilt from the remaining entries.
                        mSelectPhotoListAdapter.getData().remove(position);
                        mSelectPhotoListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Four equal-width columns. Nested scrolling is turned off so the grid scrolls with its
        // parent rather than on its own.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setHasFixedSize(false);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(mSelectPhotoListAdapter);
    }

    @OnClick({R.id.confirm_tv, R.id.select_img, R.id.select_type_bottom, R.id.checkbox, R.id.checkbox2, R.id.close_btn, R.id.select_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                // Clears the loaded and the picked thumbnail and shows the picker button again.
                single_file = "";
                single_file_path = new ArrayList<>();
                top_img_rl.setVisibility(View.GONE);
                select_img.setVisibility(View.VISIBLE);
                break;
            // The two boxes act as a radio pair: tapping either one checks it and clears the
            // other, so a box cannot be cleared by tapping it again.
            case R.id.checkbox:
                checkbox.setChecked(true);
                checkbox2.setChecked(false);
                break;
            case R.id.checkbox2:
                checkbox.setChecked(false);
                checkbox2.setChecked(true);
                break;
            // Opens the selector limited to one picture; the result comes back as
            // SELECT_SINGLE_PHOTO.
            case R.id.select_img:
                Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, SELECT_SINGLE_PHOTO);
                break;
            case R.id.confirm_tv:
                // A thumbnail counts as present if one is picked locally or one came from the
                // loaded listing.
                if (single_file_path.size() == 0 && TextUtils.isEmpty(single_file)) {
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
                // Checks stop at the first empty value. Where a field has a hint, the hint is
                // shown as the message.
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
                // A single entry in the gallery list counts as no pictures picked.
                if (mSelectPhotoListAdapter.getData().size() == 1) {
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
                // All values are strings. subsidy_status becomes "1" only while the first box is
                // checked.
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
                exchangeItem.subsidy_status = checkbox.isChecked() ? "1" : "0";
                if(!TextUtils.isEmpty(mExchangeEditPost.exchange_id)){
                    mExchangeCreatePost.exchange_id=mExchangeEditPost.exchange_id;
                }
                // Starts the upload chain; nothing is sent until both upload steps have ended
                // without failure.
                UploadPicPostByType(single_file_path, 0);
                break;
            case R.id.select_type_bottom:
                // The second argument comes back as type in the callback, and onShowPickerView
                // uses it to choose between the offered field (0) and the wanted field (1).
                exchangeClassifyPost.execute(false, 1);
                break;
            case R.id.select_type:
                exchangeClassifyPost.execute(false, 0);
                break;
            default:
                break;
        }
    }


    /**
     * Adds each path to the request's picArr as a File and sends it with the given type. Type 0 is
     * sent even when pic_path is empty.
     */
    private void UploadPicPostByType(List<String> pic_path, int type) {
        for (int i = 0; i < pic_path.size(); i++) {
            uploadPicPost.picArr.add(new File(pic_path.get(i)));
        }
        uploadPicPost.execute(type);
    }

    /**
     * Set when an upload does not get through, so its onEnd ends the chain and nothing is sent.
     */
    private boolean uploadFailed;

    /**
     * Handles both upload steps; type is 0 for the thumbnail and 1 for the gallery, as passed to
     * UploadPicPostByType.
     */
    UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            switch (type) {
                case 0:
                    // With no new thumbnail picked, the loaded one is kept.
                    if (!single_file_path.isEmpty()) single_file = info.fileurl;
                    break;
                case 1:
                    // Rebuilt from scratch, so the paths loaded from the listing are replaced by
                    // whatever gallery entries still have a url. Each kept url has a fixed storage
                    // host prefix removed, leaving the same relative form the upload returns. For
                    // example, kept entries a and b plus a new upload c give "a,b,c".
                    multiple_file = "";
                    for (int i=0;i<mSelectPhotoListAdapter.getData().size();i++){
                        if(!TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(i).url)){
                            multiple_file=multiple_file+mSelectPhotoListAdapter.getData().get(i).url.replace("https://bydl.oss-cn-beijing.aliyuncs.com/","")+",";
                        }
                    }
                    // The new upload result goes last; with no new picture the kept urls stand alone.
                    multiple_file = multiple_file_path.isEmpty() ? multiple_file.replaceAll(",$", "") : multiple_file + info.fileurl;
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            uploadFailed = true;
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The flag decides whether this step continues the chain; after a failure it is
            // cleared so the next confirm can try again.
            super.onEnd(toast, type);
            if (uploadFailed) {
                uploadFailed = false;
                return;
            }
            // After the thumbnail step, only gallery entries with a local path and no url are
            // uploaded; entries that came from the loaded listing are kept by their url.
            if (type == 0) {
                multiple_file_path.clear();
                for (int i=0;i<mSelectPhotoListAdapter.getData().size();i++){
                    if(!TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(i).path)
                            &&TextUtils.isEmpty(mSelectPhotoListAdapter.getData().get(i).url)){
                        multiple_file_path.add(mSelectPhotoListAdapter.getData().get(i).path);
                    }
                }
                UploadPicPostByType(multiple_file_path, 1);
            } else {
                // Second step done: both file fields are now final, so the item is serialized and
                // sent.
                exchangeItem.file = single_file;
                exchangeItem.multiple_file = multiple_file;
                mExchangeCreatePost.exchange_hall = new Gson().toJson(exchangeItem);
                mExchangeCreatePost.execute();
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to PermissionGen, which handles the camera request made in onCreate.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    private ExchangeCreatePost mExchangeCreatePost = new ExchangeCreatePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // On code 0 the screen closes and MyLaunchBarterEvent is posted so that listeners can
            // react. Any other code leaves the form open with its values.
            if (info.code == 0) {
                ToastUtils.showLong(info.message);
                EventBus.getDefault().post(new MyLaunchBarterEvent());
                finish();
            }
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK) {
            ArrayList<String> select_result = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            // Drops the last entry before the picked paths are added to the adapter.
            mSelectPhotoListAdapter.remove(mSelectPhotoListAdapter.getData().size() - 1);
            mSelectPhotoListAdapter.setNewDataByStringList(select_result);
            mSelectPhotoListAdapter.notifyDataSetChanged();
        }
        // One picked file is decoded straight into the preview. Its path list then replaces
        // single_file_path, so confirm uploads it in the type 0 step.
        if (requestCode == SELECT_SINGLE_PHOTO && resultCode == RESULT_OK) {
            List<String> select_result = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            top_img_rl.setVisibility(select_result.size() > 0 ? View.VISIBLE : View.GONE);
            select_img.setVisibility(select_result.size() > 0 ? View.GONE : View.VISIBLE);
            top_img.setImageBitmap(BitmapFactory.decodeFile(select_result.get(0)));
            single_file_path = select_result;
        }
    }

    private ExchangeClassifyPost exchangeClassifyPost = new ExchangeClassifyPost(new AsyCallBack<ExchangeClassifyResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeClassifyResult exchangeClassifyResult) throws Exception {
            // The picker opens only on code 0; type says which classification field it will fill.
            if (exchangeClassifyResult.code == 0) {
                onShowPickerView(exchangeClassifyResult.data, type);
            }
        }
    });

    private ExchangeEditPost mExchangeEditPost = new ExchangeEditPost(new AsyCallBack<ExchangeEditResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeEditResult exchangeEditResult) throws Exception {
            super.onSuccess(toast, type, exchangeEditResult);
            // Only code 0 fills the form. Text fields are set only when the loaded value is not
            // empty, so the layout defaults stay otherwise.
            if(exchangeEditResult.code==0){
                //被交换类别
                current_id = exchangeEditResult.data.exchange_classify;
                //预换类别
                bottom_current_id = exchangeEditResult.data.want_exchange_classify;
                single_file = exchangeEditResult.data.file;
                // The server sends a list; it is joined here because the adapter and the later
                // upload step use the comma-joined string.
                multiple_file = getStringByList(exchangeEditResult.data.multiple_file);
                // Shows the thumbnail frame and hides the add button when a server thumbnail
                // exists, and the reverse when it does not.
                top_img_rl.setVisibility(TextUtils.isEmpty(single_file)?View.GONE:View.VISIBLE);
                select_img.setVisibility(TextUtils.isEmpty(single_file)?View.VISIBLE:View.GONE);
                GlideLoader.getInstance().get(context,single_file,top_img);
                mSelectPhotoListAdapter.setNewDataByString(multiple_file);
                if(!TextUtils.isEmpty(exchangeEditResult.data.exchange_classify_title)){
                    select_type.setText(exchangeEditResult.data.exchange_classify_title);
                }
                if(!TextUtils.isEmpty(exchangeEditResult.data.want_exchange_classify_title)){
                    select_type_bottom.setText(exchangeEditResult.data.want_exchange_classify_title);
                }
                String exchange_title = exchangeEditResult.data.exchange_title;
                if(!TextUtils.isEmpty(exchange_title)){
                    title_et.setText(exchange_title);
                }
                String exchange_attr = exchangeEditResult.data.exchange_attr;
                if(!TextUtils.isEmpty(exchange_attr)){
                    params_et.setText(exchange_attr);
                }
                String exchange_price = exchangeEditResult.data.exchange_price;
                if(!TextUtils.isEmpty(exchange_price)){
                    price_et.setText(exchange_price);
                }
                String exchange_num = exchangeEditResult.data.exchange_num;
                if(!TextUtils.isEmpty(exchange_num)){
                    num_et.setText(exchange_num);
                }
                String exchange_way = exchangeEditResult.data.exchange_way;
                if(!TextUtils.isEmpty(exchange_way)){
                    area_et.setText(exchange_way);
                }
                String description = exchangeEditResult.data.description;
                if(!TextUtils.isEmpty(description)){
                    note_et.setText(description);
                }
                String want_price_start = exchangeEditResult.data.want_price_start;
                if(!TextUtils.isEmpty(want_price_start)){
                    min_price_et.setText(want_price_start);
                }
                String want_price_end = exchangeEditResult.data.want_price_end;
                if(!TextUtils.isEmpty(want_price_end)){
                    max_price_et.setText(want_price_end);
                }
                String want_description = exchangeEditResult.data.want_description;
                if(!TextUtils.isEmpty(want_description)){
                    bottom_note_et.setText(want_description);
                }
                // subsidy_status is numeric here but sent back as "1" or "0". A value other than 0
                // or 1 leaves both boxes unchecked.
                checkbox.setChecked(exchangeEditResult.data.subsidy_status==1);
                checkbox2.setChecked(exchangeEditResult.data.subsidy_status==0);
            }
        }
    });

    /**
     * Joins with commas and adds none at the end: ["a","b","c"] gives "a,b,c", and an empty list
     * gives "".
     */
    private String getStringByList(List<String> multiple_file) {
        String result="";
        for (int i=0;i<multiple_file.size();i++){
            result=result+(i==multiple_file.size()-1?multiple_file.get(i):multiple_file.get(i)+",");
        }
        return result;
    }

    /**
     * Shows a one-column bottom picker over classifyList. A confirmed choice sets the offered
     * (type 0) or wanted (any other type) title and id.
     */
    private void onShowPickerView(final List<ExchangeClassifyItem> classifyList, final int type) {
        optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With an empty list there is nothing to index, so the choice is ignored.
                if (classifyList.size() == 0) {
                    return;
                }
                String field1Name = classifyList.get(options1).getPickerViewText();
                if (type == 0) {
                    select_type.setText(field1Name);
                    current_id = classifyList.get(options1).exchange_classify_id;
                    Log.i("i", "onOptionsSelect: " + current_id);
                } else {
                    select_type_bottom.setText(field1Name);
                    bottom_current_id = classifyList.get(options1).exchange_classify_id;
                    Log.i("i", "onOptionsSelect: " + bottom_current_id);
                }

            }
        }).setLayoutRes(R.layout.dialog_picker_time_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView mDialogTimeCompleteTv = v.findViewById(R.id.dialog_time_complete_tv);
                TextView tvCancel = v.findViewById(R.id.dialog_time_cancle_tv);
                TextView titleTv = v.findViewById(R.id.dialog_time_title_tv);
                titleTv.setText("请选择");
                mDialogTimeCompleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the current choice to onOptionsSelect before the
                        // picker closes. Cancel closes it without reporting.
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPickerView.dismiss();
                    }
                });
            }
        })
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setBgColor(getResources().getColor(R.color.transparent))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.2f)
                .isDialog(true)
                .build();

        // Only in dialog mode is there a window to adjust: the content is stretched to full width
        // with no side margins, pinned to the bottom, and given the slide animation.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
            // Scales the picker layout with the same screen helper the app uses, so its sizes
            // match the rest of the screen.
            ScaleScreenHelperFactory.getInstance().loadViewGroup(optionsPickerView.getDialogContainerLayout());
        }
        // The list is set after the dialog is configured and before it is shown. Each entry's
        // getPickerViewText supplies the row text.
        optionsPickerView.setPicker(classifyList);
        //弹出选择器
        optionsPickerView.show();
    }
}
