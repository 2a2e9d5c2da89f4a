/*
 * Shows a full-screen detail sheet for one AI tool item from the store. The caller passes the item
 * through setStoreItem before the dialog initialises. initData then fills in the name, icon and
 * remaining count, plus a usage description chosen by keyword in the item name. The description
 * strings wrap phrases in braces and are handed to PayTextHelper.setHighlightText. The close icon
 * dismisses the dialog.
 */
package com.selsato.kids.main.store.v.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogPackageAiBinding;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.vm.StoreViewModel;

import helper.PayTextHelper;

import java.util.Locale;

public class PackageAiDialog extends BaseMvvmDialog<DialogPackageAiBinding, StoreViewModel> {
    /**
     * Must be set before initData runs; if it is still null, initData returns early and every view
     * keeps its layout defaults.
     */
    public StoreEntity.StoreBean storeItem;

    public void setStoreItem(StoreEntity.StoreBean storeItem) {
        this.storeItem = storeItem;
    }

    //界面轮廓获取
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A defaultWidth of -1 means no preset width, so the window takes the full screen width;
        // the height is always the full screen height whatever the width is.
        if (defaultWidth == -1) {
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            layoutParams.width = defaultWidth;
        }
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        if (storeItem == null) {
            return;
        }
        // A null or empty name shows as empty text here, while the icon is loaded from itemUrl
        // into imageThird.
        dataBinding.textSecond.setText(TextUtils.isEmpty(storeItem.itemName) ? "" : storeItem.itemName);
        ImageLoaderUtils.loadImageView(requireContext(), storeItem.itemUrl, dataBinding.imageThird);
        StringBuilder stringBuilder = new StringBuilder();
        // The keyword checks run in order and the first match wins, so a name containing two
        // keywords gets the earlier text. A name that matches none leaves the builder empty, and
        // textFirst receives an empty string.
        if (!TextUtils.isEmpty(storeItem.itemName)) {
            if (storeItem.itemName.contains("领地")) {
                stringBuilder.append("在{AI自由战、观战和对局后}可以使用。AI会给出当前局面的" +
                        "{胜率，目差，以及每个交叉点的归属}，可以帮助学员进行形势判断。");
            } else if (storeItem.itemName.contains("支招")) {
                stringBuilder.append("在{AI自由战、观战和对局后}可以使用。AI会给出当前局面推荐的{落子" +
                        "选点}，带有圆圈标志的是最佳选点，颜色越深的选点推荐度越高。");
            } else if (storeItem.itemName.contains("变化图")) {
                stringBuilder.append("在{AI自由战、观战和对局后}可以使用。AI会给出当前局面接下来合理的" +
                        "棋局进程。");
            } else if (storeItem.itemName.contains("悔棋")) {
                stringBuilder.append("在{AI自由战}中可以使用。悔一步棋，可多次使用。");
            } else if (storeItem.itemName.contains("吃子报告")) {
                stringBuilder.append("在{AI实验室}中使用，可以对吃子规则的对局生成全局报告。星阵" +
                        "报告包含{胜率子差走势图，问题手分析，每手棋评价，整盘发挥水准}等信息，" +
                        "全面立体的对整盘棋进行细致分析。生成过报告的棋还可以让老师添加{点评}" +
                        "，是老师讲课，棋手复盘的好帮手。");
            } else if (storeItem.itemName.contains("围空报告")) {
                stringBuilder.append("在{AI实验室}中使用，可以对围空规则的对局生成全局报告。星阵" +
                        "报告包含{胜率子差走势图，问题手分析，每手棋评价，整盘发挥水准}等信息，" +
                        "全面立体的对整盘棋进行细致分析。生成过报告的棋还可以让老师添加{点评}" +
                        "，是老师讲课，棋手复盘的好帮手。");
            }
        }
        PayTextHelper.setHighlightText(dataBinding.textFirst, stringBuilder.toString());
        dataBinding.titleText.setText(storeItem.itemName);
        // Locale.CHINA fixes the number formatting, so a userItemNum of 3 is shown as the prefix
        // followed by 3.
        dataBinding.textThird.setText(String.format(Locale.CHINA, "剩余：%d", storeItem.userItemNum));

        dataBinding.imageSecond.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // The state-loss-tolerant dismiss lets a tap that arrives after onSaveInstanceState close
        // the dialog without throwing.
        dismissAllowingStateLoss();
    }
}
