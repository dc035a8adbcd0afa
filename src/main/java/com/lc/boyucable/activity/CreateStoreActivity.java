/*
 * Collects the data needed to create a store and submits it. After the layout is inflated
 * asynchronously, the fields are bound and the area is prefilled from saved preferences. A
 * security request then learns whether a payment password exists, and if not, the password row is
 * shown. Text watchers strip disallowed characters from the name and address and call check, which
 * enables the create button only when name, category, area and address are all filled. Picker
 * callbacks and the create click all write into the shared createStorePost, which the create click
 * executes; on success this screen and the shop-admission screen close.
 */
package com.lc.boyucable.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.CreateStorePost;
import com.lc.boyucable.conn.SecurityPost;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.recycler.item.ClassilyItem;
import com.lc.boyucable.recycler.item.ExpressAddressItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.view.MyPassWord;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CreateStoreActivity extends BaseActivity {


    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;

    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;//密码输入框

    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;//创建店铺密码布局
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;


    /**
     * Set only by check; while false, a tap on create sends nothing.
     */
    private boolean isCanCreate = false;
    /**
     * Filled from the security response; "0" means no payment password is set, and then the create
     * request also carries the password typed on this screen.
     */
    private String password_state = "";//0--未设置支付密码

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // On a non-zero code password_state stays empty, so the password row stays hidden and
            // no password is sent.
            if(info.code == 0){
                password_state = info.password_state;
                if(info.password_state.equals("0")){//说明没设置密码
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit rather than here because the layout is set
        // asynchronously.
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle state) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));
        // Child index 1 of each row is its value text; check compares that text with a placeholder
        // string to decide whether a choice has been made.
        TextView textView = (TextView) mCreateStoreArea.getChildAt(1);

        // Seeds the request with the saved province, city and district, so the area counts as
        // chosen without opening the picker, as long as the joined text differs from the
        // placeholder.
        createStorePost.province = BaseApplication.basePreferences.readProvince();
        createStorePost.city = BaseApplication.basePreferences.readCity();
        createStorePost.area = BaseApplication.basePreferences.readDistrict();

        textView.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());

        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String currentText = mCreateStoreName.getText().toString();
                String filteredText = stringFilter(currentText);
                if (!currentText.equals(filteredText)) {
                    mCreateStoreName.setText(filteredText);
                    //设置新的光标所在位置
                    mCreateStoreName.setSelection(filteredText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluates the create button after every edit, including the edit made by the
                // filter above.
                check();
            }
        });

        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String currentText = mCreateStoreAddress.getText().toString();
                String filteredText = stringFilter(currentText);
                if (!currentText.equals(filteredText)) {
                    mCreateStoreAddress.setText(filteredText);
                    //设置新的光标所在位置
                    mCreateStoreAddress.setSelection(filteredText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });

        tv_phone.setText(BaseApplication.basePreferences.getPhone());


        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);
        tv_hot.setText(BaseApplication.basePreferences.readContact());

        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Fades the hotline row in over one second.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ll_hot, "alpha", 0f, 1f);
        alphaAnimator.setDuration(1000);
        alphaAnimator.start();

        // The callback of this lookup decides whether the password row is shown and whether create
        // sends a password.
        securityPost.execute(context, true);
    }

    private void showDialog() {
        AffirmDialog callConfirmDialog = new AffirmDialog(CreateStoreActivity.this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are stripped so a formatted number still forms a tel: URI, e.g. "400,123"
                // dials 400123.
                intent.setData(Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", "")));
                startActivity(intent);

            }
        };
        callConfirmDialog.setAffirmName("拨打");
        callConfirmDialog.show();
    }

    /**
     * Returns the first missing input as a code: 1 for the name, 2 for the category, 3 for the
     * area, 4 for the address and 6 when all are present. Each failing branch also clears
     * isCanCreate and sets the grey background.
     */
    private int check() {
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        } else if (((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        } else if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        } else if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }
        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    /**
     * One request object shared by the whole screen. Category and area are set by the pickers or
     * the prefill, and the other fields at submit time, so the values persist across repeated
     * taps.
     */
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is shown whatever the code. Only code 0 broadcasts value 4 and
            // closes both this screen and ShopAdmissionActivity.
            if (info.code == 0) {
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }

    });

    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_mainproject:
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem classilyItem) {
                        // A null item keeps the previous category text and request value.
                        if (classilyItem != null) {
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setText(classilyItem.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.category = classilyItem.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {

                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // Only a complete province, city and area triple replaces the area; any
                        // partial result is ignored.
                        if (province != null && city != null && area != null) {
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(province.name + city.name + area.name);
                            ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = city.name;
                            createStorePost.area = area.name;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(this, "主营类目", "https://app.shop.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create:
                // A tap while inputs are incomplete does nothing.
                if (isCanCreate) {

                    if(password_state.equals("0")){//说明没设置密码
                        // If the password view throws while its text is read, the click returns
                        // without sending the request.
                        try {
                            createStorePost.password = myPasswordEt.getTextString(null);
                        } catch (Exception e) {
                            return;
                        }
                    }
                    // Name and address are trimmed again at submit; the phone comes from
                    // preferences rather than from the displayed text.
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    createStorePost.phone = BaseApplication.basePreferences.getPhone();
                    createStorePost.execute();
                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "https://app.shop.example/v2.0/html/article_view?article_id=34");

                break;
        }
    }


    /**
     * 过滤特殊字符，只保留字母、数字和汉字
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 通过这个规则 str 不包含 任何特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";

        // 将str中的因为规则中出现的特殊字符 全部去除  ""
        Pattern p = Pattern.compile(regEx);
        // Matches every character outside ASCII letters, digits and the CJK ideograph range U+4E00
        // to U+9FA5, including spaces and punctuation.
        Matcher m = p.matcher(str);

        // Every match is removed, so "a b_1中" becomes "ab1中"; empty input returns an empty string.
        return m.replaceAll("").trim();
    }
}
