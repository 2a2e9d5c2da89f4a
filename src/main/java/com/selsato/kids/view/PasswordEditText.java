/*
 * Edit text whose input starts masked, with a toggle icon as its right compound drawable. The icon
 * shows only while the field has text; it is refreshed on each text change and on gaining focus,
 * and hidden on losing focus. A release touch near the right edge flips between masked and plain
 * text and swaps the icon drawable. The setCompoundDrawables override stores any non-null right
 * drawable in iconDrawable, so the icon survives being hidden and updateIcon can put it back.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

public class PasswordEditText extends AppCompatEditText implements
        View.OnFocusChangeListener {

    public final String tag = "RightDeleteEditText";
    public Context context;
    //右侧切换图标的引用
    public Drawable iconDrawable;
    //右侧图标的区域
    public Rect iconBounds;

    /**
     * Resource ids for the masked and revealed states; init starts with hideIconRes.
     */
    public int hideIconRes = 2131690266;
    public int showIconRes = 2131690325;
    public boolean passwordVisible = false;

    public PasswordEditText(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public final void init(Context context) {
        // Resets to the masked state; every constructor stores context before calling this, and
        // onTouchEvent later needs that context to load icons.
        passwordVisible = false;
        iconDrawable = AppCompatResources.getDrawable(context, hideIconRes);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        updateIcon();
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void updateIcon() {
        String curContent = PasswordEditText.this.getText().toString();
        // Empty text removes all compound drawables, while non-empty text passes iconDrawable so
        // the current icon is shown.
        if (curContent.length() == 0) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(null, null, iconDrawable, null);
        }

    }

    /**
     * 获取编辑框文本
     */
    public String getContextText() {
        // Returns "" rather than null when there is no text.
        if (getText() == null || TextUtils.isEmpty(getText().toString())) {
            return "";
        }
        return getText().toString();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With iconDrawable cleared, onTouchEvent skips the toggle check entirely.
        iconDrawable = null;
        iconBounds = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            updateIcon();
        } else {
            this.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (iconDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            iconBounds = iconDrawable.getBounds();
            int x = (int) event.getRawX();
            // The hit area is a strip at the right edge, three icon widths wide; for example, a
            // right edge of 1000 and an icon width of 40 toggle for x above 880.
            if (x > this.getRight() - iconBounds.width() * 3) {
                if (passwordVisible) {
                    iconDrawable = AppCompatResources.getDrawable(context, hideIconRes);
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iconDrawable = AppCompatResources.getDrawable(context, showIconRes);
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                passwordVisible = !passwordVisible;
                // Turning the release into a cancel keeps the superclass from also handling the
                // toggle tap as an ordinary tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null right drawable, as passed when hiding, leaves iconDrawable untouched.
        if (right != null) {
            this.iconDrawable = right;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(context);
    }
}
