/*
 * A dropdown popup that lists three player filters (all, same level as the current user, and
 * friends) in a RecyclerView and reports the tapped entry's value and label to a listener. The
 * constructor builds the whole view, so the same-level entry keeps the user's level as it was at
 * construction. For an anchor arrow to rotate, createArrowAnimators must be called before
 * showAsDropDown or dismiss; without it, both overrides only show or hide the window. updateFilter
 * passes the current selection to the adapter so it can mark it.
 */
package com.selsato.kids.main.square.playlist.v;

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
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.square.player.v.RecyclerViewCornerRadius;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PlayerTypePopup extends PopupWindow {
    /**
     * The listener, the context and both animators may be left unset; with no listener a tap does
     * nothing, and the popup never closes itself on selection.
     */
    public OnFilterSelectedListener listener;
    public Context context;
    public PlayerTypeAdapter adapter;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;

    public PlayerTypePopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        // Focusable together with outside-touchable lets the back key or a tap outside close the
        // popup; the transparent background set below is the non-null drawable that outside-touch
        // dismissal needs on older Android versions.
        setFocusable(true);
        setOutsideTouchable(true);
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_players_filter, null, false);
        RecyclerView rv = popupView.findViewById(R.id.rv_players_filter);
        RecyclerViewCornerRadius rvcr = new RecyclerViewCornerRadius(rv);
        // 6 dp is converted to pixels for the current screen density before being handed to the
        // decoration.
        rvcr.setCornerRadius(AutoSizeUtils.dp2px(context, 6));
        rv.addItemDecoration(rvcr);


        adapter = new PlayerTypeAdapter();
        // The list is built once here and never rebuilt, so a later change to the user's level
        // does not reach this popup.
        adapter.submitList(buildItems());
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        setContentView(popupView);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Values are sentinels for the listener: -1 for the all entry and -2 for friends, while the
     * middle entry carries the real level; PlayRoomViewModel.loadUserPage treats -2 as a request
     * for the friend list.
     */
    public final List<FilterItem> buildItems() {
        List<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem("全部", -1));
        items.add(new FilterItem("同级别", InfoManager.getInstance().getUserInformation().level));
        items.add(new FilterItem("好友", -2));
        return items;
    }

    /**
     * Reads the item through the popup's own adapter field, which is the only adapter this
     * listener is registered on, so it matches the parameter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onSelected(
                    this.adapter.getItem(position).value,
                    this.adapter.getItem(position).name
            );
        }
    }

    @Override
    public void dismiss() {
        // Starts the 180 to 0 degree arrow rotation, then removes the window; the field is null
        // until createArrowAnimators has run.
        if (hideAnimator != null) {
            hideAnimator.start(); // 执行隐藏动画
        }
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (showAnimator != null) {
            showAnimator.start(); // 执行显示动画
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 创建动画
     */
    public void createArrowAnimators(View arrow) {
        // Show turns the arrow from 0 to 180 degrees and hide turns it back, each over 300 ms;
        // calling this again replaces both animators, for example to bind a different arrow view.
        showAnimator = ObjectAnimator.ofFloat(arrow, View.ROTATION, 0f, 180f);
        showAnimator.setDuration(300);
        hideAnimator = ObjectAnimator.ofFloat(arrow, View.ROTATION, 180f, 0f);
        hideAnimator.setDuration(300);
    }

    public void updateFilter(String value) {
        // The adapter is set in the constructor, so this check only matters if the public field is
        // cleared later.
        if (adapter != null) {
            adapter.setSelectedType(value);
        }
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectedListener {
        /**
         * value is the FilterItem value (-1, the user's level, or -2) and name is its display
         * label.
         */
        void onSelected(int value, String name);
    }

    public static class FilterItem {
        public String name;
        public int value;

        public FilterItem(String name, int value) {
            this.name = name;
            this.value = value;
        }
    }
}
