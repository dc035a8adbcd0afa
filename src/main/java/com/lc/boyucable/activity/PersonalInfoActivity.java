/*
 * Shows and edits the signed-in user's profile: avatar, username, nickname and sex. initView binds
 * the views, registers with EventBus and loads the profile through getInfomationPost, whose
 * callback fills the value TextView of each row and caches the avatar URL in preferences. An
 * avatar change runs through an explanation dialog, the permission request, HeadDialog, then the
 * camera or gallery, a crop, and changeAvatarPost, which reloads the profile and broadcasts
 * through setBro. Sex changes go through sexAndNicknamePost, and a changed nickname comes back as
 * a MyInfomationChange event; the EventBus registration in initView is matched by the unregister
 * in onDestroy.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ChangeAvatarPost;
import com.lc.boyucable.conn.ChangeSexAndNicknamePost;
import com.lc.boyucable.conn.GetInfomationPost;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.dialog.HeadDialog;
import com.lc.boyucable.dialog.PermissionAffirmDialog;
import com.lc.boyucable.dialog.SexDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.MyInfomationChange;
import com.lc.boyucable.eventbus.UserInfo;
import com.lc.boyucable.utils.MyImageUtil;
import com.lc.boyucable.utils.PhotoUtils;
import com.lc.boyucable.view.CircleImageView;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息界面
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * Each row is a RelativeLayout whose child at index 1 is the TextView showing its value; the
     * callbacks below cast getChildAt(1), so the layout must keep that child order.
     */
    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;//头像
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;//昵称
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;//性别
    @BindView(R.id.person_avatar_img)
    CircleImageView avatarImg;

    /**
     * Request code for the camera capture; onActivityResult matches it to start cropping the
     * captured photo.
     */
    public static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Request code for the crop result, which starts the upload; the gallery pick uses the literal
     * 201 instead.
     */
    private final static int CODE_RESULT_REQUEST = 0xa2;

    private AffirmDialog affirmDialog;
    //上传头像时的原画地址(拍照)
    private File fileUri = null;
    /**
     * Destination of the crop; a new timestamped file in the camera crop cache folder is made for
     * every crop, from either source.
     */
    private File fileCropUri = null;
    /**
     * Set by startCamera and read again in onActivityResult as the crop source, so it must keep
     * its value between the two calls; on API 24 and up it holds a FileProvider content Uri,
     * otherwise a file Uri.
     */
    private Uri imageUri;//原画Uri
    /**
     * File Uri of fileCropUri; after the crop returns it is turned back into a local path for the
     * upload.
     */
    private Uri cropImageUri;//截图Uri

    /**
     * 获取个人信息
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            // Only code 0 updates the screen; any other code leaves the values already shown in
            // place.
            if (info.code == 0) {
                //设置头像
                if (info.avatar.equals("")) {
                    avatarImg.setImageResource(R.mipmap.my_default_big);
                    // An empty avatar is cached as empty, so the stored value always matches what
                    // the screen shows.
                    BaseApplication.basePreferences.saveAvatar("");
                } else {
                    // Loads the URL into the round image, with the default picture as the fallback
                    // resource.
                    GlideLoader.getInstance().get(context, info.avatar, avatarImg,R.mipmap.my_default_big);
                    BaseApplication.basePreferences.saveAvatar(info.avatar);
                }
                //设置用户名
                TextView usernameView = (TextView) (mPersonalRlHym.getChildAt(1));
                usernameView.setText(info.username);

                //设置昵称
                TextView nicknameView = (TextView) (mPersonalRlNickname.getChildAt(1));
                nicknameView.setText(info.nickname);

                //设置性别
                TextView sexView = (TextView) (mPersonalRlSex.getChildAt(1));
                // A server value "0" shows 女 and any other value shows 男; for example "1" gives 男.
                sexView.setText(info.sex.equals("0")?"女":"男");

            }
        }
    });

    /**
     * 修改头像
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            if (info.code == 0) {
                // After a successful upload the profile is fetched again so the new avatar
                // appears, and setBro tells other subscribers the profile changed.
                ToastUtils.showShort("上传成功");
                getInfomationPost.execute(false);
                setBro();
            }
        }
    });


    /**
     * 修改性别
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("性别更换成功");
                // The second argument given to execute comes back here as o, so it is the sex just
                // sent, "1" or "0".
                String sex= (String) o;

                TextView sexView = (TextView) (mPersonalRlSex.getChildAt(1));
                // "1" shows R.string.man; "0", or any other value, shows R.string.woman.
                sexView.setText(sex.equals("1") ? getResources().getString(R.string.man) : getResources().getString(R.string.woman));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        // Registration is needed for onEvent to receive nickname changes; onDestroy removes it.
        EventBus.getDefault().register(this);
        onRelationID();
        mPersonalRlIv.setVisibility(View.VISIBLE);
        // First profile load; the rows stay empty until its callback runs.
        getInfomationPost.execute(context, true);
    }

    /**
     * 接收修改昵称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //在主线程执行
    public void onEvent(MyInfomationChange info) {
        //显示昵称
        TextView nicknameView = (TextView) (mPersonalRlNickname.getChildAt(1));
        // The new nickname is taken from the event itself rather than from a reload.
        nicknameView.setText(info.nickname);
        // Broadcasts the change so other subscribers can refresh their copy of the profile.
        setBro();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen calls the @PermissionSuccess method whose code matches the request, here
        // onCamera for code 100.
        PermissionGen.onRequestPermissionsResult(PersonalInfoActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * Runs only after the storage and camera permissions requested with code 100 from the avatar
     * row are granted.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        BaseApplication.INSTANCE.initAppRoot(PersonalInfoActivity.this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {

            }
        }, 0);
        // The dialog hands the user's choice back: album goes to getAlbum, camera goes to
        // startCamera.
        HeadDialog dialog = new HeadDialog(context) {
            @Override
            public void onAlbum() {
                getAlbum();
            }

            @Override
            public void onCamera() {
                startCamera();
            }
        };
        dialog.show();
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma,
            R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                // Explains the permissions first; only onAffirm requests them, while onCancel
                // closes this whole screen.
                PermissionAffirmDialog permissionAffirmDialog = new PermissionAffirmDialog(PersonalInfoActivity.this, "示例应用想访问您的存储读写权限和照相机权限，为您提供服务", "1.示例应用想访问您的照相机权限，为您提供拍照更换头像服务\n" +
                        "2.示例应用想访问您的存储读写权限,为您提供头像裁剪服务") {
                    @Override
                    public void onAffirm() {
                        PermissionGen.with(PersonalInfoActivity.this)
                                .addRequestCode(100)
                                .permissions(
                                        "android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.CAMERA")
                                .request();
                    }

                    @Override
                    public void onCancel() {
                        PersonalInfoActivity.this.finish();
                    }
                };
                permissionAffirmDialog.show();
                break;
            case R.id.personal_rl_nickname:
                // Passes the nickname currently shown; the updated name is later displayed by
                // onEvent when a MyInfomationChange event arrives, not by a result to this
                // activity.
                startActivity(new Intent(context, NickNameActivity.class)
                        .putExtra("nickname", ((TextView) (mPersonalRlNickname.getChildAt(1))).getText().toString()));
                break;
            case R.id.personal_rl_hyma:
                // Opens the membership card page in WebActivity, with the stored parameter from
                // preferences added to the address as its query.
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("goods_name", "会员卡")
                        .putExtra("file", "https://app.mall.example/v2.0/my/index_web" +
                                "?parameter=" + BaseApplication.basePreferences.getParamter())
                        .putExtra("type", "1"));

                break;
            case R.id.personal_rl_sex:
                SexDialog sexDialog = new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        // other set to "sex" marks the request as a sex change; the same value is
                        // also passed to execute so the success callback receives it as o.
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }
                };
                sexDialog.show();
                break;
        }
    }

    /**
     * 从相册中选取
     */
    public void getAlbum() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 开启一个带有返回值的Activity，请求码为201
        startActivityForResult(intent, 201);
    }

    /**
     * 照相
     */
    public void startCamera() {
        // Needs external storage; without it only a toast is shown and no camera is started.
        if (PhotoUtils.hasSdcard()) {
            // The name uses the current time in milliseconds, so each capture writes a new file in
            // the cache folder.
            fileUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            imageUri = Uri.fromFile(fileUri);
            //为拍摄的图片指定一个存储的路径
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                // From API 24 a file Uri cannot be handed to another app, so a FileProvider
                // content Uri with authority packageName + ".fileprovider" is used; that authority
                // must match the provider declared in the manifest.
                imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileUri);
            }
            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
        } else {
            UtilToast.show("设备没有SD卡");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera, crop or pick does nothing.
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The crop reads the photo at imageUri, set in startCamera, and writes into a fresh
            // cache file.
            fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            cropImageUri = Uri.fromFile(fileCropUri);
            PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480,
                    CODE_RESULT_REQUEST);
        } else if (requestCode == CODE_RESULT_REQUEST && resultCode == RESULT_OK) {//裁剪返回
            // Resolves the crop Uri to a file path; that file is what changeAvatarPost uploads.
            String path = MyImageUtil.getRealFilePath(PersonalInfoActivity.this, cropImageUri);
            Log.e("onActivityResult-path: ", path);
            changeAvatarPost.image = new File(path);
            changeAvatarPost.execute(this);
        } else if (requestCode == 201 && resultCode == RESULT_OK) {
            // A pick reported as OK but with no data intent shows an error toast and stops.
            if (data == null) {
                ToastUtils.showLong("照片内容可能出现错误");
                return;
            }
            //把照片路径传入
            Uri uri = data.getData();
            // The picked image is cropped the same way as a camera photo and returns under
            // CODE_RESULT_REQUEST, so both sources end in the same upload branch.
            fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            cropImageUri = Uri.fromFile(fileCropUri);
            PhotoUtils.cropImageUri(this, uri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        }
    }


    /**
     * 发送修改信息的广播
     */
    public void setBro() {
        // Posts state 1 with the current token; each subscriber decides what to refresh.
        UserInfo event = new UserInfo();
        event.state = 1;
        event.token = BaseApplication.basePreferences.getToken();
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so the bus keeps no reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
