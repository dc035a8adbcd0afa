/*
 * A masked password EditText. getTextString checks the trimmed input in order: it must be
 * non-empty, at least six characters long, and equal to repeat when repeat is given. The first
 * failure shows a short toast and is thrown as an Exception carrying the same message, so callers
 * stop at the first problem.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 密码输入框: getTextString 校验后返回密码, 不合格时提示并抛出异常。
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * @param repeat 需要一致的另一次输入, 不需要时传 null
     */
    public String getTextString(String repeat) throws Exception {
        String text = getText().toString().trim();
        String message = null;
        // Checks stop at the first failure, so a five-character entry that also differs from
        // repeat reports only the length message.
        if (text.equals("")) {
            message = "请输入密码";
        } else if (text.length() < 6) {
            message = "密码不能少于6位";
        } else if (repeat != null && !repeat.equals(text)) {
            message = "两次输入的密码不一致";
        }
        if (message != null) {
            ToastUtils.showShort(message);
            throw new Exception(message);
        }
        return text;
    }
}
