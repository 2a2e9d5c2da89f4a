/*
 * A compound view that lets the user pick a repeat schedule, either with a preset radio option or
 * by ticking seven day checkboxes, and converts between that UI and an int array of day numbers 1
 * to 7. initView inflates the layout, puts selector icons on every radio button and checkbox,
 * fills the shared preset map and listens to the radio grid. setWeekday picks the radio option
 * whose preset equals the given array. When the grid reports a change, onModeChecked writes the
 * matching days into the checkboxes and leaves them clickable only for the custom option.
 * getWeekday reads the ticked checkboxes back into an ascending array.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.databinding.ViewWeekdayCheckBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekdayCheckView extends ConstraintLayout {
    public ViewWeekdayCheckBinding binding;
    /**
     * Holds the array last passed to setWeekday, the preset chosen on the grid, or the result of
     * getWeekday. For the custom option, onModeChecked shows whatever this field holds at that
     * moment.
     */
    public int[] weekdays;
    /**
     * Static, so every instance shares it, and each initView puts the same three presets into it
     * again. Lookups use Arrays.equals, so order matters: {4, 1} does not match the twice-a-week
     * preset.
     */
    public static Map<String, int[]> weekdaySets = new HashMap<>();

    public WeekdayCheckView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WeekdayCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WeekdayCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this once. The presets are stored before the grid listener is set
     * because onModeChecked reads them.
     */
    public final void initView(Context context) {
        binding = ViewWeekdayCheckBinding.inflate(LayoutInflater.from(context), this, true);

        setRadioIcon(binding.thirdRadioButton, getContext());
        setRadioIcon(binding.firstRadioButton, getContext());
        setRadioIcon(binding.fourthRadioButton, getContext());
        setRadioIcon(binding.secondRadioButton, getContext());

        setCheckBoxIcon(binding.checkBoxTwo, getContext());
        setCheckBoxIcon(binding.checkBoxSix, getContext());
        setCheckBoxIcon(binding.checkBoxSeven, getContext());
        setCheckBoxIcon(binding.checkBoxFive, getContext());
        setCheckBoxIcon(binding.checkBoxOne, getContext());
        setCheckBoxIcon(binding.checkBoxThree, getContext());
        setCheckBoxIcon(binding.checkBoxFour, getContext());


        weekdaySets.put("EVERYDAY", new int[]{1, 2, 3, 4, 5, 6, 7});
        weekdaySets.put("ONCE_A_WEEK", new int[]{1});
        weekdaySets.put("TWICE_A_WEEK", new int[]{1, 4});

        binding.gridLayout.setOnCheckedChangeListener(this::onModeChecked);
    }

    /**
     * Days are mapped from the checkboxes in fixed order: checkBoxTwo is 1, checkBoxSix 2,
     * checkBoxSeven 3, checkBoxFive 4, checkBoxOne 5, checkBoxThree 6 and checkBoxFour 7. The
     * result is therefore ascending with no duplicates, and empty if nothing is ticked. For
     * example, ticking checkBoxSix and checkBoxFour gives {2, 7}. The result also replaces the
     * weekdays field.
     */
    public int[] getWeekday() {
        List<Integer> list = new ArrayList<>();
        if (binding.checkBoxTwo.isChecked()) {
            list.add(1);
        }
        if (binding.checkBoxSix.isChecked()) {
            list.add(2);
        }
        if (binding.checkBoxSeven.isChecked()) {
            list.add(3);
        }
        if (binding.checkBoxFive.isChecked()) {
            list.add(4);
        }
        if (binding.checkBoxOne.isChecked()) {
            list.add(5);
        }
        if (binding.checkBoxThree.isChecked()) {
            list.add(6);
        }
        if (binding.checkBoxFour.isChecked()) {
            list.add(7);
        }
        weekdays = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            weekdays[i] = list.get(i);
        }
        return weekdays;
    }

    /**
     * Matching needs exactly the same contents in the same order. For example, {1, 4} selects
     * twoDay, while {1, 3} or an empty array falls through to selfDay.
     */
    public void setWeekday(int[] weekdays) {
        this.weekdays = weekdays;
        if (Arrays.equals(weekdays, weekdaySets.get("EVERYDAY"))) {
            binding.gridLayout.check(R.id.everyDay);
        } else if (Arrays.equals(weekdays, weekdaySets.get("ONCE_A_WEEK"))) {
            binding.gridLayout.check(R.id.oneDay);
        } else if (Arrays.equals(weekdays, weekdaySets.get("TWICE_A_WEEK"))) {
            binding.gridLayout.check(R.id.twoDay);
        } else {
            binding.gridLayout.check(R.id.selfDay);
        }
    }

    /**
     * Disables the checkboxes for every preset, so only the custom option lets the user edit days.
     * For selfDay no preset is assigned, so the checkboxes keep showing the current weekdays
     * array.
     */
    private void onModeChecked(RadioGridLayout radioGroup, int id) {
        setCheckBoxClickable(id == R.id.selfDay);

        if (id == R.id.everyDay) {//每天,1234567
            weekdays = weekdaySets.get("EVERYDAY");
        } else if (id == R.id.oneDay) {//每周一次，一
            weekdays = weekdaySets.get("ONCE_A_WEEK");
        } else if (id == R.id.twoDay) {//每周两次,一四
            weekdays = weekdaySets.get("TWICE_A_WEEK");
        }
        setCheckBox(weekdays);
    }

    /**
     * A null array returns early and leaves the boxes as they are.
     */
    private void setCheckBox(int[] weekdays) {
        if (weekdays == null) {
            return;
        }
        // Clearing all seven first makes sure no tick from an earlier preset remains.
        binding.checkBoxTwo.setChecked(false);
        binding.checkBoxSix.setChecked(false);
        binding.checkBoxSeven.setChecked(false);
        binding.checkBoxFive.setChecked(false);
        binding.checkBoxOne.setChecked(false);
        binding.checkBoxThree.setChecked(false);
        binding.checkBoxFour.setChecked(false);


        // The switch has no default, so values outside 1 to 7 are ignored.
        for (int weekday : weekdays) {
            switch (weekday) {
                case 1:
                    binding.checkBoxTwo.setChecked(true);
                    break;
                case 2:
                    binding.checkBoxSix.setChecked(true);
                    break;
                case 3:
                    binding.checkBoxSeven.setChecked(true);
                    break;
                case 4:
                    binding.checkBoxFive.setChecked(true);
                    break;
                case 5:
                    binding.checkBoxOne.setChecked(true);
                    break;
                case 6:
                    binding.checkBoxThree.setChecked(true);
                    break;
                case 7:
                    binding.checkBoxFour.setChecked(true);
                    break;
            }
        }

    }


    /**
     * When disabled, the boxes are dimmed to 0.7 alpha and ignore taps. setCheckBox can still
     * change them through setChecked.
     */
    public void setCheckBoxClickable(boolean can) {
        binding.checkBoxTwo.setAlpha(can ? 1 : 0.7f);
        binding.checkBoxTwo.setClickable(can);
        binding.checkBoxSix.setAlpha(can ? 1 : 0.7f);
        binding.checkBoxSix.setClickable(can);
        binding.checkBoxSeven.setAlpha(can ? 1 : 0.7f);
        binding.checkBoxSeven.setClickable(can);
        binding.checkBoxFive.setAlpha(can ? 1 : 0.7f);
        binding.checkBoxFive.setClickable(can);
        binding.checkBoxOne.setAlpha(can ? 1 : 0.7f);
        binding.checkBoxOne.setClickable(can);
        binding.checkBoxThree.setAlpha(can ? 1 : 0.7f);
        binding.checkBoxThree.setClickable(can);
        binding.checkBoxFour.setAlpha(can ? 1 : 0.7f);
        binding.checkBoxFour.setClickable(can);
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the icon gets a fixed 50 by 50
     * pixel box here. If the drawable cannot be loaded, the button is left unchanged.
     */
    public static void setRadioIcon(AppCompatRadioButton radioButton, Context context) {
        Drawable icon = AppCompatResources.getDrawable(context, R.drawable.selector_radio_button);
        if (icon != null) {
            icon.setBounds(0, 0, 50, 50);
            radioButton.setCompoundDrawables(icon, null, null, null);
        }
    }

    /**
     * Same as setRadioIcon, but uses the checkbox selector.
     */
    public static void setCheckBoxIcon(AppCompatCheckBox checkBox, Context context) {
        Drawable icon = AppCompatResources.getDrawable(context, R.drawable.selector_check_box);
        if (icon != null) {
            icon.setBounds(0, 0, 50, 50);
            checkBox.setCompoundDrawables(icon, null, null, null);
        }
    }
}
