/*
 * Lets the user edit a nickname: the field is prefilled from the "nickname" intent extra, and
 * saving sends the trimmed text through a ChangeSexAndNicknamePost only after an empty check and a
 * character whitelist pass. On a reply with code 0 the name is stored in preferences, broadcast on
 * EventBus and the screen closes.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ChangeSexAndNicknamePost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.MyInfomationChange;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends BaseActivity {

    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;

    /**
     * The callback reads the nickname back from the request object, which onClick sets just before
     * execute; the server's toast is always shown, but only code 0 saves, broadcasts and closes.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info data) throws Exception {
            ToastUtils.showShort(toast);
            if (data.code == 0) {
                BaseApplication.basePreferences.saveNickname(sexAndNicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                onBackPressed();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.nickname));
        ChangeUtils.setViewColor(mEditNicknameSave);
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        // Puts the cursor after the prefilled name so typing appends to it.
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear://清空输入框
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save: {
                // The trimmed text is checked, so a name of only spaces counts as empty; the
                // field's hint doubles as the error toast.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditNicknameName.getHint());
                    return;
                }
                if (!this.check(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                    return;
                }
                sexAndNicknamePost.other = "nickname";
                sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                sexAndNicknamePost.execute(context, true);
                break;
            }
        }
    }

    public boolean check(String nickName) {
        String pattern = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        return Pattern.compile(pattern).matcher(nickName).matches();
    }
}
