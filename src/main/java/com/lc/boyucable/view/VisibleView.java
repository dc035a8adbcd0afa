/*
 * An image button that toggles its selected state on each click. When an EditText is attached, it
 * shows that field's text in plain form while selected and masked otherwise.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * 密码明文 / 密文切换按钮: 点击切换, 选中时显示明文。
 */
public class VisibleView extends AppCompatImageView implements View.OnClickListener {

    private EditText editText;

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        setSelected(!isSelected());
        if (editText != null) {
            editText.setTransformationMethod(isSelected()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Switching the transformation method can reset the cursor, so it is placed at the end
            // of the text again.
            editText.setSelection(editText.getText().length());
        }
    }
}
