/*
 * Builds a titled row of options from XML attributes. initView reads the mode, option list, title
 * and affiliate type, then creates one radio button or check box per option inside
 * binding.radioGroup. Every check change goes through dispatchCheckChanged to the group and radio
 * listeners. The affiliate type decides whether a text field, a clickable content row or neither
 * follows the options, and the affiliate getters and setters read or write the matching widget.
 * The buttons list is filled in initView, so methods that walk it need construction to have
 * finished.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.selsato.kids.R;
import com.selsato.kids.databinding.ViewTextRadioGroupBinding;

import java.util.ArrayList;
import java.util.List;

public class TextRadioGroupView extends ConstraintLayout {

    /**
     * Overwritten by the title attribute whenever attributes exist, which can set it to null; the
     * isEmpty check in initView tolerates that.
     */
    public String titleText = "";
    /**
     * 0 hides both affiliate widgets, 1 uses editText, 2 uses the clickable contentLayout and its
     * titleText.
     */
    public int affiliateType = 0;
    /**
     * 1 builds radio buttons; any other value builds check boxes.
     */
    public int viewMode = 0;
    public String[] options;
    /**
     * An index in this list equals the index in options and is the pos passed to the listeners and
     * the selection methods.
     */
    public List<CompoundButton> buttons;
    public OnGroupClickListener groupListener;
    public OnIconClickListener iconListener;
    public OnRadioClickListener radioListener;
    public ViewTextRadioGroupBinding binding;
    public Context context;

    public TextRadioGroupView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public TextRadioGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public TextRadioGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public interface OnGroupClickListener {
        void onItemChecked(int pos, boolean isCheck);

        void onAffiliateClick(String title);
    }

    public interface OnIconClickListener {
        void onIconClick(String title);
    }

    public interface OnRadioClickListener {
        void onRadioChecked(int pos, boolean isCheck);
    }

    public void setAllClickListener(OnGroupClickListener listener) {
        this.groupListener = listener;
    }

    public void setOnIvClickListener(OnIconClickListener listener) {
        this.iconListener = listener;
    }

    public void setOnRadioClickListener(OnRadioClickListener listener) {
        this.radioListener = listener;
    }

    @Override
    public void setClickable(boolean clickable) {
        // Dims the whole view to 70% opacity when disabled and forwards the flag to every option
        // button, so buttons must already exist.
        if (clickable) {
            setAlpha(1);
        } else {
            setAlpha(0.7f);
        }
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setClickable(clickable);
        }
    }

    public final void initView(AttributeSet attrs) {
        binding = ViewTextRadioGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setClipChildren(false);
        setClipToPadding(false);

        if (attrs != null) {
            // The indices 0 to 3 below are positions within the R.styleable.text_radio_view array,
            // so they follow the order in which its attributes are declared.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.text_radio_view);
            viewMode = ta.getInt(3, 0);
            affiliateType = ta.getInt(0, 0);
            titleText = ta.getString(2);
            String ops = ta.getString(1);
            // getString returns null when the options attribute is absent, making split throw; the
            // catch then leaves options null.
            try {
                options = ops.split(",");
            } catch (Exception e) {
                e.printStackTrace();
            }
            ta.recycle();
        }

        buttons = new ArrayList<>();
        // Both loops read options, which only the options attribute fills in.
        if (viewMode == 1) {
            for (int i = 0; i < options.length; i++) {
                AppCompatRadioButton radioButton = new AppCompatRadioButton(getContext());
                // Height 50 and margins 10 are raw pixels, not dp; only the text size is given in
                // dp.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, 50);
                params.setMargins(10, 0, 10, 0);
                radioButton.setLayoutParams(params);
                radioButton.setText(options[i]);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setIncludeFontPadding(false);
                radioButton.setTextColor(Color.parseColor("#310000"));
                radioButton.setTypeface(ResourcesCompat.getFont(getContext(), R.font.selsato_semibold));
                // setCompoundDrawables draws only drawables whose bounds are already set, hence
                // the explicit 50×50 px; the button drawable is cleared so this left icon is the
                // only visible indicator.
                Drawable left = getResources().getDrawable(R.drawable.icon_radiobutton_choose);
                left.setBounds(0, 0, 50, 50);
                radioButton.setCompoundDrawables(left, null, null, null);
                radioButton.setButtonDrawable(null);
                radioButton.setBackgroundDrawable(null);
                radioButton.setCompoundDrawablePadding(5);
                buttons.add(radioButton);
                // A RadioGroup keeps only its RadioButton children mutually exclusive, so in
                // checkbox mode several options can be checked at once.
                binding.radioGroup.addView(radioButton);
            }
        } else {
            for (int i = 0; i < options.length; i++) {
                AppCompatCheckBox checkBox = new AppCompatCheckBox(getContext());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, 50);
                params.setMargins(10, 0, 10, 0);
                checkBox.setLayoutParams(params);
                checkBox.setText(options[i]);
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                checkBox.setGravity(Gravity.CENTER);
                checkBox.setIncludeFontPadding(false);
                checkBox.setTextColor(Color.parseColor("#310000"));
                checkBox.setTypeface(ResourcesCompat.getFont(getContext(), R.font.selsato_semibold));
                Drawable left = getResources().getDrawable(R.drawable.icon_checkbox_select);
                left.setBounds(0, 0, 50, 50);
                checkBox.setCompoundDrawables(left, null, null, null);
                checkBox.setCompoundDrawablePadding(5);
                checkBox.setButtonDrawable(null);
                checkBox.setBackgroundDrawable(null);
                buttons.add(checkBox);
                binding.radioGroup.addView(checkBox);
            }
        }

        for (int i = 0; i < buttons.size(); i++) {
            // Copied because the lambda may capture only an effectively final value.
            int finalI = i;
            buttons.get(i).setOnCheckedChangeListener(((buttonView, isChecked) -> {
                dispatchCheckChanged(finalI, buttonView, isChecked);
            }));
        }

        // Any affiliateType other than 0, 1 or 2 leaves the inflated layout's own visibility
        // untouched.
        if (affiliateType == 0) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.editText.setVisibility(View.GONE);
        } else if (affiliateType == 1) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.editText.setVisibility(View.VISIBLE);
        } else if (affiliateType == 2) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.editText.setVisibility(View.GONE);
            binding.contentLayout.setOnClickListener(this::onAffiliateClick);
        }
        if (!TextUtils.isEmpty(titleText)) {
            binding.hintText.setText(titleText);
        }
        // For this title only, the icon is hidden but keeps its space, since INVISIBLE still takes
        // part in layout.
        if ("题目类型".equals(titleText)) {
            binding.imageView.setVisibility(View.INVISIBLE);
        }
        binding.imageView.setOnClickListener(this::onIconClick);
    }

    /**
     * Both listeners fire for every change, including programmatic setChecked calls and unchecks,
     * so moving a radio selection from 1 to 2 reports both (1, false) and (2, true).
     */
    private void dispatchCheckChanged(int pos, CompoundButton buttonView, boolean isChecked) {
        if (groupListener != null) {
            groupListener.onItemChecked(pos, isChecked);
        }
        if (radioListener != null) {
            radioListener.onRadioChecked(pos, isChecked);
        }
    }

    /**
     * Only ever checks, so other boxes keep their state; a pos at or beyond the button count is
     * ignored.
     */
    public void setCheckBoxSelect(int pos) {
        if (pos < buttons.size()) {
            buttons.get(pos).setChecked(true);
        }
    }

    /**
     * Checks pos and unchecks every other button, each real change firing the listeners; a pos at
     * or beyond the button count changes nothing.
     */
    public void setRadioButtonSelect(int pos) {
        if (pos < buttons.size()) {
            for (int i = 0; i < buttons.size(); i++) {
                buttons.get(i).setChecked(pos == i);
            }
        }
    }

    public View getAffiliateArrowView() {
        return binding.actionImageView;
    }

    /**
     * Type 0 ignores the call; for types 1 and 2 the widget the type does not use is forced to
     * GONE each time.
     */
    public void setAffiliateVisible(int visibility) {
        if (affiliateType == 1) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.editText.setVisibility(visibility);
        } else if (affiliateType == 2) {
            binding.contentLayout.setVisibility(visibility);
            binding.editText.setVisibility(View.GONE);
        }
    }

    /**
     * Checked indices in ascending order, or an empty array when nothing is checked.
     */
    public int[] getCheckSelectPos() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).isChecked()) {
                positions.add(i);
            }
        }

        int[] tempPos = new int[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            tempPos[i] = positions.get(i);
        }
        return tempPos;
    }

    /**
     * Returns the first checked index, and 0 when none is checked, so a checked first option and
     * no selection give the same result.
     */
    public int getRadioSelectPos() {
        int position = 0;
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).isChecked()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Types 0 and 1 both read editText, even though type 0 keeps it hidden.
     */
    public String getAffiliateText() {
        if (affiliateType == 2) {
            return binding.titleText.getText() != null ? binding.titleText.getText().toString() : "";
        } else {
            return binding.editText.getText() != null ? binding.editText.getText().toString() : "";
        }
    }

    public void setAffiliateText(String text) {
        if (affiliateType == 2) {
            binding.titleText.setText(text);
        } else {
            binding.editText.setText(text);
        }
    }

    /**
     * Reports an empty title every time, unlike onIconClick, which passes titleText.
     */
    private void onAffiliateClick(View view) {
        if (groupListener != null) {
            groupListener.onAffiliateClick("");
        }
    }

    /**
     * titleText may be null here when the title attribute was missing.
     */
    private void onIconClick(View view) {
        if (iconListener != null) {
            iconListener.onIconClick(titleText);
        }
    }
}
