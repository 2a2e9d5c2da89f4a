/*
 * Shows a success dialog after a store purchase, a recharge or a membership purchase. The caller
 * sets one of the three beans before showing it. initData tests storeBean first, then
 * rechargeBean, then goodsBean, so if more than one is set only the first non-null one is
 * displayed. With none set, the layout keeps its defaults and only the close action is wired. The
 * first text view closes the dialog in every case.
 */
package com.selsato.kids.main.store.v.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogPaySuccessBinding;
import com.selsato.kids.main.store.m.RechargeEntity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.vip.m.GoodsEntity;

public class SuccessDialog extends BaseBindingDialog<DialogPaySuccessBinding> {
    public StoreEntity.StoreBean storeBean;
    public RechargeEntity.RechargeBean rechargeBean;
    public GoodsEntity.DataBean goodsBean;

    private void onSuccessCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    public void setStoreBean(StoreEntity.StoreBean storeBean) {
        this.storeBean = storeBean;
    }

    public void setGoodsBean(GoodsEntity.DataBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public void setRechargeBean(RechargeEntity.RechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        // A defaultWidth of -1 means full screen width. The height always fills the screen.
        if (defaultWidth == -1) {
            params.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            params.width = defaultWidth;
        }
        params.height = getResources().getDisplayMetrics().heightPixels;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    @Override
    public void initData() {
        super.initData();
        dataBinding.textFirst.setOnClickListener(this::onSuccessCloseClicked);
        if (storeBean != null) {
            dataBinding.imageFirst.setVisibility(View.VISIBLE);
            dataBinding.imageThird.setVisibility(View.GONE);
            // itemType must be non-null, because a switch on a null string throws. For
            // "petTraining" and for unknown types, the second image and text keep their layout
            // defaults.
            switch (storeBean.itemType) {
                case "ai":
                    //ai
                    dataBinding.imageSecond.setVisibility(View.VISIBLE);
                    dataBinding.textSecond.setVisibility(View.VISIBLE);
                    dataBinding.textSecond.setText(!TextUtils.isEmpty(storeBean.itemName) ? storeBean.itemName : "");
                    ImageLoaderUtils.loadImageView(requireContext(), storeBean.itemUrl, dataBinding.imageSecond);
                    dataBinding.imageFirst.setImageResource(R.mipmap.store_success_ai);
                    break;
                case "pet":
                // Pet and avatar items show their own picture in the main image and hide the
                // secondary views.
                case "avatars":
                    dataBinding.imageSecond.setVisibility(View.GONE);
                    dataBinding.textSecond.setVisibility(View.GONE);
                    ImageLoaderUtils.loadImageView(requireContext(), storeBean.itemUrl, dataBinding.imageFirst);
                    break;
                case "petTraining":
                    break;
                case "petStamina":
                    dataBinding.imageSecond.setVisibility(View.GONE);
                    dataBinding.textSecond.setVisibility(View.GONE);
                    ImageLoaderUtils.loadImageView(requireContext(), storeBean.itemUrl, dataBinding.imageFirst);
                    break;
            }
        } else if (rechargeBean != null) {
            dataBinding.imageFirst.setVisibility(View.VISIBLE);
            dataBinding.textSecond.setVisibility(View.VISIBLE);
            // The credited amount is shown with a fixed currency suffix. For example, a
            // valueToAccount of 60 gives "60星钻".
            dataBinding.textSecond.setText(rechargeBean.valueToAccount + "星钻");
            ImageLoaderUtils.loadImageView(requireContext(), rechargeBean.receiptImg, dataBinding.imageFirst);

            // The third image is shown as an overlay only when a mask URL exists. Otherwise it is
            // hidden, so a stale overlay does not remain.
            if (!TextUtils.isEmpty(rechargeBean.maskImg)) {
                dataBinding.imageThird.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImageView(requireContext(), rechargeBean.maskImg, dataBinding.imageThird);
            } else {
                dataBinding.imageThird.setVisibility(View.GONE);
            }

        } else if (goodsBean != null) {
            // Only the pair goodsId 1000 and optionsId 1 fills in the views. Any other goods leave
            // the layout as inflated.
            if (goodsBean.goodsId == 1000 && goodsBean.optionsId == 1) {
                dataBinding.imageFirst.setVisibility(View.VISIBLE);
                dataBinding.imageFirst.setImageResource(R.mipmap.vip_first_member);
                dataBinding.textSecond.setVisibility(View.VISIBLE);
                dataBinding.textSecond.setText("会员卡");
            }
        }

    }
}
