/*
 * Shows a paged, searchable list of game records for the user code held by InfoManager, filtered
 * by a game type chosen from a radio group. Every load goes through requestKifuList, which asks
 * KifuViewModel for a report list when gameType is "-1" and for a keyword search otherwise; both
 * results come back through LiveData observers into the same RefreshLoadDelegate that feeds
 * KifuListAdapter. Changing the type, clicking search or editing the keyword restarts paging at
 * index 0 through reloadList. Tapping an item opens KifuActivity or, for analysed entries in
 * report mode, ReportActivity after a membership check.
 */
package com.selsato.kids.main.kifu.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityKifuListBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.ailab.m.ReportBean;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.kifu.m.KifuEntity;
import com.selsato.kids.main.kifu.m.KifuListBean;
import com.selsato.kids.main.kifu.vm.KifuViewModel;
import com.selsato.kids.main.report.v.ReportActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class KifuListActivity extends CustomBindingModelActivity<ActivityKifuListBinding, KifuViewModel> {
    public final String TAG = KifuListActivity.class.getSimpleName();
    public KifuListAdapter kifuAdapter;
    public RefreshLoadDelegate refreshLoadDelegate;
    /**
     * User code read once in initViewData and passed as userCode on every search request.
     */
    public String selsatoNum;
    public GetGxyLauncher getGxyLauncher;

    //搜索关键词
    public String searchKeyword = "";
    //玩法
    public String gameType = "9";

    /**
     * Page size given to the delegate and to the first request, so each request asks for 15
     * entries.
     */
    public int pageSize = 15;
    @Override
    public void initData() {
        // The layout changes below run on pads only; phones keep the layout as inflated.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.imageView2.setImageResource(2131689684);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.bottomLayout.getLayoutParams();
        layoutParams.width =  ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Height 0 lets ConstraintLayout derive the height from dimensionRatio instead of a fixed
        // value.
        layoutParams.height =  0;
        // "h,16:9" sets height from width at 16:9, so a 1600px wide layout becomes 900px tall.
        layoutParams.dimensionRatio  = "h,16:9";
        dataBinding.bottomLayout.setLayoutParams(layoutParams);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initViewData() {
        super.initViewData();
        getGxyLauncher = new GetGxyLauncher(this);
        selsatoNum = InfoManager.getInstance().getSelsatoNum();
        // Observers are registered before the first request is issued below.
        observeViewModel();

        // A missing or empty GAME_TYPE extra falls back to "9".
        gameType = getIntent().getStringExtra("GAME_TYPE");
        if (TextUtils.isEmpty(gameType)){
            gameType = "9";
        }
        dataBinding.imageViewTwo.setOnClickListener(view -> onBackClicked(view));
        // These per-button listeners only restyle their button; the reload on a type change comes
        // from the group listener set at the end of this method.
        dataBinding.radioButtonOne.setOnCheckedChangeListener((buttonView, isChecked) -> onFilterOneChecked(buttonView, isChecked));
        dataBinding.radioButtonThree.setOnCheckedChangeListener((buttonView, isChecked) -> onFilterTwoChecked(buttonView, isChecked));
        dataBinding.radioButtonTwo.setOnCheckedChangeListener((buttonView, isChecked) -> onFilterThreeChecked(buttonView, isChecked));
        dataBinding.radioButtonFive.setOnCheckedChangeListener((buttonView, isChecked) -> onFilterFourChecked(buttonView, isChecked));
        dataBinding.radioButtonFour.setOnCheckedChangeListener((buttonView, isChecked) -> onFilterFiveChecked(buttonView, isChecked));

        dataBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change reloads from index 0, without the progress dialog that the
                // search button shows.
                searchKeyword =  s.toString();
                reloadList();
            }
        });
        dataBinding.imageViewFour.setOnClickListener(view -> onSearchClicked(view));

        kifuAdapter = new KifuListAdapter();
        // Clicks are taken on a child view id inside each item, not on the whole row.
        kifuAdapter.addOnItemChildClickListener(2131362844, (adapter, view, position) -> onItemChildClicked(adapter, view, position));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewSpacing(0, 3.5f,  0));
        dataBinding.recyclerView.setAdapter(kifuAdapter);
        // The delegate starts at index 0 with pages of 15 and calls back with the index and size
        // it wants for refresh and load-more.
        refreshLoadDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(kifuAdapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh((index, size) -> onRefreshRequested(index, size))
                .subscribeLoadMore((index, size) -> onLoadMoreRequested(index, size))
                .build();

        // maps the game type to the radio button that starts checked
        int i = 0;
        switch (gameType){
            case "5":
                break;
            case "9":
                i = 1;
                break;
            case "-1":
                i = 2;
                break;
            default:
                i = -1;
                break;
        }
        // Any other type, such as "90" passed in the intent, leaves i at -1 and no button checked.
        switch (i){
            case 0:
                dataBinding.radioGroup.check(2131363192);
                break;
            case 1:
                dataBinding.radioGroup.check(2131363155);
                break;
            case 2:
                dataBinding.radioGroup.check(2131363187);
                break;
        }
        // The dialog is hidden again by showKifuList or showReportList on success and failure
        // alike.
        ProgressDialog.show(KifuListActivity.this);
        requestKifuList(selsatoNum,searchKeyword,gameType,0,pageSize);
        // Registered after the programmatic check above, so that check does not reach
        // onGameTypeSelected and issue a second request.
        dataBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onGameTypeSelected(group, checkedId)
        );
    }


    public final void observeViewModel() {
        // Both streams feed the same delegate and adapter; which one fires depends on the route
        // chosen in requestKifuList.
        viewModel.getKifuList().observe(this, bean -> showKifuList(bean));
        viewModel.getReportData().observe(this, bean -> showReportList(bean));
    }
    public final void reloadList(){
        // Puts the delegate in refresh mode before requesting index 0, so the result is handled as
        // a new first page rather than an appended one.
        refreshLoadDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        requestKifuList(selsatoNum,searchKeyword,gameType,0,pageSize);
    }

    public final void requestKifuList(String userCode,String keyword,String gameType,int startIndex,int pageSize){
        // Report mode ignores userCode and keyword and passes only the paging values.
        if ("-1".equals(gameType)){
            viewModel.loadReportList(startIndex,pageSize);
        }else {
            viewModel.searchKifuList(userCode,keyword,gameType,startIndex,pageSize);
        }
    }

    private void showKifuList(KifuListBean bean){
        ProgressDialog.hide();
        if (bean!=null){
            // A non-null bean counts as success; load-more is re-enabled after every successful
            // page.
            refreshLoadDelegate.addRLData(bean.data.gameMetaList);
            dataBinding.refreshLayout.setEnableLoadMore(true);
        }else {
            // A null bean from the view model is treated as a failed request.
            refreshLoadDelegate.onRequestFail();
        }
    }
    private void showReportList(ReportBean.DataBean dataBean){
        ProgressDialog.hide();
        if (dataBean!=null){
            refreshLoadDelegate.addRLData(dataBean.content);
            dataBinding.refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLoadDelegate.onRequestFail();
        }
    }

    private void onBackClicked(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    private void onFilterOneChecked(CompoundButton buttonView, boolean isChecked) {
        updateRadioStyle(dataBinding.radioButtonOne,isChecked);
    }

    private void onGameTypeSelected(RadioGroup group, int checkedId) {
        // The checked button's text is read only for the debug log.
        Button radioButton = group.findViewById(checkedId);
        String radioText = radioButton.getText().toString();
        GxyLogger.d(TAG, radioText + " Checked");
        // An id not listed here leaves gameType at its previous value, and the list still reloads.
        switch (checkedId){
            case 2131363155:
                gameType = "9";
                break;
            case 2131363183:
                gameType = "90";
                break;
            case 2131363184:
                gameType = "98";
                break;
            case 2131363187:
                gameType = "-1";
                break;
            case 2131363192:
                gameType = "5";
                break;
        }


        // Plays the click sound, shows the dialog, then reloads from index 0 with the new type.
        VoiceUtil.setSoundSource(KifuListActivity.this, 2131820556);
        ProgressDialog.show(KifuListActivity.this);
        reloadList();
    }

    private void onFilterTwoChecked(CompoundButton buttonView, boolean isChecked) {
        updateRadioStyle(dataBinding.radioButtonThree,isChecked);
    }

    private void onFilterThreeChecked(CompoundButton buttonView, boolean isChecked) {
        updateRadioStyle(dataBinding.radioButtonTwo,isChecked);
    }

    private void onFilterFourChecked(CompoundButton buttonView, boolean isChecked) {
        updateRadioStyle(dataBinding.radioButtonFive,isChecked);
    }
    private void onFilterFiveChecked(CompoundButton buttonView, boolean isChecked) {
        updateRadioStyle(dataBinding.radioButtonFour,isChecked);
    }

    /**
     * Checked buttons grow to 74dp with 2dp vertical margins and no left inset; unchecked ones are
     * 58dp with 10dp vertical margins and a 19dp left inset, so both states take 78dp of height
     * (74+2+2 and 58+10+10).
     */
    public final void updateRadioStyle(RadioButton radioButton, boolean isChecked){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
        layoutParams.height = AutoSizeUtils.dp2px(this, isChecked ? 74 : 58);
        layoutParams.leftMargin = AutoSizeUtils.dp2px(this, isChecked ? 0 : 19);
        layoutParams.topMargin = AutoSizeUtils.dp2px(this, isChecked ? 2 : 10);
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(this, isChecked ? 2 : 10);
        radioButton.setLayoutParams(layoutParams);
        // Background and text colour switch between two resource pairs by checked state.
        radioButton.setBackgroundResource(isChecked ? 2131689608 : 2131689609);
        radioButton.setTextColor(ContextCompat.getColor(this,isChecked ? 2131100015 : 2131099735));
    }

    private void onSearchClicked(View view) {
        VoiceUtil.setSoundSource(KifuListActivity.this, 2131820556);
        ProgressDialog.show(KifuListActivity.this);
        reloadList();
    }


    /**
     * Uses the current keyword and type with whatever index the delegate computed for the next
     * page.
     */
    private void onLoadMoreRequested(int currentIndex, int pageSize) {
        requestKifuList(selsatoNum,searchKeyword,gameType,currentIndex,pageSize);
    }

    private void onRefreshRequested(int refreshIndex, int pageSize) {
        requestKifuList(selsatoNum,searchKeyword,gameType,refreshIndex,pageSize);
    }

    private void onItemChildClicked(BaseQuickAdapter<GameMetaListBean, ?> adapter, View view, int position) {
        GameMetaListBean gameMetaListBean = kifuAdapter.getItem(position);
        // A position with no item ends here without sound or navigation.
        if (gameMetaListBean == null) {
            return;
        }
        VoiceUtil.setSoundSource(KifuListActivity.this, 2131820556);
        // Only in report mode do entries with analyzeStatus 1 or 2 open a report; every other
        // case, including report mode with status 0, opens the game record.
        if ("-1".equals(gameType)){
            if (gameMetaListBean.analyzeStatus==2||gameMetaListBean.analyzeStatus==1){
                openReport(gameMetaListBean);
                return;
            }
        }
        openKifu(gameMetaListBean);
    }

    public final void openKifu(GameMetaListBean gameMetaListBean){
        // The bean travels inside a KifuEntity so it can go through the Intent as a Serializable
        // extra.
        KifuEntity entity = new KifuEntity();
        entity.gameMetaBean = gameMetaListBean;
        Intent intent = new Intent(this, KifuActivity.class);
        intent.putExtra("KIFU_ENTITY",entity);
        startActivity(intent);
    }

    public final void openReport(GameMetaListBean gameMetaListBean){
        // Without the school membership flag only the informational dialog appears and no report
        // screen opens.
        if (!InfoManager.getInstance().getUserInformation().schoolVipFlag) {
            new TitleInformDialog()
                    .setMessage("你的机构会员已到期，暂不能使用该功能。请联系所在学校激活机构会员。如你不再接受该教师管理，请联系教师解除你们之间的师生关系")
                    .setHideCancel(true).showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The two ids go in as strings (id 42 becomes "42"), while BOARD_SIZE stays an Integer.
        map.put("GAME_ID", gameMetaListBean.id + "");
        map.put("GAME_ROOM_ID", gameMetaListBean.gameroomId + "");
        map.put("BOARD_SIZE",gameMetaListBean.boardSize);
        // The launcher starts ReportActivity with the map as extras and delivers its result to
        // onReportResult.
        getGxyLauncher.launch(this, ReportActivity.class, map, result -> onReportResult(result));
    }

    public static void onReportResult(ActivityResult result) {
        if (result == null) return;
        if (result.getResultCode() == RESULT_OK) {
            result.getData();
        }
    }
}
