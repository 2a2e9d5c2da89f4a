/*
 * Shows one player's head image, level, level change, location, nickname, online status, VIP badge
 * and a styled icon, inside a layout inflated into the view itself. All three constructors call
 * initView, and every setter writes straight into the binding, so the setters can be called in any
 * order once the view exists. The icon's style and click target come from the caller through
 * setIconStyle, and a tap on the icon plays a click sound before it is handed on.
 */
package com.selsato.kids.main.home.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutHomePlayerInfoBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PlayerInfoView extends ConstraintLayout {
    public LayoutHomePlayerInfoBinding binding;


    public PlayerInfoView(@NonNull Context context) {
        super(context);

        initView();
    }

    public final void initView() {
        binding = LayoutHomePlayerInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setLevel(int level) {
        // The level number is turned into display text by MapUtil.getLevelNameMap.
        binding.levelView.setText(MapUtil.getLevelNameMap(level));
    }

    @SuppressLint("SetTextI18n")
    public void setLevelDifference(int levelDifference) {
        // Only positive values get a sign added: 5 shows "+5", 0 shows "0", and -3 keeps its own
        // minus as "-3".
        if (levelDifference > 0) {
            binding.firstText.setText("+" + levelDifference);
        } else {
            binding.firstText.setText(levelDifference + "");
        }
    }

    public void setLocation(String location) {
        binding.secondText.setText(location);
    }

    public void setNickName(String nickName) {
        binding.thirdText.setText(nickName);
    }

    public void setStatus(boolean isOnline) {
        if (isOnline) {
            // When online, the text and its color depend on the saved invitePlay setting: green
            // #009A0F when it is on, grey #666666 when it is off.
            boolean invitePlay = InfoManager.getInstance().getSettingInfo().invitePlay;
            binding.fourthText.setText(invitePlay ? "在线" : "拒绝");
            binding.fourthText.setTextColor(Color.parseColor(invitePlay ? "#009A0F" : "#666666"));
            binding.divider.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(invitePlay ? "#009A0F" : "#666666")));
        } else {
            // The offline branch sets only the text; the text color and divider tint keep whatever
            // an earlier call or the layout set.
            binding.fourthText.setText("离线");
        }
    }

    private void onIconClick(OnClickListener onClickListener, View view) {
        VoiceUtil.setSoundSource(getContext(), R.raw.dianji);

        if (onClickListener != null) {
            // The listener receives fourthImage, which is the view this handler is attached to.
            onClickListener.onClick(binding.fourthImage);
        }
    }

    public void setIconStyle(boolean main, OnClickListener onClickListener) {
        // When main is true, the selected artwork is shown at 36.5 dp wide; otherwise the plain
        // artwork is shown at 46 dp. Each call replaces the previous click listener.
        binding.fourthImage.setImageResource(main ? R.mipmap.home_user_more_info_op_select : R.mipmap.home_user_more_info_op);
        ViewGroup.LayoutParams layoutParams = binding.fourthImage.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(getContext(), main ? 36.5f : 46f);
        binding.fourthImage.setLayoutParams(layoutParams);
        binding.fourthImage.setOnClickListener(view -> onIconClick(onClickListener, view));

    }

    public void setHeadImg(String url) {
        // A null or empty url leaves the current head image untouched.
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtils.loadImageView(getContext(), url, binding.firstImage);
        }
    }

    /** VIP badge (member or not); a tap goes to the listener. */
    public void setVipInfo(boolean vipFlag, OnClickListener onClickListener) {
        binding.secondImage.setImageResource(vipFlag ? R.mipmap.icon_is_vip : R.mipmap.icon_no_vip);
        binding.secondImage.setOnClickListener(onClickListener);
    }

    public PlayerInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PlayerInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


}
