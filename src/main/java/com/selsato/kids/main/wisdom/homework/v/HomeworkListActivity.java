/*
 * Shows one homework collection as a fixed grid of exercise cards, paged by buttons rather than
 * scrolling, and lets the user open an exercise or print the whole collection as a PDF. Title,
 * date and instructions arrive as intent extras, and the collection id is kept in a field so that
 * onResume can reload the list and the print button can request the PDF. The view model drives the
 * screen through two LiveData streams: one delivers each page of exercises to the adapter and page
 * label, the other delivers a PDF name after printing is requested. Sharing goes to a device print
 * service when one is known and installed, otherwise to a system chooser.
 */
package com.selsato.kids.main.wisdom.homework.v;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityHomeworkListBinding;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.homework.m.HomeworkRepository;
import com.selsato.kids.main.wisdom.homework.vm.HomeworkViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;
import com.selsato.kids.view.dialog.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeworkListActivity extends CustomBindingModelActivity<ActivityHomeworkListBinding, HomeworkViewModel> {
    public HomeworkListAdapter adapter;
    public int collectionId;

    @Override
    public void initData() {
        // Phones keep the layout as inflated; only tablets get the background swap and the
        // aspect-ratio constraint below.
        if (!DeviceUtils.isPad(this)) return;

        // 平板上按 16:9 显示
        dataBinding.ivBackground.setImageResource(2131689583);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.layoutContent.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A MATCH_CONSTRAINT (0dp) height lets dimensionRatio derive the height from the width:
        // "h,16:9" makes a 1600px-wide content area 900px tall.
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.layoutContent.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // Defaults to 0 when the extra is absent; the value is reused in onResume and when
        // printing.
        collectionId = getIntent().getIntExtra("collectionId", 0);
        String title = getIntent().getStringExtra("title");
        String date = getIntent().getStringExtra("date");
        String command = getIntent().getStringExtra("command");
        dataBinding.tvTitle.setText(title);
        dataBinding.tvDate.setText(date);
        dataBinding.tvCommand.setText(command);

        adapter = new HomeworkListAdapter();
        adapter.setOnItemClickListener((baseAdapter, view, position) -> openExercise(title, baseAdapter, view, position));
        // Scrolling is disabled in both directions so the three-column grid shows only the current
        // page; the previous and next buttons change pages through the view model.
        dataBinding.rvExercises.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        RecyclerViewSpacing spacing = new RecyclerViewSpacing(5.0F);
        dataBinding.rvExercises.addItemDecoration(spacing);
        dataBinding.rvExercises.setAdapter(adapter);

        dataBinding.ivBack.setOnClickListener(this::onBackClicked);
        dataBinding.btnPrevious.setOnClickListener(this::onPreviousClicked);
        dataBinding.btnNext.setOnClickListener(this::onNextClicked);
        dataBinding.btnPrint.setOnClickListener(view -> onPrintClicked(title, view));

        // The title is captured here so the PDF file name can be rebuilt from it when the result
        // arrives.
        viewModel.getCollectionLiveData().observe(this, pdf -> onPdfReady(title, pdf));
        viewModel.getPageExercisesLiveData().observe(this, this::showExercises);

    }

    private void openExercise(String title, BaseQuickAdapter baseAdapter, View view, int position) {
        VoiceUtil.setSoundSource(this, R.raw.voice_click);
        Intent intent = new Intent(this, HomeworkExerciseActivity.class);
        MmkvPlugin.writeDeleteAble("DATA_TITLE", title);
        // The clicked item's exerciseNo is mapped through the view model to an index, rather than
        // passing the adapter position, and is stored with the title for the exercise screen to
        // read.
        MmkvPlugin.writeDeleteAble("CURRENT_INDEX", viewModel.indexOfExercise(((ExerciseEntity.ExerciseBean) adapter.getItem(position)).exerciseNo));
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        VoiceUtil.setSoundSource(this, R.raw.voice_click);
        finish();
    }

    private void onPreviousClicked(View view) {
        VoiceUtil.setSoundSource(this, R.raw.voice_click);
        viewModel.previousExercisePage();
    }

    private void onNextClicked(View view) {
        VoiceUtil.setSoundSource(this, R.raw.voice_click);
        viewModel.nextExercisePage();
    }

    private void onPrintClicked(String title, View view) {
        VoiceUtil.setSoundSource(this, R.raw.voice_click);
        // The dialog shown here also acts as the signal that onPdfReady is waiting for a result.
        ProgressDialog.show(this);
        viewModel.collectPdf("" + collectionId, title);
    }

    private void onPdfReady(String title, String pdf) {
        // Results that arrive while no progress dialog is showing, such as a value redelivered to
        // a new observer, are ignored, so sharing only follows a print click.
        if (!ProgressDialog.isShowing()) return;

        ProgressDialog.hide();
        if (!TextUtils.isEmpty(pdf)) {
            // The file name is the repository's format prefix applied to the title, an underscore
            // and the returned PDF name; an empty result only dismisses the dialog.
            File file = new File(KidsApplication.instance.getFilesDir(), String.format(HomeworkRepository.HOMEWORK_PDF_PREFIX, title + "_" + pdf));
            if (file.exists() && file.isFile()) {
                GxyLogger.i("TAG", "文件大小: " + file.length() / 1024 + "k\n" + file.getAbsolutePath());
                sharePdf(file);
            } else {
                GxyLogger.i("TAG", "文件不存在或者不是一个标准文件");
            }
        }
    }

    private void showExercises(List<ExerciseEntity.ExerciseBean> exercises) {
        adapter.submitList(exercises);
        // The label reads current/total, for example "2/5".
        dataBinding.tvPage.setText(String.format(Locale.CHINA, "%d/%d", viewModel.getCurrentExercisePage(), viewModel.getExercisePageCount()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, including the first, refreshes the list after returning from
        // an exercise.
        viewModel.loadExerciseList(String.valueOf(collectionId));
    }

    /*
     * 打印
     * */
    public final void sharePdf(File pdf) {
        // 将 PDF 文件转换为 URI
        Uri uri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".fileprovider",
                pdf
        );

        // The URI above needs a FileProvider declared with the authority packageName +
        // ".fileprovider"; this intent carries it as a PDF stream.
        Intent printIntent = new Intent(Intent.ACTION_SEND);
        printIntent.setType("application/pdf");
        printIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // Recognised device makers get their print service package set as an explicit target;
        // other devices leave the package unset.
        if (DeviceUtils.isHuawei()) {
            printIntent.setPackage("com.huawei.printservice");
        } else if (DeviceUtils.isHonor()) {
            printIntent.setPackage("com.hihonor.printassistant");
        } else if (DeviceUtils.isVivo()) {
            printIntent.setPackage("com.android.bips");
        }

        // Falls back to the chooser when no package was set or the targeted app cannot handle the
        // intent, so startActivity is not called on an unresolved explicit target.
        if (TextUtils.isEmpty(printIntent.getPackage()) || printIntent.resolveActivity(getPackageManager()) == null)
            sendPdfChooser(uri);
        else startActivity(printIntent);
    }

    /**
     * Wraps a PDF send intent in a system chooser titled for printing and sharing, so the user can
     * pick any app that accepts application/pdf streams.
     */
    public final void sendPdfChooser(Uri uri) {
        // 创建分享或打印意图
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 创建选择器
        Intent shareIntent_ = Intent.createChooser(shareIntent, "打印与分享");
        shareIntent_.putExtra(Intent.EXTRA_INITIAL_INTENTS, new ArrayList<Intent>().add(shareIntent));
        // 启动意图
        startActivity(shareIntent_);
    }

}
