/*
 * Screen that lists one user's game records with keyword search, a game-type filter and paged
 * pull-to-refresh. Each query goes through KifuViewModel.searchKifuList with the current userCode,
 * keyword and gameType. Results come back through the observed LiveData into handleKifuList, which
 * passes them to RefreshLoadDelegate to fill ViewKifuAdapter. Changing the keyword or type calls
 * refreshList, which switches the delegate to refresh mode and asks for page 0 again. Tapping a
 * row opens KifuActivity with that game.
 */
package com.selsato.kids.main.kifu.v;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityViewKifuBinding;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.kifu.m.KifuEntity;
import com.selsato.kids.main.kifu.m.KifuListBean;
import com.selsato.kids.main.kifu.vm.KifuViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.player.m.KIfuType;
import com.selsato.kids.main.square.player.v.RecyclerViewCornerRadius;
import com.selsato.kids.main.square.setting.v.DropDownPopup;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.ViewUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ViewKifuListActivity extends CustomBindingModelActivity<ActivityViewKifuBinding, KifuViewModel> {
    public static final String TAG = ViewKifuListActivity.class.getSimpleName();
    /**
     * Edited on each search box change.
     */
    public String keyword = "";
    public String userCode;

    /**
     * "9" is the "全部" option from initTypeOptions, so the list starts unfiltered by type.
     */
    public String gameType = "9";
    /**
     * Used both as the delegate's page size and in refreshList, so the first page and later pages
     * have the same size.
     */
    public final int pageSize = 15;

    public DropDownPopup dropDownPopup;
    public ViewKifuAdapter adapter;
    public RefreshLoadDelegate refreshDelegate;

    @Override
    public void initData() {
        // Phones keep the layout from XML; only pads get the pad background and ratio layout.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.backgroundImage.setImageResource(R.mipmap.icon_kifu_view_bg_pad);

        // 动态调整宽度和高宽比
        ((ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams()).width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        ((ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams()).height = 0;
        ((ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams()).dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(dataBinding.contentLayout.getLayoutParams()); // 刷新布局
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // userCode comes from the "USER_CODE" extra and is sent with every query; it is null if
        // the extra is missing.
        userCode = getIntent().getStringExtra("USER_CODE");
        observeKifuList();
        initTypeOptions();
        dataBinding.backButton.setOnClickListener(this::onBackClick);
        dataBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit immediately refreshes from the first page with the new keyword.
                keyword = s.toString();
                refreshList();
            }
        });
        dataBinding.searchButton.setOnClickListener(this::onSearchClick);
        adapter = new ViewKifuAdapter();
        adapter.addOnItemChildClickListener(R.id.click,this::onKifuItemClick);
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyView(ViewUtils.getEmptyViewTv(this,"无棋谱"));
        RecyclerViewCornerRadius recyclerViewCornerRadius = new RecyclerViewCornerRadius(dataBinding.recyclerView);
        recyclerViewCornerRadius.setCornerRadius(AutoSizeUtils.dp2px(ViewKifuListActivity.this, 10));
        dataBinding.recyclerView.addItemDecoration(recyclerViewCornerRadius);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(adapter);


        // The delegate starts pages at 0 and calls onRefresh or onLoadMore with the page and size
        // to fetch.
        refreshDelegate = RefreshLoadDelegate.builder(this).observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter).setStartIndex(0).setPageSize(pageSize)
                .subscribeRefresh(this::onRefresh)
                .subscribeLoadMore(this::onLoadMore)
                .build();
        // Must run after refreshDelegate is built, because refreshList sets its load mode.
        refreshList();
    }
    private void onBackClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.btnclick);
        finish();
    }
    private void onSearchClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.btnclick);
        // The dialog stays up until handleKifuList hides it when the response arrives.
        ProgressDialog.show(this);
        refreshList();
    }

    private void onKifuItemClick(BaseQuickAdapter baseQuickAdapter,View view,int position) {
        GameMetaListBean item = adapter.getItem(position);
        if(item != null) {
            VoiceUtil.setSoundSource(this, R.raw.btnclick);
            openKifu(item);
        }
    }
    public final void openKifu(GameMetaListBean item) {
        KifuEntity kifuEntity = new KifuEntity();
        kifuEntity.gameMetaBean = item;
        Intent intent = new Intent(this, KifuActivity.class);
        // The chosen bean travels wrapped in a KifuEntity under the "KIFU_ENTITY" key.
        intent.putExtra("KIFU_ENTITY",kifuEntity);
        startActivity(intent);
    }
    /**
     * Refresh and load-more send the same query; only the page number from the delegate differs.
     */
    private void onRefresh(int page,int size) {
        viewModel.searchKifuList(userCode,keyword,gameType,page,size);
    }
    private void onLoadMore(int page,int size) {
        viewModel.searchKifuList(userCode,keyword,gameType,page,size);
    }
    public final void observeKifuList() {
        viewModel.getKifuList().observe(this,this::handleKifuList);
    }
    private void handleKifuList(KifuListBean result) {
        // Hidden on every response, success or failure, so a dialog opened by search or type
        // change always closes.
        ProgressDialog.hide();
        if(result!= null){
            // The load mode set before the request tells the delegate how to apply this page; a
            // null result is reported as a failed request instead.
            refreshDelegate.addRLData(result.data.gameMetaList);
            dataBinding.refreshLayout.setEnableLoadMore(true);
        }else{
            refreshDelegate.onRequestFail();
        }
    }
    public final void initTypeOptions() {
        List<KIfuType> list = new ArrayList<>();
        // The first option uses code "9" with its own label; the other four take their label from
        // PlayProvider.getModeName.
        list.add(new KIfuType("9","全部"));
        list.add(new KIfuType("982",PlayProvider.getModeName("982")));
        list.add(new KIfuType("980",PlayProvider.getModeName("980")));
        list.add(new KIfuType("902",PlayProvider.getModeName("902")));
        list.add(new KIfuType("900",PlayProvider.getModeName("900")));
        dataBinding.typeSelector.setOnClickListener(v -> toggleTypeMenu(list,v));
    }
    private void toggleTypeMenu(List<KIfuType> list, View v) {
        VoiceUtil.setSoundSource(this, R.raw.btnclick);
        // A tap while a popup is open closes it instead of opening another, so the selector acts
        // as a toggle.
        if (dropDownPopup != null){
            if (dropDownPopup.isShowing()){
                dropDownPopup.dismiss();
            }
            dropDownPopup = null;
        }else {
            // The current selector text is passed in along with the options, and the popup is
            // sized to the selector's width and shown right under it.
            dropDownPopup = new DropDownPopup(this,list,dataBinding.typeSelector.getText().toString());
            dropDownPopup.createAnimators(dataBinding.typeIndicator);
            dropDownPopup.setListener((p,string)->onTypeSelected(list,p,string));
            dropDownPopup.setWidth(dataBinding.typeSelector.getWidth());
            dropDownPopup.showAsDropDown(dataBinding.typeSelector,0, AutoSizeUtils.dp2px(ViewKifuListActivity.this,0));
            // The dismiss listener clears the field, so closing the popup any way lets the next
            // tap open a new one.
            dropDownPopup.setOnDismissListener(this::onDropDownDismissed);
        }
    }
    private void onTypeSelected(List<KIfuType> list, int p, String string) {
        // Picking the label already shown changes nothing and sends no query.
        if(!string.equals(dataBinding.typeSelector.getText().toString())) {
            dataBinding.typeSelector.setText(string);
            // The index check keeps a bad position from changing gameType; the label has already
            // been updated by then.
            if(p>=0 && p<list.size()){
                gameType = list.get(p).gameType;
                GxyLogger.i(TAG,list.get(p).gameType+" "+list.get(p).title);
                ProgressDialog.show(this);
                refreshList();
            }
        }
        // The popup is closed after any pick, and its dismiss listener then clears the field.
        dropDownPopup.dismiss();
    }

    private void onDropDownDismissed() {
        dropDownPopup = null;
    }
    public final void refreshList() {
        // Refresh mode goes before the query so the delegate applies page 0 as a refresh.
        refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        viewModel.searchKifuList(userCode,keyword,gameType,0,pageSize);
    }
}
