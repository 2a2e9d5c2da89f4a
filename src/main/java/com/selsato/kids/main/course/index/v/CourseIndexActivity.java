/*
 * Hosts the course home screen: it starts background music, builds a two-column grid whose first
 * row spans both columns, and asks the view model for the home data. showIndexData turns that data
 * into a header entry followed by one entry per merged section and records the first course as
 * selCourseBean. Taps inside rows open the VIP page, scroll past the header, open the document
 * dialog or launch the study screen. Results from VipActivity and StudyActivity return through
 * gxyLauncher callbacks that refresh the affected rows. loadDocument depends on showIndexData
 * having run, because it reads selCourseBean.
 */
package com.selsato.kids.main.course.index.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityCourseIndexBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.course.index.m.CourseGoodsListBean;
import com.selsato.kids.main.course.index.m.CourseIndexInitBean;
import com.selsato.kids.main.course.index.m.DataConvertUtils;
import com.selsato.kids.main.course.index.m.GoodsDetailJsonBean;
import com.selsato.kids.main.course.index.m.SectionBean;
import com.selsato.kids.main.course.index.m.SectionListBean;
import com.selsato.kids.main.course.index.vm.CourseIndexViewModel;
import com.selsato.kids.main.course.study.v.CourseDesDialog;
import com.selsato.kids.main.course.study.v.CourseVipGuideDialog;
import com.selsato.kids.main.course.study.v.StudyActivity;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.google.gson.Gson;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.board.GoUtils;

/**
 * 课程首页页面
 */
public class CourseIndexActivity extends CustomBindingModelActivity<ActivityCourseIndexBinding, CourseIndexViewModel> {

    public CourseIndexAdapter courseAdapter;

    public GetGxyLauncher gxyLauncher;

    /**
     * This is the first goods course from the home data; it stays null until showIndexData runs,
     * and loadDocument does nothing while it is null.
     */
    public CourseGoodsListBean.DataBean selCourseBean;

    public List<SectionListBean> sectionList;

    @Override
    public void initData() {
        // Only tablets get a different first icon and a list container that is full width, with
        // its height taken from a 16:9 ratio; phones keep the inflated layout.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.firstIcon.setImageResource(R.mipmap.course_index_pad_def_img);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.listLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        // With height 0 and "h,16:9", ConstraintLayout derives the height from the width; for
        // example, a 1600px wide container becomes 900px tall.
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.listLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        //设置播放器
        initPlayer("file:///android_asset/bgm/kids_knowledge_house.mp3");

        gxyLauncher = new GetGxyLauncher(this);

        dataBinding.secondIcon.setOnClickListener(this::onCloseClick);
        //初始化适配器
        courseAdapter = new CourseIndexAdapter(this);

        //GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Position 0 is the header and spans both columns, and each later section takes one
        // column, so sections sit two per row. This matches resolveItemType, which also treats
        // only position 0 as the header.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        dataBinding.courseList.setLayoutManager(gridLayoutManager);
        dataBinding.courseList.setAdapter(courseAdapter);

        //设置事件
        courseAdapter.addOnItemChildClickListener(R.id.upgrade_image, this::onUpgradeClick);
        courseAdapter.addOnItemChildClickListener(R.id.vip_layout, this::onVipBannerClick);
        courseAdapter.addOnItemChildClickListener(R.id.start_study_layout, this::onScrollClick);
        courseAdapter.addOnItemChildClickListener(R.id.des_layout, this::onDocClick);
        courseAdapter.addOnItemChildClickListener(R.id.course_layout, this::onSectionItemClick);

        //设置监听
        observeViewModel();

        //显示加载中dialog
        ProgressDialog.show(this);

        //获取课程首页
        viewModel.loadInitInfo("9");
    }

    public void observeViewModel() {
        viewModel.getInitInfo().observe(this, this::showIndexData);
        //获取课程介绍
        viewModel.getGoodsDetail().observe(this, this::showCourseDes);
    }

    private void showIndexData(CourseIndexInitBean initBean) {
        ProgressDialog.hide();
        if (initBean == null) {
            return;
        }

        sectionList = new ArrayList<>();
        // The first goods course becomes the header entry, so the goods list must hold at least
        // one course.
        sectionList.add(new SectionListBean(initBean.goodsCourseBean.data.get(0)));

        // DataConvertUtils merges section records, star counts and goods courses into one
        // SectionBean per section, and each is appended after the header.
        List<SectionBean> testList = DataConvertUtils.getConvertMergedData(initBean.courseChildEntity.data,
                initBean.starNumsEntity.data, initBean.goodsCourseBean.data);
        for (SectionBean sectionBean : testList) {
            sectionList.add(new SectionListBean(sectionBean));
            courseAdapter.submitList(sectionList);
        }

        selCourseBean = initBean.goodsCourseBean.data.get(0);
    }

    private void showCourseDes(GoodsDetailJsonBean desBean) {
        ProgressDialog.hide();
        // No dialog is shown when the document has no content entries.
        if (desBean == null || desBean.content == null || desBean.content.isEmpty()) {
            return;
        }

        //去除列表的重复项
        List<GoodsDetailJsonBean.DataBean> dataList = removeDuplicateImgs(desBean.content);

        CourseDesDialog courseDesDialog = new CourseDesDialog();
        courseDesDialog.setDataList(dataList);
        courseDesDialog.show(getSupportFragmentManager(), "CourseDesDialog");
    }

