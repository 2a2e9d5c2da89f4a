/*
 * Shows a focusable drop-down list of items in a rounded-corner RecyclerView, highlights the
 * preselected text through ItemAdapter, and reports a tapped row to OnItemSelectedListener as its
 * position and the item's toString. initView runs from the constructor, so reassigning items or
 * selected afterwards does not rebind the adapter. createAnimators is optional; once called,
 * showAsDropDown and dismiss start its rotation animators, so it must run before showing for the
 * indicator to turn.
 */
package com.selsato.kids.main.square.setting.v;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.square.player.v.RecyclerViewCornerRadius;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DropDownPopup extends PopupWindow {
    public ObjectAnimator showAnimator;
    public ObjectAnimator dismissAnimator;
    /**
     * Never null after construction: a null argument becomes an empty list, so submitList always
     * receives a list.
     */
    public List items;
    public Context context;
    public String selected;
    public OnItemSelectedListener listener;

    public DropDownPopup(Context context, List items,String selected) {
        super(context);
        this.context = context;
        if (items==null){
            this.items = new ArrayList();
        }else {
            this.items = items;
        }
        this.selected = selected;
        initView();
    }

    /**
     * Builds the whole content once; focusable plus outside-touchable lets a touch outside the
     * window close the popup.
     */
    public final void initView() {
        setFocusable(true);
        setOutsideTouchable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_drop_down, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.container_popup);
        RecyclerViewCornerRadius cornerRadius = new RecyclerViewCornerRadius(recyclerView);
        // The 6 dp radius is converted to pixels, e.g. about 12 px on a 2x density screen.
        cornerRadius.setCornerRadius(AutoSizeUtils.dp2px(context,6));
        recyclerView.addItemDecoration(cornerRadius);
        ItemAdapter adapter = new ItemAdapter();
        adapter.setSelectedText(selected);
        adapter.submitList(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setOutsideTouchable(true);
        // The transparent background gives the window a background drawable, which PopupWindow
        // relies on for outside-touch handling, while letting the rounded list show through.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The lambda captures the typed ItemAdapter so the item is read from it rather than from
        // the generic clicked adapter.
        adapter.setOnItemClickListener((adapter2, view2, position) -> onItemClick(adapter,adapter2, view2, position));
    }

    /**
     * Does nothing when no listener is set or the row's item is null.
     */
    private void onItemClick(ItemAdapter adapter,BaseQuickAdapter clickedAdapter, View view, int position) {
        Object obj = adapter.getItem(position);
        if (listener != null && obj != null) {
            listener.onItemSelected(position, obj.toString());
        }
    }

    /**
     * Each show rotates the indicator 0 to 180 degrees over 300 ms and each dismiss rotates it
     * back; calling again replaces both animators.
     */
    public void createAnimators(View indicator) {
        showAnimator = ObjectAnimator.ofFloat(indicator, View.ROTATION, 0f, 180f);
        showAnimator.setDuration(300);

        dismissAnimator = ObjectAnimator.ofFloat(indicator, View.ROTATION, 180f, 0f);
        dismissAnimator.setDuration(300);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String selectedItem);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The animation starts and the popup opens at once; showing does not wait for the
        // rotation.
        if (showAnimator != null) {
            showAnimator.start();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        if (dismissAnimator != null) {
            dismissAnimator.start();
        }
        super.dismiss();
    }
}
