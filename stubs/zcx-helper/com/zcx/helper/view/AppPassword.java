// Stand-in for the unserved com.zcx.helper library: a password EditText.
package com.zcx.helper.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

public class AppPassword extends AppCompatEditText {

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true masks the text, false shows it; the cursor stays at the end.
     */
    public void isPassword(boolean isPassword) {
        setTransformationMethod(isPassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        setSelection(getText() == null ? 0 : getText().length());
    }

    /**
     * The text; throws when it is empty, or when other is given and its text differs.
     */
    public String getTextString(AppPassword other) throws Exception {
        String text = getText() == null ? "" : getText().toString();
        if (text.isEmpty())
            throw new Exception("password is empty");
        if (other != null && !text.equals(other.getTextString(null)))
            throw new Exception("passwords differ");
        return text;
    }
}
