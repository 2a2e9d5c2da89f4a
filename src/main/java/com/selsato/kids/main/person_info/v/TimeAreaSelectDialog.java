/*
 * A full-screen picker dialog that works in one of two modes, chosen by setMode before it is
 * shown. Mode 0 picks a province and city from the "province.json" asset. Mode 1 (the default)
 * picks a year, month and day no later than today. The same pickers serve both modes: hourPicker
 * holds the year or province, secondPicker the month or city, and minutePicker the day, which is
 * hidden with timeGroup in area mode. initData reads mode and date, so the chained setters must
 * run before showing. Confirming hands a new AreaBean or DateBean to the matching listener and
 * dismisses the dialog.
 */
package com.selsato.kids.main.person_info.v;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogTimeSelectorBinding;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.picker.AreaBean;
import com.selsato.kids.view.picker.DateBean;
import com.shawnlin.numberpicker.NumberPicker;
import com.selsato.kids.view.picker.ProvinceBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

/**
 * 时间区域选择弹窗
 *
 */
public class TimeAreaSelectDialog extends BaseBindingDialog<DialogTimeSelectorBinding> {
    /**
     * Called only in mode 0, and only when set.
     */
    public AreaSelectListener areaListener;
    /**
     * Called only in mode 1, and only when set.
     */
    public DateSelectListener dateListener;
    //    默认为选择时间 0 为地区选择
    public int mode = 1;
    /**
     * Initial selection for date mode; null starts at today.
     */
    public DateBean date;

    /**
     * Takes a 1-based month and converts it to Calendar's 0-based one. The day is set to 1 first,
     * so a current day of 31 cannot roll a short month over into the next; e.g. month 2 returns
     * 28, or 29 in a leap year.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    //取消
    private void onCancelClick(View view) {
        // Plays a click sound before closing without a selection.
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        dismissAllowingStateLoss();
    }

    //地区选择器范围修改
    private void onProvinceChanged(AreaBean model, ArrayList<ProvinceBean> provinceList, NumberPicker numberPicker, int oldIndex, int provinceIndex) {
        // Rebuilds the city column for the newly chosen province. A province whose list holds
        // exactly one city shows that city's area entries instead of the single city name.
        model.cityList.clear();
        if (provinceList.get(provinceIndex).city.size() == 1) {
            model.cityList.addAll(provinceList.get(provinceIndex).city.get(0).area);
        } else {
            for (int n = 0; n < provinceList.get(provinceIndex).city.size(); n++) {
                model.cityList.add(provinceList.get(provinceIndex).city.get(n).name);
            }
        }
        // The range is reset to the new list's size before the labels are swapped, so the range
        // and the displayed array match. The selection then returns to the first city.
        dataBinding.secondPicker.setMinValue(0);
        dataBinding.secondPicker.setMaxValue(model.cityList.size() - 1);
        dataBinding.secondPicker.setDisplayedValues(model.cityList.toArray(new String[0]));
        dataBinding.secondPicker.setValue(0);
    }

    //地区选择确认
    private void onAreaConfirm(AreaBean area, View view) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        if (mode == 0 && areaListener != null) {
            // Reads both columns by index into the lists built for them; the dialog closes even
            // when no listener is set.
            AreaBean selected = new AreaBean(area.provinceList.get(dataBinding.hourPicker.getValue()), area.cityList.get(dataBinding.secondPicker.getValue()));
            areaListener.onAreaSelected(selected);
        }
        dismissAllowingStateLoss();
    }

    //日期选择器范围修改
    private void onYearChanged(int currentYear, int currentDay, int currentMonth, NumberPicker picker, int oldYear, int year) {
        if (year == currentYear) {
            dataBinding.minutePicker.setMaxValue(currentDay);
            dataBinding.minutePicker.setValue(currentDay);
            dataBinding.secondPicker.setMaxValue(currentMonth);
            dataBinding.secondPicker.setValue(currentMonth);
        } else {
            // The day count is taken for December, the month the selection jumps to below.
            int dayOfMonth = getDaysInMonth(year, 12);
            dataBinding.minutePicker.setMaxValue(dayOfMonth);
            dataBinding.minutePicker.setValue(dayOfMonth);
            dataBinding.secondPicker.setMaxValue(12);
            dataBinding.secondPicker.setValue(12);
        }
    }

    /**
     * The current month of the current year caps the day at today. Otherwise the day range becomes
     * the length of the selected month, and the selection moves to its last day; e.g. month 4
     * gives 30.
     */
    private void onMonthChanged(int currentMonth, int currentYear, int currentDay, NumberPicker picker, int oldMonth, int month) {
        if (month == currentMonth && dataBinding.hourPicker.getValue() == currentYear) {
            dataBinding.minutePicker.setMaxValue(currentDay);
            dataBinding.minutePicker.setValue(currentDay);
        } else {
            int dayOfMonth = getDaysInMonth(dataBinding.hourPicker.getValue(), dataBinding.secondPicker.getValue());
            dataBinding.minutePicker.setMaxValue(dayOfMonth);
            dataBinding.minutePicker.setValue(dayOfMonth);
        }
    }

