/*
 * Base for view-model activities that AndroidAutoSize scales to a design height of 540 dp, or 720
 * dp on a pad, that may hold a pooled ExoPlayer and that report page statistics to Umeng.
 * getResources rewrites density values on every call from the screen size stored in
 * AutoSizeConfig, and onConfigurationChanged refreshes that size after a configuration change.
 * initViewData runs initPlayer before the subclass hook initData, and a lifecycle observer pauses
 * and resumes the player with the activity.
 */
package com.selsato.kids.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.activity.BaseBindingModelActivity;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.umeng.analytics.MobclickAgent;

import app.board.MediaPlayerPool;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

public abstract class CustomBindingModelActivity<V extends ViewBinding, VM extends BaseViewModel> extends BaseBindingModelActivity<V, VM> implements CustomAdapt {

    /**
     * Read by every observer that initPlayer registers; it stays null until initPlayer gets a
     * non-empty path, and it is cleared on destroy.
     */
    public SimpleExoPlayer player;


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return DeviceUtils.isPad(this) ? 720 : 540;
    }

    @Override
    public Resources getResources() {
        // Divides the short screen side by the design size, so the factor is the same in either
        // orientation: a 1080 x 2340 phone gives 1080 / 540 = 2.0, which is passed as 320 dpi with
        // a 540 x 1170 dp screen.
        float scaleValue = 1.0f * Math.min(AutoSizeConfig.getInstance().getScreenWidth(), AutoSizeConfig.getInstance().getScreenHeight()) / (DeviceUtils.isPad(this) ? 720 : 540);
        Resources resources = super.getResources();
        float screenWidth = AutoSizeConfig.getInstance().getScreenWidth() / scaleValue;
        float screenHeight = AutoSizeConfig.getInstance().getScreenHeight() / scaleValue;
        density.DensityAdapter.Companion.setDensity(resources, scaleValue, (int) (160.0F * scaleValue), scaleValue);
        density.DensityAdapter.Companion.setScreenSizeDp(resources, (int) screenWidth, (int) screenHeight);
        return resources;
    }

    public void initPlayer(String p){

        MediaPlayerPool.getInstance().pauseAll();
        if (!TextUtils.isEmpty(p)){
            player = MediaPlayerPool.getInstance().getOrPlay(p);
        }

        // Each call adds one more observer, and all of them act on whichever player the field
        // holds at that moment.
        getLifecycle().addObserver(new BaseLifeCycleObserver() {
            @Override
            public void onDestroy() {
                super.onDestroy();
                player = null;
            }

            @Override
            public void onPause() {
                super.onPause();
                if (player != null){
                    player.pause();
                }
            }

            @Override
            public void onResume() {
                super.onResume();
                if (player != null){
                    player.play();
                }
            }
        });
    }



    @Override
    public void initViewData() {

        initPlayer("");

        initData();
    }

    public void initData(){

    }

    //屏幕方向改变后回调
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //重新获取尺寸
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(this)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(this)[1]);
        //在onConfigurationChanged中重设适配参考值
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensityBaseOnHeight(this, DeviceUtils.isPad(this) ? 720 : 540);
            Log.i("TAG", "onConfigurationChanged: 横屏" + newConfig.orientation);
        } else {
            AutoSize.autoConvertDensityBaseOnHeight(this, DeviceUtils.isPad(this) ? 720 : 540);
            Log.i("TAG", "onConfigurationChanged: 竖屏" + newConfig.orientation);
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // The runtime subclass name, so each concrete activity counts as its own page, and
        // onResume uses the same name to pair onPageStart with this onPageEnd.
        String pageName = getClass().getSimpleName();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
        GxyLogger.i("Umeng_", "pause: " + pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        String pageName = getClass().getSimpleName();
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(this, pageName);
        GxyLogger.i("Umeng_", "resume: " + pageName);
    }


}
