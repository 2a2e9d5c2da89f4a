/*
 * Shows a popup list of countries and reports the numeric code of the tapped row through
 * CodeSelectListener. The constructor builds the whole list at once. initAnimators is optional: if
 * it is called before showing, a view chosen by the caller rotates when the popup shows and
 * rotates back when it is dismissed. Tapping a row only calls the listener and does not close the
 * popup, so closing it is up to the caller.
 */
package com.selsato.kids.main.splash.v;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.kids.R;
import com.selsato.kids.main.splash.m.Country;

import java.util.Objects;

public class CountryCodePopup extends PopupWindow {
    public CodeSelectListener codeSelectListener;
    public Context context;
    public ObjectAnimator showAnimator;
    public ObjectAnimator dismissAnimator;

    public CountryCodePopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_area_code, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_area);
        // 加载国家编号数据
        BaseQuickAdapter<Country, QuickViewHolder> adapter = new AreaCodeAdapter();
        adapter.submitList(Country.getAllCountries(context));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Country>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Country, ?> adapter, @NonNull View view, int position) {
                // The lambda parameter adapter shadows the local one. The listener field is read
                // at click time, so a listener set after construction is still seen.
                if (codeSelectListener != null && adapter != null) {
                    // requireNonNull throws if the position has no item, rather than passing a
                    // null Country on.
                    codeSelectListener.onCodeSelected(Objects.requireNonNull(adapter.getItem(position)).code);
                }
            }
        });
    }

    public void setOnCodeSelectListener(CodeSelectListener codeSelectListener) {
        this.codeSelectListener = codeSelectListener;
    }

    // 初始化动画
    public void initAnimators(View view) {
        // 自旋转动画
        showAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 180f);
        showAnimator.setDuration(300);

        dismissAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 180f, 0f);
        dismissAnimator.setDuration(300);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Both animators stay null until initAnimators runs; until then the popup shows and
        // dismisses without rotating anything.
        if (showAnimator != null) {
            showAnimator.start();
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        if (dismissAnimator != null) {
            dismissAnimator.start();
        }
        super.dismiss();
    }

    public interface CodeSelectListener {
        void onCodeSelected(int areaCode);
    }
}
