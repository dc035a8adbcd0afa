/*
 * Payment password entry that accepts only letters and digits, caps input at six characters, masks
 * it, and checks it when the text is requested. The constructor sets up the key listener, filters
 * and masking. getTextString then requires a non-empty six-character value that, when another
 * AppPassword is given, equals that field's text.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.zcx.helper.view.AppPassword;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayPasswordView extends AppPassword {

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);

        setSingleLine(true);
        //只能输入数字和字母
        setKeyListener(DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"));
        // LengthFilter(6) runs first. The second filter drops the whole inserted chunk if any
        // character in it matches the class below, so pasting "ab c" inserts nothing rather than
        // "abc". Returning null accepts the chunk unchanged.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence cs, int start, int end, Spanned spanned, int dstart, int dend) {
                // 要过滤掉的特殊字符和空格
                String stopCharacter = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？ ]";

                Pattern p = Pattern.compile(stopCharacter);
                Matcher m = p.matcher(cs.toString());
                if (m.find()) {
                    // 含有特殊字符时返回空，即不输出
                    return "";
                }
                return null;
            }
        }});
        // The raw type keeps the letters-and-digits key listener set above.
        setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        isPassword(true);
    }


    @Override
    public void isPassword(boolean isPassword) {
        setTransformationMethod(isPassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Keeps the cursor after the last character when the mask is toggled.
        setSelection(getText().toString().length());
    }

    @Override
    public String getTextString(AppPassword appPassword) throws Exception {
        String text = super.getText().toString();
        if (text.length() == 0) {
            ToastUtils.showShort("密码不能为空");
            throw new Exception("");
        } else if (text.length() < 6) {
            ToastUtils.showShort("密码不能小于6位");
            throw new Exception("");
        } else if (appPassword != null) {
            String newText = appPassword.getTextString(null);
            if (!text.equals(newText)) {
                ToastUtils.showShort("两次密码输入不符");
                throw new Exception("");
            }
        }
        return text;
    }
}
