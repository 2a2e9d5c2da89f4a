/*
 * Shows a vertical list of five fixed operations that opens and closes by animating the
 * RecyclerView height between 0 and expandedHeight over 200 ms. firstImage opens the list and is
 * shown again only on the last collapse frame; secondImage closes it and is shown only on the last
 * expand frame. Each expand or collapse also stores the open state in the setting info through
 * InfoManager, and initView replays that state at construction. Taps on a row reach
 * operationListener with the matching MoreOperation.
 */
package com.selsato.kids.main.home.v;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.databinding.LayoutHomeMoreOperationBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.m.MoreOperation;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MoreOperationView extends LinearLayout {
    public LayoutHomeMoreOperationBinding binding;

    public MoreOperationAdapter adapter;

    public final List<MoreOperation> operations = new ArrayList<>();
    //展开后RecyclerView的高度
    public int expandedHeight;
    public ValueAnimator animator;

    public MoreOperationView(Context context) {
        super(context);

        initView();
    }

    /**
     * Returns 24 on tablets and 14 otherwise. The value is used as the row spacing given to
     * RecyclerViewSpacing and, converted as dp, in expandedHeight.
     */
    private int getDividerHeight() {
        if (DeviceUtils.isPad(getContext())) {
            return 24;
        } else {
            return 14;
        }
    }

    private void onShowClick(View view) {
        expand();
    }

    private ValueAnimator getNewAnimator() {
        // Builds a fresh 0-to-1 animator for each call; the update callbacks turn its fraction
        // into a height.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        return valueAnimator.setDuration(200);
    }

    private void onExpandUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        // The 1e-6 tolerance catches the final frame, where the fraction reaches 1, so the hide
        // control appears only once the list is fully open.
        if (1-animatedFraction < 1e-6) {
            binding.secondImage.setVisibility(VISIBLE);
        }
        setRvHeight(animatedFraction);
    }

    private void setRvHeight(float fraction) {
        LayoutParams layoutParams = (LayoutParams) binding.recyclerView.getLayoutParams();
        // For example, fraction 0.5 with expandedHeight 815 gives a height of 407 px after the int
        // cast.
        layoutParams.height = (int) (fraction * expandedHeight);
        binding.recyclerView.setLayoutParams(layoutParams);
    }

    private void onCollapseUpdate(ValueAnimator animation) {
        // The fraction is inverted so the height runs from expandedHeight down to 0; the show
        // control reappears when it reaches 0.
        float animatedFraction = 1 - animation.getAnimatedFraction();
        if (animatedFraction < 1e-6) {
            binding.firstImage.setVisibility(VISIBLE);
        }
        setRvHeight(animatedFraction);
    }

    public final void addOperations() {
        // The order of these adds is the display order and the index that onItemClick maps back
        // to.
        operations.add(MoreOperation.MINE);
        operations.add(MoreOperation.FRIEND);
        operations.add(MoreOperation.KIFU);
        operations.add(MoreOperation.DAILY_TASK);
        operations.add(MoreOperation.SHOP);
    }

    public final void expand() {
        binding.firstImage.setVisibility(INVISIBLE);
        animator = getNewAnimator();
        animator.start();
        animator.addUpdateListener(this::onExpandUpdate);

        // The state is saved on every call, including the one made from initView, so it survives
        // re-creation of the view.
        InfoManager.getInstance().getSettingInfo().homeShowMoreOperation = true;
        InfoManager.getInstance().writeSettingInfo();
    }

    private void onHideClick(View view) {
        collapse();
    }

    public final void collapse() {
        binding.secondImage.setVisibility(GONE);
        animator = getNewAnimator();
        animator.start();
        animator.addUpdateListener(this::onCollapseUpdate);

        InfoManager.getInstance().getSettingInfo().homeShowMoreOperation = false;
        InfoManager.getInstance().writeSettingInfo();
    }

    public final void initView() {
        setClickable(true);
        setLongClickable(true);

        binding = LayoutHomeMoreOperationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        addOperations();
        adapter = new MoreOperationAdapter();
        adapter.submitList(operations);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        int dividerHeight = getDividerHeight();
        RecyclerViewSpacing recyclerViewSpacing = new RecyclerViewSpacing(0f, (float) dividerHeight, 0f);
        binding.recyclerView.addItemDecoration(recyclerViewSpacing);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Hidden up front so that, on a collapsed start, it shows only after the collapse
        // animation ends.
        binding.firstImage.setVisibility(INVISIBLE);
        // Each of the five rows takes 67.5 dp plus one divider. With a phone divider of 14 at a
        // density of 2, that is 135*5 + 28*5 = 815 px.
        expandedHeight = (AutoSizeUtils.dp2px(getContext(), 67.5f)) * operations.size() + (AutoSizeUtils.dp2px(getContext(), dividerHeight)) * operations.size();
        binding.firstImage.setOnClickListener(this::onShowClick);
        binding.secondImage.setOnClickListener(this::onHideClick);

        // Restores the saved state. Starting collapsed still runs the full closing animation from
        // expandedHeight down to 0.
        if (InfoManager.getInstance().getSettingInfo().homeShowMoreOperation) {
            expand();
        } else {
            collapse();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside the list, such as -1 for a row that is no longer bound.
        if (position < 0 || position >= operations.size()) {
            return;
        }

        if (operationListener != null) {
            operationListener.onOperationSelected(operations.get(position));
        }
    }

    public OperationListener operationListener;

    public void setClickOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public interface OperationListener {
        void onOperationSelected(MoreOperation operation);
    }

    public MoreOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public MoreOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

}
