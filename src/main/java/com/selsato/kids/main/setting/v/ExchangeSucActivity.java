/*
 * Shows the exchange result screen from intent extras. The window is made full-screen and the
 * close control finishes the activity. Only exchange type 1 gets the success background and, when
 * an image address is given, the card image and name.
 */
package com.selsato.kids.main.setting.v;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityExchangeSucBinding;

public class ExchangeSucActivity extends CustomBindingModelActivity<ActivityExchangeSucBinding, BaseViewModel> {

    public int exchangeType;

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void initViewData() {
        // The window layout is set before the base initialisation runs.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        super.initViewData();
        // A missing extra gives -1, so only an explicit 1 takes the success branch.
        exchangeType = getIntent().getIntExtra("EXCHANGE_TYPE", -1);
        String cardImageUrl = getIntent().getStringExtra("CARD_PIC_URL");
        String cardName = getIntent().getStringExtra("CARD_NAME");
        if (exchangeType == 1) {
            dataBinding.constraintLayout3.setImageResource(R.drawable.bg_exchange_succeeded);
            // The card name is set only together with a non-empty image address; a name alone is
            // not shown.
            if (!TextUtils.isEmpty(cardImageUrl)) {
                ImageLoaderUtils.loadImageView(this, cardImageUrl, dataBinding.cardImageView);
                dataBinding.linearLayout.setText(cardName);
            }
        }
        dataBinding.constraintLayout4.setOnClickListener(this::onCloseClick);
    }

}