    //时间选择确认
    private void onDateConfirm(View view) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        if (mode == 1 && dateListener != null) {
            // Year, month and day are the raw picker values; the month is 1-based.
            DateBean dateBean = new DateBean(dataBinding.hourPicker.getValue(), dataBinding.secondPicker.getValue(), dataBinding.minutePicker.getValue());
            dateListener.onDateSelected(dateBean);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Consumes every key event while the dialog is not cancelable, so back does nothing then.
     */
    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return !mCancelable;
    }


    @Override
    public void initData() {
        super.initData();
        // Cancel is wired before the activity check, so it works even if setup below is skipped.
        dataBinding.incrementButton.setOnClickListener(this::onCancelClick);
        if (getActivity() == null)
            return;

        // Both modes share these two columns, so they get the font here; the day column gets it in
        // date mode only.
        dataBinding.hourPicker.setTypeface(ResourcesCompat.getFont(getActivity(), 2131296260));
        dataBinding.hourPicker.setSelectedTypeface(ResourcesCompat.getFont(getActivity(), 2131296260));
        dataBinding.secondPicker.setTypeface(ResourcesCompat.getFont(getActivity(), 2131296260));
        dataBinding.secondPicker.setSelectedTypeface(ResourcesCompat.getFont(getActivity(), 2131296260));

        // 地区选择器
        if (mode == 0) {
            AreaBean area = new AreaBean();
            dataBinding.timeGroup.setVisibility(View.GONE);
            dataBinding.valueText.setText("选择地区");
            // Nothing below handles an empty result: element 0 is read right after, so the asset
            // must hold at least one province.
            ArrayList<ProvinceBean> provinceList = parseProvinces(readAssetText(getActivity(), "province.json"));
            for (int n = 0; n < provinceList.size(); n++) {
                area.provinceList.add(provinceList.get(n).name);
            }
            dataBinding.hourPicker.setMinValue(0);
            dataBinding.hourPicker.setMaxValue(area.provinceList.size() - 1);
            dataBinding.hourPicker.setDisplayedValues(area.provinceList.toArray(new String[0]));
            dataBinding.hourPicker.setValue(0);
            // Same single-city rule as onProvinceChanged, applied to the first province for the
            // initial city column.
            if (provinceList.get(0).city.size() <= 1) {
                area.cityList.addAll(provinceList.get(0).city.get(0).area);
            } else {
                for (int n = 0; n < provinceList.get(0).city.size(); n++) {
                    area.cityList.add(provinceList.get(0).city.get(n).name);
                }
            }
            dataBinding.secondPicker.setMinValue(0);
            dataBinding.secondPicker.setMaxValue(area.cityList.size() - 1);
            dataBinding.secondPicker.setDisplayedValues(area.cityList.toArray(new String[0]));
            dataBinding.secondPicker.setValue(0);

            // Captures this dialog's area lists, so each province change rebuilds the city column
            // in place.
            dataBinding.hourPicker.setOnValueChangedListener((picker, i, i1) -> this.onProvinceChanged(area, provinceList, (NumberPicker) picker, i, i1));
            dataBinding.decrementButton.setOnClickListener(view -> this.onAreaConfirm(area, view));
        } else {
            dataBinding.timeGroup.setVisibility(View.VISIBLE);
            dataBinding.valueText.setText("选择日期");
            // Years run from 100 years ago to now. Month and day start capped at today because the
            // selection starts in the current year.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            dataBinding.hourPicker.setMaxValue(year);
            dataBinding.hourPicker.setMinValue(year - 100);
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            dataBinding.secondPicker.setMaxValue(month);
            dataBinding.secondPicker.setMinValue(1);
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            dataBinding.minutePicker.setMaxValue(day);
            dataBinding.minutePicker.setMinValue(1);
            dataBinding.minutePicker.setTypeface(ResourcesCompat.getFont(getActivity(), 2131296260));
            dataBinding.minutePicker.setSelectedTypeface(ResourcesCompat.getFont(getActivity(), 2131296260));
            // For a past year, the month range opens to 12 and the day range is sized from the
            // pickers' values at this point, before they move to the given date.
            if (date != null) {
                if (year != date.year) {
                    int dayOfMonth = getDaysInMonth(dataBinding.hourPicker.getValue(), dataBinding.secondPicker.getValue());
                    dataBinding.minutePicker.setMaxValue(dayOfMonth);
                    dataBinding.secondPicker.setMaxValue(12);
                }
                dataBinding.hourPicker.setValue(date.year);
                dataBinding.secondPicker.setValue(date.month);
                dataBinding.minutePicker.setValue(date.day);
            } else {
                dataBinding.hourPicker.setValue(year);
                dataBinding.secondPicker.setValue(month);
                dataBinding.minutePicker.setValue(day);
            }
            // Today's year, month and day are captured once, when the dialog is set up, and serve
            // as the caps in both listeners.
            dataBinding.hourPicker.setOnValueChangedListener((picker, i, i1) -> onYearChanged(year, day, month, (NumberPicker) picker, i, i1));
            dataBinding.secondPicker.setOnValueChangedListener((picker, i, i1) -> onMonthChanged(month, year, day, (NumberPicker) picker, i, i1));
            dataBinding.decrementButton.setOnClickListener(view -> onDateConfirm(view));
        }
    }

