/*
 * Composite password field that inflates a layout holding an edit text and an eye icon into
 * itself, then configures the edit text from styled attributes. The eye icon stays gone while the
 * field is empty and appears once it has text; clicking it flips the masking and the icon image.
 * getText, setText and setHintText wrap the edit text: they return "" or do nothing when the edit
 * text or the argument is missing.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.selsato.kids.R;

public class PasswordView extends RelativeLayout {
    public AppCompatEditText editText;
    public AppCompatImageView eyeIcon;
    /**
     * Starts false even though input starts masked, so the first eye click reveals the text; each
     * click after that flips it again.
     */
    public boolean passwordHidden = false;
    public String hint;
    public int hintColor = Color.WHITE;
    public int iconShowRes = 2131690266;
    public int iconHideRes = 2131690325;
    public int inputType;
    /**
     * Held in pixels and converted back to sp when applied, because setTextSize takes sp; the 16sp
     * default thus comes back as 16.
     */
    public float textSize = SizeUtils.sp2px(16);

    public PasswordView(Context context) {
        super(context);
        init(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public static AppCompatImageView getEyeIcon(PasswordView passwordView) {
        return passwordView.eyeIcon;
    }

    //眼睛转换密码是否可见
    private void toggleVisibility(View view) {
        if (passwordHidden) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeIcon.setImageResource(iconShowRes);

        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeIcon.setImageResource(iconHideRes);
        }
        passwordHidden = !passwordHidden;
        // Keeps the cursor at the end after the mask changes; this step is skipped when the field
        // is empty.
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setSelection(editText.getText().length());
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout, so rootView is this view and the
        // lookups search its new children.
        View rootView = inflater.inflate(2131558493, this);
        eyeIcon = rootView.findViewById(R.id.imageView_eye);
        editText = rootView.findViewById(R.id.et_confirm_password);
        // 获取并设置自定义属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.b_password_view);
            hint = a.getString(0);
            hintColor = a.getColor(1, Color.WHITE);
            inputType = a.getInt(2, 0);
            // The value is read as a pixel size with 16sp in pixels as fallback. Without attrs the
            // field's 16sp in pixels is kept.
            textSize = a.getDimensionPixelSize(3, SizeUtils.sp2px(16));
            a.recycle();
        }
        // Either lookup can return null if the layout lacks the id, so each use below is guarded.
        if (editText != null) {
            // 设置提示文本
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }

            // 设置提示文本颜色
            if (hintColor != Color.WHITE) {
                // Only non-white colors reach this line, because white counts as unset; otherwise
                // the layout's own hint color stays.
                editText.setHintTextColor(hintColor);
            }

            // 设置字体大小
            editText.setTextSize(SizeUtils.px2sp(textSize));

            // 设置输入类型
            if (inputType == 0) {  // 密码
                // Any inputType other than 1 gets this masked setup, the same as the final branch;
                // 1 gets number input with no mask set here.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (inputType == 1) {  // 验证码
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {  // 默认输入类型
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
        if (eyeIcon != null && editText != null) {
            eyeIcon.setVisibility(GONE);
            editText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Runs after each edit, so the icon follows the current text length.
                    if (s.length() > 0) {
                        eyeIcon.setVisibility(VISIBLE);
                    } else {
                        eyeIcon.setVisibility(GONE);
                    }
                }
            });

            // The first image matches the masked starting state, and toggleVisibility then
            // alternates between the two ids.
            eyeIcon.setImageResource(iconShowRes);
            eyeIcon.setOnClickListener(this::toggleVisibility);
        }
    }

    /**
     * 获取编辑框文本
     */
    public String getText() {
        if (editText == null || editText.getText() == null || TextUtils.isEmpty(editText.getText())) {
            return "";
        }
        return editText.getText().toString();
    }

    /**
     * 设置提示包含文本
     */
    public void setHintText(String hint) {
        if (editText == null || hint == null) {
            return;
        }
        editText.setHint(hint);
    }

    /**
     * 设置编辑文本
     */
    public void setText(String text) {
        if (editText == null || text == null) {
            return;
        }
        editText.setText(text);
    }

    public void setTheme(boolean theme) {
        // Resets both icon ids to their defaults and shows the first one.
        iconShowRes = 2131690266;
        iconHideRes = 2131690325;
        eyeIcon.setImageResource(iconShowRes);

    }
}
