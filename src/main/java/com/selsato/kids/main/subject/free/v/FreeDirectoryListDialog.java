/*
 * Shows a full-screen dialog with an AI opponent's photo, name and level above a list of directory
 * entries with star progress. Callers set the list and the AI info through the chained setters
 * before the dialog builds its views, because initData reads both fields only once. When either
 * field is null, that part of the dialog keeps its layout defaults, and the list gets no adapter.
 */
package com.selsato.kids.main.subject.free.v;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogFreeDirectoryListBinding;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import java.util.List;

public class FreeDirectoryListDialog extends BaseBindingDialog<DialogFreeDirectoryListBinding> {
    public List<SubjectDirectoryEntity.Data> directoryList;

    public AiInfoBean.DataBean aiInfo;

    public FreeDirectoryListDialog() {
        // The dialog can be cancelled with back, but not by touching outside it, and it fills the
        // screen in both directions.
        setMCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initData() {
        super.initData();
        // The header is resized for tablets before any content is bound.
        adjustLayoutForPad();
        dataBinding.imageView1.setOnClickListener(this::onCloseClicked);
        if (directoryList != null) {
            FreeDirectoryListAdapter freeDirectoryListAdapter = new FreeDirectoryListAdapter();
            RecyclerViewSpacing recyclerViewSpacing = new RecyclerViewSpacing(0, 16, 20);
            dataBinding.recyclerView.addItemDecoration(recyclerViewSpacing);
            dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.recyclerView.setAdapter(freeDirectoryListAdapter);
            // The adapter is attached to the RecyclerView before the list is submitted, so its
            // rows can read the RecyclerView's width while binding.
            freeDirectoryListAdapter.setList(directoryList);
        }
        if (aiInfo != null) {
            ImageLoaderUtils.loadImageView(getContext(), aiInfo.photoFile, dataBinding.imageView2);
            dataBinding.titleText.setText(aiInfo.name);
            // The level label is found from the AI's Elo score through MapUtil.
            dataBinding.levelView.setText(MapUtil.getLevelNameMap(aiInfo.eloScore));
        }
    }

    private void onCloseClicked(View view) {
        // A click sound plays first, and then the dialog is dismissed with state loss allowed, so
        // closing it after the host has saved its state does not throw.
        VoiceUtil.setSoundSource(getContext(), R.raw.selsato_button_click);
        dismissAllowingStateLoss();
    }

    public FreeDirectoryListDialog setDirectoryList(List<SubjectDirectoryEntity.Data> directoryList) {
        this.directoryList = directoryList;
        return this;
    }

    public FreeDirectoryListDialog setAiInfo(AiInfoBean.DataBean aiInfo) {
        this.aiInfo = aiInfo;
        return this;
    }

    /**
     * Makes no change on phones; on a pad the header becomes full width with height 0, so the 16:9
     * ratio sets its height, for example 1600 px wide gives 900 px tall.
     */
    public void adjustLayoutForPad() {

        if (!DeviceUtils.isPad(getContext())) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.headerLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.headerLayout.setLayoutParams(layoutParams);

    }

}