    private void onCloseClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        finish();
    }

    /**
     * 升级 or 前往试听
     */
    private void onUpgradeClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        openVipPage();
    }

    /**
     * 查看题解点击事件
     */
    private void onDocClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        loadDocument();
    }

    /**
     * 升级点击
     */
    private void onVipBannerClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        openVipPage();
    }

    /**
     * 开始学习点击
     */
    private void onScrollClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        dataBinding.courseList.scrollToPosition(0);
        // Jumping to the top first makes child 0 the header; scrolling down by its measured height
        // then brings the first section row to the top.
        dataBinding.courseList.smoothScrollBy(0, dataBinding.courseList.getChildAt(0).getMeasuredHeight());
    }

    /**
     * 具体课程item
     */
    private void onSectionItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (GoUtils.isQuickClick()) {
            return;
        }

        VoiceUtil.setSoundSource(this, R.raw.sound_click);

        // Positions 1 and 2, the first two sections after the header, open for everyone, and any
        // section opens for VIP users. CourseItem uses the same 1 to 2 range to choose its badges.
        if ((position >= 1 && position <= 2)
                || InfoManager.getInstance().getUserInformation().vipFlag) {
            GxyLogger.i("TAG_CourseIndexActivity", "index " + position + " 观看");
            SectionListBean sectionListBean = (SectionListBean) adapter.getItem(position);
            if (sectionListBean == null || sectionListBean.sectionBean == null) {
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("SECTION_BEAN", sectionListBean.sectionBean);
            // The section bean goes to StudyActivity under SECTION_BEAN, and the one it returns
            // replaces this row's bean through onSectionResult.
            gxyLauncher.launch(this, StudyActivity.class, map, result -> onSectionResult(adapter, position, result));
        } else if (position <= adapter.getItemCount()) {
            GxyLogger.i("TAG_CourseIndexActivity", "index " + position + " vip");
            CourseVipGuideDialog courseVipGuideDialog = new CourseVipGuideDialog();
            courseVipGuideDialog.setOnConfirmListener(() -> openVipPage());
            courseVipGuideDialog.show(getSupportFragmentManager(), "CourseVipGuideDialog");
        }
    }

    private void onVipResult(boolean isVip1, ActivityResult result) {
        if (result == null) {
            return;
        }

        // Rows refresh only when the VIP page returns this result code and the VIP flag now
        // differs from the value captured before launch, for example false before and true after.
        if (result.getResultCode() == 20240001
                && isVip1 != InfoManager.getInstance().getUserInformation().vipFlag) {
            GxyLogger.i("TAG_CourseIndexActivity", "vip refresh");
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the SectionBean returned by StudyActivity into the row at position and redraws only
     * that row. It does nothing unless the result is RESULT_OK with data, a SECTION_BEAN extra and
     * an existing row bean.
     */
    public static void onSectionResult(BaseQuickAdapter adapter, int position, ActivityResult result) {
        if (result == null || result.getData() == null) {
            return;
        }
        if (result.getResultCode() != RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        SectionBean newSectionBean = (SectionBean) data.getSerializableExtra("SECTION_BEAN");

        SectionListBean item = (SectionListBean) adapter.getItem(position);
        if (newSectionBean == null || item == null || item.sectionBean == null) {
            return;
        }

        GxyLogger.i("TAG_CourseIndexActivity", "notifyItemChange position: " + position);

        item.sectionBean = newSectionBean;
        adapter.notifyItemChanged(position);
    }

    /**
     * 打开vip指引页面
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void openVipPage() {
        // The flag is captured before launch so that onVipResult can tell whether it changed while
        // the VIP page was open.
        boolean isVip = InfoManager.getInstance().getUserInformation().vipFlag;
        //打开vip页面
        gxyLauncher.launch(this, VipActivity.class, null, result -> onVipResult(isVip, result));
    }

    /**
     * 去除题解列表重复项
     */
    public final List<GoodsDetailJsonBean.DataBean> removeDuplicateImgs(List<GoodsDetailJsonBean.DataBean> originalList) {
        List<GoodsDetailJsonBean.DataBean> resultList = new ArrayList<>();

        // Each entry is compared by imgs against every entry already kept, so the first occurrence
        // wins and order is kept; for example, paths a, b, a, c yield a, b, c.
        for (GoodsDetailJsonBean.DataBean dataBean : originalList) {
            boolean isDuplicate = false;
            for (GoodsDetailJsonBean.DataBean uniqueDataBean : resultList) {
                if (dataBean.imgs.equals(uniqueDataBean.imgs)) {
                    isDuplicate = true;
                    break;
                }
            }

            if (!isDuplicate) {
                resultList.add(dataBean);
            }
        }

        return resultList;
    }

    public final void loadDocument() {
        if (selCourseBean == null) {
            return;
        }

        // The selected course's options JSON lists document names, and only the first one is used.
        CourseGoodsListBean.OptionsBean optionsBean = new Gson().fromJson(selCourseBean.optionsDetail, CourseGoodsListBean.OptionsBean.class);
        List<String> docList = optionsBean.media_detail_doc_kids;

        if (docList == null || docList.isEmpty()) {
            return;
        }

        //获取课件
        String doc = docList.get(0);
        // A name without .json gets the _app.json suffix, so lesson1 becomes lesson1_app.json; a
        // name that already contains .json is used as is.
        if (!doc.contains(".json")) {
            doc = doc + "_app.json";
        }

        //需要显示加载中dialog
        ProgressDialog.show(this);
        // The result arrives in showCourseDes, which hides the progress dialog again.
        viewModel.loadGoodsDetail(doc);
    }
}