    // 解析关系数据JSON    “省份”和“城市”列表
    public ArrayList<ProvinceBean> parseProvinces(String json) {
        // A parse error stops the loop, and the provinces read before it are still returned,
        // possibly none.
        ArrayList<ProvinceBean> provinceList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                provinceList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinceList;
    }

    //读取assets
    public String readAssetText(Context context, String fileName) {
        // Lines are joined without separators, which is fine for JSON. A read error returns
        // whatever was read so far.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds an untitled, full-screen dialog with a transparent background and no window
        // animation. Its cancel behaviour and gravity come from the base dialog's fields.
        Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setCancelable(mCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = defaultGravity;
            layoutParams.windowAnimations = 0;
            window.setAttributes(layoutParams);
        }
        dialog.setOnKeyListener((dialog1, keyCode, event) -> onBackKey(dialog1, keyCode, event));
        return dialog;
    }

    /**
     * Must be called before the dialog is shown, since initData reads it once.
     */
    public TimeAreaSelectDialog setInitialDate(DateBean date) {
        this.date = date;
        return this;
    }

    public TimeAreaSelectDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public TimeAreaSelectDialog setOnAreaSelectListener(AreaSelectListener listener) {
        this.areaListener = listener;
        return this;
    }

    public TimeAreaSelectDialog setOnDateSelectListener(DateSelectListener listener) {
        this.dateListener = listener;
        return this;
    }

    /**
     * Receives a new AreaBean holding only the chosen province and city names.
     */
    public interface AreaSelectListener {
        void onAreaSelected(AreaBean area);
    }

    /**
     * Receives the chosen year, 1-based month and day.
     */
    public interface DateSelectListener {
        void onDateSelected(DateBean date);
    }

}
