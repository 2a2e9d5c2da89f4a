/*
 * Takes a URI from the intent that opened this screen and stores its text in the runtime info. It
 * then goes to the home screen if one is already in the activity stack, or otherwise starts the
 * splash screen afresh, and finishes itself.
 */
package com.selsato.kids.main.share.v;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityJumpTransitionBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.splash.v.SplashActivity;

public class JumpTransitionActivity extends CustomBindingModelActivity<ActivityJumpTransitionBinding,BaseViewModel> {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewData() {
        super.initViewData();

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // The URI is saved before either screen is started, so jumpOpen is already set when
        // HomeActivity or SplashActivity begins.
        saveJumpUri(uri);

        // 主页已在栈中则直接回到主页，否则重新走启动页
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            startActivity(new Intent(this, HomeActivity.class));
        }else {
            // Existing SplashActivity instances are finished before a new one is launched.
            ActivityUtils.finishActivity(SplashActivity.class);
            startActivity(new Intent(this, SplashActivity.class));
        }

        // Finishing in both branches keeps this transition screen off the back stack.
        finish();

    }

    /**
     * A null URI is only logged. Any exception from logging or from the runtime info is swallowed,
     * and jumpOpen keeps its previous value.
     */
    public final void saveJumpUri(Uri uri) {
        try {
            GxyLogger.i("TAG_JUMP",uri==null?"openSgf null":"openSgf not null: " + uri.toString());
            if(uri!=null){
                InfoManager.getInstance().getRuntimeInfo().jumpOpen = uri.toString();
            }
        }catch (Exception ignored){

        }

    }
}
